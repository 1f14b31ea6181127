package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.prirezo.app.R;
import airport.search.AirportSearchFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.booking.filter.FilterBottomSheet;
import app.booking.passenger.CountryCodeViewHolder;
import app.databinding2.AirportBinding;
import app.databinding2.FareRuleBaseBinding;
import app.databinding2.FlightSegmentGroupBaseBinding;
import com.prirezo.sdk.ui.booking.passenger.PassengerFragment;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.sdk.model.booking.booking.AirportItem;
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;
import com.prirezo.sdk.ui.booking.BookingActivity;
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment;
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment;
import com.prirezo.sdk.ui.booking.search.SearchFragment;
import com.prirezo.sdk.ui.booking.search.SearchViewModel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import sort.SortBottomSheetFragment;
import stubs.server.ReplacementServer;

/**
 * Job 5: on the home's search page a return search from Ho Chi Minh City to Hanoi, picked as the
 * airport and date pickers leave it, goes to the replacement server's flight search, opens the
 * booking activity, and its results screen lists the flights of flights.json for that route; once
 * an outbound fare is picked, the return results list the flights back. The results' filter sheet
 * filters them: a departure-time range ticked there and applied leaves the flights leaving in it.
 * A one-way search with airports picked in the picker runs the outbound page's filter, its
 * next-day search and its cards' nested lists, and goes on to the passengers form (OneWayOnDevice).
 */
public class FlightSearchJobTest {
    @Test
    public void returnSearchListsBothLegs() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 5", OnDevice.class);
        assertTrue(server.requests().toString(),
                server.requests().stream().anyMatch(r -> r.contains("/searchFlight")));
    }

    @Test
    public void resultFilterKeepsTheFlightsOfTheChosenTime() throws Exception {
        JobScreens.runOnDevice("job 5 (results filter)", FilterOnDevice.class);
    }

    @Test
    public void oneWayOutboundFiltersAndGoesToTheNextDay() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 5 (one-way outbound)", OneWayOnDevice.class);
        assertEquals(server.requests().toString(), 2, server.requests().stream()
                .filter(r -> r.startsWith("POST ") && r.endsWith("/searchFlight")).count());
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    static SearchFragment searchPage(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof SearchFragment && f.getView() != null) return (SearchFragment) f;
            SearchFragment inner = searchPage(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void start() throws Exception {
            searchToReturnResults();
        }

        /** From the launcher through a return search and an outbound fare to the return results (PZ 202 and 206). */
        static FragmentActivity searchToReturnResults() throws Exception {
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
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();

            SearchFragment[] page = new SearchFragment[1];
            assertTrue("no search page", JobScreens.waitFor(
                    () -> (page[0] = searchPage(home.getSupportFragmentManager())) != null, 20000));
            SearchViewModel form = page[0].getViewModel();
            // what the trip type radio, the airport pickers and the passenger picker leave in the form
            form.getTripTypeState().setValue("RT");
            form.getAirportListState().setValue(Arrays.asList(
                    new AirportItem("Tân Sơn Nhất", "TP Hồ Chí Minh", "SGN", "VN", "Việt Nam"),
                    new AirportItem("Nội Bài", "Hà Nội", "HAN", "VN", "Việt Nam")));
            JobScreens.pickDates(page[0], page[0].getBinding().getLayoutNormalDate().getViewFromDate(), 3, 3, 5);
            assertTrue("the return date is not in the form", form.getTravelDateItem().getValue().getReturnDate() != null);
            Map<String, Integer> passengers = new HashMap<>();
            passengers.put("ADT", 1);
            passengers.put("CHD", 0);
            passengers.put("INF", 0);
            form.getPassengerCounts().setValue(passengers);
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            page[0].getBinding().getLayoutSearch().performClick();

            // the home may have started other intents before (implicit ones carry no component)
            Intent[] opened = new Intent[1];
            assertTrue("the search did not open the results", JobScreens.waitFor(() -> {
                Intent started;
                while ((started = Shadows.shadowOf(home).getNextStartedActivity()) != null) {
                    if (started.getComponent() != null
                            && BookingActivity.class.getName().equals(started.getComponent().getClassName())) {
                        opened[0] = started;
                        return true;
                    }
                }
                return false;
            }, 20000));
            Intent results = opened[0];
            FragmentActivity booking = Robolectric.buildActivity(BookingActivity.class, results).setup().get();
            assertNotNull(booking);
            // flights.json: PZ 201 leaves SGN at 06:00 and lands in HAN 130 minutes later
            boolean shown = JobScreens.waitFor(() -> JobScreens.shows(booking, "6:00")
                    && JobScreens.shows(booking, "8:10") && JobScreens.shows(booking, "HAN"), 20000);
            assertTrue("results show " + JobScreens.texts(booking), shown);

            // the first flight's row opens its fares, its first fare is picked and the button goes
            // on to the return leg, which lists the flights of flights.json from Hanoi back (PZ 202
            // leaves HAN at 09:00 and lands in SGN at 11:10)
            ResultFlightDepartureFragment departure =
                    find(booking.getSupportFragmentManager(), ResultFlightDepartureFragment.class);
            FlightSegmentGroupItem first = departure.getViewModel().getFlightGroupList().getValue().get(0);
            departure.getFlightAdapter().getOnSegmentExpand().invoke(0, true);
            assertTrue("no fares for the first flight", JobScreens.waitFor(() -> first.getLstFareRule() != null
                    && !first.getLstFareRule().isEmpty(), 20000));
            departure.getFlightAdapter().getOnFareRuleClick().invoke(0, first, first.getLstFareRule().get(0), 0);
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            departure.getViewBinding().submitButton.performClick();
            boolean returnShown = JobScreens.waitFor(() -> {
                ResultFlightReturnFragment back = find(booking.getSupportFragmentManager(), ResultFlightReturnFragment.class);
                return back != null && JobScreens.shows(booking, "9:00") && JobScreens.shows(booking, "11:10");
            }, 20000);
            assertTrue("return results show " + JobScreens.texts(booking), returnShown);
            return booking;
        }
    }

    /** The first row of the airport picker's list that shows the airport, tapped. */
    static void pickAirport(SearchFragment page, String code) throws Exception {
        AirportSearchFragment[] picker = new AirportSearchFragment[1];
        View[] row = new View[1];
        assertTrue("no " + code + " in the airport picker", JobScreens.waitFor(() -> {
            picker[0] = find(page.getChildFragmentManager(), AirportSearchFragment.class);
            if (picker[0] == null) return false;
            RecyclerView list = picker[0].getBinding().getAirportList();
            for (int i = 0; i < list.getChildCount(); i++) {
                ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
                if (b instanceof AirportBinding && ((AirportBinding) b).getAirport() != null
                        && code.equals(((AirportBinding) b).getAirport().getCode())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        }, 20000));
        row[0].performClick();
        JobScreens.upFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * A one-way search whose airports are picked in the airport picker (they carry the server's
     * group, the country that fills the passengers' phone code): the outbound results' cards lay
     * out their flight numbers and, once opened, their fare notes; the filter offers the five time
     * ranges, and the afternoon range leaves PZ 205; the next-day arrow searches again and the
     * outbound results, still on screen, hold that day; a fare picked goes on to the passengers
     * form, whose contact row has the phone code of the departure airport's country.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OneWayOnDevice {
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
            FragmentActivity home = Robolectric.buildActivity(HomeActivity.class,
                    Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
            SearchFragment[] page = new SearchFragment[1];
            assertTrue("no search page", JobScreens.waitFor(
                    () -> (page[0] = searchPage(home.getSupportFragmentManager())) != null, 20000));
            SearchViewModel form = page[0].getViewModel();
            page[0].getBinding().getTextOneWay().performClick();
            page[0].getBinding().getLayoutNormalAirport().getViewFromAirport().performClick();
            pickAirport(page[0], "SGN");
            page[0].getBinding().getLayoutNormalAirport().getViewToAirport().performClick();
            pickAirport(page[0], "HAN");
            java.util.List<AirportItem> airports = form.getAirportListState().getValue();
            assertEquals("SGN", airports.get(0).getCode());
            assertEquals("HAN", airports.get(1).getCode());
            assertEquals("VN", airports.get(0).getGroupCode());
            JobScreens.pickDates(page[0], page[0].getBinding().getLayoutNormalDate().getViewFromDate(), 3);
            // what the passenger picker leaves in the form
            Map<String, Integer> passengers = new HashMap<>();
            passengers.put("ADT", 1);
            passengers.put("CHD", 0);
            passengers.put("INF", 0);
            form.getPassengerCounts().setValue(passengers);
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            page[0].getBinding().getLayoutSearch().performClick();
            Intent[] opened = new Intent[1];
            assertTrue("the search did not open the results", JobScreens.waitFor(() -> {
                Intent started;
                while ((started = Shadows.shadowOf(home).getNextStartedActivity()) != null) {
                    if (started.getComponent() != null
                            && BookingActivity.class.getName().equals(started.getComponent().getClassName())) {
                        opened[0] = started;
                        return true;
                    }
                }
                return false;
            }, 20000));
            FragmentActivity booking = Robolectric.buildActivity(BookingActivity.class, opened[0]).setup().get();
            ResultFlightDepartureFragment[] outbound = new ResultFlightDepartureFragment[1];
            assertTrue("results show " + JobScreens.texts(booking), JobScreens.waitFor(() ->
                    (outbound[0] = find(booking.getSupportFragmentManager(), ResultFlightDepartureFragment.class)) != null
                            && outbound[0].getViewModel().getFlightGroupList().getValue() != null
                            && outbound[0].getViewModel().getFlightGroupList().getValue().size() == 3
                            && outbound[0].getViewBinding().recyclerThird.getChildCount() > 0, 20000));
            ResultFlightDepartureFragment departure = outbound[0];

            // a card's flight numbers are laid out; opened, it lays out its fares and fare notes
            FlightSegmentGroupBaseBinding card = DataBindingUtil.getBinding(departure.getViewBinding().recyclerThird.getChildAt(0));
            assertTrue("no flight numbers laid out", card.getFlightNumberList().getChildCount() > 0);
            card.getViewFlight().performClick();
            assertTrue("the card's fares and notes were not laid out", JobScreens.waitFor(() ->
                    card.getFareRuleList().getChildCount() > 0 && card.getAppendixList().getChildCount() > 0, 20000));

            // the filter offers the five time ranges; the afternoon (13:00 to 18:59) leaves PZ 205
            departure.getViewBinding().imageFilter.performClick();
            FilterBottomSheet[] sheet = new FilterBottomSheet[1];
            assertTrue("no time ranges in the filter", JobScreens.waitFor(() -> (sheet[0] = find(departure.getChildFragmentManager(), FilterBottomSheet.class)) != null
                    && sheet[0].getBinding().classList.getAdapter().getItemCount() == 5 && sheet[0].getBinding().classList.getChildCount() > 0, 20000));
            RecyclerView ranges = sheet[0].getBinding().classList;
            ranges.scrollToPosition(2);
            assertTrue("the afternoon range is not laid out", JobScreens.waitFor(() -> ranges.findViewHolderForAdapterPosition(2) != null, 10000));
            ranges.findViewHolderForAdapterPosition(2).itemView.performClick();
            sheet[0].getBinding().applyButton.performClick();
            assertTrue("the filtered results hold " + departure.getViewModel().getFlightGroupList().getValue(), JobScreens.waitFor(() -> {
                java.util.List<FlightSegmentGroupItem> left = departure.getViewModel().getFlightGroupList().getValue();
                return left.size() == 1 && "205".equals(left.get(0).getFlightSegmentItems().get(0).getFlightNumber());
            }, 20000));

            // the next day: searched again, the outbound results stay and hold that day's flights
            java.util.List<com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem> days =
                    departure.getViewModel().getFlexibleOptionList().getValue();
            String nextDay = days.get(departure.getViewModel().getSelectedFlexibleIndex() + 2).getFlightDate();
            assertTrue("no dates laid out", departure.getViewBinding().recyclerSecond.getChildCount() > 0);
            departure.getViewBinding().imageDateNext.performClick();
            assertTrue("not on the next day; the screen shows " + JobScreens.texts(booking), JobScreens.waitFor(() ->
                    nextDay.equals(departure.getViewModel().getSearchFlightRootItem().getOriginDestinationInfo().get(0).getTripsDate().getFlightDate())
                            && departure.getViewModel().getFlightGroupList().getValue().size() == 3, 20000));
            assertEquals(null, find(booking.getSupportFragmentManager(), ResultFlightReturnFragment.class));
            assertTrue(departure.isResumed());

            // a fare of the first flight picked, "next" opens the passengers form
            assertTrue("no first card", JobScreens.waitFor(() -> departure.getViewBinding().recyclerThird.getChildCount() > 0, 20000));
            FlightSegmentGroupBaseBinding next = DataBindingUtil.getBinding(departure.getViewBinding().recyclerThird.getChildAt(0));
            next.getViewFlight().performClick();
            assertTrue("no fares", JobScreens.waitFor(() -> next.getFareRuleList().getChildCount() > 0, 20000));
            ((FareRuleBaseBinding) DataBindingUtil.getBinding(next.getFareRuleList().getChildAt(0))).buttonChose.performClick();
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            departure.getViewBinding().submitButton.performClick();
            PassengerFragment[] passengerForm = new PassengerFragment[1];
            CountryCodeViewHolder[] contact = new CountryCodeViewHolder[1];
            assertTrue("no contact row; the screen shows " + JobScreens.texts(booking), JobScreens.waitFor(() -> {
                passengerForm[0] = find(booking.getSupportFragmentManager(), PassengerFragment.class);
                if (passengerForm[0] == null) return false;
                RecyclerView list = passengerForm[0].getViewBinding().getRecyclerPassenger();
                list.scrollToPosition(2);
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
                if (row instanceof CountryCodeViewHolder) contact[0] = (CountryCodeViewHolder) row;
                return contact[0] != null;
            }, 20000));
            String phoneCode = contact[0].getBinding().getTextCountryCode().getText().toString();
            assertEquals("Việt Nam", phoneCode);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class FilterOnDevice {
        @Test
        public void start() throws Exception {
            FragmentActivity booking = OnDevice.searchToReturnResults();
            ResultFlightReturnFragment back = find(booking.getSupportFragmentManager(), ResultFlightReturnFragment.class);
            assertEquals(2, back.getViewModel().getFlightGroupList().getValue().size());
            back.getViewBinding().imageFilter.performClick();
            FilterBottomSheet[] sheet = new FilterBottomSheet[1];
            assertTrue("no filter sheet", JobScreens.waitFor(() -> (sheet[0] = find(back.getChildFragmentManager(), FilterBottomSheet.class)) != null
                    && sheet[0].getBinding().classList.getChildCount() > 0, 20000));
            // the sheet's fixed labels
            for (int id : new int[] {R.id.button_apply, R.id.text_delete_filter, R.id.text_title, R.id.text_departure_v1, R.id.text_departure_time, R.id.text_arrival_time}) {
                assertTrue(booking.getResources().getResourceEntryName(id), ((android.widget.TextView) sheet[0].requireView().findViewById(id)).length() > 0);
            }
            // the first departure range (morning, 05:00 to 10:59) is ticked and the filter applied
            sheet[0].getBinding().classList.getChildAt(0).performClick();
            sheet[0].getBinding().applyButton.performClick();
            assertTrue("the filtered results hold " + back.getViewModel().getFlightGroupList().getValue(), JobScreens.waitFor(() -> {
                java.util.List<FlightSegmentGroupItem> left = back.getViewModel().getFlightGroupList().getValue();
                return left.size() == 1 && "202".equals(left.get(0).getFlightSegmentItems().get(0).getFlightNumber());
            }, 20000));
            // the sort sheet names its options
            back.getViewBinding().textSortBy.performClick();
            SortBottomSheetFragment[] sort = new SortBottomSheetFragment[1];
            assertTrue("no sort sheet", JobScreens.waitFor(() -> (sort[0] = find(booking.getSupportFragmentManager(), SortBottomSheetFragment.class)) != null, 10000));
            for (int label : new int[] {R.string.booking_sort_default, R.string.booking_sort_earliest_departure,
                    R.string.booking_sort_latest_departure, R.string.booking_sort_flight_duration_asc, R.string.booking_sort_lowest_price}) {
                assertNotNull(booking.getString(label), CheckInJobTest.withText(sort[0].requireView(), booking.getString(label)));
            }
            assertTrue("no sort title", ((android.widget.TextView) sort[0].requireView().findViewById(R.id.text_title)).length() > 0);
        }
    }
}
