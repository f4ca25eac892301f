/*
 * Shows the full property sheet of one chemical element. The element is chosen by the "id"
 * argument, used as a zero-based index into an element list held in activity-scoped ViewModels.
 * onCreate sets the menu flag and the Material transitions, and onCreateView inflates the layout.
 * onViewCreated binds the views, locks the navigation drawer and installs the toolbar, then
 * registers observers: the upgrade status blurs the sections, and the element list fills every
 * text field and stores wikiUrl, searchQuery and elementId. onOptionsItemSelected reads those
 * three fields later, so the menu actions depend on the element observer having delivered at least
 * once. A scroll listener swaps the floating close button and the toolbar, keeping the previous
 * state in ElementDetailsViewModel flags so a swap runs only when the header image crosses the
 * screen edge.
 */
package com.zenmedor.periodictableatom.ui.elementdetails

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.main.common.ui.dialog.MaybeLaterClickListener
import app.main.common.ui.dialog.UpgradeClickListener

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis
import com.google.android.material.transition.platform.MaterialContainerTransform as PlatformContainerTransform
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.data.elementdetails.ElementDetailsViewModel
import com.zenmedor.periodictableatom.data.elements.ElementViewModel
import com.zenmedor.periodictableatom.data.search.SearchElementViewModel
import com.zenmedor.periodictableatom.main.MainViewModel

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

import java.util.Locale

/**
 * Fragment whose section blurs, title-bar swap and menu actions all read from ViewModels obtained
 * in onViewCreated; the lateinit view and ViewModel fields are only usable after that method has
 * run.
 */
class ElementDetails : Fragment(){

    /**
     * Index of the shown element, copied from the argument once the elements observer runs; it is
     * null before that, and the isotopes menu action dereferences it with !!.
     */
    private var elementId : Int? = null
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    private lateinit var closeButton: ImageView
    private lateinit var container: ConstraintLayout
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var phaseImage: ImageView
    private lateinit var mainViewModel: MainViewModel
    private lateinit var isotopesViewModel: SearchElementViewModel
    private lateinit var categoryDot : ImageView
    private lateinit var thermodynamicsLayout : RelativeLayout
    private lateinit var materialpropsLayout : RelativeLayout
    private lateinit var eLectromagneticLayout : RelativeLayout
    private lateinit var reactivityLayout : RelativeLayout
    private lateinit var nuclearPropsLayout : RelativeLayout
    private lateinit var usesLayout : RelativeLayout
    private lateinit var prevalenceLayout : RelativeLayout
    private lateinit var blurThermodynamics : BlurView
    private lateinit var blurMaterialProps : BlurView
    private lateinit var blurElectromangetic : BlurView
    private lateinit var blurReactivity : BlurView
    private lateinit var blurNuclearProps : BlurView
    private lateinit var blurUses : BlurView
    private lateinit var blurPrevalence : BlurView
    private lateinit var upgradeViewThermo : ImageView
    private lateinit var upgradeViewTMaterial : ImageView
    private lateinit var upgradeViewElectromagnet : ImageView
    private lateinit var upgradeViewReactivity : ImageView
    private lateinit var upgradeViewNuclearProps : ImageView
    private lateinit var upgradeViewUses : ImageView
    private lateinit var upgradeViewPrevalence : ImageView

    /**
     * Starts true and is overwritten by each upgrade status emission; only a false value leads to
     * the blur and upgrade overlays being shown.
     */
    private var isUpgraded = true

    /**
     * This and searchQuery are filled by the elements observer and read by the wiki and web search
     * menu actions; both are null until that observer has run.
     */
    private var wikiUrl: String? = null
    private var searchQuery : String? = null
    private lateinit var elementImage : ImageView
    private lateinit var toolbar : MaterialToolbar
    private lateinit var elementDetailsViewModel : ElementDetailsViewModel
    private lateinit var elementViewModel: ElementViewModel

    /**
     * setHasOptionsMenu(true) makes the host call onCreateOptionsMenu and onOptionsItemSelected
     * for this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)

        // Morphs the shared element from the source screen into this screen on entry.
        sharedElementEnterTransition = MaterialContainerTransform()

        // Z-axis motion goes forward (true) when another screen opens above this one and backward
        // (false) when this screen comes back on a pop.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment rather than to the activity like the other ViewModels here, so
        // its upgrade status instance is not shared with other screens.
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        // getInt returns 0 when the bundle has no "id", so a missing key shows the element at
        // index 0; with no arguments at all key is null and the key!! in the elements observer
        // throws.
        val key: Int? = arguments?.getInt("id")


        elementImage = view.findViewById(R.id.sivAdvImage)
        toolbar = view.findViewById(R.id.topAppBar)
        titleText = view.findViewById((R.id.titleText))
        menuIcon = view.findViewById(R.id.menu)
        closeButton = view.findViewById(R.id.closeButton)
        container = view.findViewById(R.id.containerss)
        phaseImage = view.findViewById(R.id.phaseImage)

        // The menu slot is reused as a back arrow; it (source 1) and closeButton (source 2) both
        // pop the back stack through ElementDetailsClickListener.
        menuIcon.setImageResource(R.drawable.ic_back)

        menuIcon.setOnClickListener(ElementDetailsClickListener(1, this))
        closeButton.setOnClickListener(ElementDetailsClickListener(2, this))

        // The drawer belongs to the activity layout, so it is found through requireActivity();
        // locking it closed stops swipes from opening it while this screen is up, and this class
        // never unlocks it.
        drawerLayout = requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)


        // The toolbar becomes the activity's action bar, which routes this fragment's options menu
        // into it; the action bar title is blanked and the element name goes into titleText
        // instead.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            (activity as AppCompatActivity).supportActionBar?.title = ""

        }

        toolbar.overflowIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_overflow)

        // The three groups below follow one order (thermodynamics, material, electromagnetic,
        // reactivity, nuclear, uses, prevalence): each section layout is covered by the matching
        // BlurView and marked by the matching upgrade icon.
        categoryDot = view.findViewById(R.id.categoryDot)
        thermodynamicsLayout = view.findViewById(R.id.thermodynamics)
        materialpropsLayout = view.findViewById(R.id.materialProps)
        eLectromagneticLayout = view.findViewById(R.id.layoutElectromagnetic)
        reactivityLayout = view.findViewById(R.id.layoutReactivity)
        nuclearPropsLayout = view.findViewById(R.id.layout_nuclear)
        usesLayout = view.findViewById(R.id.layout_uses)
        prevalenceLayout = view.findViewById(R.id.layout_prevalence)
        blurThermodynamics = view.findViewById(R.id.blurThermodynamics)
        blurMaterialProps = view.findViewById(R.id.blurMaterialProps)
        blurElectromangetic = view.findViewById(R.id.blurelectroMagnetic)
        blurReactivity = view.findViewById(R.id.blurReactivity)
        blurNuclearProps = view.findViewById(R.id.blurNuclear)
        blurUses = view.findViewById(R.id.blurUses)
        blurPrevalence = view.findViewById(R.id.blurPrevalence)
        upgradeViewThermo = view.findViewById(R.id.upgradeViewThermo)
        upgradeViewTMaterial = view.findViewById(R.id.upgradeViewmaterial)
        upgradeViewElectromagnet = view.findViewById(R.id.upgradeViewELectromagnetic)
        upgradeViewReactivity = view.findViewById(R.id.upgradeViewReactivity)
        upgradeViewNuclearProps = view.findViewById(R.id.upgradeViewNuclear)
        upgradeViewUses = view.findViewById(R.id.upgradeViewUses)
        upgradeViewPrevalence = view.findViewById(R.id.upgradeViewPrevalence)

        // Observed with viewLifecycleOwner, so the callback stops when the view is destroyed even
        // if the fragment itself lives on.
        mainViewModel.upgradeStatus.observe(viewLifecycleOwner, Observer { isUpgraded222 ->

            isUpgraded = isUpgraded222
            // isAdded is checked first, before requireActivity() is used. Only the false
            // status is acted on; a true status just updates isUpgraded.
            if ((isUpgraded == false) && (isAdded == true)) {
                // The decor view's background is passed to every BlurView as its frame clear
                // drawable, which is painted under the captured content before blurring.
                val decorView = requireActivity().window.decorView
                val rootView = decorView.findViewById<View>(android.R.id.content) as ViewGroup

                val windowBackground = decorView.background

                // Both overlay groups are made visible only on this false-status branch.
                blurThermodynamics.setVisibility(View.VISIBLE)
                blurMaterialProps.setVisibility(View.VISIBLE)
                blurElectromangetic.setVisibility(View.VISIBLE)
                blurReactivity.setVisibility(View.VISIBLE)
                blurNuclearProps.setVisibility(View.VISIBLE)
                blurUses.setVisibility(View.VISIBLE)
                blurPrevalence.setVisibility(View.VISIBLE)

                upgradeViewThermo.setVisibility(View.VISIBLE)
                upgradeViewTMaterial.setVisibility(View.VISIBLE)
                upgradeViewElectromagnet.setVisibility(View.VISIBLE)
                upgradeViewReactivity.setVisibility(View.VISIBLE)
                upgradeViewNuclearProps.setVisibility(View.VISIBLE)
                upgradeViewUses.setVisibility(View.VISIBLE)
                upgradeViewPrevalence.setVisibility(View.VISIBLE)


                // Each BlurView captures and blurs the section layout it covers, using
                // RenderScriptBlur. Auto-update is on, so the blur is redrawn as the section's
                // content changes. The same chain is repeated for all seven pairs.
                blurThermodynamics.setupWith(thermodynamicsLayout)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurAlgorithm(RenderScriptBlur(requireActivity()))
                    .setBlurRadius(1.0f)
                    .setBlurAutoUpdate(true)
                    .setHasFixedTransformationMatrix(true)

                blurMaterialProps.setupWith(materialpropsLayout)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurAlgorithm(RenderScriptBlur(requireActivity()))
                    .setBlurRadius(1.0f)
                    .setBlurAutoUpdate(true)
                    .setHasFixedTransformationMatrix(true)

                blurElectromangetic.setupWith(eLectromagneticLayout)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurAlgorithm(RenderScriptBlur(requireActivity()))
                    .setBlurRadius(1.0f)
                    .setBlurAutoUpdate(true)
                    .setHasFixedTransformationMatrix(true)

                blurReactivity.setupWith(reactivityLayout)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurAlgorithm(RenderScriptBlur(requireActivity()))
                    .setBlurRadius(1.0f)
                    .setBlurAutoUpdate(true)
                    .setHasFixedTransformationMatrix(true)

                blurNuclearProps.setupWith(nuclearPropsLayout)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurAlgorithm(RenderScriptBlur(requireActivity()))
                    .setBlurRadius(1.0f)
                    .setBlurAutoUpdate(true)
                    .setHasFixedTransformationMatrix(true)

                blurUses.setupWith(usesLayout)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurAlgorithm(RenderScriptBlur(requireActivity()))
                    .setBlurRadius(1.0f)
                    .setBlurAutoUpdate(true)
                    .setHasFixedTransformationMatrix(true)

                blurPrevalence.setupWith(prevalenceLayout)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurAlgorithm(RenderScriptBlur(requireActivity()))
                    .setBlurRadius(1.0f)
                    .setBlurAutoUpdate(true)
                    .setHasFixedTransformationMatrix(true)

            }

        })

        // ElementDetailsClickListener maps codes 3 to 8 and 0 to the upgrade dialog; prevalence
        // uses 0. The listeners sit on the blur views themselves and are attached whatever the
        // upgrade status is.
        blurThermodynamics.setOnClickListener(ElementDetailsClickListener(3, this))
        blurMaterialProps.setOnClickListener(ElementDetailsClickListener(4, this))
        blurElectromangetic.setOnClickListener(ElementDetailsClickListener(5, this))
        blurReactivity.setOnClickListener(ElementDetailsClickListener(6, this))
        blurNuclearProps.setOnClickListener(ElementDetailsClickListener(7, this))
        blurUses.setOnClickListener(ElementDetailsClickListener(8, this))
        blurPrevalence.setOnClickListener(ElementDetailsClickListener(0, this))

        // Activity-scoped, so its element list and title-bar flags are shared by any fragment of
        // this activity that requests it, and they survive this fragment's view being recreated.
        elementDetailsViewModel = ViewModelProvider(requireActivity()).get(ElementDetailsViewModel::class.java)

        // True when part of the view lies inside the screen bounds
        fun isViewOnScreen(view: View?): Boolean {
            var visible = false
            if (view != null && view.isShown) {
                val rect = Rect()
                // getGlobalVisibleRect fills rect with the view's visible area in screen
                // coordinates; its Boolean result is replaced by the intersection test below.
                visible = view.getGlobalVisibleRect(rect)
                val displayRect = Rect(0, 0, Resources.getSystem().displayMetrics.widthPixels,
                    Resources.getSystem().displayMetrics.heightPixels)
                // Rect.intersect tests for overlap and shrinks rect to it. For example, rect
                // (0,-300,1080,-10) against a 1080x2400 display has no overlap, so the view counts
                // as off screen, as does a null or hidden view.
                visible = rect.intersect(displayRect)
            }
            return visible
        }

        // Every scroll event re-checks the header image. The two flags hold the state from the
        // previous event, because the tail of this listener sets them from the current visibility,
        // so a branch fires only on a change. Example: the image goes from on screen to off
        // screen. That event sees shown=true with the image off and swaps in the toolbar, and the
        // tail sets shown=false, so further off-screen scrolls do nothing until the image returns
        // and the second branch runs.
        view.findViewById<NestedScrollView>(R.id.nestedScrollView3).setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->

            if (!isViewOnScreen(elementImage) && elementDetailsViewModel.isTitleBarShown) {
                // beginDelayedTransition records the current layout so the visibility changes
                // below animate, here morphing closeButton into the toolbar.
                TransitionManager.beginDelayedTransition(
                    container,
                    PlatformContainerTransform().apply {
                        this.startView = closeButton
                        this.endView = toolbar
                        addTarget(toolbar)
                        fadeMode = PlatformContainerTransform.FADE_MODE_IN
                    })

                // The visibility changes come after beginDelayedTransition so they become the
                // animated end state.
                closeButton.visibility = View.GONE
                toolbar.visibility = View.VISIBLE

                // The tail block further down in this callback sets it back to false.
                elementDetailsViewModel.isTitleBarShown = true

                menuIcon = view.findViewById(R.id.menu)

            }
            else if (isViewOnScreen(elementImage) && elementDetailsViewModel.isTitleBarHidden) {
                TransitionManager.beginDelayedTransition(
                    container,
                    PlatformContainerTransform().apply {
                        this.startView = toolbar
                        this.endView = closeButton
                        addTarget(closeButton)
                        fadeMode = PlatformContainerTransform.FADE_MODE_IN
                    })

                closeButton.visibility = View.VISIBLE
                toolbar.visibility = View.GONE

                // Likewise set back to false by the tail block.
                elementDetailsViewModel.isTitleBarHidden = true


            }

            // Records the current visibility for the next scroll event; it must run after the two
            // branches, which read the previous values.
            if (!isViewOnScreen(elementImage)) {
                elementDetailsViewModel.isTitleBarHidden = true
                elementDetailsViewModel.isTitleBarShown = false
            } else {
                elementDetailsViewModel.isTitleBarHidden = false
                elementDetailsViewModel.isTitleBarShown = true
            }

        })

        // Each emission rebinds every field for the element at position key. The key!! below makes
        // key non-null for the rest of the lambda, so the later elementList[key] calls need no !!.
        // An index outside the list throws.
        elementDetailsViewModel.elements.observe(viewLifecycleOwner, Observer { elementList ->

            if (elementList[key!!].radioactive?.contains("Yes") == true) {

                // Reached only when the radioactive text contains "Yes"; otherwise the badge and
                // dot keep their layout visibility.
                view.findViewById<TextView>(R.id.radioYes).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.radioDot).visibility = View.VISIBLE

            }

            // The first matching branch wins, and String.contains is case-sensitive. "Metalloid"
            // also contains "Metal", so it must be tested before the "Metal" branch. "Alkali
            // metal" and "Transition metal" use a lower-case "metal" and are not caught by that
            // branch. With no match, categoryDotResource stays null and the dot keeps its current
            // image.
            val category = elementList[key].elementCategory
            var categoryDotResource: Int? = null
            when {
                category?.contains("Non-metal") == true -> categoryDotResource = R.drawable.dot_h_bg
                category?.contains("Noble gas") == true -> categoryDotResource = R.drawable.dot_ar_bg
                category?.contains("Alkali metal") == true -> categoryDotResource = R.drawable.dot_li_bg
                category?.contains("Alkaline earth metal") == true -> categoryDotResource = R.drawable.dot_be_bg
                category?.contains("Metalloid") == true -> categoryDotResource = R.drawable.dot_si_bg
                category?.contains("Transition metal") == true -> categoryDotResource = R.drawable.dot_au_bg
                category?.contains("Metal") == true -> categoryDotResource = R.drawable.dot_pb_bg
                category?.contains("Lanthanide") == true -> categoryDotResource = R.drawable.dot_la_bg
                category?.contains("Actinide") == true -> categoryDotResource = R.drawable.dot_ac_bg
            }
            if (categoryDotResource != null) {
                categoryDot.setImageResource(categoryDotResource)
            }

            // Drawable named after the lower-cased element name
            val resources = requireActivity().resources
            // getIdentifier looks up a drawable by name at runtime and returns 0 when none exists;
            // for example, elementName "Iron" looks up drawable "iron". A null name becomes the
            // string "null" through toString().
            val colorNameFromCategory = resources.getIdentifier(
                elementList[key].elementName?.lowercase(Locale.ROOT).toString(),
                "drawable",
                requireActivity().packageName
            )

            // 0 means no drawable was found, so the placeholder image is used.
            if(colorNameFromCategory == 0) {
                view.findViewById<ShapeableImageView>(R.id.sivAdvImage).setImageResource(R.drawable.noimage)
            } else {
                view.findViewById<ShapeableImageView>(R.id.sivAdvImage).setImageResource(colorNameFromCategory)
            }

            // This name is what the toolbar shows after the scroll swap brings it in.
            titleText.text = elementList[key].elementName

            view.findViewById<TextView>(R.id.elementSymbol).text = elementList[key].symbol
            view.findViewById<TextView>(R.id.elementName).text = elementList[key].elementName
            view.findViewById<TextView>(R.id.category).text = elementList[key].elementCategory
            view.findViewById<TextView>(R.id.description).text = elementList[key].description

            // Fields passed through HtmlCompat.fromHtml may carry HTML markup in their data;
            // COMPACT mode separates block elements with single line breaks.
            view.findViewById<TextView>(R.id.originOfName).text = HtmlCompat.fromHtml("Origin of name : ${elementList[key].originOfName}", HtmlCompat.FROM_HTML_MODE_COMPACT)

            view.findViewById<TextView>(R.id.atomicNumber111).text = "Atomic Number : ${elementList[key].atomicNumber}"
            view.findViewById<TextView>(R.id.group).text = "Group : ${elementList[key].group}"
            view.findViewById<TextView>(R.id.period).text = "Period : ${elementList[key].period}"
            view.findViewById<TextView>(R.id.block).text = "Block : ${elementList[key].block}"
            view.findViewById<TextView>(R.id.discoveryYear).text = "Discovery Year : ${elementList[key].discoveryYear}"
            view.findViewById<TextView>(R.id.discoveredBy).text = "Discovered By : ${elementList[key].discoveredBy}"
            view.findViewById<TextView>(R.id.electronShell).text = "Electron Shell : ${elementList[key].electronShell}"

            view.findViewById<TextView>(R.id.casNumber).text = elementList[key].casNumber

            view.findViewById<TextView>(R.id.electrons).text = elementList[key].electrons
            view.findViewById<TextView>(R.id.protons).text = elementList[key].protons
            view.findViewById<TextView>(R.id.neutrons).text = elementList[key].neutrons


            // The same atomic number is also written to atomicNumber111 above; both views are
            // filled from one value.
            view.findViewById<TextView>(R.id.atomicNumber).text = "Atomic Number : ${elementList[key].atomicNumber}"
            view.findViewById<TextView>(R.id.atomicMassNumber).text = "Atomic Mass Number : ${elementList[key].atomicMassNumber}"
            view.findViewById<TextView>(R.id.atomicWeight).text = "Atomic Weight : ${elementList[key].atomicWeight} g/mol"
            view.findViewById<TextView>(R.id.electronConfig).text = HtmlCompat.fromHtml("Electron Config : ${elementList[key].electronConfig}", HtmlCompat.FROM_HTML_MODE_COMPACT)


            // When the value's text is exactly "no data" it is shown bare, and any other value
            // gets a unit; for example, "53" becomes "Atomic Radius : 53 pm". The StringBuilder is
            // turned into text by the template.
            view.findViewById<TextView>(R.id.atomicRadius).text = "Atomic Radius : ${
                if("${elementList[key].atomicRadius}" == "no data") StringBuilder()
                    .append(elementList[key].atomicRadius) else StringBuilder().append(
                    elementList[key].atomicRadius
                ).append(" pm")
            }"

            view.findViewById<TextView>(R.id.covalentRadius).text = "Covalent Radius : ${
                if("${elementList[key].covalentRadius}" == "no data") StringBuilder()
                    .append(elementList[key].covalentRadius) else StringBuilder().append(
                    elementList[key].covalentRadius
                ).append(" pm")
            }"


            view.findViewById<TextView>(R.id.vanderWaalsRadius).text = "Vander Waals' Radius : ${
                if("${elementList[key].vanderWaalsRadius}" == "no data") StringBuilder()
                    .append(elementList[key].vanderWaalsRadius) else StringBuilder().append(
                    elementList[key].vanderWaalsRadius
                ).append(" pm")
            }"

            view.findViewById<TextView>(R.id.phase).text = "Phase : ${elementList[key].phase}"

            // The thermal fields use "N/A" as the no-unit marker. The unit suffix is parsed from
            // HTML entities into a Spanned, appended to a StringBuilder and then interpolated into
            // a String, so only its characters reach the TextView, not any spans.
            view.findViewById<TextView>(R.id.meltingPoint).text = "Melting Point : ${
                if("${elementList[key].meltingPoint}" == "N/A")
                    StringBuilder().append(elementList[key].meltingPoint) else StringBuilder().append(
                    elementList[key].meltingPoint
                ).append(HtmlCompat.fromHtml(" &#160;&#8451;", HtmlCompat.FROM_HTML_MODE_COMPACT))
            }"

            view.findViewById<TextView>(R.id.boilingPoint).text = "Boiling Point : ${
                if("${elementList[key].boilingPoint}" == "N/A")
                    StringBuilder().append(elementList[key].boilingPoint) else StringBuilder().append(
                    elementList[key].boilingPoint
                ).append(HtmlCompat.fromHtml(" &#160;&#8451;", HtmlCompat.FROM_HTML_MODE_COMPACT))
            }"

            view.findViewById<TextView>(R.id.fusionheat).text = "Fusion Heat : ${
                if("${elementList[key].fusionHeat}" == "N/A")
                    StringBuilder().append(elementList[key].fusionHeat) else StringBuilder().append(
                    elementList[key].fusionHeat
                ).append(" kJ/mol")
            }"

            view.findViewById<TextView>(R.id.specificHeatCapacity).text = "Specific Heat capacity : ${
                if("${elementList[key].specificHeatCapacity}" == "N/A")
                    StringBuilder().append(elementList[key].specificHeatCapacity) else StringBuilder().append(
                    elementList[key].specificHeatCapacity
                ).append(" J/(Kg K)")
            }"

            view.findViewById<TextView>(R.id.vaporizationHeat).text = "Vaporization Heat capacity : ${
                if("${elementList[key].vaporizationHeat}" == "N/A")
                    StringBuilder().append(elementList[key].vaporizationHeat) else StringBuilder().append(
                    elementList[key].vaporizationHeat
                ).append(" kJ/mol")
            }"

            view.findViewById<TextView>(R.id.thermalConductivity).text = "Thermal Conductivity : ${
                if("${elementList[key].thermalConductivity}" == "N/A")
                    StringBuilder().append(elementList[key].thermalConductivity) else StringBuilder().append(
                    elementList[key].thermalConductivity
                ).append(" W/(m K)")
            }"

            // LEGACY mode, unlike the COMPACT mode used above, separates block elements with blank
            // lines.
            view.findViewById<TextView>(R.id.thermalExpansion).text = HtmlCompat.fromHtml("Thermal Expansion : ${elementList[key].thermalExpansion}", HtmlCompat.FROM_HTML_MODE_LEGACY)


            view.findViewById<TextView>(R.id.criticalTemperature).text = HtmlCompat.fromHtml("Critical Temperature : ${elementList[key].criticalTemperature}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.findViewById<TextView>(R.id.appearance).text = "Appearance : ${elementList[key].appearance}"
            view.findViewById<TextView>(R.id.crystalStructure).text = "Crystal Structure : ${elementList[key].crystalStructure}"
            // The exponent of the unit is wrapped in sup and small tags so fromHtml renders it
            // raised and smaller.
            view.findViewById<TextView>(R.id.density).text = HtmlCompat.fromHtml("Density : ${elementList[key].density} g/cm<sup><small>3</small></sup>", HtmlCompat.FROM_HTML_MODE_LEGACY)

            // Brinell hardness is the one field also checked for null. A null value prints as
            // "null" in a template, so both "null" and "N/A" give the N/A text; the moduli below
            // check only "N/A".
            view.findViewById<TextView>(R.id.birnellHardness).text = if("${elementList[key].birnellHardness}" == "null" || "${elementList[key].birnellHardness}" == "N/A") "Brinell Hardness :  N/A" else "Brinell Hardness : ${elementList[key].birnellHardness} MPa"
            view.findViewById<TextView>(R.id.mohsHardness).text = "Mohs Hardness : ${elementList[key].mohsHardness}"
            view.findViewById<TextView>(R.id.bulkModulus).text = if("${elementList[key].bulkModulus}" == "N/A") "Bulk Modulus :  N/A" else "Bulk Modulus : ${elementList[key].bulkModulus} GPa"
            view.findViewById<TextView>(R.id.shearModulus).text = if("${elementList[key].shearModulus}" == "N/A") "Shear Modulus :  N/A"  else "Shear Modulus : ${elementList[key].shearModulus} GPa"
            view.findViewById<TextView>(R.id.youngsModulus).text = if("${elementList[key].youngsModulus}" == "N/A") "Young Modulus : N/A" else "Young Modulus : ${elementList[key].youngsModulus} GPa"
            view.findViewById<TextView>(R.id.poissonRatio).text = "Poisson Ratio : ${elementList[key].poissonRatio}"

            view.findViewById<TextView>(R.id.electricalType).text = "Electrical Type : ${elementList[key].electricalType}"
            view.findViewById<TextView>(R.id.magneticType).text = "Magnetic Type : ${elementList[key].magneticType}"
            view.findViewById<TextView>(R.id.electricalConductivity).text = HtmlCompat.fromHtml("Electrical Conductivity : ${elementList[key].electricalConductivity}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The br tag puts each susceptibility value on its own line under its label.
            view.findViewById<TextView>(R.id.volumeMagneticSusceptibility).text = HtmlCompat.fromHtml("Volume Magnetic Susceptibility : <br> ${elementList[key].volumeMagneticSusceptibility}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.findViewById<TextView>(R.id.massMagneticSusceptibility).text = HtmlCompat.fromHtml("Mass Magnetic Susceptibility : <br> ${elementList[key].massMagneticSusceptibility}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.findViewById<TextView>(R.id.molarMagneticSusceptibility).text = HtmlCompat.fromHtml("Molar Magnetic Susceptibility : <br> ${elementList[key].molarMagneticSusceptibility}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.findViewById<TextView>(R.id.resistivity).text = HtmlCompat.fromHtml("Resistivity : ${elementList[key].resistivity}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.findViewById<TextView>(R.id.superconductingPoint).text = HtmlCompat.fromHtml("Superconducting Point : ${elementList[key].superconductingPoint}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.findViewById<TextView>(R.id.electroNegativity).text = "Electronegativity : ${elementList[key].electronegativity}"

            view.findViewById<TextView>(R.id.valency).text = "Valency : ${elementList[key].valency}"
            view.findViewById<TextView>(R.id.electronAffinity).text = "Electron Affinity : ${elementList[key].electronAffinity}"
            view.findViewById<TextView>(R.id.radioactive).text = "Radioacitive : ${elementList[key].radioactive}"
            view.findViewById<TextView>(R.id.halfLife).text = "Half Life : ${elementList[key].halfLife}"

            view.findViewById<TextView>(R.id.lifeTime).text = "Life Time : ${elementList[key].lifeTime}"

            view.findViewById<TextView>(R.id.decayMode).text = "Decay Mode : ${elementList[key].decayMode}"
            view.findViewById<TextView>(R.id.uses).text = elementList[key].uses
            view.findViewById<TextView>(R.id.universe).text = HtmlCompat.fromHtml("Universe : ${elementList[key].universe}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.findViewById<TextView>(R.id.sun).text = HtmlCompat.fromHtml("Sun : ${elementList[key].sun}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.findViewById<TextView>(R.id.earthCurst).text = HtmlCompat.fromHtml("Earth's Crust : ${elementList[key].earthCrust}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.findViewById<TextView>(R.id.ocean).text = HtmlCompat.fromHtml("Ocean : ${elementList[key].ocean}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.findViewById<TextView>(R.id.humanBody).text = HtmlCompat.fromHtml("Human Body : ${elementList[key].humanBody}", HtmlCompat.FROM_HTML_MODE_LEGACY)

            // The button label is built from the symbol; for example, symbol "Fe" gives "Fe -
            // Isotopes".
            view.findViewById<TextView>(R.id.btn_isotopes).text = "${elementList[key].symbol} - Isotopes"

            // Templates turn a null wikiLink or elementName into the string "null"; these two
            // fields feed the wiki and web search menu actions.
            wikiUrl = "${elementList[key].wikiLink}"
            searchQuery = "${elementList[key].elementName}"

            // Set here rather than when the argument is read, so the isotopes menu action has an
            // index only once data has arrived.
            elementId = key


            // "Solid" is tested before "Gas" and "Liquid" and the first match wins; with no match,
            // phaseImage keeps its current image.
            val phase = elementList[key].phase
            var phaseResource : Int? = null

            when {
                phase?.contains("Solid") == true -> phaseResource = R.drawable.ic_block
                phase?.contains("Gas") == true -> phaseResource = R.drawable.ic_fire
                phase?.contains("Liquid") == true -> phaseResource = R.drawable.ic_drop__1_
            }

            if(phaseResource != null) {
                phaseImage.setImageResource(phaseResource)
            }

        })


        // Reads the same argument as key again, giving the image observer its own nullable copy.
        val key2: Int? = arguments?.getInt("id")

        elementViewModel = ViewModelProvider(requireActivity()).get(ElementViewModel::class.java)
        // ElementImageObserver receives the index and the root view, and observes a different
        // activity-scoped ViewModel from the one feeding the text fields.
        elementViewModel.elements.observe(viewLifecycleOwner, ElementImageObserver(key2, view))

        elementImage.setOnClickListener(ElementImageClickListener(this))

        // Because the transition is started right after it is postponed, the enter transition does
        // not wait for any data.
        postponeEnterTransition()
        startPostponedEnterTransition()

        view.findViewById<MaterialButton>(R.id.btn_isotopes).setOnClickListener(IsotopesButtonListener(this))
    }

    /**
     * Inflated without attaching; the fragment manager attaches the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_element_details, container, false)

    }

    /**
     * elementDetailsViewModel is set in onViewCreated, which runs before onResume.
     * showToolbarOnResume is a one-shot request: it sets the toolbar state without animation and
     * is cleared so the next resume does not repeat it.
     */
    override fun onResume() {
        super.onResume()

        if(elementDetailsViewModel.showToolbarOnResume == true) {
            closeButton.visibility = View.GONE
            toolbar.visibility = View.VISIBLE

            elementDetailsViewModel.showToolbarOnResume = false
        }
    }


    /**
     * Called because of setHasOptionsMenu(true) in onCreate; the items appear in the toolbar that
     * was installed as the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.element_properties_menu,menu)

        super.onCreateOptionsMenu(menu,inflater)
    }

    /**
     * Every branch falls through to the super call, whose result is returned even for handled
     * items.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {

            R.id.action_wiki -> {

                // wikiUrl holds the link from the latest element emission.
                val uri = Uri.parse(wikiUrl)

                // Opens the page in a Custom Tab, with the page title shown in the tab's toolbar.
                val customTabIntent = CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .build()

                customTabIntent.launchUrl(requireContext(), uri)
            }

            R.id.action_isotopes -> {
                // A fresh observer is added each time this item is picked, and goes with the view.
                // elementId is null until the elements observer has run, and it indexes
                // searchResults the same way key indexes the element list.
                isotopesViewModel = ViewModelProvider(requireActivity()).get(SearchElementViewModel::class.java)
                isotopesViewModel.searchResults.observe(viewLifecycleOwner, Observer { allElements ->

                    val id = allElements[elementId!!].id

                    // The bundle carries symbol, elementType and name as strings, plus the string
                    // "true" under "flag".
                    val bundle = Bundle()
                    bundle.putString("symbol", "${allElements[elementId!!].symbol}")
                    bundle.putString("elementType", "${allElements[elementId!!].elementType}")
                    bundle.putString("name", "${allElements[elementId!!].name}")
                    bundle.putString("flag", "true")
                    // navigateIfDestination runs the navigation only while this screen is the
                    // current destination, so a later emission to this observer after leaving does
                    // nothing.
                    NavHostFragment.findNavController(this).navigateIfDestination(R.id.elementDetails, IsotopesNavigation(bundle))

                })
            }

            R.id.action_websearch -> {

                // The query is the element name saved by the elements observer.
                val uri = Uri.parse("https://www.google.com/search?q=$searchQuery")

                val customTabIntent = CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .build()

                customTabIntent.launchUrl(requireContext(), uri)
            }
            // The destination check stops a tap that arrives after navigation has already left
            // this screen from firing the action from another destination.
            R.id.action_help -> {
                val navController = NavHostFragment.findNavController(this)
                navController.currentDestination?.let {
                    if (it.id == R.id.elementDetails) {
                        navController.navigate(R.id.action_elementDetails_to_elementHelpFragment)
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Maps a numeric source code to an action: 1 and 2 pop the back stack, 0 and 3 to 8 open the
     * upgrade dialog, and any other code does nothing. The fragment is nullable; the dialog codes
     * skip a null fragment, while the back codes dereference it with !!.
     */
    class ElementDetailsClickListener(private val source : Int, private val fragment : ElementDetails?) : View.OnClickListener {
        override fun onClick(v: View) {
            when (source) {

                0 -> {
                    fragment?.let { showUpgradeDialog(it) }
                }

                1 -> NavHostFragment.findNavController(fragment!!).popBackStack()

                2 -> NavHostFragment.findNavController(fragment!!).popBackStack()

                3 -> fragment?.let { showUpgradeDialog(it) }

                4 -> fragment?.let { showUpgradeDialog(it) }

                5 -> fragment?.let { showUpgradeDialog(it) }

                6 -> fragment?.let { showUpgradeDialog(it) }

                7 -> fragment?.let { showUpgradeDialog(it) }

                8 -> fragment?.let { showUpgradeDialog(it) }
            }

        }
    }

    /**
     * Helpers used by the fragment and by its nested listener class, which has no outer instance
     * of its own. navigateIfDestination takes a receiver lambda, so the action can call
     * NavController methods directly.
     */
    companion object {

        // Runs the action only while the controller is still on the given destination
        private fun NavController.navigateIfDestination(destinationId: Int, action: NavController.() -> Unit) {
            // A null current destination skips the action.
            currentDestination?.let {
                if (it.id == destinationId) {
                    action()
                }
            }
        }

        /**
         * Builds the upgrade dialog from dialog_upgrade with no title bar, and tapping outside it
         * dismisses it. The transparent window background lets the layout's own background show in
         * its own shape.
         */
        private fun showUpgradeDialog(fragment: ElementDetails?) {
            val dialog = Dialog(fragment!!.requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_upgrade)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp: WindowManager.LayoutParams = dialog.window!!.attributes
            val window: Window? = dialog.window
            lp.copyFrom(window!!.attributes)
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()

            // The buttons are looked up after show(), from the layout set with setContentView; the
            // casts throw if the layout holds other view types under these ids.
            val maybeLater: View = dialog.findViewById<View>(R.id.maybeLater) as MaterialTextView
            val button: View = dialog.findViewById<View>(R.id.btn_isotopes) as MaterialButton

            // The behaviour of both buttons lives in listener classes that receive the dialog; the
            // upgrade listener also receives the fragment.
            maybeLater.setOnClickListener(MaybeLaterClickListener(dialog))
            button.setOnClickListener(UpgradeClickListener(fragment, dialog))
        }

    }

}
