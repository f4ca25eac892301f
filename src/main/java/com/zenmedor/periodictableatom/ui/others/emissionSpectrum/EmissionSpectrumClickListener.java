/*
 * Handles clicks for the emission spectrum screen, acting on the fragment it was built with
 * according to its mode. It reads and writes that fragment's public fields and reaches the adapter
 * through the fragment's static getAdapter accessor.
 */
package com.zenmedor.periodictableatom.ui.others.emissionSpectrum;

import androidx.navigation.fragment.NavHostFragment;
import android.view.View;


// mode 0 navigates back, mode 1 toggles the spectrum tone
public final class EmissionSpectrumClickListener implements View.OnClickListener {

    /**
     * Typed as Object and cast on every click, so a listener built with any other type throws
     * ClassCastException when clicked.
     */
    public final Object fragment;
    public final int mode;

    public EmissionSpectrumClickListener(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                NavHostFragment.findNavController((EmissionSpectrumFragment) fragment).navigateUp();
                break;
            case 1:
                // The new tone is the opposite of the fragment's cached isLightTone. The current
                // adapter is then handed the same emissionLines list.
                if (((EmissionSpectrumFragment) fragment).isLightTone)
                    ((EmissionSpectrumFragment) fragment).mainViewModel.setLightTone(false);
                else
                    ((EmissionSpectrumFragment) fragment).mainViewModel.setLightTone(true);
                EmissionSpectrumFragment.getAdapter((EmissionSpectrumFragment) fragment).updateElements(((EmissionSpectrumFragment) fragment).emissionLines);
                break;
            default:
                // Throwing null raises a NullPointerException, so any mode other than 0 or 1 fails
                // on click.
                throw null;
        }
    }
}
