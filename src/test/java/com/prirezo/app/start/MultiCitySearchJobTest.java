package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.booking.changeflight.MoreFlightsAdapter;
import app.booking.changeflight.MoreFlightsItem;
import app.booking.changeflight.MoreFlightsMcBottomSheet;
import app.booking.passenger.PassengerViewHolder;
import app.databinding2.CountSelectorBinding;
import app.databinding2.FlightSegmentGroupBinding5;
import app.databinding2.SearchFilterBinding;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;
import com.prirezo.sdk.ui.booking.passenger.PassengerFragment;
import com.prirezo.sdk.ui.booking.result.flightmc.BookingMCActivity;
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment;
import com.prirezo.sdk.ui.booking.search.SearchFragment;
import com.prirezo.sdk.ui.booking.search.SearchViewModel;
import java.time.Duration;
import java.util.ArrayList;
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
import stubs.server.ReplacementServer;

/**
 * Multi-city: from the home's search page a three-leg search (Ho Chi Minh City - Hanoi -
 * Da Nang - Hanoi) goes to the server's multi-city search and opens the multi-city results, which
 * list the flights of flights.json of the first fare type on every leg with their summed fare; the
 * business tab switches the offer to the business fare, the first leg's change-flights sheet swaps
 * in another flight of that day, and confirm takes the three legs on to the passengers form.
 */
public class MultiCitySearchJobTest {
    @Test
    public void multiCitySearchListsEveryLeg() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("multi city search", OnDevice.class);
        assertTrue(server.requests().toString(),
                server.requests().stream().anyMatch(r -> r.contains("/searchFlightMultiCity")));
    }

    /** The search form's row of the multi-city leg, once laid out. */
    static SearchFilterBinding leg(RecyclerView legs, int index) throws InterruptedException {
        assertTrue("leg " + index + " is not laid out", JobScreens.waitFor(() -> {
            legs.scrollToPosition(index);
            return legs.findViewHolderForAdapterPosition(index) != null;
        }, 10000));
        return DataBindingUtil.getBinding(legs.findViewHolderForAdapterPosition(index).itemView);
    }

    static List<String> flightNumbers(ResultFlightMCFragment screen) {
        List<String> numbers = new ArrayList<>();
        for (FlightSegmentGroupItem group : screen.getFlightGroupAdapter().getItems()) {
            numbers.add(group.getFlightSegmentItems().get(0).getFlightNumber());
        }
        return numbers;
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void start() throws Exception {
            SearchFragment page = FlightSearchJobTest.openSearch();
            // the multi-city tab, its add-flight view for a third leg, each leg's airports and day
            // picked in the pickers
            JobScreens.tap(page.getBinding().getTextMultiTrip());
            JobScreens.upFor(Duration.ofSeconds(1));
            JobScreens.tap(page.getBinding().titleText);
            RecyclerView legRows = page.getBinding().getRecyclerSearch();
            assertTrue("no third leg", JobScreens.waitFor(() -> legRows.getAdapter().getItemCount() == 3 && JobScreens.drawsAllRows(legRows), 10000));
            String[] stops = {"SGN", "HAN", "DAD", "HAN"};
            for (int i = 0; i < 3; i++) {
                FlightSearchJobTest.pickAirport(page, leg(legRows, i).getLayoutNormalAirport().getViewFromAirport(), stops[i]);
                FlightSearchJobTest.pickAirport(page, leg(legRows, i).getLayoutNormalAirport().getViewToAirport(), stops[i + 1]);
                assertEquals(stops[i + 1], leg(legRows, i).getLayoutNormalAirport().dateText.getText().toString());
                JobScreens.pickDates(page, leg(legRows, i).getLayoutNormalDate().getViewFromDate(), 3 + 2 * i);
            }
            FragmentActivity results = FlightSearchJobTest.search(page, BookingMCActivity.class);

            // flights.json: the first flight of each leg in the first fare type (economy saver):
            // PZ 201 SGN-HAN, PZ 301 HAN-DAD, PZ 302 DAD-HAN, and the three fares summed
            boolean shown = JobScreens.waitFor(() -> JobScreens.shows(results, "6:00")
                    && JobScreens.shows(results, "ECONOMY SAVER") && JobScreens.shows(results, "2,097,000"), 20000);
            assertTrue("results show " + JobScreens.texts(results), shown);
            ResultFlightMCFragment screen = FlightSearchJobTest.find(results.getSupportFragmentManager(), ResultFlightMCFragment.class);
            assertEquals(Arrays.asList("201", "301", "302"), flightNumbers(screen));
            assertTrue("the legs are not all drawn", JobScreens.drawsAllRows(screen.getViewBinding().thirdRecycler));

            // the business tab: its fare card and the business offer's total replace the economy ones
            RecyclerView tabs = screen.getViewBinding().firstRecycler;
            assertEquals(2, screen.getClassAdapter().getItemCount());
            CountSelectorBinding business = DataBindingUtil.getBinding(tabs.getLayoutManager().findViewByPosition(1));
            JobScreens.tap(business.labelView);
            assertTrue("business shows " + JobScreens.texts(results), JobScreens.waitFor(() -> JobScreens.shows(results, "BUSINESS")
                    && !JobScreens.shows(results, "ECONOMY SAVER"), 20000));
            assertEquals("BUSINESS", screen.getViewModel().getSelectedFareTypeFlow().getValue().getPricingInfo().getFareType());

            // change flights of the first leg: the sheet lists the route's business flights of that
            // day (PZ 201, 205, 209); PZ 205 chosen replaces PZ 201 in the offer
            RecyclerView legs0 = screen.getViewBinding().thirdRecycler;
            FlightSegmentGroupBinding5 firstLeg = DataBindingUtil.getBinding(legs0.getLayoutManager().findViewByPosition(0));
            assertTrue("the leg's flight numbers are not laid out", firstLeg.segmentList.getChildCount() > 0);
            JobScreens.tap(firstLeg.actionButton);
            MoreFlightsMcBottomSheet[] sheet = new MoreFlightsMcBottomSheet[1];
            assertTrue("no change-flights sheet; the screen shows " + JobScreens.texts(results), JobScreens.waitFor(() -> {
                sheet[0] = FlightSearchJobTest.find(results.getSupportFragmentManager(), MoreFlightsMcBottomSheet.class);
                return sheet[0] != null && sheet[0].getViewBinding().recyclerView.getAdapter().getItemCount() > 0;
            }, 20000));
            MoreFlightsAdapter others = (MoreFlightsAdapter) sheet[0].getViewBinding().recyclerView.getAdapter();
            List<String> listed = new ArrayList<>();
            for (MoreFlightsItem item : others.getCurrentList()) {
                listed.add(item.getFlightSegmentGroupItem().getFlightSegmentItems().get(0).getFlightNumber());
            }
            assertEquals(Arrays.asList("201", "205", "209"), listed);
            assertTrue(others.getCurrentList().get(0).isSelected());
            RecyclerView rows = sheet[0].getViewBinding().recyclerView;
            assertTrue("no row", JobScreens.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null, 10000));
            assertTrue("a row's flight numbers are not laid out", ((MoreFlightsAdapter.MoreFlightsViewHolder) rows
                    .findViewHolderForAdapterPosition(0)).getBinding().recyclerView.getChildCount() > 0);
            rows.scrollToPosition(1);
            assertTrue("no second row", JobScreens.waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null, 10000));
            JobScreens.tap(((MoreFlightsAdapter.MoreFlightsViewHolder) rows.findViewHolderForAdapterPosition(1)).getBinding().contentLayout);
            JobScreens.tap(sheet[0].getViewBinding().button);
            assertTrue("the offer kept " + flightNumbers(screen), JobScreens.waitFor(
                    () -> Arrays.asList("205", "301", "302").equals(flightNumbers(screen)), 20000));

            // confirm: the business offer's three legs go on to the passengers form
            JobScreens.tap(screen.getViewBinding().actionButton);
            PassengerFragment[] passengerForm = new PassengerFragment[1];
            assertTrue("no passengers form; the screen shows " + JobScreens.texts(results), JobScreens.waitFor(() -> {
                passengerForm[0] = FlightSearchJobTest.find(results.getSupportFragmentManager(), PassengerFragment.class);
                return passengerForm[0] != null && passengerForm[0].getViewBinding().getRecyclerPassenger()
                        .findViewHolderForAdapterPosition(1) instanceof PassengerViewHolder;
            }, 20000));
            List<FlightSegmentGroupItem> legs = passengerForm[0].getBookingViewModel().getPnr().getFlightSegmentGroups();
            assertEquals(screen.getViewModel().getSelectedFareTypeFlow().getValue().getFlightSegmentGroups(), legs);
            assertEquals(3, legs.size());
            assertEquals("205", legs.get(0).getFlightSegmentItems().get(0).getFlightNumber());
        }
    }
}
