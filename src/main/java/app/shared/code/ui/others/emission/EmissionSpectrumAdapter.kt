package app.shared.code.ui.others.emission

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.data.search.SearchElement
import com.zenmedor.periodictableatom.helper.EntryAdapter

/**
 * The rows of the emission spectra: each element with the picture of its spectrum, drawable named by its
 * symbol in lower case, on a light or a dark ground as the tone is.
 */
class EmissionSpectrumAdapter(list: ArrayList<SearchElement>, private val context: Context, private val isLightTone: Boolean) :
    EntryAdapter<SearchElement>() {

    override var all: ArrayList<SearchElement> = ArrayList(list)
    override var shown: ArrayList<SearchElement> = all

    @JvmField
    var itemClickListener: ItemClickListener? = null

    fun updateElements(list: ArrayList<SearchElement>) = replaceAll(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_spectrum, parent, false))

    override fun onBindViewHolder(row: Row, position: Int) {
        super.onBindViewHolder(row, position)
        val spectrum = row.itemView.findViewById<ImageView>(R.id.spectrum)
        val name = shown[position].symbol.lowercase()
        spectrum.setImageResource(context.resources.getIdentifier(name, "drawable", context.packageName))
        spectrum.setBackgroundColor(if (isLightTone) Color.WHITE else Color.BLACK)
    }

    override fun onRowClick(view: View, entry: SearchElement, position: Int) {
        itemClickListener?.onItemClick(view, entry, position)
    }
}
