/*
 * Lists elements with their first ionization energy through EntryAdapter. Row taps go, with the
 * entry and its position, to the listener given to setClickListener.
 */
package com.zenmedor.periodictableatom.ui.others.ionizationEnergies

import android.content.Context
import android.view.View
import com.zenmedor.periodictableatom.data.ionizationEnergies.IonizationElement
import com.zenmedor.periodictableatom.helper.EntryAdapter

/**
 * The rows of the elements with their first ionization energy.
 */
class IonizationEnergyAdapter(list: ArrayList<IonizationElement>, context: Context) : EntryAdapter<IonizationElement>() {

    override var all: ArrayList<IonizationElement> = list
    override var shown: ArrayList<IonizationElement> = list
    /**
     * This stays null until setClickListener is called, and taps before that are dropped.
     */
    private var clickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onClick(view: View?, ionizationEnergy: IonizationElement?, i: Int)
    }

    fun setClickListener(listener: ItemClickListener) {
        clickListener = listener
    }

    fun addItems(list: ArrayList<IonizationElement>) = replaceAll(list)

    override fun onRowClick(view: View, entry: IonizationElement, position: Int) {
        clickListener?.onClick(view, entry, position)
    }

    /**
     * SearchFilter is EntryFilter bound to this adapter; it adds nothing of its own.
     */
    inner class SearchFilter : EntryFilter<IonizationElement>(this)
}
