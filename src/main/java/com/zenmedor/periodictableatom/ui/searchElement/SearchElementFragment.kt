/*
 * Shows a searchable list of elements and opens an element's details with a shared-element
 * transition. onCreateView binds the list, search box, title and menu icon into lateinit fields,
 * and onViewCreated relies on them when it wires the adapter, observers and listeners, so the
 * lifecycle order keeps those fields ready. Elements come from a SearchElementViewModel scoped to
 * the activity. Each list it emits registers an ElementListObserver on MainViewModel's upgrade
 * status. The nested click listener and the companion's showUpgradeDialog provide back navigation,
 * the filter dialog and the upgrade dialog.
 */
package com.zenmedor.periodictableatom.ui.searchElement

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zenmedor.periodictableatom.R
import app.main.common.ui.dialog.MaybeLaterClickListener
import app.main.core.ui.search.ElementListObserver
import app.main.core.ui.search.SearchElementAdapter
import app.main.common.ui.dialog.UpgradeClickListener
import com.zenmedor.periodictableatom.data.search.SearchElement
import com.zenmedor.periodictableatom.data.search.SearchElementViewModel
import com.zenmedor.periodictableatom.main.MainViewModel
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import unnamed.FilterClickListener

class SearchElementFragment : Fragment() {

    /**
     * Taken from the activity's ViewModelProvider, so this instance is shared with anything else
     * in the same activity.
     */
    private lateinit var searchElementViewModel: SearchElementViewModel
    lateinit var searchView: SearchView
    /**
     * Starts empty in onViewCreated and is replaced by each emitted list; query submission checks
     * against it.
     */
    lateinit var elementList: List<SearchElement>
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchElementAdapter: SearchElementAdapter
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var filterIcon: ImageView
    private lateinit var mainViewModel: MainViewModel
    /**
     * Starts true; the filter dialog shows its nine upgrade icons only while this is false.
     */
    var locked = true


    // kind 0 navigates back, kind 1 opens the search filter dialog
    class SearchElementClickListener(val kind: Int, val target: Any) : View.OnClickListener {
        /**
         * Kind 0 goes back, kind 1 opens the filter dialog, and any other kind throws
         * NullPointerException.
         */
        override fun onClick(v: View?) {
            when (kind) {
                0 -> NavHostFragment.findNavController(target as SearchElementFragment).navigateUp()
                1 -> {
                    val fragment = target as SearchElementFragment
                    // The dialog is attached to the host activity, so requireActivity throws if
                    // the fragment is detached when the click arrives.
                    val dialog = Dialog(fragment.requireActivity())
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.diallog_search_filter)
                    dialog.setCancelable(true)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val lp = WindowManager.LayoutParams()
                    lp.copyFrom(dialog.window!!.attributes)
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.show()
                    val fAtomicN = dialog.findViewById<LinearLayout>(R.id.linearLayout1)
                    val sAtomicN = dialog.findViewById<LinearLayout>(R.id.linearLayout2)
                    val atomicM = dialog.findViewById<LinearLayout>(R.id.linearLayout3)
                    val atomicRadius = dialog.findViewById<LinearLayout>(R.id.linearLayout4)
                    val atomicNonEnergy = dialog.findViewById<LinearLayout>(R.id.linearLayout5)
                    val ion = dialog.findViewById<LinearLayout>(R.id.linearLayout6)
                    val electonN = dialog.findViewById<LinearLayout>(R.id.linearLayout7)
                    val commonUse = dialog.findViewById<LinearLayout>(R.id.linearLayout8)
                    val isotopes = dialog.findViewById<LinearLayout>(R.id.linearLayout9)
                    val density = dialog.findViewById<LinearLayout>(R.id.linearLayout10)

                    val upgrade1 = dialog.findViewById<ImageView>(R.id.upgrade1)
                    val upgrade2 = dialog.findViewById<ImageView>(R.id.upgrade2)
                    val upgrade3 = dialog.findViewById<ImageView>(R.id.upgrade3)
                    val upgrade4 = dialog.findViewById<ImageView>(R.id.upgrade4)
                    val upgrade5 = dialog.findViewById<ImageView>(R.id.upgrade5)
                    val upgrade6 = dialog.findViewById<ImageView>(R.id.upgrade6)
                    val upgrade7 = dialog.findViewById<ImageView>(R.id.upgrade7)
                    val upgrade8 = dialog.findViewById<ImageView>(R.id.upgrade8)
                    val upgrade9 = dialog.findViewById<ImageView>(R.id.upgrade9)

                    // When locked is true the icons keep whatever visibility the layout gives
                    // them.
                    if (!fragment.locked) {
                        upgrade1.visibility = View.VISIBLE
                        upgrade2.visibility = View.VISIBLE
                        upgrade3.visibility = View.VISIBLE
                        upgrade4.visibility = View.VISIBLE
                        upgrade5.visibility = View.VISIBLE
                        upgrade6.visibility = View.VISIBLE
                        upgrade7.visibility = View.VISIBLE
                        upgrade8.visibility = View.VISIBLE
                        upgrade9.visibility = View.VISIBLE
                    }
                    // Every row gets a FilterClickListener holding both the fragment and the
                    // dialog. Kinds run 1 to 9 in row order, and the density row gets 0.
                    fAtomicN.setOnClickListener(FilterClickListener(1,fragment,dialog))
                    sAtomicN.setOnClickListener(FilterClickListener(2,fragment,dialog))
                    atomicM.setOnClickListener(FilterClickListener(3,fragment,dialog))
                    atomicRadius.setOnClickListener(FilterClickListener(4,fragment,dialog))
                    atomicNonEnergy.setOnClickListener(FilterClickListener(5,fragment,dialog))
                    ion.setOnClickListener(FilterClickListener(6,fragment,dialog))
                    electonN.setOnClickListener(FilterClickListener(7,fragment,dialog))
                    commonUse.setOnClickListener(FilterClickListener(8,fragment,dialog))
                    isotopes.setOnClickListener(FilterClickListener(9,fragment,dialog))
                    density.setOnClickListener(FilterClickListener(0,fragment,dialog))
                }
                else -> throw NullPointerException()
            }
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Builds a cancellable, title-less dialog with a transparent background from
         * dialog_upgrade. The maybeLater text gets the dialog, and the btn_isotopes button gets
         * both the fragment and the dialog, so each listener can act on what it was given.
         */
        @JvmStatic
        fun showUpgradeDialog(fragment: SearchElementFragment) {
            val dialog = Dialog(fragment.requireActivity())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_upgrade)
            dialog.setCancelable(true)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window!!.attributes)
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()
            val cancel = dialog.findViewById<MaterialTextView>(R.id.maybeLater)
            val updateBtn = dialog.findViewById<MaterialButton>(R.id.btn_isotopes)

            cancel.setOnClickListener(MaybeLaterClickListener(dialog))
            updateBtn.setOnClickListener(UpgradeClickListener(fragment,dialog))
        }
    }

    /**
     * getLocker runs on every resume, not only when the view is first created.
     */
    override fun onResume() {
        super.onResume()
        searchElementViewModel.getLocker()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, unlike the search view model, which is scoped to the activity.
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        // The activity's drawer is locked closed while this screen is set up, so it cannot be
        // swiped open here.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // titleText and menuIcon must already have been bound in onCreateView.
        titleText.text = "Search Element"
        menuIcon.setImageResource(R.drawable.ic_back)
        menuIcon.setOnClickListener(SearchElementClickListener(0, this))
        elementList = emptyList()
        // The adapter is built over the empty list; emitted lists go to ElementListObserver along
        // with this fragment rather than straight into this adapter.
        searchElementAdapter = SearchElementAdapter(elementList, requireActivity())
        recyclerView.adapter = searchElementAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setHasFixedSize(true)

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed,
        // even though the view model outlives it.
        searchElementViewModel =
            ViewModelProvider(requireActivity()).get(SearchElementViewModel::class.java)
        // The view is the lifecycle owner, so both observers go with it.
        searchElementViewModel.getElements().observe(viewLifecycleOwner, object : Observer<Any> {
            // The cast checks only that the value is a List; the element type is not checked at
            // this point.
            override fun onChanged(t: Any) {
                (t as List<SearchElement>).let { list ->
                    elementList = list
                    // the nested observer is handed the fragment, whose list it fills
                    mainViewModel.upgradeStatus.observe(
                        viewLifecycleOwner,
                        ElementListObserver(this@SearchElementFragment, list)
                    )
                }
            }
        })

        searchElementAdapter.setClickListener(object : SearchElementAdapter.ItemClickListener {
            override fun onItemClick(v: View?, element: SearchElement?, position: Int) {
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard before navigating so it does not stay open over the details
                // screen.
                imm.hideSoftInputFromWindow(requireView().windowToken, 0)
                // Details are keyed by a zero-based index, so atomic number 6 gives id 5. A null
                // element throws here through !!.
                val key = element?.atomicNumber!! - 1
                val bundle = bundleOf("id" to key)
                val parentV: ConstraintLayout? = v?.findViewById(R.id.parent101)
                // The tapped row's parent101 view is paired with this transition name, which is
                // what MaterialContainerTransform animates from.
                val extras = FragmentNavigatorExtras(parentV!! to "shared_element_container_element_details")
                val navController = NavHostFragment.findNavController(this@SearchElementFragment)

                // The action is defined from this destination. Checking the current destination
                // stops a second fast tap, made after navigation has already moved on, from firing
                // it elsewhere.
                if (navController.currentDestination?.id == R.id.searchElementFragment) {
                    navController.navigate(
                        R.id.action_searchElementFragment_to_elementDetails,
                        bundle,null,extras)
                }
            }
        })

        // Unlike the other views, the filter icon is looked up here rather than in onCreateView.
        filterIcon = view.findViewById(R.id.searchFilter)
        filterIcon.setOnClickListener(SearchElementClickListener(1, this))

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Filters on every keystroke. Returning false leaves the SearchView's default
                // handling in place.
                searchElementAdapter!!.filter.filter(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Submission filters only if some name contains the query or some symbol equals
                // it, ignoring case. For example, "carb" matches Carbon by name and "fe" matches
                // the symbol Fe. Until the first list is emitted, elementList is empty, so every
                // submit shows the toast.
                if (elementList.any { it.name.contains(query, true) || it.symbol.equals(query, true) }) {
                    searchElementAdapter!!.filter.filter(query)
                } else {
                    Toast.makeText(
                        requireActivity(), "No Match found",
                        Toast.LENGTH_LONG
                    ).show()
                }
                return false
            }
        })
        // The enter transition waits until the RecyclerView's posted callback runs, giving the
        // list a chance to lay out its rows first.
        postponeEnterTransition()
        recyclerView.post { startPostponedEnterTransition() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A container transform is used for the shared element. The X-axis shared motion runs
        // forward on enter and backward on return.
        sharedElementEnterTransition = MaterialContainerTransform()
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the four views that onViewCreated uses before it runs; the filter icon is not
        // among them.
        val root = inflater.inflate(R.layout.fragment_search_element, container, false)
        recyclerView = root.findViewById(R.id.list)
        searchView = root.findViewById(R.id.simpleSearchView)
        titleText = root.findViewById(R.id.titleText)
        menuIcon = root.findViewById(R.id.menu)

        return root
    }
}
