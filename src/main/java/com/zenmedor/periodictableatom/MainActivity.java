/*
 * Applies the saved night mode and splash theme, then posts StartHomeRunnable, given this
 * activity, to the main thread with a 100 ms delay. The first onResume only sets hasResumed; each
 * later resume starts HomeActivity in a fresh task.
 */
package com.zenmedor.periodictableatom;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.Visibility;

import com.zenmedor.periodictableatom.ui_.HomeActivity;

import app.periodic.table.StartHomeRunnable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.transition.platform.MaterialFadeThrough;

public final class MainActivity extends AppCompatActivity {

    /**
     * Set at the end of onResume and read before that, so only the second and later resumes launch
     * HomeActivity.
     */
    public boolean hasResumed;


    @Override // android.app.Activity
    public void onCreate (Bundle savedInstanceState) {

        // The MaterialFadeThrough transition becomes the window exit transition and applies only to the
        // a_container view.
        Visibility fade = new MaterialFadeThrough();
        fade.addTarget(R.id.a_container);

        getWindow().setExitTransition(fade);

        SharedPreferences myPreferences =
                getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);

        // Missing keys default to dark mode 0 and VIP mode 1, so a fresh install gets night mode
        // off and SplashTheme.
        int darkMode = myPreferences.getInt("example.sampleauthor.DARK_STATUS", 0);
        int vipMode = myPreferences.getInt("example.sampleauthor.VIP_Status", 1);
        myPreferences.getInt("example.sampleauthor.SETELWE_VDKE", 1);

        // Apply the saved night mode and the matching splash theme
        switch (darkMode){
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                // VIP values 1 and 3 pick the plain splash; any other value, such as 2, picks the
                // VIP one.
                if(vipMode == 3 || vipMode == 1){
                    this.setTheme(R.style.SplashTheme);
                }else{
                    this.setTheme(R.style.SplashThemeVip);
                }
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                if(vipMode == 3 || vipMode == 1){
                    this.setTheme(R.style.SplashThemeDark);
                }else{
                    this.setTheme(R.style.SplashThemeVipDark);
                }
                break;
            // Mode 2 follows the system and sets no splash theme; a value outside 0 to 2 changes
            // neither setting.
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;

        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new StartHomeRunnable(this), 100L);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(hasResumed) {
            Intent i = new Intent(this, HomeActivity.class);
            // CLEAR_TASK with NEW_TASK finishes every activity in the current task, this one
            // included, before HomeActivity starts.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
        hasResumed = true;
    }
}
