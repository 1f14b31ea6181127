/*
 * Delivers two marketing pushes straight to NotifyService.onMessageReceived and then checks that
 * they reach the UI. First the home shows the newer notice, and its tap opens the notification
 * list with both rows and their dated lines. A row's tap then starts FenvoRixActivity, which is
 * built from the captured intent and checked for title, message and date. The pushes are delivered
 * before the home opens, so its load of the message centre already holds them.
 */
package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.messaging.RemoteMessage;
import com.prirezo.app.R;
import com.prirezo.app.service.notify.NotifyService;
import com.prirezo.app.ui.activity.detail_notify.FenvoRixActivity;
import com.prirezo.app.ui.activity.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Notification list: marketing pushes (source "Insider") go to the message centre; the
 * home loads the message centre and shows the newest notice, whose tap opens the notification list
 * with both, each row drawn with its title, message and date; a row's tap opens its detail with
 * the message and the date.
 */
public class NotificationListJobTest {
    @Test
    public void pushedNoticeIsListed() throws Exception {
        JobScreens.runOnDevice("notification list", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void list() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            // create() runs onCreate, so the service can take messages without being started by
            // the system.
            NotifyService service = Robolectric.buildService(NotifyService.class).create().get();
            // Each message carries source "Insider" plus its own camp_id, title and message in the
            // data map.
            service.onMessageReceived(new RemoteMessage.Builder("device@fcm.googleapis.com")
                    .addData("source", "Insider").addData("camp_id", "camp-6")
                    .addData("title", "Ưu đãi cuối năm").addData("message", "Giá vé từ 499.000 VND").build());
            // Delivered second, this is the newest notice, the one the home and the detail are
            // checked against.
            service.onMessageReceived(new RemoteMessage.Builder("device@fcm.googleapis.com")
                    .addData("source", "Insider").addData("camp_id", "camp-7")
                    .addData("title", "Giờ bay SGN-HAN thay đổi").addData("message", "Chuyến bay khởi hành lúc 9:30").build());
            // the day the messages came, as the message centre's rows show it
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US);
            // The day is formatted in UTC as dd/MM/yyyy with US digits, the form the rows' date
            // lines are matched against below.
            day.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            String today = day.format(new java.util.Date());

            // from the launcher to the home
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            // waitFor polls for up to 20000 ms until the newest notice's title appears anywhere in
            // the home's window.
            assertTrue("the home shows " + JobScreens.texts(home),
                    JobScreens.waitFor(() -> JobScreens.shows(home, "Giờ bay SGN-HAN thay đổi"), 20000));
            // The title's TextView has no listener of its own, so the loop climbs to the clickable
            // notice view.
            View notice = find(home.getWindow().getDecorView(), "Giờ bay SGN-HAN thay đổi");
            while (!notice.hasOnClickListeners()) notice = (View) notice.getParent();
            JobScreens.tap(notice);

            String screenTitle = home.getString(R.string.title_main_bs_notification);
            // Both titles and both messages must show under the list's title, so both pushes
            // reached the list.
            assertTrue("the notification list shows " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    JobScreens.shows(home, screenTitle) && JobScreens.shows(home, "Giờ bay SGN-HAN thay đổi")
                    && JobScreens.shows(home, "Chuyến bay khởi hành lúc 9:30") && JobScreens.shows(home, "Ưu đãi cuối năm")
                    && JobScreens.shows(home, "Giá vé từ 499.000 VND"), 10000));
            // The list is located by its adapter class, then all its rows must be drawn before the
            // date lines are counted: exactly two texts must read "HH:mm - " plus today, one per
            // row, with Pattern.quote keeping the day literal.
            RecyclerView list = FamilyJobTest.listOf(home.getWindow().getDecorView(), app.hilt.notify.NotificationAdapter.class);
            assertTrue("rows drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(list), 5000));
            // each row's date: "HH:mm - dd/MM/yyyy"
            assertTrue("the rows show " + JobScreens.texts(home), JobScreens.texts(home).stream()
                    .filter(t -> t.matches("\\d\\d:\\d\\d - " + java.util.regex.Pattern.quote(today))).count() == 2);

            // the newest notice's row opens its detail: its title, message and date
            View row = find(list, "Giờ bay SGN-HAN thay đổi");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            // The search is limited to the list, so it hits the row rather than the home's notice
            // with the same title.
            JobScreens.tap(row);
            // nextStarted yields the intent the home started for the detail; Robolectric does not
            // launch it, so the next step builds the activity from that intent.
            Intent open = JobScreens.nextStarted(home, FenvoRixActivity.class);
            assertTrue("no detail opened", open != null);
            Activity detail = Robolectric.buildActivity(FenvoRixActivity.class, open).setup().get();
            assertTrue("the detail shows " + JobScreens.texts(detail), JobScreens.waitFor(() ->
                    JobScreens.shows(detail, "Giờ bay SGN-HAN thay đổi") && JobScreens.shows(detail, "Chuyến bay khởi hành lúc 9:30")
                    && JobScreens.texts(detail).stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d - " + java.util.regex.Pattern.quote(today))), 10000));
        }

        /**
         * Depth-first, pre-order: returns the first TextView whose whole text equals the argument,
         * or null when none matches.
         */
        private static View find(View view, String text) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = find(((ViewGroup) view).getChildAt(i), text);
                    if (found != null) return found;
                }
            }
            return null;
        }
    }
}
