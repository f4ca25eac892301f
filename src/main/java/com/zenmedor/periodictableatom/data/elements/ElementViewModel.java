package com.zenmedor.periodictableatom.data.elements;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenmedor.periodictableatom.data.search.SearchElementViewModel;

/**
 * The elements as the element pictures know them: the same list as the search's.
 */
public class ElementViewModel extends SearchElementViewModel {

    public ElementViewModel(@NonNull Application application) {
        super(application);
    }
}
