package com.zenmedor.periodictableatom.table.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the periodic-table screens, kept for the activity's life.
 */
class PeriodicTableViewModel : ViewModel() {

    /** The picture grid's root view, as it was last built; cleared when the grid must be built anew. */
    var cachedData: View? = null

    /** Whether the category legend was shown when the table first opened. */
    var showCategoryInfo: Boolean = true

    /** The category the table marks, 0 for all. */
    val category = MutableLiveData(0)

    private var firstTime = true
    private var returningFromSearch = false

    /** Called as the picture grid is created; there is nothing to prepare for it. */
    fun mainActivity() {
    }

    fun setView(view: View) {
        cachedData = view
    }

    fun firstTimeInApp(): Boolean = firstTime

    fun firstTimeInApp(value: Boolean) {
        firstTime = value
    }

    fun isReturningFromSearch(): Boolean = returningFromSearch

    fun isReturningFromSearch(value: Boolean) {
        returningFromSearch = value
    }

    fun setCategory(category: Int) {
        this.category.value = category
    }
}
