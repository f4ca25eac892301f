/*
 * Handles the taps that OtherFragment wires up, apart from the rate row, with one class whose
 * integer action code picks the behaviour and whose target is the OtherFragment that registered
 * it. Codes 0 and 4 to 10 navigate away from the navigation_others destination, 1 and 2 hand off
 * to other apps through a chooser, and 3 toggles the activity's drawer. Codes 4, 5, 8, 9 and 10
 * first read the fragment's isUpgraded flag and show its upgrade dialog instead of navigating when
 * it is false. The listener keeps no state of its own, so the fragment must have found its views
 * in onViewCreated before any tap arrives.
 */
package com.zenmedor.periodictableatom.ui.others;

import androidx.core.view.GravityCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;

import com.zenmedor.periodictableatom.R;

import kotlin.Pair;

import androidx.navigation.NavDestination;

public final class ActionClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        int action = this.action;
        // The code is fixed at construction: OtherFragment passes 3 for the menu icon, 4 to 10 for
        // the seven feature cards, 0 for settings, 1 for share and 2 for help.
        switch (action) {
            case 0:
                // The cast assumes target is an OtherFragment, and any other target type throws
                // ClassCastException here.
                NavController controller = NavHostFragment.findNavController((OtherFragment)target);
                NavDestination c = controller.getCurrentDestination();
                // The action starts from navigation_others, so navigating only while that is the
                // current destination means a second tap, arriving after navigation has already
                // moved on, finds another destination and is ignored.
                if (c != null && c.getId() == R.id.navigation_others) {

                    controller.navigate(R.id.action_navigation_others_to_settingsFragment, null, null, null);
                }

                break;
            case 1:
                // ACTION_SEND with a plain-text type offers the message to any app that accepts
                // shared text, and wrapping it in createChooser shows the picker every time
                // instead of a remembered default.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Periodic Table");
                String shareMessage = "Download super awesome Periodic Table App " + "\n" + "" +
                        "Get all the information of all elements and their properties. \n" +
                        "Download the app here: https://play.google.com/store/apps/details?id=com.zenmedor.periodictableatom";
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                ((OtherFragment)target).startActivity(Intent.createChooser(intent, "Share via"));
                break;
            case 2:
                // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, and
                // EXTRA_EMAIL prefills the recipient with the support address.
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                mailIntent.setType("text/plain");
                mailIntent.setData(Uri.parse("mailto:"));
                mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Help and Feedback");
                mailIntent.putExtra(Intent.EXTRA_TEXT, "Write your queries");
                ((OtherFragment)target).startActivity(Intent.createChooser(mailIntent, "Send Email"));
                break;
            case 3:
                // Closes the drawer when the start-edge drawer is open and opens it otherwise;
                // getDrawerLayout throws if the fragment has not stored the drawer yet.
                if (OtherFragment.getDrawerLayout((OtherFragment)target).isDrawerOpen(GravityCompat.START)){
                    OtherFragment.getDrawerLayout((OtherFragment)target).closeDrawer(GravityCompat.START);
                    }else{
                    OtherFragment.getDrawerLayout((OtherFragment)target).open();
                    }
                break;
            case 4:
                // Feature gate: when the fragment's isUpgraded flag is false, the upgrade dialog
                // is shown and the method returns before any navigation. The flag starts true and
                // is overwritten by the fragment's upgradeState observer.
                if (!((OtherFragment)target).isUpgraded) {
                    OtherFragment.showUpgradeDialog((OtherFragment)target);
                    return;
                }
                // Pairs the tapped card with a transition name so the navigation carries it as a
                // shared element into the destination; cases 5 to 10 repeat this with their own
                // card and name.
                FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair[]{new Pair<ConstraintLayout, String>(((OtherFragment)target).elementFactsLayout, "shared_element_elements_facts")});
                NavController controller3 = NavHostFragment.findNavController((OtherFragment)target);
                NavDestination c3 = controller3.getCurrentDestination();
                if (c3 != null && c3.getId() == R.id.navigation_others) {
                    // The two nulls are the argument bundle and NavOptions, so the destination
                    // receives no arguments and the graph's own options apply.
                    controller3.navigate(R.id.action_navigation_others_to_elementFactsFragment, null, null, extras);
                }

                break;
            case 5:
                if (!((OtherFragment)target).isUpgraded) {
                    OtherFragment.showUpgradeDialog((OtherFragment)target);
                    return;
                }
                FragmentNavigator.Extras extras1 = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair[]{new Pair<ConstraintLayout, String>(((OtherFragment)target).emissionSpectrumLayout, "shared_element_emission_spectrum")});
                NavController controller4 = NavHostFragment.findNavController((OtherFragment)target);
                NavDestination c4 = controller4.getCurrentDestination();
                if (c4 != null && c4.getId() == R.id.navigation_others) {
                    controller4.navigate(R.id.action_navigation_others_to_emissionSpectrumFragment, null, null, extras1);
                }

                break;
            case 6:
                // Isotopes and ionization energies have no upgrade check and navigate directly.
                FragmentNavigator.Extras extras2 = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair[]{new Pair<ConstraintLayout, String>(((OtherFragment)target).isotopesLayout, "shared_element_isotopes")});
                NavController controller5 = NavHostFragment.findNavController((OtherFragment)target);
                NavDestination c5 = controller5.getCurrentDestination();
                if (c5 != null && c5.getId() == R.id.navigation_others) {
                    controller5.navigate(R.id.action_navigation_others_to_isotopeFragment, null, null, extras2);
                }

                break;
            case 7:
                FragmentNavigator.Extras extras3 = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair[]{new Pair<ConstraintLayout, String>(((OtherFragment)target).ionizationEnergiesLayout, "shared_element_ionization_energies")});
                NavController controller6 = NavHostFragment.findNavController((OtherFragment)target);
                NavDestination c6 = controller6.getCurrentDestination();
                if (c6 != null && c6.getId() == R.id.navigation_others) {
                    controller6.navigate(R.id.action_navigation_others_to_ionizationEnergyFragment, null, null, extras3);
                }

                break;
            case 8:
                if (!((OtherFragment)target).isUpgraded) {
                    OtherFragment.showUpgradeDialog((OtherFragment)target);
                    return;
                }
                FragmentNavigator.Extras extras4 = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair[]{new Pair<ConstraintLayout, String>(((OtherFragment)target).solubilityChartLayout, "shared_element_solubility_chart")});
                NavController controller7 = NavHostFragment.findNavController((OtherFragment)target);
                NavDestination c7 = controller7.getCurrentDestination();
                if (c7 != null && c7.getId() == R.id.navigation_others) {
                    controller7.navigate(R.id.action_navigation_others_to_solubilityChartFragment, null, null, extras4);
                }

                break;
            case 9:
                if (!((OtherFragment)target).isUpgraded) {
                    OtherFragment.showUpgradeDialog((OtherFragment)target);
                    return;
                }

                FragmentNavigator.Extras extras5 = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair[]{new Pair<ConstraintLayout, String>(((OtherFragment)target).molarMassLayout, "shared_element_molar_mass")});
                NavController controller8 = NavHostFragment.findNavController((OtherFragment)target);
                NavDestination c8 = controller8.getCurrentDestination();
                if (c8 != null && c8.getId() == R.id.navigation_others) {
                    controller8.navigate(R.id.action_navigation_others_to_molarMassCalculatorFragment, null, null, extras5);
                }


                break;
            case 10:
                if (!((OtherFragment)target).isUpgraded) {
                    OtherFragment.showUpgradeDialog((OtherFragment)target);
                    return;
                }
                // Builds the same one-pair array as the other cases, written out step by step.
                Pair[] arrayOfF = new Pair[1];
                arrayOfF[0] = new Pair<ConstraintLayout, String>(((OtherFragment)target).electronConfigLayout, "shared_element_electron_config");
                FragmentNavigator.Extras extras6 = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(arrayOfF);
                NavController controller9 = NavHostFragment.findNavController((OtherFragment)target);
                NavDestination c9 = controller9.getCurrentDestination();
                if (c9 != null && c9.getId() == R.id.navigation_others) {
                    controller9.navigate(R.id.action_navigation_others_to_electronConfigurationFragment, null, null, extras6);
                }

                break;

                // Any action code outside 0 to 10 ends here, and throw null raises a
                // NullPointerException.
                default:
                    throw null;
        }

    }
    public final int action;
    /**
     * Declared as Object, but every branch that uses it casts it to OtherFragment.
     */
    public final Object target;

    public ActionClickListener( int action,Object target) {
        this.action = action;
        this.target = target;
    }
}
