/*
 * Reads the "poly_atomic_ions" table once, while the view model is being built, and exposes the
 * rows as LiveData that holds that one value.
 */
package app.main.table.data.polyions

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The polyatomic ions, from the database.
 */
class PolyAtomicIonsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * From each row it takes column 1 as the name and column 2 as the formula.
     */
    val list: LiveData<List<PolyAtomicIon>> = MutableLiveData(readTable(application, "poly_atomic_ions") { PolyAtomicIon(it.getString(1), it.getString(2)) })
}
