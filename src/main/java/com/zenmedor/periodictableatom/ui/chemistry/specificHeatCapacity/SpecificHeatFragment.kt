/*
 * Shows a searchable list of specific heat entries in a RecyclerView, with a back arrow replacing
 * the menu icon and the activity's drawer held closed. The view fields are bound in onCreateView
 * and then configured in onViewCreated, so that order of calls is required. Data flows from an
 * activity-scoped ViewModel's LiveData into the adapter, which holds a full list and a filtered
 * list. Text changes filter the rows live, a submit with no match raises a toast, and tapping a
 * row hides the keyboard.
 */
package com.zenmedor.periodictableatom.ui.chemistry.specificHeatCapacity

import com.google.android.material.transition.MaterialContainerTransform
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmedor.periodictableatom.R
import app.main.table.ui.chemistry.specificheat.SpecificHeatAdapter
import app.main.table.data.specificheat.SpecificHeat
import app.main.table.data.specificheat.SpecificHeatViewModel
import java.util.ArrayList

class SpecificHeatFragment : Fragment() {
    /**
     * This empty list only seeds the adapter; the observer below later replaces the adapter's
     * lists with the ViewModel's list.
     */
    private val specificHeatList = ArrayList<SpecificHeat>()//creating an empty arraylist
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewModel: SpecificHeatViewModel
    private lateinit var searchView: SearchView
    private lateinit var adapter: SpecificHeatAdapter
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    private lateinit var drawerLayout: DrawerLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lateinit views are assigned in onCreateView, which has already run by now.
        titleText.text="Specific Heat"
        menuIcon.setImageResource(R.drawable.ic_back)
        menuIcon.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        // The drawer is found through the activity because it is not part of this fragment's
        // layout, and locking it closed stops it being swiped open from this screen.
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
//        using my adapter
        adapter = SpecificHeatAdapter(specificHeatList)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Declares that item changes never change the RecyclerView's own size, which lets it avoid
        // extra layout work.
        recyclerView.setHasFixedSize(true)


//        setting up viewmodel
        viewModel = ViewModelProvider(requireActivity()).get(SpecificHeatViewModel::class.java)

//        Observing the data from view model and update the adapter
        viewModel.list.observe(viewLifecycleOwner, Observer {list->
            adapter.items = list as ArrayList<SpecificHeat>
            // The delivered list becomes both the full and the filtered data before the redraw.
            adapter.filteredItems = list
            // A full refresh is used because the entire list was swapped at once.
            adapter.notifyDataSetChanged()
        })

        adapter.onItemClickListener=object : SpecificHeatAdapter.OnItemClickListener{
            override fun onItemClick(view: View, specificHeat: SpecificHeat, selectedElement: Int) {
                // Selecting a row does nothing beyond hiding the soft keyboard for this fragment's
                // window.
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(requireView().windowToken, 0)
            }
        }

        searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String): Boolean {
                // A submit that finds no match skips filtering, so the rows on screen are left
                // unchanged and the toast is shown instead.
                if (adapter.hasMatch(query)) {
                    adapter.filter.filter(query)
                } else
                    Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
                // Returning false lets the SearchView carry out its own default action for a
                // submit.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each change to the query text, even an empty one, re-runs the adapter's filter.
                adapter.filter.filter(newText)
                return false
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a Material container transform as the shared element animation used when arriving
        // on this screen.
        sharedElementEnterTransition =MaterialContainerTransform()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view=inflater.inflate(R.layout.fragment_specific_heat, container, false)

        // The views are looked up on the freshly inflated layout so that onViewCreated can work
        // with them.
        recyclerView = view.findViewById(R.id.list)

        searchView = view.findViewById(R.id.simpleSearchView)
        titleText=view.findViewById(R.id.titleText)
        menuIcon=view.findViewById(R.id.menu)

        return view
    }

}
