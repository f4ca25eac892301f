/*
 * Covers the first launch. The splash activity applies night mode and its theme from saved
 * preferences, then the onboarding pager is driven with Next, Back and Skip. Get Started clears
 * the launch flag and the app lands on the periodic table with no onboarding fragments left
 * behind.
 */
package com.zenmedor.periodictableatom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.ui.appIntro.ViewPagerFragment;
import com.zenmedor.periodictableatom.ui.periodicTable.PeriodicTableFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchAppliesSavedNightModeAndSplashThemeThenOpensOnboarding() {
        Context context = RuntimeEnvironment.getApplication();
        // This is the default preferences file (package name plus "_preferences"). The values are
        // applied before App.start() so the splash activity reads them; with DARK_STATUS 1 and
        // VIP_Status 2 the test expects night mode on and the VIP dark splash theme.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putInt("example.sampleauthor.DARK_STATUS", 1).putInt("example.sampleauthor.VIP_Status", 2).apply();

        App app = App.start();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // callGetThemeResId reports the theme the splash activity actually set on itself.
        assertEquals(R.style.SplashThemeVipDark, (int) shadowOf(app.splash).callGetThemeResId());
        assertTrue(app.screen() instanceof ViewPagerFragment);
    }

    @Test
    public void onboardingNextSkipBackAndGetStarted() {
        App app = App.start();
        // One Next moves from page 0 to 1. Views are looked up only after recreated(), since the
        // earlier activity's views no longer belong to the screen.
        app.click(R.id.materialButton);
        app = app.recreated();                  // the onboarding comes back on its page
        ViewPager2 pager = app.view(R.id.viewPager);
        TextView next = app.view(R.id.materialButton);
        TextView skip = app.view(R.id.textView2);
        assertEquals(1, pager.getCurrentItem());

        // Three Next clicks move through pages 2, 3 and 4, and the label reads Next before each
        // one. The last page, index 4 of five, turns the label into Get Started and hides Skip.
        for (int page = 2; page < 5; page++) {
            assertEquals("Next", next.getText().toString());
            app.click(R.id.materialButton);
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals("Get Started", next.getText().toString());
        assertEquals(View.INVISIBLE, skip.getVisibility());

        // Back steps the pager one page back instead of leaving the screen, and the label reverts
        // to Next.
        app.back();
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Next", next.getText().toString());

        // Skip from page 3 lands on the last page, index 4.
        app.click(R.id.textView2);
        assertEquals(4, pager.getCurrentItem());

        // The launch flag is true until Get Started is clicked. The click goes to the view held
        // since before the page changes, so the same button is tested throughout.
        assertTrue(new SharedPref(app.home).loadPrepareLaunch());
        next.performClick();
        assertFalse(new SharedPref(app.home).loadPrepareLaunch());
        // Idling for 500 ms lets the delayed switch to the table run.
        App.idle(500);
        assertTrue(app.screen() instanceof PeriodicTableFragment);
        // the pages went with the onboarding
        for (Fragment fragment : app.home.getSupportFragmentManager().getFragments()) {
            // The fragment's toString is the failure message, so a leftover onboarding page is
            // named; any fragment class in a package starting with "app.intro" counts.
            assertFalse(fragment.toString(), fragment.getClass().getName().startsWith("app.intro"));
        }
    }
}
