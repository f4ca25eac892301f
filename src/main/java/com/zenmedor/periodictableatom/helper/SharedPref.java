package com.zenmedor.periodictableatom.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the default preferences file under the keys that their readers use.
 */
public class SharedPref {

    private static final String PREPARE_LAUNCH = "example.sampleauthor.PREPARE_LAUNCH";

    private final SharedPreferences preferences;

    public SharedPref(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Whether the onboarding opens when the app starts. */
    public boolean loadPrepareLaunch() {
        return preferences.getBoolean(PREPARE_LAUNCH, true);
    }

    public void setPrepareLaunch(boolean state) {
        preferences.edit().putBoolean(PREPARE_LAUNCH, state).apply();
    }
}
