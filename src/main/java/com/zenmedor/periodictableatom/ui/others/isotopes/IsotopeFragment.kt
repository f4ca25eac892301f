/*
 * Shows a searchable list of elements, and tapping one opens that element's isotope details. Rows
 * come from the activity-scoped SearchElementViewModel: each LiveData emission is passed to the
 * adapter's updateData, so the list follows data shared with other fragments of the activity.
 * Typed text runs an IsotopesFilter over the adapter. A tap hides the keyboard, then navigates
 * with symbol, elementType and name string arguments, which the details screen reads back by the
 * same keys.
 */
package com.zenmedor.periodictableatom.ui.others.isotopes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis

import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.data.search.SearchElement
import com.zenmedor.periodictableatom.data.search.SearchElementViewModel

class IsotopeFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var searchView: SearchView
    /**
     * This is only the adapter's starting data. This fragment never adds to it, because rows
     * arrive through updateData.
     */
    private val elements = ArrayList<SearchElement>()
    private lateinit var isotopesAdapter: IsotopesAdapter
    private lateinit var searchElementViewModel: SearchElementViewModel
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    private lateinit var drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = MaterialContainerTransform()
        // The forward Z-axis exit and backward reenter mirror the details screen's enter and
        // return transitions.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_isotope, container, false)

        recyclerView = view.findViewById(R.id.list)
        searchView = view.findViewById(R.id.simpleSearchView)
        titleText = view.findViewById(R.id.titleText)
        menuIcon = view.findViewById(R.id.menu)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleText.text = "Isotopes"

        menuIcon.setImageResource(R.drawable.ic_back)

        // The drawer's menu icon now acts as a back arrow that pops this screen from the
        // navigation stack.
        menuIcon.setOnClickListener {
            NavHostFragment.findNavController(this@IsotopeFragment).navigateUp()
        }

        // Disable drawer
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        // Locked closed, the drawer cannot be swiped open on this screen, and nothing here unlocks
        // it again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        isotopesAdapter = IsotopesAdapter(elements, requireContext())

        recyclerView.adapter = isotopesAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setHasFixedSize(true)

        searchElementViewModel =
            ViewModelProvider(requireActivity()).get(SearchElementViewModel::class.java)
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed,
        // while the activity-scoped ViewModel keeps its data.
        searchElementViewModel.elementsLiveData.observe(viewLifecycleOwner, Observer { elements ->
            isotopesAdapter.updateData(elements)
        })

        isotopesAdapter.setOnItemClickListener(object : IsotopesAdapter.IsotopesAdapterItemListener {
            override fun onItemClick(view: View, searchElement: SearchElement?, position: Int) {
                // Hide the soft keyboard
                val inputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Closes any keyboard the search box opened, so it does not stay over the next
                // screen.
                inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
                val args = Bundle()
                // A null element or field is stored as the text "null" rather than left out,
                // because toString is called on the nullable value.
                args.putString("symbol", searchElement?.symbol.toString())
                args.putString("elementType", searchElement?.elementType.toString())
                args.putString("name", searchElement?.name.toString())
                NavHostFragment.findNavController(this@IsotopeFragment).navigate(R.id.action_isotopeFragment_to_isotopesDetailsFragment, args)
            }
        })

        // Set up the SearchView with a query text listener
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // A submit filters only when the adapter reports a match. Otherwise the list stays
                // as it was and a toast appears.
                if (isotopesAdapter.hasMatch(query)) {
                    val elementsFilter = IsotopesFilter(isotopesAdapter)
                    elementsFilter.filter(query)
                    return false
                } else {
                    Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
                }
                // Returning false in both branches lets SearchView run its default submit handling
                // as well.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                val elementsFilter = IsotopesFilter(isotopesAdapter)
                // Each change builds a new filter and runs it with the current text, including the
                // empty string when the box is cleared.
                elementsFilter.filter(newText)
                return false
            }
        })
    }
}
