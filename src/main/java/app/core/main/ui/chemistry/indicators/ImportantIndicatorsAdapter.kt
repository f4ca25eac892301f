/*
 * Keeps the full and the shown indicator lists in @JvmField fields that Java code can reach
 * directly. The EntryAdapter properties all and shown read and write those fields, and both start
 * as the same list object passed in. ImportantIndicatorsFilter hands this adapter to EntryFilter.
 */
package app.core.main.ui.chemistry.indicators

import android.content.Context
import com.zenmedor.periodictableatom.helper.EntryAdapter
import app.core.main.data.indicators.ImportantIndicator

/**
 * The rows of the acid-base indicators; a row opens to show the colours.
 */
class ImportantIndicatorsAdapter(list: ArrayList<ImportantIndicator>, context: Context) : EntryAdapter<ImportantIndicator>() {

    @JvmField
    var allIndicators: ArrayList<ImportantIndicator> = list
    @JvmField
    var filteredIndicators: ArrayList<ImportantIndicator> = list

    override var all: ArrayList<ImportantIndicator>
        get() = allIndicators
        set(value) {
            allIndicators = value
        }
    override var shown: ArrayList<ImportantIndicator>
        get() = filteredIndicators
        set(value) {
            filteredIndicators = value
        }

    @JvmField
    var itemClickListener: OnItemClickListener? = null

    /** Hears the taps on the rows. */
    interface OnItemClickListener

    class ImportantIndicatorsFilter(adapter: ImportantIndicatorsAdapter) : EntryFilter<ImportantIndicator>(adapter)
}
