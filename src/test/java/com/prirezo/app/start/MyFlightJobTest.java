package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.dashboard.DashboardFragment;
import com.prirezo.sdk.ui.myflight.MyFlightActivity;
import com.prirezo.sdk.ui.myflight.myflight.MyFlightFragment;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * My flights. A member, signed in on the home's club tab, opens "my flights" from the dashboard's menu; the
 * screen, under the toolbar that its destination listener titles, lists the bookings that hold the
 * member's card number (two, the nearest first; the first row drawn), as the server's booking
 * summary pages them, and not another member's booking.
 */
public class MyFlightJobTest {
    @Test
    public void myFlightsListsTheMembersBookings() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("my flight", OnDevice.class, 1, s -> {
            System.setProperty("myflight.test.later", book(s, "205", 9, "900100001", "NGUYEN"));
            System.setProperty("myflight.test.sooner", book(s, "201", 5, "900100001", "NGUYEN"));
            book(s, "201", 6, "900100002", "TRAN");
        });
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.contains("/bbc/retrievePnrSummary")));
    }

    /** A booking of one adult (the flight in the given days), holding the member's card number; gives its code. */
    static String book(ReplacementServer s, String flight, int days, String card, String lastName) throws Exception {
        JsonObject booked = JobScreens.post(s.baseUrl() + "api/v1/amadeus/normalBooking/bookFlight",
                "{\"air_bound_ids\":[\"" + flight + "_" + LocalDate.now().plusDays(days) + "_E\"],\"passengers\":[{\"guest_type\":\"ADT\","
                        + "\"sur_name\":\"" + lastName + "\",\"given_name\":\"AN\",\"loyalty_number\":\"" + card + "\"}]}");
        return booked.getAsJsonObject("payload").get("pnr_code").getAsString();
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        /** The member signs in on the home's club tab; the dashboard's menu entry opens my flights. */
        static FragmentActivity myFlightsOpened() throws Exception {
            NavHostFragment home = JobScreens.openHome();
            Activity dashboard = home.requireActivity();
            DashboardFragment page = JobScreens.signInAtClub(home, "900100001", "NGUYEN AN");
            JobScreens.tapDashboardMenu(page.requireView(), dashboard.getString(R.string.dashboard_menu_my_flights));
            Intent opened = JobScreens.nextStarted(dashboard, MyFlightActivity.class);
            return Robolectric.buildActivity(MyFlightActivity.class, opened).setup().get();
        }

        @Test
        public void openMyFlights() throws Exception {
            FragmentActivity screen = myFlightsOpened();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_my_flight);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("shown: " + shown, shown instanceof MyFlightFragment);
            String title = screen.getString(R.string.my_flight_title);
            assertTrue("the screen shows " + JobScreens.texts(screen),
                    JobScreens.waitFor(() -> JobScreens.shows(screen, title), 5000));

            // the member's two bookings (the other member's is not listed), the nearest first, laid out
            String sooner = System.getProperty("myflight.test.sooner");
            String later = System.getProperty("myflight.test.later");
            RecyclerView list = screen.findViewById(R.id.recycler_my_code_on_bbc);
            assertTrue("the list shows " + JobScreens.texts(screen), JobScreens.waitFor(() -> list.getAdapter().getItemCount() == 2
                    && list.getChildCount() > 0 && JobScreens.shows(screen, sooner), 20000));
            MyFlightFragment flights = (MyFlightFragment) shown;
            assertEquals(sooner, flights.getAdapter().peek(0).getPnrNumber());
            assertEquals(later, flights.getAdapter().peek(1).getPnrNumber());
            assertEquals(View.GONE, screen.findViewById(R.id.text_no_result_on_bbc).getVisibility());
        }
    }
}
