package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.AncillaryServiceBinding;
import com.google.gson.JsonObject;
import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.PnrItem;
import com.prirezo.sdk.ui.ancillary.AncillaryActivity;
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceViewModel;
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment;
import com.prirezo.sdk.ui.myflight.MyFlightActivity;
import java.time.LocalDate;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Job 7 insurance: a booking to Tokyo (the only route the server insures) lists the insurance
 * among its services, chosen from the start; "continue" buys it on the server (addInsurance) and
 * the flight information's booking holds it.
 */
public class InsuranceJobTest {
    @Test
    public void insuranceBoughtOnContinue() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 7 (insurance)", OnDevice.class, 1, s -> {
            LocalDate day = LocalDate.now().plusDays(3);
            while (day.getDayOfWeek().getValue() % 2 != 0) day = day.plusDays(1); // flies Tue, Thu, Sat
            String bound = "801_" + day + "_E";
            JsonObject booked = JobScreens.post(s.baseUrl() + "api/v1/amadeus/normalBooking/bookFlight",
                    "{\"air_bound_ids\":[\"" + bound + "\"],\"passengers\":[{\"given_name\":\"AN\",\"sur_name\":\"NGUYEN\",\"guest_type\":\"ADT\"}]}");
            String pnr = booked.getAsJsonObject("payload").get("pnr_code").getAsString();
            s.markPaid(pnr);
            System.setProperty("insurance.test.pnr", pnr);
        });
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/normalBooking/addInsurance")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void insuranceBoughtOnContinue() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            MyFlightActivity host = Robolectric.buildActivity(MyFlightActivity.class).setup().get();
            AncillaryServiceViewModel reader = new ViewModelProvider(host).get(AncillaryServiceViewModel.class);
            PnrItem code = new PnrItem();
            code.setPnrNumber(System.getProperty("insurance.test.pnr"));
            code.setSurName("Nguyen");
            reader.setPnrItem(code);
            PnrItem booking = (PnrItem) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> reader.retrievePnr(true, continuation));
            Intent open = new Intent(RuntimeEnvironment.getApplication(), AncillaryActivity.class)
                    .putExtra("appFeature", "MANAGE_BOOKING_ANCILLARY")
                    .putExtra("pnrItem", booking);
            AncillaryActivity screen = Robolectric.buildActivity(AncillaryActivity.class, open).setup().get();
            // seat, bag, lounge and the insurance
            assertTrue("services shown: " + JobScreens.texts(screen), JobScreens.waitFor(() -> {
                RecyclerView list = screen.findViewById(R.id.recycler_ancillary_service);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 4;
            }, 15000));

            View root = screen.getWindow().getDecorView();
            AncillaryJobTest.bindings(root, AncillaryServiceBinding.class).get(0).btnRemove.performClick();
            NavController nav = ((NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_ancillary)).getNavController();
            assertTrue("on " + nav.getCurrentDestination() + " showing " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.flightInfoFragment, 15000));
            // the flight information's booking, read again from the server, holds the insurance
            FlightInfoFragment info = (FlightInfoFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_ancillary).getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("no insurance in the booking shown", JobScreens.waitFor(() -> {
                PnrItem shown = info.getViewModel().getPnrItem().getValue();
                return shown != null && shown.getAncillaryServices() != null && shown.getAncillaryServices().stream()
                        .anyMatch(s -> s.getAncillaryDetails() != null && "INSR".equals(s.getAncillaryDetails().getSsrCode()));
            }, 5000));
        }
    }
}
