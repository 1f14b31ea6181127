package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.firebase.messaging.RemoteMessage;
import com.prirezo.app.R;
import com.prirezo.app.service.notify.NotifyService;
import com.prirezo.app.ui.activity.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 17, notification list: a marketing push (source "Insider") goes to the message centre; the
 * home loads the message centre and shows the notice, whose tap opens the notification list with it.
 */
public class NotificationListJobTest {
    @Test
    public void pushedNoticeIsListed() throws Exception {
        JobScreens.runOnDevice("job 17 notification list", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void list() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            NotifyService service = Robolectric.buildService(NotifyService.class).create().get();
            service.onMessageReceived(new RemoteMessage.Builder("device@fcm.googleapis.com")
                    .addData("source", "Insider").addData("camp_id", "camp-7")
                    .addData("title", "Giờ bay SGN-HAN thay đổi").addData("message", "Chuyến bay khởi hành lúc 9:30").build());

            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            assertTrue("the home shows " + JobScreens.texts(home),
                    JobScreens.waitFor(() -> JobScreens.shows(home, "Giờ bay SGN-HAN thay đổi"), 20000));
            View notice = find(home.getWindow().getDecorView(), "Giờ bay SGN-HAN thay đổi");
            while (!notice.hasOnClickListeners()) notice = (View) notice.getParent();
            notice.performClick();

            String screenTitle = home.getString(R.string.title_main_bs_notification);
            assertTrue("the notification list shows " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    JobScreens.texts(home).equals(java.util.List.of(screenTitle, "Giờ bay SGN-HAN thay đổi")), 10000));
        }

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
