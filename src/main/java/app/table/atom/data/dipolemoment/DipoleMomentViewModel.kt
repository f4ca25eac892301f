/*
 * Reads the dipole-moment table once, while the view model is constructed, and offers it as
 * LiveData that starts with that list.
 */
package app.table.atom.data.dipolemoment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The dipole moments, from the database.
 */
class DipoleMomentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Indexes 1, 2 and 3 become name, molecule and dipole.
     */
    val dipoleMomentsLiveData: LiveData<List<DipoleMoment>> = MutableLiveData(readTable(application, "dipole_moments") { DipoleMoment(it.getString(1), it.getString(2), it.getString(3)) })
}
