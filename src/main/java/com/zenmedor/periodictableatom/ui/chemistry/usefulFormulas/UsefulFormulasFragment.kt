/*
 * Shows a searchable list of formulas with a back arrow in place of the menu icon, and locks the
 * activity drawer shut. Views are looked up when the layout is inflated. Once the view exists, a
 * coroutine waits briefly and then builds the adapter. It then feeds the adapter from the
 * activity-scoped view model through ListObserver and hooks the search box to QueryListener. Both
 * helpers read usefulFormulasAdapter, so they must be created only after it is assigned.
 */
package com.zenmedor.periodictableatom.ui.chemistry.usefulFormulas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import atom.app.core.data.formulas.Formula
import atom.app.core.data.formulas.FormulasViewModel
import atom.app.core.ui.chemistry.formulas.FormulaAdapter
import com.google.android.material.transition.MaterialContainerTransform
import com.zenmedor.periodictableatom.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UsefulFormulasFragment : Fragment() {

    /**
     * Gives the adapter an empty starting list. Nothing here adds to it, and later data replaces
     * the adapter's list, not this one.
     */
    val formulas = ArrayList<Formula>()
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var viewModel: FormulasViewModel
    private lateinit var searchView: SearchView
    private lateinit var recyclerView: RecyclerView
    /**
     * Public because ListObserver and QueryListener read it. Reading it during the 300 ms wait
     * throws, since it is still uninitialized.
     */
    lateinit var usefulFormulasAdapter: FormulaAdapter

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
        val view =  inflater.inflate(R.layout.fragment_useful_formulas, container, false)
        recyclerView = view.findViewById(R.id.list)
        searchView = view.findViewById(R.id.simpleSearchView)
        titleText = view.findViewById(R.id.titleText)
        menuIcon = view.findViewById(R.id.menu)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleText.text = "Useful Formulas"
        menuIcon.setImageResource(R.drawable.ic_back)
        menuIcon.setOnClickListener {
            findNavController().navigateUp()
        }
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        // Keeps the drawer from being swiped open over this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Bound to the view, so leaving before the delay ends cancels the set-up.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            initViewpager()
        }
    }

    suspend fun initViewpager() {
        delay(300)
        usefulFormulasAdapter = FormulaAdapter(formulas, requireActivity())
        recyclerView.adapter = usefulFormulasAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setHasFixedSize(true)
        // Activity scope shares one view model, and its loaded list, with other fragments of this
        // activity, and it outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(FormulasViewModel::class.java)
        // Tied to the view lifecycle. LiveData delivers any value it already holds right away, so
        // a loaded list fills the adapter at once.
        viewModel.formulaList.observe(viewLifecycleOwner, ListObserver(this@UsefulFormulasFragment))

        searchView.setOnQueryTextListener(QueryListener(this@UsefulFormulasFragment))
    }
}
