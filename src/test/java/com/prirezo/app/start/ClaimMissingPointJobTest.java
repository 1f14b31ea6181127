package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.sdk.model.recentsearch.RecentSearchItem;
import com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointActivity;
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragment;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Job 10, claim missing points: the signed-in member opens the claim form from the claim screen,
 * fills in a flown flight and sends it; the server records the claim and the success screen shows.
 */
public class ClaimMissingPointJobTest {
    @Test
    public void claimReachesTheServer() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 10 claim", OnDevice.class);
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("POST /api/v1/point/claimpoint/request")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void claim() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            ProfileJobTest.signIn("900100001");
            FragmentActivity screen = Robolectric.buildActivity(ClaimBonusPointActivity.class).setup().get();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_claim_bonus_point);
            screen.findViewById(R.id.button_missing).performClick();
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            assertEquals(R.id.claimMissingPointFragment, host.getNavController().getCurrentDestination().getId());

            ClaimMissingPointFragment form = (ClaimMissingPointFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            form.getViewModel().getRecentSearchItems().setValue(new RecentSearchItem(null, "SGN", "Ho Chi Minh", "HAN", "Ha Noi",
                    null, null, null, null, null, null));
            String flown = LocalDate.now().minusDays(10).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            ((EditText) screen.findViewById(R.id.select_departure_date)).setText(flown);
            ((EditText) screen.findViewById(R.id.edit_flight_number)).setText("201");
            ((EditText) screen.findViewById(R.id.edit_pnr)).setText("ABC123");
            ((EditText) screen.findViewById(R.id.edit_ticket_number)).setText("7382100000001");
            screen.findViewById(R.id.button_claim_flight).performClick();
            assertTrue("at " + host.getNavController().getCurrentDestination(), JobScreens.waitFor(() ->
                    host.getNavController().getCurrentDestination().getId() == R.id.claimSuccessFragment, 10000));
        }
    }
}
