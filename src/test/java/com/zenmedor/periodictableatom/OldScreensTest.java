/*
 * Exercises the activity-based screens and the older fragments hosted in the older MainActivity,
 * starting each one the way its callers do. open builds an explicit Intent with string extras,
 * takes the activity through Robolectric's setup lifecycle and returns it. The small helpers read
 * a TextView, type into a list search, fetch a RecyclerView and report which drawable resource an
 * ImageView was loaded from. Clicks that start another activity are checked through the shadow's
 * next started Intent, and some of those Intents are then used to build the target activity. host
 * swaps an older fragment into the older home's content, and the last test writes to the database
 * before reading the value back on screen.
 */
package com.zenmedor.periodictableatom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.activities.ElementFactsActivity;
import com.zenmedor.periodictableatom.activities.ElementImageActivity;
import com.zenmedor.periodictableatom.activities.ElementsDetailsActivity;
import com.zenmedor.periodictableatom.activities.EmissionSpectrumActivity;
import com.zenmedor.periodictableatom.activities.EquationBalancerActivity;
import com.zenmedor.periodictableatom.activities.FunctionalGroupActivity;
import com.zenmedor.periodictableatom.activities.GlossaryActivity;
import com.zenmedor.periodictableatom.activities.GlossaryDetailsActivity;
import com.zenmedor.periodictableatom.activities.HelpMenuActiivity;
import com.zenmedor.periodictableatom.activities.IonizationEnergyActivity;
import com.zenmedor.periodictableatom.activities.IonizationEnergyDetailsActivity;
import com.zenmedor.periodictableatom.activities.IsotopeDetailsActivity;
import com.zenmedor.periodictableatom.activities.MolecularFormulaActivity;
import com.zenmedor.periodictableatom.activities.NameReactionActivity;
import com.zenmedor.periodictableatom.activities.NameReactionDetailsActivity;
import com.zenmedor.periodictableatom.activities.PolyAromaticCarbonsActivity;
import com.zenmedor.periodictableatom.activities.PolyAromaticDetailsActivty;
import com.zenmedor.periodictableatom.activities.PolyAtomicIonsActivity;
import com.zenmedor.periodictableatom.activities.ProVersionActivity;
import com.zenmedor.periodictableatom.activities.SolublityChartActivity;
import com.zenmedor.periodictableatom.activities.SpecificHeatCapacityActivity;
import com.zenmedor.periodictableatom.activities.UsefulFormulasActivity;
import com.zenmedor.periodictableatom.fragments.ChemistryFragments;
import com.zenmedor.periodictableatom.fragments.ListFragment;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.ui.chemistry.equationBalancer.EquationBalancerFragment;
import com.zenmedor.periodictableatom.ui.chemistry.molecularFormula.MolecularFormulaFragment;
import com.zenmedor.periodictableatom.ui.dashboard.DashboardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {

    /** An older screen, started as its callers start it, with the extras they pass. */
    private static <T extends Activity> T open(Class<T> type, String... extras) {
        // Extras are read as key/value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException at the last key. Every value is put as a String, numbers
        // such as "26" included.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup() takes the activity through create, start, post-create and resume, and makes it
        // visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        App.idle(500);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types into an older list screen's search. */
    private static void search(Activity activity, String query) {
        ((SearchView) activity.findViewById(R.id.seeee)).setQuery(query, false);
        // setQuery with submit false only changes the text, so the screen must filter as the text
        // changes rather than on submit.
        App.idle(500);
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static int picture(Activity activity, int id) {
        // getCreatedFromResId gives the resource id the drawable came from, so comparing it with
        // R.drawable ids checks which picture is shown without comparing bitmaps.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void olderActivitiesShowTheirContent() {
        // the lists: screen, its list, the first row's text
        Object[][] lists = {
                {ElementFactsActivity.class, R.id.recycler_view, R.id.text_view1, "Hydrogen is the most abundant element"},
                {EmissionSpectrumActivity.class, R.id.recyclerView, R.id.elename, "Hydrogen"},
                {FunctionalGroupActivity.class, R.id.recyclerView, R.id.text_view2, "R-OH"},
                {GlossaryActivity.class, R.id.recycler_view, R.id.text_view1, "acid"},
                {IonizationEnergyActivity.class, R.id.recyclerView, R.id.text_view1, "Hydrogen"},
                {NameReactionActivity.class, R.id.recycler_view, R.id.text_view1, "Aldol Condensation"},
                {PolyAromaticCarbonsActivity.class, R.id.recyclerView, R.id.info_text, "Naphthalene"},
                {PolyAtomicIonsActivity.class, R.id.recycler_view, R.id.text_view1, "Ammonium"},
                {SpecificHeatCapacityActivity.class, R.id.recycler_view, R.id.text_view1, "Water"},
                {UsefulFormulasActivity.class, R.id.recyclerView, R.id.text_view1, "Ideal gas law"}};
        // Each entry is the screen class, its list id, the text view id and the expected first-row
        // text. Several match the first rows the database getters return, such as "acid" and
        // "Aldol Condensation".
        for (Object[] screen : lists) {
            @SuppressWarnings("unchecked")
            Activity activity = open((Class<Activity>) screen[0]);
            // screen[0] + "" turns the class into the failure message, naming the screen that
            // failed.
            assertEquals(screen[0] + "", screen[3], App.row(list(activity, (int) screen[1]), 0, (int) screen[2]));
        }

        // a search keeps each element's own number
        EmissionSpectrumActivity spectra = open(EmissionSpectrumActivity.class);
        search(spectra, "iron");
        // A number taken from the row's position would read "1" for the first filtered row. "26"
        // is the element's own number.
        assertEquals("26", App.row(list(spectra, R.id.recyclerView), 0, R.id.elenum));

        // "elep" carries the atomic number as a string.
        ElementsDetailsActivity iron = open(ElementsDetailsActivity.class, "elep", "26");
        assertEquals("Iron", text(iron, R.id.element_name));
        assertEquals("55.845 g/mol", text(iron, R.id.atomic_weight));
        assertEquals(R.drawable.fe, picture(iron, R.id.emission_spectrum_image));
        iron.findViewById(R.id.isotope_lyt).performClick();
        Intent isotopes = shadowOf(iron).getNextStartedActivity();
        // The isotope row passes the symbol under "text2". The next line builds
        // IsotopeDetailsActivity from this same Intent, so the test follows the real hand-off.
        assertEquals("Fe", isotopes.getStringExtra("text2"));
        IsotopeDetailsActivity ironIsotopes = Robolectric.buildActivity(IsotopeDetailsActivity.class, isotopes).setup().get();
        // Fe-45 is the first isotope listed for iron.
        assertEquals("Fe-45", App.row(list(ironIsotopes, R.id.recycler_view), 0, R.id.name1));

        assertEquals(R.drawable.iron, picture(open(ElementImageActivity.class, "name", "iron"), R.id.myZoomageView));
        // The drawable name "pa_naphthalene" is the value the database's polyaromatic list holds
        // in column 1.
        assertEquals(R.drawable.pa_naphthalene, picture(open(PolyAromaticDetailsActivty.class, "elep", "pa_naphthalene"), R.id.element_image));
        assertTrue(text(open(HelpMenuActiivity.class), R.id.picometer).contains("picometre"));
        IonizationEnergyDetailsActivity energies = open(IonizationEnergyDetailsActivity.class, "text1", "Iron", "text2", "Fe", "eletype", "au");
        // With these extras the energy list holds exactly one row.
        assertEquals(1, list(energies, R.id.recycler_view).getAdapter().getItemCount());
        // Reaction "1" opens Aldol Condensation, the first entry in the database's name reaction
        // list.
        assertEquals("Aldol Condensation", text(open(NameReactionDetailsActivity.class, "reactionName", "1"), R.id.name));
        // Five related words are passed under "new1" to "new5". The first one appears on the first
        // tab.
        GlossaryDetailsActivity word = open(GlossaryDetailsActivity.class, "text1", "Acid", "text2", "A proton donor",
                "new1", "Base", "new2", "Salt", "new3", "Ion", "new4", "Atom", "new5", "Mole");
        assertEquals("Acid", text(word, R.id.text_view1));
        assertEquals("Base", text(word, R.id.tab_1));
        SolublityChartActivity chart = open(SolublityChartActivity.class);
        assertEquals("F-", text(chart, R.id.f_minus));
        // The cyclic progress bar is already gone after the idle inside open.
        assertEquals(View.GONE, chart.findViewById(R.id.progressBar_cyclic).getVisibility());

        // Both activities host a navigation graph, so the check looks at the fragment on screen
        // rather than at the activity.
        assertTrue(screen(open(MolecularFormulaActivity.class)) instanceof MolecularFormulaFragment);
        assertTrue(screen(open(EquationBalancerActivity.class)) instanceof EquationBalancerFragment);
    }

    private static Fragment screen(FragmentActivity host) {
        // A NavHostFragment's current destination is its child fragment manager's primary
        // navigation fragment.
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void glossaryWordOpensWithRelatedWords() {
        GlossaryActivity glossary = open(GlossaryActivity.class);
        RecyclerView words = list(glossary, R.id.recycler_view);
        App.row(words, 0, R.id.text_view1);
        words.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent word = shadowOf(glossary).getNextStartedActivity();
        // The word is passed lower-case, as the database stores it, with related words up to
        // "new5".
        assertEquals("acid", word.getStringExtra("text1"));
        assertTrue(word.getStringExtra("new5") != null);
    }

    @Test
    public void nameReactionFoundBySearchOpensThatReaction() {
        NameReactionActivity reactions = open(NameReactionActivity.class);
        search(reactions, "wittig");
        RecyclerView rows = list(reactions, R.id.recycler_view);
        App.row(rows, 0, R.id.text_view1);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // App.started gives the activity the row click started. Its name shows the reaction found
        // by the search.
        assertEquals("Wittig Reaction", text(App.started(reactions, NameReactionDetailsActivity.class), R.id.name));
    }

    /** An older fragment in the older home, in place of its periodic table. */
    private static com.zenmedor.periodictableatom.activities.MainActivity host(Fragment fragment) {
        com.zenmedor.periodictableatom.activities.MainActivity home = open(com.zenmedor.periodictableatom.activities.MainActivity.class);
        // null keeps the older home's own periodic table on screen.
        if (fragment != null) {
            // commitNow applies the replacement synchronously, so the fragment's views can be
            // found right after. Replacing android.R.id.content puts the fragment over the
            // activity's own layout.
            home.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
            App.idle(500);
        }
        return home;
    }

    @Test
    public void olderFragmentsWorkInTheirHome() {
        // the periodic table: a cell opens its element; a property replaces the names
        com.zenmedor.periodictableatom.activities.MainActivity home = host(null);
        // Cell a26 shows iron's name by default, and the cell with id fe starts details with
        // "elep" "26".
        assertEquals("Iron", text(home, R.id.a26));
        home.findViewById(R.id.fe).performClick();
        assertEquals("26", shadowOf(home).getNextStartedActivity().getStringExtra("elep"));
        home.findViewById(R.id.filter).performClick();
        App.idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.melting_point).performClick();
        App.idle(500);
        // After the melting point option, each cell shows that property's value instead of the
        // name, 1534.85 for iron.
        assertEquals("1534.85", text(home, R.id.a26));

        // the element list: Young's modulus is its own column, not the Poisson ratio (iron's, which the data lacks)
        try (DatabaseHelper db = new DatabaseHelper(home)) {
            // Iron gets different values in the two columns, so reading 211 in the list proves the
            // Young's modulus option reads youngs_modulus, not poisson_ratio. Try-with-resources
            // closes the helper before the list opens.
            db.getWritableDatabase().execSQL("UPDATE elements SET poisson_ratio = ?, youngs_modulus = ? WHERE atomic_no = ?", new Object[]{"0.29", "211", 26});
        }
        // host opens a fresh older home, so the list reads the updated row. Row 25 below is
        // element 26.
        home = host(new ListFragment());
        home.findViewById(R.id.yoooo).performClick();
        App.idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.youngs_modulus).performClick();
        App.idle(500);
        assertEquals("211", App.row(list(home, R.id.recyclerView), 25, R.id.text5555));

        // the chemistry menu: the pro tools lead to the upgrade while unpaid
        home = host(new ChemistryFragments());
        // While unpaid, the lock shows and the specific heat tile starts the upgrade screen
        // instead of its tool. The glossary tile is not gated and starts directly.
        assertEquals(View.VISIBLE, home.findViewById(R.id.lock2).getVisibility());
        home.findViewById(R.id.specificheat).performClick();
        assertEquals(ProVersionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.glossary).performClick();
        assertEquals(GlossaryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home = host(new DashboardFragment());
        // The dashboard shows only its placeholder text.
        assertEquals("This is dashboard fragment", text(home, R.id.text_dashboard));
    }
}
