package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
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
import androidx.fragment.app.FragmentManager;
import app.databinding2.FlightSegmentListBinding;
import app.databinding2.SeatDetailBinding;
import app.databinding2.SeatDetailBindingBase;
import app.databinding2.SeatMapLayoutBinding;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.PnrItem;
import com.prirezo.sdk.ui.ancillary.AncillaryActivity;
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceViewModel;
import com.prirezo.sdk.ui.myflight.MyFlightActivity;
import java.time.LocalDate;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Job 7: ancillaries. A booking made on the server is read back as the app reads it; the
 * ancillary screen opened for it lists the services that the server sells for its flights; the
 * seat service's flight opens the seat map, a seat chosen there and confirmed is added to the
 * booking on the server, and the screen goes back to the services. A bag chosen in the baggage
 * service's sheet is added to the booking on the server by "continue", which goes on to the
 * booking's flight information (the payment step).
 */
public class AncillaryJobTest {
    @Test
    public void ancillaryScreenListsTheServices() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 7", OnDevice.class, 2, s -> {
            String bound = "201_" + LocalDate.now().plusDays(3) + "_E";
            JsonObject booked = JobScreens.post(s.baseUrl() + "api/v1/amadeus/normalBooking/bookFlight",
                    "{\"air_bound_ids\":[\"" + bound + "\"],\"passengers\":[{\"given_name\":\"AN\",\"sur_name\":\"NGUYEN\",\"guest_type\":\"ADT\"}]}");
            String pnr = booked.getAsJsonObject("payload").get("pnr_code").getAsString();
            s.markPaid(pnr);
            System.setProperty("ancillary.test.pnr", pnr);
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

    /** The data bindings of the given type under the view. */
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
        bindings(root, FlightSegmentListBinding.class).stream()
                .filter(b -> b.flightSegment != null && "XWBG".equals(b.flightSegment.getAncillaryServiceCode()))
                .findFirst().get().labelView.performClick();
        ChooseBaggageSheet[] sheet = new ChooseBaggageSheet[1];
        assertTrue("no baggage sheet", JobScreens.waitFor(() -> {
            sheet[0] = (ChooseBaggageSheet) screens.findFragmentByTag(ChooseBaggageSheet.class.getName());
            return sheet[0] != null && sheet[0].getDialog() != null
                    && !bindings(sheet[0].getDialog().getWindow().getDecorView(), BaggagePerPersonBinding.class).isEmpty();
        }, 15000));
        View shown = sheet[0].getDialog().getWindow().getDecorView();
        // the passenger's card opens on a tap, with the bags on offer; the bag of that weight chosen and confirmed
        bindings(shown, BaggagePerPersonBinding.class).get(0).title.performClick();
        assertTrue("no bags offered", JobScreens.waitFor(() -> bindings(shown, BaggagePerGuestBinding2.class).size() > 1, 5000));
        bindings(shown, BaggagePerGuestBinding2.class).stream().filter(b -> b.baggageItem != null
                && Double.valueOf(weight).equals(b.baggageItem.getCheckedBaggageWeight())).findFirst().get().getRoot().performClick();
        JobScreens.upFor(Duration.ofSeconds(1));
        ((ChooseBaggageBinding) sheet[0].getBinding()).confirmButton.performClick();
        JobScreens.upFor(Duration.ofSeconds(1));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        /** The booking read back as the app reads it (its own retrieve and mapping), its ancillary screen opened with its services. */
        static AncillaryActivity openForBooking() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            MyFlightActivity host = Robolectric.buildActivity(MyFlightActivity.class).setup().get();
            AncillaryServiceViewModel reader = new ViewModelProvider(host).get(AncillaryServiceViewModel.class);
            PnrItem code = new PnrItem();
            code.setPnrNumber(System.getProperty("ancillary.test.pnr"));
            code.setSurName("Nguyen");
            reader.setPnrItem(code);
            PnrItem booking = (PnrItem) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> reader.retrievePnr(true, continuation));
            assertTrue("booking read: " + booking, booking != null && booking.getFlightSegmentGroups() != null);

            Intent open = new Intent(RuntimeEnvironment.getApplication(), AncillaryActivity.class)
                    .putExtra("appFeature", "MANAGE_BOOKING_ANCILLARY")
                    .putExtra("pnrItem", booking);
            AncillaryActivity screen = Robolectric.buildActivity(AncillaryActivity.class, open).setup().get();
            assertTrue("no services listed; the screen shows " + JobScreens.texts(screen), JobScreens.waitFor(() -> {
                RecyclerView list = screen.findViewById(R.id.recycler_ancillary_service);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
            }, 15000));
            return screen;
        }

        @Test
        public void seatChosenOnTheSeatMap() throws Exception {
            AncillaryActivity screen = openForBooking();
            // the seat service's flight: its seat map
            View root = screen.getWindow().getDecorView();
            FlightSegmentListBinding seatFlight = bindings(root, FlightSegmentListBinding.class).stream()
                    .filter(b -> b.flightSegment != null && "SEAT".equals(b.flightSegment.getAncillaryServiceCode()))
                    .findFirst().orElse(null);
            assertTrue("no seat service flight shown: " + bindings(root, FlightSegmentListBinding.class).size() + " " + bindings(root, androidx.databinding.ViewDataBinding.class), seatFlight != null);
            seatFlight.labelView.performClick();
            NavController nav = ((NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_ancillary)).getNavController();
            assertTrue("on " + nav.getCurrentDestination(), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.chooseSeatFragment, 5000));
            assertTrue("no seat map shown", JobScreens.waitFor(
                    () -> !bindings(root, SeatDetailBindingBase.class).isEmpty(), 15000));

            // a seat, confirmed in its sheet, then continue
            bindings(root, SeatDetailBindingBase.class).get(0).getRoot().performClick();
            JobScreens.upFor(Duration.ofSeconds(1));
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue("no seat sheet", sheet != null && sheet.isShowing());
            bindings(sheet.getWindow().getDecorView(), SeatDetailBinding.class).get(0).buttonConfirm.performClick();
            JobScreens.upFor(Duration.ofSeconds(1));
            bindings(root, SeatMapLayoutBinding.class).get(0).buttonContinue.performClick();
            assertTrue("on " + nav.getCurrentDestination(), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.ancillaryServiceFragment, 15000));
        }

        @Test
        public void bagChosenThenContinue() throws Exception {
            AncillaryActivity screen = openForBooking();
            View root = screen.getWindow().getDecorView();
            chooseBag(root, screen.getSupportFragmentManager().findFragmentById(R.id.container_ancillary).getChildFragmentManager(), 20.0);

            // continue: the bag is added to the booking (the server refuses a bag it doesn't offer),
            // then the booking's flight information
            AncillaryServiceBinding service = bindings(root, AncillaryServiceBinding.class).get(0);
            service.btnRemove.performClick();
            NavController nav = ((NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_ancillary)).getNavController();
            assertTrue("on " + nav.getCurrentDestination() + " showing " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.flightInfoFragment, 15000));
        }
    }
}
