/*
 * Drives the periodic table screens: the 118-element table with its category chips, the upgrade
 * dialog that gates pro categories while unpaid, the navigation drawer, the picture grid, and
 * search with its category filter. Pro status and the legend setting go through SharedPref. They
 * are set either before startOnTable, so the table reads them when it is created, or mid-test,
 * where only later dialogs see the change. Each test starts its own App and reaches its screen
 * through the same menu and button ids the user taps.
 */
package com.zenmedor.periodictableatom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.ui.periodicTable.PeriodicTableFragment;
import com.zenmedor.periodictableatom.ui.periodicTableImages.PeriodicTableImagesFragment;
import com.zenmedor.periodictableatom.ui.searchElement.SearchElementFragment;
import com.zenmedor.periodictableatom.ui.upgradePro.UpgradeToProFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TableTest {

    /** Taps the chip of a category (0 all, 1 to 9 the categories). */
    private static void chooseCategory(App app, int category) {
        // RecyclerView makes view holders only during layout. Measuring with 0 (UNSPECIFIED) and
        // laying out 4000 px wide leaves room to bind all ten chips; otherwise
        // findViewHolderForAdapterPosition returns null for chips off screen.
        RecyclerView chips = app.view(R.id.categories);
        chips.measure(0, 0);
        chips.layout(0, 0, 4000, 200);
        chips.findViewHolderForAdapterPosition(category).itemView.performClick();
        // Idling lets the work posted by the click run, including showing any dialog.
        App.idle(500);
    }

    @Test
    public void tableShowsTheElementsAndGatesTheCategoriesWhileUnpaid() {
        App app = App.startOnTable();
        assertTrue(app.screen() instanceof PeriodicTableFragment);
        ViewGroup table = app.view(R.id.table);
        // The table holds one child per element, tagged with its atomic number as a string; its
        // text is the number, a newline, then the symbol.
        assertEquals(118, table.getChildCount());
        assertEquals("26\nFe", ((TextView) table.findViewWithTag("26")).getText().toString());
        assertEquals(View.VISIBLE, app.view(R.id.categoryInfo).getVisibility());
        assertEquals(View.VISIBLE, app.view(R.id.upgradeView).getVisibility());

        // a pro category while unpaid: the upgrade dialog; "maybe later" closes it, upgrade opens the upgrade screen
        chooseCategory(app, 1);
        // "Maybe later" only closes the dialog without applying the category, so iron keeps full
        // alpha.
        App.clickInDialog(R.id.maybeLater);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1f, table.findViewWithTag("26").getAlpha(), 0f);
        // The second attempt takes the dialog's upgrade button, btn_isotopes, which replaces the
        // table with the upgrade screen.
        chooseCategory(app, 1);
        App.clickInDialog(R.id.btn_isotopes);
        assertTrue(app.screen() instanceof UpgradeToProFragment);
    }

    @Test
    public void paidCategoryMarksItsElementsAndTheLegendFollowsTheSetting() {
        // Both settings are stored before startOnTable so the table reads them at creation; with
        // pro on and the legend off, the legend and the upgrade badge are both GONE.
        new SharedPref(RuntimeEnvironment.getApplication()).setProVersion(true);
        new SharedPref(RuntimeEnvironment.getApplication()).setCategeoryInfo(false);
        App app = App.startOnTable();
        assertEquals(View.GONE, app.view(R.id.categoryInfo).getVisibility());
        assertEquals(View.GONE, app.view(R.id.upgradeView).getVisibility());

        chooseCategory(app, 1);
        ViewGroup table = app.view(R.id.table);
        // A chosen category leaves its members fully opaque and dims every other element.
        assertEquals(1f, table.findViewWithTag("3").getAlpha(), 0f);    // lithium, an alkali metal
        assertTrue(table.findViewWithTag("26").getAlpha() < 1f);       // iron is not
    }

    @Test
    public void drawerReachesEachScreen() {
        App app = App.startOnTable();
        DrawerLayout drawer = app.home.findViewById(R.id.drawer_layout);
        app.click(R.id.menu);
        // 30 frames of 16 ms give about 480 ms of slide. computeScroll steps the drawer's settle
        // animation, which would otherwise advance only as frames are drawn.
        for (int frame = 0; frame < 30; frame++) {    // the drawer slides in as it is drawn
            drawer.computeScroll();
            App.idle(16);
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        NavigationView nav = app.home.findViewById(R.id.nav_view);
        int[] items = {R.id.periodicTableImagesFragment, R.id.periodicTableFragment};
        Class<?>[] screens = {PeriodicTableImagesFragment.class, PeriodicTableFragment.class};
        for (int i = 0; i < items.length; i++) {
            // Flags 0 run the item's action just as a tap would.
            nav.getMenu().performIdentifierAction(items[i], 0);
            App.idle(500);
            // The images screen is visited first and the table second, so each step is checked
            // against a real change of screen.
            assertEquals(screens[i], app.screen().getClass());
        }

        // leaving the picture grid before its delay, here as the activity is made anew: nothing fails on the
        // timer's thread (a drawer item takes longer than the delay to replace the grid under Robolectric)
        assertEquals(new ArrayList<>(), App.uncaughtWhile(() -> {
            // The lambda's uncaught throwables are compared with an empty list.
            nav.getMenu().performIdentifierAction(R.id.periodicTableImagesFragment, 0);
            shadowOf(Looper.getMainLooper()).runOneTask();    // the grid's view is made and its timer set
            // Recreation destroys the grid while its timer is still pending, which is the case
            // under test.
            app.home.recreate();
        }));
    }

    @Test
    public void pictureGridShowsTilesAndSearchFindsByNameOrSymbol() {
        App app = App.startOnTable();
        // The observer count is taken before the grid and search are visited. It must be the same
        // after returning, so search leaves nothing registered on the activity.
        int observers = app.activityObservers();
        NavigationView nav = app.home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.periodicTableImagesFragment, 0);
        App.waitFor(500);
        // A grid tile's first child shows the symbol; tile _26 is iron.
        assertEquals("Fe", ((TextView) ((ViewGroup) app.view(R.id._26)).getChildAt(0)).getText().toString());
        app.click(R.id.search);
        assertTrue(app.screen() instanceof SearchElementFragment);

        SearchView search = app.view(R.id.simpleSearchView);
        RecyclerView list = app.view(R.id.list);
        // Toasts are cleared so that only the queries below are counted.
        ShadowToast.reset();
        // The lowercase name and the symbol both put Iron on the first row, so the name match
        // ignores case.
        for (String query : new String[]{"iron", "Fe"}) {
            search.setQuery(query, true);
            App.idle(500);
            assertEquals("Iron", App.row(list, 0, R.id.name));
        }
        assertEquals(0, ShadowToast.shownToastCount());
        search.setQuery("xyz", true);
        App.idle(500);
        // A query with no match shows a toast and empties the list.
        assertEquals("No Match found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());

        // On the search screen the menu button goes back to the picture grid.
        app.click(R.id.menu);
        assertTrue(app.screen() instanceof PeriodicTableImagesFragment);
        assertEquals(observers, app.activityObservers());
    }

    @Test
    public void searchFilterNarrowsToACategoryOnlyWhenPaid() {
        App app = App.startOnTable();
        NavigationView nav = app.home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.periodicTableImagesFragment, 0);
        App.waitFor(500);
        app.click(R.id.search);
        RecyclerView list = app.view(R.id.list);
        // The unfiltered list holds all 118 elements.
        assertEquals(118, list.getAdapter().getItemCount());

        app.click(R.id.searchFilter);
        // While unpaid, the noble gases row of the filter dialog shows its upgrade badge.
        assertEquals(View.VISIBLE, App.dialog().findViewById(R.id.upgrade7).getVisibility());
        App.clickInDialog(R.id.linearLayout7);                       // noble gases, pro
        App.clickInDialog(R.id.maybeLater);                          // the upgrade dialog
        // After "maybe later" no filter is applied, so all 118 remain.
        assertEquals(118, list.getAdapter().getItemCount());

        // Pro is set on the live screen without restarting, so only the next opening of the filter
        // dialog can see it.
        new SharedPref(app.home).setProVersion(true);
        App.idle(500);
        app.click(R.id.searchFilter);
        App.clickInDialog(R.id.linearLayout7);
        // Seven elements remain, the noble gases He, Ne, Ar, Kr, Xe, Rn and Og.
        assertEquals(7, list.getAdapter().getItemCount());
        app.click(R.id.searchFilter);
        App.clickInDialog(R.id.linearLayout10);                      // all
        assertEquals(118, list.getAdapter().getItemCount());
    }
}
