package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import airport.search.AirportSearchFragment;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.booking.BookingActivity;
import com.prirezo.sdk.ui.booking.search.SearchFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Recent searches: a one-way search from Ho Chi Minh City to Hanoi on the home's search page
 * is kept as a recent search; back on the search page another departure (Da Nang) is picked, and
 * the airport picker opened again shows the recent search (SGN-HAN); picking it puts its two
 * airports back into the search form.
 */
public class RecentSearchJobTest {
    @Test
    public void aSearchComesBackAsARecentSearch() throws Exception {
        JobScreens.runOnDevice("recent searches", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void start() throws Exception {
            SearchFragment page = FlightSearchJobTest.openSearch();
            FlightSearchJobTest.fillSearch(page, page.getBinding().getTextOneWay(), "SGN", "HAN", 1, 3);
            FlightSearchJobTest.search(page, BookingActivity.class);
            assertTrue("the search was not kept", JobScreens.waitFor(() -> {
                List<?> kept = page.getViewModel().getSearchPreferences().getRecentSearch().getRecentSearchList();
                return kept != null && !kept.isEmpty();
            }, 20000));

            // another departure picked, then the departure picker shows the recent search and
            // picking it fills the form again
            View from = page.getBinding().getLayoutNormalAirport().getViewFromAirport();
            FlightSearchJobTest.pickAirport(page, from, "DAD");
            assertEquals("DAD", page.getBinding().getLayoutNormalAirport().valueText.getText().toString());
            JobScreens.tap(from);
            AirportSearchFragment[] picker = new AirportSearchFragment[1];
            assertTrue("no recent search in the picker", JobScreens.waitFor(() -> {
                picker[0] = FlightSearchJobTest.find(page.getChildFragmentManager(), AirportSearchFragment.class);
                return picker[0] != null && picker[0].getView() != null && picker[0].getBinding().container.getChildCount() > 0;
            }, 20000));
            ViewGroup container = picker[0].getBinding().container;
            View recent = container.getChildAt(0);
            assertEquals("SGN-HAN", ((TextView) recent.findViewById(R.id.text_code)).getText().toString());
            JobScreens.tap(recent);
            assertTrue("the recent search did not fill the form: " + JobScreens.texts(page.requireActivity()), JobScreens.waitFor(() ->
                    "SGN".equals(page.getBinding().getLayoutNormalAirport().valueText.getText().toString())
                            && "HAN".equals(page.getBinding().getLayoutNormalAirport().dateText.getText().toString()), 20000));
        }
    }
}
