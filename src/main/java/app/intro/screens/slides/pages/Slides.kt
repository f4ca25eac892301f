/*
 * Onboarding slides are fragments that inflate one layout and put a title and a line of text into
 * it. SlideFragment holds the inflation and the two text views. Each of the five subclasses gives
 * only its fixed wording, so adding a slide means adding one more subclass with its own two
 * strings.
 */
package app.intro.screens.slides.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenmedor.periodictableatom.R

/**
 * One onboarding slide: a heading and a line of text.
 */
open class SlideFragment(private val title: String, private val text: String) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false for attachToRoot because the fragment framework adds the returned view to
        // the container itself, and attaching it here as well would add it twice.
        val view = inflater.inflate(R.layout.fragment_slide, container, false)
        // The title and text views are found by id in the layout, so the layout must have both
        // slideTitle and slideText.
        view.findViewById<TextView>(R.id.slideTitle).text = title
        view.findViewById<TextView>(R.id.slideText).text = text
        return view
    }
}

class WelcomeFragment : SlideFragment("Welcome", "The periodic table of the elements, in your pocket.")

class FeaturesFragment : SlideFragment("Explore the elements", "Details, lists, cards and pictures of all 118 elements.")

class ChemistryFragment : SlideFragment("Chemistry tools", "A dictionary, name reactions, an equation balancer and more.")

class DataFragment : SlideFragment("Data at hand", "Isotopes, ionization energies, a molar mass calculator and a solubility chart.")

class GetStartedFragment : SlideFragment("Get started", "Open the periodic table.")
