package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.databinding2.AncillarySaleableBinding;
import app.databinding2.ChooseLoungeBinding;
import app.databinding2.FlightSegmentListBinding;
import app.databinding2.PassengerBinding3;
import app.injection.base.ChooseLoungeSheet;
import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.PassengerItemCalls;
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Lounge: on the ancillary services of a paid booking (AncillaryJobTest's way from the
 * launcher) of two passengers, the lounge service's flight opens the lounge sheet, both passengers'
 * rows whole in its list; the first passenger's lounge ticked and
 * saved, "continue" adds the lounge to the booking on the server (which refuses a service it
 * doesn't sell) and goes on to the flight information, whose total counts it. The lounge sheet
 * open as the services are rotated closes.
 */
public class LoungeJobTest {
    @Test
    public void loungeChosenThenContinue() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("lounge", OnDevice.class, 3, s -> {
            ManageBookingJobTest.book(s, "201");
            s.markPaid(System.getProperty("test.pnr"));
            System.setProperty("test.pnr.opened", System.getProperty("test.pnr"));
            ManageBookingJobTest.book(s, 2, "201");
            s.markPaid(System.getProperty("test.pnr"));
            System.setProperty("test.pnr.lounge", System.getProperty("test.pnr"));
        });
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/normalBooking/addServices")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void loungeChosenThenContinue() throws Exception {
            System.setProperty("test.pnr", System.getProperty("test.pnr.lounge"));
            FragmentActivity[] screen = new FragmentActivity[1];
            AncillaryServiceFragment services = AncillaryJobTest.OnDevice.openForBooking(screen, "1,798,000", 2);
            ChooseLoungeSheet[] sheet = {loungeSheet(screen[0], services)};
            View shown = sheet[0].getDialog().getWindow().getDecorView();
            AncillaryJobTest.dragUp(sheet[0].getDialog());
            // both passengers' rows lie whole in the sheet's list
            androidx.recyclerview.widget.RecyclerView list = ((ChooseLoungeBinding) sheet[0].getBinding()).loungeList;
            assertEquals(2, AncillaryJobTest.bindings(shown, PassengerBinding3.class).size());
            for (int i = 0; i < list.getChildCount(); i++) {
                assertTrue("a passenger's row is cut", list.getChildAt(i).getTop() >= 0 && list.getChildAt(i).getBottom() <= list.getHeight());
            }
            // the passenger's lounge ticked, then saved
            JobScreens.tap(AncillaryJobTest.bindings(shown, PassengerBinding3.class).get(0).getRoot());
            JobScreens.upFor(Duration.ofSeconds(1));
            assertTrue("the lounge was not ticked", PassengerItemCalls.isLoungeSelected(sheet[0].getViewModel().getPassengersData().getValue().get(0)));
            JobScreens.tap(((ChooseLoungeBinding) sheet[0].getBinding()).confirmButton);
            JobScreens.upFor(Duration.ofSeconds(1));

            // the lounge's 300,000 counts in the booking's total
            AncillaryJobTest.OnDevice.continueToTotal(screen[0], services, "2,098,000", R.string.booking_flight_info_amount_detail_business, "300,000");
        }

        /** The lounge service's row tapped first (it opens), then its flight: a tap on the passenger ticks the lounge. */
        @Test
        public void loungeServiceOpenedFirst() throws Exception {
            FragmentActivity[] screen = new FragmentActivity[1];
            AncillaryServiceFragment services = openLoungeService(screen);
            ChooseLoungeSheet sheet = loungeSheet(screen[0], services);
            AncillaryJobTest.dragUp(sheet.getDialog());
            JobScreens.tap(AncillaryJobTest.bindings(sheet.getDialog().getWindow().getDecorView(), PassengerBinding3.class).get(0).getRoot());
            JobScreens.upFor(Duration.ofSeconds(1));
            assertTrue("the lounge was not ticked", PassengerItemCalls.isLoungeSelected(sheet.getViewModel().getPassengersData().getValue().get(0)));
        }

        /**
         * The lounge sheet open as the services are rotated: the services are rebuilt, and the sheet
         * rebuilt without the services it reports to closes.
         */
        @Test
        public void loungeSheetRebuiltByARotationCloses() throws Exception {
            FragmentActivity[] screen = new FragmentActivity[1];
            AncillaryServiceFragment services = openLoungeService(screen);
            loungeSheet(screen[0], services);
            FragmentActivity rebuilt = FlightSearchJobTest.rotate(screen[0]);
            JobScreens.upFor(Duration.ofSeconds(1));
            assertTrue("no services rebuilt", FlightSearchJobTest.find(rebuilt.getSupportFragmentManager(), AncillaryServiceFragment.class) != null);
            assertTrue("lounge sheet still open", FlightSearchJobTest.find(rebuilt.getSupportFragmentManager(), ChooseLoungeSheet.class) == null);
        }

        /** The paid booking's services opened (into screen), the lounge service's row tapped (it opens). */
        private static AncillaryServiceFragment openLoungeService(FragmentActivity[] screen) throws Exception {
            System.setProperty("test.pnr", System.getProperty("test.pnr.opened"));
            AncillaryServiceFragment services = AncillaryJobTest.OnDevice.openForBooking(screen);
            JobScreens.tap(AncillaryJobTest.bindings(screen[0].getWindow().getDecorView(), AncillarySaleableBinding.class).stream()
                    .filter(b -> b.ancillarySaleableItem != null && "LOUG".equals(b.ancillarySaleableItem.getServiceCode()))
                    .findFirst().get().container);
            return services;
        }

        /** On the services (of screen), the lounge service's flight tapped: its sheet, with the passengers' rows. */
        private static ChooseLoungeSheet loungeSheet(FragmentActivity screen, AncillaryServiceFragment services) throws Exception {
            JobScreens.tap(AncillaryJobTest.bindings(screen.getWindow().getDecorView(), FlightSegmentListBinding.class).stream()
                    .filter(b -> b.flightSegment != null && "LOUG".equals(b.flightSegment.getAncillaryServiceCode()))
                    .findFirst().get().labelView);
            FragmentManager screens = services.getParentFragmentManager();
            ChooseLoungeSheet[] sheet = new ChooseLoungeSheet[1];
            assertTrue("no lounge sheet", JobScreens.waitFor(() -> {
                sheet[0] = (ChooseLoungeSheet) screens.findFragmentByTag(ChooseLoungeSheet.class.getName());
                return sheet[0] != null && sheet[0].getDialog() != null
                        && !AncillaryJobTest.bindings(sheet[0].getDialog().getWindow().getDecorView(), PassengerBinding3.class).isEmpty();
            }, 15000));
            return sheet[0];
        }
    }
}
