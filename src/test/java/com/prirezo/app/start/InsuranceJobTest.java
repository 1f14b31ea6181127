package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.AncillaryServiceBinding;
import com.google.gson.JsonObject;
import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.PnrItem;
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment;
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment;
import com.prirezo.sdk.ui.managebooking.ManageBookingActivity;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Insurance: a member's booking to Tokyo (the only route the server insures), opened from my
 * flights (the dashboard's menu, signed in on the home's club tab), lists the insurance among the
 * services its add-ancillaries button shows, chosen from the start; "continue" buys it on the server (the member's addInsurance, as the member is signed in) and
 * the flight information's booking holds it.
 */
public class InsuranceJobTest {
    @Test
    public void insuranceBoughtOnContinue() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("insurance", OnDevice.class, 1, s -> {
            LocalDate day = LocalDate.now().plusDays(3);
            while (day.getDayOfWeek().getValue() % 2 != 0) day = day.plusDays(1); // flies Tue, Thu, Sat
            String bound = "801_" + day + "_E";
            JsonObject booked = JobScreens.post(s.baseUrl() + "api/v1/amadeus/normalBooking/bookFlight",
                    "{\"air_bound_ids\":[\"" + bound + "\"],\"passengers\":[{\"given_name\":\"AN\",\"sur_name\":\"NGUYEN\",\"guest_type\":\"ADT\",\"loyalty_number\":\"900100001\"}]}");
            String pnr = booked.getAsJsonObject("payload").get("pnr_code").getAsString();
            s.markPaid(pnr);
            System.setProperty("insurance.test.pnr", pnr);
        });
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/bbc/addInsurance")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void insuranceBoughtOnContinue() throws Exception {
            // The member signs in on the home's club tab and opens my flights from the dashboard's menu.
            FragmentActivity flights = MyFlightJobTest.OnDevice.myFlightsOpened();
            // the booking's row opens its management, whose add-ancillaries button lists the services
            String pnr = System.getProperty("insurance.test.pnr");
            RecyclerView bookings = flights.findViewById(R.id.recycler_my_code_on_bbc);
            assertTrue("listed: " + JobScreens.texts(flights), JobScreens.waitFor(() -> ProfileJobTest.rowWithText(bookings, pnr) != null, 20000));
            JobScreens.tap(ProfileJobTest.rowWithText(bookings, pnr));
            Intent manage = JobScreens.nextStarted(flights, ManageBookingActivity.class);
            assertTrue("booking not opened: " + JobScreens.texts(flights), manage != null);
            FragmentActivity screen = Robolectric.buildActivity(ManageBookingActivity.class, manage).setup().get();
            FlightInfoFragment[] booking = new FlightInfoFragment[1];
            assertTrue("the booking shows " + JobScreens.texts(screen), JobScreens.waitFor(() -> (booking[0] = FlightSearchJobTest.find(
                    screen.getSupportFragmentManager(), FlightInfoFragment.class)) != null && booking[0].getBinding().flightInfo.secondaryButton.isShown(), 20000));
            JobScreens.tap(booking[0].getBinding().flightInfo.secondaryButton);
            // seat, bag, lounge and the insurance
            assertTrue("services shown: " + JobScreens.texts(screen), JobScreens.waitFor(() -> {
                AncillaryServiceFragment services = FlightSearchJobTest.find(screen.getSupportFragmentManager(), AncillaryServiceFragment.class);
                RecyclerView list = services == null || services.getView() == null ? null : services.requireView().findViewById(R.id.recycler_ancillary_service);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 4;
            }, 15000));

            View root = screen.getWindow().getDecorView();
            // the insurance's conditions open in a sheet: its title over the terms, closed by its close button
            JobScreens.tap(CheckInJobTest.withText(root, screen.getString(R.string.ancillary_insurance_conditions)));
            norvinex.NorviNexConditionFragment[] terms = new norvinex.NorviNexConditionFragment[1];
            assertTrue("no conditions sheet", JobScreens.waitFor(() -> (terms[0] = FlightSearchJobTest.find(
                    screen.getSupportFragmentManager(), norvinex.NorviNexConditionFragment.class)) != null, 10000));
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            View sheet = terms[0].requireView();
            assertTrue("the sheet shows no title", CheckInJobTest.withText(sheet, screen.getString(R.string.ancillary_insurance_conditions)) != null);
            assertTrue("the sheet shows no terms", ((android.widget.TextView) sheet.findViewById(R.id.text_term_condition)).length() > 0
                    && sheet.findViewById(R.id.text_term_condition).getHeight() > 0);
            JobScreens.tap(sheet.findViewById(R.id.image_chevron));
            assertTrue("the conditions stay", JobScreens.waitFor(() -> FlightSearchJobTest.find(
                    screen.getSupportFragmentManager(), norvinex.NorviNexConditionFragment.class) == null, 10000));
            JobScreens.tap(AncillaryJobTest.bindings(root, AncillaryServiceBinding.class).get(0).btnRemove);
            NavHostFragment pages = (NavHostFragment) booking[0].requireParentFragment();
            NavController nav = pages.getNavController();
            assertTrue("on " + nav.getCurrentDestination() + " showing " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.flightInfoFragment, 15000));
            // the flight information's booking, read again from the server, holds the insurance
            FlightInfoFragment info = (FlightInfoFragment) pages.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("no insurance in the booking shown", JobScreens.waitFor(() -> {
                PnrItem shown = info.getViewModel().getPnrItem().getValue();
                return shown != null && shown.getAncillaryServices() != null && shown.getAncillaryServices().stream()
                        .anyMatch(s -> s.getAncillaryDetails() != null && "INSR".equals(s.getAncillaryDetails().getSsrCode()));
            }, 5000));
            // its price breakdown lists the insurance with its price
            assertTrue("the flight information shows " + JobScreens.texts(screen), JobScreens.waitFor(() ->
                    JobScreens.shows(screen, screen.getString(R.string.booking_flight_info_amount_detail_care)) && JobScreens.shows(screen, "150,000"), 5000));
        }
    }
}
