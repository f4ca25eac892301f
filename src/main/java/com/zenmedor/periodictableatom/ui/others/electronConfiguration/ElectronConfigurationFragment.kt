/*
 * Shows every element with its electron configuration in a list that narrows as the user types.
 * onViewCreated sets the title and a back arrow and locks the activity's drawer shut. It then
 * reads the elements table into Configuration entries and hands them to ConfigurationAdapter. The
 * search box filters that adapter on each change and warns on submit when nothing matches.
 */
package com.zenmedor.periodictableatom.ui.others.electronConfiguration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.MaterialContainerTransform
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.helper.Entry
import com.zenmedor.periodictableatom.helper.EntryAdapter
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The elements with their electron configuration, from the database, with a search by name or symbol.
 */
class ElectronConfigurationFragment : Fragment() {

    /**
     * Set in onViewCreated. The search listener reads it, so it must not be used before then.
     */
    private lateinit var adapter: ConfigurationAdapter

    /** An element's name and symbol, and its electron configuration. */
    class Configuration(override val heading: String, override val line: String) : Entry

    /**
     * all and shown start as the same list; filtering and row display come from EntryAdapter.
     */
    class ConfigurationAdapter(list: ArrayList<Configuration>) : EntryAdapter<Configuration>() {
        override var all = list
        override var shown = list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the screen grow out of the view that opened it, as a container transform.
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_electron_configuration, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.titleText).text = "Electron Configuration"
        val menuIcon = view.findViewById<ImageView>(R.id.menu)
        menuIcon.setImageResource(R.drawable.ic_back)
        menuIcon.setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        // The drawer stays shut while this screen is shown; nothing here unlocks it.
        requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // Columns are read by position. Column 2, then column 1 in brackets, form a heading such
        // as "Helium (He)", and column 19 gives the configuration line.
        adapter = ConfigurationAdapter(readTable(requireContext(), "elements") { Configuration("${it.getString(2)} (${it.getString(1)})", it.getString(19)) })
        val recyclerView = view.findViewById<RecyclerView>(R.id.list)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        view.findViewById<SearchView>(R.id.simpleSearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves the search view's default submit handling in place.
                if (!adapter.hasMatch(query)) Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Filter.filter matches on a worker thread and updates the list afterwards.
                adapter.filter.filter(newText)
                return false
            }
        })
    }
}
