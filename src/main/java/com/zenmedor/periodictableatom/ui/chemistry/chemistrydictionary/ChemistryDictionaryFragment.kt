/*
 * Shows a searchable chemistry dictionary and opens a details screen for the tapped entry.
 * onCreateView binds the widgets and onViewCreated wires them, so the lateinit fields are only
 * valid after onCreateView. onViewCreated builds one Bundle and shares it: the view-model observer
 * writes random words into it, and the item click adds the tapped entry's word and description and
 * then navigates with it. Typing or submitting in the SearchView narrows the adapter's items
 * through the adapter's filter class.
 */
package com.zenmedor.periodictableatom.ui.chemistry.chemistrydictionary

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
import com.google.android.material.transition.MaterialSharedAxis
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.adapters.chemistry.chemistrydictionary.ChemistryDictionaryAdapter
import com.zenmedor.periodictableatom.data.chemistrydictionary.ChemistryDictionaryEntry
import com.zenmedor.periodictableatom.data.chemistrydictionary.ChemistryDictionaryViewModel

class ChemistryDictionaryFragment : Fragment() {
    lateinit var viewModel: ChemistryDictionaryViewModel
    private lateinit var drawerLayout: DrawerLayout
    lateinit var chemistryDictionaryAdapter: ChemistryDictionaryAdapter
    lateinit var recyclerView: RecyclerView
    /**
     * Only seeds the adapter. The observer swaps in the view model's list.
     */
    private val items: ArrayList<ChemistryDictionaryEntry> = ArrayList()
    lateinit var searchView: SearchView
    lateinit var titleText: TextView
    lateinit var menuIcon: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = MaterialContainerTransform()
        // The exit transition slides along the X axis in the forward direction when another screen
        // is opened from here.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        // When the user returns here, the screen re-enters along the Z axis in the backward
        // direction.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_chemistry_dictionary, container, false)
        recyclerView = rootView.findViewById(R.id.list)
        searchView = rootView.findViewById(R.id.simpleSearchView)
        titleText = rootView.findViewById(R.id.titleText)
        menuIcon = rootView.findViewById(R.id.menu)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleText.text = "Dictionary"
        menuIcon.setImageResource(R.drawable.ic_back)
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        // Locks the activity's drawer closed for as long as this screen shows, and nothing here
        // unlocks it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        chemistryDictionaryAdapter = ChemistryDictionaryAdapter(items)
        recyclerView.adapter = chemistryDictionaryAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setHasFixedSize(true)
        // This single Bundle is captured by both the observer and the click listener. Its tab
        // entries exist only if the observer has run before a tap, and each later update
        // overwrites them.
        val b = Bundle()
        viewModel = ViewModelProvider(requireActivity()).get(ChemistryDictionaryViewModel::class.java)
        // The view model is activity-scoped, and observing with viewLifecycleOwner drops the
        // observer when the view is destroyed.
        viewModel.dictionaryEntries.observe(viewLifecycleOwner) {
            // filteredItems and items point to the same list instance before every row is redrawn.
            chemistryDictionaryAdapter.filteredItems = it as ArrayList<ChemistryDictionaryEntry>
            chemistryDictionaryAdapter.items = it
            chemistryDictionaryAdapter.notifyDataSetChanged()
            // Five random words are passed along with the details screen arguments
            b.putString("tab1",it[it.indices.random()].word)
            // Each index is drawn from the list's own range. The same word can be picked more than once.
            b.putString("tab2",it[it.indices.random()].word)
            b.putString("tab3",it[it.indices.random()].word)
            b.putString("tab4",it[it.indices.random()].word)
            b.putString("tab5",it[it.indices.random()].word)
        }
        chemistryDictionaryAdapter.setOnItemClickListener(object : ChemistryDictionaryAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, obj: ChemistryDictionaryEntry?, pos: Int) {
                val inputManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard before leaving, so it does not stay up over the details
                // screen.
                inputManager.hideSoftInputFromWindow(requireView().windowToken, 0)
                // If obj is null, toString on the null receiver stores the text "null" for both
                // word and description.
                b.putString("word",obj?.word.toString())
                b.putString("description",obj?.description.toString())
                // Navigates with the shared bundle and passes no navigation options or navigator
                // extras.
                NavHostFragment.findNavController(this@ChemistryDictionaryFragment)
                    .navigate(R.id.action_chemistryDictionaryFragment_to_chemistryDictionaryDetailsFragment2,b,null,null)
            }

        })

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // The filter is applied only when hasMatch reports true. Otherwise a toast appears
                // and no filter runs, and returning false leaves the submit to SearchView's
                // default handling.
                if (chemistryDictionaryAdapter.hasMatch(query)) {
                    val filter = ChemistryDictionaryAdapter.ChemistryDictionaryFilter(chemistryDictionaryAdapter)
                    filter.filter(query)
                } else {
                    Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG)
                        .show()
                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {

                // A fresh filter is created for each change in the text, including the empty text
                // after the query is cleared.
                val filter = ChemistryDictionaryAdapter.ChemistryDictionaryFilter(chemistryDictionaryAdapter)
                filter.filter(newText)
                return false
            }
        })

        // The menu icon acts as a back button on this screen
        menuIcon.setOnClickListener {
            // navigateUp pops this screen and returns to the previous destination in the
            // navigation graph.
            NavHostFragment.findNavController(this).navigateUp()
        }
    }


}
