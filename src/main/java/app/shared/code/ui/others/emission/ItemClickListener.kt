package app.shared.code.ui.others.emission

import android.content.Intent
import android.view.View
import com.zenmedor.periodictableatom.activities.EmissionSpectrumImageActivity
import com.zenmedor.periodictableatom.data.search.SearchElement
import com.zenmedor.periodictableatom.ui.others.emissionSpectrum.EmissionSpectrumFragment

/**
 * A tap on an element's spectrum opens the spectrum picture on its own screen.
 */
class ItemClickListener(private val fragment: EmissionSpectrumFragment) {

    fun onItemClick(view: View, element: SearchElement, position: Int) {
        fragment.startActivity(Intent(fragment.requireContext(), EmissionSpectrumImageActivity::class.java).putExtra("elep", element.symbol))
    }
}
