/*
 * Handles two kinds of click for the element list screen, chosen by an index fixed at
 * construction: one toggles the fragment's navigation drawer, the other opens a no-title,
 * wrap-content info dialog over a transparent background. For the dialog it looks up twenty
 * property rows, stores nine drawables into the fragment's icon fields, and hands every row one
 * DialogItemClickListener built from the fragment and the dialog. The fragment's upgraded flag
 * then decides whether seventeen upgrade markers are forced visible. Each dialog open repeats the
 * whole setup and reassigns the icon fields.
 */
package com.zenmedor.periodictableatom.ui.elementList;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zenmedor.periodictableatom.R;

import app.periodic.table.ui.elements.DialogItemClickListener;

import java.util.Objects;

/**
 * Index 0 toggles the drawer, 1 opens the info dialog, and any other value throws.
 */
public final class InfoClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 and 1 are handled, and because it is final one
     * listener instance always does the same action.
     */
    public final int index;

    /**
     * The fragment whose drawer, activity, icon fields and upgraded flag the branches use.
     */
    public final ElementListFragment fragment;

    public InfoClickListener(int index, ElementListFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0: {
                // Toggles the navigation drawer.
                if (ElementListFragment.getDrawerLayout(this.fragment).isDrawerOpen(Gravity.START)) {
                    // Closing returns at once, so the open call below runs only when the drawer
                    // was found closed.
                    ElementListFragment.getDrawerLayout(this.fragment).closeDrawer(Gravity.START);
                    return;
                }
                // The drawer layout is fetched anew through the static accessor on each of the
                // three calls rather than kept in a local.
                ElementListFragment.getDrawerLayout(this.fragment).open();
                return;
            }
            case 1: {
                ElementListFragment elementListFragment = fragment;
                // Fails with NullPointerException if the fragment is null, before requireActivity
                // is reached.
                Objects.requireNonNull(elementListFragment);
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so this branch needs an attached fragment.
                Dialog dialog = new Dialog(elementListFragment.requireActivity());
                // It has to be requested before setContentView, which otherwise throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_info);
                // Lets the back key dismiss the dialog.
                dialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                // A dialog with no window stops here with NullPointerException rather than at the
                // attribute copy below.
                Objects.requireNonNull(window);
                // Starts from the window's current attributes so only width and height change,
                // sizing the dialog to its content.
                layoutParams.copyFrom(window.getAttributes());
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // A transparent background, so no default window background shows behind the
                    // layout.
                    ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                    window2.setBackgroundDrawable(colorDrawable);
                }
                dialog.show();
                // The params copied before show() are applied now.
                dialog.getWindow().setAttributes(layoutParams);
                // Each lookup searches the view tree set from dialog_info; a missing id gives null
                // and fails at its setOnClickListener call below, and a view of another type fails
                // this cast with ClassCastException.
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.atomic_weight);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.electrons);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.protons);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.neutrons);
                RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.atomic_mass_no);
                LinearLayout linearLayout5 = (LinearLayout) dialog.findViewById(R.id.atomic_radius);
                LinearLayout linearLayout6 = (LinearLayout) dialog.findViewById(R.id.covalent_radius);
                LinearLayout linearLayout7 = (LinearLayout) dialog.findViewById(R.id.vander_waals_radius);
                LinearLayout linearLayout8 = (LinearLayout) dialog.findViewById(R.id.melting_point);
                LinearLayout linearLayout9 = (LinearLayout) dialog.findViewById(R.id.boiling_point);
                LinearLayout linearLayout10 = (LinearLayout) dialog.findViewById(R.id.electrical_conductivity);
                LinearLayout linearLayout11 = (LinearLayout) dialog.findViewById(R.id.resistivity);
                LinearLayout linearLayout12 = (LinearLayout) dialog.findViewById(R.id.superconducting_point);
                LinearLayout linearLayout13 = (LinearLayout) dialog.findViewById(R.id.valency);
                LinearLayout linearLayout14 = (LinearLayout) dialog.findViewById(R.id.electron_affinity);
                LinearLayout linearLayout15 = (LinearLayout) dialog.findViewById(R.id.birnell_hardness);
                LinearLayout linearLayout16 = (LinearLayout) dialog.findViewById(R.id.bulk_modulus);
                LinearLayout linearLayout17 = (LinearLayout) dialog.findViewById(R.id.youngs_modulus);
                LinearLayout linearLayout18 = (LinearLayout) dialog.findViewById(R.id.electronegativity);
                LinearLayout linearLayout19 = (LinearLayout) dialog.findViewById(R.id.atomic_no);
                // Each open reloads nine drawables from the activity and overwrites the matching
                // icon fields on the fragment, where any code holding the fragment reads the
                // latest ones.
                Context context = elementListFragment.requireActivity();
                // This one goes through ContextCompat; the rest call the activity's getDrawable
                // directly.
                elementListFragment.protonIcon = ContextCompat.getDrawable(context, R.drawable.dot_ac);
                elementListFragment.electronegativityIcon = elementListFragment.requireActivity().getDrawable(R.drawable.dot_ar);
                elementListFragment.electronAffinityIcon = elementListFragment.requireActivity().getDrawable(R.drawable.dot_au);
                elementListFragment.boilingPointIcon = elementListFragment.requireActivity().getDrawable(R.drawable.dot_be);
                elementListFragment.superconductingIcon = elementListFragment.requireActivity().getDrawable(R.drawable.dot_la);
                elementListFragment.vanDerWaalsIcon = elementListFragment.requireActivity().getDrawable(R.drawable.dot_h);
                elementListFragment.meltingPointIcon = elementListFragment.requireActivity().getDrawable(R.drawable.dot_li);
                elementListFragment.valencyIcon = elementListFragment.requireActivity().getDrawable(R.drawable.dot_pb);
                elementListFragment.covalentRadiusIcon = elementListFragment.requireActivity().getDrawable(R.drawable.dot_si);
                // A single listener, built from the fragment and this dialog, serves all twenty
                // rows, so every row click reaches the same object with the clicked row as its
                // view.
                DialogItemClickListener dialogItemClickListener = new DialogItemClickListener(elementListFragment, dialog);
                linearLayout.setOnClickListener(dialogItemClickListener);
                linearLayout2.setOnClickListener(dialogItemClickListener);
                linearLayout3.setOnClickListener(dialogItemClickListener);
                linearLayout4.setOnClickListener(dialogItemClickListener);
                relativeLayout.setOnClickListener(dialogItemClickListener);
                // The electronegativity row is wired out of lookup order; the order has no effect
                // since each row gets the same listener.
                linearLayout18.setOnClickListener(dialogItemClickListener);
                linearLayout5.setOnClickListener(dialogItemClickListener);
                linearLayout6.setOnClickListener(dialogItemClickListener);
                linearLayout7.setOnClickListener(dialogItemClickListener);
                linearLayout8.setOnClickListener(dialogItemClickListener);
                linearLayout9.setOnClickListener(dialogItemClickListener);
                linearLayout10.setOnClickListener(dialogItemClickListener);
                linearLayout11.setOnClickListener(dialogItemClickListener);
                linearLayout12.setOnClickListener(dialogItemClickListener);
                linearLayout13.setOnClickListener(dialogItemClickListener);
                linearLayout14.setOnClickListener(dialogItemClickListener);
                linearLayout15.setOnClickListener(dialogItemClickListener);
                linearLayout16.setOnClickListener(dialogItemClickListener);
                linearLayout17.setOnClickListener(dialogItemClickListener);
                // The atomic number row is wired last; after this every looked-up row has the
                // shared listener.
                linearLayout19.setOnClickListener(dialogItemClickListener);
                // Upgrade markers 1 to 17 are shown only while the fragment is not upgraded. When
                // upgraded, their visibility stays as set in the layout.
                if (!elementListFragment.upgraded) {
                    // Each findViewById result is used directly, so a layout without one of these
                    // ids fails here with NullPointerException.
                    dialog.findViewById(R.id.upgrade1).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade2).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade3).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade4).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade5).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade6).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade7).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade8).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade9).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade10).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade11).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade12).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade13).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade14).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade15).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade16).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.upgrade17).setVisibility(View.VISIBLE);
                }
                // Returning here keeps index 1 from falling through to the throw below.
                return;
            }
        }
        // throw null raises a NullPointerException, so any index other than 0 or 1 fails on its
        // first click, not at construction.
        throw null;
    }
}
