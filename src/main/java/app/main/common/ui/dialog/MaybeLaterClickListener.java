package app.main.common.ui.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * "Maybe later" in the upgrade dialog: closes the dialog.
 */
public class MaybeLaterClickListener implements View.OnClickListener {

    private final Dialog dialog;

    public MaybeLaterClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
