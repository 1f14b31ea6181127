package com.prirezo.app.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.dashboard.DashboardActivity;
import com.prirezo.sdk.ui.myprofile.LorneToActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.ReplacementServer;

/**
 * Job 13, feng shui cards: a signed-in member, the dashboard loaded, opens the cards screen, which lists the server's zodiac
 * cards; the member picks one and saves it with the profile, and the server's answer is shown. A member
 * whose profile holds no passport or identity number is told so, and nothing is sent.
 */
public class LorneToJobTest {
    @Test
    public void cardIsSaved() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 13 (feng shui card)", OnDevice.class, 2, null);
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("GET /api/v1/member/suggest-hero-scope-and-zodiac")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .filter(r -> r.contains("POST /api/v1/member/updateProfile")).count() == 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        /** Opens the cards screen for the member, picks the zodiac card and taps save. */
        static FragmentActivity pickAndSave(String member, String card) throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            ProfileJobTest.signIn(member);
            // The member dashboard, whose highlights lead to the cards, loads and keeps the member's profile.
            Robolectric.buildActivity(DashboardActivity.class).setup();
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            FragmentActivity screen = Robolectric.buildActivity(LorneToActivity.class).setup().get();
            RecyclerView cards = screen.findViewById(R.id.recycler_zodiac);
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.waitFor(() -> cards.getAdapter().getItemCount() == 12, 10000));
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            cards.layout(0, 0, 1080, 1920);
            ProfileJobTest.rowWithText(cards, card).performClick();
            JobScreens.upFor(java.time.Duration.ofMillis(500));
            screen.findViewById(R.id.layout_submit).performClick();
            return screen;
        }

        @Test
        public void cardSaved() throws Exception {
            pickAndSave("900100005", "Rat");
            assertTrue("no notice", JobScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ProfileJobTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Profile updated"), 10000));
        }

        @Test
        public void noPaperNoSave() throws Exception {
            FragmentActivity screen = pickAndSave("900100001", "Ox");
            String notice = screen.getString(R.string.my_profile_identification_no_empty);
            assertTrue("no notice", JobScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ProfileJobTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), notice), 10000));
            assertFalse(ProfileJobTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Profile updated"));
        }
    }
}
