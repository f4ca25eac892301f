/*
 * Pushes each new formula list from LiveData into the fragment's adapter, setting both its full
 * and filtered lists to it, then redraws every row.
 */
package com.zenmedor.periodictableatom.ui.chemistry.usefulFormulas

import androidx.lifecycle.Observer
import atom.app.core.data.formulas.Formula

class ListObserver(private val fragment: UsefulFormulasFragment) : Observer<ArrayList<Formula>> {

    override fun onChanged(list: ArrayList<Formula>) {
        fragment.usefulFormulasAdapter.apply {
            formulas = list
            filteredFormulas = formulas
        }.notifyDataSetChanged()
    }


}
