package com.prirezo.app.service.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.SpannableString
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.prirezo.app.R
import app.auth.SessionPreferences
import com.prirezo.app.ui.activity.detail_notify.FenvoRixActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.useinsider.insider.Insider
import app.service.NotifyServiceBase
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class NotifyService : NotifyServiceBase() {
    @Inject
    lateinit var preference: SessionPreferences

    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages whose "source" equals "Insider" go to the Insider SDK
        // and return early, so they never reach the body parsing below.
        if (remoteMessage.data.containsKey("source") && remoteMessage.data["source"].equals(
                "Insider",
                false
            )
        ) {
            Insider.Instance.handleFCMNotification(applicationContext, remoteMessage)
            return
        }
        try {
            Timber.tag("MyFirebaseMsgService")
            Timber.d(
                "From: " + remoteMessage.from
            )
            var jSONObject: JSONObject? = null
            val data: MutableMap<String, String> = remoteMessage.data
            val str: String? = remoteMessage.data["body"]
            val str2: String? = remoteMessage.data["feature"]
            Timber.tag("MyFirebaseMsgService")
            Timber.d(
                "Message Notification Body: $str"
            )
            if (str != null) {
                // A "body" that is not valid JSON throws here; the catch below only logs it and
                // the message is dropped.
                jSONObject = JSONObject(str)
            }
            // Only messages whose languageCode, lowercased with the device locale, equals the
            // saved app language are broadcast or shown. Others are ignored.
            val lowerCase: String? = jSONObject?.optString("languageCode")?.lowercase(
                Locale.getDefault()
            )
            if (lowerCase == preference.getLanguage()) {
                // Local receivers register for this exact action string, spelling included, so it
                // must not change on one side only.
                val intent = Intent("INTENT_NOTOFY_RECEIVED")
                intent.putExtra("feature", str2)
                intent.putExtra("body", str)
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                // The in-app broadcast goes out whatever the session state, but the system
                // notification is shown only while the session is valid.
                if (preference.isSessionValid()) {
                    showNotification(
                        jSONObject!!.optString("title"),
                        jSONObject.optString("content"),
                        jSONObject.optString("notificationId")
                    )
                }
            }
        } catch (e: Exception) {
            Timber.tag("MyFirebaseMsgService")
            Timber.d("Error: Cast data fail!")
        }
    }

    fun showNotification(str: String, str2: String, str3: String?) {
        Timber.tag("MyFirebaseMsgService")
        Timber.d("===> showNotification : title = $str | Id = $str3")
        val intent = Intent(applicationContext, FenvoRixActivity::class.java)
        intent.putExtra("notify_service", 1)
        intent.putExtra("title", str)
        intent.putExtra("id", str3)
        // This channel id and the one set on API 26+ below must match the created channel's id.
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID_1)
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, so the newest title and id replace the extras of earlier ones.
        val activity = PendingIntent.getActivity(
            applicationContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Content may hold HTML; it is flattened to plain text so tags do not show in the
        // notification.
        val text: String = SpannableString(
            Html.fromHtml(str2, Html.FROM_HTML_MODE_LEGACY)
        ).toString()
        val bigText: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle().bigText(text)
        bigText.setBigContentTitle(str)
        builder.setContentIntent(activity)
        builder.setSmallIcon(R.mipmap.ic_launcher_round)
        builder.setContentTitle(str)
        builder.setContentText(text)
        builder.setAutoCancel(true)
        builder.setStyle(bigText)
        val systemService = getSystemService(NOTIFICATION_SERVICE)
        val notificationManager = systemService as NotificationManager
        // Channels exist only from API 26. Creating an existing id again does not raise its
        // importance once the user has seen it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "notify_001",
                "Bamboo channel notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(notificationChannel)
            builder.setChannelId("notify_001")
        }
        // Fixed id 0: each new notification replaces the previous one instead of stacking.
        notificationManager.notify(0, builder.build())
    }

    companion object {
        private val CHANNEL_ID_1: String = "notify_001"
    }
}
