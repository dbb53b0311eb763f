/*
 * Acts on two intent actions. The start action creates the notification channel where the platform
 * needs one, then moves the service into the foreground with an ongoing notification. The stop
 * action removes that notification and stops the service. Any other action, or a null intent, does
 * nothing.
 */
package com.quanoro.application.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.quanoro.tvsound.demo.R

/** Keeps the app in the foreground with a notification while the effects are powered on. */
class NotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "com.example.notificationservice.action.startforeground" -> {
                // Notification channels exist from API 26 on; creating a channel that already
                // exists leaves it as it is.
                if (Build.VERSION.SDK_INT >= 26) {
                    getSystemService(NotificationManager::class.java).createNotificationChannel(
                        NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
                    )
                }
                val notification = NotificationCompat.Builder(this, CHANNEL)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.notification_text))
                    .setOngoing(true)
                    .build()
                // A repeated start action posts again under the same id 1, which replaces the
                // notification instead of adding a second one.
                startForeground(1, notification)
            }
            "com.example.notificationservice.action.stopforeground" -> {
                stopForeground(true)
                stopSelf()
            }
        }
        // START_NOT_STICKY: if the system kills the service, it is not restarted until another
        // start intent arrives.
        return START_NOT_STICKY
    }

    companion object {
        const val CHANNEL = "effects"
    }
}
