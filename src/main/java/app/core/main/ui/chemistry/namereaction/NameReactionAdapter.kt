package app.core.main.ui.chemistry.namereaction

import android.view.View
import com.zenmedor.periodictableatom.helper.EntryAdapter
import app.core.main.data.namereaction.NameReaction

/**
 * The rows of the named reactions.
 */
class NameReactionAdapter(list: ArrayList<NameReaction>) : EntryAdapter<NameReaction>() {

    var items: ArrayList<NameReaction> = list
    var filteredItems: ArrayList<NameReaction> = list

    override var all: ArrayList<NameReaction>
        get() = items
        set(value) {
            items = value
        }
    override var shown: ArrayList<NameReaction>
        get() = filteredItems
        set(value) {
            filteredItems = value
        }

    var onItemClick: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, item: NameReaction?, position: Int)
    }

    fun updateList(list: ArrayList<NameReaction>) = replaceAll(list)

    override fun onRowClick(view: View, entry: NameReaction, position: Int) {
        onItemClick?.onItemClick(view, entry, position)
    }
}
