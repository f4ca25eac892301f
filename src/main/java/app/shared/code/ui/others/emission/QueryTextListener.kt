/*
 * Every change to the typed text re-filters the fragment's adapter at once, while a submitted
 * query filters only if the adapter reports a match and otherwise shows a long toast. Both
 * callbacks return false, so the SearchView still does its own default handling.
 */
package app.shared.code.ui.others.emission

import android.widget.Toast
import androidx.appcompat.widget.SearchView
import com.zenmedor.periodictableatom.ui.others.emissionSpectrum.EmissionSpectrumFragment

/**
 * The search of the emission spectra, by name or symbol.
 */
class QueryTextListener(private val fragment: EmissionSpectrumFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        if (fragment.adapter.hasMatch(query)) {
            fragment.adapter.filter.filter(query)
        } else {
            Toast.makeText(fragment.requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
        }
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        fragment.adapter.filter.filter(newText)
        return false
    }
}
