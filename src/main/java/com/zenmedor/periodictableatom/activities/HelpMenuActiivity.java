/*
 * Help screen that uses the same saved-theme selection as the other activities, sets a toolbar
 * titled Help, and fills five unit labels with HTML-formatted text. Toolbar items other than the
 * up arrow only show their title in a toast.
 */
package com.zenmedor.periodictableatom.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.Objects;

public class HelpMenuActiivity extends AppCompatActivity {

    SharedPref sharedPref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);

        // The theme is applied before super.onCreate so that the inflated layout uses it; an
        // unrecognised style value leaves the current theme in place.
        switch (sharedPref.loadThemeStyle()) {
            case "theme1":
                if (sharedPref.loadThemeDash()) {
                    this.setTheme(R.style.DarkTheme);
                } else {
                    this.setTheme(R.style.AppTheme);
                }

                break;
            case "theme2":
                if (sharedPref.loadThemeDash()) {
                    this.setTheme(R.style.DarkTheme001);

                } else {
                    this.setTheme(R.style.AppTheme001);
                }
                break;
            case "theme3":
                if (sharedPref.loadThemeDash()) {
                    this.setTheme(R.style.DarkTheme002);

                } else {
                    this.setTheme(R.style.AppTheme002);
                }
                break;

        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_menu_actiivity);
        initToolbar();
        initComponent();
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Help");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initComponent(){

        // The atomic, covalent and van der Waals radius labels share one string resource, which is
        // parsed as HTML so that any markup inside it is rendered.
        TextView pic0 = findViewById(R.id.picometer);
        pic0.setText(Html.fromHtml(getString(R.string.picometre)));

        TextView pic1 = findViewById(R.id.covalentRadius);
        pic1.setText(Html.fromHtml(getString(R.string.picometre)));

        TextView pic2 = findViewById(R.id.vanderwallsradius);
        pic2.setText(Html.fromHtml(getString(R.string.picometre)));

        TextView pic3 = findViewById(R.id.masssmagmeticsuseptibility);
        // The sup and small tags render the 3 as a small superscript, giving metre cubed per
        // kilogram.
        pic3.setText(Html.fromHtml("m<sup><small>3</small></sup>/Kg  (metre cube per Kilogram)"));

        TextView pic4 = findViewById(R.id.molarmagneticsuceptibility);
        pic4.setText(Html.fromHtml("m<sup><small>3</small></sup>/Kg  (metre cube per Kilogram)"));

    }

    /**
     * Up closes the screen; any other item shows its title in a short toast. Both paths then
     * return the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }

        return super.onOptionsItemSelected(item);
    }


}
