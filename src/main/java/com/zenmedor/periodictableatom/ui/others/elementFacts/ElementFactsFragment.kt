/*
 * Shows a searchable list of element facts in the same way as the formulas screen. Unlike that
 * screen, it does all set-up at once in onViewCreated, with no delay and with inline listeners.
 * The adapter starts on an empty list, and the activity-scoped FactsViewModel's LiveData then
 * replaces its full and filtered lists and redraws. Typing filters live, while a submitted query
 * filters only if hasMatch finds something and otherwise shows a toast. Tapping a fact hides the
 * soft keyboard.
 */
package com.zenmedor.periodictableatom.ui.others.elementFacts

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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import atom.app.core.data.facts.ElementFact
import atom.app.core.data.facts.FactsViewModel
import atom.app.core.ui.others.facts.FactAdapter
import com.google.android.material.transition.MaterialContainerTransform
import com.zenmedor.periodictableatom.R

class ElementFactsFragment : Fragment() {

    /**
     * Empty starting list handed to the adapter. The observer later swaps the adapter's list and
     * leaves this one untouched.
     */
    private val facts = ArrayList<ElementFact>()
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var elementFactsViewModel: FactsViewModel
    private lateinit var searchView: SearchView
    private lateinit var recyclerView: RecyclerView
    private lateinit var elementFactsAdapter: FactAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_element_facts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.list)
        searchView = view.findViewById(R.id.simpleSearchView)
        titleText = view.findViewById(R.id.titleText)
        titleText.text = "Element Facts"
        menuIcon = view.findViewById(R.id.menu)
        menuIcon.setImageResource(R.drawable.ic_back)
        menuIcon.setOnClickListener {
            findNavController().navigateUp()
        }
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        // Keeps the drawer from being swiped open over this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // Must be assigned before the observer and listeners below, which all use it.
        elementFactsAdapter = FactAdapter(facts)
        recyclerView.adapter = elementFactsAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Tells RecyclerView that its size does not depend on the adapter's contents, so data
        // changes skip a full relayout.
        recyclerView.setHasFixedSize(true)
        elementFactsViewModel = ViewModelProvider(requireActivity()).get(FactsViewModel::class.java)
        // Delivers only while the view is at least started, and is removed with it. A value
        // already held arrives right away.
        elementFactsViewModel.factList.observe(viewLifecycleOwner) { list ->
            elementFactsAdapter.apply {
                // Inside apply these names are the adapter's properties, not the fragment's facts
                // field. Both lists then refer to the same incoming object.
                facts = list
                filteredFacts = facts
            }.notifyDataSetChanged()
        }

        elementFactsAdapter.clickListener = object : FactAdapter.FactClickListener {
            override fun onItemClick(view: View, fact: ElementFact, position: Int) {
                // Hides the keyboard after any tap on a fact. Flags 0 asks for no special hide
                // behavior.
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE).apply {
                    this as InputMethodManager
                    hideSoftInputFromWindow(requireView().windowToken, 0)
                }
            }

        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                if (elementFactsAdapter.hasMatch(query)) {
                    elementFactsAdapter.run {
                        filter.filter(query)
                    }
                } else {
                    Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
                }
                // False lets SearchView also run its default submit action.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                elementFactsAdapter.run {
                    filter.filter(newText)
                }
                return false
            }

        })
    }

}
