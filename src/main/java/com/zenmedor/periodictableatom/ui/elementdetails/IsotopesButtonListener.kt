/*
 * Finds the shown element in the activity's shared search results by the fragment's id argument.
 * If the details screen is still current, it opens that element's isotopes through
 * IsotopesNavigation.
 */
package com.zenmedor.periodictableatom.ui.elementdetails

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.data.search.SearchElementViewModel

/**
 * The isotopes button of the details screen: opens the isotopes of the element shown.
 */
class IsotopesButtonListener(private val fragment: ElementDetails) : View.OnClickListener {

    override fun onClick(v: View?) {
        val elements = ViewModelProvider(fragment.requireActivity()).get(SearchElementViewModel::class.java).searchResults.value
        // The id argument is an index into the search results. This throws if the results have not
        // arrived or the id is past their end.
        val element = elements!![fragment.requireArguments().getInt("id")]
        val navController = NavHostFragment.findNavController(fragment)
        if (navController.currentDestination?.id == R.id.elementDetails) {
            // elementType is sent as a string, and flag as the text "true".
            IsotopesNavigation(
                bundleOf("symbol" to element.symbol, "elementType" to "${element.elementType}", "name" to element.name, "flag" to "true")
            ).invoke(navController)
        }
    }
}
