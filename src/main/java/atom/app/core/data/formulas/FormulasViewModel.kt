/*
 * Exposes the useful formulas as LiveData that starts with the table read while the view model is
 * built.
 */
package atom.app.core.data.formulas

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The useful formulas, from the database.
 */
class FormulasViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Indexes 1, 2 and 3 give name, description and formula, in the constructor's order.
     */
    val formulaList: LiveData<ArrayList<Formula>> = MutableLiveData(readTable(application, "useful_formulas") { Formula(it.getString(1), it.getString(2), it.getString(3)) })
}
