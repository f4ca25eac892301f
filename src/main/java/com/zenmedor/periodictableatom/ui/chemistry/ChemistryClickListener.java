package com.zenmedor.periodictableatom.ui.chemistry;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import com.zenmedor.periodictableatom.R;

import m.v.s_2;
import m.v.v.a;

import r.f;
import r.p.b.j;

/**
 * One listener class serves every tile and the menu icon, and the int code picks what a click
 * does. Except for 9, each code opens one chemistry screen, and most of them are gated on
 * ChemistryFragment.isUpgraded.
 */
public final class ChemistryClickListener implements View.OnClickListener {

     /**
      * Valid codes are 0 to 16. Any other value reaches the default branch and throws on the first
      * click.
      */
     public final int action;
     /**
      * Every case casts this to ChemistryFragment, so any other target type throws
      * ClassCastException on click.
      */
     public final Object target;

     public ChemistryClickListener(int i, Object obj) {
          this.action = i;
          this.target = obj;
     }


     @Override
     public final void onClick(View view) {
          switch (this.action) {
               // Cases 0 to 8 and 12 to 16 share one pattern. If isUpgraded is false, the click
               // shows the upgrade dialog. Otherwise it navigates with the tile as a shared
               // element.
               case 0: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    // isUpgraded is read at click time, so a later value from the fragment's
                    // callback applies to listeners already attached.
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout specificHeat = chemistryFragment.specificHeat;
                         if (specificHeat == null) {
                              j.k("specificHeat");
                              throw null;
                         }
                         // Each tile has its own name string, and it must match what the
                         // destination screen uses for the shared element. The names do not follow
                         // one pattern, so do not derive them from field names.
                         f[] pairs = {new f(specificHeat, "shared_element_specific_heat")};
                         a.b extras = s_2.a(pairs);
                         // This is the same object as chemistryFragment above, cast a second time.
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = s_2.g(chemistryFragment2);
                         m.v.j destination = navController.c();
                         // The action is launched only while destination.g equals
                         // R.id.navigation_chemistry. If c() returns null or a different
                         // destination, the tap does nothing.
                         if (destination != null && destination.g == R.id.navigation_chemistry) {
                              // Only the destination action and the shared element extras are
                              // passed, with null in both middle arguments.
                              navController.d(R.id.action_navigation_chemistry_to_specificHeatFragment2, null, null, extras);
                         }
                    }
                    return;
               }
               case 1: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout polyAtomicIons = chemistryFragment.polyAtomicIons;
                         if (polyAtomicIons == null) {
                              j.k("polyAtomicIons");
                              throw null;
                         }
                         f[] pairs = {new f(polyAtomicIons, "shared_element_poly_atomic_ions")};
                         a.b extras = s_2.a(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = s_2.g(chemistryFragment2);
                         m.v.j destination = navController.c();
                         if (destination != null && destination.g == R.id.navigation_chemistry) {
                              navController.d(R.id.action_navigation_chemistry_to_polyAtomicIonsFragment, null, null, extras);
                         }
                    }
                    return;
               }
               case 2: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout bondEnergies = chemistryFragment.bondEnergies;
                         if (bondEnergies == null) {
                              j.k("bondEnergies");
                              throw null;
                         }
                         f[] pairs = {new f(bondEnergies, "shared_element_bond_energies")};
                         a.b extras = s_2.a(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = s_2.g(chemistryFragment2);
                         m.v.j destination = navController.c();
                         if (destination != null && destination.g == R.id.navigation_chemistry) {
                              navController.d(R.id.action_navigation_chemistry_to_bondEnergiesFragment, null, null, extras);
                         }
                    }
                    return;
               }
               case 3: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout polyAromatic = chemistryFragment.polyAromatic;
                         if (polyAromatic == null) {
                              j.k("polyAromatic");
                              throw null;
                         }
                         f[] pairs = {new f(polyAromatic, "shared_element_poly_aromatic")};
                         a.b extras = s_2.a(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = s_2.g(chemistryFragment2);
                         m.v.j destination = navController.c();
                         if (destination != null && destination.g == R.id.navigation_chemistry) {
                              navController.d(R.id.action_navigation_chemistry_to_polyAromaticCarbonsFragment, null, null, extras);
                         }
                    }
                    return;
               }
               case 4: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout equationBalancer = chemistryFragment.equationBalancer;
                         if (equationBalancer == null) {
                              j.k("equationBalancer");
                              throw null;
                         }
                         f[] pairs = {new f(equationBalancer, "shared_element_equation_balancer")};
                         a.b extras = s_2.a(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = s_2.g(chemistryFragment2);
                         m.v.j destination = navController.c();
                         if (destination != null && destination.g == R.id.navigation_chemistry) {
                              navController.d(R.id.action_navigation_chemistry_to_equationBalancerFragment, null, null, extras);
                         }
                    }
                    return;
               }
               case 5: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout functionalGroups = chemistryFragment.functionalGroups;
                         if (functionalGroups == null) {
                              j.k("functionalGroups");
                              throw null;
                         }
                         f[] pairs = {new f(functionalGroups, "shared_element_functional_groups")};
                         a.b extras = s_2.a(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = s_2.g(chemistryFragment2);
                         m.v.j destination = navController.c();
                         if (destination != null && destination.g == R.id.navigation_chemistry) {
                              navController.d(R.id.action_navigation_chemistry_to_functionalGroupFragment, null, null, extras);
                         }
                    }
                    return;
               }
               case 6: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout importantIndicators = chemistryFragment.importantIndicators;
                         if (importantIndicators == null) {
                              j.k("importantIndicators");
                              throw null;
                         }
                         f[] pairs = {new f(importantIndicators, "shared_element_important_indicators")};
                         a.b extras = s_2.a(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = s_2.g(chemistryFragment2);
                         m.v.j destination = navController.c();
                         if (destination != null && destination.g == R.id.navigation_chemistry) {
                              navController.d(R.id.action_navigation_chemistry_to_importantIndicatorsFragment, null, null, extras);
                         }
                    }
                    return;
               }
               case 7: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout usefulFormulas = chemistryFragment.usefulFormulas;
                         if (usefulFormulas == null) {
                              j.k("usefulFormulas");
                              throw null;
                         }
                         f[] pairs = {new f(usefulFormulas, "shared_element_useful_formulas")};
                         a.b extras = s_2.a(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = s_2.g(chemistryFragment2);
                         m.v.j destination = navController.c();
                         if (destination != null && destination.g == R.id.navigation_chemistry) {
                              navController.d(R.id.action_navigation_chemistry_to_usefulFormulasFragment, null, null, extras);
                         }
                    }
                    return;
               }
               case 8: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout topChemists = chemistryFragment.topChemists;
                         if (topChemists == null) {
                              j.k("topChemists");
                              throw null;
                         }
                         f[] pairs = {new f(topChemists, "shared_element_top_chemists")};
                         a.b extras = s_2.a(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = s_2.g(chemistryFragment2);
                         m.v.j destination = navController.c();
                         if (destination != null && destination.g == R.id.navigation_chemistry) {
                              navController.d(R.id.action_navigation_chemistry_to_topChemistsFragment, null, null, extras);
                         }
                    }
                    return;
               }
               // Both calls pass the same 8388611 value and must stay equal, so the check and the
               // closing refer to the same drawer side. requireDrawerLayout reads the field each
               // time, so it picks up the drawer that onResume last set.
               case 9:
                    // Toggle the navigation drawer
                    if (ChemistryFragment.requireDrawerLayout((ChemistryFragment) this.target).m(8388611)) {
                         ChemistryFragment.requireDrawerLayout((ChemistryFragment) this.target).b(8388611);
                    } else {
                         ChemistryFragment.requireDrawerLayout((ChemistryFragment) this.target).q();
                    }
                    return;
               // Codes 10 and 11 skip the isUpgraded check and always navigate, subject only to
               // the destination guard.
               case 10: {
                    ConstraintLayout chemistryDictionary = ((ChemistryFragment) this.target).chemistryDictionary;
                    if (chemistryDictionary == null) {
                         j.k("chemistryDictionary");
                         throw null;
                    }
                    // This tile uses the generic "shared_element_container" name rather than one
                    // built from its own name.
                    f[] pairs = {new f(chemistryDictionary, "shared_element_container")};
                    a.b extras = s_2.a(pairs);
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    NavController navController = s_2.g(chemistryFragment);
                    m.v.j destination = navController.c();
                    if (destination != null && destination.g == R.id.navigation_chemistry) {
                         navController.d(R.id.action_navigation_chemistry_to_chemistryDictionaryFragment, null, null, extras);
                    }
                    return;
               }
               // Like code 10, this case never shows the upgrade dialog.
               case 11: {
                    ConstraintLayout electroChemicalSeries = ((ChemistryFragment) this.target).electroChemicalSeries;
                    if (electroChemicalSeries == null) {
                         j.k("electroChemicalSeries");
                         throw null;
                    }
                    f[] pairs = {new f(electroChemicalSeries, "shared_element_electro_series")};
                    a.b extras = s_2.a(pairs);
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    NavController navController = s_2.g(chemistryFragment);
                    m.v.j destination = navController.c();
                    if (destination != null && destination.g == R.id.navigation_chemistry) {
                         navController.d(R.id.action_navigation_chemistry_to_electroChemicalSeriesFragment, null, null, extras);
                    }
                    return;
               }
               case 12: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout molecularFormula = chemistryFragment.molecularFormula;
                         if (molecularFormula == null) {
                              j.k("molecularFormula");
                              throw null;
                         }
                         // The name ends in _221, so it must be matched exactly on the destination
                         // side.
                         f[] pairs = {new f(molecularFormula, "shared_element_molecular_formula_221")};
                         a.b extras = s_2.a(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = s_2.g(chemistryFragment2);
                         m.v.j destination = navController.c();
                         if (destination != null && destination.g == R.id.navigation_chemistry) {
                              navController.d(R.id.action_navigation_chemistry_to_molecularFormulaFragment, null, null, extras);
                         }
                    }
                    return;
               }
               case 13: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout nameReaction = chemistryFragment.nameReaction;
                         if (nameReaction == null) {
                              j.k("nameReaction");
                              throw null;
                         }
                         // "shared_element_namereaction", "shared_element_generalconst" and
                         // "shared_element_dipolemoment" use no underscores inside the tile part,
                         // unlike the other names.
                         f[] pairs = {new f(nameReaction, "shared_element_namereaction")};
                         a.b extras = s_2.a(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = s_2.g(chemistryFragment2);
                         m.v.j destination = navController.c();
                         if (destination != null && destination.g == R.id.navigation_chemistry) {
                              navController.d(R.id.action_navigation_chemistry_to_nameReactionsFragment, null, null, extras);
                         }
                    }
                    return;
               }
               case 14: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout generalConstants = chemistryFragment.generalConstants;
                         if (generalConstants == null) {
                              j.k("generalConstants");
                              throw null;
                         }
                         f[] pairs = {new f(generalConstants, "shared_element_generalconst")};
                         a.b extras = s_2.a(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = s_2.g(chemistryFragment2);
                         m.v.j destination = navController.c();
                         if (destination != null && destination.g == R.id.navigation_chemistry) {
                              navController.d(R.id.action_navigation_chemistry_to_generalConstantsFragment, null, null, extras);
                         }
                    }
                    return;
               }
               case 15: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout dipoleMoment = chemistryFragment.dipoleMoment;
                         if (dipoleMoment == null) {
                              j.k("dipoleMoment");
                              throw null;
                         }
                         f[] pairs = {new f(dipoleMoment, "shared_element_dipolemoment")};
                         a.b extras = s_2.a(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = s_2.g(chemistryFragment2);
                         m.v.j destination = navController.c();
                         if (destination != null && destination.g == R.id.navigation_chemistry) {
                              navController.d(R.id.action_navigation_chemistry_to_dipoleMomentFragment, null, null, extras);
                         }
                    }
                    return;
               }
               case 16: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout commonNames = chemistryFragment.commonNames;
                         if (commonNames == null) {
                              j.k("commonNames");
                              throw null;
                         }
                         f[] pairs = {new f(commonNames, "shared_element_common_names")};
                         a.b extras = s_2.a(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = s_2.g(chemistryFragment2);
                         m.v.j destination = navController.c();
                         if (destination != null && destination.g == R.id.navigation_chemistry) {
                              // This action id and the specific heat one end in 2. Other ids
                              // without the suffix would point to different actions.
                              navController.d(R.id.action_navigation_chemistry_to_commonNamesFragment2, null, null, extras);
                         }
                    }
                    return;
               }
               // throw null raises NullPointerException, so an unmapped code fails on the first
               // click instead of being ignored.
               default:
                    throw null;
          }
     }
}
