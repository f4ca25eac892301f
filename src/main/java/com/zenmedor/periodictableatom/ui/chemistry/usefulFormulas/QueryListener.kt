/*
 * Routes search-box input to the fragment's formula adapter. Typing filters on every text change.
 * A submitted query filters only when hasMatch accepts it, and otherwise shows a toast.
 */
package com.zenmedor.periodictableatom.ui.chemistry.usefulFormulas

import android.widget.Toast
import androidx.appcompat.widget.SearchView

class QueryListener(val fragment: UsefulFormulasFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        if (fragment.usefulFormulasAdapter.hasMatch(query)){
            fragment.usefulFormulasAdapter.run {
                filter.filter(query)
            }
        } else {
            Toast.makeText(fragment.requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
        }
        // False lets SearchView also run its default submit action.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        fragment.usefulFormulasAdapter.run {
            filter.filter(newText)
        }
        return false
    }

}
