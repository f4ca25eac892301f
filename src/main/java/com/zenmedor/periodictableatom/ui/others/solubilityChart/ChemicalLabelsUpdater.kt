package com.zenmedor.periodictableatom.ui.others.solubilityChart

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.zenmedor.periodictableatom.R

import m.i.b.e_2

/**
 * Fills every ion label in the chart and then hides the progress overlay. It touches views, so it
 * must run on the UI thread.
 */
class ChemicalLabelsUpdater(private val task: DelayedViewSetupTask): Runnable {
    override fun run() {
        val holder = task.view.findViewById<View>(R.id.stub_import)
        // The holder is made visible before any label is looked up or filled.
        holder.visibility = View.VISIBLE

        // If an id is missing from the layout, the non-null cast throws instead of passing null
        // on.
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
        val lithium =task.view.findViewById<TextView>(R.id.lithium) as TextView
        val sodium =task.view.findViewById<TextView>(R.id.sodium) as TextView
        // The id is spelled potasium, and it must match the layout id exactly as written.
        val potassium =task.view.findViewById<TextView>(R.id.potasium) as TextView
        val ammonium =task.view.findViewById<TextView>(R.id.ammonium) as TextView
        val beryllium =task.view.findViewById<TextView>(R.id.beryllium) as TextView
        val magnesium =task.view.findViewById<TextView>(R.id.magnesium) as TextView
        val calcium =task.view.findViewById<TextView>(R.id.calcium) as TextView
        // The id is spelled stronitum, and it must match the layout id exactly as written.
        val strontium =task.view.findViewById<TextView>(R.id.stronitum) as TextView
        val barium =task.view.findViewById<TextView>(R.id.barium) as TextView
        val zinc =task.view.findViewById<TextView>(R.id.zinc) as TextView
        val iron =task.view.findViewById<TextView>(R.id.iron) as TextView
        val copper =task.view.findViewById<TextView>(R.id.copper) as TextView
        val aluminium =task.view.findViewById<TextView>(R.id.aluminium) as TextView
        // iron3 holds the Fe3+ label, and the iron view above holds Fe2+.
        val ferric =task.view.findViewById<TextView>(R.id.iron3) as TextView
        val lead =task.view.findViewById<TextView>(R.id.lead) as TextView
        val silver =task.view.findViewById<TextView>(R.id.silver) as TextView

        // Each label is HTML markup. sup raises the charge, sub lowers the atom count, and small
        // shrinks them.
        view_glow.text = e_2.D("F<sup><small>-</small></sup>", 63)
        chloride.text = e_2.D("Cl<sup><small>-</small></sup>", 63)
        bromide.text = e_2.D("Br<sup><small>-</small></sup>", 63)
        iodide.text = e_2.D("I<sup><small>-</small></sup>", 63)
        // The charge digit is wrapped in a second small, so in CO3 2- the 2 renders one size
        // smaller than the minus sign.
        carbonate.text = e_2.D("CO<sub><small>3</small></sub><sup><small><small>2</small>-</small></sup>", 63)
        chlorate.text = e_2.D("ClO<sub><small>3</small></sub><sup><small>-</small></sup>", 63)
        hydroxide.text = e_2.D("OH<sup><small>-</small></sup>", 63)
        cyanide.text = e_2.D("CN<sup><small>-</small></sup>", 63)
        cyanate.text = e_2.D("OCN<sup><small>-</small></sup>", 63)
        thiocyanate.text = e_2.D("SCN<sup><small>-</small></sup>", 63)
        nitrate.text = e_2.D("NO<sub><small>3</small></sub><sup><small>-</small></sup>", 63)
        oxide.text = e_2.D("O<sup><small><small>2</small>-</small></sup>", 63)
        phosphate.text = e_2.D("PO<sub><small>4</small></sub><sup><small><small>3</small>-</small></sup>", 63)
        sulphate.text = e_2.D("SO<sub><small>4</small></sub><sup><small><small>2</small>-</small></sup>", 63)
        dichromate.text = e_2.D("Cr<sub><small>2</small></sub>O<sub><small>7</small></sub><sup><small><small>2</small>-</small></sup>", 63)
        lithium.text = e_2.D("Li<sup><small>+</small></sup>", 63)
        sodium.text = e_2.D("Na<sup><small>+</small></sup>", 63)
        potassium.text = e_2.D("K<sup><small>+</small></sup>", 63)
        ammonium.text = e_2.D("NH<sub><small>4</small></sub><sup><small>+</small></sup>", 63)
        beryllium.text = e_2.D("Be<sup><small><small>2</small>+</small></sup>", 63)
        magnesium.text = e_2.D("Mg<sup><small><small>2</small>+</small></sup>", 63)
        calcium.text = e_2.D("Ca<sup><small><small>2</small>+</small></sup>", 63)
        strontium.text = e_2.D("Sr<sup><small><small>2</small>+</small></sup>", 63)
        barium.text = e_2.D("Ba<sup><small><small>2</small>+</small></sup>", 63)
        zinc.text = e_2.D("Zn<sup><small><small>2</small>+</small></sup>", 63)
        iron.text = e_2.D("Fe<sup><small><small>2</small>+</small></sup>", 63)
        copper.text = e_2.D("Cu<sup><small><small>2</small>+</small></sup>", 63)
        aluminium.text = e_2.D("Al<sup><small><small>3</small>+</small></sup>", 63)
        ferric.text = e_2.D("Fe<sup><small><small>3</small>+</small></sup>", 63)
        lead.text = e_2.D("Pb<sup><small><small>2</small>+</small></sup>", 63)
        silver.text = e_2.D("Ag<sup><small>+</small></sup>", 63)
        // progressBarLayout is first assigned here, so reading it earlier throws. It is hidden
        // only after every label is set.
        task.fragment.progressBarLayout = task.view.findViewById(R.id.progressBarLayout) as RelativeLayout
        task.fragment.progressBarLayout.visibility = View.GONE
    }

}
