/*
 * Lists the isotopes of one element, parsed from the isotopes.json asset under the key given by
 * the "symbol" argument. Parsing runs in onViewCreated before the adapter is created, so the
 * adapter is built from the finished list. The search box filters that list through
 * IsotopesDetailsFilter, with the same submit and change handling as the element list screen. A
 * "flag" argument of "true" sets showDetails on the activity-scoped ElementDetailsViewModel.
 */
package com.zenmedor.periodictableatom.ui.others.isotopes.isotopeDetails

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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.transition.MaterialSharedAxis

import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.data.elementdetails.ElementDetailsViewModel
import com.zenmedor.periodictableatom.data.isotopes.Isotopes
import com.zenmedor.periodictableatom.data.search.SearchElement
import com.zenmedor.periodictableatom.data.search.SearchElementViewModel

import java.io.IOException
import java.nio.charset.StandardCharsets

import org.json.JSONException
import org.json.JSONObject

class IsotopesDetailsFragment : Fragment() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchView: SearchView
    private val elements = ArrayList<SearchElement>()
    private lateinit var isotopesDetailsAdapter: IsotopesDetailsAdapter
    private lateinit var searchElementViewModel: SearchElementViewModel
    private lateinit var isotopeDetailsViewModel: ElementDetailsViewModel
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    private lateinit var drawerLayout: DrawerLayout

    /**
     * Each += below creates a new list one entry longer instead of changing this one, because the
     * declared type is the read-only List.
     */
    private var isotopes: List<Isotopes> = ArrayList()  // Initialize as an empty ArrayList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_isotopes_details, container, false)

        recyclerView = view.findViewById(R.id.list)
        searchView = view.findViewById(R.id.simpleSearchView)
        titleText = view.findViewById(R.id.titleText)
        menuIcon = view.findViewById(R.id.menu)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // elementType carries the element number as text and is converted with toInt for every
        // isotope, so it must hold digits. A missing argument gives a null number.
        val elementNumber = arguments?.getString("elementType")
        val symbolName = arguments?.getString("symbol")

        isotopes = ArrayList()

        try {
            // Assume JSON data is stored in "isotopes.json" in the assets folder
            val jsonData = loadIsotopesJson()
            val jsonObject = JSONObject(jsonData)

            // Get the array associated with the given symbol name
            val isotopesArray = jsonObject.getJSONArray(symbolName)
            isotopes = ArrayList()

            // Iterate through the array and parse its fields
            for (j in 0 until isotopesArray.length()) {
                val isotopeObject = isotopesArray.getJSONObject(j)

                // Each field is read with getString, which throws JSONException when that key is
                // absent from an isotope object and ends the loop.
                val halfLife = isotopeObject.getString("halfLife")
                val isotopeName = isotopeObject.getString("symbol")
                val spin = isotopeObject.getString("spin")
                val abundance = isotopeObject.getString("abundance")
                val decayModes = isotopeObject.getString("decayModes")

                // The first value is the 1-based position in the array: the third entry of the
                // symbol's array gets 3.
                isotopes += Isotopes(
                    j + 1,
                    symbolName,
                    isotopeName,
                    halfLife,
                    decayModes,
                    spin,
                    abundance,
                    elementNumber?.toInt()
                )
            }
        } catch (e: JSONException) {
            // The error is only printed, so the screen goes on with whatever isotopes were added
            // before it.
            e.printStackTrace()
        }

        // For a name argument of "Carbon" the title reads "Carbon Isotopes". Without the argument
        // it reads "null Isotopes".
        titleText.text = "${arguments?.getString("name").toString()} Isotopes"

        menuIcon.setImageResource(R.drawable.ic_back)

        menuIcon.setOnClickListener {
            NavHostFragment.findNavController(this@IsotopesDetailsFragment).navigateUp()
        }

        // Disable drawer
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        // As on the list screen, the drawer is kept closed while the back arrow replaces the menu
        // icon.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        isotopesDetailsAdapter = IsotopesDetailsAdapter(isotopes, requireContext())

        recyclerView.adapter = isotopesDetailsAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setHasFixedSize(true)

        isotopesDetailsAdapter.updateData(isotopes)

        searchElementViewModel =
            ViewModelProvider(requireActivity()).get(SearchElementViewModel::class.java)
        // The observer's onChanged is empty, so emitted elements never reach this list, which is
        // fed only from the JSON asset.
        searchElementViewModel.elementsLiveData.observe(
            viewLifecycleOwner,
            IsotopesDetailsFragmentObserver
        )

        // Row taps go to a listener whose onItemClick has an empty body, so tapping an isotope has
        // no effect.
        isotopesDetailsAdapter.setOnItemClickListener(IsotopesDetailsFragmentItemClickListener())

        // Set up the SearchView with a query text listener
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                if (isotopesDetailsAdapter.hasMatch(query)) {
                    val elementsFilter = IsotopesDetailsFilter(isotopesDetailsAdapter)
                    elementsFilter.filter(query)
                    return false
                } else {
                    Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                val elementsFilter = IsotopesDetailsFilter(isotopesDetailsAdapter)
                elementsFilter.filter(newText)
                return false
            }
        })

        // A missing flag becomes the text "null", so only an explicit "true" changes the shared
        // ViewModel. The list screen passes no flag.
        val flag = arguments?.getString("flag").toString()
        if (flag == "true") {
            isotopeDetailsViewModel =
                ViewModelProvider(requireActivity()).get(ElementDetailsViewModel::class.java)
            isotopeDetailsViewModel.showDetails = true
        }
    }

    /**
     * Reads the asset with a single read into a buffer sized by available(), then decodes it as
     * UTF-8. Returns null when opening or reading throws IOException.
     */
    fun loadIsotopesJson(): String? {
        try {
            val stream = requireActivity().assets.open("isotopes.json")
            val size = stream.available()
            val buffer = ByteArray(size)
            stream.read(buffer)
            stream.close()
            return String(buffer, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }
}
