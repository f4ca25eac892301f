package com.zenmedor.periodictableatom.ui.others.isotopes

import com.zenmedor.periodictableatom.data.search.SearchElement
import com.zenmedor.periodictableatom.helper.EntryAdapter

/**
 * The search of the isotopes' element list, by name or symbol.
 */
class IsotopesFilter(adapter: IsotopesAdapter) : EntryAdapter.EntryFilter<SearchElement>(adapter)
