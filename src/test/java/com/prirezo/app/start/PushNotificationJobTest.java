/*
 * Checks that a push message becomes a system notification whose tap opens the notification
 * detail. OnDevice creates NotifyService through Robolectric and feeds it a RemoteMessage. It
 * reads back the notification and builds the activity from the notification's saved content
 * intent. The outer test then checks that the detail asked the server's notify-history endpoint
 * for the same notificationId.
 */
package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.messaging.RemoteMessage;
import com.prirezo.app.service.notify.NotifyService;
import com.prirezo.app.ui.activity.detail_notify.FenvoRixActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Push: a message that the push service (NotifyService, as the manifest registers it)
 * receives in the app's language becomes a system notification, and tapping it opens the
 * notification detail (FenvoRixActivity) with the message's title and the message that the
 * notify-service holds under its id (notifications.json).
 */
public class PushNotificationJobTest {
    @Test
    public void pushOpensTheNotificationDetail() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("push notification", OnDevice.class);
        // ntf-101 is the notificationId inside the pushed body, so this request shows that the
        // detail loaded the message by that id.
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("GET /") && r.contains("/notify-service/api/v1/notify-history/notification/ntf-101")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void push() throws Exception {
            // Both setup calls run before the service is built, so the service starts with them in
            // place.
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            NotifyService service = Robolectric.buildService(NotifyService.class).create().get();
            // The content carries a bold tag; the assertions below expect the text without it.
            String body = "{\"languageCode\":\"VI\",\"title\":\"Khuyến mãi mùa hè\","
                    + "\"content\":\"<b>Giảm 20%</b> cho chuyến bay\",\"notificationId\":\"ntf-101\"}";
            service.onMessageReceived(new RemoteMessage.Builder("device@fcm.googleapis.com")
                    .addData("body", body).addData("feature", "PROMOTION").build());

            NotificationManager manager = (NotificationManager) ApplicationProvider
                    .getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Reads the notification posted under id 0; null means nothing was posted.
            Notification shown = Shadows.shadowOf(manager).getNotification(0);
            assertTrue("no notification was shown", shown != null);
            assertEquals("Khuyến mãi mùa hè", Shadows.shadowOf(shown).getContentTitle().toString());
            assertEquals("Giảm 20% cho chuyến bay", Shadows.shadowOf(shown).getContentText().toString());

            // getSavedIntent returns the Intent wrapped in the PendingIntent, so the detail is
            // built exactly as a tap would open it.
            Intent open = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(FenvoRixActivity.class.getName(), open.getComponent().getClassName());
            Activity detail = Robolectric.buildActivity(FenvoRixActivity.class, open).setup().get();
            assertTrue("the detail shows " + JobScreens.texts(detail),
                    JobScreens.waitFor(() -> JobScreens.shows(detail, "Khuyến mãi mùa hè"), 5000));
            // This longer text is not in the push, only in the message the server holds under
            // ntf-101, hence the longer wait for the request.
            assertTrue("the detail shows " + JobScreens.texts(detail), JobScreens.waitFor(() ->
                    JobScreens.shows(detail, "Giảm 20% cho chuyến bay nội địa đến hết tháng 8."), 10000));
            assertTrue("the detail closed", !detail.isFinishing());
        }
    }
}
