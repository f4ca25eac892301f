/*
 * Shows the chemistry menu screen. It inflates the menu layout, binds each tile, badge and the
 * drawer once, and gives every tile and the menu icon a ChemistryClickListener with its own code.
 * ChemistryClickListener reads the public tile fields and isUpgraded, and calls the static helpers
 * here to open the upgrade dialog or fetch the drawer. The upgrade flag comes from an observer on
 * the view model, which stores the value and, when it is false, makes every badge visible. Status
 * bar visibility follows orientation, and the drawer is looked up again and unlocked on each
 * resume.
 */
package com.zenmedor.periodictableatom.ui.chemistry;

import android.graphics.Color;
import android.view.Window;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.transition.MaterialFadeThrough;
import com.google.android.material.transition.SlideDistanceProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenmedor.periodictableatom.R;

import app.main.common.ui.BaseFragment;
import app.main.common.ui.dialog.MaybeLaterClickListener;
import app.main.common.ui.dialog.UpgradeClickListener;
import com.zenmedor.periodictableatom.main.MainViewModel;

import java.util.ArrayList;



/**
 * Fields are public and mutable because ChemistryClickListener reads them directly; all view
 * fields stay null until onViewCreated assigns them.
 */
public final class ChemistryFragment extends BaseFragment {
    /**
     * The drawer lives in the activity's layout, not this fragment's view, and is reassigned on
     * every onResume.
     */
    public DrawerLayout drawerLayout;
    /**
     * Each tile field is a clickable ConstraintLayout whose click code is set in onViewCreated;
     * the listener hands it to the navigator as the shared element.
     */
    public ConstraintLayout chemistryDictionary;
    public ConstraintLayout electroChemicalSeries;
    public ConstraintLayout molecularFormula;
    public ConstraintLayout nameReaction;
    public ConstraintLayout generalConstants;
    public ConstraintLayout dipoleMoment;
    public ConstraintLayout commonNames;
    public ConstraintLayout specificHeat;
    public ConstraintLayout polyAtomicIons;
    public ConstraintLayout bondEnergies;
    /**
     * Assigned twice in onViewCreated from the same id; the text is set there.
     */
    public TextView titleText;
    public ConstraintLayout polyAromatic;
    public ConstraintLayout equationBalancer;
    public ConstraintLayout functionalGroups;
    public ConstraintLayout importantIndicators;
    public ConstraintLayout usefulFormulas;
    public ConstraintLayout topChemists;
    /**
     * Menu icon wired to code 9, which opens or closes the drawer.
     */
    public ImageView menuIcon;

    /**
     * Badges shown on gated tiles; the observer makes them visible when isUpgraded is false, and
     * this code never hides them.
     */
    public ImageView upgradeMolecularFormula;
    public ImageView upgradeNameReactions;
    public ImageView upgradeEquationBalancer;
    public ImageView upgradePolyaromaticCarbons;
    public ImageView upgradeCommonNames;
    public ImageView upgradeSpecificHeat;
    public ImageView upgradePolyatomicIons;
    public ImageView upgradeFunctionGroups;
    public ImageView upgradeBondEnergies;
    public ImageView upgradeImportantIndicators;
    public ImageView upgradeDipoleMoment;
    public ImageView upgradeTopChemist;
    public ImageView upgradeUsefulFormulas;
    public ImageView upgradeGeneralConstants;
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes but is a separate instance from any the activity holds.
     */
    public MainViewModel viewModel;
    /**
     * Starts as true, so until the observer delivers false every gated tile navigates instead of
     * showing the upgrade dialog.
     */
    public boolean isUpgraded = true;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process restart.
     */
    public ChemistryFragment() {
        new ArrayList<>();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transitions are set in onCreate so they are in place before the view is created. The
        // enter instance gets a SlideDistanceProvider built from Gravity.END.
        MaterialFadeThrough fade = new MaterialFadeThrough();
        fade.setSecondaryAnimatorProvider(new SlideDistanceProvider(Gravity.END));
        setEnterTransition(fade);

        // The exit transition is a separate MaterialFadeThrough with no secondary animator. Sharing one instance
        // would also give the exit side the Gravity.END setting.
        MaterialFadeThrough fadeout = new MaterialFadeThrough();
        // MaterialFadeThrough uses a scale provider as its secondary animator by default; setting
        // null leaves the exit as a plain fade.
        fadeout.setSecondaryAnimatorProvider(null);

        setExitTransition(fadeout);

    }

    /**
     * Hides the status bar in landscape and shows it otherwise, using WindowInsetsController on
     * API 30 and above and the FLAG_FULLSCREEN window flag below that. Example: a phone held
     * upright reports ORIENTATION_PORTRAIT, takes the else branch and shows the bar.
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    public final void updateFullscreen(){
        Resources resources = requireActivity().getResources();
        int currentOrientation = resources.getConfiguration().orientation;
        if(currentOrientation== Configuration.ORIENTATION_LANDSCAPE){
            Toast.makeText(requireActivity(),"toast",Toast.LENGTH_SHORT).show();
            // getInsetsController exists only from API 30, hence the version split.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = requireActivity().getWindow().getInsetsController();
                // getInsetsController can return null, in which case the bar is left as it is.
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars());
                }
            } else {
                // setFlags with the flag as both value and mask turns on only that bit, leaving
                // other window flags untouched.
                requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        else{
            // Any orientation other than landscape, including ORIENTATION_UNDEFINED, shows the
            // bar.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = requireActivity().getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.show(WindowInsets.Type.statusBars());
                }
            } else {
                // Clears only FLAG_FULLSCREEN, undoing the landscape branch on older versions.
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        requireActivity().setContentView(R.layout.fragment_chemistry_v2);
        // Re-reads the orientation from the activity's resources and applies the matching status
        // bar state.
        updateFullscreen();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation, so the status bar already matches the orientation when the screen
        // first appears.
        updateFullscreen();
        return inflateView(inflater, container, R.layout.fragment_chemistry_v2);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views and listeners are bound only on the first call
        if (!viewsInitialized) {
            viewsInitialized = true;

            // LOCK_MODE_UNLOCKED lets the drawer open by swipe as well as through the menu icon.
            drawerLayout = (DrawerLayout) requireActivity().findViewById(R.id.drawer_layout);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

            titleText = (TextView) view.findViewById(R.id.titleText);
            menuIcon = (ImageView) view.findViewById(R.id.menu);

            menuIcon = (ImageView) view.findViewById(R.id.menu);
            drawerLayout = (DrawerLayout) requireActivity().findViewById(R.id.drawer_layout);

            // Code 9 makes the icon open or close the drawer through requireDrawerLayout.
            menuIcon.setOnClickListener(new ChemistryClickListener(9, this));

            // Each lookup throws ClassCastException if the layout gives that id a different view
            // type. The tiles must be ConstraintLayout and the badges ImageView.
            chemistryDictionary = view.findViewById(R.id.chemistryDictionary);
            electroChemicalSeries = view.findViewById(R.id.electroChemicalSeries);
            molecularFormula = view.findViewById(R.id.molecularFormula);

            nameReaction = view.findViewById(R.id.nameReaction);
            generalConstants = view.findViewById(R.id.genralConstants);
            dipoleMoment = view.findViewById(R.id.dipoleMoment);
            commonNames = view.findViewById(R.id.commonNames);
            specificHeat = view.findViewById(R.id.specificHeat);
            polyAtomicIons = view.findViewById(R.id.polyAtomicIons);
            bondEnergies = view.findViewById(R.id.bondEnergies);
            titleText = view.findViewById(R.id.titleText);
            polyAromatic = view.findViewById(R.id.polyAromatic);
            equationBalancer = view.findViewById(R.id.equationBalancer);
            functionalGroups = view.findViewById(R.id.functionalGroups);
            importantIndicators = view.findViewById(R.id.importantIndicators);
            usefulFormulas = view.findViewById(R.id.usefulFormulas);
            topChemists = view.findViewById(R.id.topChemists);
            upgradeMolecularFormula = view.findViewById(R.id.upgrade_molecular_formula);
            upgradeNameReactions = view.findViewById(R.id.upgrade_name_reaction);
            upgradeEquationBalancer = view.findViewById(R.id.upgrade_equation_balancer);
            upgradePolyaromaticCarbons = view.findViewById(R.id.upgrade_poly_aromatic);
            upgradeCommonNames = view.findViewById(R.id.upgrade_common_names);
            upgradeSpecificHeat = view.findViewById(R.id.upgrade_specific_heat);
            upgradePolyatomicIons = view.findViewById(R.id.upgrade_polyatomic);
            upgradeFunctionGroups = view.findViewById(R.id.upgrade_functional_group);
            upgradeBondEnergies = view.findViewById(R.id.upgrade_bond_energies);

            upgradeImportantIndicators = view.findViewById(R.id.upgrade_important_indicators);
            upgradeDipoleMoment = view.findViewById(R.id.upgrade_dipole_moment);
            upgradeTopChemist = view.findViewById(R.id.upgrade_top_chemist);
            upgradeUsefulFormulas = view.findViewById(R.id.upgrade_useful_formulas);
            upgradeGeneralConstants = view.findViewById(R.id.upgrade_general_constant);

            this.viewModel = new ViewModelProvider(this).get(MainViewModel.class);
            // The activity is the lifecycle owner, so this observer stays attached for the
            // activity's lifetime rather than for this fragment view's.
            this.viewModel.isUpgraded.observe(requireActivity(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean){
                    // Throws NullPointerException with the given name if a null value arrives,
                    // before the field is touched.
                    Intrinsics.checkNotNullExpressionValue(aBoolean, "isUpgraded1212");
                    boolean isUpgraded1212 = aBoolean;
                    // Stored before the badges are updated, so clicks see the new value even if
                    // the badge chain throws.
                    ChemistryFragment.this.isUpgraded = isUpgraded1212;
                    // A true value ends here without touching the badges, so badges made visible
                    // earlier stay visible.
                    if (!ChemistryFragment.this.isUpgraded) {
                        // Walks the 14 badges in a fixed order, going one level deeper only when
                        // the current badge is non-null.
                        ImageView imageView = ChemistryFragment.this.upgradeMolecularFormula;
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                            ImageView imageView2 = ChemistryFragment.this.upgradeNameReactions;
                            if (imageView2 != null) {
                                imageView2.setVisibility(View.VISIBLE);
                                ImageView imageView3 = ChemistryFragment.this.upgradeEquationBalancer;
                                if (imageView3 != null) {
                                    imageView3.setVisibility(View.VISIBLE);
                                    ImageView imageView4 = ChemistryFragment.this.upgradePolyaromaticCarbons;
                                    if (imageView4 != null) {
                                        imageView4.setVisibility(View.VISIBLE);
                                        ImageView imageView5 = ChemistryFragment.this.upgradeCommonNames;
                                        if (imageView5 != null) {
                                            imageView5.setVisibility(View.VISIBLE);
                                            ImageView imageView6 = ChemistryFragment.this.upgradeSpecificHeat;
                                            if (imageView6 != null) {
                                                imageView6.setVisibility(View.VISIBLE);
                                                ImageView imageView7 = ChemistryFragment.this.upgradePolyatomicIons;
                                                if (imageView7 != null) {
                                                    imageView7.setVisibility(View.VISIBLE);
                                                    ImageView imageView8 = ChemistryFragment.this.upgradeFunctionGroups;
                                                    if (imageView8 != null) {
                                                        imageView8.setVisibility(View.VISIBLE);
                                                        ImageView imageView9 = ChemistryFragment.this.upgradeBondEnergies;
                                                        if (imageView9 != null) {
                                                            imageView9.setVisibility(View.VISIBLE);
                                                            ImageView imageView10 = ChemistryFragment.this.upgradeImportantIndicators;
                                                            if (imageView10 != null) {
                                                                imageView10.setVisibility(View.VISIBLE);
                                                                ImageView imageView11 = ChemistryFragment.this.upgradeDipoleMoment;
                                                                if (imageView11 != null) {
                                                                    imageView11.setVisibility(View.VISIBLE);
                                                                    ImageView imageView12 = ChemistryFragment.this.upgradeTopChemist;
                                                                    if (imageView12 != null) {
                                                                        imageView12.setVisibility(View.VISIBLE);
                                                                        ImageView imageView13 = ChemistryFragment.this.upgradeUsefulFormulas;
                                                                        if (imageView13 != null) {
                                                                            imageView13.setVisibility(View.VISIBLE);
                                                                            ImageView imageView14 = ChemistryFragment.this.upgradeGeneralConstants;
                                                                            if (imageView14 != null) {
                                                                                imageView14.setVisibility(View.VISIBLE);
                                                                                // The only normal exit once all 14 badges are
                                                                                // visible.
                                                                                return;
                                                                            }
                                                                            // Each null branch throws
                                                                            // UninitializedPropertyAccessException with the field
                                                                            // name. Badges later in the chain are left as they
                                                                            // were.
                                                                            Intrinsics.throwUninitializedPropertyAccessException("upgradeGeneralConstants");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("upgradeUsefulFormulas");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("upgradeTopChemist");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("upgradeDipoleMoment");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("upgradeImportantIndicators");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("upgradeBondEnergies");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("upgradeFunctionGroups");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("upgradePolyatomicIons");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("upgradeSpecificHeat");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("upgradeCommonNames");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("upgradePolyaromaticCarbons");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("upgradeEquationBalancer");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("upgradeNameReactions");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("upgradeMolecularFormula");
                        throw null;
                    }
                }
            });

            // Hard-coded title, set after the observer is registered.
            titleText.setText("Chemistry");

            // Codes 10 and 11 are the two tiles that skip the isUpgraded check in
            // ChemistryClickListener. If the layout has no view with a tile's id, its field is
            // null and setOnClickListener throws NullPointerException here.
            chemistryDictionary.setOnClickListener(new ChemistryClickListener(10, this));
            electroChemicalSeries.setOnClickListener(new ChemistryClickListener(11, this));
            // Codes 12 to 16 go to the gated tiles for molecular formula, name reactions, general
            // constants, dipole moment and common names.
            molecularFormula.setOnClickListener(new ChemistryClickListener(12, this));
            nameReaction.setOnClickListener(new ChemistryClickListener(13, this));
            generalConstants.setOnClickListener(new ChemistryClickListener(14, this));
            dipoleMoment.setOnClickListener(new ChemistryClickListener(15, this));
            commonNames.setOnClickListener(new ChemistryClickListener(16, this));
            // The numbering restarts at 0 here. A code passed to a tile selects the switch case, not a
            // position in this list.
            specificHeat.setOnClickListener(new ChemistryClickListener(0, this));
            polyAtomicIons.setOnClickListener(new ChemistryClickListener(1, this));
            bondEnergies.setOnClickListener(new ChemistryClickListener(2, this));
            polyAromatic.setOnClickListener(new ChemistryClickListener(3, this));
            equationBalancer.setOnClickListener(new ChemistryClickListener(4, this));
            functionalGroups.setOnClickListener(new ChemistryClickListener(5, this));
            importantIndicators.setOnClickListener(new ChemistryClickListener(6, this));
            usefulFormulas.setOnClickListener(new ChemistryClickListener(7, this));
            topChemists.setOnClickListener(new ChemistryClickListener(8, this));
        }
    }



    /**
     * Runs the action with the controller only when the current destination's id equals destinationId.
     * With no current destination, nothing runs.
     */
    public static final void navigateIfCurrent(ChemistryFragment chemistryFragment, NavController navController, int destinationId, Function1 action) {
        // Example: with destinationId set to R.id.navigation_chemistry while that screen is
        // current, action is invoked once with navController.
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null && destination.getId() == destinationId) {
            action.invoke(navController);
        }
    }

    /**
     * Returns the drawer found by onViewCreated or onResume; before either has run the field is
     * null, and this throws UninitializedPropertyAccessException instead of returning null.
     */
    public static final DrawerLayout requireDrawerLayout(ChemistryFragment chemistryFragment) {
        DrawerLayout drawerLayout = chemistryFragment.drawerLayout;
        if (drawerLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
            throw null;
        }
        return drawerLayout;
    }

    /**
     * Builds a new dialog from the hosting activity on every call; requireActivity throws
     * IllegalStateException if the fragment is detached.
     */
    public static final void showUpgradeDialog(final ChemistryFragment chemistryFragment) {
        Dialog dialog = new Dialog(chemistryFragment.requireActivity());
        // requestWindowFeature must come before setContentView, or Android throws when the feature
        // is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_upgrade);
        // Tapping outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background lets the layout's own background and corners show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.copyFrom(dialog.getWindow().getAttributes());
        // The dialog window wraps its content in both directions.
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Showing before wiring the buttons is harmless: taps are handled on the main thread only
        // after this method returns.
        dialog.show();
        // Looks up views inside the dialog_upgrade content; the ids must exist there with these
        // types, or the calls below fail.
        MaterialTextView maybeLater = dialog.findViewById(R.id.maybeLater);
        MaterialButton upgrade = dialog.findViewById(R.id.btn_isotopes);
        // The maybe-later listener gets only the dialog; the upgrade listener also gets the
        // fragment.
        maybeLater.setOnClickListener(new MaybeLaterClickListener(dialog));
        upgrade.setOnClickListener(new UpgradeClickListener(chemistryFragment, dialog));
    }

    @Override
    public void onResume() {
        super.onResume();


        // Re-fetched from the activity on every resume, so requireDrawerLayout returns the drawer
        // in the activity's current layout.
        this.drawerLayout = requireActivity().findViewById(R.id.drawer_layout);
        // Unlocks the drawer each time this screen returns to the foreground, whatever lock mode
        // was set while it was away.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }
}
