/*
 * Shows the emission spectrum picture for the element named in the launching intent, full screen
 * under a black toolbar. onCreate picks a theme from the saved style and dark flag before the
 * window is built. initToolbar then sets up the toolbar and also loads the image by resource name,
 * falling back to a generic spectrum picture when no drawable matches that name.
 */
package com.zenmedor.periodictableatom.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.Locale;
import java.util.Objects;

public class EmissionSpectrumImageActivity extends AppCompatActivity {
    SharedPref sharedPref;

    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);

        // setTheme has to run before super.onCreate and setContentView so the chosen style applies
        // to the inflated views. A saved style that matches none of the three cases leaves the
        // activity's default theme in place.
        switch (sharedPref.loadThemeStyle()) {
            case "theme1":
                if (sharedPref.loadThemeDash())
                    setTheme(R.style.DarkTheme);
                else
                    setTheme(R.style.AppTheme);
                break;
            case "theme2":
                if (sharedPref.loadThemeDash())
                    setTheme(R.style.DarkTheme001);
                else
                    setTheme(R.style.AppTheme001);
                break;
            case "theme3":
                if (sharedPref.loadThemeDash())
                    setTheme(R.style.DarkTheme002);
                else
                    setTheme(R.style.AppTheme002);
                break;
        }

        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so the no-title and
        // fullscreen requests come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_emission_spectrum_image);
        initToolbar();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The dark flag only picks the back arrow drawable; the title and background colours are
        // fixed white on black for every theme.
        if (sharedPref.loadThemeDash()) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_wwwwwwww);
        }
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Emission Spectrum");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setBackgroundColor(Color.parseColor("#000000"));

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The "elep" extra names a drawable. It is lowercased because Android resource names are
        // lowercase, in the root locale so that an I stays an i whatever the device's language.
        String image_id_name = extras.getString("elep").toLowerCase(Locale.ROOT);

        // getIdentifier resolves the drawable by name at run time and returns 0 when none has that
        // name; for example an extra of "Na" looks up drawable/na.
        @SuppressLint("DiscouragedApi")
        int id = getResources().getIdentifier("com.zenmedor.periodictableatom:drawable/" + image_id_name, null, null);
        ImageView imageView = findViewById(R.id.element_image);
        imageView.setImageResource(id);
        id = getResources().getIdentifier("com.zenmedor.periodictableatom:drawable/unknown_spectrum", null, null);
        // An id of 0 leaves the image view without a drawable, which this null check detects so
        // that unknown_spectrum is shown instead.
        if (Objects.equals(imageView.getDrawable(), null)) {
            imageView.setImageResource(id);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
