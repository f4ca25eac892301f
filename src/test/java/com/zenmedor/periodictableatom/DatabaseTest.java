/*
 * Checks that DatabaseHelper's getters return rows whose columns sit at the positions the screens
 * read, using known values from the bundled database under Robolectric. openDataBase runs before
 * any getter. The element table is checked cell by cell on one row, each other list through
 * first() on its first row, and the glossary with a direct SQL query.
 */
package com.zenmedor.periodictableatom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.zenmedor.periodictableatom.helper.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /** The first row of a cursor, by column index. */
    private static String[] first(Cursor cursor) {
        // Fails the test on an empty result; without it, getString on an unpositioned cursor would
        // throw instead.
        assertTrue(cursor.moveToFirst());
        String[] row = new String[cursor.getColumnCount()];
        for (int i = 0; i < row.length; i++) row[i] = cursor.getString(i);
        // The cursor is closed here, so callers can pass a getter's cursor inline without keeping
        // a reference. Each call runs its own query, so reading getNameReactionsData twice opens
        // two cursors.
        cursor.close();
        return row;
    }

    @Test
    public void gettersReturnTheColumnsTheirReadersExpect() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.openDataBase();

        Cursor elements = db.getElementsData();
        assertEquals(118, elements.getCount());
        // Zero-based position 25 is the 26th row, and its column 0 holds atomic number "26".
        elements.moveToPosition(25);
        assertEquals("26", elements.getString(0));
        assertEquals("Fe", elements.getString(1));
        assertEquals("Iron", elements.getString(2));
        assertEquals("Transition metal", elements.getString(4));
        assertEquals("55.845", elements.getString(18));
        assertEquals("[Ar] 3d6 4s2", elements.getString(19));
        assertEquals("Solid", elements.getString(25));
        assertEquals("1.83", elements.getString(49));
        assertEquals("No", elements.getString(52));
        assertEquals("https://en.wikipedia.org/wiki/Iron", elements.getString(61));
        elements.close();

        // electrochemical series: symbol, half reaction, element, volts
        String[] series = first(db.getElectroSeries());
        assertEquals("Li", series[0]);
        assertEquals("Lithium", series[2]);
        assertEquals("-3.04", series[3]);
        // the other lists: column 1 is the entry's name
        assertEquals("acid", first(db.getAllData())[1]);
        assertEquals("Aldol Condensation", first(db.getNameReactionsData())[1]);
        assertEquals("aldol_reaction", first(db.getNameReactionsData())[3]);
        assertEquals("alcohol", first(db.getFunctionalGroupData())[1]);
        assertEquals("-ol", first(db.getFunctionalGroupData())[5]);
        assertEquals("Avogadro constant", first(db.getGeneralConstants())[1]);
        assertEquals("pa_naphthalene", first(db.getPolyaromaticCarbon())[1]);
        assertEquals("Ammonium", first(db.getPolyAtomicIons())[1]);
        assertEquals("4.184 J/(g K)", first(db.getSpecificHeat())[2]);
        assertEquals("Ideal gas law", first(db.getFormulaData())[1]);
        // Only checks that column 2 of the first fact is non-empty, not its wording.
        assertTrue(first(db.getElelmentFacts())[2].length() > 0);

        // The glossary has no getter here, so the helper's database is queried directly. The bound
        // "cat%" matches topics that start with "cat", and SQLite's LIKE ignores ASCII case.
        Cursor glossary = db.getWritableDatabase().rawQuery("SELECT * FROM glossary WHERE topic LIKE ?", new String[]{"cat%"});
        assertEquals(2, glossary.getCount());
        glossary.close();
    }
}
