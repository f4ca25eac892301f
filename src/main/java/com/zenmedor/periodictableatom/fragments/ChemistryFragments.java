/*
 * Builds the Chemistry menu screen: it applies a theme chosen from two stored preferences,
 * inflates the menu layout, then sets up the toolbar, the lock icons and a click handler on each
 * menu row. Four rows open their tool screen directly. Seven rows read the stored pro flag when
 * clicked and open the upgrade screen instead while that flag is false. The lock icons are set
 * again in onResume, so a change to the pro flag made on another screen shows when the user
 * returns here. Views are looked up through the host activity's hierarchy rather than the
 * fragment's root view, so each id used here must resolve to the intended view in that hierarchy.
 */
package com.zenmedor.periodictableatom.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.activities.ElectroChemicalSeriesActivity;
import com.zenmedor.periodictableatom.activities.EquationBalancerActivity;
import com.zenmedor.periodictableatom.activities.FunctionalGroupActivity;
import com.zenmedor.periodictableatom.activities.GeneralConstantsActivity;
import com.zenmedor.periodictableatom.activities.GlossaryActivity;
import com.zenmedor.periodictableatom.activities.MolecularFormulaActivity;
import com.zenmedor.periodictableatom.activities.NameReactionActivity;
import com.zenmedor.periodictableatom.activities.PolyAromaticCarbonsActivity;
import com.zenmedor.periodictableatom.activities.PolyAtomicIonsActivity;
import com.zenmedor.periodictableatom.activities.ProVersionActivity;
import com.zenmedor.periodictableatom.activities.SpecificHeatCapacityActivity;
import com.zenmedor.periodictableatom.activities.UsefulFormulasActivity;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.Objects;

public class ChemistryFragments extends Fragment {

    /**
     * The theme is chosen before the layout is inflated. The style key selects one of three
     * families, and the dash flag picks the dark or the light variant within it. For example,
     * "theme2" with the flag true gives DarkTheme001. A key matching none of the three cases
     * leaves the activity's current theme in place. A null key would throw, because a Java switch
     * on a String throws NullPointerException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        SharedPref sharedPref = new SharedPref(requireActivity());
        switch (sharedPref.loadThemeStyle()){
            case "theme1":
                if (sharedPref.loadThemeDash()){
                    requireActivity().setTheme(R.style.DarkTheme);
                }else{
                    requireActivity().setTheme(R.style.AppTheme);
                }
                break;
            case "theme2":
                if (sharedPref.loadThemeDash()){
                    requireActivity().setTheme(R.style.DarkTheme001);
                }else{
                    requireActivity().setTheme(R.style.AppTheme001);
                }
                break;
            case "theme3":
                if (sharedPref.loadThemeDash()){
                    requireActivity().setTheme(R.style.DarkTheme002);
                }else{
                    requireActivity().setTheme(R.style.AppTheme002);
                }
                break;
        }
        super.onCreate(savedInstanceState);
        // Asks for this fragment to take part in the options menu callbacks.
        setHasOptionsMenu(true);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        View root = inflater.inflate(R.layout.fragment_chemistry_fragments, container,false);
        return root;
    }

    /**
     * Runs once per view creation, in a fixed order: toolbar, then lock icons, then row setup.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initLock();
        initComponent();
    }

    /**
     * Installs the layout's toolbar as the activity's action bar. This requires the host to be an
     * AppCompatActivity, since the cast throws ClassCastException otherwise. requireNonNull makes
     * a missing action bar fail at once instead of later.
     */
    private void initToolbar() {
        Toolbar toolbar = requireView().findViewById(R.id.toolbar);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle("Chemistry");
        // No up arrow is shown on this screen's toolbar.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
    }

    /**
     * Shows or hides seven lock icons as a group, based on the stored pro flag. It runs from
     * onViewCreated and again from onResume, so it must stay safe to call repeatedly. Each call
     * reads the flag fresh and sets every icon explicitly.
     */
    private void initLock() {
        ImageView lockIcon1 = requireActivity().findViewById(R.id.lock1);
        ImageView lockIcon2 = requireActivity().findViewById(R.id.lock2);
        ImageView lockIcon3 = requireActivity().findViewById(R.id.lock3);
        ImageView lockIcon4 = requireActivity().findViewById(R.id.lock4);
        ImageView lockIcon5 = requireActivity().findViewById(R.id.lock5);
        // The sixth icon's id is lockk6, as the id stands, not lock6.
        ImageView lockIcon6 = requireActivity().findViewById(R.id.lockk6);
        ImageView lockIcon7 = requireActivity().findViewById(R.id.lock7);
        // With no pro flag the icons are VISIBLE. With the flag set they are GONE, so they also
        // give up their layout space rather than leaving a blank gap.
        if (!new SharedPref(requireActivity()).loadProVersion()){
                lockIcon1.setVisibility(View.VISIBLE);
                lockIcon2.setVisibility(View.VISIBLE);
                lockIcon3.setVisibility(View.VISIBLE);
                lockIcon4.setVisibility(View.VISIBLE);
                lockIcon5.setVisibility(View.VISIBLE);
                lockIcon6.setVisibility(View.VISIBLE);
                lockIcon7.setVisibility(View.VISIBLE);
        }else{
                lockIcon1.setVisibility(View.GONE);
                lockIcon2.setVisibility(View.GONE);
                lockIcon3.setVisibility(View.GONE);
                lockIcon4.setVisibility(View.GONE);
                lockIcon5.setVisibility(View.GONE);
                lockIcon6.setVisibility(View.GONE);
                lockIcon7.setVisibility(View.GONE);
        }

    }

    /**
     * Applies one font to eleven row labels and attaches a click listener to each of eleven row
     * layouts. Every lookup must find its view, or the call on it throws NullPointerException.
     * Calling this again would simply replace the existing listeners.
     */
    public void initComponent() {


        // This instance is captured by the gated listeners below. Because they call loadProVersion
        // at click time, they act on the flag's value then, not on its value when the listeners
        // were attached.
        SharedPref sharedPref = new SharedPref(requireActivity());
        // Typeface.createFromAsset throws a RuntimeException if the asset file is absent. The font
        // is created once and shared by all eleven labels.
        Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(),"fa_regular.ttf");
        TextView glossaryText = requireActivity().findViewById(R.id.gloss);
        TextView electroText = requireActivity().findViewById(R.id.electro);
        TextView moleText = requireActivity().findViewById(R.id.mole);
        TextView eqbalText = requireActivity().findViewById(R.id.eqbal);
        TextView spheatText = requireActivity().findViewById(R.id.spheat);
        TextView poliText = requireActivity().findViewById(R.id.poli);
        TextView funcgText = requireActivity().findViewById(R.id.funcg);
        TextView usefText = requireActivity().findViewById(R.id.usef);
        TextView generText = requireActivity().findViewById(R.id.gener);
        TextView namereacText = requireActivity().findViewById(R.id.namereac);
        TextView polycarbonText = requireActivity().findViewById(R.id.polycarbon);

        glossaryText.setTypeface(typeface);
        electroText.setTypeface(typeface);
        moleText.setTypeface(typeface);
        eqbalText.setTypeface(typeface);
        spheatText.setTypeface(typeface);
        poliText.setTypeface(typeface);
        funcgText.setTypeface(typeface);
        usefText.setTypeface(typeface);
        generText.setTypeface(typeface);
        namereacText.setTypeface(typeface);
        polycarbonText.setTypeface(typeface);



        LinearLayout glossaryLayout =  requireActivity().findViewById(R.id.glossary);
        LinearLayout molecularLayout =  requireActivity().findViewById(R.id.molecularFormulae);
        LinearLayout electroLayout =  requireActivity().findViewById(R.id.electrochemical);
        LinearLayout eqbalLayout =  requireActivity().findViewById(R.id.equation_balancer);
        LinearLayout spheatLayout =  requireActivity().findViewById(R.id.specificheat);
        LinearLayout generalLayout =  requireActivity().findViewById(R.id.generalconstants);
        LinearLayout polyIonsLayout =  requireActivity().findViewById(R.id.polyatomicions);
        LinearLayout usefulLayout =  requireActivity().findViewById(R.id.usefulformulas);
        LinearLayout funcgLayout =  requireActivity().findViewById(R.id.functionalgroup);
        LinearLayout nameReactionLayout =  requireActivity().findViewById(R.id.namereactions);
        LinearLayout polyAromaticLayout =  requireActivity().findViewById(R.id.polyaromaticcarbons);

        // The name reactions, glossary, molecular formula and electrochemical series rows open
        // their screens with no pro check.
        nameReactionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is used as the Intent context; the click can only arrive while
                // this fragment's view is displayed.
                Intent intent123 = new Intent(getActivity(), NameReactionActivity.class);
                startActivity(intent123);
            }
        });

        glossaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent12 = new Intent(getActivity(), GlossaryActivity.class);
                startActivity(intent12);
            }
        });
        molecularLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getActivity(), MolecularFormulaActivity.class);
                startActivity(intent1);
            }
        });
        electroLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(getActivity(), ElectroChemicalSeriesActivity.class);
                startActivity(intent2);
            }
        });

        // From here on, each listener has the same gate. With the flag false it opens
        // ProVersionActivity. With the flag true it opens the row's own screen. For example,
        // tapping the equation balancer without the flag leads to the upgrade screen, not the
        // balancer.
        eqbalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sharedPref.loadProVersion()) {
                    Intent intent3 = new Intent(getActivity(), ProVersionActivity.class);
                    startActivity(intent3);
                }else {
                    Intent intent3 = new Intent(getActivity(), EquationBalancerActivity.class);
                    startActivity(intent3);
                }
            }
        });
        // Same gate, leading to the specific heat capacity screen.
        spheatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sharedPref.loadProVersion()) {
                    Intent intent4 = new Intent(getActivity(), ProVersionActivity.class);
                    startActivity(intent4);
                }else {
                    Intent intent4 = new Intent(getActivity(), SpecificHeatCapacityActivity.class);
                    startActivity(intent4);
                }
            }
        });
        // Same gate, leading to the general constants screen.
        generalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sharedPref.loadProVersion()) {
                    Intent intent5 = new Intent(getActivity(), ProVersionActivity.class);
                    startActivity(intent5);
                }else {
                    Intent intent5 = new Intent(getActivity(), GeneralConstantsActivity.class);
                    startActivity(intent5);
                }
            }
        });
        // Same gate, leading to the polyatomic ions screen.
        polyIonsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sharedPref.loadProVersion()) {
                    Intent intent6 = new Intent(getActivity(), ProVersionActivity.class);
                    startActivity(intent6);
                }else {
                    Intent intent6 = new Intent(getActivity(), PolyAtomicIonsActivity.class);
                    startActivity(intent6);
                }
            }
        });
        // Same gate, leading to the useful formulas screen.
        usefulLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sharedPref.loadProVersion()) {
                    Intent intent7 = new Intent(getActivity(), ProVersionActivity.class);
                    startActivity(intent7);
                }else {
                    Intent intent7 = new Intent(getActivity(), UsefulFormulasActivity.class);
                    startActivity(intent7);
                }
            }
        });
        // Same gate, leading to the functional group screen.
        funcgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sharedPref.loadProVersion()) {
                    Intent intent6 = new Intent(getActivity(), ProVersionActivity.class);
                    startActivity(intent6);
                }else {
                    Intent intent8 = new Intent(getActivity(), FunctionalGroupActivity.class);
                    startActivity(intent8);
                }
            }
        });

        // Same gate, leading to the polyaromatic carbons screen. This is the seventh gated row,
        // which matches the seven lock icons.
        polyAromaticLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sharedPref.loadProVersion()) {
                    Intent intent9 = new Intent(getActivity(), ProVersionActivity.class);
                    startActivity(intent9);
                }else {
                    Intent intent9 = new Intent(getActivity(), PolyAromaticCarbonsActivity.class);
                    startActivity(intent9);
                }
            }
        });


    }


    /**
     * Refreshes only the lock icons on every resume, for example after returning from
     * ProVersionActivity. The row listeners need no refresh because they already read the flag on
     * each click.
     */
    @Override
    public void onResume() {
        super.onResume();
        initLock();
    }

}
