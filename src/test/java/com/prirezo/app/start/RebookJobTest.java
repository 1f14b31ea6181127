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
import app.booking.result.FlightGroupBinder;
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
 * Job 9, rebook: the round trip found on manage booking goes to the rebook screen, whose flight
 * list shows its two flights marked for change; going on, the search screen shows them, and its
 * search asks the server's rebook search and opens the results for the rebook; a fare chosen on
 * each leg is priced by the server's exchange confirmation and opens the flight information of the
 * rebooked trip.
 */
public class RebookJobTest {
    @Test
    public void rebookSearchesTheChosenFlight() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 9 (rebook)", OnDevice.class, 1, s -> ManageBookingJobTest.book(s, "201", "202"));
        assertTrue("server saw " + server.requests(), server.requests().stream().anyMatch(r -> r.contains("/rebook/searchFlight")));
        assertTrue("server saw " + server.requests(), server.requests().stream().anyMatch(r -> r.contains("/rebook/exchangeConfirmation")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void start() throws Exception {
            FlightInfoFragment[] info = new FlightInfoFragment[1];
            FragmentActivity booking = ManageBookingJobTest.OnDevice.openBooking(info, "1,798,000", 2);
            // the rebook button opens the rebook screen with the booking the flight information was opened with
            assertTrue("no rebook button", info[0].getBinding().flightInfo.thirdButton.isShown());
            info[0].getBinding().flightInfo.thirdButton.performClick();
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            Intent opened = Shadows.shadowOf(booking).getNextStartedActivity();
            assertEquals(RebookActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(System.getProperty("test.pnr"), ((com.prirezo.sdk.model.pnr.PnrItem) opened.getParcelableExtra("pnrItem")).getPnrNumber());
            FragmentActivity rebook = Robolectric.buildActivity(RebookActivity.class, opened).setup().get();

            FlightListFragment[] list = new FlightListFragment[1];
            assertTrue("no flight list; the screen shows " + JobScreens.texts(rebook), JobScreens.waitFor(() ->
                    (list[0] = FlightSearchJobTest.find(rebook.getSupportFragmentManager(), FlightListFragment.class)) != null
                            && ((RecyclerView) list[0].requireView().findViewById(R.id.recycler_flight)).getAdapter().getItemCount() == 2, 20000));
            list[0].requireView().findViewById(R.id.button_rebook).performClick();

            FlightSearchFragment[] search = new FlightSearchFragment[1];
            assertTrue("no search; the screen shows " + JobScreens.texts(rebook), JobScreens.waitFor(() ->
                    (search[0] = FlightSearchJobTest.find(rebook.getSupportFragmentManager(), FlightSearchFragment.class)) != null
                            && search[0].getFlightSearchAdapter().getItemCount() == 2, 20000));
            search[0].requireView().findViewById(R.id.button_search).performClick();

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
            assertEquals(Integer.valueOf(1), searched.getAdult());
            assertEquals(2, searched.getOriginsDestinations().size());

            FragmentActivity results = Robolectric.buildActivity(BookingActivity.class, found[0]).setup().get();
            ResultFlightDepartureFragment[] departure = new ResultFlightDepartureFragment[1];
            assertTrue("no outbound results; the screen shows " + JobScreens.texts(results), JobScreens.waitFor(() ->
                    (departure[0] = FlightSearchJobTest.find(results.getSupportFragmentManager(), ResultFlightDepartureFragment.class)) != null
                            && departure[0].getViewModel().getFlightGroupList().getValue() != null
                            && !departure[0].getViewModel().getFlightGroupList().getValue().isEmpty(), 20000));
            chooseFirstFare(departure[0].getViewModel().getFlightGroupList().getValue().get(0), departure[0].getFlightAdapter());
            departure[0].getViewBinding().submitButton.performClick();
            ResultFlightReturnFragment[] back = new ResultFlightReturnFragment[1];
            assertTrue("no return results; the screen shows " + JobScreens.texts(results), JobScreens.waitFor(() ->
                    (back[0] = FlightSearchJobTest.find(results.getSupportFragmentManager(), ResultFlightReturnFragment.class)) != null
                            && back[0].getViewModel().getFlightGroupList().getValue() != null
                            && !back[0].getViewModel().getFlightGroupList().getValue().isEmpty(), 20000));
            chooseFirstFare(back[0].getViewModel().getFlightGroupList().getValue().get(0), back[0].getFlightAdapter());
            back[0].getViewBinding().submitButton.performClick();

            FlightInfoFragment[] rebooked = new FlightInfoFragment[1];
            assertTrue("no flight information; the screen shows " + JobScreens.texts(results), JobScreens.waitFor(() ->
                    (rebooked[0] = FlightSearchJobTest.find(results.getSupportFragmentManager(), FlightInfoFragment.class)) != null
                            && rebooked[0].getSegmentAdapter().getItemCount() == 2, 20000));
            assertEquals("REBOOK", rebooked[0].getNavArgs().getAppFeature());
            FlightSegmentGroupItem outbound = (FlightSegmentGroupItem) rebooked[0].getSegmentAdapter().getItems().get(0);
            assertEquals("201", outbound.getFlightSegmentItems().get(0).getFlightNumber());
        }

        private static void chooseFirstFare(FlightSegmentGroupItem flight, FlightGroupBinder adapter) throws Exception {
            adapter.getOnSegmentExpand().invoke(0, true);
            assertTrue("no fares", JobScreens.waitFor(() -> flight.getLstFareRule() != null && !flight.getLstFareRule().isEmpty(), 20000));
            adapter.getOnFareRuleClick().invoke(0, flight, flight.getLstFareRule().get(0), 0);
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
        }
    }
}
