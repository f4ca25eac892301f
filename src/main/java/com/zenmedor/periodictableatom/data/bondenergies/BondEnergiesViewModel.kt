/*
 * Exposes the bond energies as LiveData whose first value is the table read when the view model is
 * built.
 */
package com.zenmedor.periodictableatom.data.bondenergies

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The bond energies, from the database.
 */
class BondEnergiesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Indexes 1 to 3 fill BondEnergy's constructor in order.
     */
    val bondEnergies: LiveData<List<BondEnergy>> = MutableLiveData(readTable(application, "bond_energies") { BondEnergy(it.getString(1), it.getString(2), it.getString(3)) })
}
