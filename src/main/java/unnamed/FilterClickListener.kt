package unnamed

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.main.core.ui.search.SearchElementAdapter
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.ui.searchElement.SearchElementFragment

/**
 * A row of the search filter dialog: narrows the elements to a category (1 to 9, as in
 * SearchElement.CATEGORIES) or shows them all (0). The categories are pro: without it the upgrade dialog opens.
 */
class FilterClickListener(private val category: Int, private val fragment: SearchElementFragment, private val dialog: Dialog) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        if (category != 0 && !fragment.locked) {
            SearchElementFragment.showUpgradeDialog(fragment)
            return
        }
        (fragment.requireView().findViewById<RecyclerView>(R.id.list).adapter as SearchElementAdapter).filterCategory(category)
    }
}
