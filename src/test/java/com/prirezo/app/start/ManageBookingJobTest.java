package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;
import com.prirezo.sdk.model.pnr.PassengerItem;
import com.prirezo.sdk.ui.base.DefaultWebViewFragment;
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment;
import com.prirezo.sdk.ui.managebooking.ManageBookingActivity;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Manage booking: on the home's manage-booking page the code and last name of a booking
 * held on the server find it, and the booking screen opens on its flight information, loaded from
 * the server: the booking's amount, flight and passenger; the paid booking's refund opens its page.
 * An empty booking code shows a notice that its button closes. A signed-in member's tab lists the member's bookings that the server holds.
 */
public class ManageBookingJobTest {
    @Test
    public void bookingCodeOpensTheFlightInformation() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("manage booking", OnDevice.class, 2, s -> {
            book(s, "201");
            s.markPaid(System.getProperty("test.pnr"));
            System.setProperty("test.member.pnrs", MyFlightJobTest.book(s, "201", 5, "900100001", "NGUYEN")
                    + "," + MyFlightJobTest.book(s, "205", 9, "900100001", "NGUYEN"));
        });
        assertTrue("server saw " + server.requests(), server.requests().stream().anyMatch(r -> r.contains("/retrievePnr")));
        assertTrue("server saw " + server.requests(), server.requests().stream().anyMatch(r -> r.contains("/bbc/retrievePnrSummary")));
    }

    /** A booking made on the server (the flights in 7, 9, ... days, economy saver, one adult); its code goes to test.pnr, its time to pay by to test.pnr.payBy. */
    static void book(ReplacementServer s, String... flights) throws Exception {
        book(s, 1, flights);
    }

    /** The same with this many adults (up to three: NGUYEN AN, BINH, CHI). */
    static void book(ReplacementServer s, int adults, String... flights) throws Exception {
        StringBuilder bounds = new StringBuilder();
        for (int i = 0; i < flights.length; i++) {
            bounds.append(i == 0 ? "\"" : ",\"").append(flights[i]).append('_').append(LocalDate.now().plusDays(7 + 2 * i)).append("_E\"");
        }
        StringBuilder passengers = new StringBuilder();
        for (int i = 0; i < adults; i++) {
            passengers.append(i == 0 ? "" : ",").append("{\"guest_type\":\"ADT\",\"sur_name\":\"NGUYEN\",\"given_name\":\"")
                    .append(new String[]{"AN", "BINH", "CHI"}[i]).append("\"}");
        }
        JsonObject booked = JobScreens.post(s.baseUrl() + "api/v1/amadeus/normalBooking/bookFlight",
                "{\"air_bound_ids\":[" + bounds + "],\"passengers\":[" + passengers + "]}");
        System.setProperty("test.pnr", booked.toString().replaceAll(".*\"pnr_number\":\"([A-Z0-9]+)\".*", "$1"));
        System.setProperty("test.pnr.payBy", booked.toString().replaceAll(".*\"time_limit_ltc\":\"([0-9T:-]+)\".*", "$1"));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void start() throws Exception {
            FlightInfoFragment[] info = new FlightInfoFragment[1];
            FragmentActivity booking = openBooking(info, "899,000", 1);
            FlightSegmentGroupItem flight = (FlightSegmentGroupItem) info[0].getSegmentAdapter().getItems().get(0);
            assertEquals("201", flight.getFlightSegmentItems().get(0).getFlightNumber());
            assertEquals("NGUYEN", ((PassengerItem) info[0].getPassengerAdapter().getItems().get(0)).getLastName());
            // the summary's last change: the booking's payment today (the time the server keeps, in UTC, shown in the device's zone)
            android.widget.TextView lastChanged = booking.findViewById(R.id.text_last_modify);
            assertTrue("last changed: " + lastChanged.getText(), lastChanged.isShown() && lastChanged.getText().toString()
                    .matches("\\d\\d:\\d\\d " + LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
            // the booking is paid: no time to pay by
            assertTrue(JobScreens.texts(booking).toString(), !JobScreens.shows(booking, booking.getString(R.string.flight_info_pay_by)));
            // the flights section's header opens it: the flight's departure date and time (flights.json: PZ 201 leaves at 06:00; booked for 7 days ahead)
            JobScreens.tap(info[0].requireView().findViewById(R.id.layout_segments_header));
            String day = LocalDate.now().plusDays(7).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
            assertTrue("the flight shows " + JobScreens.texts(booking), JobScreens.waitFor(() -> JobScreens.shows(booking, day)
                    && JobScreens.shows(booking, "06:00"), 5000));

            // a paid booking offers its refund: the page opens in the booking screen's web view
            assertTrue("no refund button", info[0].getBinding().flightInfo.fifthButton.isShown());
            JobScreens.tap(info[0].getBinding().flightInfo.fifthButton);
            DefaultWebViewFragment[] web = new DefaultWebViewFragment[1];
            assertTrue("no refund page", JobScreens.waitFor(() ->
                    (web[0] = FlightSearchJobTest.find(booking.getSupportFragmentManager(), DefaultWebViewFragment.class)) != null, 5000));
            assertEquals(booking.getString(R.string.manage_booking_refund),
                    Shadows.shadowOf(web[0].getBinding().webView).getLastLoadedUrl());
        }

        @Test
        public void memberTab() throws Exception {
            NavHostFragment host = JobScreens.openHome();
            Activity home = host.requireActivity();
            // an empty booking code: the notice says so, and its button closes it
            JobScreens.tap(home.findViewById(R.id.navigation_manage_booking));
            assertTrue("no manage-booking page", JobScreens.waitFor(() -> home.findViewById(R.id.button_search) != null
                    && home.findViewById(R.id.button_search).isShown(), 20000));
            JobScreens.tap(home.findViewById(R.id.button_search));
            String empty = home.getString(R.string.manage_booking_code_empty_error);
            android.app.Dialog[] notice = new android.app.Dialog[1];
            assertTrue("no empty-code notice", JobScreens.waitFor(() -> (notice[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != null
                    && notice[0].isShowing() && CheckInJobTest.withText(notice[0].getWindow().getDecorView(), empty) != null, 10000));
            JobScreens.tap(notice[0].findViewById(R.id.button_positive));
            assertTrue("the notice stays open", JobScreens.waitFor(() -> !notice[0].isShowing(), 5000));
            // signed out, the member tab asks the member to sign in: its notice above its login button
            assertTrue("no member tab", JobScreens.waitFor(() -> home.findViewById(R.id.button_tab_my_code_on_bbc) != null
                    && home.findViewById(R.id.button_tab_my_code_on_bbc).isShown(), 20000));
            // the three tabs share the row
            View memberTab = home.findViewById(R.id.button_tab_my_code_on_bbc);
            assertTrue("the member tab is " + memberTab.getWidth() + " px wide", memberTab.getWidth() * 3 >= ((View) memberTab.getParent()).getWidth() - 3);
            JobScreens.tap(memberTab);
            app.managebooking.search.ManageBookingSearchFragment[] tab = new app.managebooking.search.ManageBookingSearchFragment[1];
            assertTrue("the signed-out member tab shows " + JobScreens.texts(home), JobScreens.waitFor(() -> (tab[0] = FlightSearchJobTest.find(
                    ((FragmentActivity) home).getSupportFragmentManager(), app.managebooking.search.ManageBookingSearchFragment.class)) != null
                    && tab[0].requireView().findViewById(R.id.button_login).isShown() && tab[0].requireView().findViewById(R.id.button_login).getHeight() > 0
                    && CheckInJobTest.withText(tab[0].requireView(), home.getString(R.string.manage_booking_no_login)) != null
                    && CheckInJobTest.withText(tab[0].requireView(), home.getString(R.string.manage_booking_no_login)).isShown(), 10000));
            JobScreens.signInAtClub(host, "900100001", "NGUYEN AN");
            JobScreens.tap(home.findViewById(R.id.navigation_manage_booking));
            assertTrue("no member tab", JobScreens.waitFor(() -> home.findViewById(R.id.button_tab_my_code_on_bbc) != null
                    && home.findViewById(R.id.button_tab_my_code_on_bbc).isShown(), 20000));
            JobScreens.tap(home.findViewById(R.id.button_tab_my_code_on_bbc));

            // the member's two bookings (test.member.pnrs), the nearest first, both rows drawn
            RecyclerView list = home.findViewById(R.id.recycler_my_code_on_bbc);
            String[] pnrs = System.getProperty("test.member.pnrs").split(",");
            assertTrue("the member tab shows " + JobScreens.texts(home), JobScreens.waitFor(() -> list.getAdapter().getItemCount() == 2
                    && JobScreens.drawsAllRows(list) && JobScreens.shows(home, pnrs[0]) && JobScreens.shows(home, pnrs[1]), 20000));
            assertEquals(View.GONE, home.findViewById(R.id.text_no_result_on_bbc).getVisibility());
        }

        /** From the launcher to the manage-booking screen's flight information of the server's booking (test.pnr). */
        static FragmentActivity openBooking(FlightInfoFragment[] info, String amount, int flights) throws Exception {
            return openBooking(info, amount, flights, 1);
        }

        /** The same, for a booking of the given number of passengers. */
        static FragmentActivity openBooking(FlightInfoFragment[] info, String amount, int flights, int passengers) throws Exception {
            FragmentActivity home = JobScreens.openHome().requireActivity();
            JobScreens.tap(home.findViewById(R.id.navigation_manage_booking));
            assertTrue("no manage-booking page", JobScreens.waitFor(() -> home.findViewById(R.id.edit_code) != null
                    && home.findViewById(R.id.edit_code).isShown(), 20000));
            String pnr = System.getProperty("test.pnr");
            ((EditText) home.findViewById(R.id.edit_code)).setText(pnr);
            ((EditText) home.findViewById(R.id.edit_sur_name)).setText("NGUYEN");
            JobScreens.tap(home.findViewById(R.id.button_search));

            Intent[] opened = new Intent[1];
            assertTrue("the search did not open the booking; the page shows " + JobScreens.texts(home), JobScreens.waitFor(() -> {
                Intent started;
                while ((started = Shadows.shadowOf(home).getNextStartedActivity()) != null) {
                    if (started.getComponent() != null
                            && ManageBookingActivity.class.getName().equals(started.getComponent().getClassName())) {
                        opened[0] = started;
                        return true;
                    }
                }
                return false;
            }, 20000));
            FragmentActivity booking = Robolectric.buildActivity(ManageBookingActivity.class, opened[0]).setup().get();
            // the summary with the booking's amount (flight 201, economy saver), its flight and its passenger
            boolean shown = JobScreens.waitFor(() -> (info[0] = FlightSearchJobTest.find(booking.getSupportFragmentManager(), FlightInfoFragment.class)) != null
                    && JobScreens.shows(booking, amount) && info[0].getSegmentAdapter().getItemCount() == flights
                    && info[0].getPassengerAdapter().getItemCount() == passengers, 20000);
            assertTrue("the booking shows " + JobScreens.texts(booking), shown);
            // the sections' titles
            assertTrue("the booking shows " + JobScreens.texts(booking), JobScreens.shows(booking, booking.getString(R.string.flight_info_booking_summary))
                    && JobScreens.shows(booking, booking.getString(R.string.flight_info_section_flights))
                    && JobScreens.shows(booking, booking.getString(R.string.flight_info_section_passengers)));
            return booking;
        }
    }
}
