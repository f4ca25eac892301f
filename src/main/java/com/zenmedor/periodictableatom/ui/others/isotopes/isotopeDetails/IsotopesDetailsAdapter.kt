/*
 * Lists an element's isotopes through EntryAdapter. Row taps are reported, with the isotope and
 * its position, to the listener from setOnItemClickListener.
 */
package com.zenmedor.periodictableatom.ui.others.isotopes.isotopeDetails

import android.content.Context
import android.view.View
import com.zenmedor.periodictableatom.data.isotopes.Isotopes
import com.zenmedor.periodictableatom.helper.EntryAdapter

/**
 * The rows of the isotopes of an element.
 */
class IsotopesDetailsAdapter(list: List<Isotopes>, context: Context) : EntryAdapter<Isotopes>() {

    /**
     * Each takes its own copy of the given list. So all and shown start as separate lists, and the
     * caller's list is not held.
     */
    override var all: ArrayList<Isotopes> = ArrayList(list)
    override var shown: ArrayList<Isotopes> = ArrayList(list)
    private var itemListener: IsotopesDetailsItemListener? = null

    interface IsotopesDetailsItemListener {
        fun onItemClick(view: View, isotope: Isotopes?, position: Int)
    }

    fun setOnItemClickListener(listener: IsotopesDetailsItemListener) {
        itemListener = listener
    }

    fun updateData(list: List<Isotopes>) = replaceAll(list)

    override fun onRowClick(view: View, entry: Isotopes, position: Int) {
        itemListener?.onItemClick(view, entry, position)
    }
}
