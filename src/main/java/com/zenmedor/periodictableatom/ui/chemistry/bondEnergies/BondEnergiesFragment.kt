/*
 * Shows a searchable list of bond energies, fed by a view model shared at activity scope.
 * onCreateView inflates the layout and binds the widgets, and onViewCreated then wires them up, so
 * the lateinit fields must not be read before onCreateView has run. Each LiveData update replaces
 * the adapter's lists. Typing or submitting in the SearchView narrows those lists through the
 * adapter's own filter class.
 */
package com.zenmedor.periodictableatom.ui.chemistry.bondEnergies

import androidx.navigation.fragment.NavHostFragment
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.MaterialContainerTransform
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.adapters.chemistry.bondenergies.BondEnergiesAdapter
import com.zenmedor.periodictableatom.data.bondenergies.BondEnergiesViewModel
import com.zenmedor.periodictableatom.data.bondenergies.BondEnergy

class BondEnergiesFragment : Fragment() {
    lateinit var bondEnergiesViewModel: BondEnergiesViewModel
    private lateinit var drawerLayout: DrawerLayout
    lateinit var bondEnergiesAdapter: BondEnergiesAdapter
    lateinit var recyclerView: RecyclerView
    /**
     * Starts empty and only seeds the adapter. The observer below replaces the adapter's lists
     * with the view model's list, so this field never holds the data shown.
     */
    private val items: ArrayList<BondEnergy> = ArrayList()
    lateinit var searchView: SearchView
    lateinit var menuIcon: ImageView
    lateinit var titleText: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this screen is reached with a shared element, the container transform morphs that
        // element into this screen.
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView: View = inflater.inflate(R.layout.fragment_bond_energies, container, false)
        recyclerView = rootView.findViewById(R.id.list)
        searchView = rootView.findViewById(R.id.simpleSearchView)
        titleText = rootView.findViewById(R.id.titleText)
        menuIcon = rootView.findViewById(R.id.menu)
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleText.text = "Bond Energies"
        menuIcon.setImageResource(R.drawable.ic_back)
        // The menu icon acts as a back button on this screen
        menuIcon.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        // The drawer lives in the activity layout. Locking it closed keeps it shut and stops
        // swipe-open on this screen, and nothing in this class unlocks it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        bondEnergiesAdapter = BondEnergiesAdapter(items)
        recyclerView.adapter = bondEnergiesAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setHasFixedSize(true)
        // Scoping the view model to the activity rather than the fragment keeps the loaded list
        // when this fragment's view is re-created.
        bondEnergiesViewModel = ViewModelProvider(requireActivity()).get(BondEnergiesViewModel::class.java)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // re-creating the view never stacks observers.
        bondEnergiesViewModel.bondEnergies.observe(viewLifecycleOwner) {
            // filteredItems and items are set to the same list instance, and notifyDataSetChanged
            // redraws every row.
            bondEnergiesAdapter.filteredItems = it as ArrayList<BondEnergy>
            bondEnergiesAdapter.items = it
            bondEnergiesAdapter.notifyDataSetChanged()
        }
        bondEnergiesAdapter.setOnItemClickListener(object : BondEnergiesAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, obj: BondEnergy?, pos: Int) {
                val inputManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Taps only hide the soft keyboard, using the token of this fragment's root view.
                // Nothing is opened.
                inputManager.hideSoftInputFromWindow(requireView().windowToken, 0)
            }
        })

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // The filter runs only when hasMatch reports true. Otherwise a toast appears and
                // this branch applies no filter, so the list stays as the last text change left
                // it.
                if (bondEnergiesAdapter.hasMatch(query)) {
                    val filter = BondEnergiesAdapter.BondEnergiesFilter(bondEnergiesAdapter)
                    filter.filter(query)
                } else {
                    Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
                }
                // Returning false leaves the submit to SearchView's default handling as well.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // A new filter is built on each keystroke and is applied to the current text,
                // including an empty string after the query is cleared.
                val filter = BondEnergiesAdapter.BondEnergiesFilter(bondEnergiesAdapter)
                filter.filter(newText)
                return false
            }
        })
    }
}
