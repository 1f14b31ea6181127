/*
 * Checks that a flight's fares on the return results carry rules loaded from the server. The
 * device test searches to the return results, opens the first flight's fares, then reads the
 * economy saver fare's first service and the notes; the outer test runs it and checks that the
 * server saw the fare-rule request.
 */
package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import com.prirezo.sdk.model.booking.farerule.FareRuleItem;
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Fare rules: the results load the route's fare rules from the server (farerules.json); a
 * flight's fares opened on the return results carry what each fare type includes, shown on its
 * card, and the notes under the fares.
 */
public class FareRuleJobTest {
    @Test
    public void theFaresShowTheirRules() throws Exception {
        // Runs the OnDevice class and returns the replacement server, whose recorded requests are
        // checked once the screens finish.
        ReplacementServer server = JobScreens.runOnDevice("fare rules", OnDevice.class);
        assertTrue(server.requests().toString(),
                server.requests().stream().anyMatch(r -> r.contains("/cms-booking/get-fare-rule")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void start() throws Exception {
            FragmentActivity booking = FlightSearchJobTest.OnDevice.searchToReturnResults();
            ResultFlightReturnFragment back = FlightSearchJobTest.find(booking.getSupportFragmentManager(), ResultFlightReturnFragment.class);
            FlightSegmentGroupItem first = back.getViewModel().getFlightGroupList().getValue().get(0);
            // The card is the list's first drawn child, matching the first flight group read
            // above, so the tap opens the fares the assertions inspect.
            app.databinding2.FlightSegmentGroupBaseBinding card = androidx.databinding.DataBindingUtil.getBinding(back.getViewBinding().recyclerThird.getChildAt(0));
            JobScreens.tap(card.getViewFlight());
            // Fares arrive after the tap; this polls up to 20 seconds for a non-empty list.
            assertTrue("no fares for the first flight", JobScreens.waitFor(() -> first.getLstFareRule() != null
                    && !first.getLstFareRule().isEmpty(), 20000));
            // get() throws when no fare has type ECONOMYSAVER, failing the test there.
            FareRuleItem saver = first.getLstFareRule().stream()
                    .filter(f -> "ECONOMYSAVER".equals(f.getFareType())).findFirst().get();
            // The vi qualifier makes the first service's name the Vietnamese copy.
            assertEquals("Hành lý xách tay", saver.getService().get(0).getName());
            assertTrue("the fare card shows " + JobScreens.texts(booking), JobScreens.waitFor(
                    () -> JobScreens.shows(booking, "Hành lý xách tay"), 10000));
            assertTrue("no notes under the fares", first.getLstAppendix() != null && !first.getLstAppendix().isEmpty());
        }
    }
}
