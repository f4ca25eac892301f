/*
 * Shows the about screen: a toolbar whose back arrow closes the activity, the app's name, and the
 * build's version name followed by its version code in brackets.
 */
package com.zenmedor.periodictableatom.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenmedor.periodictableatom.BuildConfig;
import com.zenmedor.periodictableatom.R;

/**
 * About the app: its name and its version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        // The title set on the next line goes through this toolbar, so this call has to come
        // first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("About");
        ((TextView) findViewById(R.id.appName)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.version)).setText("Version " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")");
    }
}
