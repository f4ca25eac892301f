/*
 * Lists chemists from an activity-scoped ViewModel in a RecyclerView, filters them from a search
 * box, and opens a details screen on tap. The ViewModel's LiveData passes each new list to the
 * adapter. The adapter's click listener packs the tapped chemist into a Bundle of strings for the
 * navigation action. The views bound in onCreateView are used in onViewCreated, which creates the
 * adapter before it attaches the click and search callbacks that use it.
 */
package com.zenmedor.periodictableatom.ui.chemistry.topChemists

import com.google.android.material.transition.MaterialContainerTransform
import androidx.navigation.fragment.NavHostFragment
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.transition.MaterialSharedAxis
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.data.topChemists.Chemist
import com.zenmedor.periodictableatom.data.topChemists.TopChemistsViewModel



class TopChemistsFragment : Fragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var searchView: SearchView
    lateinit var titleText: TextView
    lateinit var menuIcon: ImageView
    private lateinit var drawerLayout: DrawerLayout
    /**
     * The list handed to the adapter.
     */
    private val chemists = ArrayList<Chemist>()
    private lateinit var topChemistsAdapter: TopChemistsAdapter
    private lateinit var topChemistsViewModel: TopChemistsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list enters with a container transform and leaves and returns along the Z axis,
        // pairing with the details screen's Z-axis enter and return.
        sharedElementEnterTransition = MaterialContainerTransform()
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_top_chemists, container, false)
        recyclerView = view.findViewById(R.id.list)
        searchView = view.findViewById(R.id.simpleSearchView)
        titleText = view.findViewById(R.id.titleText)
        menuIcon = view.findViewById(R.id.menu)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleText.text = "Top Chemists"
        menuIcon.setImageResource(R.drawable.ic_back)
        menuIcon.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        // Locked closed while this screen shows a back arrow, so a swipe cannot open the
        // activity's drawer.
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        topChemistsAdapter = TopChemistsAdapter(chemists)
        recyclerView.adapter = topChemistsAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // A fixed size lets the RecyclerView skip a full relayout when the list contents change.
        recyclerView.setHasFixedSize(true)

        // Because it is scoped to the activity, the ViewModel and its data outlive this fragment's
        // view, so coming back from the details screen reuses it. Observing with
        // viewLifecycleOwner removes the observer when the view is destroyed, so observers do not
        // pile up across back navigation.
        topChemistsViewModel = ViewModelProvider(requireActivity()).get(TopChemistsViewModel::class.java)
        topChemistsViewModel.topChemists.observe(viewLifecycleOwner, {
            topChemistsAdapter.submitList(it)
        })

        topChemistsAdapter.clickListener = object : TopChemistsAdapter.ChemistClickListener {
            override fun onChemistClick(view: View, chemist: Chemist?, position: Int) {
                //retract keyboard when moving to another window
                val imm: InputMethodManager =
                    requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                // The fragment view's window token names the window whose keyboard is hidden, and
                // flag 0 sets no extra hiding conditions.
                imm.hideSoftInputFromWindow(requireView().windowToken, 0)

                // These keys must match the ones TopChemistsDetailsFragment reads from its
                // arguments, and the image value is later passed to getReferenceFromUrl there.
                val extras = Bundle().apply {
                    putString("name", chemist?.name.toString())
                    putString("born", chemist?.born.toString())
                    putString("died", chemist?.died.toString())
                    putString("nationality", chemist?.nationality.toString())
                    putString("description", chemist?.description.toString())
                    putString("famousFor", chemist?.famousFor.toString())
                    putString("image", chemist?.image.toString())
                }
                NavHostFragment.findNavController(this@TopChemistsFragment)
                    .navigate(R.id.action_topChemistsFragment_to_topChemistsDetailsFragment, extras, null, null)
            }
        }
        searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) : Boolean {

                // The query is filtered only when some chemist matches it. Otherwise a toast
                // is shown and the current filter stays.
                if (topChemistsAdapter.hasMatch(query)) {
                    topChemistsAdapter.filter.filter(query)
                } else {
                    Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
                }
                // Returning false lets the SearchView also run its default submit handling.
                return false
            }
            override fun onQueryTextChange(newText: String): Boolean {
                // Filters on every keystroke, without the hasMatch check that submit applies.
                topChemistsAdapter.filter.filter(newText)
                return false
            }
        })
    }

}
