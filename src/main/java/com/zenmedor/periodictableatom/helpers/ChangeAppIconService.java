package com.zenmedor.periodictableatom.helpers;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import app.periodic.table.AltLauncherIconAlias;
import app.periodic.table.LauncherIconAlias;
import app.periodic.table.prefs.AppIconHelper;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAppIconService extends Service {

    public final AppIconHelper iconPreferences = new AppIconHelper(this);

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override // android.app.Service
    public void onTaskRemoved(Intent rootIntent) {
        // This runs when the app's task is removed. It swaps the launcher aliases once and then
        // stops.
        String TAG = "DATdfldbslslvsE";
        Log.d(TAG, "dsvssdsbmsfbbmdbm");
        // Swap which launcher alias is enabled
        if (Intrinsics.areEqual((Boolean) FlowLiveDataConversions.asLiveData(this.iconPreferences.upgradedKey).getValue(), Boolean.TRUE)) {
            // State 2 disables a component and state 1 enables it; flag 1 keeps the process alive.
            // The TRUE branch leaves only LauncherIconAlias enabled.
            getPackageManager().setComponentEnabledSetting(
                    new ComponentName(this, AltLauncherIconAlias.class),
                    2,
                    1);
            getPackageManager().setComponentEnabledSetting(
                    new ComponentName(this, LauncherIconAlias.class),
                    1,
                    1);
            Toast.makeText(this, String.valueOf(FlowLiveDataConversions.asLiveData(iconPreferences.upgradedKey).getValue()),
                    Toast.LENGTH_SHORT).show();
        } else {
            // Otherwise only AltLauncherIconAlias is left enabled.
            getPackageManager().setComponentEnabledSetting(new ComponentName(this, LauncherIconAlias.class),
                    2,
                    1);
            getPackageManager().setComponentEnabledSetting(new ComponentName(this, AltLauncherIconAlias.class),
                    1,
                    1);
        }
        // The service stops after one swap, so each start makes one change.
        stopSelf();
    }
}
