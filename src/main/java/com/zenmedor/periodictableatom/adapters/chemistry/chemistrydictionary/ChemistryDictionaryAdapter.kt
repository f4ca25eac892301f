/*
 * Shows the chemistry dictionary's words through EntryAdapter. all and shown read and write items
 * and filteredItems, and a tap goes to the listener set here, if any.
 */
package com.zenmedor.periodictableatom.adapters.chemistry.chemistrydictionary

import android.view.View
import com.zenmedor.periodictableatom.helper.EntryAdapter
import com.zenmedor.periodictableatom.data.chemistrydictionary.ChemistryDictionaryEntry

/**
 * The words of the chemistry dictionary.
 */
class ChemistryDictionaryAdapter(list: ArrayList<ChemistryDictionaryEntry>) : EntryAdapter<ChemistryDictionaryEntry>() {

    /**
     * items and filteredItems start as one list object, the constructor's, and stay shared until
     * either property is reassigned.
     */
    var items: ArrayList<ChemistryDictionaryEntry> = list
    var filteredItems: ArrayList<ChemistryDictionaryEntry> = list

    override var all: ArrayList<ChemistryDictionaryEntry>
        get() = items
        set(value) {
            items = value
        }
    override var shown: ArrayList<ChemistryDictionaryEntry>
        get() = filteredItems
        set(value) {
            filteredItems = value
        }

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: ChemistryDictionaryEntry?, pos: Int)
    }

    /**
     * A later call replaces the earlier listener, which is read at tap time.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onRowClick(view: View, entry: ChemistryDictionaryEntry, position: Int) {
        listener?.onItemClick(view, entry, position)
    }

    /**
     * Only binds EntryFilter to this entry type, adding no behaviour.
     */
    class ChemistryDictionaryFilter(adapter: ChemistryDictionaryAdapter) : EntryFilter<ChemistryDictionaryEntry>(adapter)
}
