package com.zenmedor.periodictableatom.ui.others.isotopes.isotopeDetails

import com.zenmedor.periodictableatom.data.isotopes.Isotopes
import com.zenmedor.periodictableatom.helper.EntryAdapter

/**
 * The search of the isotopes of an element.
 */
class IsotopesDetailsFilter(adapter: IsotopesDetailsAdapter) : EntryAdapter.EntryFilter<Isotopes>(adapter)
