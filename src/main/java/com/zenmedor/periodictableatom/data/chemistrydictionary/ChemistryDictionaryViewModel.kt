package com.zenmedor.periodictableatom.data.chemistrydictionary

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The chemistry dictionary (the glossary), from the database.
 */
class ChemistryDictionaryViewModel(application: Application) : AndroidViewModel(application) {

    val dictionaryEntries: LiveData<List<ChemistryDictionaryEntry>> = MutableLiveData(readTable(application, "glossary") { ChemistryDictionaryEntry(it.getString(1), it.getString(2)) })

    /** The same entries, under the name the details screen reads. */
    @JvmField
    val dictionaryLiveData: LiveData<List<ChemistryDictionaryEntry>> = dictionaryEntries
}
