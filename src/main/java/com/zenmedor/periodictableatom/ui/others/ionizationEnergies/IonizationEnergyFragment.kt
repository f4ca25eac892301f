/*
 * Lists every element with its ionization energy text in a searchable list and opens a per-element
 * detail screen when a row is tapped. onViewCreated gives the adapter a backing list, then
 * observes the activity-scoped SearchElementViewModel. Each emission rebuilds that list by pairing
 * each search element with the entry of the ionization_energy string array at its atomic number
 * minus one, then hands it to the adapter. A tap either shows a toast, when the energy text
 * contains a dash, or navigates with symbol, element type and name in a bundle. Search text goes
 * to the adapter's filter.
 */
package com.zenmedor.periodictableatom.ui.others.ionizationEnergies

import androidx.navigation.fragment.NavHostFragment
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.MaterialSharedAxis
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.data.ionizationEnergies.IonizationElement
import com.zenmedor.periodictableatom.data.search.SearchElement
import com.zenmedor.periodictableatom.data.search.SearchElementViewModel

class IonizationEnergyFragment : Fragment() {
    private lateinit var ionizationEnergiesAdapter: IonizationEnergyAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchView: SearchView
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    private lateinit var searchElementViewModel: SearchElementViewModel
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Backing list passed to the adapter's constructor; it is cleared and refilled on every
     * ViewModel emission rather than replaced.
     */
    private val elements = ArrayList<IonizationElement>()
    /**
     * Indexed by atomic number minus one, so element 1 reads index 0; every element number must
     * lie within 1 to the array size.
     */
    private lateinit var ionization_array: Array<String>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_ionization_energy, container, false)
        recyclerView = view.findViewById(R.id.list)
        searchView = view.findViewById(R.id.simpleSearchView)
        titleText = view.findViewById(R.id.titleText)
        menuIcon = view.findViewById(R.id.menu)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleText.text = "Ionization Energies"
        menuIcon.setImageResource(R.drawable.ic_back)

        menuIcon.setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        // The drawer stays locked closed while this screen is shown.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        ionizationEnergiesAdapter = IonizationEnergyAdapter(elements, requireContext())
        recyclerView.adapter = ionizationEnergiesAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setHasFixedSize(true)
        // Must be loaded before the observer below first fires, because each emission indexes into
        // it.
        ionization_array = resources.getStringArray(R.array.ionization_energy)

        // Scoped to the activity, so this screen sees the same element list as other fragments of
        // that activity that use this ViewModel.
        searchElementViewModel = ViewModelProvider(requireActivity()).get(
            SearchElementViewModel::class.java
        )
        // Each emission replaces the whole list, so the shown rows always match the latest
        // ViewModel value rather than accumulating.
        searchElementViewModel.elements.observe(viewLifecycleOwner, { searchElements: List<SearchElement> ->
            elements.clear()
            for (element in searchElements) {
                elements.add(
                    IonizationElement(
                        element.number,
                        element.symbol,
                        element.name,
                        ionization_array[element.number - 1],
                        element.elementType
                    )
                )
            }
            ionizationEnergiesAdapter.addItems(elements)
        })

        ionizationEnergiesAdapter.setClickListener(object : IonizationEnergyAdapter.ItemClickListener {
            override fun onClick(view: View?, ionizationEnergy: IonizationElement?, i: Int) {
                // Hides the keyboard that searching may have opened, before showing a toast or
                // leaving the screen.
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(requireView().windowToken, 0)

                val bundle = Bundle()
                // a "-" marks an element without ionization data
                if (ionizationEnergy?.energy != null && ionizationEnergy.energy!!.contains("-")) {
                    Toast.makeText(requireContext(), "No Data", Toast.LENGTH_SHORT).show()
                } else {
                    // Calling toString on a null value yields the text "null", so the detail
                    // screen receives that string, never a null value.
                    bundle.putString("symbol", ionizationEnergy?.symbol.toString())
                    // The detail screen reads this value back and converts it with toInt.
                    bundle.putString("elementType", ionizationEnergy?.elementType.toString())
                    bundle.putString("name", ionizationEnergy?.name.toString())
                    NavHostFragment.findNavController(this@IonizationEnergyFragment).navigate(
                        R.id.action_ionizationEnergyFragment_to_ionizationEnergyDetailFragment,
                        bundle,
                        null,
                        null
                    )
                }
            }
        })


        //handling the search query
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // On submit the list is filtered only when hasMatch reports a match; otherwise the
                // current list is left as it is and a toast is shown.
                if (ionizationEnergiesAdapter.hasMatch(query)) {
                    ionizationEnergiesAdapter.SearchFilter().filter(query)
                } else {
                    Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
                }
                // Returning false tells the SearchView to run its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Runs on every keystroke, so clearing the box filters with an empty string.
                ionizationEnergiesAdapter.SearchFilter().filter(newText)
                return false
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These transitions are set in onCreate so they are in place before any navigation; the
        // Z-axis exit and reenter pair with the detail screen's enter and return.
        sharedElementEnterTransition = MaterialContainerTransform()
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }
}
