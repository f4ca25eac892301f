/*
 * Shows polyaromatic hydrocarbons in a RecyclerView and narrows them by a name search. fullList
 * keeps every entry and filteredList the ones shown. ItemFilter builds a fresh list from fullList,
 * and publishResults swaps it in and redraws. Each bound cell looks up its picture by name among
 * the app's drawables and passes taps, with the entry and its current position, to
 * onItemClickListener.
 */
package com.zenmedor.periodictableatom.ui.chemistry.polyAromaticCarbons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.model.polyAromaticCarbons.PolyAromaticCarbon

/**
 * The grid of polyaromatic hydrocarbons: each with its picture and name, found by name.
 */
class PolyAromaticCarbonsAdapter(list: ArrayList<PolyAromaticCarbon>, private val context: Context) :
    RecyclerView.Adapter<PolyAromaticCarbonsAdapter.Cell>(), Filterable {

    /**
     * fullList and filteredList start as the same list object. The filter replaces filteredList
     * rather than changing it, so fullList stays whole.
     */
    var fullList: ArrayList<PolyAromaticCarbon> = list
    var filteredList: ArrayList<PolyAromaticCarbon> = list
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(v: View?, polyAromaticCarbon: PolyAromaticCarbon?, position: Int)
    }

    class Cell(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val name: TextView = view.findViewById(R.id.name)
    }

    override fun getItemCount(): Int = filteredList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Cell =
        Cell(LayoutInflater.from(parent.context).inflate(R.layout.item_poly_aromatic, parent, false))

    override fun onBindViewHolder(cell: Cell, position: Int) {
        val carbon = filteredList[position]
        // Gives each picture its own transition name, for a shared-element move out of this cell.
        cell.itemView.transitionName = "poly_aromatic_${carbon.image}"
        // getIdentifier returns 0 when no drawable has that name.
        cell.image.setImageResource(context.resources.getIdentifier(carbon.image, "drawable", context.packageName))
        cell.name.text = carbon.name.replaceFirstChar { it.uppercase() }
        // bindingAdapterPosition is read at tap time, so it reflects moves made after binding.
        cell.itemView.setOnClickListener { onItemClickListener?.onItemClick(it, carbon, cell.bindingAdapterPosition) }
    }

    override fun getFilter(): Filter = ItemFilter()

    /** Finds the hydrocarbons whose name holds the query. */
    inner class ItemFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The match ignores case and the query's surrounding spaces, so " ben" finds
            // "benzene".
            val found = ArrayList(fullList.filter { it.name.contains(constraint?.trim() ?: "", true) })
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            filteredList = results.values as ArrayList<PolyAromaticCarbon>
            notifyDataSetChanged()
        }
    }
}
