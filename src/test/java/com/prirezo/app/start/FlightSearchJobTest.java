package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem;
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
 * On the home's search page a return search from Ho Chi Minh City to Hanoi, picked as the
 * airport and date pickers leave it, goes to the replacement server's flight search, opens the
 * booking activity, and its results screen lists the flights of flights.json for that route; once
 * an outbound fare is picked, the return results list the flights back. The results' filter sheet
 * filters them: a departure-time range ticked there and applied leaves the flights leaving in it;
 * its arrival title shows the arrival ranges, and one leaves the flights landing in it.
 * A one-way search with airports picked in the picker runs the outbound page's filter, its
 * next-day search and its cards' nested lists, and goes on to the passengers form (OneWayOnDevice).
 * The date sheet open as the home is rotated closes (RebuiltDateSheetOnDevice).
 * The passenger sheet adds an infant and, opened again, takes an adult off (PassengerSheetOnDevice).
 */
public class FlightSearchJobTest {
    @Test
    public void returnSearchListsBothLegs() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("flight search", OnDevice.class);
        assertTrue(server.requests().toString(),
                server.requests().stream().anyMatch(r -> r.contains("/searchFlight")));
    }

    @Test
    public void resultFilterKeepsTheFlightsOfTheChosenTime() throws Exception {
        JobScreens.runOnDevice("results filter", FilterOnDevice.class);
    }

    @Test
    public void oneWayOutboundFiltersAndGoesToTheNextDay() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("one-way outbound", OneWayOnDevice.class);
        assertEquals(server.requests().toString(), 3, server.requests().stream()
                .filter(r -> r.startsWith("POST ") && r.endsWith("/searchFlight")).count());
    }

    @Test
    public void dateSheetRebuiltByARotationCloses() throws Exception {
        JobScreens.runOnDevice("date sheet rebuilt", RebuiltDateSheetOnDevice.class);
    }

    @Test
    public void passengerSheetAddsAnInfantAndTakesOffAnAdult() throws Exception {
        JobScreens.runOnDevice("passenger sheet", PassengerSheetOnDevice.class);
    }

    /** The screen rebuilt as a rotation rebuilds it (its saved state restored into a new instance); gives back the new one. */
    static FragmentActivity rotate(Activity screen) {
        org.robolectric.android.controller.ActivityController<?> controller =
                org.robolectric.util.ReflectionHelpers.getField(Shadows.shadowOf(screen), "controller");
        return (FragmentActivity) controller.recreate().get();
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

    /** From the launcher, the home's bottom bar's booking tab tapped: its search page, once shown. */
    static SearchFragment openSearch() throws InterruptedException {
        androidx.navigation.fragment.NavHostFragment host = JobScreens.openHome();
        JobScreens.tap(host.requireActivity().findViewById(R.id.navigation_book_flight));
        SearchFragment[] page = new SearchFragment[1];
        assertTrue("no search page; the screen shows " + JobScreens.texts(host.requireActivity()), JobScreens.waitFor(() ->
                (page[0] = JobScreens.page(host, SearchFragment.class)) != null && page[0].isResumed()
                        && page[0].requireView().getGlobalVisibleRect(new android.graphics.Rect()), 20000));
        JobScreens.upFor(java.time.Duration.ofSeconds(1));
        return page[0];
    }

    /**
     * The search page's trip tab, airports (typed into the picker's search, the row tapped), dates
     * (days ahead, see JobScreens.pickDates) and adults (the passenger sheet's plus) as a user picks
     * them; the form shows what was picked.
     */
    static void fillSearch(SearchFragment page, View tripTab, String from, String to, int adults, int... days) throws Exception {
        JobScreens.tap(tripTab);
        JobScreens.upFor(java.time.Duration.ofSeconds(1));
        pickAirport(page, page.getBinding().getLayoutNormalAirport().getViewFromAirport(), from);
        pickAirport(page, page.getBinding().getLayoutNormalAirport().getViewToAirport(), to);
        assertEquals(from, page.getBinding().getLayoutNormalAirport().valueText.getText().toString());
        assertEquals(to, page.getBinding().getLayoutNormalAirport().dateText.getText().toString());
        JobScreens.pickDates(page, page.getBinding().getLayoutNormalDate().getViewFromDate(), days);
        assertTrue("no departure date shown", page.getBinding().getLayoutNormalDate().destinationText.isShown()
                && page.getBinding().getLayoutNormalDate().destinationText.length() > 0);
        if (adults > 1) {
            app.databinding2.PassengerCounterBinding counts = passengerSheet(page);
            for (int i = 1; i < adults; i++) {
                JobScreens.tap(counts.iconView);
                JobScreens.upFor(java.time.Duration.ofMillis(300));
            }
            assertEquals(String.valueOf(adults), counts.labelView.getText().toString());
            JobScreens.tap(counts.actionButton);
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
        }
        // the form counts the passengers in words
        assertTrue(JobScreens.texts(page.requireActivity()).toString(), JobScreens.texts(page.requireActivity()).stream()
                .anyMatch(t -> t.matches("Adults: " + adults + "|" + adults + " adults?")));
    }

    /** The search page's passengers tapped: the passenger sheet's counters, once shown. */
    static app.databinding2.PassengerCounterBinding passengerSheet(SearchFragment page) throws InterruptedException {
        JobScreens.tap(page.getBinding().getLayoutNormalPassenger().getLayoutPassenger());
        bindinghelper.PassengerNumberFragment[] sheet = new bindinghelper.PassengerNumberFragment[1];
        assertTrue("no passenger sheet", JobScreens.waitFor(() -> (sheet[0] = find(page.getChildFragmentManager(),
                bindinghelper.PassengerNumberFragment.class)) != null, 10000));
        return (app.databinding2.PassengerCounterBinding) sheet[0].getBinding();
    }

    /** The search page's search button tapped: the results screen of this type that the home starts, once created. */
    static FragmentActivity search(SearchFragment page, Class<? extends FragmentActivity> results) throws Exception {
        FragmentActivity home = page.requireActivity();
        JobScreens.tap(page.getBinding().getLayoutSearch());
        Intent started = JobScreens.nextStarted(home, results);
        assertNotNull("the search did not open the results; the screen shows " + JobScreens.texts(home), started);
        return Robolectric.buildActivity(results, started).setup().get();
    }

    /** On a results list, the first flight's row is tapped, its first fare chosen, and the next button tapped. */
    static void chooseFirstFare(RecyclerView flights, View next) throws InterruptedException {
        assertTrue("no flights listed", JobScreens.waitFor(() -> flights.getChildCount() > 0, 20000));
        FlightSegmentGroupBaseBinding card = DataBindingUtil.getBinding(flights.getChildAt(0));
        assertTrue("no flight numbers laid out", card.getFlightNumberList().getChildCount() > 0);
        JobScreens.tap(card.getViewFlight());
        assertTrue("the card's fares and notes were not laid out", JobScreens.waitFor(() ->
                card.getFareRuleList().getChildCount() > 0 && card.getAppendixList().getChildCount() > 0, 20000));
        // the page scrolls to the opened card
        JobScreens.upFor(java.time.Duration.ofSeconds(1));
        JobScreens.tap(((FareRuleBaseBinding) DataBindingUtil.getBinding(card.getFareRuleList().getChildAt(0))).buttonChose);
        JobScreens.upFor(java.time.Duration.ofSeconds(1));
        JobScreens.tap(next);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void start() throws Exception {
            FragmentActivity booking = searchToReturnResults();
            tapNextDay(find(booking.getSupportFragmentManager(), ResultFlightReturnFragment.class).getViewBinding().recyclerSecond);
        }

        /** From the launcher through a return search and an outbound fare to the return results (PZ 202 and 206). */
        static FragmentActivity searchToReturnResults() throws Exception {
            SearchFragment page = openSearch();
            fillSearch(page, page.getBinding().getTextRoundTrip(), "SGN", "HAN", 1, 3, 3, 5);
            assertTrue("no return date shown", page.getBinding().getLayoutNormalDate().priceText.isShown()
                    && page.getBinding().getLayoutNormalDate().priceText.length() > 0);
            FragmentActivity booking = search(page, BookingActivity.class);
            // flights.json: PZ 201 leaves SGN at 06:00 and lands in HAN 130 minutes later
            boolean shown = JobScreens.waitFor(() -> JobScreens.shows(booking, "6:00")
                    && JobScreens.shows(booking, "8:10") && JobScreens.shows(booking, "HAN"), 20000);
            assertTrue("results show " + JobScreens.texts(booking), shown);
            ResultFlightDepartureFragment departure = find(booking.getSupportFragmentManager(), ResultFlightDepartureFragment.class);
            assertEquals(booking.getString(R.string.booking_sort_default), departure.getViewBinding().textSortBy.getText().toString());

            // the first flight's row opens its fares, its first fare is picked and the button goes
            // on to the return leg, which lists the flights of flights.json from Hanoi back (PZ 202
            // leaves HAN at 09:00 and lands in SGN at 11:10)
            chooseFirstFare(departure.getViewBinding().recyclerThird, departure.getViewBinding().submitButton);
            boolean returnShown = JobScreens.waitFor(() -> {
                ResultFlightReturnFragment back = find(booking.getSupportFragmentManager(), ResultFlightReturnFragment.class);
                return back != null && JobScreens.shows(booking, "9:00") && JobScreens.shows(booking, "11:10");
            }, 20000);
            assertTrue("return results show " + JobScreens.texts(booking), returnShown);
            showsThreeDays(find(booking.getSupportFragmentManager(), ResultFlightReturnFragment.class).getViewBinding().recyclerSecond);
            return booking;
        }
    }

    /**
     * The passenger sheet: an adult and an infant added by their plus buttons show on the form; the
     * sheet opened again takes the added adult off by the adults' minus.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class PassengerSheetOnDevice {
        @Test
        public void start() throws Exception {
            SearchFragment page = openSearch();
            app.databinding2.PassengerCounterBinding counts = passengerSheet(page);
            JobScreens.tap(counts.iconView);
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            assertTrue("the infants' plus is off", counts.iconView6.isEnabled());
            JobScreens.tap(counts.iconView6);
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            assertEquals("infants", "1", counts.labelView3.getText().toString());
            JobScreens.tap(counts.actionButton);
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            // the form counts them in words, in either of its two forms
            String shown = String.join("|", JobScreens.texts(page.requireActivity()));
            assertTrue(shown, shown.contains("2 adults, 1 infant") || shown.contains("Adults: 2") && shown.contains("Infants: 1"));
            counts = passengerSheet(page);
            assertTrue("the adults' minus is off", counts.iconView2.isEnabled());
            JobScreens.tap(counts.iconView2);
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            assertEquals("1", counts.labelView.getText().toString());
        }
    }

    /** The results' date strip shows three days whole: each cell a third of its width; the searched day is one of them. */
    static void showsThreeDays(RecyclerView dates) throws InterruptedException {
        assertTrue("the strip's cells are not a third of it", JobScreens.waitFor(() -> dates.getChildCount() > 2
                && dates.getChildAt(0).getWidth() * 3 <= dates.getWidth() && dates.getChildAt(0).getWidth() * 3 > dates.getWidth() * 0.95, 5000));
        assertTrue("the searched day is not shown whole", JobScreens.waitFor(() -> {
            for (int i = 0; i < dates.getChildCount(); i++) {
                View cell = dates.getChildAt(i);
                Object day = ((app.ui.base4.BindingAdapter<?, ?>) dates.getAdapter()).getItem(dates.getChildAdapterPosition(cell));
                if (day != null && ((com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem) day).isFlexibleOptionSelected()
                        && cell.getLeft() >= 0 && cell.getRight() <= dates.getWidth()) return true;
            }
            return false;
        }, 5000));
    }

    /** The day after the searched one tapped on the strip: once that day is searched, it is one of the whole days shown. */
    static void tapNextDay(RecyclerView dates) throws InterruptedException {
        app.ui.base4.BindingAdapter<?, ?> strip = (app.ui.base4.BindingAdapter<?, ?>) dates.getAdapter();
        java.util.function.IntPredicate searched = i -> ((FlexibleOptionItem) strip.getItem(i)).isFlexibleOptionSelected();
        int next = java.util.stream.IntStream.range(0, strip.getItemCount()).filter(searched).findFirst().getAsInt() + 1;
        String day = ((FlexibleOptionItem) strip.getItem(next)).getFlightDate();
        JobScreens.tap(dates.findViewHolderForAdapterPosition(next).itemView);
        assertTrue("the day tapped is not searched", JobScreens.waitFor(() -> java.util.stream.IntStream.range(0, strip.getItemCount())
                .anyMatch(i -> searched.test(i) && day.equals(((FlexibleOptionItem) strip.getItem(i)).getFlightDate())), 20000));
        showsThreeDays(dates);
    }

    /** The airport field tapped; in the picker, the code typed into its search and the row that shows the airport tapped. */
    static void pickAirport(SearchFragment page, View field, String code) throws Exception {
        JobScreens.tap(field);
        AirportSearchFragment[] picker = new AirportSearchFragment[1];
        assertTrue("no airport picker", JobScreens.waitFor(() -> (picker[0] = find(page.getChildFragmentManager(),
                AirportSearchFragment.class)) != null && picker[0].getBinding().getAirportList().getChildCount() > 0, 20000));
        picker[0].getBinding().getEditSearch().setText(code);
        View[] row = new View[1];
        assertTrue("no " + code + " in the airport picker", JobScreens.waitFor(() -> {
            RecyclerView list = picker[0].getBinding().getAirportList();
            for (int i = 0; i < list.getChildCount(); i++) {
                ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
                if (b instanceof AirportBinding && ((AirportBinding) b).getAirport() != null
                        && code.equals(((AirportBinding) b).getAirport().getCode())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        }, 20000));
        String shown = ((android.widget.TextView) ((ViewGroup) row[0]).getChildAt(0)).getText().toString();
        assertTrue("the row shows " + shown, shown.contains(code));
        // a row a finger can tap, its words clear of the screen's edge
        float dp = row[0].getResources().getDisplayMetrics().density;
        assertTrue("the row is " + row[0].getHeight() + " px high", row[0].getHeight() >= 48 * dp && ((ViewGroup) row[0]).getChildAt(0).getPaddingStart() >= 16 * dp);
        JobScreens.tap(row[0]);
        JobScreens.upFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * A one-way search whose airports are picked in the airport picker (they carry the server's
     * group, the country that fills the passengers' phone code): the outbound results' cards lay
     * out their flight numbers and, once opened, their fare notes; the filter offers the five time
     * ranges, and the afternoon range leaves PZ 205; the day after the searched one, tapped on the date
     * strip, is searched and stands whole on it; the next-day arrow searches again and the
     * outbound results, still on screen, hold that day; a fare picked goes on to the passengers
     * form, whose contact row has the phone code of the departure airport's country.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OneWayOnDevice {
        @Test
        public void start() throws Exception {
            SearchFragment page = openSearch();
            fillSearch(page, page.getBinding().getTextOneWay(), "SGN", "HAN", 1, 3);
            assertEquals("VN", page.getViewModel().getAirportListState().getValue().get(0).getGroupCode());
            FragmentActivity booking = search(page, BookingActivity.class);
            ResultFlightDepartureFragment[] outbound = new ResultFlightDepartureFragment[1];
            assertTrue("results show " + JobScreens.texts(booking), JobScreens.waitFor(() ->
                    (outbound[0] = find(booking.getSupportFragmentManager(), ResultFlightDepartureFragment.class)) != null
                            && outbound[0].getViewModel().getFlightGroupList().getValue() != null
                            && outbound[0].getViewModel().getFlightGroupList().getValue().size() == 3
                            && outbound[0].getViewBinding().recyclerThird.getChildCount() > 0, 20000));
            ResultFlightDepartureFragment departure = outbound[0];
            assertTrue("results show " + JobScreens.texts(booking), JobScreens.shows(booking, "6:00") && JobScreens.shows(booking, "SGN"));
            assertTrue("the results' rows are not all drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(departure.getViewBinding().recyclerThird), 5000));

            // a card opened lays out its fares and fare notes
            FlightSegmentGroupBaseBinding card = DataBindingUtil.getBinding(departure.getViewBinding().recyclerThird.getChildAt(0));
            JobScreens.tap(card.getViewFlight());
            assertTrue("the card's fares and notes were not laid out", JobScreens.waitFor(() ->
                    card.getFareRuleList().getChildCount() > 0 && card.getAppendixList().getChildCount() > 0, 20000));
            JobScreens.upFor(java.time.Duration.ofSeconds(1));

            // its flight details: a sheet whose segment row shows, whole, the flight number's title and the flight
            JobScreens.tap(card.getTextDetail());
            flightsegment.FlightSegmentDetailFragment[] detail = new flightsegment.FlightSegmentDetailFragment[1];
            assertTrue("no flight details; the screen shows " + JobScreens.texts(booking), JobScreens.waitFor(() ->
                    (detail[0] = find(booking.getSupportFragmentManager(), flightsegment.FlightSegmentDetailFragment.class)) != null
                            && ((RecyclerView) detail[0].requireView().findViewById(R.id.recycler_flight_segment)).getChildCount() == 1, 10000));
            View segment = ((RecyclerView) detail[0].requireView().findViewById(R.id.recycler_flight_segment)).getChildAt(0);
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            java.util.List<String> segmentTexts = new java.util.ArrayList<>();
            for (android.widget.TextView t : CheckInJobTest.all(segment, android.widget.TextView.class)) segmentTexts.add(t.getText().toString());
            assertTrue("the segment shows " + segmentTexts, segmentTexts.contains(booking.getString(R.string.flight_info_flight_number))
                    && segmentTexts.stream().anyMatch(t -> t.contains("201")));
            // the row is as high as its content: its list (as high as its rows) holds it whole
            assertTrue("the segment row is cut", segment.getHeight() > 0 && segment.getTop() >= 0
                    && segment.getBottom() <= ((View) segment.getParent()).getHeight());
            JobScreens.tap(detail[0].requireView().findViewById(R.id.image_chevron));
            assertTrue("the flight details stay", JobScreens.waitFor(() ->
                    find(booking.getSupportFragmentManager(), flightsegment.FlightSegmentDetailFragment.class) == null, 10000));

            // the filter offers the five time ranges; the afternoon (13:00 to 18:59) leaves PZ 205
            JobScreens.tap(departure.getViewBinding().imageFilter);
            FilterBottomSheet[] sheet = new FilterBottomSheet[1];
            assertTrue("no time ranges in the filter", JobScreens.waitFor(() -> (sheet[0] = find(departure.getChildFragmentManager(), FilterBottomSheet.class)) != null
                    && sheet[0].getBinding().classList.getAdapter().getItemCount() == 5 && sheet[0].getBinding().classList.getChildCount() > 0, 20000));
            RecyclerView ranges = sheet[0].getBinding().classList;
            assertTrue("the ranges are laid out one at a time", ranges.getChildCount() > 1);
            ranges.scrollToPosition(2);
            assertTrue("the afternoon range is not laid out", JobScreens.waitFor(() -> ranges.findViewHolderForAdapterPosition(2) != null, 10000));
            View afternoon = ranges.findViewHolderForAdapterPosition(2).itemView;
            assertTrue(JobScreens.texts(booking).toString(), CheckInJobTest.withText(afternoon, booking.getString(R.string.booking_filter_afternoon)) != null);
            JobScreens.tap(afternoon);
            JobScreens.tap(sheet[0].getBinding().applyButton);
            assertTrue("the filtered results hold " + departure.getViewModel().getFlightGroupList().getValue(), JobScreens.waitFor(() -> {
                java.util.List<FlightSegmentGroupItem> left = departure.getViewModel().getFlightGroupList().getValue();
                return left.size() == 1 && "205".equals(left.get(0).getFlightSegmentItems().get(0).getFlightNumber());
            }, 20000));

            tapNextDay(departure.getViewBinding().recyclerSecond);
            // the next day: searched again, the outbound results stay and hold that day's flights
            java.util.List<com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem> days =
                    departure.getViewModel().getFlexibleOptionList().getValue();
            String nextDay = days.get(departure.getViewModel().getSelectedFlexibleIndex() + 2).getFlightDate();
            RecyclerView dates = departure.getViewBinding().recyclerSecond;
            showsThreeDays(dates);
            JobScreens.tap(departure.getViewBinding().imageDateNext);
            assertTrue("not on the next day; the screen shows " + JobScreens.texts(booking), JobScreens.waitFor(() ->
                    nextDay.equals(departure.getViewModel().getSearchFlightRootItem().getOriginDestinationInfo().get(0).getTripsDate().getFlightDate())
                            && departure.getViewModel().getFlightGroupList().getValue().size() == 3, 20000));
            assertEquals(null, find(booking.getSupportFragmentManager(), ResultFlightReturnFragment.class));
            assertTrue(departure.isResumed());

            // a fare of the first flight picked, "next" opens the passengers form
            chooseFirstFare(departure.getViewBinding().recyclerThird, departure.getViewBinding().submitButton);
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

            // back on the one-way search (SGN-HAN), the airports swapped and a new arrival picked: the departure stays HAN
            JobScreens.tap(page.getBinding().getLayoutNormalAirport().getButtonSwap());
            pickAirport(page, page.getBinding().getLayoutNormalAirport().getViewToAirport(), "DAD");
            assertEquals("HAN", page.getBinding().getLayoutNormalAirport().valueText.getText().toString());
            assertEquals("DAD", page.getBinding().getLayoutNormalAirport().dateText.getText().toString());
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
            JobScreens.tap(back.getViewBinding().imageFilter);
            FilterBottomSheet[] sheet = new FilterBottomSheet[1];
            assertTrue("no filter sheet", JobScreens.waitFor(() -> (sheet[0] = find(back.getChildFragmentManager(), FilterBottomSheet.class)) != null
                    && sheet[0].getBinding().classList.getChildCount() > 0, 20000));
            // the sheet's fixed labels
            for (int id : new int[] {R.id.button_apply, R.id.text_delete_filter, R.id.text_title, R.id.text_departure_v1, R.id.text_departure_time, R.id.text_arrival_time}) {
                assertTrue(booking.getResources().getResourceEntryName(id), ((android.widget.TextView) sheet[0].requireView().findViewById(id)).length() > 0);
            }
            // the first departure range (morning, 05:00 to 10:59) is ticked and the filter applied
            JobScreens.tap(sheet[0].getBinding().classList.getChildAt(0));
            JobScreens.tap(sheet[0].getBinding().applyButton);
            assertTrue("the filtered results hold " + back.getViewModel().getFlightGroupList().getValue(), JobScreens.waitFor(() -> {
                java.util.List<FlightSegmentGroupItem> left = back.getViewModel().getFlightGroupList().getValue();
                return left.size() == 1 && "202".equals(left.get(0).getFlightSegmentItems().get(0).getFlightNumber());
            }, 20000));
            // the arrival title shows the arrival ranges in place of the departure ones; the evening
            // (19:00 to 22:59) leaves PZ 206, which lands at 19:10
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            JobScreens.tap(back.getViewBinding().imageFilter);
            assertTrue("no filter sheet", JobScreens.waitFor(() -> (sheet[0] = find(back.getChildFragmentManager(), FilterBottomSheet.class)) != null
                    && sheet[0].getBinding().airlineTitle.isShown(), 20000));
            JobScreens.tap(sheet[0].getBinding().airlineTitle);
            RecyclerView arrivals = sheet[0].getBinding().airlineList;
            assertTrue("no arrival ranges", JobScreens.waitFor(() -> arrivals.isShown() && arrivals.getAdapter().getItemCount() == 5
                    && arrivals.getChildCount() > 0 && !sheet[0].getBinding().classList.isShown(), 10000));
            arrivals.scrollToPosition(3);
            assertTrue("the evening range is not laid out", JobScreens.waitFor(() -> arrivals.findViewHolderForAdapterPosition(3) != null, 10000));
            View evening = arrivals.findViewHolderForAdapterPosition(3).itemView;
            assertNotNull(CheckInJobTest.withText(evening, booking.getString(R.string.booking_filter_evening)));
            JobScreens.tap(evening);
            JobScreens.tap(sheet[0].getBinding().applyButton);
            assertTrue("the filtered results hold " + back.getViewModel().getFlightGroupList().getValue(), JobScreens.waitFor(() -> {
                java.util.List<FlightSegmentGroupItem> left = back.getViewModel().getFlightGroupList().getValue();
                return left.size() == 1 && "206".equals(left.get(0).getFlightSegmentItems().get(0).getFlightNumber());
            }, 20000));
            // the sort sheet names its options
            JobScreens.tap(back.getViewBinding().textSortBy);
            SortBottomSheetFragment[] sort = new SortBottomSheetFragment[1];
            assertTrue("no sort sheet", JobScreens.waitFor(() -> (sort[0] = find(booking.getSupportFragmentManager(), SortBottomSheetFragment.class)) != null, 10000));
            for (int label : new int[] {R.string.booking_sort_default, R.string.booking_sort_earliest_departure,
                    R.string.booking_sort_latest_departure, R.string.booking_sort_flight_duration_asc, R.string.booking_sort_lowest_price}) {
                assertNotNull(booking.getString(label), CheckInJobTest.withText(sort[0].requireView(), booking.getString(label)));
            }
            assertTrue("no sort title", ((android.widget.TextView) sort[0].requireView().findViewById(R.id.text_title)).length() > 0);
        }
    }

    /**
     * The search page's date sheet open as the home is rotated: the home is rebuilt on its search page,
     * and the sheet rebuilt without the page's callbacks closes rather than take a date to nowhere.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class RebuiltDateSheetOnDevice {
        @Test
        public void start() throws Exception {
            SearchFragment page = openSearch();
            JobScreens.tap(page.getBinding().getLayoutNormalDate().getViewFromDate());
            assertTrue("no date sheet", JobScreens.waitFor(() -> find(page.getChildFragmentManager(),
                    app.booking.date.DateSelectionSheet.class) != null, 10000));
            FragmentActivity rebuilt = rotate(page.requireActivity());
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertNotNull("no search page rebuilt", searchPage(rebuilt.getSupportFragmentManager()));
            assertTrue("the rebuilt date sheet stays open", find(rebuilt.getSupportFragmentManager(),
                    app.booking.date.DateSelectionSheet.class) == null);
        }
    }
}
