/*
 * Reads every row of the functional_groups table once, when the view model is built, and exposes
 * it as a fixed LiveData list of FunctionalGroup entries, filled from columns 1 to 5 with column 0
 * left unread.
 */
package com.zenmedor.periodictableatom.data.functionalGroups

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The functional groups, from the database.
 */
class FunctionalGroupsViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField val functionalGroups: LiveData<List<FunctionalGroup>> = MutableLiveData(readTable(application, "functional_groups") { FunctionalGroup(it.getString(1), it.getString(2), it.getString(3), it.getString(4), it.getString(5)) })
}
