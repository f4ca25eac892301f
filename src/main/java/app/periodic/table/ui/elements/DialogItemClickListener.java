package app.periodic.table.ui.elements;

import android.app.Dialog;
import android.view.View;

import com.zenmedor.periodictableatom.ui.elementList.ElementListFragment;

/**
 * A row of the element list's property dialog: the row's tag is the property's code; the list shows it.
 */
public class DialogItemClickListener implements View.OnClickListener {

    private final ElementListFragment fragment;
    private final Dialog dialog;

    public DialogItemClickListener(ElementListFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int code = Integer.parseInt((String) v.getTag());
        fragment.sortMode = code;
        fragment.observeSortOrder(code);
        dialog.dismiss();
    }
}
