/*
 * Holds the compound common names as LiveData whose first value is the table read when the view
 * model is constructed.
 */
package app.table.atom.data.commonnames

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The common names of compounds, from the database.
 */
class CommonNamesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Indexes 1, 2 and 3 fill compound, commonName and formula; index 0 is not read.
     */
    val commonNamesLiveData: LiveData<List<CommonName>> = MutableLiveData(readTable(application, "common_names_of_compound") { CommonName(it.getString(1), it.getString(2), it.getString(3)) })
}
