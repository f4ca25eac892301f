/*
 * Lists chemists through the shared EntryAdapter. Row taps go on to clickListener with the tapped
 * chemist and its position.
 */
package com.zenmedor.periodictableatom.ui.chemistry.topChemists

import android.view.View
import com.zenmedor.periodictableatom.helper.EntryAdapter
import com.zenmedor.periodictableatom.data.topChemists.Chemist

/**
 * The rows of the famous chemists.
 */
class TopChemistsAdapter(list: ArrayList<Chemist>) : EntryAdapter<Chemist>() {

    /**
     * all and shown start as the same list object.
     */
    override var all: ArrayList<Chemist> = list
    override var shown: ArrayList<Chemist> = list

    var clickListener: ChemistClickListener? = null

    interface ChemistClickListener {
        fun onChemistClick(view: View, chemist: Chemist?, position: Int)
    }

    fun submitList(list: List<Chemist>) = replaceAll(list)

    /**
     * With no clickListener set, a tap does nothing.
     */
    override fun onRowClick(view: View, entry: Chemist, position: Int) {
        clickListener?.onChemistClick(view, entry, position)
    }
}
