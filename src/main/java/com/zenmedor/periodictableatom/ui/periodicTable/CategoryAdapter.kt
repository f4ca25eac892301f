package com.zenmedor.periodictableatom.ui.periodicTable

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.data.search.SearchElement

/**
 * The category chooser of the periodic table: "All" (0), then the categories (1 to 9, as in
 * SearchElement.CATEGORIES). The chosen one is marked.
 */
class CategoryAdapter(
    private val onChoose: (Int) -> Unit,
    private val onSelected: (Int) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.Chip>() {

    private val names = listOf("All") + SearchElement.CATEGORIES

    private var selected = 0

    class Chip(val text: TextView) : RecyclerView.ViewHolder(text) {
        val bodyColor = text.textColors
    }

    /** Marks a category, and the table with it. */
    fun selectCategory(category: Int) {
        selected = category
        notifyDataSetChanged()
        onSelected(category)
    }

    override fun getItemCount(): Int = names.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Chip =
        Chip(LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false) as TextView)

    override fun onBindViewHolder(chip: Chip, position: Int) {
        chip.text.text = names[position]
        chip.text.isSelected = position == selected
        chip.text.setTypeface(null, if (position == selected) Typeface.BOLD else Typeface.NORMAL)
        // on a category colour, the dark text of the table's element tiles
        if (position == 0) chip.text.setTextColor(chip.bodyColor) else chip.text.setTextColor(Color.BLACK)
        chip.text.background = if (position == 0) null else GradientDrawable().apply {
            setColor(categoryColor(chip.text.context, names[position]))
            cornerRadius = 24f
        }
        chip.text.alpha = if (position == selected || selected == 0) 1f else 0.5f
        chip.text.setOnClickListener { onChoose(position) }
    }
}
