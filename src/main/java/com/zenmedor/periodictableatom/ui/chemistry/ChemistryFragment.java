package com.zenmedor.periodictableatom.ui.chemistry;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.transition.MaterialFadeThrough;
import com.google.android.material.transition.SlideDistanceProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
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
 * Start screen of the chemistry section. Each tile and the menu icon get a ChemistryClickListener
 * whose int code picks the action. The fields are public because that listener reads them
 * directly.
 */
public final class ChemistryFragment extends BaseFragment {
    public DrawerLayout drawerLayout;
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
    public TextView titleText;
    public ConstraintLayout polyAromatic;
    public ConstraintLayout equationBalancer;
    public ConstraintLayout functionalGroups;
    public ConstraintLayout importantIndicators;
    public ConstraintLayout usefulFormulas;
    public ConstraintLayout topChemists;
    public ImageView menuIcon;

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
    public MainViewModel viewModel;
    /**
     * Starts true. Until the callback in onViewCreated first delivers false, gated tiles navigate
     * straight away and show no upgrade dialog.
     */
    public boolean isUpgraded = true;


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
        fadeout.setSecondaryAnimatorProvider(null);

        setExitTransition(fadeout);

    }

    /**
     * Hides the status bar in landscape and shows it in every other orientation, including
     * undefined. It needs an attached activity, because requireActivity() throws
     * IllegalStateException otherwise.
     */
    public final void updateFullscreen(){
        Resources resources = requireActivity().getResources();
        int currentOrientation = resources.getConfiguration().orientation;
        if(currentOrientation== Configuration.ORIENTATION_LANDSCAPE){
            Toast.makeText(requireActivity(),"toast",Toast.LENGTH_SHORT).show();
            // Window.getInsetsController() exists only from API 30, so older devices use the
            // window flag branch.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = requireActivity().getWindow().getInsetsController();
                // If the controller is null, the status bar is left unchanged.
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars());
                }
            } else {
                // On older APIs the same result comes from FLAG_FULLSCREEN, which is cleared again
                // in the portrait branch.
                requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        else{
            // This branch mirrors the landscape branch, so rotating back restores the status bar
            // on both API paths.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = requireActivity().getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.show(WindowInsets.Type.statusBars());
                }
            } else {
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }


    /**
     * The framework calls this only when the activity handles the change itself. If the activity
     * is recreated, onCreateView applies fullscreen again instead.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        requireActivity().setContentView(R.layout.fragment_chemistry_v2);
        // This runs after the content is replaced, so the orientation check reads the updated
        // resources configuration.
        updateFullscreen();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status bar is set before inflation. It reads only the activity, so it does not
        // depend on this fragment's views.
        updateFullscreen();
        return inflateView(inflater, container, R.layout.fragment_chemistry_v2);
    }

    /**
     * Looks up every tile and badge, registers the upgrade callback, sets the title and attaches
     * click listeners. The order matters: the listeners read fields assigned here.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Views and listeners are bound only on the first call
        if (!viewsInitialized) {
            viewsInitialized = true;

            // The drawer belongs to the activity layout, not to this fragment's view. onResume
            // looks it up and unlocks it again on every resume.
            drawerLayout = (DrawerLayout) requireActivity().findViewById(R.id.drawer_layout);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

            titleText = (TextView) view.findViewById(R.id.titleText);
            menuIcon = (ImageView) view.findViewById(R.id.menu);

            menuIcon = (ImageView) view.findViewById(R.id.menu);
            drawerLayout = (DrawerLayout) requireActivity().findViewById(R.id.drawer_layout);

            // Code 9 is the drawer toggle in ChemistryClickListener.
            menuIcon.setOnClickListener(new ChemistryClickListener(9, this));

            // Each cast throws ClassCastException if the layout gives that id a different view
            // type. The tiles must be ConstraintLayout and the badges ImageView.
            View this_ = view.findViewById(R.id.chemistryDictionary);
            Intrinsics.checkNotNullExpressionValue(this_, "view.findViewById(R.id.chemistryDictionary)");
            chemistryDictionary = (ConstraintLayout) this_;
            View view2 = view.findViewById(R.id.electroChemicalSeries);
            Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.electroChemicalSeries)");
            electroChemicalSeries = (ConstraintLayout) view2;
            View view3 = view.findViewById(R.id.molecularFormula);
            Intrinsics.checkNotNullExpressionValue(view3, "view.findViewById(R.id.molecularFormula)");
            molecularFormula = (ConstraintLayout) view3;

            View view4 = view.findViewById(R.id.nameReaction);
            Intrinsics.checkNotNullExpressionValue(view4, "view.findViewById(R.id.nameReaction)");
            nameReaction = (ConstraintLayout) view4;
            View view5 = view.findViewById(R.id.genralConstants);
            Intrinsics.checkNotNullExpressionValue(view5, "view.findViewById(R.id.genralConstants)");
            generalConstants = (ConstraintLayout) view5;
            View view6 = view.findViewById(R.id.dipoleMoment);
            Intrinsics.checkNotNullExpressionValue(view6, "view.findViewById(R.id.dipoleMoment)");
            dipoleMoment = (ConstraintLayout) view6;
            View view7 = view.findViewById(R.id.commonNames);
            Intrinsics.checkNotNullExpressionValue(view7, "view.findViewById(R.id.commonNames)");
            commonNames = (ConstraintLayout) view7;
            View view8 = view.findViewById(R.id.specificHeat);
            Intrinsics.checkNotNullExpressionValue(view8, "view.findViewById(R.id.specificHeat)");
            specificHeat = (ConstraintLayout) view8;
            View view9 = view.findViewById(R.id.polyAtomicIons);
            Intrinsics.checkNotNullExpressionValue(view9, "view.findViewById(R.id.polyAtomicIons)");
            polyAtomicIons = (ConstraintLayout) view9;
            View view10 = view.findViewById(R.id.bondEnergies);
            Intrinsics.checkNotNullExpressionValue(view10, "view.findViewById(R.id.bondEnergies)");
            bondEnergies = (ConstraintLayout) view10;
            View view11 = view.findViewById(R.id.titleText);
            Intrinsics.checkNotNullExpressionValue(view11, "view.findViewById(R.id.titleText)");
            titleText = (TextView) view11;
            View view12 = view.findViewById(R.id.polyAromatic);
            Intrinsics.checkNotNullExpressionValue(view12, "view.findViewById(R.id.polyAromatic)");
            polyAromatic = (ConstraintLayout) view12;
            View view13 = view.findViewById(R.id.equationBalancer);
            Intrinsics.checkNotNullExpressionValue(view13, "view.findViewById(R.id.equationBalancer)");
            equationBalancer = (ConstraintLayout) view13;
            View view14 = view.findViewById(R.id.functionalGroups);
            Intrinsics.checkNotNullExpressionValue(view14, "view.findViewById(R.id.functionalGroups)");
            functionalGroups = (ConstraintLayout) view14;
            View view15 = view.findViewById(R.id.importantIndicators);
            Intrinsics.checkNotNullExpressionValue(view15, "view.findViewById(R.id.importantIndicators)");
            importantIndicators = (ConstraintLayout) view15;
            View view16 = view.findViewById(R.id.usefulFormulas);
            Intrinsics.checkNotNullExpressionValue(view16, "view.findViewById(R.id.usefulFormulas)");
            usefulFormulas = (ConstraintLayout) view16;
            View view17 = view.findViewById(R.id.topChemists);
            Intrinsics.checkNotNullExpressionValue(view17, "view.findViewById(R.id.topChemists)");
            topChemists = (ConstraintLayout) view17;
            View view18 = view.findViewById(R.id.upgrade_molecular_formula);
            Intrinsics.checkNotNullExpressionValue(view18, "view.findViewById(R.id.upgrade_molecular_formula)");
            upgradeMolecularFormula = (ImageView) view18;
            View view19 = view.findViewById(R.id.upgrade_name_reaction);
            Intrinsics.checkNotNullExpressionValue(view19, "view.findViewById(R.id.upgrade_name_reaction)");
            upgradeNameReactions = (ImageView) view19;
            View view20 = view.findViewById(R.id.upgrade_equation_balancer);
            Intrinsics.checkNotNullExpressionValue(view20, "view.findViewById(R.id.upgrade_equation_balancer)");
            upgradeEquationBalancer = (ImageView) view20;
            View view21 = view.findViewById(R.id.upgrade_poly_aromatic);
            Intrinsics.checkNotNullExpressionValue(view21, "view.findViewById(R.id.upgrade_poly_aromatic)");
            upgradePolyaromaticCarbons = (ImageView) view21;
            View view22 = view.findViewById(R.id.upgrade_common_names);
            Intrinsics.checkNotNullExpressionValue(view22, "view.findViewById(R.id.upgrade_common_names)");
            upgradeCommonNames = (ImageView) view22;
            View view23 = view.findViewById(R.id.upgrade_specific_heat);
            Intrinsics.checkNotNullExpressionValue(view23, "view.findViewById(R.id.upgrade_specific_heat)");
            upgradeSpecificHeat = (ImageView) view23;
            View view24 = view.findViewById(R.id.upgrade_polyatomic);
            Intrinsics.checkNotNullExpressionValue(view24, "view.findViewById(R.id.upgrade_polyatomic)");
            upgradePolyatomicIons = (ImageView) view24;
            View view25 = view.findViewById(R.id.upgrade_functional_group);
            Intrinsics.checkNotNullExpressionValue(view25, "view.findViewById(R.id.upgrade_functional_group)");
            upgradeFunctionGroups = (ImageView) view25;
            View view26 = view.findViewById(R.id.upgrade_bond_energies);
            Intrinsics.checkNotNullExpressionValue(view26, "view.findViewById(R.id.upgrade_bond_energies)");
            upgradeBondEnergies = (ImageView) view26;

            View view27 = view.findViewById(R.id.upgrade_important_indicators);
            Intrinsics.checkNotNullExpressionValue(view27, "view.findViewById(R.id.u\u2026ade_important_indicators)");
            upgradeImportantIndicators = (ImageView) view27;
            View view28 = view.findViewById(R.id.upgrade_dipole_moment);
            Intrinsics.checkNotNullExpressionValue(view28, "view.findViewById(R.id.upgrade_dipole_moment)");
            upgradeDipoleMoment = (ImageView) view28;
            View view29 = view.findViewById(R.id.upgrade_top_chemist);
            Intrinsics.checkNotNullExpressionValue(view29, "view.findViewById(R.id.upgrade_top_chemist)");
            upgradeTopChemist = (ImageView) view29;
            View view30 = view.findViewById(R.id.upgrade_useful_formulas);
            Intrinsics.checkNotNullExpressionValue(view30, "view.findViewById(R.id.upgrade_useful_formulas)");
            upgradeUsefulFormulas = (ImageView) view30;
            View view31 = view.findViewById(R.id.upgrade_general_constant);
            Intrinsics.checkNotNullExpressionValue(view31, "view.findViewById(R.id.upgrade_general_constant)");
            upgradeGeneralConstants = (ImageView) view31;

            // The model is fetched once, inside the first-call block, together with the views.
            final ViewModel model = new ViewModelProvider(this).get(MainViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026ainViewModel::class.java)");
            this.viewModel = (MainViewModel) model;
            // The callback only stores the flag and updates the badges. ChemistryClickListener
            // reads isUpgraded on each click, so a later value takes effect without rebinding the
            // listeners.
            this.viewModel.isUpgraded.observe(requireActivity(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean){
                    Intrinsics.checkNotNullExpressionValue(aBoolean, "isUpgraded1212");
                    boolean isUpgraded1212 = aBoolean;
                    ChemistryFragment.this.isUpgraded = isUpgraded1212;
                    // Only a false value touches the badges, and it makes each one VISIBLE in
                    // field order. A true value changes no badge.
                    if (!ChemistryFragment.this.isUpgraded) {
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
                                                                                return;
                                                                            }
                                                                            // Each null branch calls j.k with the field name and
                                                                            // then reaches throw null, which raises
                                                                            // NullPointerException. Badges later in the chain
                                                                            // are left as they were.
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

            // The title is set in code, so it overrides any text given in the layout.
            TextView titleText = this.titleText;
            if (titleText != null) {
                titleText.setText("Chemistry");

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("titleText");
                throw null;
            }

            // Codes 10 to 16 go to dictionary, electrochemical series, molecular formula, name
            // reactions, general constants, dipole moment and common names. Codes 0 to 8 go to
            // specific heat, polyatomic ions, bond energies, polyaromatic, equation balancer,
            // functional groups, indicators, useful formulas and top chemists. These numbers must
            // match the switch cases in ChemistryClickListener.
            ConstraintLayout constraintLayout = this.chemistryDictionary;
            if (constraintLayout != null) {
                constraintLayout.setOnClickListener(new ChemistryClickListener(10, this));
                ConstraintLayout constraintLayout2 = this.electroChemicalSeries;
                if (constraintLayout2 != null) {
                    constraintLayout2.setOnClickListener(new ChemistryClickListener(11, this));
                    ConstraintLayout constraintLayout3 = this.molecularFormula;
                    if (constraintLayout3 != null) {
                        constraintLayout3.setOnClickListener(new ChemistryClickListener(12, this));
                        ConstraintLayout constraintLayout4 = this.nameReaction;
                        if (constraintLayout4 != null) {
                            constraintLayout4.setOnClickListener(new ChemistryClickListener(13, this));
                            ConstraintLayout constraintLayout5 = this.generalConstants;
                            if (constraintLayout5 != null) {
                                constraintLayout5.setOnClickListener(new ChemistryClickListener(14, this));
                                ConstraintLayout constraintLayout6 = this.dipoleMoment;
                                if (constraintLayout6 != null) {
                                    constraintLayout6.setOnClickListener(new ChemistryClickListener(15, this));
                                    ConstraintLayout constraintLayout7 = this.commonNames;
                                    if (constraintLayout7 != null) {
                                        constraintLayout7.setOnClickListener(new ChemistryClickListener(16, this));
                                        ConstraintLayout constraintLayout8 = this.specificHeat;
                                        if (constraintLayout8 != null) {
                                            // The numbering restarts at 0 here. A code passed to a
                                            // tile selects the switch case, not a position in this
                                            // chain.
                                            constraintLayout8.setOnClickListener(new ChemistryClickListener(0, this));
                                            ConstraintLayout constraintLayout9 = this.polyAtomicIons;
                                            if (constraintLayout9 != null) {
                                                constraintLayout9.setOnClickListener(new ChemistryClickListener(1, this));
                                                ConstraintLayout constraintLayout10 = this.bondEnergies;
                                                if (constraintLayout10 != null) {
                                                    constraintLayout10.setOnClickListener(new ChemistryClickListener(2, this));
                                                    ConstraintLayout constraintLayout11 = this.polyAromatic;
                                                    if (constraintLayout11 != null) {
                                                        constraintLayout11.setOnClickListener(new ChemistryClickListener(3, this));
                                                        ConstraintLayout constraintLayout12 = this.equationBalancer;
                                                        if (constraintLayout12 != null) {
                                                            constraintLayout12.setOnClickListener(new ChemistryClickListener(4, this));
                                                            ConstraintLayout constraintLayout13 = this.functionalGroups;
                                                            if (constraintLayout13 != null) {
                                                                constraintLayout13.setOnClickListener(new ChemistryClickListener(5, this));
                                                                ConstraintLayout constraintLayout14 = this.importantIndicators;
                                                                if (constraintLayout14 != null) {
                                                                    constraintLayout14.setOnClickListener(new ChemistryClickListener(6, this));
                                                                    ConstraintLayout constraintLayout15 = this.usefulFormulas;
                                                                    if (constraintLayout15 != null) {
                                                                        constraintLayout15.setOnClickListener(new ChemistryClickListener(7, this));
                                                                        ConstraintLayout constraintLayout16 = this.topChemists;
                                                                        if (constraintLayout16 != null) {
                                                                            constraintLayout16.setOnClickListener(new ChemistryClickListener(8, this));
                                                                            return;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("topChemists");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("usefulFormulas");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("importantIndicators");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("functionalGroups");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("equationBalancer");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("polyAromatic");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("bondEnergies");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("polyAtomicIons");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("specificHeat");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("commonNames");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("dipoleMoment");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("generalConstants");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("nameReaction");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("molecularFormula");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("electroChemicalSeries");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("chemistryDictionary");
            throw null;
        }
    }



    /**
     * Runs the action with the controller only when destination.getId() of navController.getCurrentDestination() equals i.
     * If c() returns null, nothing runs.
     */
    public static final void navigateIfCurrent(ChemistryFragment chemistryFragment, NavController navController, int i, Function1 action) {
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null && destination.getId() == i) {
            action.invoke(navController);
        }
    }

    /**
     * Lets the listener reach the drawer field. A null field ends in an exception and is never
     * returned as null.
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
     * Builds and shows the upgrade dialog from the fragment's activity. A new Dialog is created on
     * every call.
     */
    public static final void showUpgradeDialog(final ChemistryFragment chemistryFragment) {
        Dialog dialog = new Dialog(chemistryFragment.requireActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_upgrade);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.copyFrom(dialog.getWindow().getAttributes());
        // -2 is the LayoutParams WRAP_CONTENT value, so the dialog window wraps its content in
        // both directions.
        attributes.width = -2;
        attributes.height = -2;
        dialog.show();
        // The buttons are looked up after show(). If either id is absent from dialog_upgrade, the
        // setOnClickListener calls below throw NullPointerException.
        View view = (MaterialTextView) dialog.findViewById(R.id.maybeLater);
        View view2 = (MaterialButton) dialog.findViewById(R.id.btn_isotopes);
        view.setOnClickListener(new MaybeLaterClickListener(dialog));
        // The upgrade listener gets both the fragment and the dialog, while maybe-later gets only
        // the dialog.
        view2.setOnClickListener(new UpgradeClickListener(chemistryFragment, dialog));
    }

    /**
     * The drawer is looked up and unlocked on every resume, not only on first bind. This also
     * refreshes the field that requireDrawerLayout returns.
     */
    @Override
    public void onResume() {
        super.onResume();


        View findViewById = requireActivity().findViewById(R.id.drawer_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findViewById(R.id.drawer_layout)");
        this.drawerLayout = (DrawerLayout) findViewById;

        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
            throw null;
        }
    }
}
