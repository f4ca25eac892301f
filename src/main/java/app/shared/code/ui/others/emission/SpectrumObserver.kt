package app.shared.code.ui.others.emission

import androidx.lifecycle.Observer
import com.zenmedor.periodictableatom.data.search.SearchElement
import com.zenmedor.periodictableatom.ui.others.emissionSpectrum.EmissionSpectrumFragment

/**
 * Puts the elements into the fragment's list and its current adapter; the list is refilled, not added to.
 */
class SpectrumObserver<T>(private val fragment: EmissionSpectrumFragment) : Observer<T> {

    override fun onChanged(value: T) {
        fragment.emissionLines.clear()
        @Suppress("UNCHECKED_CAST")
        fragment.emissionLines.addAll(value as List<SearchElement>)
        fragment.adapter.updateElements(fragment.emissionLines)
    }
}
