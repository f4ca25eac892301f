/*
 * Receives taps on isotope rows from the details list and does nothing with them.
 */
package com.zenmedor.periodictableatom.ui.others.isotopes.isotopeDetails

import android.view.View

import com.zenmedor.periodictableatom.data.isotopes.Isotopes

class IsotopesDetailsFragmentItemClickListener : IsotopesDetailsAdapter.IsotopesDetailsItemListener {
    override fun onItemClick(view: View, isotope: Isotopes?, position: Int) {}
}
