/*
 * Shows a searchable list of molecular formulas that is entered through a container-transform
 * shared-element transition. Views are looked up in onCreateView and wired up in onViewCreated, so
 * the lateinit view fields must be bound before onViewCreated runs. The list comes from an
 * activity-scoped ViewModel whose observed data replaces the adapter's content. The SearchView
 * narrows that content through the adapter's filter as the user types. A back icon pops the
 * navigation stack, and the activity's drawer is locked closed.
 */
package com.zenmedor.periodictableatom.ui.chemistry.molecularFormula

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

import app.core.main.ui.chemistry.molecularformula.MolecularFormulaAdapter
import app.core.main.data.molecularformula.MolecularFormula
import app.core.main.data.molecularformula.MolecularFormulaViewModel
import com.google.android.material.transition.MaterialContainerTransform

class MolecularFormulaFragment : Fragment() {
    /**
     * The starting list handed to the adapter; nothing in this class adds to it, because data
     * reaches the adapter through updateList.
     */
    private val molecularFormulaItems = ArrayList<MolecularFormula>()
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchView: SearchView
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    private lateinit var molecularFormulaAdapter: MolecularFormulaAdapter
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var molecularFormulaViewModel: MolecularFormulaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists, so the transform is ready when the enter
        // transition runs.
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_molecular_formula, container, false)
        recyclerView = view.findViewById(R.id.list)
        searchView = view.findViewById(R.id.simpleSearchView)
        titleText = view.findViewById(R.id.titleText)
        menuIcon = view.findViewById(R.id.menu)


        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleText.text = "Molecular Formula"
        menuIcon.setImageResource(R.drawable.ic_back)
        menuIcon.setOnClickListener(View.OnClickListener {
            findNavController().popBackStack()
        })
        // The drawer belongs to the activity's view tree, not this fragment's, and locking it
        // closed also stops the swipe gesture from opening it here.
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)


        molecularFormulaAdapter = MolecularFormulaAdapter(molecularFormulaItems)
        recyclerView.adapter = molecularFormulaAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setHasFixedSize(true)

        // Scoped to the activity, so the same instance and its data outlive this fragment's view
        // and are shared with any fragment of that activity that asks for this class.
        molecularFormulaViewModel =
            ViewModelProvider(requireActivity()).get(MolecularFormulaViewModel::class.java)

        // Bound to the view lifecycle, so updates stop when the view is destroyed, and a recreated
        // view registers a fresh observer instead of stacking duplicates.
        molecularFormulaViewModel.getAllMolecularFormula().observe(viewLifecycleOwner, {
            val table: List<MolecularFormula> = it as List<MolecularFormula>
            molecularFormulaAdapter.updateList(table as ArrayList<MolecularFormula>)
        })
        // Tapping an item only closes the soft keyboard, using the fragment view's window token.
        molecularFormulaAdapter.onItemClick = object : MolecularFormulaAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, item: MolecularFormula?, position: Int) {
                val imm =
                    requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    requireView().getWindowToken(),
                    0
                )
            }
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                // Typing has already filtered the list, so on submit the list is filtered again
                // only when hasMatch succeeds; otherwise the list is left as it is and a toast is
                // shown.
                if (molecularFormulaAdapter.hasMatch(query)) {
                    molecularFormulaAdapter.filter.filter(query)

                } else {
                    Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
                }
                // Returning false lets the SearchView also perform its default submit action.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {

                // Runs on every edit, including when the text is cleared, so the list tracks the
                // query keystroke by keystroke.
                molecularFormulaAdapter.filter.filter(newText)
                return false
            }
        })

    }
}
