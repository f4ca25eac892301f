/*
 * Runs as a started foreground service with a minimal-priority ongoing notification, and applies a
 * stored launcher icon choice when the user removes the app's task. onStartCommand must run first
 * to put the service in the foreground, so that it is still running when the task goes away.
 * onTaskRemoved then reads the value stored under setelweIconKey, enables exactly one of four
 * launcher activity aliases for each known value, disables the rest, and stops the service. Unlike
 * ExampleService, it switches on this key rather than the VIP key and shows no toast.
 */
package com.zenmedor.periodictableatom.helpers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.periodic.table.AltLauncherIconAlias
import app.periodic.table.AltLauncherIconAlias2
import app.periodic.table.AltLauncherIconAlias3
import app.periodic.table.LauncherIconAlias

/**
 * Keeps no fields; each callback reads everything it needs at the moment it runs.
 */
class ExampleService2 : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null // binding is not supported
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only prepares the foreground notification and returns; the icon switch waits for
     * onTaskRemoved, which the system calls only while this service is running.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // check if sdk version is android oreo or above; if it is then create a notification channel
        // and pass its id into the builder
        val CHANNEL_ID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "my_service"
            // The minimum importance keeps the notification in the shade and silent.
            val channel = NotificationChannel(channelId, "My Background Service",
                NotificationManager.IMPORTANCE_MIN)
            channel.lightColor = Color.BLUE
            // Private lock screen visibility hides the title and text on a secure lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

           val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Registering the same channel id again leaves a single channel, so every start can
            // run this step.
            notificationManager.createNotificationChannel(channel)
            channelId
        } else {
          "" // below android oreo the channel id is an empty string
        }
        val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
        // Marked ongoing so the user cannot swipe the notification away while the service is in
        // the foreground.
        val notification = notificationBuilder.setOngoing(true)
            .setSmallIcon(android.R.drawable.btn_plus)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setContentTitle("Vip icon setup")
            .setContentText("Close your app to apply app icon changes")
            .setSmallIcon(android.R.drawable.sym_def_app_icon)
            .build()
        startForeground(101, notification) // run as a foreground service with this notification id and notification
        return START_NOT_STICKY // if the android system kills the service then the service isn't restarted
        // if we want the service to be restarted then change it to START_STICKY
    }

    /**
     * The system calls this when the user removes a task from this app while the service is alive,
     * which is when the new icon is applied.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        // Opens the same file that the default shared preferences API uses, named after the
        // package.
        val prefsManager = applicationContext.getSharedPreferences(
            applicationContext.packageName + "_preferences", Context.MODE_PRIVATE)
        val darkThemeKey = "example.sampleauthor.DARK_STATUS"
        val vipIconKey = "example.sampleauthor.VIP_Status"
        val setelweIconKey = "example.sampleauthor.SETELWE_VDKE"

        val darkThemeStatus: Int = prefsManager.getInt(darkThemeKey, 0)
        val vipThemeStatus: Int = prefsManager.getInt(vipIconKey, 1)
        // Defaults to 1 when the key has never been written, which selects LauncherIconAlias
        // below.
        val setelweThemeStatus: Int = prefsManager.getInt(setelweIconKey, 1)

        // Each branch turns off three aliases and turns on the fourth. For example, a stored 4
        // disables AltLauncherIconAlias, LauncherIconAlias and AltLauncherIconAlias2 and enables
        // AltLauncherIconAlias3. Values outside 1 to 4 match nothing and change no alias.
        when (setelweThemeStatus) {
            1 -> {
                // DONT_KILL_APP keeps the app's process alive while its component states change.
                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, AltLauncherIconAlias::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, AltLauncherIconAlias2::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, AltLauncherIconAlias3::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, LauncherIconAlias::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

            }

            2 ->{
                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, LauncherIconAlias::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)

                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, AltLauncherIconAlias2::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)

                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, AltLauncherIconAlias3::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)

                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, AltLauncherIconAlias::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

            }

            3->{

                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, AltLauncherIconAlias::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, LauncherIconAlias::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)

                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, AltLauncherIconAlias3::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)

                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, AltLauncherIconAlias2::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

            }

            4 -> {
                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, AltLauncherIconAlias::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, LauncherIconAlias::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)

                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, AltLauncherIconAlias2::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)

                this.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, AltLauncherIconAlias3::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

            }

        }
        // Stopped on every path, even when no branch matched, which also takes down the foreground
        // notification.
        stopSelf()
    }

}
