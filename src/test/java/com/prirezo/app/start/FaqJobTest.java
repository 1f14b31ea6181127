package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 17, FAQ: the home's more-information row of the FAQ opens the FAQ screen, which lists the
 * news-service's FAQ categories in the device's language; tapping one opens its questions, only
 * that category's.
 */
public class FaqJobTest {
    @Test
    public void categoryOpensItsQuestions() throws Exception {
        JobScreens.runOnDevice("job 17 faq", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void faq() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            JobScreens.upFor(Duration.ofSeconds(2));
            // home.json: the more-information row of the FAQ
            JobScreens.openMoreRow(home, "Câu hỏi thường gặp");

            // content.json: faq-category-1's Vietnamese copy
            assertTrue("the FAQ screen shows " + JobScreens.texts(home),
                    JobScreens.waitFor(() -> JobScreens.shows(home, "Đặt vé"), 20000));
            View row = find(home.getWindow().getDecorView(), "Đặt vé");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();

            assertTrue("the category's questions show " + JobScreens.texts(home),
                    JobScreens.waitFor(() -> JobScreens.shows(home, "Làm sao để đổi chuyến bay?"), 20000));
            assertTrue("another category's question shows", !JobScreens.shows(home, "How much baggage may I bring?"));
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
