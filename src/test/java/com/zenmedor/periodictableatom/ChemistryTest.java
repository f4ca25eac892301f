/*
 * Robolectric tests of the Chemistry tab, each started through App.startOn on the drawer's
 * chemistry item, with the pro flag set or cleared. They open tools from the tab's tiles and check
 * what the user would see: the upgrade gate while unpaid, search in each list tool, detail screens
 * opened from rows, the equation balancer's output, and the two tools that start their own
 * activities, including the clipboard copy of a constant. Results are read from the views after
 * App idles the main looper.
 */
package com.zenmedor.periodictableatom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.activities.ElectroChemicalSeriesActivity;
import com.zenmedor.periodictableatom.activities.GeneralConstantsActivity;
import com.zenmedor.periodictableatom.ui.chemistry.ChemistryFragment;
import com.zenmedor.periodictableatom.ui.chemistry.chemistrydictionary.chemistryDictionaryDetails.ChemistryDictionaryDetailsFragment;
import com.zenmedor.periodictableatom.ui.chemistry.nameReaction.nameReactionDetails.NameReactionDetailsFragment;
import com.zenmedor.periodictableatom.ui.chemistry.nameReaction.nameReactionDetails.NameReactionReactionImage;
import com.zenmedor.periodictableatom.ui.chemistry.polyAromaticCarbons.polyAromaticCarbonImages.PolyAromaticCarbonsImageFragment;
import com.zenmedor.periodictableatom.ui.chemistry.topChemists.TopChemistsDetailsFragment;
import com.zenmedor.periodictableatom.ui.upgradePro.UpgradeToProFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChemistryTest {

    /** The Chemistry tab, opened from the drawer; paid or not. */
    static App chemistry(boolean paid) {
        // startOn saves the paid flag before the app starts, so the tab reads it as it opens.
        App app = App.startOn(R.id.navigation_chemistry, paid);
        assertTrue(app.screen() instanceof ChemistryFragment);
        return app;
    }

    @Test
    public void tabGatesItsProToolsWhileUnpaid() {
        App app = chemistry(false);
        // Unpaid, the upgrade view on the bond energies tile shows, and tapping the tile opens the
        // upgrade dialog instead of the tool; the dialog's btn_isotopes button leads to the
        // upgrade screen.
        assertEquals(View.VISIBLE, app.view(R.id.upgrade_bond_energies).getVisibility());
        app.click(R.id.bondEnergies);
        App.clickInDialog(R.id.btn_isotopes);
        assertTrue(app.screen() instanceof UpgradeToProFragment);
    }

    @Test
    public void listToolsShowSearchAndReportNoMatch() {
        // tile, a search that finds some rows, a row it finds
        Object[][] tools = {
                {R.id.specificHeat, "cop", "Copper"}, {R.id.polyAtomicIons, "sulf", "Sulfate"},
                {R.id.bondEnergies, "oxygen", "O-H"}, {R.id.functionalGroups, "ketone", "ketone"},
                {R.id.importantIndicators, "methyl", "Methyl orange"}, {R.id.usefulFormulas, "gas", "Ideal gas law"},
                {R.id.dipoleMoment, "water", "Water (H2O)"}, {R.id.commonNames, "soda", "Baking soda"},
                {R.id.molecularFormula, "H2O", "Water"}, {R.id.chemistryDictionary, "cat", "catalyst"},
                {R.id.nameReaction, "wittig", "Wittig Reaction"}, {R.id.topChemists, "curie", "Marie Curie"}};
        // Paid, so no list tool is held behind the upgrade dialog.
        App app = chemistry(true);
        app.searchEachListTool(tools, ChemistryFragment.class);

        // leaving the formulas before their list is set up, here as the activity is made anew
        assertEquals(new ArrayList<>(), App.uncaughtWhile(() -> {
            app.view(R.id.usefulFormulas).performClick();
            shadowOf(Looper.getMainLooper()).runOneTask();    // the formulas' view is made and their set-up waits
            // recreate runs while the formulas' set-up task is still queued; the empty list then
            // shows that no thread threw when the pending work met the new activity.
            app.home.recreate();
        }));
    }

    @Test
    public void dictionaryWordOpensWithItsRelatedWords() {
        App app = chemistry(false);
        app.click(R.id.chemistryDictionary);
        app.tapRow(0);
        assertTrue(app.screen() instanceof ChemistryDictionaryDetailsFragment);
        // The dictionary's first row is Acid, with Ac in the second heading view.
        assertEquals("Acid", app.text(R.id.textView17));
        assertEquals("Ac", app.text(R.id.textView16));
        String related = app.text(R.id.text1);
        // tab1 opens the first related word, whose name then heads the details screen.
        app.click(R.id.tab1);
        assertEquals(related, app.text(R.id.textView17));
    }

    @Test
    public void nameReactionOpensWithItsPictures() {
        App app = chemistry(true);
        app.click(R.id.nameReaction);
        app.tapRow(0);
        assertTrue(app.screen() instanceof NameReactionDetailsFragment);
        assertEquals("Aldol Condensation", app.text(R.id.textView17));
        // img3 opens the mechanism picture, titled with the reaction's name plus " - Mechanism".
        app.click(R.id.img3);
        assertTrue(app.screen() instanceof NameReactionReactionImage);
        assertEquals("Aldol Condensation - Mechanism", app.text(R.id.titleText));
    }

    @Test
    public void polyaromaticCarbonOpensItsPicture() {
        App app = chemistry(true);
        app.click(R.id.polyAromatic);
        RecyclerView grid = app.list();
        // Only measures and lays out the grid, so that a view holder exists at position 0 to be
        // clicked.
        App.row(grid, 0, R.id.name);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        App.idle(500);
        assertTrue(app.screen() instanceof PolyAromaticCarbonsImageFragment);
        assertEquals("Naphthalene", app.text(R.id.titleText));
    }

    @Test
    public void chemistOpensWithDetails() {
        App app = chemistry(true);
        app.click(R.id.topChemists);
        app.tapRow(0);
        assertTrue(app.screen() instanceof TopChemistsDetailsFragment);
        assertEquals("Marie Curie", app.text(R.id.textView17));
        assertEquals("Nationality : Polish, French", app.text(R.id.nationality));
    }

    /**
     * Types an equation, taps calculate and returns the result text; the expected strings have a
     * tab after each + and =, and = replaces ->.
     */
    private static String balance(App app, String equation) {
        ((EditText) app.view(R.id.et_search)).setText(equation);
        app.click(R.id.btn_calculate);
        return app.text(R.id.formula);
    }

    @Test
    public void equationBalancerBalancesWithSymbolButtons() {
        App app = chemistry(true);
        app.click(R.id.equationBalancer);
        app.view(R.id.et_search).requestFocus();
        App.idle(100);
        ((EditText) app.view(R.id.et_search)).setText("H2");
        // Each button appends its symbol to "H2", the equalto button writing ->, which gives the
        // text checked next.
        for (int button : new int[]{R.id.plus, R.id.leftparenthesis, R.id.rightparenthesis, R.id.equalto}) app.click(button);
        assertEquals("H2+()->", ((EditText) app.view(R.id.et_search)).getText().toString());
        // Three cases of growing size; the last has square brackets and four products.
        assertEquals("2H2+\tO2=\t2H2O", balance(app, "H2+O2->H2O"));
        assertEquals("3Ca(OH)2+\t2H3PO4=\tCa3(PO4)2+\t6H2O", balance(app, "Ca(OH)2+H3PO4->Ca3(PO4)2+H2O"));
        assertEquals("K4[Fe(CN)6]+\t6H2SO4+\t6H2O=\t2K2SO4+\tFeSO4+\t3(NH4)2SO4+\t6CO",
                balance(app, "K4[Fe(CN)6]+H2SO4+H2O->K2SO4+FeSO4+(NH4)2SO4+CO"));
    }

    @Test
    public void electrochemicalSeriesAndConstantsOpenTheirListsAndCopy() {
        App app = chemistry(true);
        app.click(R.id.electroChemicalSeries);
        // This tool starts its own activity rather than a screen in the navigation host, so
        // App.started builds it from the intent.
        ElectroChemicalSeriesActivity seriesScreen = App.started(app.home, ElectroChemicalSeriesActivity.class);
        RecyclerView rows = seriesScreen.findViewById(R.id.recyclerView);
        assertEquals(14, rows.getAdapter().getItemCount());
        assertEquals("Lithium", App.row(rows, 0, R.id.text_view5));

        app.click(R.id.genralConstants);
        GeneralConstantsActivity constantsScreen = App.started(app.home, GeneralConstantsActivity.class);
        rows = constantsScreen.findViewById(R.id.recycler_view);
        // Lays the list out first so that row 0 has a view holder to tap; the tap copies the
        // constant's text and confirms with a toast.
        App.row(rows, 0, R.id.text_view1);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) constantsScreen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Avogadro constant N"));
        assertEquals("Avogadro constant copied to clipboard", ShadowToast.getTextOfLatestToast());
    }
}
