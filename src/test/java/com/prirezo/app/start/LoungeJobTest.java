package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding2.AncillaryServiceBinding;
import app.databinding2.ChooseLoungeBinding;
import app.databinding2.FlightSegmentListBinding;
import app.databinding2.PassengerBinding3;
import app.injection.base.ChooseLoungeSheet;
import com.google.gson.JsonObject;
import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.PassengerItemCalls;
import com.prirezo.sdk.ui.ancillary.AncillaryActivity;
import java.time.Duration;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Job 7 lounge: on the ancillary screen of a paid booking, the lounge service's flight opens the
 * lounge sheet; the passenger's lounge ticked and saved, "continue" adds the lounge to the booking
 * on the server (which refuses a service it doesn't sell) and goes on to the flight information.
 */
public class LoungeJobTest {
    @Test
    public void loungeChosenThenContinue() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 7 (lounge)", OnDevice.class, 1, s -> {
            String bound = "201_" + LocalDate.now().plusDays(3) + "_E";
            JsonObject booked = JobScreens.post(s.baseUrl() + "api/v1/amadeus/normalBooking/bookFlight",
                    "{\"air_bound_ids\":[\"" + bound + "\"],\"passengers\":[{\"given_name\":\"AN\",\"sur_name\":\"NGUYEN\",\"guest_type\":\"ADT\"}]}");
            String pnr = booked.getAsJsonObject("payload").get("pnr_code").getAsString();
            s.markPaid(pnr);
            System.setProperty("ancillary.test.pnr", pnr);
        });
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/normalBooking/addServices")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void loungeChosenThenContinue() throws Exception {
            AncillaryActivity screen = AncillaryJobTest.OnDevice.openForBooking();
            View root = screen.getWindow().getDecorView();
            AncillaryJobTest.bindings(root, FlightSegmentListBinding.class).stream()
                    .filter(b -> b.flightSegment != null && "LOUG".equals(b.flightSegment.getAncillaryServiceCode()))
                    .findFirst().get().labelView.performClick();
            FragmentManager screens = screen.getSupportFragmentManager().findFragmentById(R.id.container_ancillary).getChildFragmentManager();
            ChooseLoungeSheet[] sheet = new ChooseLoungeSheet[1];
            assertTrue("no lounge sheet", JobScreens.waitFor(() -> {
                sheet[0] = (ChooseLoungeSheet) screens.findFragmentByTag(ChooseLoungeSheet.class.getName());
                return sheet[0] != null && sheet[0].getDialog() != null
                        && !AncillaryJobTest.bindings(sheet[0].getDialog().getWindow().getDecorView(), PassengerBinding3.class).isEmpty();
            }, 15000));
            View shown = sheet[0].getDialog().getWindow().getDecorView();
            // the passenger's lounge ticked, then saved
            AncillaryJobTest.bindings(shown, PassengerBinding3.class).get(0).getRoot().performClick();
            JobScreens.upFor(Duration.ofSeconds(1));
            assertTrue("the lounge was not ticked", PassengerItemCalls.isLoungeSelected(sheet[0].getViewModel().getPassengersData().getValue().get(0)));
            ((ChooseLoungeBinding) sheet[0].getBinding()).confirmButton.performClick();
            JobScreens.upFor(Duration.ofSeconds(1));

            AncillaryServiceBinding service = AncillaryJobTest.bindings(root, AncillaryServiceBinding.class).get(0);
            service.btnRemove.performClick();
            NavController nav = ((NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_ancillary)).getNavController();
            assertTrue("on " + nav.getCurrentDestination() + " showing " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.flightInfoFragment, 15000));
        }
    }
}
