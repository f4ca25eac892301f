package com.zenmedor.periodictableatom.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the default preferences file under the keys that their readers use:
 * MainActivity reads the dark mode from DARK_STATUS (0 light, 1 dark, 2 as the system).
 */
public class SharedPref {

    private static final String DARK_STATUS = "example.sampleauthor.DARK_STATUS";
    private static final String THEME_STYLE = "example.sampleauthor.THEME_STYLE";
    private static final String PRO_VERSION = "example.sampleauthor.PRO_VERSION";
    private static final String CATEGORY_INFO = "example.sampleauthor.CATEGORY_INFO";
    private static final String STATE_CHANGED = "example.sampleauthor.STATE_CHANGED";
    private static final String PREPARE_LAUNCH = "example.sampleauthor.PREPARE_LAUNCH";

    private final SharedPreferences preferences;

    public SharedPref(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The colour set of the older screens: "theme1", "theme2" or "theme3". */
    public String loadThemeStyle() {
        return preferences.getString(THEME_STYLE, "theme1");
    }

    /** Whether the dark theme is chosen. */
    public boolean loadThemeDash() {
        return preferences.getInt(DARK_STATUS, 0) == 1;
    }

    public void setThemeDash(boolean state) {
        preferences.edit().putInt(DARK_STATUS, state ? 1 : 0).apply();
    }

    /** Whether the pro version is bought. */
    public boolean loadProVersion() {
        return preferences.getBoolean(PRO_VERSION, false);
    }

    public void setProVersion(boolean state) {
        preferences.edit().putBoolean(PRO_VERSION, state).apply();
    }

    /** Whether the periodic table shows its category legend. */
    public boolean loadCategeoryInfo() {
        return preferences.getBoolean(CATEGORY_INFO, true);
    }

    public void setCategeoryInfo(boolean state) {
        preferences.edit().putBoolean(CATEGORY_INFO, state).apply();
    }

    /** Whether a setting changed that needs the app to start again. */
    public boolean loadisStateChanged() {
        return preferences.getBoolean(STATE_CHANGED, false);
    }

    public void isStateChanged(boolean state) {
        preferences.edit().putBoolean(STATE_CHANGED, state).apply();
    }

    /** Whether the onboarding opens when the app starts. */
    public boolean loadPrepareLaunch() {
        return preferences.getBoolean(PREPARE_LAUNCH, true);
    }

    public void setPrepareLaunch(boolean state) {
        preferences.edit().putBoolean(PREPARE_LAUNCH, state).apply();
    }
}
