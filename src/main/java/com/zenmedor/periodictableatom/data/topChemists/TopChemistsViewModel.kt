/*
 * Reads every row of the top_chemists table once, at construction, into a LiveData list that is
 * not changed afterwards.
 */
package com.zenmedor.periodictableatom.data.topChemists

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The famous chemists, from the database.
 */
class TopChemistsViewModel(application: Application) : AndroidViewModel(application) {

    val topChemists: LiveData<List<Chemist>> = MutableLiveData(readTable(application, "top_chemists") {
        // Columns 1 to 8 fill the constructor's parameters in order and column 0 is not read, so
        // the table's column order must match the parameter order.
        Chemist(it.getString(1), it.getString(2), it.getString(3), it.getString(4), it.getString(5), it.getString(6), it.getString(7), it.getString(8))
    })
}
