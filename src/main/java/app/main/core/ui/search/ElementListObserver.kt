/*
 * When the upgrade flag arrives, it stores the flag on the search fragment and gives the list's
 * adapter the fixed element list supplied at construction.
 */
package app.main.core.ui.search

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.data.search.SearchElement
import com.zenmedor.periodictableatom.ui.searchElement.SearchElementFragment

/**
 * Hears the upgrade state on the search screen: records it and shows the elements.
 */
class ElementListObserver(private val target: Any, private val list: List<SearchElement>) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        // The target is cast to SearchElementFragment. Any other type throws.
        val fragment = target as SearchElementFragment
        // If the fragment's view is gone, it returns without storing the flag.
        val view = fragment.view ?: return
        fragment.locked = value
        (view.findViewById<RecyclerView>(R.id.list).adapter as SearchElementAdapter).setElements(list)
    }
}
