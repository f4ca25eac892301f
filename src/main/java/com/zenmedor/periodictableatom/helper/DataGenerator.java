package com.zenmedor.periodictableatom.helper;

import android.content.Context;
import android.content.res.Resources;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.Social;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists that the older screens show, made from the app's element arrays.
 */
public class DataGenerator {

    /** The 118 elements, in atomic-number order: weight, name, symbol, atomic number and category code. */
    public static List<Social> getSocialData101(Context ctx) {
        Resources res = ctx.getResources();
        String[] weights = res.getStringArray(R.array.atomicweight);
        String[] names = res.getStringArray(R.array.element_name);
        String[] symbols = res.getStringArray(R.array.element_symbol);
        String[] numbers = res.getStringArray(R.array.element_atomic_no);
        String[] types = res.getStringArray(R.array.element_type);
        List<Social> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            items.add(new Social(weights[i], names[i], symbols[i], numbers[i], types[i]));
        }
        return items;
    }
}
