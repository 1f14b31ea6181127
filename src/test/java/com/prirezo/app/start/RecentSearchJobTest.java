package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import airport.search.AirportSearchFragment;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.sdk.model.booking.booking.AirportItem;
import com.prirezo.sdk.ui.booking.search.SearchFragment;
import com.prirezo.sdk.ui.booking.search.SearchViewModel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Job 5 recent searches: a one-way search from Ho Chi Minh City to Hanoi on the home's search page
 * is kept as a recent search; the airport picker opened afterwards shows it (SGN-HAN), and picking
 * it puts its two airports back into the search form.
 */
public class RecentSearchJobTest {
    @Test
    public void aSearchComesBackAsARecentSearch() throws Exception {
        JobScreens.runOnDevice("job 5 (recent searches)", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void start() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            Activity splash = Robolectric.buildActivity(JobScreens.launcherClass(), JobScreens.launcherIntent()).setup().get();
            View getStarted = splash.findViewById(R.id.btn_get_started);
            View skip = splash.findViewById(R.id.txt_skip);
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            if (getStarted != null && getStarted.isShown()) getStarted.performClick();
            else if (skip != null && skip.isShown()) skip.performClick();
            assertTrue("the splash did not open the home screen",
                    JobScreens.waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null, 20000));
            Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
            FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();

            SearchFragment[] page = new SearchFragment[1];
            assertTrue("no search page", JobScreens.waitFor(
                    () -> (page[0] = FlightSearchJobTest.searchPage(home.getSupportFragmentManager())) != null, 20000));
            SearchViewModel form = page[0].getViewModel();
            form.getTripTypeState().setValue("OW");
            form.getAirportListState().setValue(Arrays.asList(
                    new AirportItem("Tân Sơn Nhất", "TP Hồ Chí Minh", "SGN", "VN", "Việt Nam"),
                    new AirportItem("Nội Bài", "Hà Nội", "HAN", "VN", "Việt Nam")));
            JobScreens.pickDates(page[0], page[0].getBinding().getLayoutNormalDate().getViewFromDate(), 3);
            Map<String, Integer> passengers = new HashMap<>();
            passengers.put("ADT", 1);
            passengers.put("CHD", 0);
            passengers.put("INF", 0);
            form.getPassengerCounts().setValue(passengers);
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            page[0].getBinding().getLayoutSearch().performClick();
            assertTrue("the search was not kept", JobScreens.waitFor(() -> {
                List<?> kept = form.getSearchPreferences().getRecentSearch().getRecentSearchList();
                return kept != null && !kept.isEmpty();
            }, 20000));

            // the form is cleared, the departure picker shows the recent search and picking it
            // fills the form again
            form.getAirportListState().setValue(new java.util.ArrayList<>());
            page[0].showAirportPicker(0, "", "");
            AirportSearchFragment[] picker = new AirportSearchFragment[1];
            assertTrue("no recent search in the picker", JobScreens.waitFor(() -> {
                picker[0] = FlightSearchJobTest.find(page[0].getChildFragmentManager(), AirportSearchFragment.class);
                return picker[0] != null && picker[0].getView() != null && picker[0].getBinding().container.getChildCount() > 0;
            }, 20000));
            ViewGroup container = picker[0].getBinding().container;
            View recent = container.getChildAt(0);
            assertEquals("SGN-HAN", ((TextView) recent.findViewById(R.id.text_code)).getText().toString());
            recent.performClick();
            assertTrue("the recent search did not fill the form", JobScreens.waitFor(() -> {
                List<AirportItem> airports = form.getAirportListState().getValue();
                return airports != null && airports.size() == 2
                        && "SGN".equals(airports.get(0).getCode()) && "HAN".equals(airports.get(1).getCode());
            }, 20000));
        }
    }
}
