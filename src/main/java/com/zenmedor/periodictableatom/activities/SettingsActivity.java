/*
 * Shows the settings screen: it applies the stored theme before building the view, then wires each
 * row to a preference change, another screen or an outside app. Theme and category-info changes
 * are written to SharedPref, and then restartApp rebuilds this screen in a fresh task so the new
 * values take effect. restartApp also sets a state-changed flag. onBackPressed reads that flag,
 * reopens MainActivity once and clears it, because the restart removed the earlier screens of the
 * task.
 */
package com.zenmedor.periodictableatom.activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.zenmedor.periodictableatom.MainActivity;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.Objects;

public class SettingsActivity extends AppCompatActivity {

    SwitchCompat categeoryInfo;
    SharedPref sharedPref;
    /**
     * Order matters: the dialog maps index 0 to light and 1 to dark, so reordering these entries
     * would swap the stored flag.
     */
    CharSequence[] themeChoices = {"Light Theme ","Dark Theme "};
    /**
     * Kept as a field so the choice listener, which is built before create() runs, can dismiss the
     * dialog that contains it.
     */
    AlertDialog alertDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);
        // The stored style name picks a palette and the dark flag picks its variant, so "theme2"
        // with dark on gives DarkTheme001. A name outside the three cases calls no setTheme, which
        // leaves the theme declared for the activity. This runs before super.onCreate and
        // setContentView so that views are inflated with the chosen theme.
        switch (sharedPref.loadThemeStyle()) {
            case "theme1":
                if ((sharedPref.loadThemeDash())) {
                    setTheme(R.style.DarkTheme);}
                else{
                    setTheme(R.style.AppTheme);}
                break;
            case "theme2":
                if ((sharedPref.loadThemeDash())) {
                    setTheme(R.style.DarkTheme001);}
                else{
                    setTheme(R.style.AppTheme001);}
                break;
            case "theme3":
                if ((sharedPref.loadThemeDash())) {
                    setTheme(R.style.DarkTheme002);}
                else{
                    setTheme(R.style.AppTheme002);}
                break;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initToolbar();
        initComponent();
    }

    private void initComponent() {
        sharedPref = new SharedPref(this);
        categeoryInfo = (SwitchCompat) findViewById(R.id.categeory_info);
        TextView darkTheme = findViewById(R.id.darkModeText);
        // The row label shows the mode that is currently stored, not the one a tap would switch
        // to.
        if ((sharedPref.loadThemeDash())) {
            darkTheme.setText(R.string.dark_theme);
        } else  {
            darkTheme.setText(R.string.light_theme);

        }
        // Only the off state is applied here; the on state comes from whatever the layout declares
        // for the switch.
        if(!sharedPref.loadCategeoryInfo()) {
            categeoryInfo.setChecked(false);
        }

        // Either direction stores the new value and restarts, so every toggle rebuilds the screen
        // and marks the state as changed.
        categeoryInfo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    sharedPref.setCategeoryInfo(true);
                    restartApp();
                }else{
                    sharedPref.setCategeoryInfo(false);
                    restartApp();
                }
            }
        });


        ((LinearLayout)findViewById(R.id.upgradetopro)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who already have the pro flag get a short toast instead of the purchase
                // screen.
                if(sharedPref.loadProVersion()){
                    Toast.makeText(getApplicationContext(), "Already upgraded to pro.", Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(SettingsActivity.this, ProVersionActivity.class);
                    startActivity(intent);
                }
            }
        });
        ((LinearLayout)findViewById(R.id.rate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store app's own scheme is tried first; if no activity can handle it, the
                // same details page is opened over the web instead.
                try {
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(in);
                } catch (ActivityNotFoundException e) {
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(in);
                }
            }
        });
        ((LinearLayout)findViewById(R.id.moreapps)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same listing as the rate row, with the same web fallback.
                try {
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(in);
                } catch (ActivityNotFoundException e) {
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(in);
                }
            }
        });
        ((LinearLayout)findViewById(R.id.about)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SettingsActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) findViewById(R.id.bug)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no app handles the mail intent, the exception is caught and the tap has no
                // visible effect.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@mail.example"));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Report a bug");
                    intent.putExtra(Intent.EXTRA_TEXT, "Enter your message");
                    startActivity(intent);
                } catch(ActivityNotFoundException e) {

                }
            }
        });
        ((LinearLayout)findViewById(R.id.policy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://policy.example/privacypolicy");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        ((LinearLayout)findViewById(R.id.darkmodeLyt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDarkModeAlertDialog();
            }
        });





    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        // requireNonNull fails fast if setSupportActionBar left no action bar, and the next line
        // relies on that same instance.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Settings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    /**
     * finishAffinity closes this activity and every activity below it in the task. A new
     * SettingsActivity is then started so that its onCreate reads the freshly saved preferences.
     * The state-changed flag is stored so that leaving the new instance brings back MainActivity.
     */
    public void restartApp() {
        final Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
        finishAffinity();
        startActivity(intent);
        sharedPref.isStateChanged(true);
        finish();
    }
    @Override
    public void onBackPressed() {
        // super finishes this screen first. The flag check then decides whether the main screen
        // must be started again, because a restart cleared it from the task. Resetting the flag
        // stops later back presses from reopening it.
        super.onBackPressed();

        if (sharedPref.loadisStateChanged()){
            sharedPref.isStateChanged(false);
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
        }
    }

    private void showDarkModeAlertDialog(){
        AlertDialog.Builder dialogBuilder;
        int selectedItem;
        // Reloaded so that the preselected item matches the latest stored flag: 1 when dark, 0
        // when light.
        sharedPref = new SharedPref(this);
        if((sharedPref.loadThemeDash())){
            selectedItem = 1;
            dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        }else {
            selectedItem = 0;
            dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        }
        dialogBuilder.setTitle("Select Theme");
        dialogBuilder.setSingleChoiceItems(themeChoices, selectedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Tapping the item that is already selected still stores the value and restarts
                // the screen.
                switch (i){
                    case 0:
                        sharedPref.setThemeDash(false);
                        restartApp();
                        break;
                    case 1:
                        sharedPref.setThemeDash(true);
                        restartApp();
                        break;
                }
                alertDialog.dismiss();
            }
        });
        alertDialog = dialogBuilder.create();
        alertDialog.show();
    }


}
