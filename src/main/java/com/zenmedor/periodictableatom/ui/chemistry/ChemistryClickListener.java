/*
 * Handles every tap on the chemistry menu with one listener class. An integer action code, fixed
 * at construction, picks a switch case, and target carries the ChemistryFragment whose fields
 * those cases read. Most cases read the fragment's isUpgraded flag at tap time. They either show
 * the upgrade dialog or navigate from the chemistry screen to a detail screen, handing the tapped
 * tile to the navigator as a shared element. Codes 10 and 11 navigate without that check, and code
 * 9 opens or closes the drawer. All navigation goes through the fragment's NavController and only
 * fires while the chemistry destination is current.
 */
package com.zenmedor.periodictableatom.ui.chemistry;

import androidx.core.view.GravityCompat;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import kotlin.Pair;

import com.zenmedor.periodictableatom.R;



/**
 * Holds no state beyond its two final fields, so a listener's behaviour is fixed once it is built;
 * the fragment creates a separate instance for each tile and for the menu icon.
 */
public final class ChemistryClickListener implements View.OnClickListener {

     /**
      * Switch selector in the range 0 to 16. The fragment binds 0 to 8 to the upgrade-gated tiles
      * from specificHeat to topChemists, 9 to the menu icon, 10 and 11 to the ungated tiles, and
      * 12 to 16 to the gated tiles from molecularFormula to commonNames.
      */
     public final int action;
     /**
      * Declared as Object, yet each case from 0 to 16 casts it to ChemistryFragment, so passing
      * anything else is only caught as a ClassCastException on the first tap, not here.
      */
     public final Object target;

     /**
      * Stores both arguments unchecked; an out-of-range code or a null target only surfaces when
      * onClick runs.
      */
     public ChemistryClickListener(int i, Object obj) {
          this.action = i;
          this.target = obj;
     }


     /**
      * Ignores the tapped view and dispatches purely on action, so the same code gives the same
      * behaviour whichever view the listener is attached to. Every case ends in return, so no case
      * falls through into the next.
      */
     @Override
     public final void onClick(View view) {
          // Example: the specificHeat tile was built with code 0, so a tap on it lands in case 0
          // below; the menu icon, built with 9, lands in the drawer case.
          switch (this.action) {
               // Specific heat tile: gated behind isUpgraded, and it opens the specific heat
               // screen.
               case 0: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    // isUpgraded is read at tap time, so it reflects whatever the fragment's
                    // view-model observer stored last; it starts as true, so taps before any
                    // update navigate.
                    if (!chemistryFragment.isUpgraded) {
                         // A new upgrade dialog is built and shown on every such tap, and
                         // navigation is skipped entirely in this branch.
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout specificHeat = chemistryFragment.specificHeat;
                         // The tile field stays null until the fragment's onViewCreated binds it.
                         // The Kotlin helper always throws UninitializedPropertyAccessException
                         // naming the field, so the throw null that follows is never reached and
                         // only ends the branch for Java's flow analysis.
                         if (specificHeat == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("specificHeat");
                              throw null;
                         }
                         // The pair gives the navigator the tapped tile and a transition name; the
                         // shared-element transition only links up if the destination screen gives
                         // its matching view this same name.
                         Pair[] pairs = {new Pair(specificHeat, "shared_element_specific_heat")};
                         // Wraps the pairs into FragmentNavigator.Extras, which navigate receives
                         // as its fourth argument.
                         FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                         // Same object as chemistryFragment above, cast again from target.
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         // findNavController walks up from the fragment to its NavHostFragment and
                         // throws IllegalStateException if the fragment is not hosted in one.
                         NavController navController = NavHostFragment.findNavController(chemistryFragment2);
                         NavDestination destination = navController.getCurrentDestination();
                         // The action is launched only while destination.getId() equals
                         // R.id.navigation_chemistry. If there is none or it is a different
                         // destination, the tap does nothing.
                         if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                              // A quick second tap is ignored because navigate moves the current
                              // destination off the chemistry screen, so the check above fails for
                              // it. Arguments and NavOptions are null, leaving animation and
                              // back-stack behaviour to what the action defines in the graph.
                              navController.navigate(R.id.action_navigation_chemistry_to_specificHeatFragment2, null, null, extras);
                         }
                    }
                    // Ends the click; the dialog branch and the navigate branch both reach here.
                    return;
               }
               // Polyatomic ions tile, code 1: same gate and flow as case 0, with its own tile,
               // transition name and action.
               case 1: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         // While the user is not upgraded the tile view is never read, so a null
                         // field cannot throw in this branch.
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         // Reads the tile that was tapped, so the shared element starts from the
                         // view the user sees.
                         ConstraintLayout polyAtomicIons = chemistryFragment.polyAtomicIons;
                         if (polyAtomicIons == null) {
                              // A tile field left null is only detected when an upgraded user
                              // taps.
                              Intrinsics.throwUninitializedPropertyAccessException("polyAtomicIons");
                              throw null;
                         }
                         Pair[] pairs = {new Pair(polyAtomicIons, "shared_element_poly_atomic_ions")};
                         FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = NavHostFragment.findNavController(chemistryFragment2);
                         NavDestination destination = navController.getCurrentDestination();
                         if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                              // The action id must be one reachable from navigation_chemistry;
                              // otherwise navigate throws IllegalArgumentException because the
                              // action is unknown from the current destination.
                              navController.navigate(R.id.action_navigation_chemistry_to_polyAtomicIonsFragment, null, null, extras);
                         }
                    }
                    return;
               }
               // Bond energies tile, code 2, gated like case 0.
               case 2: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout bondEnergies = chemistryFragment.bondEnergies;
                         if (bondEnergies == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("bondEnergies");
                              throw null;
                         }
                         // Each case uses a distinct transition name; copying a case for a new
                         // tile needs a new name that the new destination also uses.
                         Pair[] pairs = {new Pair(bondEnergies, "shared_element_bond_energies")};
                         FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = NavHostFragment.findNavController(chemistryFragment2);
                         NavDestination destination = navController.getCurrentDestination();
                         if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                              navController.navigate(R.id.action_navigation_chemistry_to_bondEnergiesFragment, null, null, extras);
                         }
                    }
                    return;
               }
               // Polyaromatic tile, code 3; its action leads to the polyaromatic carbons screen.
               case 3: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout polyAromatic = chemistryFragment.polyAromatic;
                         if (polyAromatic == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("polyAromatic");
                              throw null;
                         }
                         Pair[] pairs = {new Pair(polyAromatic, "shared_element_poly_aromatic")};
                         FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = NavHostFragment.findNavController(chemistryFragment2);
                         NavDestination destination = navController.getCurrentDestination();
                         if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                              navController.navigate(R.id.action_navigation_chemistry_to_polyAromaticCarbonsFragment, null, null, extras);
                         }
                    }
                    return;
               }
               // Equation balancer tile, code 4, gated.
               case 4: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout equationBalancer = chemistryFragment.equationBalancer;
                         if (equationBalancer == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("equationBalancer");
                              throw null;
                         }
                         Pair[] pairs = {new Pair(equationBalancer, "shared_element_equation_balancer")};
                         FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = NavHostFragment.findNavController(chemistryFragment2);
                         NavDestination destination = navController.getCurrentDestination();
                         if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                              navController.navigate(R.id.action_navigation_chemistry_to_equationBalancerFragment, null, null, extras);
                         }
                    }
                    return;
               }
               // Functional groups tile, code 5, gated.
               case 5: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout functionalGroups = chemistryFragment.functionalGroups;
                         if (functionalGroups == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("functionalGroups");
                              throw null;
                         }
                         Pair[] pairs = {new Pair(functionalGroups, "shared_element_functional_groups")};
                         FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = NavHostFragment.findNavController(chemistryFragment2);
                         NavDestination destination = navController.getCurrentDestination();
                         if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                              navController.navigate(R.id.action_navigation_chemistry_to_functionalGroupFragment, null, null, extras);
                         }
                    }
                    return;
               }
               // Important indicators tile, code 6, gated.
               case 6: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout importantIndicators = chemistryFragment.importantIndicators;
                         if (importantIndicators == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("importantIndicators");
                              throw null;
                         }
                         Pair[] pairs = {new Pair(importantIndicators, "shared_element_important_indicators")};
                         FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = NavHostFragment.findNavController(chemistryFragment2);
                         NavDestination destination = navController.getCurrentDestination();
                         if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                              navController.navigate(R.id.action_navigation_chemistry_to_importantIndicatorsFragment, null, null, extras);
                         }
                    }
                    return;
               }
               // Useful formulas tile, code 7, gated.
               case 7: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout usefulFormulas = chemistryFragment.usefulFormulas;
                         if (usefulFormulas == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("usefulFormulas");
                              throw null;
                         }
                         Pair[] pairs = {new Pair(usefulFormulas, "shared_element_useful_formulas")};
                         FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = NavHostFragment.findNavController(chemistryFragment2);
                         NavDestination destination = navController.getCurrentDestination();
                         if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                              navController.navigate(R.id.action_navigation_chemistry_to_usefulFormulasFragment, null, null, extras);
                         }
                    }
                    return;
               }
               // Top chemists tile, code 8, the last of the gated block that starts at 0.
               case 8: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout topChemists = chemistryFragment.topChemists;
                         if (topChemists == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("topChemists");
                              throw null;
                         }
                         Pair[] pairs = {new Pair(topChemists, "shared_element_top_chemists")};
                         FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = NavHostFragment.findNavController(chemistryFragment2);
                         NavDestination destination = navController.getCurrentDestination();
                         if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                              navController.navigate(R.id.action_navigation_chemistry_to_topChemistsFragment, null, null, extras);
                         }
                    }
                    return;
               }
               // Both calls pass the same side and must stay equal, so the check and the closing
               // refer to the same drawer side. requireDrawerLayout reads the field each
               // time, so it picks up the drawer that onResume last set.
               case 9:
                    // Toggle the navigation drawer
                    if (ChemistryFragment.requireDrawerLayout((ChemistryFragment) this.target).isDrawerOpen(GravityCompat.START)) {
                         // With the drawer open, a tap closes it; requireDrawerLayout throws
                         // UninitializedPropertyAccessException if drawerLayout is still null.
                         ChemistryFragment.requireDrawerLayout((ChemistryFragment) this.target).closeDrawer(GravityCompat.START);
                    } else {
                         // DrawerLayout.open() opens the START drawer, the same side the check
                         // above looks at.
                         ChemistryFragment.requireDrawerLayout((ChemistryFragment) this.target).open();
                    }
                    // Leaves without touching navigation; this case never reads isUpgraded.
                    return;
               // Chemistry dictionary tile, code 10: no isUpgraded check, so it navigates for
               // every user.
               case 10: {
                    ConstraintLayout chemistryDictionary = ((ChemistryFragment) this.target).chemistryDictionary;
                    if (chemistryDictionary == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("chemistryDictionary");
                         throw null;
                    }
                    // Uses the generic transition name shared_element_container, which the
                    // dictionary screen has to use as well for the transition to match.
                    Pair[] pairs = {new Pair(chemistryDictionary, "shared_element_container")};
                    FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    NavController navController = NavHostFragment.findNavController(chemistryFragment);
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                         navController.navigate(R.id.action_navigation_chemistry_to_chemistryDictionaryFragment, null, null, extras);
                    }
                    return;
               }
               // Electrochemical series tile, code 11: also ungated.
               case 11: {
                    // Reads the tile straight off the cast target rather than through a local
                    // fragment variable; the result is the same field.
                    ConstraintLayout electroChemicalSeries = ((ChemistryFragment) this.target).electroChemicalSeries;
                    if (electroChemicalSeries == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("electroChemicalSeries");
                         throw null;
                    }
                    Pair[] pairs = {new Pair(electroChemicalSeries, "shared_element_electro_series")};
                    FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    NavController navController = NavHostFragment.findNavController(chemistryFragment);
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                         navController.navigate(R.id.action_navigation_chemistry_to_electroChemicalSeriesFragment, null, null, extras);
                    }
                    return;
               }
               // Molecular formula tile, code 12, first of the second gated block.
               case 12: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout molecularFormula = chemistryFragment.molecularFormula;
                         if (molecularFormula == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("molecularFormula");
                              throw null;
                         }
                         // The transition name is used as written; the destination must repeat it
                         // exactly, suffix included.
                         Pair[] pairs = {new Pair(molecularFormula, "shared_element_molecular_formula_221")};
                         FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = NavHostFragment.findNavController(chemistryFragment2);
                         NavDestination destination = navController.getCurrentDestination();
                         if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                              navController.navigate(R.id.action_navigation_chemistry_to_molecularFormulaFragment, null, null, extras);
                         }
                    }
                    return;
               }
               // Name reactions tile, code 13, gated.
               case 13: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout nameReaction = chemistryFragment.nameReaction;
                         if (nameReaction == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("nameReaction");
                              throw null;
                         }
                         Pair[] pairs = {new Pair(nameReaction, "shared_element_namereaction")};
                         FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = NavHostFragment.findNavController(chemistryFragment2);
                         NavDestination destination = navController.getCurrentDestination();
                         if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                              navController.navigate(R.id.action_navigation_chemistry_to_nameReactionsFragment, null, null, extras);
                         }
                    }
                    return;
               }
               // General constants tile, code 14, gated.
               case 14: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout generalConstants = chemistryFragment.generalConstants;
                         if (generalConstants == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("generalConstants");
                              throw null;
                         }
                         Pair[] pairs = {new Pair(generalConstants, "shared_element_generalconst")};
                         FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = NavHostFragment.findNavController(chemistryFragment2);
                         NavDestination destination = navController.getCurrentDestination();
                         if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                              navController.navigate(R.id.action_navigation_chemistry_to_generalConstantsFragment, null, null, extras);
                         }
                    }
                    return;
               }
               // Dipole moment tile, code 15, gated.
               case 15: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout dipoleMoment = chemistryFragment.dipoleMoment;
                         if (dipoleMoment == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("dipoleMoment");
                              throw null;
                         }
                         Pair[] pairs = {new Pair(dipoleMoment, "shared_element_dipolemoment")};
                         FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = NavHostFragment.findNavController(chemistryFragment2);
                         NavDestination destination = navController.getCurrentDestination();
                         if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                              navController.navigate(R.id.action_navigation_chemistry_to_dipoleMomentFragment, null, null, extras);
                         }
                    }
                    return;
               }
               // Common names tile, code 16, the highest code the fragment assigns.
               case 16: {
                    ChemistryFragment chemistryFragment = (ChemistryFragment) this.target;
                    if (!chemistryFragment.isUpgraded) {
                         ChemistryFragment.showUpgradeDialog(chemistryFragment);
                    } else {
                         ConstraintLayout commonNames = chemistryFragment.commonNames;
                         if (commonNames == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("commonNames");
                              throw null;
                         }
                         Pair[] pairs = {new Pair(commonNames, "shared_element_common_names")};
                         FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(pairs);
                         ChemistryFragment chemistryFragment2 = (ChemistryFragment) this.target;
                         NavController navController = NavHostFragment.findNavController(chemistryFragment2);
                         NavDestination destination = navController.getCurrentDestination();
                         if (destination != null && destination.getId() == R.id.navigation_chemistry) {
                              // The action id is used as it stands, trailing digit included, and
                              // must match the graph.
                              navController.navigate(R.id.action_navigation_chemistry_to_commonNamesFragment2, null, null, extras);
                         }
                    }
                    return;
               }
               // Any code outside 0 to 16 lands here, and throw null raises NullPointerException
               // inside the click handler.
               default:
                    throw null;
          }
     }
}
