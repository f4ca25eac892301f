/*
 * Turns a chemical formula typed by the user into a molar mass and its breakdown. Each tap on
 * calculate resets the parser's shared state, makes one empty table per opening bracket, clears
 * the top-level element table, then runs parse, computeMasses and buildResults in that order. The
 * resulting rows fill the list, and the weight of the last row is shown as the headline number. If
 * the parser throws, a toast shows its message and the previous result stays on screen. The back
 * icon and the clear button share one nested listener class that picks its action from an integer
 * code.
 */
package com.zenmedor.periodictableatom.ui.others.molarMassCalculator

import androidx.navigation.fragment.NavHostFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmedor.periodictableatom.MyListData
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.adapter.AdapterMolarMassCalculator
import com.google.android.material.transition.MaterialContainerTransform
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Hashtable

class MolarMassCalculatorFragment : Fragment() {
    lateinit var titleView: TextView
    lateinit var menuIcon: ImageView
    lateinit var molecular_weight: EditText
    lateinit var calculate_button: Button
    lateinit var output: TextView
    lateinit var formula: TextView
    lateinit var bt_clear: ImageButton
    lateinit var lay1: LinearLayout
    var molarMass = ArrayList<MyListData>()
    lateinit var molarMassCalculatorAdapter: AdapterMolarMassCalculator
    lateinit var recyclerView: RecyclerView
    lateinit var drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a Material container transform as the shared-element enter animation, so the screen
        // can grow out of the view that opened it.
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_molar_mass_calculator, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize views
        titleView = view.findViewById(R.id.titleText)
        titleView.text = "Molar Mass Calculator"

        menuIcon = view.findViewById(R.id.menu)
        menuIcon.setImageResource(R.drawable.ic_back)
        // Code 0 makes the listener navigate up.
        menuIcon.setOnClickListener(MolarMassClickListener(0,this))

        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        // Keeps the activity's navigation drawer from being swiped open on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        molecular_weight = view.findViewById(R.id.et_search)
        calculate_button = view.findViewById(R.id.btn_calculate)
        output = view.findViewById(R.id.output)
        formula = view.findViewById(R.id.formula)
        bt_clear = view.findViewById(R.id.bt_clear)
        lay1 = view.findViewById(R.id.lay1)
        // One parser instance is created per view and reused for every tap, so its per-run fields
        // must be reset in the click handler below.
        val atomic = MolarMassParser()

        recyclerView = view.findViewById(R.id.recyclerView)
        molarMassCalculatorAdapter = AdapterMolarMassCalculator(molarMass)
        recyclerView.adapter = molarMassCalculatorAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setHasFixedSize(true)

        val pf = DecimalFormat("#.###")
        // CEILING rounds up at the third decimal, so 18.01528 shows as 18.016, and "#" drops
        // trailing zeros, so 12.0 shows as 12.
        pf.roundingMode = RoundingMode.CEILING

        // Calculate button click listener
        calculate_button.setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View) {
                // Clears the parser's class-level state so that values from the previous formula
                // do not carry over.
                MolarMassParser.reset()
                molarMass = java.util.ArrayList()
                var molEquation = molecular_weight.text.toString()
                molarMass = ArrayList<MyListData>()
                try {
                    atomic.hasBrackets = false
                    // The scan stops at the first '(' or '['; only whether a bracket exists
                    // matters here.
                    for (i in 0 until molEquation.length) if (molEquation[i] == '(' || molEquation[i] == '[') {
                        atomic.hasBrackets = true
                        break
                    }
                    if (atomic.hasBrackets) {
                        // One table per opening bracket
                        for (i in 0 until molEquation.length) {
                            // Counts both bracket kinds, so "Ca3(PO4)2" gives 1 and
                            // "[Cu(NH3)4]SO4" gives 2.
                            if (molEquation[i] == '(' || molEquation[i] == '[') atomic.bracketCount++
                        }
                        // arrayOfNulls only sizes the array, so the next lines fill every slot
                        // with an empty Hashtable and set bracketCount back to 0 once sizing is
                        // done.
                        atomic.bracketTables = arrayOfNulls<Hashtable<Any, Any>>(atomic.bracketCount)
                        atomic.bracketCount = 0
                        for (i in atomic.bracketTables.indices) atomic.bracketTables[i] = Hashtable()
                    }
                    // Empties the top-level element table, which would otherwise still hold the
                    // counts from the last formula.
                    atomic.elementTables[0][0].clear()
                    atomic.parse(molEquation)
                    atomic.computeMasses(atomic.elementTables[0][0], atomic.massTable)
                    molarMass = atomic.buildResults(0, 0)
                } catch (e: java.lang.Exception) {
                    // A formula the parser can't read has no result: say why, and keep the last one.
                    Toast.makeText(requireActivity(), e.message, Toast.LENGTH_LONG).show()
                    // Returning here leaves the output, formula and list views exactly as they
                    // were.
                    return
                }
                output.text = pf.format(
                    molarMass.last().molecular_weight.toDouble()
                ).toString()
                lay1.visibility = View.VISIBLE
                formula.text = molecular_weight.text
                // Hands the new list to the adapter and reloads it in full.
                molarMassCalculatorAdapter.items = molarMass
                molarMassCalculatorAdapter.notifyDataSetChanged()
                val inputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard so the result is not covered.
                inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
            }

        })

        // Clear button click listener
        bt_clear.setOnClickListener(MolarMassClickListener(1,this))
    }
    /**
     * Code 0 navigates up and code 1 clears the input, while any other code does nothing; the
     * fragment is typed as Any and cast inside each branch.
     */
    private class MolarMassClickListener( private val type: Int,private val fragment: Any) : View.OnClickListener {

        override fun onClick(v: View) {
            when(type){
                0->{
                    NavHostFragment.findNavController(fragment as MolarMassCalculatorFragment).navigateUp()
                }
                // Empties the input and hides the result area, but the adapter keeps its rows
                // until the next successful calculation replaces them.
                1->{
                    (fragment as MolarMassCalculatorFragment).molecular_weight.text = null
                    (fragment as MolarMassCalculatorFragment).lay1.visibility = View.GONE
                }
            }
        }
    }
}
