package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.sdk.model.booking.booking.AirportItem;
import com.prirezo.sdk.ui.booking.search.SearchFragment;
import java.util.List;
import me.ibrahimsn.lib.slider.SliderVP;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.main.place_highlight.AllTellaLorFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home's fare deals: their section's view all opens the page of all of them, which shows
 * the deals the home loaded from the server for the device's point of sale with their fares; a deal
 * tapped there fills the booking tab's form with its route (the arrival airport's code).
 */
public class PlaceHighlightJobTest {
    @Test
    public void headerOpensAllDeals() throws Exception {
        JobScreens.runOnDevice("all fare deals", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void allDeals() throws Exception {
            // the start: the intro skipped, the splash loads the data and opens the home
            NavHostFragment host = JobScreens.openHome();
            HomeActivity home = (HomeActivity) host.requireActivity();
            // home.json: the Vietnamese fare deal from Ho Chi Minh City
            assertTrue("the home shows its fare deal " + JobScreens.texts(home),
                    JobScreens.waitFor(() -> JobScreens.shows(home, "TP Hồ Chí Minh - Hà Nội"), 20000));

            // the fare-deal section's view all
            JobScreens.tap(home.findViewById(R.id.txt_fare_deal_all));
            JobScreens.upFor(Duration.ofSeconds(1));

            Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("the all-deals page opens: " + page, page instanceof AllTellaLorFragment);
            AllTellaLorFragment all = (AllTellaLorFragment) page;
            assertTrue("the page holds the home's deals " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    all.getNewsAdapter().getItemCount() == 1
                    && "TP Hồ Chí Minh - Hà Nội".equals(all.getNewsAdapter().getItems().get(0).getDescription()), 10000));
            // the deal's card shows its fare (home.json: its content) and its booking
            assertTrue("the page shows " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    JobScreens.shows(home, "899,000 VND") && JobScreens.shows(home, home.getString(R.string.fare_deal_book)), 10000));

            // the deal's picture, once loaded, is tapped: the booking tab's form holds its route
            RecyclerView pages = (RecyclerView) ((SliderVP) all.requireView().findViewById(R.id.fare_deal_slider)).getViewPager().getChildAt(0);
            ImageView[] picture = new ImageView[1];
            assertTrue("the deal's picture shows", JobScreens.waitFor(() -> {
                View card = pages.getLayoutManager().findViewByPosition(((SliderVP) all.requireView().findViewById(R.id.fare_deal_slider))
                        .getViewPager().getCurrentItem());
                picture[0] = card == null ? null : (ImageView) NewsListJobTest.OnDevice.clickable(card);
                return picture[0] != null && picture[0].getDrawable() != null;
            }, 10000));
            JobScreens.tap(picture[0]);
            assertTrue("the booking form holds the deal's route", JobScreens.waitFor(() -> {
                SearchFragment search = FlightSearchJobTest.searchPage(home.getSupportFragmentManager());
                List<AirportItem> airports = search == null ? null : search.getViewModel().getAirportListState().getValue();
                return airports != null && airports.size() == 2
                        && "SGN".equals(airports.get(0).getCode()) && "HAN".equals(airports.get(1).getCode());
            }, 20000));
        }
    }
}
