package app.main.common.ui.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.zenmedor.periodictableatom.R;

/**
 * The upgrade button of the upgrade dialog: closes the dialog and opens the upgrade screen.
 */
public class UpgradeClickListener implements View.OnClickListener {

    private final Fragment fragment;
    private final Dialog dialog;

    public UpgradeClickListener(Fragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        NavHostFragment.findNavController(fragment).navigate(R.id.upgradeToProFragment);
    }
}
