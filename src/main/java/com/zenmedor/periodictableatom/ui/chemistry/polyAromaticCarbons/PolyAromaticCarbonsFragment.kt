/*
 * Lists polyaromatic carbons in a two-column searchable grid and opens an image screen for the
 * tapped item with a container-transform shared element. onCreateView inflates the layout and
 * binds the views, and onViewCreated depends on that order to set up the toolbar, adapter,
 * activity-scoped ViewModel observer, click handler and search listener. The enter transition is
 * postponed until the RecyclerView has had a layout pass. Search goes through the adapter's
 * ItemFilter, which works on the adapter's fullList and filteredList.
 */
package com.zenmedor.periodictableatom.ui.chemistry.polyAromaticCarbons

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.transition.MaterialContainerTransform
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.model.polyAromaticCarbons.PolyAromaticCarbon
import com.zenmedor.periodictableatom.model.polyAromaticCarbons.PolyAromaticCarbonsViewModel

class PolyAromaticCarbonsFragment : Fragment() {

    private lateinit var adapter: PolyAromaticCarbonsAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewModel: PolyAromaticCarbonsViewModel
    private lateinit var searchView: SearchView
    /**
     * Starts empty and is only passed to the adapter constructor; the real data reaches the
     * adapter through the ViewModel observer.
     */
    val items: ArrayList<PolyAromaticCarbon> = ArrayList()
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    private lateinit var drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Animates the container shared element when this screen is entered through a
        // shared-element navigation.
        sharedElementEnterTransition = MaterialContainerTransform()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleText.text = " Polyaromatic Carbons"
        menuIcon.setImageResource(R.drawable.ic_back)
        menuIcon.setOnClickListener {
            findNavController().navigateUp()
        }
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        adapter = PolyAromaticCarbonsAdapter(items, requireActivity())
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        recyclerView.setHasFixedSize(true)
        // Scoped to the activity, so the list outlives this fragment's view and is shared with
        // other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(PolyAromaticCarbonsViewModel::class.java)
        viewModel.polyAromaticCarbons.observe(viewLifecycleOwner) {
            // Every emission replaces both lists and redraws the whole grid, which drops any
            // filter currently shown.
            adapter.fullList = it as ArrayList<PolyAromaticCarbon>
            adapter.filteredList = it as ArrayList<PolyAromaticCarbon>
            adapter.notifyDataSetChanged()
        }
        adapter.onItemClickListener = object : PolyAromaticCarbonsAdapter.OnItemClickListener {
            override fun onItemClick(
                v: View?,
                polyAromaticCarbon: PolyAromaticCarbon?,
                position: Int,
            ) {
                // Closes the soft keyboard that the search field may have opened, so it does not
                // stay up over the next screen.
                val inputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)

                val bundle = bundleOf("image" to polyAromaticCarbon?.image.toString(), "name" to polyAromaticCarbon?.name.toString())
                // Maps the item's ConstraintLayout with id parent101 to the transition name that
                // the image fragment is expected to use for its container.
                val extras = FragmentNavigatorExtras(v?.findViewById<ConstraintLayout>(R.id.parent101)!! to "shared_element_container_poly_image")
                this@PolyAromaticCarbonsFragment.findNavController().navigate(R.id.action_polyAromaticCarbonsFragment_to_polyAromaticCarbonsImageFragment,
                    args=bundle,
                    navOptions = null,
                    navigatorExtras = extras
                )

            }

        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Filters only when at least one name contains the query, ignoring case; otherwise
                // a toast is shown and the current list stays as it is.
                if (adapter.fullList.any { it.name.contains(query, true) }) adapter.ItemFilter().filter(query)
                else Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
                // Returning false lets the SearchView also run its default submit handling.
                return false
            }
            override fun onQueryTextChange(newText: String): Boolean {
                // Filters on every keystroke with a new ItemFilter instance, so clearing the text
                // passes "" to the filter.
                adapter.ItemFilter().filter(newText)
                return false
            }
        })
        // The enter transition waits until the RecyclerView has laid out its items, so the shared
        // element can find its target view when coming back from the image screen.
        postponeEnterTransition()
        recyclerView.post{startPostponedEnterTransition()}

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val v =  inflater.inflate(R.layout.fragment_poly_aromatic_carbons, container, false)
        // These views are bound here instead of in onViewCreated, which uses titleText, menuIcon,
        // recyclerView and searchView right away.
        recyclerView = v.findViewById(R.id.list)
        searchView = v.findViewById(R.id.simpleSearchView)
        titleText = v.findViewById(R.id.titleText)
        menuIcon = v.findViewById(R.id.menu)
        return v
    }
}
