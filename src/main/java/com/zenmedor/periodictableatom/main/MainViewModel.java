package com.zenmedor.periodictableatom.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.zenmedor.periodictableatom.helper.SharedPref;

/**
 * App-wide state shared by the screens. It lives in the preferences, so that every instance,
 * fragment-scoped or activity-scoped, agrees.
 */
public class MainViewModel extends AndroidViewModel {

    private final SharedPref sharedPref;

    public MainViewModel(@NonNull Application application) {
        super(application);
        sharedPref = new SharedPref(application);
    }

    /** Records whether the onboarding opens at the next start; false once the user has been through it. */
    public void prepareLaunch(Boolean show) {
        sharedPref.setPrepareLaunch(show);
    }
}
