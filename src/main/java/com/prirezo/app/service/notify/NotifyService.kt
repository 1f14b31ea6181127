/*
 * Receives push messages, passes those marked as coming from Insider to that SDK, and turns the
 * rest into a local broadcast and, for a valid session, a system notification. onMessageReceived
 * parses the "body" data field as JSON and keeps only messages whose languageCode matches the
 * stored language. It broadcasts the raw body and "feature" to in-process listeners, then calls
 * showNotification with the payload's title, content and notificationId. showNotification builds a
 * tap intent for FenvoRixActivity carrying that id and posts a big-text notification on channel
 * "notify_001", creating the channel first on Android O and later.
 */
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
            // Timber.tag sets the tag only for the next log call, which is why it is repeated
            // before each Timber.d.
            Timber.tag("MyFirebaseMsgService")
            Timber.d(
                "From: " + remoteMessage.from
            )
            var payload: JSONObject? = null
            val data: MutableMap<String, String> = remoteMessage.data
            val body: String? = remoteMessage.data["body"]
            val feature: String? = remoteMessage.data["feature"]
            Timber.tag("MyFirebaseMsgService")
            Timber.d(
                "Message Notification Body: $body"
            )
            // With no "body" key the payload stays null, so languageCode below is null; a body
            // that is not valid JSON throws and lands in the catch, so nothing is broadcast or
            // shown.
            if (body != null) {
                payload = JSONObject(body)
            }
            // optString gives "" when the key is absent, so a payload without languageCode matches
            // only if the stored language is an empty string.
            val languageCode: String? = payload?.optString("languageCode")?.lowercase(
                Locale.getDefault()
            )
            if (languageCode == preference.getLanguage()) {
                // The broadcast goes out whenever the language matches, even when the session is
                // not valid; only the notification below depends on the session.
                val intent = Intent("INTENT_NOTOFY_RECEIVED")
                intent.putExtra("feature", feature)
                intent.putExtra("body", body)
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                if (preference.isSessionValid()) {
                    // Missing title, content or notificationId arrive as empty strings; an empty
                    // id makes FenvoRixActivity show its error toast and close when the
                    // notification is tapped.
                    showNotification(
                        payload!!.optString("title"),
                        payload.optString("content"),
                        payload.optString("notificationId")
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure in parsing, broadcasting or building the notification ends here, and the
            // message is dropped after a debug log.
            Timber.tag("MyFirebaseMsgService")
            Timber.d("Error: Cast data fail!")
        }
    }

    fun showNotification(title: String, content: String, notificationId: String?) {
        Timber.tag("MyFirebaseMsgService")
        Timber.d("===> showNotification : title = $title | Id = $notificationId")
        // FenvoRixActivity requires a non-empty "id" extra; it shows the title, and its other
        // detail extras fall back to empty strings because none are put here.
        val intent = Intent(applicationContext, FenvoRixActivity::class.java)
        intent.putExtra("notify_service", 1)
        intent.putExtra("title", title)
        intent.putExtra("id", notificationId)
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID_1)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, whose extras are replaced by the latest title and id.
        val activity = PendingIntent.getActivity(
            applicationContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // fromHtml strips the markup from content, so the same plain text fills both the collapsed
        // line and the expanded big-text style.
        val text: String = SpannableString(
            Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        ).toString()
        val bigText: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle().bigText(text)
        bigText.setBigContentTitle(title)
        builder.setContentIntent(activity)
        builder.setSmallIcon(R.mipmap.ic_launcher_round)
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setAutoCancel(true)
        builder.setStyle(bigText)
        val systemService = getSystemService(NOTIFICATION_SERVICE)
        val notificationManager = systemService as NotificationManager
        // Channels exist only from Android O; creating one with an id that already exists leaves a
        // single channel, so doing it for every message is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "notify_001",
                "Bamboo channel notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(notificationChannel)
            builder.setChannelId("notify_001")
        }
        // The fixed id 0 makes each new notification replace the one already shown instead of
        // stacking beside it.
        notificationManager.notify(0, builder.build())
    }

    companion object {
        /**
         * This is the same id as the literal used when the channel is created, so the builder and
         * the channel agree on every release.
         */
        private val CHANNEL_ID_1: String = "notify_001"
    }
}
