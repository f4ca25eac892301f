/*
 * Runs as a started, unbound service whose only work happens when the app's task is removed. It
 * reads upgradedKey through a LiveData view, enables one of two launcher aliases while disabling
 * the other, and then stops itself.
 */
package com.zenmedor.periodictableatom.helpers;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import app.periodic.table.AltLauncherIconAlias;
import app.periodic.table.LauncherIconAlias;
import app.periodic.table.prefs.AppIconHelper;

import androidx.lifecycle.FlowLiveDataConversions;

public final class ChangeAppIconService extends Service {

    /**
     * Source of upgradedKey, the flag that decides which launcher alias stays enabled.
     */
    public final AppIconHelper iconPreferences = new AppIconHelper(this);

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }

    @Override // android.app.Service
    public void onTaskRemoved(Intent rootIntent) {
        String TAG = "DATdfldbslslvsE";
        Log.d(TAG, "dsvssdsbmsfbbmdbm");
        // Swap which launcher alias is enabled
        if (Boolean.TRUE.equals(FlowLiveDataConversions.asLiveData(this.iconPreferences.upgradedKey).getValue())) {
            // The TRUE branch leaves only LauncherIconAlias enabled.
            getPackageManager().setComponentEnabledSetting(
                    new ComponentName(this, AltLauncherIconAlias.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            // DONT_KILL_APP asks the package manager not to kill the app's process for this
            // component change.
            getPackageManager().setComponentEnabledSetting(
                    new ComponentName(this, LauncherIconAlias.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            Toast.makeText(this, String.valueOf(FlowLiveDataConversions.asLiveData(iconPreferences.upgradedKey).getValue()),
                    Toast.LENGTH_SHORT).show();
        } else {
            getPackageManager().setComponentEnabledSetting(new ComponentName(this, LauncherIconAlias.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            getPackageManager().setComponentEnabledSetting(new ComponentName(this, AltLauncherIconAlias.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        }
        // Stops the service once the aliases are swapped, since nothing else keeps it running.
        stopSelf();
    }
}
