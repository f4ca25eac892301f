/*
 * Shows a searchable list of common compound names that come from a CommonNamesViewModel scoped to
 * the activity. A back icon replaces the menu icon. onCreateView inflates the layout and binds the
 * view fields. onViewCreated, which runs after it, wires the adapter, the LiveData observer, the
 * row click and the search box. Items reach the adapter only through the observer, and each change
 * to the search text is passed to the adapter's filter.
 */
package com.zenmedor.periodictableatom.ui.chemistry.commonNamesOfCompound

import com.google.android.material.transition.MaterialContainerTransform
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmedor.periodictableatom.R

import app.table.atom.adapters.chemistry.commonnames.CommonNamesAdapter
import app.table.atom.data.commonnames.CommonName
import app.table.atom.data.commonnames.CommonNamesViewModel

class CommonNamesFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var commonNamesAdapter: CommonNamesAdapter
    /**
     * Starts empty and the adapter is built over it, so rows appear only once the LiveData
     * delivers a list.
     */
    private val commonNames = ArrayList<CommonName>()
    private lateinit var commonNamesViewModel: CommonNamesViewModel
    private lateinit var searchView: SearchView
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    private lateinit var drawerLayout: DrawerLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Animates the shared element from the previous screen into this one.
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_common_names, container, false)
        // The lateinit view fields are set here, and onViewCreated reads them, so they must not be
        // used before this returns.
        recyclerView = view.findViewById(R.id.list)
        searchView = view.findViewById(R.id.simpleSearchView)
        titleText = view.findViewById(R.id.titleText)
        menuIcon = view.findViewById(R.id.menu)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleText.text = "Common Names "
        menuIcon.setImageResource(R.drawable.ic_back)
        menuIcon.setOnClickListener {
            val navController = findNavController()
            navController.navigateUp()
        }

        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        // Locked closed so a swipe cannot open the drawer while the back icon stands in for the
        // menu button.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        commonNamesAdapter = CommonNamesAdapter(commonNames)
        recyclerView.adapter = commonNamesAdapter
        recyclerView.layoutManager = LinearLayoutManager(
            requireActivity()
        )
        recyclerView.setHasFixedSize(true)

        // The ViewModel is scoped to the activity, so its data outlives this fragment's view and
        // is shared with the activity's other fragments.
        commonNamesViewModel = ViewModelProvider(requireActivity()).get(
            CommonNamesViewModel::class.java
        )
        // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view does not add a second one.
        commonNamesViewModel.commonNamesLiveData.observe(viewLifecycleOwner, Observer {
            commonNamesAdapter.setItems(it as ArrayList<CommonName>)
        })

        commonNamesAdapter.itemClick = object: CommonNamesAdapter.OnItemClickListener {
            override fun onItemClick(view: View, commonNames: CommonName, position: Int) {
                val inputManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // A row tap only hides the keyboard left open by the search box.
                inputManager.hideSoftInputFromWindow(requireView().windowToken, 0)
            }
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {

                // Typing has already filtered by this text, so a miss adds only the toast and
                // leaves the list as it was.
                if (commonNamesAdapter.hasMatch(query)) {
                    commonNamesAdapter.getFilter().filter(query)
                } else {
                    Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG)
                        .show()
                }
                // Returning false keeps the SearchView's default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                commonNamesAdapter.getFilter().filter(newText)
                return false
            }
        })




    }
}
