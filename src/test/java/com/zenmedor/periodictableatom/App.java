package com.zenmedor.periodictableatom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.ui_.HomeActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as a user does: the splash, its hand-over, the home screen. */
final class App {

    final MainActivity splash;
    final HomeActivity home;
    private final ActivityController<HomeActivity> controller;

    private App(MainActivity splash, ActivityController<HomeActivity> controller) {
        this.splash = splash;
        this.home = controller.get();
        this.controller = controller;
    }

    static App start() {
        // process-wide state that an earlier test left: the activities AppCompat would recreate on a
        // night-mode change, and the view-model factory holding the first test's Application
        try {
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((Collection<?>) delegates.get(null)).clear();
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        idle(500);
        return new App(splash, home);
    }

    /** The app with its home activity made anew, as on a rotation. */
    App recreated() {
        controller.recreate();
        idle(500);
        return new App(splash, controller);
    }

    /** Starts the app as it opens once the onboarding is done: on the periodic table. */
    static App startOnTable() {
        new SharedPref(RuntimeEnvironment.getApplication()).setPrepareLaunch(false);
        return start();
    }

    /** Lets a java.util.Timer of the app fire, then runs what it posted. */
    static void waitFor(long millis) {
        idle(millis);
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle(millis);
    }

    /** What other threads threw, uncaught, while the action ran and the app's timers then fired. */
    static List<Throwable> uncaughtWhile(Runnable action) {
        List<Throwable> failures = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
        try {
            action.run();
            waitFor(500);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        return failures;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the app on the periodic table, paid or not, and opens an item of the drawer's menu. */
    static App startOn(int menuItem, boolean paid) {
        new SharedPref(RuntimeEnvironment.getApplication()).setProVersion(paid);
        App app = startOnTable();
        ((NavigationView) app.home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(menuItem, 0);
        idle(500);
        return app;
    }

    /** The activity the given one started last, built and shown. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The observers of the home activity's lifecycle: one that a screen leaves there outlives the screen. */
    int activityObservers() {
        return ((LifecycleRegistry) home.getLifecycle()).getObserverCount();
    }

    /** The screen the navigation host shows. */
    Fragment screen() {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    /** The system's back, as the user presses it. */
    void back() {
        home.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
    }

    void click(int id) {
        view(id).performClick();
        idle(500);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The screen's list, its search, and a tap on one of its rows. */
    RecyclerView list() {
        return view(R.id.list);
    }

    void search(String query) {
        ((SearchView) view(R.id.simpleSearchView)).setQuery(query, true);
        idle(500);
    }

    void tapRow(int position) {
        row(list(), position, R.id.heading);
        list().findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(500);
    }

    /**
     * Opens each list tool {tile, a search that finds some rows, the first row it finds} from this screen: the
     * search narrows the list to that row first, without a word, a search that finds nothing says so, and back
     * returns here, with nothing of the tool left on the activity.
     */
    void searchEachListTool(Object[][] tools, Class<? extends Fragment> here) {
        int observers = activityObservers();
        for (Object[] tool : tools) {
            click((int) tool[0]);
            int all = list().getAdapter().getItemCount();
            assertTrue(all > 3);
            ShadowToast.reset();
            search((String) tool[1]);
            assertEquals(tool[1] + " is found", 0, ShadowToast.shownToastCount());
            int found = list().getAdapter().getItemCount();
            assertTrue(tool[1] + " narrows the list", found > 0 && found < all);
            assertEquals(tool[2], row(list(), 0, R.id.heading));
            search("zzzz");
            assertEquals("No Match found", ShadowToast.getTextOfLatestToast());
            click(R.id.menu);
            assertTrue(here.isInstance(screen()));
            assertEquals(tool[1] + " leaves no observer", observers, activityObservers());
        }
    }

    /** The text of a view in a row of a list. */
    static String row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The dialog on screen, and a tap on one of its views. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    static void clickInDialog(int id) {
        dialog().findViewById(id).performClick();
        idle(500);
    }
}
