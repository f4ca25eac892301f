/*
 * Drives the newer navigation screens from the periodic table, the element list and the element
 * cards into an element's details, and checks the shown text, toolbar actions and the way back.
 * ironDetails taps the table cell tagged "26" and returns once the details screen shows. Its
 * overload takes an App that is already started, so a test can read state before leaving the
 * table. Each test reads app.activityObservers() on its starting screen and compares it on return,
 * so observers a screen adds to the activity and keeps would fail the test.
 */
package com.zenmedor.periodictableatom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.zenmedor.periodictableatom.ui.elementCards.ElementCardsFragment;
import com.zenmedor.periodictableatom.ui.elementList.ElementListFragment;
import com.zenmedor.periodictableatom.ui.periodicTable.PeriodicTableFragment;
import com.zenmedor.periodictableatom.ui.elementdetails.ElementDetails;
import com.zenmedor.periodictableatom.ui.elementdetails.elementHelp.ElementHelpFragment;
import com.zenmedor.periodictableatom.ui.elementdetails.elementImage.ElementImageFragment;
import com.zenmedor.periodictableatom.ui.others.isotopes.isotopeDetails.IsotopesDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /** The details of iron, opened from the periodic table. */
    static App ironDetails() {
        return ironDetails(App.startOnTable());
    }

    static App ironDetails(App app) {
        ((ViewGroup) app.view(R.id.table)).findViewWithTag("26").performClick();
        App.idle(500);
        assertTrue(app.screen() instanceof ElementDetails);
        return app;
    }

    private static void menu(App app, int item) {
        MaterialToolbar toolbar = app.view(R.id.topAppBar);
        // performIdentifierAction runs the item's action as if it were chosen from the menu, with
        // no flags.
        toolbar.getMenu().performIdentifierAction(item, 0);
        App.idle(500);
    }

    @Test
    public void ironDetailsShowItsPropertiesWithTheProSectionsCovered() {
        App app = App.startOnTable();
        // Read before iron's details open, so the final comparison covers every screen visited on
        // the way.
        int observers = app.activityObservers();
        ironDetails(app);
        assertEquals("Iron", app.text(R.id.elementName));
        assertEquals("Fe", app.text(R.id.elementSymbol));
        assertEquals("Atomic Weight : 55.845 g/mol", app.text(R.id.atomicWeight));
        assertEquals("Electron Config : [Ar] 3d6 4s2", app.text(R.id.electronConfig));
        assertEquals("Decay Mode : N/A", app.text(R.id.decayMode));
        // In this run both pro sections stay covered, with their blur and upgrade views visible.
        assertEquals(View.VISIBLE, app.view(R.id.blurThermodynamics).getVisibility());
        assertEquals(View.VISIBLE, app.view(R.id.upgradeViewNuclear).getVisibility());

        menu(app, R.id.action_wiki);
        // getNextStartedActivity removes the intent it returns, so the next call sees only the web
        // search started after this one.
        Intent wiki = shadowOf(app.home).getNextStartedActivity();
        assertEquals("https://en.wikipedia.org/wiki/Iron", wiki.getDataString());
        menu(app, R.id.action_websearch);
        assertEquals("https://www.google.com/search?q=Iron", shadowOf(app.home).getNextStartedActivity().getDataString());
        menu(app, R.id.action_isotopes);
        assertTrue(app.screen() instanceof IsotopesDetailsFragment);
        assertEquals("Iron Isotopes", app.text(R.id.titleText));
        // The menu button leaves the isotopes screen, so the help action below is taken from the
        // details toolbar.
        app.click(R.id.menu);
        menu(app, R.id.action_help);
        assertTrue(app.screen() instanceof ElementHelpFragment);
        // Only the unit is checked, not the value.
        assertTrue(app.text(R.id.molarmagneticsuceptibility).contains("/mol"));
        app.click(R.id.menu);
        assertTrue(app.screen() instanceof ElementDetails);

        app.click(R.id.sivAdvImage);
        assertTrue(app.screen() instanceof ElementImageFragment);
        assertEquals("Iron", app.text(R.id.titleText));

        // the screens left nothing behind on the activity
        app.back();
        // The first back leaves the image for the details screen, and the second leaves the
        // details for the table.
        app.back();
        assertTrue(app.screen() instanceof PeriodicTableFragment);
        assertEquals(observers, app.activityObservers());
    }


    @Test
    public void elementListShowsTheChosenPropertySortsItAndGatesThePro() {
        App app = App.startOnTable();
        int observers = app.activityObservers();
        ((NavigationView) app.home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.elementListFragment, 0);
        // The drawer entry is triggered through NavigationView's menu, just as a tap on it would
        // be.
        App.idle(500);
        assertTrue(app.screen() instanceof ElementListFragment);
        RecyclerView list = app.view(R.id.recyclerView);
        assertEquals(118, list.getAdapter().getItemCount());
        // Row 0 is hydrogen, shown by default with its atomic weight in g/mol.
        assertEquals("1.00794 g/mol", App.row(list, 0, R.id.value));

        app.click(R.id.yoooo);                                  // the property dialog
        App.clickInDialog(R.id.electrons);
        assertEquals("Electrons", app.text(R.id.text_view1));
        // Row 25 is element 26, now showing its electron count. The trailing space is part of the
        // shown value.
        assertEquals("26 ", App.row(list, 25, R.id.value));

        app.click(R.id.search);                                 // the sort dialog: value, descending
        App.clickInDialog(R.id.linearLayout71);
        // Sorting by value, descending, puts Oganesson first, because 118 electrons is the most.
        assertEquals("Oganesson", App.row(list, 0, R.id.name));

        app.click(R.id.yoooo);
        App.clickInDialog(R.id.melting_point);                  // pro
        // Declining the upgrade prompt keeps the previous property, so the header still reads
        // Electrons.
        App.clickInDialog(R.id.maybeLater);
        assertEquals("Electrons", app.text(R.id.text_view1));

        // The returned text is unused. The call comes before findViewHolderForAdapterPosition,
        // which gives null for a position with no bound holder.
        App.row(list, 0, R.id.name);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        App.idle(500);
        assertTrue(app.screen() instanceof ElementDetails);
        assertEquals("Oganesson", app.text(R.id.elementName));
        app.back();
        // After back, the list is looked up again, and the sort chosen earlier still puts
        // Oganesson first.
        assertEquals("Oganesson", App.row(app.view(R.id.recyclerView), 0, R.id.name));
        assertEquals(observers, app.activityObservers());
    }

    @Test
    public void elementCardsPageFilterByCategoryAndOpenDetails() {
        App app = App.startOnTable();
        ((NavigationView) app.home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.elementCardsFragment, 0);
        App.idle(500);
        // Unlike the other tests, the count is taken after the cards open, so it compares two
        // visits to the cards screen.
        int observers = app.activityObservers();
        assertTrue(app.screen() instanceof ElementCardsFragment);
        ViewPager2 pager = app.view(R.id.viewPager2);
        assertEquals(118, pager.getAdapter().getItemCount());
        // Passing false jumps to the page without a smooth scroll. Index 25 is iron.
        pager.setCurrentItem(25, false);
        App.idle(500);
        assertEquals(25, pager.getCurrentItem());

        app.click(R.id.alkali_metals);
        // The pager is looked up again after filtering rather than reusing the earlier reference.
        pager = app.view(R.id.viewPager2);
        assertEquals("Alkali Metals", app.text(R.id.titleText));
        assertEquals(6, pager.getAdapter().getItemCount());

        // ViewPager2 keeps its pages in a RecyclerView as its first child, so card holders are
        // reached through it.
        RecyclerView cards = (RecyclerView) pager.getChildAt(0);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        App.idle(500);
        assertTrue(app.screen() instanceof ElementDetails);
        assertEquals("Lithium", app.text(R.id.elementName));
        assertEquals("Vander Waals' Radius : 220 pm", app.text(R.id.vanderWaalsRadius));    // 2.2 Å in the source

        // back on the cards: still the alkali metals
        app.back();
        // Going back restores the filtered pager with six cards, not the full 118.
        assertEquals("Alkali Metals", app.text(R.id.titleText));
        assertEquals(6, ((ViewPager2) app.view(R.id.viewPager2)).getAdapter().getItemCount());
        assertEquals(observers, app.activityObservers());
    }
}
