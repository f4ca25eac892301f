/*
 * Builds a PolyAromaticCarbon from each row's image and name columns, and holds the list for the
 * screens that observe it.
 */
package com.zenmedor.periodictableatom.model.polyAromaticCarbons

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The polyaromatic hydrocarbons, from the database.
 */
class PolyAromaticCarbonsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The table is read once, as the view model is made, and nothing here sets a new value
     * afterwards.
     */
    val polyAromaticCarbons: LiveData<List<PolyAromaticCarbon>> = MutableLiveData(readTable(application, "poly_aromatic_carbons") {
        PolyAromaticCarbon(it.getString(it.getColumnIndexOrThrow("image")), it.getString(it.getColumnIndexOrThrow("name")))
    })
}
