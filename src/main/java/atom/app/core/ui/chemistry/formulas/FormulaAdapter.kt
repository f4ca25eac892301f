package atom.app.core.ui.chemistry.formulas

import android.content.Context
import com.zenmedor.periodictableatom.helper.EntryAdapter
import atom.app.core.data.formulas.Formula

/**
 * The rows of the useful formulas; a row opens to say what the formula is for.
 */
class FormulaAdapter(list: ArrayList<Formula>, context: Context) : EntryAdapter<Formula>() {

    var formulas: ArrayList<Formula> = list
    var filteredFormulas: ArrayList<Formula> = list

    override var all: ArrayList<Formula>
        get() = formulas
        set(value) {
            formulas = value
        }
    override var shown: ArrayList<Formula>
        get() = filteredFormulas
        set(value) {
            filteredFormulas = value
        }
}
