/*
 * Builds the periodic table screen. Each element from the shared search view model becomes a
 * square cell in a GridLayout, placed by its atomic number and coloured from the theme by
 * category, with a legend of the same colours. Taps in the horizontal category list go to
 * chooseCategory, which stores the choice in the activity-scoped table view model and passes it
 * back to the adapter; markCategory dims cells of other types. Categories other than "All" need
 * isUpgraded, otherwise the upgrade dialog opens. A cell tap opens that element's details with a
 * shared-element transition.
 */
package com.zenmedor.periodictableatom.ui.periodicTable

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.common.ui.dialog.MaybeLaterClickListener
import app.main.common.ui.dialog.UpgradeClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.data.search.SearchElement
import com.zenmedor.periodictableatom.data.search.SearchElementViewModel
import com.zenmedor.periodictableatom.helper.SharedPref
import com.zenmedor.periodictableatom.main.MainViewModel
import com.zenmedor.periodictableatom.table.viewmodel.PeriodicTableViewModel

/**
 * Theme colour attributes by position: the index of a name in SearchElement.CATEGORIES picks the
 * entry at the same index here, so both lists must keep the same order.
 */
private val CATEGORY_COLORS = intArrayOf(
    R.attr.alkaliMetalColor, R.attr.alkalineEarthMetalColor, R.attr.transitionMetalColor,
    R.attr.postTransitionMetalColor, R.attr.metalloidColor, R.attr.nonMetalsColor, R.attr.nobleGasColor,
    R.attr.lanthanidesColor, R.attr.actinidesColor
)

/** The colour of a category (one of SearchElement.CATEGORIES), from the theme. */
fun categoryColor(context: Context, category: String): Int {
    // A name not in CATEGORIES gives -1 and falls back to light grey before the array is indexed.
    val index = SearchElement.CATEGORIES.indexOf(category)
    if (index < 0) return Color.LTGRAY
    val value = TypedValue()
    context.theme.resolveAttribute(CATEGORY_COLORS[index], value, true)
    return value.data
}

/**
 * The periodic table: the 118 elements in their periods and groups, coloured by category, with a category
 * chooser (categories other than "All" are pro), the category legend and the upgrade badge.
 */
class PeriodicTableFragment : Fragment() {

    lateinit var drawerLayout: DrawerLayout
    lateinit var periodicTableViewModel: PeriodicTableViewModel
    lateinit var categoryInfo: View
    lateinit var upgradeView: View
    lateinit var categoryAdapter: CategoryAdapter
    var isFirstLaunch = true
    /**
     * Starts true, so pro categories open without the dialog until something sets it false.
     */
    var isUpgraded = true
    private lateinit var mainViewModel: MainViewModel
    private lateinit var table: GridLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the activity, so other screens share them and the chosen
        // category outlives this fragment's view.
        periodicTableViewModel = ViewModelProvider(requireActivity()).get(PeriodicTableViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_periodic_table, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        view.findViewById<ImageView>(R.id.menu).apply {
            setImageResource(R.drawable.ic_menu)
            setOnClickListener(PeriodicTableClickListener(0, this@PeriodicTableFragment))
        }
        upgradeView = view.findViewById(R.id.upgradeView)
        upgradeView.setOnClickListener(PeriodicTableClickListener(1, this))

        categoryInfo = view.findViewById(R.id.categoryInfo)
        // One coloured label per category, in CATEGORIES order; the padding values are raw pixels,
        // not dp.
        for (category in SearchElement.CATEGORIES) {
            (categoryInfo as LinearLayout).addView(TextView(requireContext()).apply {
                text = category
                setPadding(16, 4, 16, 4)
                setTextColor(Color.BLACK)
                setBackgroundColor(categoryColor(context, category))
            })
        }

        table = view.findViewById(R.id.table)
        // The elements are read once, not observed: if the LiveData holds no value yet, orEmpty
        // gives an empty list and the table stays empty.
        val elements = ViewModelProvider(requireActivity()).get(SearchElementViewModel::class.java).elements.value.orEmpty()
        for (element in elements) table.addView(cell(element))

        categoryAdapter = CategoryAdapter(::chooseCategory, ::markCategory)
        view.findViewById<RecyclerView>(R.id.categories).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = categoryAdapter
        }
        // Restores the category held in the view model, or 0 (All) when none is stored, as after a
        // rotation.
        categoryAdapter.selectCategory(periodicTableViewModel.category.value ?: 0)

        // A fresh LiveData wrapping the saved value delivers it once as the view starts; like the
        // two observers below, it is bound to the view lifecycle and dropped with the view.
        MutableLiveData(SharedPref(requireContext()).loadCategeoryInfo())
            .observe(viewLifecycleOwner, PeriodicTableObserver(0, this))
        mainViewModel.upgradeStatus.observe(viewLifecycleOwner, PeriodicTableObserver(1, this))
        periodicTableViewModel.category.observe(viewLifecycleOwner, PeriodicTableNoopObserver.instance)
    }

    /** A tap on a category: marks it, or asks for the upgrade when it is a pro one. */
    private fun chooseCategory(category: Int) {
        // Category 0 is All and always allowed; any other category without the upgrade only opens
        // the dialog and leaves the view model and the adapter unchanged.
        if (category != 0 && !isUpgraded) {
            showUpgradeDialog(this)
            return
        }
        periodicTableViewModel.setCategory(category)
        categoryAdapter.selectCategory(category)
    }

    /** Dims the elements outside the marked category (0 marks all). */
    private fun markCategory(category: Int) {
        // Compares each cell's category tag, set in cell from elementType, with the chosen number;
        // for example, choosing 2 keeps cells tagged 2 opaque and fades every other cell to 0.25
        // alpha.
        for (i in 0 until table.childCount) {
            val cell = table.getChildAt(i)
            cell.alpha = if (category == 0 || cell.getTag(R.id.category) == category) 1f else 0.25f
        }
    }

    private fun cell(element: SearchElement): TextView {
        val (row, column) = place(element.atomicNumber)
        // 44 dp in pixels: at density 2.0 a cell is 88 px square; the 2 px margins are not scaled.
        val size = (44 * resources.displayMetrics.density).toInt()
        return TextView(requireContext()).apply {
            text = "${element.atomicNumber}\n${element.symbol}"
            tag = element.atomicNumber.toString()
            setTag(R.id.category, element.elementType)
            // A unique transition name per element lets openDetails map this cell to the details
            // screen's shared container.
            transitionName = "periodic_table_${element.atomicNumber}"
            gravity = Gravity.CENTER
            textSize = 11f
            setTextColor(Color.BLACK)
            setBackgroundColor(categoryColor(context, element.category))
            setOnClickListener { openDetails(it, element) }
            layoutParams = GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(column)).apply {
                width = size
                height = size
                setMargins(2, 2, 2, 2)
            }
        }
    }

    private fun openDetails(cell: View, element: SearchElement) {
        val navController = NavHostFragment.findNavController(this)
        // Navigates only while this screen is the current destination, so a second tap during the
        // transition does not run an action that the new destination lacks, which Navigation
        // rejects with an exception.
        if (navController.currentDestination?.id != R.id.periodicTableFragment) return
        navController.navigate(
            R.id.action_periodicTableFragment_to_elementDetails, bundleOf("id" to element.id), null,
            FragmentNavigatorExtras(cell to "shared_element_container_element_details")
        )
    }

    /** Row and column of an element in the table; the lanthanides and actinides stand in rows 8 and 9. */
    private fun place(z: Int): Pair<Int, Int> = when (z) {
        // Branches are tried in order, so 57 to 71 and 89 to 103 are caught before the wider
        // 55..86 range and the else, which leaves row 7 empty as a gap. For example, 5 gives row
        // 1, column 12 (5 + 7); 72 gives row 5, column 3 (72 - 69); 57 gives row 8, column 2; 118
        // falls to the else, row 6, column 17.
        1 -> 0 to 0
        2 -> 0 to 17
        in 3..10 -> 1 to if (z <= 4) z - 3 else z + 7
        in 11..18 -> 2 to if (z <= 12) z - 11 else z - 1
        in 19..36 -> 3 to z - 19
        in 37..54 -> 4 to z - 37
        in 57..71 -> 8 to z - 55
        in 89..103 -> 9 to z - 87
        in 55..86 -> 5 to if (z <= 56) z - 55 else z - 69
        else -> 6 to if (z <= 88) z - 87 else z - 101
    }

    companion object {
        @JvmStatic
        fun showUpgradeDialog(fragment: PeriodicTableFragment) {
            val dialog = Dialog(fragment.requireActivity())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_upgrade)
            // The transparent window background leaves only the dialog_upgrade layout's own
            // drawing visible.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            dialog.findViewById<MaterialTextView>(R.id.maybeLater).setOnClickListener(MaybeLaterClickListener(dialog))
            dialog.findViewById<MaterialButton>(R.id.btn_isotopes).setOnClickListener(UpgradeClickListener(fragment, dialog))
        }
    }
}
