/*
 * Runs as a started foreground service that keeps a minimal-priority ongoing notification up, and
 * does its real work when the user removes the app's task. At that point it reads an icon choice
 * from shared preferences and switches which of four launcher activity aliases is enabled.
 * onStartCommand must run first, because it puts the service in the foreground so that the service
 * is still running when the task goes away. onTaskRemoved then enables exactly one alias for each
 * known choice, disables the other three, and stops the service. In night mode it also shows a
 * short toast before switching.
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
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.widget.Toast
import androidx.core.app.NotificationCompat
import app.periodic.table.AltLauncherIconAlias
import app.periodic.table.AltLauncherIconAlias2
import app.periodic.table.AltLauncherIconAlias3
import app.periodic.table.LauncherIconAlias

/**
 * Holds no fields, so every value it uses is read fresh inside each callback and nothing carries
 * over between starts.
 */
class ExampleService : Service() {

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
     * Builds the notification that startForeground needs and moves the service to the foreground.
     * It does no icon work itself, but the service has to be running for onTaskRemoved to be
     * called at all.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // check if sdk version is android oreo or above; if it is then create a notification channel
        // and pass its id into the builder
        val CHANNEL_ID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "my_service"
            // IMPORTANCE_MIN shows the notification only in the shade, with no sound.
            val channel = NotificationChannel(channelId, "My Background Service",
                NotificationManager.IMPORTANCE_MIN)
            channel.lightColor = Color.BLUE
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

           val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists adds no second channel, so repeating this
            // on every start still leaves a single channel.
            notificationManager.createNotificationChannel(channel)
            channelId
        } else {
          "" // below android oreo the channel id is an empty string
        }
        val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
        // setOngoing keeps the user from swiping the notification away while it is shown.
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
     * Called when the user removes one of this app's tasks while the service runs. This is the
     * step the notification text asks the user to trigger by closing the app.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        // The name packageName + "_preferences" is the file the default shared preferences use, so
        // this reads the same values that API stores.
        val prefsManager = applicationContext.getSharedPreferences(
            applicationContext.packageName + "_preferences", Context.MODE_PRIVATE)
        val darkThemeKey = "example.sampleauthor.DARK_STATUS"
        val vipIconKey = "example.sampleauthor.VIP_Status"
        val setelweIconKey = "example.sampleauthor.SETELWE_VDKE"

        val darkThemeStatus: Int = prefsManager.getInt(darkThemeKey, 0)
        // Falls back to 1 when the key is absent, so a fresh install ends up with
        // LauncherIconAlias enabled.
        val vipThemeStatus: Int = prefsManager.getInt(vipIconKey, 1)
        val setelweThemeStatus: Int = prefsManager.getInt(setelweIconKey, 1)
        // Masking uiMode keeps only the night bits, so the check below sees YES, NO or UNDEFINED
        // whatever the other mode flags are.
        val nightModeFlags = resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK

        // Only night mode shows the toast; any other value leaves this when without doing
        // anything.
        when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES->{
                Toast.makeText(applicationContext, "srhdhhd",Toast.LENGTH_SHORT).show()
            }
        }
        // Each branch enables one alias and disables the other three, so exactly one of the four
        // ends enabled. For example, a stored 3 disables AltLauncherIconAlias, LauncherIconAlias
        // and AltLauncherIconAlias3 and enables AltLauncherIconAlias2. Any value outside 1 to 4
        // matches no branch and leaves every alias as it was.
        when (vipThemeStatus) {
            1 -> {
                // DONT_KILL_APP stops the package manager from killing the app's process when this
                // component's state changes.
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
        // Runs whatever value was stored, including one that matched no branch. Stopping a
        // foreground service also removes its notification.
        stopSelf()
    }

}
