/*
 * Shows the ionization energies of one element, chosen by the "symbol" and "elementType"
 * arguments. onViewCreated reads an asset JSON file into a string, takes the array stored under
 * the symbol key and builds one IonizationEnergies row per array entry. Row i gets ordinal i + 1
 * and the label numbers[i]. The finished list goes to the adapter, and search text goes to the
 * adapter's filter. readAssetJson supplies the file text, or null when the file cannot be read.
 */
package com.zenmedor.periodictableatom.ui.others.ionizationEnergies.ionizationEnergiesDetail

import androidx.navigation.fragment.NavHostFragment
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.MaterialSharedAxis
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.data.ionizationEnergies.IonizationEnergies
import com.zenmedor.periodictableatom.data.search.SearchElement
import com.zenmedor.periodictableatom.data.search.SearchElementViewModel
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.StandardCharsets

class IonizationEnergyDetailFragment : Fragment() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchView: SearchView
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    private lateinit var searchElementViewModel: SearchElementViewModel
    private lateinit var drawerLayout: DrawerLayout
    private  val elements = ArrayList<SearchElement>()
    private lateinit var ionizationEnergyDetailsAdapter: IonizationEnergyDetailAdapter
    /**
     * Replaced in onViewCreated before the adapter is built, so the adapter always receives the
     * list built from the JSON.
     */
    private var ionizationEnergies: ArrayList<IonizationEnergies> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_isotopes_details, container, false)
        recyclerView = view.findViewById(R.id.list)
        searchView = view.findViewById(R.id.simpleSearchView)
        titleText = view.findViewById(R.id.titleText)
        menuIcon = view.findViewById(R.id.menu)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        ionizationEnergies = ArrayList()
        // Read from the "elementType" key the list screen sets; it is converted with toInt for
        // each row.
        val elementNumber = arguments?.getString("elementType")
        val symbol = arguments?.getString("symbol")
        // Supplies one label per row by position, so the element's JSON array may not have more
        // entries than this array.
        val numbers = requireContext().resources.getStringArray(R.array.numbers)
        try {
            val obj = JSONObject(readAssetJson())
            // Throws JSONException when the symbol key is missing or its value is not an array;
            // the catch below then leaves the list empty.
            val jsonObject2 = obj.getJSONArray(symbol?.toString())
            ionizationEnergies = ArrayList<IonizationEnergies>()
            for (i in 0 until jsonObject2.length()) {
                val jsonObject = jsonObject2.getJSONObject(i)
                val value = jsonObject.getString("CRC")
                val name = jsonObject.getString("CRC")
                val number = numbers[i]
                // Example: the third entry, i = 2, becomes ordinal 3 with the label numbers[2].
                ionizationEnergies.add(IonizationEnergies(i + 1, symbol, elementNumber?.toInt(), number, name, value))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // A null symbol prints as "null" in this template.
        val s = "$symbol Ionization Energies"
        titleText.text = s
        menuIcon.setImageResource(R.drawable.ic_back)

        menuIcon.setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        ionizationEnergyDetailsAdapter = IonizationEnergyDetailAdapter(ionizationEnergies, requireContext())
        recyclerView.adapter = ionizationEnergyDetailsAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setHasFixedSize(true)
        // The adapter receives the same list instance it was constructed with.
        ionizationEnergyDetailsAdapter.addItems(ionizationEnergies)

        searchElementViewModel = ViewModelProvider(requireActivity()).get(
            SearchElementViewModel::class.java
        )
        searchElementViewModel.elements.observe(
            viewLifecycleOwner
        ) { l: List<SearchElement?>? -> }

        ionizationEnergyDetailsAdapter.setClickListener(object : IonizationEnergyDetailAdapter.ItemClickListener {
            override fun onClick(view: View?, ionizationEnergy: IonizationEnergies?, i: Int) {}
        })
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Filters only when hasMatch reports a match; otherwise the list is left as it is
                // and a toast is shown.
                if (ionizationEnergyDetailsAdapter.hasMatch(query)) {
                    ionizationEnergyDetailsAdapter.SearchFilter().filter(query)
                } else {
                    Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG).show()
                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Runs on each text change, so an empty query is passed to the filter when the box
                // is cleared.
                ionizationEnergyDetailsAdapter.SearchFilter().filter(newText)
                return false
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Z-axis enter and return mirror the list screen's exit and reenter, so opening reads as
        // moving forward and going back reads as moving backward.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    /**
     * Reads the whole asset in one read into a buffer sized by available() and decodes it as
     * UTF-8; prints the trace and returns null when opening or reading throws IOException.
     */
    private fun readAssetJson(): String? {
        return try {
            val inputStream = requireActivity().assets.open("ionizationenergies.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
    }
}
