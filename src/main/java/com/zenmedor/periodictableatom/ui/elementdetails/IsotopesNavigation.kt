package com.zenmedor.periodictableatom.ui.elementdetails

import android.os.Bundle
import androidx.navigation.NavController
import com.zenmedor.periodictableatom.R

/**
 * Opens the isotopes of the element the bundle names (symbol, elementType, name, flag).
 */
class IsotopesNavigation(private val bundle: Bundle) : (NavController) -> Unit {

    override fun invoke(navController: NavController) {
        navController.navigate(R.id.action_elementDetails_to_isotopesDetailsFragment, bundle)
    }
}
