package com.prirezo.app.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.myprofile.LorneToActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.ReplacementServer;

/**
 * Feng shui cards: a signed-in member, the dashboard loaded, opens the cards screen, which lists the server's zodiac
 * cards; the member picks one and saves it with the profile, and the server's answer is shown. A member
 * whose profile holds no passport or identity number is told so, and nothing is sent.
 */
public class LorneToJobTest {
    @Test
    public void cardIsSaved() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("feng shui card", OnDevice.class, 2, null);
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("GET /api/v1/member/suggest-hero-scope-and-zodiac")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .filter(r -> r.contains("POST /api/v1/member/updateProfile")).count() == 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        /** Opens the cards screen from the member's dashboard, picks the zodiac card and taps save. */
        static FragmentActivity pickAndSave(String member, String name, String card) throws Exception {
            NavHostFragment home = JobScreens.openHome();
            // The member dashboard, whose card label leads to the cards, loads and keeps the member's profile.
            View dashboard = JobScreens.signInAtClub(home, member, name).requireView();
            JobScreens.tap(CheckInJobTest.withText(dashboard, home.getString(R.string.fs_name_function)));
            Intent opened = JobScreens.nextStarted(home.requireActivity(), LorneToActivity.class);
            assertNotNull("no cards screen", opened);
            FragmentActivity screen = Robolectric.buildActivity(LorneToActivity.class, opened).setup().get();
            RecyclerView cards = screen.findViewById(R.id.recycler_zodiac);
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.waitFor(() -> cards.getAdapter().getItemCount() == 12
                    && ProfileJobTest.rowWithText(cards, card) != null && ProfileJobTest.rowWithText(cards, card).getHeight() > 0, 10000));
            // the two tabs and the save button say what they are; the rows fit: several cards show at once
            for (int word : new int[] {R.string.fs_tab_zodiac, R.string.fs_tab_horoscope, R.string.fs_save}) {
                assertTrue("shown: " + JobScreens.texts(screen), JobScreens.shows(screen, screen.getString(word)));
            }
            assertTrue("cards drawn: " + cards.getChildCount(), cards.getChildCount() >= 3);
            JobScreens.tap(ProfileJobTest.rowWithText(cards, card));
            JobScreens.upFor(java.time.Duration.ofMillis(500));
            JobScreens.tap(screen.findViewById(R.id.layout_submit));
            return screen;
        }

        @Test
        public void cardSaved() throws Exception {
            pickAndSave("900100005", "VO HUNG", "Rat");
            assertTrue("no notice", JobScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ProfileJobTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Profile updated"), 10000));
        }

        @Test
        public void noPaperNoSave() throws Exception {
            FragmentActivity screen = pickAndSave("900100001", "NGUYEN AN", "Ox");
            String notice = screen.getString(R.string.my_profile_identification_no_empty);
            assertTrue("no notice", JobScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ProfileJobTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), notice), 10000));
            assertFalse(ProfileJobTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Profile updated"));
        }
    }
}
