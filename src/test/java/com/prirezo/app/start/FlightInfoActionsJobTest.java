package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment;
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Job 9, the manage-booking flight information's actions: a promotion code applied there is sent to
 * the server, which reprices the booking (10% off with PZSALE10), and the screen shows the new total;
 * the add-ancillaries button opens the booking's ancillary services in the same screen, for manage
 * booking, listed from the server.
 */
public class FlightInfoActionsJobTest {
    @Test
    public void promotionAndAncillaryButtons() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 9 (flight information actions)", OnDevice.class, 1,
                s -> ManageBookingJobTest.book(s, "201"));
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/manageBooking/repricingPnr")));
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/normalBooking/ancillarySaleable")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void actions() throws Exception {
            FlightInfoFragment[] info = new FlightInfoFragment[1];
            FragmentActivity booking = ManageBookingJobTest.OnDevice.openBooking(info, "899,000", 1);
            info[0].getBinding().form.editText.setText("PZSALE10");
            info[0].getBinding().form.changeText.performClick();
            assertTrue("the repriced total is not shown; the screen shows " + JobScreens.texts(booking),
                    JobScreens.waitFor(() -> JobScreens.shows(booking, "809,100"), 20000));
            assertEquals("PZSALE10", info[0].getViewModel().getPromoResult().getValue().getSecond());

            assertTrue("no add-ancillaries button", info[0].getBinding().flightInfo.secondaryButton.isShown());
            info[0].getBinding().flightInfo.secondaryButton.performClick();

            AncillaryServiceFragment[] services = new AncillaryServiceFragment[1];
            assertTrue("no services listed; the screen shows " + JobScreens.texts(booking), JobScreens.waitFor(() -> {
                services[0] = FlightSearchJobTest.find(booking.getSupportFragmentManager(), AncillaryServiceFragment.class);
                RecyclerView list = services[0] == null || services[0].getView() == null ? null
                        : services[0].requireView().findViewById(R.id.recycler_ancillary_service);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
            }, 20000));
            assertEquals("MANAGE_BOOKING_ANCILLARY", services[0].requireArguments().getString("appFeature"));
            assertEquals(System.getProperty("test.pnr"), services[0].getViewModel().getPnrItem().getPnrNumber());
        }
    }
}
