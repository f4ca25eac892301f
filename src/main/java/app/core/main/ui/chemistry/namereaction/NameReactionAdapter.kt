/*
 * Puts named reactions into the rows of the shared EntryAdapter base class and passes each row tap
 * on to a listener, if one is set. Its `all` and `shown` lists begin as the same list object that
 * was passed in.
 */
package app.core.main.ui.chemistry.namereaction

import android.view.View
import com.zenmedor.periodictableatom.helper.EntryAdapter
import app.core.main.data.namereaction.NameReaction

/**
 * The rows of the named reactions.
 */
class NameReactionAdapter(list: ArrayList<NameReaction>) : EntryAdapter<NameReaction>() {

    /**
     * `all` and `shown` point to the same list that was passed in, not to copies of it.
     */
    override var all: ArrayList<NameReaction> = list
    override var shown: ArrayList<NameReaction> = list

    var onItemClick: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, item: NameReaction?, position: Int)
    }

    /**
     * Hands the new list to the base class's replaceAll.
     */
    fun updateList(list: ArrayList<NameReaction>) = replaceAll(list)

    override fun onRowClick(view: View, entry: NameReaction, position: Int) {
        // If no listener is set, the tap does nothing.
        onItemClick?.onItemClick(view, entry, position)
    }
}
