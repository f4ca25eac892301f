/*
 * Reads the "specific_heat" table once, while the view model is being built, and exposes the rows
 * as LiveData that holds that one value.
 */
package app.main.table.data.specificheat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The specific heat capacities, from the database.
 */
class SpecificHeatViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * From each row it takes column 1 as the name, column 2 as the value and column 3 as the
     * phase.
     */
    val list: LiveData<List<SpecificHeat>> = MutableLiveData(readTable(application, "specific_heat") { SpecificHeat(it.getString(1), it.getString(2), it.getString(3)) })
}
