/*
 * Shows bond energies through EntryAdapter. all and shown are backed by items and filteredItems,
 * and taps reach the listener set here.
 */
package com.zenmedor.periodictableatom.adapters.chemistry.bondenergies

import android.view.View
import com.zenmedor.periodictableatom.helper.EntryAdapter
import com.zenmedor.periodictableatom.data.bondenergies.BondEnergy

/**
 * The rows of the bond energies.
 */
class BondEnergiesAdapter(list: ArrayList<BondEnergy>) : EntryAdapter<BondEnergy>() {

    /**
     * Both fields begin as the constructor's list itself, and each setter stores the given list
     * without copying.
     */
    var items: ArrayList<BondEnergy> = list
    var filteredItems: ArrayList<BondEnergy> = list

    override var all: ArrayList<BondEnergy>
        get() = items
        set(value) {
            items = value
        }
    override var shown: ArrayList<BondEnergy>
        get() = filteredItems
        set(value) {
            filteredItems = value
        }

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        /**
         * The parameters are nullable, yet onRowClick always passes a non-null view and entry.
         */
        fun onItemClick(view: View?, obj: BondEnergy?, pos: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onRowClick(view: View, entry: BondEnergy, position: Int) {
        listener?.onItemClick(view, entry, position)
    }

    /**
     * Adds nothing to EntryFilter; it only fixes the type to BondEnergy.
     */
    class BondEnergiesFilter(adapter: BondEnergiesAdapter) : EntryFilter<BondEnergy>(adapter)
}
