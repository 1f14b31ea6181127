package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.main.place_highlight.AllTellaLorFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Job 1, the home's fare deals: their section's header opens the page of all of them, which shows
 * the deals the home loaded from the server for the device's point of sale.
 */
public class PlaceHighlightJobTest {
    @Test
    public void headerOpensAllDeals() throws Exception {
        JobScreens.runOnDevice("job 1 all fare deals", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void allDeals() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            // the start: the intro skipped, the splash loads the data and opens the home
            Activity splash = Robolectric.buildActivity(JobScreens.launcherClass(), JobScreens.launcherIntent()).setup().get();
            JobScreens.upFor(Duration.ofSeconds(2));
            View skip = splash.findViewById(R.id.txt_skip);
            if (skip != null && skip.isShown()) skip.performClick();
            assertTrue("the splash did not open the home screen",
                    JobScreens.waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null, 20000));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                    Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
            // home.json: the Vietnamese fare deal from Ho Chi Minh City
            assertTrue("the home shows its fare deal " + JobScreens.texts(home),
                    JobScreens.waitFor(() -> JobScreens.shows(home, "TP Hồ Chí Minh - Hà Nội"), 20000));
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_activity_main);

            // the fare-deal section's header
            View section = (View) home.findViewById(R.id.home_rc_fare_deal).getParent();
            ((ViewGroup) section).getChildAt(0).performClick();
            JobScreens.upFor(Duration.ofSeconds(1));

            Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("the all-deals page opens: " + page, page instanceof AllTellaLorFragment);
            AllTellaLorFragment all = (AllTellaLorFragment) page;
            assertTrue("the page holds the home's deals " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    all.getNewsAdapter().getItemCount() == 1
                    && "TP Hồ Chí Minh - Hà Nội".equals(all.getNewsAdapter().getItems().get(0).getDescription()), 10000));
        }
    }
}
