package app.table.atom.adapters.chemistry.commonnames

import android.view.View
import com.zenmedor.periodictableatom.helper.EntryAdapter
import app.table.atom.data.commonnames.CommonName

/**
 * The rows of the common names of compounds.
 */
class CommonNamesAdapter(list: ArrayList<CommonName>) : EntryAdapter<CommonName>() {

    private var entries: ArrayList<CommonName> = list
    private var shownEntries: ArrayList<CommonName> = list

    override var all: ArrayList<CommonName>
        get() = entries
        set(value) {
            entries = value
        }
    override var shown: ArrayList<CommonName>
        get() = shownEntries
        set(value) {
            shownEntries = value
        }

    var itemClick: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, commonNames: CommonName, position: Int)
    }

    fun setItems(list: ArrayList<CommonName>) = replaceAll(list)

    override fun onRowClick(view: View, entry: CommonName, position: Int) {
        itemClick?.onItemClick(view, entry, position)
    }
}
