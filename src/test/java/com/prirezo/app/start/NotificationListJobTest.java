package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
 * Job 17, notification list: marketing pushes (source "Insider") go to the message centre; the
 * home loads the message centre and shows the newest notice, whose tap opens the notification list
 * with both, each row drawn.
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
                    .addData("source", "Insider").addData("camp_id", "camp-6")
                    .addData("title", "Ưu đãi cuối năm").addData("message", "Giá vé từ 499.000 VND").build());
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
                    JobScreens.texts(home).equals(java.util.List.of(screenTitle, "Giờ bay SGN-HAN thay đổi", "Ưu đãi cuối năm")), 10000));
            RecyclerView list = FamilyJobTest.listOf(home.getWindow().getDecorView(), app.hilt.notify.NotificationAdapter.class);
            assertTrue("rows drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(list), 5000));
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
