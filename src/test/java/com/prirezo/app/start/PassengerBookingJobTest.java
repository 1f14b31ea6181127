/*
 * Drives the booking journey in Robolectric device tests: the outer JUnit test runs the nested
 * OnDevice class against a stub server, then checks that server's request log. On the device side,
 * returnLegChosen goes from search through both legs' fares, bookedFlightInformation fills the
 * passengers form, books and reaches the flight information screen, and book() goes on to fare
 * rules, promotion repricing, the price breakdown, the terms and the payment page. The two sides
 * share only the "test.server" system property. Results are checked both on screen and by reading
 * the stored booking back from the server over HTTP. The helpers are static so PayLaterJobTest
 * reuses them with two adults and no e-mail check.
 */
package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.booking.passenger.CountryCodeViewHolder;
import app.booking.passenger.PassengerViewHolder;
import app.payment.progress.PaymentWebViewFragment;
import app.databinding2.CheckableItemBinding;
import app.databinding2.PassengerDetailsBinding2;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.sdk.model.booking.booking.AirportItem;
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;
import com.prirezo.sdk.ui.booking.BookingActivity;
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment;
import com.prirezo.sdk.ui.booking.passenger.PassengerFragment;
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment;
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment;
import com.prirezo.sdk.ui.booking.search.SearchFragment;
import com.prirezo.sdk.ui.booking.search.SearchViewModel;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.ReplacementServer;

/**
 * Booking: after a return search and both legs' fares, the passengers screen opens with one
 * adult; the adult's names and birth date (picked in the date dialog) and the contact's e-mail and
 * phone are filled in on the form; "next" without the e-mail says it is missing and books nothing,
 * with it "next" books the flights on the server, and the booking the server made carries the
 * form's passenger and contact. On the booking's flight information a promotion code applied in its
 * form reprices the booking on the server, and its price breakdown's rows add up to the new total; pay now without the terms
 * accepted says so; with them it opens the booking's payment page.
 */
public class PassengerBookingJobTest {
    /**
     * Passes only if the device run succeeds and the stub server then shows exactly one booking
     * request.
     */
    @Test
    public void theFormBooksTheChosenFlights() throws Exception {
        // The server's base URL goes over as a system property because device code reads it only
        // through System.getProperty("test.server").
        ReplacementServer server = JobScreens.runOnDevice("passengers", OnDevice.class, 2,
                s -> System.setProperty("test.server", s.baseUrl()));
        // Exactly one bookFlight POST in the log proves that the e-mail-less "next" in
        // bookedFlightInformation sent no booking and that nothing later booked again.
        assertEquals(server.requests().toString(), 1, server.requests().stream()
                .filter(r -> r.startsWith("POST ") && r.contains("/normalBooking/bookFlight")).count());
    }

    /**
     * The "vi" qualifier runs under Vietnamese resources, so every expected text is taken from
     * getString rather than written out.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        /**
         * Depends on the stub server being up: the whole journey runs against it, from search
         * through payment.
         */
        @Test
        public void book() throws Exception {
            // A one-slot array lets the helper hand back the activity alongside the fragment it
            // returns.
            FragmentActivity[] screen = new FragmentActivity[1];
            // One adult, with the missing-e-mail notice checked on the way.
            FlightInfoFragment info = bookedFlightInformation(screen, true, 1);
            FragmentActivity booking = screen[0];
            // Kept so later steps can check which destination the booking graph is on.
            androidx.navigation.NavController nav = androidx.navigation.fragment.NavHostFragment.findNavController(info);

            // the flights section opened, the outbound flight's fare opens its rules: a sheet that draws
            // all the fare's services under the fare's name, closed by its close button
            JobScreens.tap(info.requireView().findViewById(R.id.layout_segments_header));
            // Lambdas can only assign into an array slot, not into a local variable.
            RecyclerView[] journeys = new RecyclerView[1];
            assertTrue("no flights shown", JobScreens.waitFor(() -> {
                // Takes the list whose adapter is the fragment's own segment adapter and that has
                // drawn rows; if several match, the last one is kept.
                for (RecyclerView l : CheckInJobTest.all(info.requireView(), RecyclerView.class)) {
                    if (l.getAdapter() == info.getSegmentAdapter() && l.getChildCount() > 0) journeys[0] = l;
                }
                return journeys[0] != null;
            }, 10000));
            // The first drawn row is the outbound flight, and its fare name is the tap target that
            // opens the rules.
            JobScreens.tap(((app.databinding2.FlightSegmentBinding4) DataBindingUtil.getBinding(journeys[0].getChildAt(0))).fareNameView);
            // The sheet is looked up among the flight information fragment's child fragments,
            // where it is shown.
            app.farerule.view.FareRuleInfoSheet[] rules = new app.farerule.view.FareRuleInfoSheet[1];
            assertTrue("no fare rules", JobScreens.waitFor(() -> (rules[0] = FlightSearchJobTest.find(
                    info.getChildFragmentManager(), app.farerule.view.FareRuleInfoSheet.class)) != null, 10000));
            // The services list is read from the sheet's own view so no other list on the screen
            // is confused with it.
            RecyclerView services = rules[0].requireView().findViewById(R.id.recycler_detail);
            assertTrue("the fare's services are not all drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(services), 10000));
            // The header must have text and be on screen, not merely exist.
            assertTrue("no fare name over the rules", rules[0].getViewBinding().headerText.length() > 0 && rules[0].getViewBinding().headerText.isShown());
            JobScreens.tap(rules[0].requireView().findViewById(R.id.image_chevron));
            // The sheet counts as closed once the child fragment manager no longer finds it.
            assertTrue("the rules stay", JobScreens.waitFor(() -> FlightSearchJobTest.find(
                    info.getChildFragmentManager(), app.farerule.view.FareRuleInfoSheet.class) == null, 10000));

            // the promotion form under the booking: a code typed and applied reprices the booking on the
            // server (common.json: PZSALE10, 10% off); the form says so and the booking shows the new amount
            app.databinding2.FormBinding form = info.getBinding().form;
            // The failure message lists the screen's texts so a missing form can be diagnosed from
            // the report.
            assertTrue("no promotion form; the screen shows " + JobScreens.texts(booking), form.getRoot().isShown()
                    && JobScreens.shows(booking, booking.getString(R.string.flight_info_promotion_code)));
            // The code and the total are read before applying, because repricing replaces the
            // total held by the view model.
            String pnr = info.getViewModel().getPnrItem().getValue().getPnrNumber();
            double before = info.getViewModel().getPnrItem().getValue().getTotalAmount();
            type(form.editText, "PZSALE10");
            // Applying sends the typed code, so type must run first.
            JobScreens.tap(form.changeText);
            String applied = booking.getString(R.string.flight_info_input_promotion_apply_success, "PZSALE10");
            // A fixed US locale gives comma grouping whatever the device locale: a total of
            // 1,000,000 becomes 900,000 and is looked for as the text "900,000".
            String repriced = String.format(java.util.Locale.US, "%,d", Math.round(before * 0.9));
            assertTrue("the booking shows " + JobScreens.texts(booking), JobScreens.waitFor(() -> JobScreens.shows(booking, applied)
                    && JobScreens.shows(booking, repriced), 20000));
            // Reads the booking back from the server by its code and the typed last name,
            // independently of the app.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("test.server")
                    + "api/v1/amadeus/manageBooking/retrievePnr?pnrCode=" + pnr + "&lastName=NGUYEN").openConnection();
            String held = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // Math.round returns a long, so the JSON is matched as a whole number with no ".0".
            assertTrue(held, held.contains("\"total_amount\":" + Math.round(before * 0.9)));
            // the price breakdown: its passengers' fare rows add up to its fare total (its first row)
            RecyclerView breakdown = info.requireView().findViewById(R.id.recycler_ticket_tax);
            // Waits until the breakdown has its total row plus at least one more and that first
            // row already shows the repriced total.
            assertTrue("breakdown: " + JobScreens.texts(booking), JobScreens.waitFor(() -> breakdown.isShown() && breakdown.getChildCount() > 1
                    && amount(breakdown.getChildAt(0)) == Math.round(before * 0.9), 10000));
            // Only rows the list has laid out are summed, since getChildCount counts attached
            // views.
            long rows = 0;
            for (int i = 1; i < breakdown.getChildCount(); i++) rows += amount(breakdown.getChildAt(i));
            // The rows after the first must add up exactly to the repriced total.
            assertEquals(Math.round(before * 0.9), rows);

            // pay now needs the terms accepted; with them it goes on to the booking's payment
            JobScreens.tap(info.getBinding().secondButton);
            // The notice's text is matched in full against the resource so another dialog cannot
            // pass.
            String terms = booking.getString(R.string.booking_flight_info_validate_condition);
            assertTrue("no terms notice; the screen shows " + JobScreens.texts(booking), JobScreens.waitFor(() -> {
                android.app.Dialog dialog = ShadowDialog.getLatestDialog();
                android.widget.TextView message = dialog == null ? null : dialog.findViewById(R.id.text_message);
                return message != null && terms.contentEquals(message.getText());
            }, 10000));
            // Dismisses the notice; the next assert shows that pay now did not leave the flight
            // information screen.
            JobScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_positive));
            // Without the terms ticked, pay now must stay on this destination.
            assertEquals(R.id.flightInfoFragment, nav.getCurrentDestination().getId());
            // the box names the terms and conditions that the notice asks for
            JobScreens.assertReads(info.getBinding().checkBox, booking.getString(R.string.booking_flight_info_checkbox_condition));
            // the line under it opens them
            JobScreens.tap(info.getBinding().firstText);
            // This sentence must come from the terms that the stub server holds, since the app has
            // no such resource to compare with.
            String termsText = "Fares are confirmed once the booking is paid; an unpaid booking is released at its time limit.";
            // Only a showing AlertDialog that holds the terms sentence counts, which rules out the
            // earlier notice dialog.
            assertTrue("no terms shown", JobScreens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing() && CheckInJobTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), termsText) != null, 10000));
            JobScreens.assertReads(ShadowDialog.getLatestDialog().getWindow().getDecorView(), termsText);
            // Closing the terms first keeps the checkbox tap from landing behind a dialog.
            JobScreens.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            JobScreens.tap(info.getBinding().checkBox);
            // Ticking then tapping pay now in that order is what lets the payment step open.
            JobScreens.tap(info.getBinding().secondButton);
            assertTrue("on " + nav.getCurrentDestination() + " showing " + JobScreens.texts(booking), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.paymentProgressFragment, 20000));
            // Only the prefix is fixed here, because the transaction id is issued by the server
            // during this run.
            String page = System.getProperty("test.server") + "api/v1/amadeus/payment/page?payment-transaction-id=";
            android.webkit.WebView[] web = new android.webkit.WebView[1];
            // The payment dialog is a child of one of the primary navigation fragment's children,
            // so each child is searched for the tag.
            assertTrue("no payment page; the screen shows " + JobScreens.texts(booking), JobScreens.waitFor(() -> {
                for (androidx.fragment.app.Fragment f : booking.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
                    androidx.fragment.app.Fragment dialog = f.getChildFragmentManager().findFragmentByTag(PaymentWebViewFragment.class.getName());
                    if (dialog instanceof PaymentWebViewFragment && ((PaymentWebViewFragment) dialog).getDialog() != null) {
                        web[0] = PayLaterJobTest.OnDevice.webView(((PaymentWebViewFragment) dialog).getDialog().getWindow().getDecorView());
                    }
                }
                // The web view's last loaded URL is what shows the page was really requested.
                String shown = web[0] == null ? null : Shadows.shadowOf(web[0]).getLastLoadedUrl();
                return shown != null && shown.startsWith(page);
            }, 20000));
        }

        /** The form left for another app and come back to (its rows given anew): the adult's last name typed still comes over to the contact. */
        @Test
        public void contactFollowsTheAdultAfterComingBack() throws Exception {
            // One adult, so the form's rows are the adult at position 1 and the contact at
            // position 2.
            FragmentActivity booking = returnLegChosen(1);
            PassengerFragment[] form = new PassengerFragment[1];
            // Waits for the form and for its adult row to be bound, so a list exists to compare
            // against after coming back.
            assertTrue("no passengers form; the screen shows " + JobScreens.texts(booking), JobScreens.waitFor(() ->
                    (form[0] = FlightSearchJobTest.find(booking.getSupportFragmentManager(), PassengerFragment.class)) != null
                            && form[0].getViewBinding().getRecyclerPassenger().findViewHolderForAdapterPosition(1) instanceof PassengerViewHolder, 20000));
            RecyclerView list = form[0].getViewBinding().getRecyclerPassenger();
            // The list object itself is kept, so the later check can use reference inequality.
            java.util.List<?> before = ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
            // The lifecycle calls are made in the order Android requires for leaving to another
            // app and returning.
            android.app.Instrumentation device = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            device.callActivityOnPause(booking);
            device.callActivityOnStop(booking);
            device.callActivityOnRestart(booking);
            device.callActivityOnStart(booking);
            device.callActivityOnResume(booking);
            // A different list instance shows the rows were given anew rather than reused.
            assertTrue("the rows were not given anew", JobScreens.waitFor(() ->
                    ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList() != before, 10000));
            // Typing comes only after the pause, into whatever holder is bound at position 1 by
            // then, so it reaches the new list's rows.
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            type(((CheckableItemBinding) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView))
                    .getLayoutPassengerPersonalInfo().getEditLastName(), "NGUYEN");
            // Scrolling binds the contact row, which the check needs as a CountryCodeViewHolder.
            list.scrollToPosition(2);
            // The contact's last name must follow the adult's typed name even after the rows were
            // replaced.
            assertTrue("the contact's last name reads " + JobScreens.texts(booking), JobScreens.waitFor(() ->
                    list.findViewHolderForAdapterPosition(2) instanceof CountryCodeViewHolder && "NGUYEN".equals(((CountryCodeViewHolder)
                            list.findViewHolderForAdapterPosition(2)).getBinding().getEditLastName().getText().toString()), 5000));
        }

        /**
         * From the launcher: the return search of FlightSearchJobTest for this many adults (up to two), both legs'
         * first fares, the passengers form filled (with [checkEmail], "next" without the e-mail first
         * says it is missing), the booking made on the server, the ancillaries passed by "continue":
         * the booking's flight information.
         */
        static FlightInfoFragment bookedFlightInformation(FragmentActivity[] screen, boolean checkEmail, int adults) throws Exception {
            // The activity goes both into the caller's slot and into a local the lambdas can use.
            FragmentActivity booking = screen[0] = returnLegChosen(adults);
            PassengerFragment[] form = new PassengerFragment[1];
            assertTrue("no passengers form; the screen shows " + JobScreens.texts(booking), JobScreens.waitFor(() ->
                    (form[0] = FlightSearchJobTest.find(booking.getSupportFragmentManager(), PassengerFragment.class)) != null, 20000));
            RecyclerView list = form[0].getViewBinding().getRecyclerPassenger();
            // Adult rows start at adapter position 1; the names array below holds two entries, so
            // more than two adults would index past it and throw.
            for (int i = 0; i < adults; i++) {
                int at = 1 + i;
                PassengerViewHolder[] adult = new PassengerViewHolder[1];
                // Scrolling first makes the row bind so its holder can be found.
                list.scrollToPosition(at);
                assertTrue("no adult " + at, JobScreens.waitFor(() -> {
                    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(at);
                    if (row instanceof PassengerViewHolder) adult[0] = (PassengerViewHolder) row;
                    return adult[0] != null;
                }, 20000));
                // The personal-info block is a nested binding inside the row's own binding.
                PassengerDetailsBinding2 personal =
                        ((CheckableItemBinding) DataBindingUtil.getBinding(adult[0].itemView)).getLayoutPassengerPersonalInfo();
                type(personal.getEditLastName(), "NGUYEN");
                type(personal.getEditFirstName(), new String[]{"VAN AN", "THI BINH"}[i]);
                // Tapping the birth-date field opens a date picker, which the next line takes as
                // the latest dialog.
                JobScreens.tap(personal.getEditDateOfBirth());
                DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                // DatePickerDialog months count from zero, so index 4 shows as 05 in the field;
                // each adult is born a year after the one before.
                picker.updateDate(1990 + i, 4, 17);
                JobScreens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
                // The field shows day/month/year with two-digit day and month.
                String born = "17/05/" + (1990 + i);
                assertTrue("the birth date shows " + personal.getEditDateOfBirth().getText(), JobScreens.waitFor(() ->
                        born.equals(personal.getEditDateOfBirth().getText().toString()), 5000));
            }

            // The contact row comes right after the adults, at position 1 + adults.
            list.scrollToPosition(1 + adults);
            CountryCodeViewHolder[] contact = new CountryCodeViewHolder[1];
            assertTrue("no contact row", JobScreens.waitFor(() -> {
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1 + adults);
                if (row instanceof CountryCodeViewHolder) contact[0] = (CountryCodeViewHolder) row;
                return contact[0] != null;
            }, 10000));
            // the adult is the contact: the names came over from the adult's row
            assertEquals("NGUYEN", contact[0].getBinding().getEditLastName().getText().toString());
            // without an e-mail "next" only says so, and books nothing
            if (checkEmail) {
                // Tapping next with no e-mail must bring up the notice and leave the booking
                // unmade.
                JobScreens.tap(form[0].getViewBinding().getButtonNext());
                String noEmail = booking.getString(R.string.booking_passenger_email_empty);
                android.app.Dialog[] notice = new android.app.Dialog[1];
                assertTrue("no e-mail notice; the screen shows " + JobScreens.texts(booking), JobScreens.waitFor(() -> {
                    notice[0] = ShadowDialog.getLatestDialog();
                    android.widget.TextView message = notice[0] == null ? null : notice[0].findViewById(R.id.text_message);
                    return message != null && noEmail.contentEquals(message.getText());
                }, 10000));
                // Dismissing the notice, then pausing a second, lets any request the tap might
                // have started arrive before the check.
                JobScreens.tap(notice[0].findViewById(R.id.button_positive));
                JobScreens.upFor(java.time.Duration.ofSeconds(1));
                // A null booking code means no booking was made.
                assertEquals(null, form[0].getBookingViewModel().getPnr().getPnrNumber());
            }
            // With the e-mail and phone filled in, the form is complete and next can book.
            type(contact[0].getBinding().getEditEmail(), "an.nguyen@example.com");
            type(contact[0].getBinding().getEditPhone(), "912345678");

            JobScreens.tap(form[0].getViewBinding().getButtonNext());
            String[] pnr = new String[1];
            // The booking code appears in the view model only once the server has answered.
            assertTrue("not booked; the screen shows " + JobScreens.texts(booking), JobScreens.waitFor(() -> {
                pnr[0] = form[0].getBookingViewModel().getPnr().getPnrNumber();
                return pnr[0] != null;
            }, 20000));
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("test.server")
                    + "api/v1/amadeus/manageBooking/retrievePnr?pnrCode=" + pnr[0] + "&lastName=NGUYEN").openConnection();
            String held = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // The stored booking must carry the typed names and e-mail; the second adult's first
            // name is required only when two adults were booked.
            assertTrue(held, held.contains("VAN AN") && held.contains("an.nguyen@example.com") && (adults < 2 || held.contains("THI BINH")));

            // the booking graph hands the booking on to its ancillary services; continue (nothing
            // chosen) goes on to the booking's flight information, the payment step
            androidx.navigation.NavController nav = androidx.navigation.fragment.NavHostFragment.findNavController(form[0]);
            RecyclerView[] services = new RecyclerView[1];
            // The ancillary step counts as reached only on its destination with a list that holds
            // at least one service.
            assertTrue("no ancillary services; on " + nav.getCurrentDestination(), JobScreens.waitFor(() -> {
                services[0] = booking.findViewById(R.id.recycler_ancillary_service);
                return nav.getCurrentDestination().getId() == R.id.ancillaryServiceFragment
                        && services[0] != null && services[0].getAdapter() != null && services[0].getAdapter().getItemCount() > 0;
            }, 20000));
            // findBinding walks up from the list to the enclosing layout's binding, whose button
            // goes on with nothing chosen.
            JobScreens.tap(((app.databinding2.AncillaryServiceBinding) DataBindingUtil.findBinding(services[0])).btnRemove);
            assertTrue("on " + nav.getCurrentDestination() + " showing " + JobScreens.texts(booking), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.flightInfoFragment, 20000));

            // The fragment is found again through the activity's fragment manager because the
            // navigation replaced the form.
            return FlightSearchJobTest.find(booking.getSupportFragmentManager(), FlightInfoFragment.class);
        }

        /** The amount a breakdown row shows (its last text), as a number. */
        private static long amount(View row) {
            // Assumes the row's first child holds, at its own first child, the line whose third
            // view shows the amount.
            ViewGroup line = (ViewGroup) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0);
            // Keeps only the digits, so a shown "1,234,000" becomes 1234000 whatever the grouping
            // signs or currency text.
            String shown = ((android.widget.TextView) line.getChildAt(2)).getText().toString().replaceAll("[^0-9]", "");
            // An amount with no digits gives -1, so the sum and total checks fail instead of
            // throwing.
            return shown.isEmpty() ? -1 : Long.parseLong(shown);
        }

        /** Types into a field as the user does: the field has the focus while its text changes. */
        private static void type(EditText field, String text) {
            // Focus comes first so handlers that react to text changes only while the field is
            // focused see the typing.
            field.requestFocus();
            field.setText(text);
            // Gives the main looper time to run the listeners before the next step.
            JobScreens.upFor(java.time.Duration.ofMillis(200));
        }

        /** The return search of FlightSearchJobTest for this many adults (the passenger sheet's plus), both legs' first fares picked and "next" tapped. */
        static FragmentActivity returnLegChosen(int adults) throws Exception {
            // Starts from the launcher's search page, as reached by FlightSearchJobTest.
            SearchFragment page = FlightSearchJobTest.openSearch();
            // A round trip between SGN and HAN for the given number of adults; the remaining
            // arguments are passed as FlightSearchJobTest takes them.
            FlightSearchJobTest.fillSearch(page, page.getBinding().getTextRoundTrip(), "SGN", "HAN", adults, 3, 3, 5);
            // The search opens the booking activity, where both result pages and the later forms
            // live.
            FragmentActivity booking = FlightSearchJobTest.search(page, BookingActivity.class);
            ResultFlightDepartureFragment[] out = new ResultFlightDepartureFragment[1];
            // Picking a fare is only safe once the outbound list is loaded and non-empty.
            assertTrue("no outbound results", JobScreens.waitFor(() -> {
                out[0] = FlightSearchJobTest.find(booking.getSupportFragmentManager(), ResultFlightDepartureFragment.class);
                return out[0] != null && out[0].getViewModel().getFlightGroupList().getValue() != null
                        && !out[0].getViewModel().getFlightGroupList().getValue().isEmpty();
            }, 20000));
            // Choosing the first outbound fare and submitting leads to the return results.
            FlightSearchJobTest.chooseFirstFare(out[0].getViewBinding().recyclerThird, out[0].getViewBinding().submitButton);
            ResultFlightReturnFragment[] back = new ResultFlightReturnFragment[1];
            // Same wait for the return page, found as its own fragment in the booking activity.
            assertTrue("no return results", JobScreens.waitFor(() -> {
                back[0] = FlightSearchJobTest.find(booking.getSupportFragmentManager(), ResultFlightReturnFragment.class);
                return back[0] != null && back[0].getViewModel().getFlightGroupList().getValue() != null
                        && !back[0].getViewModel().getFlightGroupList().getValue().isEmpty();
            }, 20000));
            // Submitting the return fare leads on to the passengers form that the callers wait
            // for.
            FlightSearchJobTest.chooseFirstFare(back[0].getViewBinding().recyclerThird, back[0].getViewBinding().submitButton);
            return booking;
        }
    }
}
