/*
 * Shows a searchable list of polyatomic ions in a RecyclerView, with a back arrow in place of the
 * menu icon and the activity's drawer locked shut. onCreate sets the entry transition,
 * onCreateView inflates the layout and binds the views, and onViewCreated then uses those views to
 * wire up the adapter, the activity-scoped ViewModel and the search box. Each list the ViewModel's
 * LiveData emits replaces the adapter's data. Typing filters the rows as the text changes, while
 * submitting a query with no match shows a toast instead.
 */
package com.zenmedor.periodictableatom.ui.chemistry.polyAtomicIons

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
import app.main.table.data.polyions.PolyAtomicIonsViewModel
import app.main.table.ui.chemistry.polyions.PolyAtomicIonsAdapter
import app.main.table.data.polyions.PolyAtomicIon
import java.util.ArrayList

class PolyAtomicIonsFragment : Fragment() {
    /**
     * The adapter is built around this empty list, but data only arrives later through the
     * ViewModel observer, which swaps in its own list rather than filling this one.
     */
    private val polyAtomicIons = ArrayList<PolyAtomicIon>()//creating an empty arraylist
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewModel: PolyAtomicIonsViewModel
    private lateinit var searchView: SearchView
    private lateinit var adapter: PolyAtomicIonsAdapter
    private lateinit var titleText: TextView
    private lateinit var menuIcon:ImageView
    private lateinit var drawerLayout: DrawerLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lateinit views were bound in onCreateView, which runs before onViewCreated, so using
        // them here is valid.
        titleText.text="Polyatomic Ions"
        menuIcon.setImageResource(R.drawable.ic_back)
        menuIcon.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        // The drawer lives in the activity layout, not in this fragment's view, so it is looked up
        // through the activity and locked closed while this screen shows a back arrow.
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        //        using my adapter
        adapter = PolyAtomicIonsAdapter(polyAtomicIons)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Tells RecyclerView that content changes do not resize the view itself, so it can skip a
        // full layout pass on updates.
        recyclerView.setHasFixedSize(true)

//        setting up viewmodel
        viewModel = ViewModelProvider(requireActivity()).get(PolyAtomicIonsViewModel::class.java)

//        Observing the data from view model and update the adapter
        viewModel.list.observe(viewLifecycleOwner, Observer {list->
            adapter.items = list as ArrayList<PolyAtomicIon>
            // The full list and the filtered list both point to the newly delivered list before
            // the redraw.
            adapter.filteredItems = list
            // Every row is redrawn because the whole data set was replaced, not single items.
            adapter.notifyDataSetChanged()
        })

        adapter.onItemClickListener=object : PolyAtomicIonsAdapter.OnItemClickListener{
            override fun onItemClick(view: View, polyAtomicIon: PolyAtomicIon, i: Int) {
                // Tapping a row only hides the soft keyboard, using the window token of this
                // fragment's view.
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(requireView().windowToken, 0)
            }
        }

        searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String): Boolean {
                // On submit the filter only runs if the adapter reports a match; otherwise the
                // current rows stay as they are and only the toast appears.
                if (adapter.hasMatch(query)) {
                    adapter.filter.filter(query)
                } else
                    Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every edit, including clearing the box to empty text, is passed straight to the
                // adapter's filter.
                adapter.filter.filter(newText)
                return false
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A Material container transform animates the shared element when this screen is entered.
        sharedElementEnterTransition =MaterialContainerTransform()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view=inflater.inflate(R.layout.fragment_poly_atomic_ions, container, false)

        // The views are found on the inflated layout here so that onViewCreated can configure
        // them.
        recyclerView = view.findViewById(R.id.list)
        searchView = view.findViewById(R.id.simpleSearchView)
        titleText=view.findViewById(R.id.titleText)
        menuIcon=view.findViewById(R.id.menu)

        return view
    }


}
