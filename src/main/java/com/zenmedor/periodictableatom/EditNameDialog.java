/*
 * Shows a dialog built from the fragment_edit_name layout, with its window set to resize when the
 * soft keyboard opens.
 */
package com.zenmedor.periodictableatom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public class EditNameDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Because container is passed without an attach flag, the inflater attaches the new view
        // to container whenever container is non-null.
        View view = inflater.inflate(R.layout.fragment_edit_name, container);

        return view;

    }
}
