package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.myflight.MyFlightActivity;
import com.prirezo.sdk.ui.myflight.myflight.MyFlightFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 9: my flights. The screen opens on its list of the member's bookings, under the toolbar
 * that its destination listener titles (the listener reads the binding that the layout gives).
 */
public class MyFlightJobTest {
    @Test
    public void myFlightsOpensOnTheBookingList() throws Exception {
        JobScreens.runOnDevice("job 9", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void openMyFlights() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            FragmentActivity screen = Robolectric.buildActivity(MyFlightActivity.class).setup().get();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_my_flight);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("shown: " + shown, shown instanceof MyFlightFragment);
            String title = screen.getString(R.string.my_flight_title);
            assertTrue("the screen shows " + JobScreens.texts(screen),
                    JobScreens.waitFor(() -> JobScreens.shows(screen, title), 5000));
            assertTrue(screen.findViewById(R.id.recycler_my_code_on_bbc) != null);
        }
    }
}
