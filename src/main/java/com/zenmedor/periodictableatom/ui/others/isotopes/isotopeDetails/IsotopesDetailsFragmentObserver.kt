package com.zenmedor.periodictableatom.ui.others.isotopes.isotopeDetails

import androidx.lifecycle.Observer

import com.zenmedor.periodictableatom.data.search.SearchElement

// Observes the search elements without reacting to updates
object IsotopesDetailsFragmentObserver : Observer<List<SearchElement>> {
    /**
     * Ignores every update; this screen's list comes from isotopes.json.
     */
    override fun onChanged(elements: List<SearchElement>) {}
}
