package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.sdk.model.booking.SearchItem;
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;
import androidx.databinding.DataBindingUtil;
import app.databinding2.FareRuleBaseBinding;
import app.databinding2.FlightSegmentGroupBaseBinding;
import com.prirezo.sdk.ui.booking.BookingActivity;
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment;
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment;
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment;
import com.prirezo.sdk.ui.rebook.RebookActivity;
import com.prirezo.sdk.ui.rebook.flightlist.FlightListFragment;
import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Rebook: the round trip found on manage booking goes to the rebook screen, whose flight
 * list shows its two flights marked for change; going on, the search screen shows them, and its
 * search asks the server's rebook search and opens the results for the rebook; another flight's
 * fare chosen on each leg goes to the server's exchange confirmation, which changes the booking,
 * and the flight information of the rebooked trip (two passengers) shows the new flights and total.
 */
public class RebookJobTest {
    @Test
    public void rebookSearchesTheChosenFlight() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("rebook", OnDevice.class, 1, s -> {
            ManageBookingJobTest.book(s, 2, "201", "202");
            System.setProperty("test.server", s.baseUrl());
        });
        assertTrue("server saw " + server.requests(), server.requests().stream().anyMatch(r -> r.contains("/rebook/searchFlight")));
        assertTrue("server saw " + server.requests(), server.requests().stream().anyMatch(r -> r.contains("/rebook/exchangeConfirmation")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void start() throws Exception {
            FlightInfoFragment[] info = new FlightInfoFragment[1];
            FragmentActivity booking = ManageBookingJobTest.OnDevice.openBooking(info, "3,596,000", 2, 2);
            // the rebook button opens the rebook screen with the booking the flight information was opened with
            assertTrue("no rebook button", info[0].getBinding().flightInfo.thirdButton.isShown());
            JobScreens.tap(info[0].getBinding().flightInfo.thirdButton);
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            Intent opened = Shadows.shadowOf(booking).getNextStartedActivity();
            assertEquals(RebookActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(System.getProperty("test.pnr"), ((com.prirezo.sdk.model.pnr.PnrItem) opened.getParcelableExtra("pnrItem")).getPnrNumber());
            FragmentActivity rebook = Robolectric.buildActivity(RebookActivity.class, opened).setup().get();

            FlightListFragment[] list = new FlightListFragment[1];
            assertTrue("no flight list; the screen shows " + JobScreens.texts(rebook), JobScreens.waitFor(() ->
                    (list[0] = FlightSearchJobTest.find(rebook.getSupportFragmentManager(), FlightListFragment.class)) != null
                            && ((RecyclerView) list[0].requireView().findViewById(R.id.recycler_flight)).getAdapter().getItemCount() == 2, 20000));
            // each flight's row shows its route
            assertTrue(JobScreens.texts(rebook).toString(), JobScreens.shows(rebook, "Ho Chi Minh City") && JobScreens.shows(rebook, "Ha Noi"));
            JobScreens.tap(list[0].requireView().findViewById(R.id.button_rebook));

            FlightSearchFragment[] search = new FlightSearchFragment[1];
            assertTrue("no search; the screen shows " + JobScreens.texts(rebook), JobScreens.waitFor(() ->
                    (search[0] = FlightSearchJobTest.find(rebook.getSupportFragmentManager(), FlightSearchFragment.class)) != null
                            && search[0].getFlightSearchAdapter().getItemCount() == 2, 20000));
            // each leg's route and date under their titles
            assertTrue(JobScreens.texts(rebook).toString(), JobScreens.shows(rebook, rebook.getString(R.string.from))
                    && JobScreens.shows(rebook, rebook.getString(R.string.rebook_departure_date)));
            JobScreens.tap(search[0].requireView().findViewById(R.id.button_search));

            Intent[] found = new Intent[1];
            assertTrue("the search did not open the results; the screen shows " + JobScreens.texts(rebook), JobScreens.waitFor(() -> {
                Intent started;
                while ((started = Shadows.shadowOf(rebook).getNextStartedActivity()) != null) {
                    if (started.getComponent() != null) found[0] = started;
                }
                return found[0] != null;
            }, 20000));
            assertEquals("com.prirezo.sdk.ui.booking.BookingActivity", found[0].getComponent().getClassName());
            assertEquals("REBOOK", found[0].getStringExtra("appFeature"));
            SearchItem searched = found[0].getParcelableExtra("searchItem");
            assertNotNull(searched);
            assertEquals(System.getProperty("test.pnr"), searched.getPnrCode());
            assertEquals(Integer.valueOf(2), searched.getAdult());
            assertEquals(2, searched.getOriginsDestinations().size());

            FragmentActivity results = Robolectric.buildActivity(BookingActivity.class, found[0]).setup().get();
            ResultFlightDepartureFragment[] departure = new ResultFlightDepartureFragment[1];
            assertTrue("no outbound results; the screen shows " + JobScreens.texts(results), JobScreens.waitFor(() ->
                    (departure[0] = FlightSearchJobTest.find(results.getSupportFragmentManager(), ResultFlightDepartureFragment.class)) != null
                            && departure[0].getViewModel().getFlightGroupList().getValue() != null
                            && !departure[0].getViewModel().getFlightGroupList().getValue().isEmpty(), 20000));
            // each flight's card shows its difference to the fare paid now for the flight it replaces (two adults
            // on 201 economy saver at 899,000): the later 205 (1,099,000) costs 400,000 more, the evening 209 (799,000) 200,000 less
            assertTrue("the rebook results show " + JobScreens.texts(results), JobScreens.waitFor(() -> JobScreens.shows(results, "+ 400,000 VND")
                    && JobScreens.shows(results, "- 200,000 VND"), 10000));
            chooseFare(departure[0].getViewBinding().recyclerThird, "205", departure[0].getViewBinding().submitButton);
            ResultFlightReturnFragment[] back = new ResultFlightReturnFragment[1];
            assertTrue("no return results; the screen shows " + JobScreens.texts(results), JobScreens.waitFor(() ->
                    (back[0] = FlightSearchJobTest.find(results.getSupportFragmentManager(), ResultFlightReturnFragment.class)) != null
                            && back[0].getViewModel().getFlightGroupList().getValue() != null
                            && !back[0].getViewModel().getFlightGroupList().getValue().isEmpty(), 20000));
            chooseFare(back[0].getViewBinding().recyclerThird, "206", back[0].getViewBinding().submitButton);

            FlightInfoFragment[] rebooked = new FlightInfoFragment[1];
            assertTrue("no flight information; the screen shows " + JobScreens.texts(results), JobScreens.waitFor(() ->
                    (rebooked[0] = FlightSearchJobTest.find(results.getSupportFragmentManager(), FlightInfoFragment.class)) != null
                            && rebooked[0].getSegmentAdapter().getItemCount() == 2, 20000));
            assertEquals("REBOOK", rebooked[0].getNavArgs().getAppFeature());
            // the exchange changed the booking on the server: flight information, which loads the
            // booking from it again, shows the new flights and their fares' total for both passengers,
            // the booking's fares before (3,596,000) and the two differences shown (400,000 each)
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            assertTrue("the rebooked trip shows " + JobScreens.texts(results), JobScreens.waitFor(() -> JobScreens.shows(results, "4,396,000")
                    && "205".equals(((FlightSegmentGroupItem) rebooked[0].getSegmentAdapter().getItems().get(0)).getFlightSegmentItems().get(0).getFlightNumber())
                    && "206".equals(((FlightSegmentGroupItem) rebooked[0].getSegmentAdapter().getItems().get(1)).getFlightSegmentItems().get(0).getFlightNumber()), 20000));
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("test.server")
                    + "api/v1/amadeus/manageBooking/retrievePnr?pnrCode=" + System.getProperty("test.pnr") + "&lastName=NGUYEN").openConnection();
            String held = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(held, held.contains("\"flight_number\":\"205\"") && held.contains("\"flight_number\":\"206\"") && !held.contains("\"flight_number\":\"201\""));
        }

        /** The card of the flight with this number among the results tapped, its first fare chosen, and the continue button tapped. */
        private static void chooseFare(RecyclerView flights, String number, android.view.View next) throws Exception {
            FlightSegmentGroupBaseBinding[] card = new FlightSegmentGroupBaseBinding[1];
            assertTrue("flight " + number + " not listed", JobScreens.waitFor(() -> {
                for (int i = 0; i < flights.getChildCount(); i++) {
                    FlightSegmentGroupBaseBinding row = DataBindingUtil.getBinding(flights.getChildAt(i));
                    if (row != null && row.segmentGroup != null
                            && number.equals(row.segmentGroup.getFlightSegmentItems().get(0).getFlightNumber())) card[0] = row;
                }
                return card[0] != null;
            }, 20000));
            JobScreens.tap(card[0].getViewFlight());
            assertTrue("the card's fares were not laid out", JobScreens.waitFor(() -> card[0].getFareRuleList().getChildCount() > 0, 20000));
            // the page scrolls to the opened card
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            // the opened card's fare shows its difference (400,000 for both passengers)
            FareRuleBaseBinding fare = DataBindingUtil.getBinding(card[0].getFareRuleList().getChildAt(0));
            assertTrue("the fare shows no difference", CheckInJobTest.withText(fare.getRoot(), "+ 400,000 VND") != null);
            JobScreens.tap(fare.buttonChose);
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            JobScreens.tap(next);
        }
    }
}
