package com.zenmedor.periodictableatom.helper

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmedor.periodictableatom.R

/**
 * An entry of a reference list (the dictionary, the formulas, ...): a heading, a line under it, and more text
 * that shows when the row is opened. The texts may hold HTML.
 */
interface Entry {
    val heading: String
    val line: String
    val more: String get() = ""

    /** Whether a search finds the entry. */
    fun matches(query: String): Boolean =
        HtmlCompat.fromHtml(heading, HtmlCompat.FROM_HTML_MODE_LEGACY).contains(query.trim(), true) || HtmlCompat.fromHtml(line, HtmlCompat.FROM_HTML_MODE_LEGACY).contains(query.trim(), true)
}

/** The rows of a table of the app's database, in their order, each made into an entry. */
fun <T> readTable(context: Context, table: String, make: (Cursor) -> T): ArrayList<T> {
    val list = ArrayList<T>()
    DatabaseHelper(context).use { helper ->
        helper.readableDatabase.rawQuery("SELECT * FROM $table", null).use { c ->
            while (c.moveToNext()) list.add(make(c))
        }
    }
    return list
}

/**
 * The rows of a reference list, filtered as the user searches; a tap on a row opens or closes its more text.
 * The lists it shows are those of [all] and [shown], which each list's adapter keeps under its own names.
 */
abstract class EntryAdapter<T : Entry> : RecyclerView.Adapter<EntryAdapter.Row>(), Filterable {

    protected abstract var all: ArrayList<T>
    protected abstract var shown: ArrayList<T>
    private val opened = HashSet<T>()

    /** Told of each tap on a row. */
    protected open fun onRowClick(view: View, entry: T, position: Int) {}

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val heading: TextView = view.findViewById(R.id.heading)
        val line: TextView = view.findViewById(R.id.line)
        val more: TextView = view.findViewById(R.id.more)
    }

    /** Shows a new list, whole, in place of the one shown. */
    protected fun replaceAll(list: List<T>) {
        all = ArrayList(list)
        shown = all
        notifyDataSetChanged()
    }

    /** Whether the search finds anything in the whole list. */
    fun hasMatch(query: String): Boolean = all.any { it.matches(query) }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_entry, parent, false))

    override fun onBindViewHolder(row: Row, position: Int) {
        val entry = shown[position]
        row.heading.text = HtmlCompat.fromHtml(entry.heading, HtmlCompat.FROM_HTML_MODE_LEGACY)
        row.line.text = HtmlCompat.fromHtml(entry.line, HtmlCompat.FROM_HTML_MODE_LEGACY)
        row.more.text = HtmlCompat.fromHtml(entry.more, HtmlCompat.FROM_HTML_MODE_LEGACY)
        row.more.visibility = if (entry in opened && entry.more.isNotEmpty()) View.VISIBLE else View.GONE
        row.itemView.setOnClickListener {
            if (!opened.remove(entry)) opened.add(entry)
            notifyItemChanged(row.bindingAdapterPosition)
            onRowClick(it, entry, row.bindingAdapterPosition)
        }
    }

    override fun getFilter(): Filter = EntryFilter(this)

    /** The search of an entry list. */
    open class EntryFilter<T : Entry>(private val adapter: EntryAdapter<T>) : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString().orEmpty()
            val found = ArrayList(adapter.all.filter { query.isBlank() || it.matches(query) })
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            adapter.shown = results.values as ArrayList<T>
            adapter.notifyDataSetChanged()
        }
    }
}
