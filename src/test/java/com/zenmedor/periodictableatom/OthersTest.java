/*
 * Covers the Others tab of the newer home and the screens it leads to: the pro gate while unpaid,
 * the list tools and their search, the molar mass calculator, the solubility chart, the share,
 * rate and help rows, and the settings activity. others starts the app on that tab, paid or not,
 * and asserts the tab is showing, so each test chooses its access level first. Results are read
 * from on-screen text, list rows, started Intents, toasts and SharedPref, usually after a tap on a
 * tile or a row.
 */
package com.zenmedor.periodictableatom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenmedor.periodictableatom.activities.AboutActivity;
import com.zenmedor.periodictableatom.activities.EmissionSpectrumImageActivity;
import com.zenmedor.periodictableatom.activities.ProVersionActivity;
import com.zenmedor.periodictableatom.activities.SettingsActivity;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.ui.others.OtherFragment;
import com.zenmedor.periodictableatom.ui.others.ionizationEnergies.ionizationEnergiesDetail.IonizationEnergyDetailFragment;
import com.zenmedor.periodictableatom.ui.others.isotopes.IsotopeFragment;
import com.zenmedor.periodictableatom.ui.others.isotopes.isotopeDetails.IsotopesDetailsFragment;
import com.zenmedor.periodictableatom.ui.others.solubilityChart.SolubilityChartFragment;
import com.zenmedor.periodictableatom.ui.upgradePro.UpgradeToProFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OthersTest {

    /** The Others tab, opened from the drawer; paid or not. */
    static App others(boolean paid) {
        App app = App.startOn(R.id.navigation_others, paid);
        assertTrue(app.screen() instanceof OtherFragment);
        return app;
    }

    @Test
    public void tabGatesItsProToolsWhileUnpaid() {
        App app = others(false);
        assertEquals("More", app.text(R.id.titleText));
        // While unpaid, element facts carries the upgrade badge. Tapping it shows the upgrade
        // dialog, and "maybe later" dismisses it without leaving the tab.
        assertEquals(View.VISIBLE, app.view(R.id.upgradeElementFacts).getVisibility());
        app.click(R.id.elementFacts);
        App.clickInDialog(R.id.maybeLater);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Isotopes is not gated and opens without a dialog.
        app.click(R.id.isotopes);
        assertTrue(app.screen() instanceof IsotopeFragment);
        app.click(R.id.menu);
        app.click(R.id.solubilityChart);
        // The solubility chart is gated: its dialog's button, with id btn_isotopes, leads to the
        // upgrade screen.
        App.clickInDialog(R.id.btn_isotopes);
        assertTrue(app.screen() instanceof UpgradeToProFragment);
    }

    @Test
    public void listToolsShowSearchAndReportNoMatch() {
        // tile, a search that finds some rows, the first row it finds
        Object[][] tools = {
                {R.id.elementFacts, "melt", "Mercury is a liquid metal"}, {R.id.isotopes, "iron", "Iron"},
                {R.id.ionizationEnergies, "neon", "Ne - Neon"}, {R.id.electronConfig, "gold", "Gold (Au)"},
                {R.id.emission_spectrum, "sodium", "Sodium"}};
        // Each entry is a tile, a query that finds rows and the text of the first matching row.
        // The tools are opened with paid access, so element facts opens its list rather than the
        // upgrade dialog.
        App app = others(true);
        app.searchEachListTool(tools, OtherFragment.class);
    }

    @Test
    public void electronConfigurationShowsEachElementsShells() {
        App app = others(true);
        app.click(R.id.electronConfig);
        assertEquals(118, app.list().getAdapter().getItemCount());
        // Row 25 is iron, shown with its shell configuration.
        assertEquals("[Ar] 3d6 4s2", App.row(app.list(), 25, R.id.line));
    }

    @Test
    public void emissionSpectrumShowsEachSpectrumTogglesToneAndOpensOne() {
        App app = others(true);
        // Taken once the tab shows and compared after leaving the spectrum screen.
        int observers = app.activityObservers();
        app.click(R.id.emission_spectrum);
        assertEquals(118, app.list().getAdapter().getItemCount());
        // The result is unused. It comes before the holder lookup, which gives null for a row with
        // no bound holder.
        App.row(app.list(), 0, R.id.heading);
        ImageView spectrum = app.list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.spectrum);
        assertEquals(R.drawable.h, shadowOf(spectrum.getDrawable()).getCreatedFromResId());
        // 0xFF000000 is opaque black in ARGB. After the tone toggle, the same row reads opaque
        // white, 0xFFFFFFFF, and the list still holds 118 rows.
        assertEquals(0xFF000000, ((ColorDrawable) spectrum.getBackground()).getColor());

        app.click(R.id.changeTone);
        // The toggle's icon becomes ic_ton_light.
        assertEquals(R.drawable.ic_ton_light, shadowOf(((ImageView) app.view(R.id.changeTone)).getDrawable()).getCreatedFromResId());
        assertEquals(118, app.list().getAdapter().getItemCount());
        App.row(app.list(), 0, R.id.heading);
        spectrum = app.list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.spectrum);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) spectrum.getBackground()).getColor());

        // Tapping row 0 starts a separate activity that shows hydrogen's spectrum drawable.
        app.tapRow(0);
        EmissionSpectrumImageActivity picture = App.started(app.home, EmissionSpectrumImageActivity.class);
        ImageView image = picture.findViewById(R.id.element_image);
        assertEquals(R.drawable.h, shadowOf(image.getDrawable()).getCreatedFromResId());

        // The tone is toggled back before leaving, and only then are the observers compared.
        app.click(R.id.changeTone);
        app.click(R.id.menu);
        assertEquals(observers, app.activityObservers());
    }

    @Test
    public void ionizationEnergiesOpenAnElementsEnergiesOrSayThereAreNone() {
        App app = others(false);
        app.click(R.id.ionizationEnergies);
        // This tool is open while unpaid. Row 0 is hydrogen's first energy.
        assertEquals("13.5984 eV", App.row(app.list(), 0, R.id.line));
        app.tapRow(0);
        assertTrue(app.screen() instanceof IonizationEnergyDetailFragment);
        assertEquals("H Ionization Energies", app.text(R.id.titleText));
        assertEquals("1st ionization energy", App.row(app.list(), 0, R.id.heading));
        assertEquals("13.5984 eV", App.row(app.list(), 0, R.id.line));
        // Toasts are reset so that a count of 0 shows the search itself raised none.
        ShadowToast.reset();
        app.search("1st");
        assertEquals(0, ShadowToast.shownToastCount());
        // Filtering the detail list to "1st" leaves exactly one row.
        assertEquals(1, app.list().getAdapter().getItemCount());
        app.click(R.id.menu);

        // The Seaborgium row has no energies, so tapping it shows a "No Data" toast and stays on
        // the list.
        app.search("Seaborgium");
        app.tapRow(0);
        assertEquals("No Data", ShadowToast.getTextOfLatestToast());
        assertFalse(app.screen() instanceof IonizationEnergyDetailFragment);
    }

    @Test
    public void isotopesOpenFromTheListAndFromElementDetails() {
        App app = others(false);
        app.click(R.id.isotopes);
        app.tapRow(0);
        assertTrue(app.screen() instanceof IsotopesDetailsFragment);
        assertEquals("Hydrogen Isotopes", app.text(R.id.titleText));
        assertEquals("H-1", App.row(app.list(), 0, R.id.heading));
        assertTrue(App.row(app.list(), 0, R.id.line).contains("abundance: 99.9885%"));

        // A second app is started on the table and taken to iron's details. That screen's button
        // reaches the same isotope screen, filled for iron.
        app = DetailsTest.ironDetails();
        app.click(R.id.btn_isotopes);
        assertTrue(app.screen() instanceof IsotopesDetailsFragment);
        assertEquals("Iron Isotopes", app.text(R.id.titleText));
        assertEquals("Fe-45", App.row(app.list(), 0, R.id.heading));
    }

    private static String molarMass(App app, String formula) {
        ((EditText) app.view(R.id.et_search)).setText(formula);
        // Fills the formula field, presses calculate and returns the output text. The breakdown
        // rows update with the same click.
        app.click(R.id.btn_calculate);
        return app.text(R.id.output);
    }

    @Test
    public void molarMassCalculatorWeighsFormulasWithBrackets() {
        App app = others(true);
        app.click(R.id.molarMassCalcy);
        // H2O gives three rows. Hydrogen's row shows count times weight, 2 x 1.00794, and the
        // product, 2.01588.
        assertEquals("18.016", molarMass(app, "H2O"));
        assertEquals("H2O", app.text(R.id.formula));
        RecyclerView rows = app.view(R.id.recyclerView);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("H", App.row(rows, 0, R.id.element_symbol));
        assertEquals("2.01588", App.row(rows, 0, R.id.molecular_weight));
        assertEquals("2 x 1.00794", App.row(rows, 0, R.id.total_weight));

        assertEquals("74.093", molarMass(app, "Ca(OH)2"));
        assertEquals("368.343", molarMass(app, "K4[Fe(CN)6]"));
        // The RecyclerView found earlier still serves the rows, now five of them, for the last
        // formula, K4[Fe(CN)6].
        assertEquals(5, rows.getAdapter().getItemCount());
        // a formula it can't read: it says why, and the last result stays
        assertEquals("368.343", molarMass(app, "Xx2"));
        // The toast names the symbol it could not read.
        assertEquals("Unknown element: Xx", ShadowToast.getTextOfLatestToast());

        app.click(R.id.bt_clear);
        // Clearing hides the result layout.
        assertEquals(View.GONE, app.view(R.id.lay1).getVisibility());
    }

    @Test
    public void solubilityChartShowsAfterItsDelayAndExplainsItsCells() {
        App app = others(true);
        app.click(R.id.solubilityChart);
        // leaving before the chart is shown: nothing fails on the timer's thread
        assertEquals(new ArrayList<>(), App.uncaughtWhile(() -> app.click(R.id.menu)));
        assertTrue(app.screen() instanceof OtherFragment);

        app.click(R.id.solubilityChart);
        assertTrue(app.screen() instanceof SolubilityChartFragment);
        App.waitFor(500);
        // After the chart's delay, the progress layout is gone and the ion headers are filled.
        assertEquals(View.GONE, app.view(R.id.progressBarLayout).getVisibility());
        assertEquals("F-", app.text(R.id.f_minus));
        assertEquals("SO42-", app.text(R.id.sulphate));
        assertEquals("Ag+", app.text(R.id.silver));
        app.click(R.id.search);
        // The search button explains the cells in a bottom sheet.
        assertTrue(App.dialog() instanceof BottomSheetDialog);
    }

    @Test
    public void rowsShareRateAndAskForHelp() {
        App app = others(false);
        app.click(R.id.shareApp);
        Intent share = shadowOf(app.home).getNextStartedActivity();
        // Sharing starts a chooser that wraps an ACTION_SEND whose text holds the app's store id.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.zenmedor.periodictableatom"));

        app.click(R.id.rateApp);
        App.clickInDialog(R.id.bt_rate);
        // The rate dialog's button opens the market details URI for the package.
        assertEquals("market://details?id=com.zenmedor.periodictableatom", shadowOf(app.home).getNextStartedActivity().getDataString());

        app.click(R.id.helpAndFeedback);
        Intent mail = shadowOf(app.home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Help starts a chooser that wraps an ACTION_SENDTO mail intent with an empty mailto
        // address and a fixed subject.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Help and Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    private static SettingsActivity settings(App app) {
        app.click(R.id.settings);
        // Returns the settings activity the tile started.
        return App.started(app.home, SettingsActivity.class);
    }

    @Test
    public void settingsDarkModeRestartsTheAppDark() {
        SettingsActivity settings = settings(others(false));
        settings.findViewById(R.id.darkmodeLyt).performClick();
        App.idle(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Position 1 in the theme list is picked, and the test expects it to store the dark theme,
        // read back as loadThemeDash true.
        App.idle(100);
        assertTrue(new SharedPref(settings).loadThemeDash());
        // Choosing a theme restarts settings, and the new instance labels the choice with
        // dark_theme.
        SettingsActivity restarted = App.started(settings, SettingsActivity.class);
        assertEquals(settings.getString(R.string.dark_theme), ((TextView) restarted.findViewById(R.id.darkModeText)).getText().toString());
        restarted.onBackPressed();
        // Back from the restarted settings starts the package's own MainActivity, not
        // activities.MainActivity, with the default night mode set to YES. That screen then starts
        // another activity.
        MainActivity splash = App.started(restarted, MainActivity.class);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        App.idle(100);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void settingsCategorySwitchHidesTheTableLegend() {
        SettingsActivity settings = settings(others(false));
        ((SwitchCompat) settings.findViewById(R.id.categeory_info)).setChecked(false);
        // Unchecking stores the choice and restarts settings. A fresh start on the table then
        // hides the category legend.
        App.started(settings, SettingsActivity.class);
        App app = App.startOnTable();
        assertEquals(View.GONE, app.view(R.id.categoryInfo).getVisibility());
    }

    @Test
    public void settingsAboutShowsTheVersionAndUpgradeStaysUnpaid() {
        SettingsActivity settings = settings(others(false));
        settings.findViewById(R.id.about).performClick();
        AboutActivity about = App.started(settings, AboutActivity.class);
        // The version line is built from BuildConfig's name and code.
        assertEquals("Version " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")",
                ((TextView) about.findViewById(R.id.version)).getText().toString());

        settings.findViewById(R.id.upgradetopro).performClick();
        ProVersionActivity pro = App.started(settings, ProVersionActivity.class);
        pro.findViewById(R.id.pro).performClick();
        App.idle(500);
        // Pressing the pro button does not set the pro flag in SharedPref here.
        assertFalse(new SharedPref(pro).loadProVersion());
    }
}
