/*
 * Shows a zoomable image of the element named in the launching intent's "name" extra, with that
 * name as the toolbar title. The drawable is found at runtime by the lower-cased name, and a
 * "noimage" drawable is shown when none matches. The saved theme is applied before super.onCreate.
 */
package com.zenmedor.periodictableatom.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jsibbold.zoomage.ZoomageView;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.Objects;

public class ElementImageActivity extends AppCompatActivity {
    SharedPref sharedPref;

    @Override
          protected void onCreate(Bundle savedInstanceState) {
                      // Applied before super.onCreate so the layout inflates with the chosen
                      // style; an unknown style key keeps the manifest theme.
                      sharedPref = new SharedPref(this);
                      switch (sharedPref.loadThemeStyle()) {
                          case "theme1":
                                  if (sharedPref.loadThemeDash()) {
                                          setTheme(R.style.DarkTheme);
                                      } else {
                            setTheme(R.style.AppTheme);
                                    }
                       break;
                     case "theme2":
                          if (sharedPref.loadThemeDash()) {
                                  setTheme(R.style.DarkTheme001);
                              } else {
                                  setTheme(R.style.AppTheme001);
                          }
                       break;
                  case "theme3":
                          if (sharedPref.loadThemeDash()) {
                                   setTheme(R.style.DarkTheme002);
                               } else {
                        setTheme(R.style.AppTheme002);
                          }
                  break;
           }
            super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_element_image);
        initToolbar();



   }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_white);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
         // The caller is expected to put the element name under the "name" key.
         final Bundle data = getIntent().getExtras();

        //getting the name
        String na = null;
        if (data != null) {
            na = (String)data.get("name");
        }

        // Expects a non-empty name; for example, "iRON" becomes "Iron".
        String sName = na.substring(0,1).toUpperCase()+na.substring(1).toLowerCase(); // first letter uppercase and other lowercase
        getSupportActionBar().setTitle(sName);


        // getting image from drawable dynamically

        String name = na.toLowerCase();
        // Builds a package:type/entry resource name; "Iron" gives the entry "iron" in drawable.
        String path = "com.zenmedor.periodictableatom:drawable/"+name+"";
        // getIdentifier returns 0 when no drawable has that name.
        int resImage = getResources().getIdentifier(path,null,null);

        ZoomageView myZoomageView = findViewById(R.id.myZoomageView);
        // A resource id of 0 leaves the view with no drawable, which the check below detects.
        myZoomageView.setImageResource(resImage);
        int noImage = getResources().getIdentifier("com.zenmedor.periodictableatom:drawable/noimage",null,null);
        // Falls back to the "noimage" drawable when no image matched the name.
        if (myZoomageView.getDrawable() == null) {
            myZoomageView.setImageResource(noImage);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated shows no menu items, so the toolbar carries only
        // the title and up arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the viewer; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
