package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.AncillaryServiceBinding;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment;
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * The manage-booking flight information's actions (an unpaid booking of two passengers,
 * which shows its time to pay by): the
 * add-ancillaries button opens the booking's ancillary services in the same screen, for manage
 * booking, listed from the server; a bag chosen there and "continue" add it to the booking, whose
 * flight information's total then counts it, and whose pay now opens the payment of the booking
 * with its bag. (The promotion form is not shown on this screen: the
 * flight information shows it only for a normal booking, see FlightInfoBinding3's promotion code
 * visibility.)
 */
public class FlightInfoActionsJobTest {
    @Test
    public void ancillaryButton() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("flight information actions", OnDevice.class, 1,
                s -> ManageBookingJobTest.book(s, 2, "201"));
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/normalBooking/ancillarySaleable")));
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/normalBooking/addServices")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void actions() throws Exception {
            FlightInfoFragment[] info = new FlightInfoFragment[1];
            FragmentActivity booking = ManageBookingJobTest.OnDevice.openBooking(info, "1,798,000", 1, 2);
            // the unpaid booking's time to pay by (the server's): beside "Pay by", and in the device's zone under its amount
            java.time.LocalDateTime payBy = java.time.LocalDateTime.parse(System.getProperty("test.pnr.payBy"));
            assertTrue(JobScreens.texts(booking).toString(), JobScreens.shows(booking, booking.getString(R.string.flight_info_pay_by))
                    && JobScreens.shows(booking, payBy.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
            JobScreens.assertReads(booking.getWindow().getDecorView(), payBy.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm dd/MM/yyyy")));
            assertTrue("no add-ancillaries button", info[0].getBinding().flightInfo.secondaryButton.isShown());
            assertEquals(booking.getString(R.string.flight_info_add_ancillaries), info[0].getBinding().flightInfo.secondaryButton.getText().toString());
            JobScreens.tap(info[0].getBinding().flightInfo.secondaryButton);

            AncillaryServiceFragment[] services = new AncillaryServiceFragment[1];
            assertTrue("no services listed; the screen shows " + JobScreens.texts(booking), JobScreens.waitFor(() -> {
                services[0] = FlightSearchJobTest.find(booking.getSupportFragmentManager(), AncillaryServiceFragment.class);
                RecyclerView list = services[0] == null || services[0].getView() == null ? null
                        : services[0].requireView().findViewById(R.id.recycler_ancillary_service);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
            }, 20000));
            assertEquals("MANAGE_BOOKING_ANCILLARY", services[0].requireArguments().getString("appFeature"));
            assertEquals(System.getProperty("test.pnr"), services[0].getViewModel().getPnrItem().getPnrNumber());

            // a 20 kg bag (250,000) for a passenger, continue: flight information's total counts it
            View root = booking.getWindow().getDecorView();
            AncillaryJobTest.chooseBag(root, services[0].getParentFragmentManager(), 20.0);
            // the services page shows the bag's price once it has taken the bag; then its continue
            String bag = booking.getString(R.string.ancillary_amount_plus, "250,000", "VND");
            assertTrue("the services show " + JobScreens.texts(booking), JobScreens.waitFor(() -> JobScreens.shows(booking, bag), 10000));
            JobScreens.tap(AncillaryJobTest.bindings(root, AncillaryServiceBinding.class).get(0).btnRemove);
            assertTrue("the total with the bag is not shown; the screen shows " + JobScreens.texts(booking),
                    JobScreens.waitFor(() -> FlightSearchJobTest.find(booking.getSupportFragmentManager(), AncillaryServiceFragment.class) == null
                            && JobScreens.shows(booking, "2,048,000"), 20000));

            // the passengers' header opens their section (the first passenger's name), the services' header its rows (the bag's flight)
            FlightInfoFragment shown = FlightSearchJobTest.find(booking.getSupportFragmentManager(), FlightInfoFragment.class);
            assertTrue(JobScreens.texts(booking).toString(), !JobScreens.shows(booking, "NGUYEN AN"));
            JobScreens.tap(shown.requireView().findViewById(R.id.layout_passengers_header));
            assertTrue("the passengers show " + JobScreens.texts(booking), JobScreens.waitFor(() -> JobScreens.shows(booking, "NGUYEN AN"), 5000));
            RecyclerView rows = shown.getBinding().imageList.recyclerView;
            JobScreens.tap(shown.requireView().findViewById(R.id.layout_services_header));
            assertTrue("the services show " + JobScreens.texts(booking), JobScreens.waitFor(() -> rows.isShown() && rows.getChildCount() == 1
                    && rows.getChildAt(0).getHeight() > 0 && CheckInJobTest.withText(rows, "Ho Chi Minh City (SGN)") != null, 5000));

            // pay now (the terms ticked) opens the payment of the booking with its bag
            JobScreens.tap(shown.getBinding().checkBox);
            assertEquals(booking.getString(R.string.booking_flight_info_payment_now), shown.getBinding().secondButton.getText().toString());
            JobScreens.tap(shown.getBinding().secondButton);
            String[] page = new String[1];
            assertTrue("no payment page; the screen shows " + JobScreens.texts(booking), JobScreens.waitFor(() ->
                    (page[0] = PayLaterJobTest.OnDevice.paymentPage(booking)) != null, 20000));
            String html = new String(new java.net.URL(page[0]).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(html, html.contains("Amount due: 2048000 VND"));
        }
    }
}
