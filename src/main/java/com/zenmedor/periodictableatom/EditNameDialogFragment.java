/*
 * Dialog that shows the fragment_edit_name layout, takes its title from a "title" argument, and
 * opens with its text field focused and the keyboard shown. newInstance puts the title into the
 * arguments bundle. onCreateView inflates the layout. onViewCreated then finds the field, reads
 * the arguments to set the title, and requests focus, so it relies on arguments having been set.
 */
package com.zenmedor.periodictableatom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

public class EditNameDialogFragment extends DialogFragment {
    private EditText mEditText;


    /**
     * The framework re-creates fragments through this public no-argument constructor, so no state
     * may depend on constructor parameters.
     */
    public EditNameDialogFragment()
    {

    }


    /**
     * Storing the title in the arguments bundle instead of a field lets it survive the framework
     * re-creating the fragment.
     */
    public static EditNameDialogFragment newInstance(String title) {
        EditNameDialogFragment frag = new EditNameDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_edit_name, container);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Get field from view
        mEditText = (EditText) view.findViewById(R.id.txt_your_name);
        // Fetch arguments from bundle and set title
        String title = getArguments().getString("title", "Enter Name");
        getDialog().setTitle(title);
        // Show soft keyboard automatically and request focus to field
        mEditText.requestFocus();
        // STATE_VISIBLE asks the window to show the keyboard once it gains focus, which works
        // together with the requestFocus call just before.
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
