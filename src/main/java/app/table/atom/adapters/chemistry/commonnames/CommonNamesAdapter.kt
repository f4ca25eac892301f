/*
 * Shows compound common names through EntryAdapter's rows and forwards a tapped row's view, entry
 * and position to an optional listener.
 */
package app.table.atom.adapters.chemistry.commonnames

import android.view.View
import com.zenmedor.periodictableatom.helper.EntryAdapter
import app.table.atom.data.commonnames.CommonName

/**
 * The rows of the common names of compounds.
 */
class CommonNamesAdapter(list: ArrayList<CommonName>) : EntryAdapter<CommonName>() {

    /**
     * all and shown start as the very same list object and stay that way until one of them is
     * reassigned.
     */
    override var all: ArrayList<CommonName> = list
    override var shown: ArrayList<CommonName> = list

    var itemClick: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, commonNames: CommonName, position: Int)
    }

    fun setItems(list: ArrayList<CommonName>) = replaceAll(list)

    override fun onRowClick(view: View, entry: CommonName, position: Int) {
        // While no listener is set, the tap is dropped.
        itemClick?.onItemClick(view, entry, position)
    }
}
