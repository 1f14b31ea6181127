package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.dashboard.DashboardActivity;
import com.prirezo.sdk.ui.myactivities.MyDetailActivitiesActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Jobs 4 and 10: the loyalty member signs in from the home's login graph (membership sign-in), and
 * the dashboard then shows the member's points as the server holds them; my activities asks the
 * server for the signed-in member's activities.
 */
public class LoyaltyDashboardJobTest {
    @Test
    public void memberSignsInAndSeesPoints() throws Exception {
        ReplacementServer s = JobScreens.runOnDevice("job 10 dashboard", OnDevice.class);
        assertTrue(s.requests().toString(), s.requests().stream().anyMatch(r -> r.endsWith("/api/v1/auth/login")));
        assertTrue(s.requests().toString(), s.requests().stream().anyMatch(r -> r.contains("/api/v1/member/account/activity-detail")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        static View view(NavHostFragment host, int id) {
            return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
        }

        @Test
        public void dashboard() throws Exception {
            NavHostFragment host = JobScreens.openLogin("ACTION_TO_BBC_LOGIN", R.id.loginBBCFragment);
            ((EditText) view(host, R.id.edit_email)).setText("an.nguyen@example.com");
            ((EditText) view(host, R.id.edit_password)).setText("Secret-12");
            view(host, R.id.button_login).performClick();

            Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            boolean shown = JobScreens.waitFor(() -> JobScreens.shows(dashboard, "NGUYEN AN") && JobScreens.shows(dashboard, "12,000"), 8000);
            assertTrue("shown: " + JobScreens.texts(dashboard), shown);

            // My activities asks the server for the member's activities of the last month.
            Robolectric.buildActivity(MyDetailActivitiesActivity.class).setup();
            JobScreens.upFor(java.time.Duration.ofSeconds(3));
        }
    }
}
