/*
 * Walks a signed-in member through claiming missing points and checks that the claim reaches the
 * server. The outer test hands the nested Robolectric class to JobScreens.runOnDevice and then
 * searches the returned server's request log for the claim POST. The nested test must go in order:
 * the dashboard menu starts the claim activity, the test builds that activity from the captured
 * intent, and it then moves to the missing-point form and fills it in. After sending, it waits for
 * the success destination and closes the screen.
 */
package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding2.AirportSearchBinding2;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointActivity;
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragment;
import com.prirezo.sdk.ui.dashboard.DashboardFragment;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Claim missing points: the signed-in member opens the claim screen from the dashboard's
 * menu and its claim form, fills in a flown flight (both airports picked in the airport picker) and
 * sends it; the server records the claim and the success screen shows.
 */
public class ClaimMissingPointJobTest {
    @Test
    public void claimReachesTheServer() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("claim", OnDevice.class);
        // The failure message is the whole request list, so a miss shows what the server did see.
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("POST /api/v1/point/claimpoint/request")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void claim() throws Exception {
            NavHostFragment home = JobScreens.openHome();
            DashboardFragment dashboard = JobScreens.signInAtClub(home, "900100001", "NGUYEN AN");
            JobScreens.tapDashboardMenu(dashboard.requireView(), home.getString(R.string.dashboard_menu_earn_bonus));
            // Robolectric records a started activity without creating it, so the intent is
            // captured here and built into a live activity two lines below.
            Intent opened = JobScreens.nextStarted(home.requireActivity(), ClaimBonusPointActivity.class);
            assertTrue("the claim screen did not open", opened != null);
            FragmentActivity screen = Robolectric.buildActivity(ClaimBonusPointActivity.class, opened).setup().get();
            // This host's NavController is what tells the test which claim page is current.
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_claim_bonus_point);
            JobScreens.tap(screen.findViewById(R.id.button_missing));
            // The navigation gets 300 ms before its destination is read.
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            assertEquals(R.id.claimMissingPointFragment, host.getNavController().getCurrentDestination().getId());

            // The primary navigation fragment of the host's child manager is the fragment at the
            // current destination, so the cast holds only after the destination check above.
            ClaimMissingPointFragment form = (ClaimMissingPointFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            // the form's titles
            for (int id : new int[] {R.id.text_user, R.id.text_from, R.id.text_to, R.id.text_calendar, R.id.text_departure_date,
                    R.id.text_air_line_code, R.id.text_flight_number, R.id.text_pnr, R.id.text_ticket_number}) {
                // Each title must have some text, and the resource entry name in the message names
                // the title that is empty.
                assertTrue(screen.getResources().getResourceEntryName(id), ((android.widget.TextView) screen.findViewById(id)).length() > 0);
            }
            // the origin and destination fields (bound views without ids), each picked in the airport picker
            AirportSearchBinding2 fields = form.getBinding();
            // The origin gets SGN and the destination HAN, through the same picker helper the
            // point calculator test uses.
            PointCalculatorJobTest.OnDevice.pickAirport(screen, fields.hintText, "SGN");
            PointCalculatorJobTest.OnDevice.pickAirport(screen, fields.labelText, "HAN");
            // The departure date is ten days before today, in the form the date field shows
            // (day/month/year with a four-digit year), so the flight lies in the past.
            String flown = LocalDate.now().minusDays(10).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            ((EditText) screen.findViewById(R.id.select_departure_date)).setText(flown);
            ((EditText) screen.findViewById(R.id.edit_flight_number)).setText("201");
            ((EditText) screen.findViewById(R.id.edit_pnr)).setText("ABC123");
            ((EditText) screen.findViewById(R.id.edit_ticket_number)).setText("7382100000001");
            JobScreens.tap(screen.findViewById(R.id.button_claim_flight));
            // This polls for up to 10 seconds, and on a timeout the message names the destination
            // actually reached.
            assertTrue("at " + host.getNavController().getCurrentDestination(), JobScreens.waitFor(() ->
                    host.getNavController().getCurrentDestination().getId() == R.id.claimSuccessFragment, 10000));
            // the success page says so; its close button ends the claim
            assertTrue("success: " + JobScreens.texts(screen), JobScreens.waitFor(() -> CheckInJobTest.withText(
                    screen.getWindow().getDecorView(), screen.getString(R.string.claim_success_title)) != null, 5000));
            JobScreens.tap(screen.findViewById(R.id.button_claim_success));
            // Tapping close is expected to finish the claim activity, and isFinishing confirms
            // that it did.
            assertTrue("still open", screen.isFinishing());
        }
    }
}
