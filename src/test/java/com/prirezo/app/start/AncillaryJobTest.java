package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
 * ancillary screen opened for it lists the services that the server sells for its flights.
 */
public class AncillaryJobTest {
    @Test
    public void ancillaryScreenListsTheServices() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 7", OnDevice.class, 1, s -> {
            String bound = "201_" + LocalDate.now().plusDays(3) + "_E";
            JsonObject booked = JobScreens.post(s.baseUrl() + "api/v1/amadeus/normalBooking/bookFlight",
                    "{\"air_bound_ids\":[\"" + bound + "\"],\"passengers\":[{\"given_name\":\"AN\",\"sur_name\":\"NGUYEN\",\"guest_type\":\"ADT\"}]}");
            String pnr = booked.getAsJsonObject("payload").get("pnr_code").getAsString();
            s.markPaid(pnr);
            System.setProperty("ancillary.test.pnr", pnr);
        });
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/normalBooking/ancillarySaleable")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void openForBooking() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            // the booking as the app reads it back (its own retrieve and mapping)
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
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
            }, 15000));
        }
    }
}
