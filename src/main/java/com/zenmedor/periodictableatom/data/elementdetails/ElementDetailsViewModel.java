package com.zenmedor.periodictableatom.data.elementdetails;

import android.app.Application;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenmedor.periodictableatom.helper.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The elements with all their properties, in atomic-number order, and the state the details screens share.
 */
public class ElementDetailsViewModel extends AndroidViewModel {

    private final MutableLiveData<List<ElementData>> data = new MutableLiveData<>();

    public final LiveData<List<ElementData>> elements = data;
    /** The same list, under the name the element list reads. */
    public final LiveData<List<ElementData>> elementDataList = data;

    /** Which header the details screen showed on the last scroll: the toolbar or the close button. */
    public boolean isTitleBarShown = true;
    public boolean isTitleBarHidden = false;
    /** Set when the details screen should come back with its toolbar. */
    public boolean showToolbarOnResume;
    public boolean updateUI;
    public boolean showDetails;

    public ElementDetailsViewModel(@NonNull Application application) {
        super(application);
        List<ElementData> list = new ArrayList<>();
        try (DatabaseHelper helper = new DatabaseHelper(application); Cursor c = helper.getElementsData()) {
            while (c.moveToNext()) {
                Map<String, String> row = new HashMap<>();
                for (int i = 0; i < c.getColumnCount(); i++) row.put(c.getColumnName(i), c.getString(i));
                list.add(new ElementData(row));
            }
        }
        data.setValue(list);
    }
}
