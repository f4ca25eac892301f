/*
 * Lists the elements whose isotopes can be opened, through EntryAdapter. Row taps are reported,
 * with the element and its position, to the listener from setOnItemClickListener.
 */
package com.zenmedor.periodictableatom.ui.others.isotopes

import android.content.Context
import android.view.View
import com.zenmedor.periodictableatom.data.search.SearchElement
import com.zenmedor.periodictableatom.helper.EntryAdapter

/**
 * The rows of the elements whose isotopes can be opened.
 */
class IsotopesAdapter(list: ArrayList<SearchElement>, context: Context) : EntryAdapter<SearchElement>() {

    /**
     * all and shown begin as the same list object.
     */
    override var all: ArrayList<SearchElement> = list
    override var shown: ArrayList<SearchElement> = list
    /**
     * This stays null until setOnItemClickListener is called; until then a tap does nothing.
     */
    private var itemListener: IsotopesAdapterItemListener? = null

    interface IsotopesAdapterItemListener {
        fun onItemClick(view: View, searchElement: SearchElement?, position: Int)
    }

    fun setOnItemClickListener(listener: IsotopesAdapterItemListener) {
        itemListener = listener
    }

    fun updateData(list: List<SearchElement>) = replaceAll(list)

    override fun onRowClick(view: View, entry: SearchElement, position: Int) {
        itemListener?.onItemClick(view, entry, position)
    }
}
