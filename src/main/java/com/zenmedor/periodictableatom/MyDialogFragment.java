/*
 * Shows a dialog listing element properties and reports which one the user taps, as a numeric
 * string, to the fragment set as its target. onAttach runs first and casts the target fragment to
 * OnInputSelected. onCreateView applies the saved theme to the host activity, inflates the layout
 * and looks up the twenty-one clickable views. onViewCreated gives each view a listener that
 * dismisses the dialog and then calls sendInput: "0" for the clear-all button and "1" to "20" for
 * the properties. The caller must set a target fragment that implements OnInputSelected before
 * showing the dialog.
 */
package com.zenmedor.periodictableatom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zenmedor.periodictableatom.fragments.TableFragment;
import com.zenmedor.periodictableatom.helper.SharedPref;

public class MyDialogFragment extends DialogFragment {
    /**
     * Created in onCreateView and read there only to choose the theme.
     */
    SharedPref sharedPref;

    /**
     * Property rows, each wired in onViewCreated to a fixed index that sendInput receives.
     */
    private TextView electron_affinity,young_modulus,electron_config,
            atomic_radius,electronegativity,fusion_heat,vaporizaton_heat,
            density,radioactive, discovery_year,poisson_ratio,covalent_radius;

    private TextView melting_point,boiling_point,specific_heat,thermal_conductivity,
            atomic_mass_no,phase,bulk_modulus,valency;

    /**
     * Button that sends index "0", ahead of all the property indices.
     */
    private Button clearAll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Theme choice takes two inputs: loadThemeStyle picks the family and loadThemeDash picks
        // the dark or light variant. For example, "theme2" with loadThemeDash true applies
        // DarkTheme001. A style string other than theme1, theme2 or theme3 leaves the activity
        // theme as it was. The theme is set on the host activity, not only on this dialog.
        sharedPref = new SharedPref(getActivity());
        if (sharedPref.loadThemeStyle().equals("theme1")) {
            if (sharedPref.loadThemeDash()) {
                getActivity().setTheme(R.style.DarkTheme);
            } else {
                getActivity().setTheme(R.style.AppTheme);
            }
        } else if (sharedPref.loadThemeStyle().equals("theme2")) {
            if (sharedPref.loadThemeDash()) {
                getActivity().setTheme(R.style.DarkTheme001);
            } else {
                getActivity().setTheme(R.style.AppTheme001);
            }
        } else if (sharedPref.loadThemeStyle().equals("theme3")) {
            if (sharedPref.loadThemeDash()) {
                getActivity().setTheme(R.style.DarkTheme002);
            } else {
                getActivity().setTheme(R.style.AppTheme002);
            }
        }


        // attachToRoot is false because the DialogFragment places the returned view into its
        // dialog itself.
        View view = inflater.inflate(R.layout.fragment_properties_dialog, container, false);
        getDialog().setTitle("Simple Dialog");

        discovery_year = (TextView)view.findViewById(R.id.discovery_year);
        electron_config = (TextView)view.findViewById(R.id.electron_config);
        melting_point = (TextView)view.findViewById(R.id.melting_point);
        boiling_point = (TextView)view.findViewById(R.id.boiling_point);
        atomic_mass_no = (TextView)view.findViewById(R.id.atomic_mass_no);
        phase = (TextView)view.findViewById(R.id.phase);
        atomic_radius = (TextView)view.findViewById(R.id.atomic_radius);
        covalent_radius = (TextView)view.findViewById(R.id.covalent_radius);
        electronegativity = (TextView)view.findViewById(R.id.electronegativity);
        electron_affinity = (TextView)view.findViewById(R.id.electron_affinity);
        valency = (TextView)view.findViewById(R.id.valency);
        radioactive = (TextView)view.findViewById(R.id.radioactive);
        fusion_heat = (TextView)view.findViewById(R.id.fusion_heat);
        specific_heat = (TextView)view.findViewById(R.id.specific_heat);
        // The field name vaporizaton_heat differs from its view id vaporization_heat; search for
        // the id when editing the layout.
        vaporizaton_heat = (TextView)view.findViewById(R.id.vaporization_heat);
        thermal_conductivity = (TextView)view.findViewById(R.id.thermal_conductivity);
        density = (TextView)view.findViewById(R.id.density);
        poisson_ratio = (TextView)view.findViewById(R.id.poisson_ratio);
        // The field young_modulus is bound to the id youngs_modulus.
        young_modulus = (TextView)view.findViewById(R.id.youngs_modulus);
        bulk_modulus = (TextView)view.findViewById(R.id.bulk_modulus);
        clearAll = (Button)view.findViewById(R.id.clearall);



        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


         TableFragment fragment=(TableFragment)getActivity().getSupportFragmentManager().findFragmentByTag("one");

        // Each option closes the dialog and reports its property index to the target fragment
        clearAll.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                // The receiver gets only this string, so renumbering any listener changes which
                // property the target fragment acts on.
                mOninputSelected.sendInput("0");
            }
        });

        discovery_year.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                // Indices follow a fixed order: 1 discovery year, 2 electron configuration, 3
                // melting point, and so on up to 20 for bulk modulus.
                mOninputSelected.sendInput("1");
            }
        });

        electron_config.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("2");
            }
        });

        melting_point.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                // Each listener dismisses before calling sendInput, so the dialog is already
                // closing when the target reacts.
                mOninputSelected.sendInput("3");
            }
        });

        boiling_point.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("4");
            }
        });

        atomic_mass_no.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("5");
            }
        });

        phase.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("6");
            }
        });

        atomic_radius.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("7");
            }
        });

        covalent_radius.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("8");
            }
        });

        electronegativity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("9");
            }
        });

        electron_affinity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("10");
            }
        });
        valency.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("11");
            }
        });
        radioactive.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("12");
            }
        });
        fusion_heat.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("13");
            }
        });

        specific_heat.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("14");
            }
        });

        vaporizaton_heat.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("15");
            }
        });

        thermal_conductivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("16");
            }
        });

        density.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("17");
            }
        });

        poisson_ratio.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("18");
            }
        });

        young_modulus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("19");
            }
        });

        bulk_modulus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                getDialog().dismiss();
                mOninputSelected.sendInput("20");
            }
        });

    }

    /**
     * Callback the target fragment implements to receive the chosen index as a decimal string from
     * "0" to "20".
     */
    public interface OnInputSelected{
        void sendInput(String input);
    }

    /**
     * Set in onAttach. It stays null when no target fragment was set, because getTargetFragment
     * returns null and the cast passes. It also stays null when the target does not implement
     * OnInputSelected, because the failed cast is caught. In either case a later tap throws when
     * sendInput is called.
     */
    public OnInputSelected mOninputSelected;


    @Override
    public  void onAttach(Context context){
        super.onAttach(context);
        try {

            // A ClassCastException from a target that doesn't implement the interface is swallowed
            // by the empty catch, so the failure shows up only later, on a tap.
            mOninputSelected = (OnInputSelected) getTargetFragment();

        }catch (Exception e){

        }
    }
}
