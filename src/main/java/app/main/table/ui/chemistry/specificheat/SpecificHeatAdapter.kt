/*
 * Backs the base class's `all` and `shown` with the public fields items and filteredItems, so
 * setting either name changes the same storage. Both start as the same list object that was passed
 * in. Taps go to an optional listener.
 */
package app.main.table.ui.chemistry.specificheat

import android.view.View
import com.zenmedor.periodictableatom.helper.EntryAdapter
import app.main.table.data.specificheat.SpecificHeat

/**
 * The rows of the specific heat capacities.
 */
class SpecificHeatAdapter(list: ArrayList<SpecificHeat>) : EntryAdapter<SpecificHeat>() {

    var items: ArrayList<SpecificHeat> = list
    var filteredItems: ArrayList<SpecificHeat> = list

    override var all: ArrayList<SpecificHeat>
        get() = items
        set(value) {
            items = value
        }
    override var shown: ArrayList<SpecificHeat>
        get() = filteredItems
        set(value) {
            // Setting `shown` replaces filteredItems.
            filteredItems = value
        }

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, specificHeat: SpecificHeat, selectedElement: Int)
    }

    override fun onRowClick(view: View, entry: SpecificHeat, position: Int) {
        // The row position is passed as the listener's third argument, selectedElement. If no
        // listener is set, the tap is ignored.
        onItemClickListener?.onItemClick(view, entry, position)
    }
}
