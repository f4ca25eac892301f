/*
 * Backs the base class's `all` and `shown` with the public fields items and filteredItems, so
 * setting either name changes the same storage. Both start as the same list object that was passed
 * in. Taps go to an optional listener.
 */
package app.main.table.ui.chemistry.polyions

import android.view.View
import com.zenmedor.periodictableatom.helper.EntryAdapter
import app.main.table.data.polyions.PolyAtomicIon

/**
 * The rows of the polyatomic ions.
 */
class PolyAtomicIonsAdapter(list: ArrayList<PolyAtomicIon>) : EntryAdapter<PolyAtomicIon>() {

    var items: ArrayList<PolyAtomicIon> = list
    var filteredItems: ArrayList<PolyAtomicIon> = list

    override var all: ArrayList<PolyAtomicIon>
        get() = items
        set(value) {
            // Setting `all` replaces items, and the reverse is also true.
            items = value
        }
    override var shown: ArrayList<PolyAtomicIon>
        get() = filteredItems
        set(value) {
            filteredItems = value
        }

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, polyAtomicIon: PolyAtomicIon, i: Int)
    }

    override fun onRowClick(view: View, entry: PolyAtomicIon, position: Int) {
        // If no listener is set, the tap is ignored.
        onItemClickListener?.onItemClick(view, entry, position)
    }
}
