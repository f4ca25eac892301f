package com.zenmedor.periodictableatom.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmedor.periodictableatom.fragments.TableFragment;

/**
 * The older version's home: it shows the older periodic table, under the tag "one" that the table's
 * property dialog (MyDialogFragment) looks it up by.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TableFragment(), "one").commit();
        }
    }

    /** Called as the table starts. This home puts no intro in front of the table, so there is none to close. */
    public void closeIntro() {
    }
}
