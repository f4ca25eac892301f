/*
 * Fills in the ion labels of the solubility chart, then hides the loading layout.
 * DelayedViewSetupTask hands it the fragment and its root view. It must run on the UI thread, so
 * that task posts it with runOnUiThread. Each label is found by id in the task's view and given
 * text that HtmlCompat parses from an HTML snippet, so charges show raised and atom counts
 * lowered. As its last step it stores the loading layout in the fragment's progressBarLayout
 * field, which it shares with SolubilityChartFragment, and sets that layout to GONE only after
 * every label has its text.
 */
package com.zenmedor.periodictableatom.ui.others.solubilityChart

import androidx.core.text.HtmlCompat
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.zenmedor.periodictableatom.R


/**
 * The task is read only for its view and fragment fields. run keeps no state of its own, so
 * running it again just sets the same texts.
 */
class ChemicalLabelsUpdater(private val task: DelayedViewSetupTask): Runnable {
    override fun run() {
        // The holder with id stub_import is made visible before any label is looked up;
        // findViewById searches the task's view and all its descendants.
        val holder = task.view.findViewById<View>(R.id.stub_import)
        holder.visibility = View.VISIBLE

        // Each lookup is cast to a non-null TextView, so an id that is absent from this view tree
        // makes the cast throw at run time rather than leave a null label.
        val view_glow =task.view.findViewById<TextView>(R.id.f_minus) as TextView
        val chloride =task.view.findViewById<TextView>(R.id.chloride) as TextView
        val bromide =task.view.findViewById<TextView>(R.id.bromide) as TextView
        val iodide =task.view.findViewById<TextView>(R.id.iodide) as TextView
        val carbonate =task.view.findViewById<TextView>(R.id.carbonate) as TextView
        val chlorate =task.view.findViewById<TextView>(R.id.chlorate) as TextView
        val hydroxide =task.view.findViewById<TextView>(R.id.hydroxide) as TextView
        val cyanide =task.view.findViewById<TextView>(R.id.cyanide) as TextView
        val cyanate =task.view.findViewById<TextView>(R.id.cyanate) as TextView
        val thiocyanate =task.view.findViewById<TextView>(R.id.thiocyanate) as TextView
        val nitrate =task.view.findViewById<TextView>(R.id.nitrate) as TextView
        val oxide =task.view.findViewById<TextView>(R.id.oxide) as TextView
        val phosphate =task.view.findViewById<TextView>(R.id.phosphate) as TextView
        val sulphate =task.view.findViewById<TextView>(R.id.sulphate) as TextView
        val dichromate =task.view.findViewById<TextView>(R.id.dichromate) as TextView
        // The cation labels use the same lookup; the views with ids iron and iron3 are two
        // distinct labels, filled below with 2+ and 3+ charges.
        val lithium =task.view.findViewById<TextView>(R.id.lithium) as TextView
        val sodium =task.view.findViewById<TextView>(R.id.sodium) as TextView
        val potassium =task.view.findViewById<TextView>(R.id.potasium) as TextView
        val ammonium =task.view.findViewById<TextView>(R.id.ammonium) as TextView
        val beryllium =task.view.findViewById<TextView>(R.id.beryllium) as TextView
        val magnesium =task.view.findViewById<TextView>(R.id.magnesium) as TextView
        val calcium =task.view.findViewById<TextView>(R.id.calcium) as TextView
        val strontium =task.view.findViewById<TextView>(R.id.stronitum) as TextView
        val barium =task.view.findViewById<TextView>(R.id.barium) as TextView
        val zinc =task.view.findViewById<TextView>(R.id.zinc) as TextView
        val iron =task.view.findViewById<TextView>(R.id.iron) as TextView
        val copper =task.view.findViewById<TextView>(R.id.copper) as TextView
        val aluminium =task.view.findViewById<TextView>(R.id.aluminium) as TextView
        val ferric =task.view.findViewById<TextView>(R.id.iron3) as TextView
        val lead =task.view.findViewById<TextView>(R.id.lead) as TextView
        val silver =task.view.findViewById<TextView>(R.id.silver) as TextView

        // In each snippet <sup> raises the charge and <small> shrinks it, so
        // "F<sup><small>-</small></sup>" shows F followed by a small raised minus sign.
        view_glow.text = HtmlCompat.fromHtml("F<sup><small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        chloride.text = HtmlCompat.fromHtml("Cl<sup><small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        bromide.text = HtmlCompat.fromHtml("Br<sup><small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        iodide.text = HtmlCompat.fromHtml("I<sup><small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Polyatomic ions add <sub> for atom counts and nest a second <small> around a charge
        // digit. For carbonate the 3 sits below the line, while the 2 of the 2- charge is drawn
        // smaller than the minus sign beside it.
        carbonate.text = HtmlCompat.fromHtml("CO<sub><small>3</small></sub><sup><small><small>2</small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        chlorate.text = HtmlCompat.fromHtml("ClO<sub><small>3</small></sub><sup><small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        hydroxide.text = HtmlCompat.fromHtml("OH<sup><small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        cyanide.text = HtmlCompat.fromHtml("CN<sup><small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        cyanate.text = HtmlCompat.fromHtml("OCN<sup><small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        thiocyanate.text = HtmlCompat.fromHtml("SCN<sup><small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        nitrate.text = HtmlCompat.fromHtml("NO<sub><small>3</small></sub><sup><small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        oxide.text = HtmlCompat.fromHtml("O<sup><small><small>2</small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        phosphate.text = HtmlCompat.fromHtml("PO<sub><small>4</small></sub><sup><small><small>3</small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        sulphate.text = HtmlCompat.fromHtml("SO<sub><small>4</small></sub><sup><small><small>2</small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Dichromate carries two subscripts, 2 after Cr and 7 after O, ahead of the same nested 2-
        // superscript.
        dichromate.text = HtmlCompat.fromHtml("Cr<sub><small>2</small></sub>O<sub><small>7</small></sub><sup><small><small>2</small>-</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Cations follow the same pattern with a plus sign. A charge of one has no digit, as in
        // Li+, while charges of two or three put the digit in the inner <small>, as in Be2+ or
        // Al3+.
        lithium.text = HtmlCompat.fromHtml("Li<sup><small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        sodium.text = HtmlCompat.fromHtml("Na<sup><small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        potassium.text = HtmlCompat.fromHtml("K<sup><small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        ammonium.text = HtmlCompat.fromHtml("NH<sub><small>4</small></sub><sup><small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        beryllium.text = HtmlCompat.fromHtml("Be<sup><small><small>2</small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        magnesium.text = HtmlCompat.fromHtml("Mg<sup><small><small>2</small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        calcium.text = HtmlCompat.fromHtml("Ca<sup><small><small>2</small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        strontium.text = HtmlCompat.fromHtml("Sr<sup><small><small>2</small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        barium.text = HtmlCompat.fromHtml("Ba<sup><small><small>2</small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        zinc.text = HtmlCompat.fromHtml("Zn<sup><small><small>2</small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        iron.text = HtmlCompat.fromHtml("Fe<sup><small><small>2</small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        copper.text = HtmlCompat.fromHtml("Cu<sup><small><small>2</small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        aluminium.text = HtmlCompat.fromHtml("Al<sup><small><small>3</small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        ferric.text = HtmlCompat.fromHtml("Fe<sup><small><small>3</small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        lead.text = HtmlCompat.fromHtml("Pb<sup><small><small>2</small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        silver.text = HtmlCompat.fromHtml("Ag<sup><small>+</small></sup>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        // SolubilityChartFragment declares progressBarLayout lateinit and it is assigned only
        // here, so any read of it before this runnable has run throws
        // UninitializedPropertyAccessException.
        task.fragment.progressBarLayout = task.view.findViewById(R.id.progressBarLayout) as RelativeLayout
        // GONE removes the loading layout from the layout pass as well as hiding it. Because this
        // step comes last, the loading layout stays on screen until every label above has its
        // text.
        task.fragment.progressBarLayout.visibility = View.GONE
    }

}
