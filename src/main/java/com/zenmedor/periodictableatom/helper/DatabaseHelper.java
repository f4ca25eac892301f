/*
 * Opens the SQLite database periodictable.db, building it on its first open by running the asset
 * script line by line, and hands out cursors over its tables. Each getter runs a query on the
 * readable database and returns the cursor. The caller must close that cursor before it closes the
 * helper, as the callers in this code do with try-with-resources.
 */
package com.zenmedor.periodictableatom.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The app's one database. It is created from the SQL asset databases/periodictable.sql the first time it is
 * opened; each statement of that file stands on one line.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "periodictable.db";
    private static final String SCRIPT = "databases/periodictable.sql";

    private final Context context;

    public DatabaseHelper(Context context) {
        // With the version fixed at 1, onUpgrade is not called, and an edited script does not
        // rebuild a database that already exists, because onCreate runs only when the database is
        // first created.
        super(context, DATABASE_NAME, null, 1);
        // Only the application context is kept, so a helper that is held longer keeps no activity
        // alive, and onCreate can still open the asset.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(SCRIPT), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Blank lines and lines starting with -- are skipped. A statement spread over
                // several lines would reach execSQL in pieces and fail.
                if (!line.isEmpty() && !line.startsWith("--")) db.execSQL(line);
            }
        } catch (IOException e) {
            // Wrapping the exception in an unchecked one lets it leave onCreate, which cannot
            // throw IOException.
            throw new IllegalStateException("The database script " + SCRIPT + " can't be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // one version so far
    }

    /** Opens the database, creating it on the first call. */
    public void openDataBase() {
        // Opening the database for writing is what runs onCreate the first time. The returned
        // database is not kept here, because the helper holds it open itself.
        getWritableDatabase();
    }

    private Cursor all(String table) {
        // A table name can't be bound as a query argument, so it goes into the SQL text. With no
        // ORDER BY, the rows come back in the order SQLite gives.
        return getReadableDatabase().rawQuery("SELECT * FROM " + table, null);
    }

    /** All elements, in atomic-number order. */
    public Cursor getElementsData() {
        // Unlike the other getters, this one fixes the row order, so row i is the element with the
        // i-th lowest atomic number.
        return getReadableDatabase().rawQuery("SELECT * FROM elements ORDER BY atomic_no", null);
    }

    public Cursor getElectroSeries() {
        return all("electro_chemical_series");
    }

    public Cursor getElelmentFacts() {
        return all("element_facts");
    }

    public Cursor getFunctionalGroupData() {
        return all("functional_groups");
    }

    public Cursor getGeneralConstants() {
        return all("general_constants");
    }

    /** The glossary. */
    public Cursor getAllData() {
        return all("glossary");
    }

    public Cursor getNameReactionsData() {
        return all("name_reactions");
    }

    public Cursor getPolyaromaticCarbon() {
        return all("poly_aromatic_carbons");
    }

    public Cursor getPolyAtomicIons() {
        return all("poly_atomic_ions");
    }

    public Cursor getSpecificHeat() {
        return all("specific_heat");
    }

    public Cursor getFormulaData() {
        return all("useful_formulas");
    }
}
