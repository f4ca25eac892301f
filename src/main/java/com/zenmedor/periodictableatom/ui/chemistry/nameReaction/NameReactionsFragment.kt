/*
 * Shows a searchable list of named reactions and opens a details destination for the tapped
 * reaction, passing its fields as navigation arguments. onCreate sets the transitions,
 * onCreateView binds the views, and onViewCreated then sets up the back icon, the drawer lock, the
 * adapter, the ViewModel observer and the search listener. Data flows from the activity-scoped
 * ViewModel into the adapter. Search text narrows the adapter through its filter, and an item tap
 * closes the keyboard before navigating.
 */
package com.zenmedor.periodictableatom.ui.chemistry.nameReaction

import android.app.Activity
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

import com.zenmedor.periodictableatom.R

import app.core.main.ui.chemistry.namereaction.NameReactionAdapter
import app.core.main.data.namereaction.NameReaction
import app.core.main.data.namereaction.NameReactionViewModel
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis

class NameReactionsFragment : Fragment() {
    private val nameReactionItems = ArrayList<NameReaction>()
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchView: SearchView
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    private lateinit var nameReactionAdapter: NameReactionAdapter
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var nameReactionViewModel: NameReactionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Used when this screen is entered through a shared element.
        setSharedElementEnterTransition(MaterialContainerTransform()
        )
        // Plays forward along the Z axis as this screen is replaced by the next destination, such
        // as the details screen.
        exitTransition = MaterialSharedAxis(
            MaterialSharedAxis.Z,
            true
        )
        // Plays the same axis backwards when this screen returns from the back stack, so leaving
        // and coming back mirror each other.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_name_reactions, container, false)
        recyclerView = view.findViewById(R.id.list)
        searchView = view.findViewById(R.id.simpleSearchView)
        titleText = view.findViewById(R.id.titleText)
        menuIcon = view.findViewById(R.id.menu)


        return view

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleText.text = " Name Reactions"
        menuIcon.setImageResource(R.drawable.ic_back)
        menuIcon.setOnClickListener(View.OnClickListener {
            findNavController().popBackStack()
        })
        // Looked up in the activity's view tree because the drawer is not part of this fragment's
        // layout; locking it closed also disables opening it by swipe here.
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)


        // The adapter starts with the empty field list and gets real content only through
        // updateList in the observer below.
        nameReactionAdapter = NameReactionAdapter(nameReactionItems)
        recyclerView.adapter = nameReactionAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setHasFixedSize(true)

        // Scoped to the activity, so the data survives recreation of this fragment's view and is
        // shared with other fragments of that activity that ask for this class.
        nameReactionViewModel =
            ViewModelProvider(requireActivity()).get(NameReactionViewModel::class.java)

        // Bound to the view lifecycle, so no updates reach a destroyed view, and each recreated
        // view adds exactly one observer; every emission replaces the adapter's whole list.
        nameReactionViewModel.getAllNameReaction().observe(viewLifecycleOwner, {
            val table: List<NameReaction> = it as List<NameReaction>
            nameReactionAdapter.updateList(table as ArrayList<NameReaction>)
        })
        nameReactionAdapter.onItemClick = object : NameReactionAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, item: NameReaction?, position: Int) {
                val imm =
                    requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag 0 requests an unconditional hide, so the keyboard that is open from
                // searching closes before the screen changes.
                imm.hideSoftInputFromWindow(
                    requireView().getWindowToken(),
                    0
                )
                // The image fields are passed as strings as well, and any reader of this bundle
                // must use these exact four keys.
                val bundle = Bundle().apply {
                    putString("name", item?.name.toString())
                    putString("description", item?.description.toString())
                    putString("reactionImage", item?.reactionImage.toString())
                    putString("mechanismImage", item?.mechanismImage.toString())
                }
                // The action ID must be defined from this fragment's destination in the navigation
                // graph; the bundle becomes the details destination's arguments.
                findNavController()
                    .navigate(R.id.action_nameReactionsFragment_to_nameReactionDetailsFragment, bundle)
            }
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                // Typing has already filtered the list, so submit only re-filters when hasMatch
                // succeeds and otherwise leaves the list unchanged and shows a toast.
                if (nameReactionAdapter.hasMatch(query)) {
                    nameReactionAdapter.filter.filter(query)

                } else {
                    Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
                }
                // false leaves the SearchView free to run its default submit handling too.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {

                // Called on every edit, including clearing the field, so the visible list always
                // follows the current text.
                nameReactionAdapter.filter.filter(newText)
                return false
            }
        })

    }
}
