/*
 * Keeps the full list in `elements` and the visible subset in `shown`. Any change to the list or
 * the category runs the filter again with the last query. Filter runs performFiltering on a worker
 * thread and publishResults on the main thread, so `shown` changes, and the rows redraw, only
 * after the filter returns. Row taps go to an optional listener along with the row's current
 * position.
 */
package app.main.core.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.data.search.SearchElement
import com.zenmedor.periodictableatom.ui.periodicTable.categoryColor

/**
 * The rows of the element search: filtered by name or symbol as the user types, and by category.
 */
class SearchElementAdapter(private var elements: List<SearchElement>, private val context: Context) :
    RecyclerView.Adapter<SearchElementAdapter.Row>(), Filterable {

    interface ItemClickListener {
        fun onItemClick(v: View?, element: SearchElement?, position: Int)
    }

    /**
     * Starts out showing the full list, before any filtering.
     */
    private var shown: List<SearchElement> = elements
    /**
     * Remembers the last query, so that setElements and filterCategory can apply the user's text
     * again.
     */
    private var query: CharSequence = ""
    private var listener: ItemClickListener? = null

    /** The category rows are narrowed to: its place in SearchElement.CATEGORIES from 1, or 0 for all. */
    private var category = 0

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val symbol: TextView = view.findViewById(R.id.symbol)
        val name: TextView = view.findViewById(R.id.name)
        val number: TextView = view.findViewById(R.id.number)
    }

    fun setClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    fun setElements(elements: List<SearchElement>) {
        this.elements = elements
        // The new rows appear after the filter finishes, not when this method returns.
        filter.filter(query)
    }

    fun filterCategory(category: Int) {
        this.category = category
        filter.filter(query)
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_search_element, parent, false))

    override fun onBindViewHolder(row: Row, position: Int) {
        val element = shown[position]
        // Each row gets a transition name built from its atomic number, so each row has its own
        // name.
        row.itemView.transitionName = "search_element_${element.atomicNumber}"
        row.symbol.text = element.symbol
        row.symbol.setBackgroundColor(categoryColor(context, element.category))
        row.name.text = element.name
        row.number.text = element.atomicNumber.toString()
        row.itemView.setOnClickListener { listener?.onItemClick(it, element, row.bindingAdapterPosition) }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint counts as an empty query.
            query = constraint ?: ""
            val text = query.toString().trim()
            // A row passes when the category is 0 or matches its elementType, and when its name
            // contains the text, or its symbol equals it, ignoring case. For example, "fe" matches
            // the symbol "Fe". Empty or whitespace-only text matches every row.
            val matches = elements.filter {
                (category == 0 || it.elementType == category) &&
                    (it.name.contains(text, true) || it.symbol.equals(text, true) || text.isEmpty())
            }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The cast is unchecked. performFiltering always stores a List<SearchElement> here.
            shown = results.values as List<SearchElement>
            notifyDataSetChanged()
        }
    }
}
