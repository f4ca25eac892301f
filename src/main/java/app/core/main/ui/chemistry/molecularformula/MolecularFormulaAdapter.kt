/*
 * The full and shown lists start as the same list object, and updateList passes a new list to
 * EntryAdapter's replaceAll. A row click reaches the onItemClick listener with the view, formula
 * and position, and does nothing when no listener is set.
 */
package app.core.main.ui.chemistry.molecularformula

import android.view.View
import com.zenmedor.periodictableatom.helper.EntryAdapter
import app.core.main.data.molecularformula.MolecularFormula

/**
 * The rows of the molecular formulas.
 */
class MolecularFormulaAdapter(list: ArrayList<MolecularFormula>) : EntryAdapter<MolecularFormula>() {

    override var all: ArrayList<MolecularFormula> = list
    override var shown: ArrayList<MolecularFormula> = list

    var onItemClick: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, item: MolecularFormula?, position: Int)
    }

    fun updateList(list: ArrayList<MolecularFormula>) = replaceAll(list)

    override fun onRowClick(view: View, entry: MolecularFormula, position: Int) {
        onItemClick?.onItemClick(view, entry, position)
    }
}
