package com.zenmedor.periodictableatom.ui.others;

import com.google.android.material.transition.MaterialFadeThrough;
import com.google.android.material.transition.SlideDistanceProvider;
import com.google.android.material.transition.MaterialContainerTransform;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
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
import androidx.lifecycle.ViewModel;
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


/**
 * Menu screen of tools and app actions. Most clicks go to ActionClickListener with an integer
 * code, so each code passed here must match a case in that switch.
 */
public final class OtherFragment extends BaseFragment {
    /**
     * Starts true, so the gated tools stay open until upgradeState delivers a value. Only a false
     * from the observer below makes those tools show the upgrade dialog.
     */
    public boolean isUpgraded = true;
    public MainViewModel viewModel;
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
    public ImageView upgradeSolubilityChartIcon;
    public ImageView upgradeMolarMassIcon;
    public ImageView upgradeEmissionSpectrumIcon;
    public ImageView upgradeElementFactsIcon;
    public ImageView upgradeElectronicConfigIcon;
    public ImageView menuIcon;

    public DrawerLayout drawerLayout;

    public TextView titleText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Transitions are set in onCreate so they are in place before this fragment's first enter
        // animation runs.
        setSharedElementEnterTransition(new MaterialContainerTransform());

        MaterialFadeThrough enter = new MaterialFadeThrough();
        SlideDistanceProvider modalSlide = new SlideDistanceProvider(GravityCompat.END);
        // secondary animator provider: slide in from the end edge
        enter.setSecondaryAnimatorProvider(modalSlide);
        setEnterTransition(enter);


        MaterialFadeThrough exit = new MaterialFadeThrough();
        // Unlike the enter transition, the exit transition gets no slide provider.
        exit.setSecondaryAnimatorProvider(null);
        setExitTransition(exit);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // All lookups and listeners are bound only once per fragment instance. A later
        // onViewCreated call skips this block while isViewSetUp stays true.
        if (!isViewSetUp) {
            isViewSetUp = true;
            View view1 = view.findViewById(R.id.menu);
            Intrinsics.checkNotNullExpressionValue(view1, "view.findViewById(R.id.menu)");
            menuIcon = (ImageView) view1;

            // The drawer belongs to the activity's layout, not this fragment's view, so it is
            // looked up through requireActivity(). Unlocking it lets the menu icon open it from
            // this screen.
            View drawerLayoutView = requireActivity().findViewById(R.id.drawer_layout);
            Intrinsics.checkNotNullExpressionValue(drawerLayoutView, "requireActivity().findViewById(R.id.drawer_layout)");
            drawerLayout = (DrawerLayout) drawerLayoutView;
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

            menuIcon.setOnClickListener(new ActionClickListener(3, this));


            View view2 = view.findViewById(R.id.elementFacts);
            Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.elementFacts)");
            elementFactsLayout = (ConstraintLayout) view2;
            View view3 = view.findViewById(R.id.emission_spectrum);
            Intrinsics.checkNotNullExpressionValue(view3, "view.findViewById(R.id.emission_spectrum)");
            emissionSpectrumLayout = (ConstraintLayout) view3;
            View view4 = view.findViewById(R.id.isotopes);
            Intrinsics.checkNotNullExpressionValue(view4, "view.findViewById(R.id.isotopes)");
            isotopesLayout = (ConstraintLayout) view4;

            View view6 = view.findViewById(R.id.solubilityChart);
            Intrinsics.checkNotNullExpressionValue(view6, "view.findViewById(R.id.solubilityChart)");
            solubilityChartLayout = (ConstraintLayout) view6;
            View view7 = view.findViewById(R.id.molarMassCalcy);
            Intrinsics.checkNotNullExpressionValue(view7, "view.findViewById(R.id.molarMassCalcy)");
            molarMassLayout = (ConstraintLayout) view7;
            View view8 = view.findViewById(R.id.ionizationEnergies);
            Intrinsics.checkNotNullExpressionValue(view8, "view.findViewById(R.id.ionizationEnergies)");
            ionizationEnergiesLayout = (ConstraintLayout) view8;

            View view10 = view.findViewById(R.id.electronConfig);
            Intrinsics.checkNotNullExpressionValue(view10, "view.findViewById(R.id.electronConfig)");
            electronConfigLayout = (ConstraintLayout) view10;
            View view11 = view.findViewById(R.id.settings);
            Intrinsics.checkNotNullExpressionValue(view11, "view.findViewById(R.id.settings)");
            settingsButton = (RelativeLayout) view11;
            View view12 = view.findViewById(R.id.shareApp);
            Intrinsics.checkNotNullExpressionValue(view12, "view.findViewById(R.id.shareApp)");
            shareButton = (RelativeLayout) view12;
            View view13 = view.findViewById(R.id.rateApp);
            Intrinsics.checkNotNullExpressionValue(view13, "view.findViewById(R.id.rateApp)");
            rateButton = (RelativeLayout) view13;
            View view14 = view.findViewById(R.id.helpAndFeedback);
            Intrinsics.checkNotNullExpressionValue(view14, "view.findViewById(R.id.helpAndFeedback)");
            helpButton = (RelativeLayout) view14;
            View view16 = view.findViewById(R.id.upgradeSolubilityChart);
            Intrinsics.checkNotNullExpressionValue(view16, "view.findViewById(R.id.upgradeSolubilityChart)");
            upgradeSolubilityChartIcon = (ImageView) view16;
            View view17 = view.findViewById(R.id.upgradeMolarMassCalcy);
            Intrinsics.checkNotNullExpressionValue(view17, "view.findViewById(R.id.upgradeMolarMassCalcy)");
            upgradeMolarMassIcon = (ImageView) view17;
            View view18 = view.findViewById(R.id.upgradeEmissionSpectrum);
            Intrinsics.checkNotNullExpressionValue(view18, "view.findViewById(R.id.upgradeEmissionSpectrum)");
            upgradeEmissionSpectrumIcon = (ImageView) view18;
            View view19 = view.findViewById(R.id.upgradeElementFacts);
            Intrinsics.checkNotNullExpressionValue(view19, "view.findViewById(R.id.upgradeElementFacts)");
            upgradeElementFactsIcon = (ImageView) view19;
            View view20 = view.findViewById(R.id.upgradeElectronicConfig);
            Intrinsics.checkNotNullExpressionValue(view20, "view.findViewById(R.id.upgradeElectronicConfig)");
            upgradeElectronicConfigIcon = (ImageView) view20;

            // ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
            ViewModel viewModel = new ViewModelProvider(this).get(MainViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026ainViewModel::class.java");
            this.viewModel = (MainViewModel) viewModel;

            // The activity is the lifecycle owner, so updates arrive while the activity is
            // started, not only while this fragment's view exists.
            this.viewModel.upgradeState.observe(requireActivity(), new Observer() {
                @Override
                public void onChanged(Object value) {
                    // This unboxes the value, so a null in upgradeState would throw a
                    // NullPointerException here.
                    Boolean isUpgraded12 = (Boolean) value;

                    isUpgraded = isUpgraded12;

                    // Upgrade icons are only ever made visible here. A later true value leaves
                    // them as they are.
                    if (!isUpgraded) {
                        upgradeSolubilityChartIcon.setVisibility(View.VISIBLE);
                        upgradeMolarMassIcon.setVisibility(View.VISIBLE);
                        upgradeEmissionSpectrumIcon.setVisibility(View.VISIBLE);
                        upgradeElementFactsIcon.setVisibility(View.VISIBLE);
                        upgradeElectronicConfigIcon.setVisibility(View.VISIBLE);
                    }


                }
            });

            View back_layout = view.findViewById(R.id.titleText);
            titleText = (TextView)back_layout;
            titleText.setText("More");
            // Codes 4–10 open tool screens. Codes 4, 5, 8, 9 and 10 are gated by isUpgraded, while
            // 6 and 7 always navigate.
            elementFactsLayout.setOnClickListener(new ActionClickListener(4, this));
            emissionSpectrumLayout.setOnClickListener(new ActionClickListener(5, this));
            isotopesLayout.setOnClickListener(new ActionClickListener(6, this));
            ionizationEnergiesLayout.setOnClickListener(new ActionClickListener(7, this));
            solubilityChartLayout.setOnClickListener(new ActionClickListener(8, this));
            molarMassLayout.setOnClickListener(new ActionClickListener(9, this));
            electronConfigLayout.setOnClickListener(new ActionClickListener(10, this));
            settingsButton.setOnClickListener(new ActionClickListener(0, this));
            shareButton.setOnClickListener(new ActionClickListener(1, this));
            // Rate does not use an action code. Its listener builds the rate dialog itself.
            rateButton.setOnClickListener(new RateButtonListener(this));
            ActionClickListener actionClickListener = new ActionClickListener(2, this);
            helpButton.setOnClickListener(actionClickListener);
        }

    }


    // Hides the status bar in landscape and shows it otherwise.
    public final void updateStatusBarVisibility() {

        // On API 30+ the status bar is shown or hidden through WindowInsetsController. Older
        // releases use FLAG_FULLSCREEN, which the non-landscape branch clears again.
        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Resources resources = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "requireActivity().resources");
        Configuration configuration = resources.getConfiguration();
        int orientation = configuration.orientation;
        if (orientation == 2) {
            Toast.makeText(requireActivity(), "toast", Toast.LENGTH_SHORT).show();
            if (Build.VERSION.SDK_INT >= 30) {
                Activity activity2 = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                Window window = activity2.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "requireActivity().window");
                WindowInsetsController windowInsetsController = window.getInsetsController();
                // getInsetsController can return null. The status bar is then left unchanged.
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.statusBars());
                }
            } else {
                Activity activity3 = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity()");
                Window window2 = activity3.getWindow();
                window2.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Activity activity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
            Window window = activity2.getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "requireActivity().window");
            WindowInsetsController windowInsetsController = window.getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsets.Type.statusBars());
            }
        } else {
            Activity activity3 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity()");
            activity3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        requireActivity().setContentView(R.layout.fragment_chemistry_v2);
        // Re-applies the status bar rule for the new orientation.
        this.updateStatusBarVisibility();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");


        // Runs before inflation so the status bar already matches the orientation on first
        // display. requireActivity() here needs the fragment to be attached.
        updateStatusBarVisibility();

        return inflateView(inflater, container, R.layout.fragment_more);

    }

    @Override
    public void onResume() {
        super.onResume();

        // drawerLayout is bound in onViewCreated, which runs before onResume. The drawer is
        // unlocked again on every resume, not only on first setup.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);


    }

    /**
     * Accessor used by ActionClickListener. When drawerLayout is unset it fails instead of
     * returning null, and the throw null ends that path either way.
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
     * callback runs only when c is non-null and its id equals id; in every other case the call does
     * nothing.
     */
    public static final void navigateIfOnDestination(OtherFragment $this, NavController $receiver, int id, Function1 callback) {

        NavDestination c = $receiver.getCurrentDestination();
        if (c != null && c.getId() == id) {

            callback.invoke($receiver);
        }

    }

    /**
     * Opens the dialog_upgrade layout sized to wrap content. The Upgrade button is found by
     * R.id.btn_isotopes. Both lookups must succeed in that layout, or setOnClickListener throws a
     * NullPointerException.
     */
    public static final void showUpgradeDialog(final OtherFragment $this) {
        final Dialog dialog = new Dialog($this.requireActivity());
        WindowManager.LayoutParams layoutParams = prepareDialog(dialog, R.layout.dialog_upgrade);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT ;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT ;
        dialog.show();
        TextView maybeLater = (MaterialTextView)dialog.findViewById(R.id.maybeLater);
        MaterialButton upgrade = dialog.findViewById(R.id.btn_isotopes);
        maybeLater.setOnClickListener(new MaybeLaterClickListener(dialog));
        upgrade.setOnClickListener(new UpgradeClickListener($this, dialog));
    }

    // Untitled, cancelable dialog on a transparent window; returns its attributes for sizing.
    private static WindowManager.LayoutParams prepareDialog(Dialog dialog, int layoutRes) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog.getWindow().getAttributes();
    }

    // Shows the rate-us dialog.
    static final class RateButtonListener implements View.OnClickListener {
        final OtherFragment fragment;

        RateButtonListener(OtherFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            final Dialog dialog = new Dialog(fragment.requireActivity());
            WindowManager.LayoutParams layoutParams = prepareDialog(dialog, R.layout.dialog_rate_us);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT ;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT ;
            dialog.show();
            ImageView cancel_access = (ImageView)dialog.findViewById(R.id.bt_close);
            Button rate = dialog.findViewById(R.id.bt_rate);
            cancel_access.setOnClickListener(new RateDialogClickListener(0, dialog));
            // Code 1 receives this listener, not the dialog, because RateDialogClickListener
            // reaches the fragment through its fragment field. Code 0 receives the dialog so it
            // can dismiss it.
            rate.setOnClickListener(new RateDialogClickListener(1, this));

        }
    }

}
