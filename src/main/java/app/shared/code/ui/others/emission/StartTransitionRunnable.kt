package app.shared.code.ui.others.emission

import com.zenmedor.periodictableatom.ui.others.emissionSpectrum.EmissionSpectrumFragment

/**
 * Starts the enter transition that the fragment postponed until its list was laid out.
 */
class StartTransitionRunnable(private val fragment: EmissionSpectrumFragment) : Runnable {

    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
