/*
 * Lists an element's successive ionization energies through EntryAdapter. Row taps go, with the
 * entry and its position, to the listener given to setClickListener.
 */
package com.zenmedor.periodictableatom.ui.others.ionizationEnergies.ionizationEnergiesDetail

import android.content.Context
import android.view.View
import com.zenmedor.periodictableatom.data.ionizationEnergies.IonizationEnergies
import com.zenmedor.periodictableatom.helper.EntryAdapter

/**
 * The rows of the successive ionization energies of an element.
 */
class IonizationEnergyDetailAdapter(list: ArrayList<IonizationEnergies>, context: Context) : EntryAdapter<IonizationEnergies>() {

    /**
     * all and shown start as one list object.
     */
    override var all: ArrayList<IonizationEnergies> = list
    override var shown: ArrayList<IonizationEnergies> = list
    /**
     * This stays null until setClickListener runs, and taps before then do nothing.
     */
    private var clickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onClick(view: View?, ionizationEnergy: IonizationEnergies?, i: Int)
    }

    fun setClickListener(listener: ItemClickListener) {
        clickListener = listener
    }

    fun addItems(list: ArrayList<IonizationEnergies>) = replaceAll(list)

    override fun onRowClick(view: View, entry: IonizationEnergies, position: Int) {
        clickListener?.onClick(view, entry, position)
    }

    /**
     * Adds nothing to EntryFilter beyond binding it to this adapter.
     */
    inner class SearchFilter : EntryFilter<IonizationEnergies>(this)
}
