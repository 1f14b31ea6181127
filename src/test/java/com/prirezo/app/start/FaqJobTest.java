package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * FAQ: the home's more-information row of the FAQ opens the FAQ screen, which lists the
 * news-service's FAQ categories in the device's language; tapping one opens its questions, only
 * that category's.
 */
public class FaqJobTest {
    @Test
    public void categoryOpensItsQuestions() throws Exception {
        JobScreens.runOnDevice("faq", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void faq() throws Exception {
            // from the launcher to the home
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            // home.json: the more-information row of the FAQ
            JobScreens.openMoreRow(home, "Câu hỏi thường gặp");

            // content.json: the two categories' Vietnamese copies, both rows drawn
            assertTrue("the FAQ screen shows " + JobScreens.texts(home),
                    JobScreens.waitFor(() -> JobScreens.shows(home, "Đặt vé") && JobScreens.shows(home, "Hành lý"), 20000));
            RecyclerView categories = FamilyJobTest.listOf(home.getWindow().getDecorView(), app.faq.list.FaqListAdapter.class);
            assertTrue("rows drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(categories), 5000));
            View row = find(home.getWindow().getDecorView(), "Đặt vé");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            JobScreens.tap(row);

            assertTrue("the category's questions show " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    JobScreens.shows(home, "Làm sao để đổi chuyến bay?") && JobScreens.shows(home, "Tôi có thể hủy vé không?"), 20000));
            assertTrue("another category's question shows", !JobScreens.shows(home, "Tôi được mang bao nhiêu hành lý?"));
            RecyclerView questions = FamilyJobTest.listOf(home.getWindow().getDecorView(), faqdetail.FaqAdapter.class);
            assertTrue("rows drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(questions), 5000));

            // searched with accents, both questions stay: their answers name "Quản lý đặt chỗ"
            JobScreens.search(home.findViewById(R.id.searchView), "Quản lý");
            assertTrue("the search keeps " + JobScreens.texts(home), JobScreens.waitFor(() -> JobScreens.drawsAllRows(questions)
                    && JobScreens.shows(home, "Làm sao để đổi chuyến bay?") && JobScreens.shows(home, "Tôi có thể hủy vé không?"), 5000));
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
