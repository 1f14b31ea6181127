package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.sdk.model.booking.SearchItem;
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
 * Job 9, rebook: the booking found on manage booking goes to the rebook screen, whose flight list
 * shows its flight marked for change; going on, the search screen shows that flight and its
 * passenger, and its search asks the server's rebook search and opens the booking's results for
 * the rebook.
 */
public class RebookJobTest {
    @Test
    public void rebookSearchesTheChosenFlight() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 9 (rebook)", OnDevice.class, 1, ManageBookingJobTest::book);
        assertTrue("server saw " + server.requests(), server.requests().stream().anyMatch(r -> r.contains("/rebook/searchFlight")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void start() throws Exception {
            FlightInfoFragment[] info = new FlightInfoFragment[1];
            FragmentActivity booking = ManageBookingJobTest.OnDevice.openBooking(info);
            // the rebook button's destination, with the booking the flight information shows
            Bundle args = new Bundle();
            args.putParcelable("pnrItem", info[0].getViewModel().getPnrItem().getValue());
            NavHostFragment.findNavController(info[0]).navigate(R.id.to_rebookActivity, args);
            Intent opened = Shadows.shadowOf(booking).getNextStartedActivity();
            assertEquals(RebookActivity.class.getName(), opened.getComponent().getClassName());
            FragmentActivity rebook = Robolectric.buildActivity(RebookActivity.class, opened).setup().get();

            FlightListFragment[] list = new FlightListFragment[1];
            assertTrue("no flight list; the screen shows " + JobScreens.texts(rebook), JobScreens.waitFor(() ->
                    (list[0] = FlightSearchJobTest.find(rebook.getSupportFragmentManager(), FlightListFragment.class)) != null
                            && ((RecyclerView) list[0].requireView().findViewById(R.id.recycler_flight)).getAdapter().getItemCount() == 1, 20000));
            list[0].requireView().findViewById(R.id.button_rebook).performClick();

            FlightSearchFragment[] search = new FlightSearchFragment[1];
            assertTrue("no search; the screen shows " + JobScreens.texts(rebook), JobScreens.waitFor(() ->
                    (search[0] = FlightSearchJobTest.find(rebook.getSupportFragmentManager(), FlightSearchFragment.class)) != null
                            && search[0].getFlightSearchAdapter().getItemCount() == 1, 20000));
            search[0].requireView().findViewById(R.id.button_search).performClick();

            Intent[] results = new Intent[1];
            assertTrue("the search did not open the results; the screen shows " + JobScreens.texts(rebook), JobScreens.waitFor(() -> {
                Intent started;
                while ((started = Shadows.shadowOf(rebook).getNextStartedActivity()) != null) {
                    if (started.getComponent() != null) results[0] = started;
                }
                return results[0] != null;
            }, 20000));
            assertEquals("com.prirezo.sdk.ui.booking.BookingActivity", results[0].getComponent().getClassName());
            assertEquals("REBOOK", results[0].getStringExtra("appFeature"));
            SearchItem searched = results[0].getParcelableExtra("searchItem");
            assertNotNull(searched);
            assertEquals(System.getProperty("test.pnr"), searched.getPnrCode());
            assertEquals(Integer.valueOf(1), searched.getAdult());
        }
    }
}
