/*
 * Exposes the upgrade flag as a StateFlow. Its value is read fresh from SharedPref every time it
 * is asked for. Collecting it listens to the default preferences file. It sends the current flag
 * first, then sends the flag again after each preference change, and drops values that repeat the
 * last one.
 */
package app.periodic.table.prefs

import android.content.Context
import android.content.SharedPreferences
import com.zenmedor.periodictableatom.helper.SharedPref
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * What the app-icon services read: whether the app is upgraded.
 */
class AppIconHelper(private val context: Context) {

    /** The upgrade state kept in the preferences; its value is read when asked for, not when this is made. */
    @JvmField
    val upgradedKey: StateFlow<Boolean> = UpgradedState()

    /**
     * StateFlow is not stable for inheritance, so implementing it needs this opt-in.
     */
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    private inner class UpgradedState : StateFlow<Boolean> {
        // Each read builds a new SharedPref and loads the flag from storage again.
        override val value: Boolean
            get() = SharedPref(context).loadProVersion()

        override val replayCache: List<Boolean>
            get() = listOf(value)

        // Returns Nothing, so collect never ends normally. If the upstream flow completes,
        // awaitCancellation suspends until the collector is cancelled.
        override suspend fun collect(collector: FlowCollector<Boolean>): Nothing {
            callbackFlow {
                // packageName + "_preferences" is the name of the default shared preferences file.
                val preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
                // Any key change triggers a re-read of the flag. distinctUntilChanged then drops
                // the ones that did not change it.
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(value) }
                // Sends the current flag before registering, so the collector gets a value at
                // once.
                trySend(value)
                preferences.registerOnSharedPreferenceChangeListener(listener)
                // Keeps the flow open, and removes the listener when collection is cancelled.
                awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }.distinctUntilChanged().collect(collector)
            awaitCancellation()
        }
    }
}
