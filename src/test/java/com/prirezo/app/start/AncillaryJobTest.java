package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding2.AncillaryServiceBinding;
import app.databinding2.BaggagePerGuestBinding2;
import app.databinding2.ChooseBaggageBinding;
import app.databinding2.BaggagePerPersonBinding;
import app.baggage.choose.ChooseBaggageSheet;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.databinding2.FlightSegmentListBinding;
import app.databinding2.PassengerBinding;
import app.databinding2.SeatDetailBinding;
import app.databinding2.SeatDetailBindingBase;
import app.databinding2.SeatMapLayoutBinding;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment;
import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatViewModel;
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment;
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Ancillaries. A paid booking found on manage booking (from the launcher): its flight
 * information's add-ancillaries button lists the services that the server sells for its flights;
 * the seat service's flight opens the seat map, a seat chosen there and confirmed is added to the
 * booking on the server for the passenger tapped on the seat map's strip (the second of two), and
 * the screen goes back to the services. A bag chosen in the baggage
 * service's sheet is added to the booking on the server. "Continue" goes on to the booking's
 * flight information, whose total counts the seat or the bag; the bag's total card offers to pay
 * it, its payment opens, and once that payment is marked paid nothing is left to pay.
 */
public class AncillaryJobTest {
    @Test
    public void ancillaryScreenListsTheServices() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("ancillary", OnDevice.class, 2, s -> {
            // one paid booking for each test
            ManageBookingJobTest.book(s, 2, "201");
            s.markPaid(System.getProperty("test.pnr"));
            System.setProperty("test.pnr.seat", System.getProperty("test.pnr"));
            ManageBookingJobTest.book(s, "201");
            s.markPaid(System.getProperty("test.pnr"));
            System.setProperty("test.pnr.bag", System.getProperty("test.pnr"));
            System.getProperties().put("test.markPaid", (java.util.function.Consumer<String>) s::markPaid);
        });
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/normalBooking/ancillarySaleable")));
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("GET ") && r.contains("/api/v1/amadeus/normalBooking/showSeatMap")));
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/normalBooking/addSeats")));
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/normalBooking/addServices")));
    }

    /** The sheet dragged up to its full height, as a user drags a sheet whose lower part is below the screen. */
    static void dragUp(android.app.Dialog sheet) {
        com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet))
                .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        JobScreens.upFor(Duration.ofSeconds(1));
    }

    /** The data bindings of the given type under the view. */
    /** The plain colour of a seat's picture. */
    static int colour(android.widget.ImageView seat) {
        return ((android.graphics.drawable.GradientDrawable) seat.getDrawable()).getColor().getDefaultColor();
    }

    /** The colour of a taken seat's picture. */
    static int taken(android.content.Context context) {
        return ((android.graphics.drawable.GradientDrawable) context.getDrawable(R.drawable.ic_seat_unavailable)).getColor().getDefaultColor();
    }

    static <T> List<T> bindings(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        Object binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) out.add(type.cast(binding));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(bindings(((ViewGroup) view).getChildAt(i), type));
        }
        return out;
    }

    /**
     * On the ancillary services (under root), the baggage service's journey opens its sheet (in
     * screens); the first passenger's bag of this weight is chosen there and confirmed.
     */
    static void chooseBag(View root, FragmentManager screens, double weight) throws Exception {
        // the baggage service's journey: its sheet, with the bags on offer for the passenger
        JobScreens.tap(bindings(root, FlightSegmentListBinding.class).stream()
                .filter(b -> b.flightSegment != null && "XWBG".equals(b.flightSegment.getAncillaryServiceCode()))
                .findFirst().get().labelView);
        ChooseBaggageSheet[] sheet = new ChooseBaggageSheet[1];
        assertTrue("no baggage sheet", JobScreens.waitFor(() -> {
            sheet[0] = (ChooseBaggageSheet) screens.findFragmentByTag(ChooseBaggageSheet.class.getName());
            return sheet[0] != null && sheet[0].getDialog() != null
                    && !bindings(sheet[0].getDialog().getWindow().getDecorView(), BaggagePerPersonBinding.class).isEmpty();
        }, 15000));
        View shown = sheet[0].getDialog().getWindow().getDecorView();
        dragUp(sheet[0].getDialog());
        // the passenger's card opens on a tap, with the bags on offer; the bag of that weight chosen and confirmed
        JobScreens.tap(bindings(shown, BaggagePerPersonBinding.class).get(0).title);
        assertTrue("no bags offered", JobScreens.waitFor(() -> bindings(shown, BaggagePerGuestBinding2.class).size() > 1, 5000));
        JobScreens.tap(bindings(shown, BaggagePerGuestBinding2.class).stream().filter(b -> b.baggageItem != null
                && Double.valueOf(weight).equals(b.baggageItem.getCheckedBaggageWeight())).findFirst().get().getRoot());
        JobScreens.upFor(Duration.ofSeconds(1));
        JobScreens.tap(((ChooseBaggageBinding) sheet[0].getBinding()).confirmButton);
        JobScreens.upFor(Duration.ofSeconds(1));
        // a passenger left without a bag: the notice says so, and its positive button goes on with the bags chosen
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (sheet[0].isAdded() && notice != null && notice.isShowing()) {
            JobScreens.tap(notice.findViewById(com.prirezo.app.R.id.button_positive));
            JobScreens.upFor(Duration.ofSeconds(1));
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        /** From the launcher: manage booking finds the booking (test.pnr); its flight information's add-ancillaries button lists the services on sale. */
        static AncillaryServiceFragment openForBooking(FragmentActivity[] screen) throws Exception {
            return openForBooking(screen, "899,000", 1);
        }

        static AncillaryServiceFragment openForBooking(FragmentActivity[] screen, String amount, int passengers) throws Exception {
            FlightInfoFragment[] info = new FlightInfoFragment[1];
            FragmentActivity booking = screen[0] = ManageBookingJobTest.OnDevice.openBooking(info, amount, 1, passengers);
            JobScreens.tap(info[0].getBinding().flightInfo.secondaryButton);
            AncillaryServiceFragment[] services = new AncillaryServiceFragment[1];
            assertTrue("no services listed; the screen shows " + JobScreens.texts(booking), JobScreens.waitFor(() -> {
                services[0] = FlightSearchJobTest.find(booking.getSupportFragmentManager(), AncillaryServiceFragment.class);
                RecyclerView list = services[0] == null || services[0].getView() == null ? null
                        : services[0].requireView().findViewById(R.id.recycler_ancillary_service);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
            }, 20000));
            return services[0];
        }

        /**
         * Continue on the services: what was chosen is added to the booking, whose flight information
         * shows the new total and lists the service added with its price; the codes of the services
         * added go to the analytics event (ins_ancillary_confirm), not to a dialog.
         */
        static void continueToTotal(FragmentActivity screen, AncillaryServiceFragment services, String total, int service, String price) throws Exception {
            NavController nav = NavHostFragment.findNavController(services);
            List<String> logged = new ArrayList<>();
            timber.log.Timber.Tree events = new timber.log.Timber.Tree() {
                @Override
                protected void log(int priority, String tag, String message, Throwable t) {
                    logged.add(message);
                }
            };
            timber.log.Timber.plant(events);
            try {
                JobScreens.tap(bindings(screen.getWindow().getDecorView(), AncillaryServiceBinding.class).get(0).btnRemove);
                assertTrue("on " + nav.getCurrentDestination() + " showing " + JobScreens.texts(screen), JobScreens.waitFor(
                        () -> nav.getCurrentDestination().getId() == R.id.flightInfoFragment && JobScreens.shows(screen, total), 20000));
            } finally {
                timber.log.Timber.uproot(events);
            }
            assertTrue("no analytics event: " + logged, logged.stream().anyMatch(m -> m.contains("ins_ancillary_confirm")));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue("a dialog shows over the flight information", dialog == null || !dialog.isShowing());
            // its amounts are laid out once the booking read again is in
            assertTrue("the flight information shows " + JobScreens.texts(screen), JobScreens.waitFor(() ->
                    JobScreens.shows(screen, screen.getString(service)) && JobScreens.shows(screen, price), 10000));
        }

        @Test
        public void seatChosenOnTheSeatMap() throws Exception {
            System.setProperty("test.pnr", System.getProperty("test.pnr.seat"));
            FragmentActivity[] screen = new FragmentActivity[1];
            AncillaryServiceFragment services = openForBooking(screen, "1,798,000", 2);
            // the seat service's flight: its seat map
            View root = screen[0].getWindow().getDecorView();
            FlightSegmentListBinding seatFlight = bindings(root, FlightSegmentListBinding.class).stream()
                    .filter(b -> b.flightSegment != null && "SEAT".equals(b.flightSegment.getAncillaryServiceCode()))
                    .findFirst().orElse(null);
            assertTrue("no seat service flight shown: " + bindings(root, FlightSegmentListBinding.class).size() + " " + bindings(root, androidx.databinding.ViewDataBinding.class), seatFlight != null);
            JobScreens.tap(seatFlight.labelView);
            NavController nav = NavHostFragment.findNavController(services);
            assertTrue("on " + nav.getCurrentDestination(), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.chooseSeatFragment, 5000));
            assertTrue("no seat map shown", JobScreens.waitFor(
                    () -> !bindings(root, SeatDetailBindingBase.class).isEmpty(), 15000));

            // the passenger strip lays out both passengers, the first selected; a row fills the strip's
            // width: the strip swiped to the second passenger, whose row is tapped
            ChooseSeatFragment seats = FlightSearchJobTest.find(screen[0].getSupportFragmentManager(), ChooseSeatFragment.class);
            ChooseSeatViewModel model = seats.getViewModel();
            RecyclerView strip = seats.requireView().findViewById(R.id.recycler_passenger);
            assertTrue("strip rows: " + strip.getChildCount(), JobScreens.waitFor(
                    () -> strip.getAdapter().getItemCount() == 2 && strip.getChildCount() > 0, 5000));
            assertEquals(0, (int) model.getSelectedPassengerData().getValue().getFirst());
            // a passenger without a seat shows no seat number
            assertTrue("a seat number shown without a seat", bindings(strip, PassengerBinding.class).stream().noneMatch(b -> b.seatText.isShown()));
            assertTrue("no label without a seat", bindings(strip, PassengerBinding.class).stream().allMatch(b -> b.statusText.isShown() && b.statusText.length() > 0));
            strip.scrollBy(strip.getWidth(), 0);
            JobScreens.upFor(Duration.ofMillis(500));
            RecyclerView.ViewHolder row = strip.findViewHolderForAdapterPosition(1);
            assertTrue("the second passenger's row is not laid out", row != null && row.itemView.isShown());
            JobScreens.tap(row.itemView);
            JobScreens.upFor(Duration.ofSeconds(1));
            assertEquals(model.getPassengersData().getValue().get(1).getPaxId(), model.getSelectedPassengerData().getValue().getSecond());

            // a seat, confirmed in its sheet: the second passenger's, not the first's; then continue
            JobScreens.tap(bindings(root, SeatDetailBindingBase.class).get(0).getRoot());
            JobScreens.upFor(Duration.ofSeconds(1));
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue("no seat sheet", sheet != null && sheet.isShowing());
            JobScreens.tap(bindings(sheet.getWindow().getDecorView(), SeatDetailBinding.class).get(0).buttonConfirm);
            JobScreens.upFor(Duration.ofSeconds(1));
            assertTrue("the first passenger got a seat", model.getPassengersData().getValue().get(0).getSeatDetailItem() == null);
            assertTrue("the second passenger has no seat", model.getPassengersData().getValue().get(1).getSeatDetailItem() != null);
            // the strip's row of the second passenger shows its seat and the seat's price as the seat map rounds it
            assertTrue("no seat price on the strip", JobScreens.waitFor(() -> bindings(strip, PassengerBinding.class).stream()
                    .anyMatch(b -> b.ticketText.getText().toString().contains("+120,000 ") && b.seatText.isShown()), 5000));
            // the chosen seat shows the passenger's number on its picture, in a colour of its own; its row keeps its height
            assertTrue("no number on the chosen seat", JobScreens.waitFor(() ->
                    "2".contentEquals(bindings(root, SeatDetailBindingBase.class).get(0).labelView.getText()), 5000));
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            List<SeatDetailBindingBase> cells = bindings(root, SeatDetailBindingBase.class);
            assertEquals(cells.get(1).getRoot().getHeight(), cells.get(0).getRoot().getHeight());
            assertTrue("the chosen seat looks free", colour(cells.get(0).imageRight) != colour(cells.get(1).imageRight));
            assertTrue("a free seat looks taken", colour(cells.get(1).imageRight) != taken(screen[0]));
            JobScreens.tap(bindings(root, SeatMapLayoutBinding.class).get(0).buttonContinue);
            assertTrue("on " + nav.getCurrentDestination(), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.ancillaryServiceFragment, 15000));
            // the services' rows: their amounts with the unit
            assertTrue(JobScreens.texts(screen[0]).toString(), JobScreens.waitFor(() -> JobScreens.shows(screen[0], screen[0].getString(R.string.ancillary_amount_plus, "120,000", "VND")), 5000));
            // the seat's 120,000 counts in the booking's total
            continueToTotal(screen[0], FlightSearchJobTest.find(screen[0].getSupportFragmentManager(), AncillaryServiceFragment.class), "1,918,000", R.string.booking_flight_info_amount_detail_seat, "120,000");
        }

        @Test
        public void bagChosenThenContinue() throws Exception {
            System.setProperty("test.pnr", System.getProperty("test.pnr.bag"));
            FragmentActivity[] screen = new FragmentActivity[1];
            AncillaryServiceFragment services = openForBooking(screen);
            chooseBag(screen[0].getWindow().getDecorView(), services.getParentFragmentManager(), 20.0);
            // continue: the bag is added to the booking (the server refuses a bag it doesn't offer),
            // then the booking's flight information, whose total counts the bag's 250,000
            continueToTotal(screen[0], services, "1,149,000", R.string.booking_flight_info_amount_detail_baggage, "250,000");

            // the bag is still to pay: the total card reads its 250,000 with pay now, which (the terms ticked) opens its payment
            FlightInfoFragment info = FlightSearchJobTest.find(screen[0].getSupportFragmentManager(), FlightInfoFragment.class);
            assertTrue("the card shows " + info.getBinding().pnrCard.pnrText.getText(), JobScreens.waitFor(() ->
                    "250,000 VND".contentEquals(info.getBinding().pnrCard.pnrText.getText()) && info.getBinding().pnrCard.actionButton.isShown(), 10000));
            assertEquals(screen[0].getString(R.string.flight_info_manage_booking_ancillary_pay_now), info.getBinding().pnrCard.actionButton.getText().toString());
            assertEquals("XWBG", info.getViewModel().getNotPaidServicesLive().getValue().get(0).getSsrCode());
            JobScreens.tap(info.getBinding().checkBox);
            JobScreens.tap(info.getBinding().pnrCard.actionButton);
            String[] page = new String[1];
            assertTrue("no payment page; the screen shows " + JobScreens.texts(screen[0]), JobScreens.waitFor(() ->
                    (page[0] = PayLaterJobTest.OnDevice.paymentPage(screen[0])) != null, 20000));
            String html = new String(new java.net.URL(page[0]).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(html, html.contains("Amount due: 250000 VND") && html.contains("NOT_PAID"));
            // the payment marked paid (as the gateway would), back from its page: nothing is left to pay, the bag reads paid
            ((java.util.function.Consumer<String>) System.getProperties().get("test.markPaid")).accept(page[0].replaceAll(".*payment-transaction-id=", ""));
            PayLaterJobTest.OnDevice.paymentDialog(screen[0]).getDialog().onBackPressed();
            FlightInfoFragment[] back = new FlightInfoFragment[1];
            assertTrue("the flight information shows " + JobScreens.texts(screen[0]), JobScreens.waitFor(() ->
                    (back[0] = FlightSearchJobTest.find(screen[0].getSupportFragmentManager(), FlightInfoFragment.class)) != null
                    && "0 VND".contentEquals(back[0].getBinding().pnrCard.pnrText.getText())
                    && JobScreens.shows(screen[0], screen[0].getString(R.string.flight_info_manage_booking_ancillary_total_amount_paid, "1,149,000", "VND"))
                    && screen[0].getString(R.string.flight_info_manage_booking_ancillary_done).contentEquals(back[0].getBinding().pnrCard.actionButton.getText()), 20000));
            assertTrue(back[0].getViewModel().getNotPaidServicesLive().getValue().isEmpty());
        }
    }
}
