package com.zenmedor.periodictableatom.data.search;

import android.app.Application;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.ArrayList;
import java.util.List;

/**
 * The 118 elements, in atomic-number order, from the database; shared by the screens of the activity.
 */
public class SearchElementViewModel extends AndroidViewModel {

    private final MutableLiveData<List<SearchElement>> elements = new MutableLiveData<>();

    /** The same list, under the names other screens read. */
    public final LiveData<List<SearchElement>> searchResults = elements;
    public final LiveData<List<SearchElement>> elementsLiveData = elements;
    public final LiveData<List<SearchElement>> spectrumLiveData = elements;

    public SearchElementViewModel(@NonNull Application application) {
        super(application);
        List<SearchElement> list = new ArrayList<>();
        try (DatabaseHelper helper = new DatabaseHelper(application);
             Cursor c = helper.getReadableDatabase().rawQuery(
                     "SELECT atomic_no, symbol, element_name, element_type, atomic_weight FROM elements ORDER BY atomic_no", null)) {
            while (c.moveToNext()) {
                list.add(new SearchElement(c.getInt(0) - 1, c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        elements.setValue(list);
    }

    public LiveData<List<SearchElement>> getElements() {
        return elements;
    }

    /** Whether the pro features are locked, as the preferences say now. */
    public boolean getLocker() {
        return !new SharedPref(getApplication()).loadProVersion();
    }
}
