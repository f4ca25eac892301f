/*
 * Reads the molecular_formula table once, at construction, into the LiveData that
 * getAllMolecularFormula returns. Values 1 to 4 of each row fill name, molecular weight, formula
 * and mf, in that order.
 */
package app.core.main.data.molecularformula

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The molecular formulas, from the database.
 */
class MolecularFormulaViewModel(application: Application) : AndroidViewModel(application) {

    private val formulas: LiveData<List<MolecularFormula>> = MutableLiveData(readTable(application, "molecular_formula") { MolecularFormula(it.getString(1), it.getString(2), it.getString(3), it.getString(4)) })

    fun getAllMolecularFormula(): LiveData<List<MolecularFormula>> = formulas
}
