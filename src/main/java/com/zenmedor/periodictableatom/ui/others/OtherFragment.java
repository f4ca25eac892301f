/*
 * Shows the More screen: feature cards plus settings, share, rate and help rows, with a menu icon
 * that toggles the activity's navigation drawer. onViewCreated finds the views once, gives each
 * tappable view an ActionClickListener with an action code (the rate row gets RateButtonListener),
 * and observes the view model's upgradeState to keep isUpgraded current and reveal upgrade badges.
 * ActionClickListener reads the public layout fields and isUpgraded and calls back into the static
 * helpers getDrawerLayout and showUpgradeDialog, so those fields must be filled before any tap.
 * Transitions are set in onCreate, and status bar visibility follows the screen orientation.
 */
package com.zenmedor.periodictableatom.ui.others;

import android.graphics.Color;
import com.google.android.material.transition.MaterialFadeThrough;
import com.google.android.material.transition.SlideDistanceProvider;
import com.google.android.material.transition.MaterialContainerTransform;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import android.graphics.drawable.ColorDrawable;
import app.main.common.ui.BaseFragment;
import app.main.common.ui.dialog.MaybeLaterClickListener;
import app.main.common.ui.dialog.UpgradeClickListener;
import com.zenmedor.periodictableatom.main.MainViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenmedor.periodictableatom.R;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function1;


public final class OtherFragment extends BaseFragment {
    /**
     * Read by ActionClickListener to gate five cards; because it starts true, those cards open
     * until upgradeState delivers a value.
     */
    public boolean isUpgraded = true;
    public MainViewModel viewModel;
    /**
     * Public so ActionClickListener can pass these cards as shared elements when navigating.
     */
    public ConstraintLayout elementFactsLayout;
    public ConstraintLayout emissionSpectrumLayout;
    public ConstraintLayout isotopesLayout;
    public ConstraintLayout ionizationEnergiesLayout;
    public ConstraintLayout solubilityChartLayout;
    public ConstraintLayout molarMassLayout;
    public ConstraintLayout electronConfigLayout;
    public RelativeLayout settingsButton;
    public RelativeLayout shareButton;
    public RelativeLayout rateButton;
    public RelativeLayout helpButton;
    /**
     * Made visible by the upgradeState observer when isUpgraded turns false.
     */
    public ImageView upgradeSolubilityChartIcon;
    public ImageView upgradeMolarMassIcon;
    public ImageView upgradeEmissionSpectrumIcon;
    public ImageView upgradeElementFactsIcon;
    public ImageView upgradeElectronicConfigIcon;
    public ImageView menuIcon;

    /**
     * The activity's drawer, not a view of this fragment; it is found through requireActivity in
     * onViewCreated and reused by onResume and getDrawerLayout.
     */
    public DrawerLayout drawerLayout;

    public TextView titleText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The container transform morphs an incoming shared element into this screen when it is
        // the navigation destination.
        setSharedElementEnterTransition(new MaterialContainerTransform());

        MaterialFadeThrough enter = new MaterialFadeThrough();
        SlideDistanceProvider modalSlide = new SlideDistanceProvider(GravityCompat.END);
        // secondary animator provider: slide in from the end edge
        enter.setSecondaryAnimatorProvider(modalSlide);
        setEnterTransition(enter);


        MaterialFadeThrough exit = new MaterialFadeThrough();
        // Clearing the secondary animator drops MaterialFadeThrough's default scale, so leaving
        // this screen is a plain fade.
        exit.setSecondaryAnimatorProvider(null);
        setExitTransition(exit);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only while isViewSetUp is false and sets it true first, so a later
        // onViewCreated on the same instance keeps the earlier views and listeners.
        if (!isViewSetUp) {
            isViewSetUp = true;
            menuIcon = view.findViewById(R.id.menu);

            // Looked up in the activity, so the activity layout must contain drawer_layout;
            // unlocking lets the drawer be swiped open from this screen.
            drawerLayout = requireActivity().findViewById(R.id.drawer_layout);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

            menuIcon.setOnClickListener(new ActionClickListener(3, this));


            elementFactsLayout = view.findViewById(R.id.elementFacts);
            emissionSpectrumLayout = view.findViewById(R.id.emission_spectrum);
            isotopesLayout = view.findViewById(R.id.isotopes);

            solubilityChartLayout = view.findViewById(R.id.solubilityChart);
            molarMassLayout = view.findViewById(R.id.molarMassCalcy);
            ionizationEnergiesLayout = view.findViewById(R.id.ionizationEnergies);

            electronConfigLayout = view.findViewById(R.id.electronConfig);
            settingsButton = view.findViewById(R.id.settings);
            shareButton = view.findViewById(R.id.shareApp);
            rateButton = view.findViewById(R.id.rateApp);
            helpButton = view.findViewById(R.id.helpAndFeedback);
            upgradeSolubilityChartIcon = view.findViewById(R.id.upgradeSolubilityChart);
            upgradeMolarMassIcon = view.findViewById(R.id.upgradeMolarMassCalcy);
            upgradeEmissionSpectrumIcon = view.findViewById(R.id.upgradeEmissionSpectrum);
            upgradeElementFactsIcon = view.findViewById(R.id.upgradeElementFacts);
            upgradeElectronicConfigIcon = view.findViewById(R.id.upgradeElectronicConfig);

            // ViewModelProvider(this) scopes this MainViewModel to the fragment rather than the
            // activity.
            this.viewModel = new ViewModelProvider(this).get(MainViewModel.class);

            // Uses the activity as lifecycle owner, so updates arrive while the activity is
            // started, independent of this fragment's view.
            this.viewModel.upgradeState.observe(requireActivity(), new Observer() {
                @Override
                public void onChanged(Object value) {
                    // The cast and unboxing assume upgradeState holds a non-null Boolean; a null
                    // value would throw on unboxing.
                    Boolean isUpgraded12 = (Boolean) value;

                    isUpgraded = isUpgraded12;

                    // When not upgraded, shows the badges on the five gated cards: solubility,
                    // molar mass, emission spectrum, element facts and electron configuration.
                    if (!isUpgraded) {
                        upgradeSolubilityChartIcon.setVisibility(View.VISIBLE);
                        upgradeMolarMassIcon.setVisibility(View.VISIBLE);
                        upgradeEmissionSpectrumIcon.setVisibility(View.VISIBLE);
                        upgradeElementFactsIcon.setVisibility(View.VISIBLE);
                        upgradeElectronicConfigIcon.setVisibility(View.VISIBLE);
                    }


                }
            });

            titleText = view.findViewById(R.id.titleText);
            titleText.setText("More");
            // Codes 4 to 10 map one to one onto the cards and must match the switch in
            // ActionClickListener.
            elementFactsLayout.setOnClickListener(new ActionClickListener(4, this));
            emissionSpectrumLayout.setOnClickListener(new ActionClickListener(5, this));
            isotopesLayout.setOnClickListener(new ActionClickListener(6, this));
            ionizationEnergiesLayout.setOnClickListener(new ActionClickListener(7, this));
            solubilityChartLayout.setOnClickListener(new ActionClickListener(8, this));
            molarMassLayout.setOnClickListener(new ActionClickListener(9, this));
            electronConfigLayout.setOnClickListener(new ActionClickListener(10, this));
            settingsButton.setOnClickListener(new ActionClickListener(0, this));
            shareButton.setOnClickListener(new ActionClickListener(1, this));
            // Rating uses its own listener, which opens a dialog instead of acting at once.
            rateButton.setOnClickListener(new RateButtonListener(this));
            ActionClickListener actionClickListener = new ActionClickListener(2, this);
            helpButton.setOnClickListener(actionClickListener);
        }

    }


    // Hides the status bar in landscape and shows it otherwise.
    public final void updateStatusBarVisibility() {

        // Reads the activity's current configuration, so the result follows the orientation at
        // call time.
        int orientation = requireActivity().getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Toast.makeText(requireActivity(), "toast", Toast.LENGTH_SHORT).show();
            // From API 30 the WindowInsetsController hides the status bar; older versions fall
            // back to FLAG_FULLSCREEN on the window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController windowInsetsController = requireActivity().getWindow().getInsetsController();
                // getInsetsController can return null, and then nothing is hidden.
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.statusBars());
                }
            } else {
                requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Any orientation other than landscape reverses the landscape step with the matching
            // API: show the bar on 30 and above, clear the flag below.
            WindowInsetsController windowInsetsController = requireActivity().getWindow().getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsets.Type.statusBars());
            }
        } else {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Replaces the activity's whole content view with fragment_chemistry_v2, then reapplies
        // the status bar rule for the new orientation.
        requireActivity().setContentView(R.layout.fragment_chemistry_v2);
        this.updateStatusBarVisibility();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Applied before inflation so the status bar already matches the orientation when the
        // screen first appears.
        updateStatusBarVisibility();

        return inflateView(inflater, container, R.layout.fragment_more);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Depends on drawerLayout having been set in onViewCreated, which runs before onResume;
        // the drawer is unlocked again each time the screen returns to the foreground.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);


    }

    /**
     * Takes the fragment explicitly and throws an uninitialized-property exception instead of
     * returning null when onViewCreated has not stored the drawer yet.
     */
    public static final DrawerLayout getDrawerLayout(OtherFragment $this) {
        DrawerLayout drawerLayout = $this.drawerLayout;
        if (drawerLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
            throw null;
        }
        return drawerLayout;
    }

    /**
     * callback runs only when the current destination is non-null and its id equals id; in every other
     * case the call does nothing.
     */
    public static final void navigateIfOnDestination(OtherFragment fragment, NavController navController, int id, Function1 callback) {

        NavDestination destination = navController.getCurrentDestination();
        if (destination != null && destination.getId() == id) {

            callback.invoke(navController);
        }

    }

    /**
     * Builds the upgrade dialog on the fragment's activity and wires its two buttons;
     * ActionClickListener calls it whenever a gated card is tapped while isUpgraded is false.
     */
    public static final void showUpgradeDialog(final OtherFragment $this) {
        final Dialog dialog = new Dialog($this.requireActivity());
        WindowManager.LayoutParams layoutParams = prepareDialog(dialog, R.layout.dialog_upgrade);
        // Width and height are set on the attributes before show, so the window is added already
        // sized to its content.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT ;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT ;
        dialog.show();
        // findViewById on a Dialog searches the content view that prepareDialog already set.
        TextView maybeLater = (MaterialTextView)dialog.findViewById(R.id.maybeLater);
        MaterialButton upgrade = dialog.findViewById(R.id.btn_isotopes);
        maybeLater.setOnClickListener(new MaybeLaterClickListener(dialog));
        // UpgradeClickListener receives both the fragment and the dialog, while the maybe-later
        // listener receives only the dialog.
        upgrade.setOnClickListener(new UpgradeClickListener($this, dialog));
    }

    // Untitled, cancelable dialog on a transparent window; returns its attributes for sizing.
    private static WindowManager.LayoutParams prepareDialog(Dialog dialog, int layoutRes) {
        // The platform requires window features to be requested before setContentView adds
        // content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(true);
        // The transparent window background lets the layout's own shape show in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog.getWindow().getAttributes();
    }

    // Shows the rate-us dialog.
    static final class RateButtonListener implements View.OnClickListener {
        /**
         * Package-visible because RateDialogClickListener reads it to reach the activity and
         * launch the store.
         */
        final OtherFragment fragment;

        RateButtonListener(OtherFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            // Same dialog recipe as showUpgradeDialog, with the rate-us layout.
            final Dialog dialog = new Dialog(fragment.requireActivity());
            WindowManager.LayoutParams layoutParams = prepareDialog(dialog, R.layout.dialog_rate_us);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT ;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT ;
            dialog.show();
            ImageView cancel_access = (ImageView)dialog.findViewById(R.id.bt_close);
            Button rate = dialog.findViewById(R.id.bt_rate);
            // Action 0 carries the dialog so the close icon can dismiss it; action 1 carries this
            // listener so the rate button can reach the fragment and its activity.
            cancel_access.setOnClickListener(new RateDialogClickListener(0, dialog));
            rate.setOnClickListener(new RateDialogClickListener(1, this));

        }
    }

}
