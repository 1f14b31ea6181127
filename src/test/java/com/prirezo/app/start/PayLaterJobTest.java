package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.navigation.NavDestination;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomePaymentActivity;
import com.prirezo.sdk.model.pnr.PnrItem;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.device.AndroidKeyStoreStandIn;
import stubs.server.ReplacementServer;

/**
 * Job 6, pay later: the payment screen of a booking held on the server (HomePaymentActivity, whose
 * graph starts at the payment progress) asks the server to keep the booking for later payment and,
 * with the booking's code back, goes on to the booking's success page.
 */
public class PayLaterJobTest {
    @Test
    public void payLaterKeepsTheBookingAndShowsItsSuccessPage() throws Exception {
        AndroidKeyStoreStandIn.install();
        ReplacementServer server = new ReplacementServer().start();
        System.setProperty("app.api.baseUrl", server.baseUrl());
        Result result;
        try {
            // the booking that the passengers screen makes (flight 201, economy saver, one adult)
            String day = LocalDate.now().plusDays(7).toString();
            JsonObject booked = post(server.baseUrl() + "api/v1/amadeus/normalBooking/bookFlight",
                    "{\"air_bound_ids\":[\"201_" + day + "_E\"],\"passengers\":[{\"guest_type\":\"ADT\","
                            + "\"sur_name\":\"NGUYEN\",\"given_name\":\"AN\"}]}");
            String pnr = booked.toString().replaceAll(".*\"pnr_number\":\"([A-Z0-9]+)\".*", "$1");
            // the device side runs in Robolectric's own class loader: the code goes over as a property
            System.setProperty("test.pnr", pnr);
            result = JUnitCore.runClasses(OnDevice.class);
        } finally {
            System.clearProperty("app.api.baseUrl");
            System.clearProperty("test.pnr");
            server.stop();
        }
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        assertTrue("job 6 (pay later) failed", result.getRunCount() == 2 && result.wasSuccessful());
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/manageBooking/payLater")));
    }

    private static JsonObject post(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void payLater() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            String pnr = System.getProperty("test.pnr");
            PnrItem booking = new PnrItem();
            booking.setPnrNumber(pnr);
            booking.setSurName("NGUYEN");
            Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomePaymentActivity.class)
                    .putExtra("paymentType", 0)
                    .putExtra("appFeature", "NORMAL_BOOKING")
                    .putExtra("pnrItem", booking);
            HomePaymentActivity screen = Robolectric.buildActivity(HomePaymentActivity.class, intent).setup().get();
            boolean done = JobScreens.waitFor(() -> {
                NavDestination at = screen.getNavController().getCurrentDestination();
                return at != null && at.getId() == R.id.paymentResultSuccessNormalFragment;
            }, 20000);
            assertTrue("the payment screen stayed at " + screen.getNavController().getCurrentDestination()
                    + " showing " + JobScreens.texts(screen), done);
            assertEquals(pnr, screen.getNavController().getCurrentBackStackEntry().getArguments().getString("pnrCode"));
        }

        /** A booking the server doesn't hold: the screen says the seats couldn't be kept and goes nowhere. */
        @Test
        public void payLaterOfAnUnknownBookingShowsTheSeatNotice() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            PnrItem booking = new PnrItem();
            booking.setPnrNumber("ZZZZZZ");
            booking.setSurName("NGUYEN");
            Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomePaymentActivity.class)
                    .putExtra("paymentType", 0)
                    .putExtra("appFeature", "NORMAL_BOOKING")
                    .putExtra("pnrItem", booking);
            HomePaymentActivity screen = Robolectric.buildActivity(HomePaymentActivity.class, intent).setup().get();
            String notice = screen.getString(R.string.booking_pay_later_seat_error_message);
            boolean shown = JobScreens.waitFor(() -> {
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                android.widget.TextView message = dialog == null ? null : dialog.findViewById(R.id.text_message);
                return message != null && notice.contentEquals(message.getText());
            }, 20000);
            assertTrue("no seat notice; the screen shows " + JobScreens.texts(screen), shown);
            assertEquals(R.id.paymentProgressFragment, screen.getNavController().getCurrentDestination().getId());
        }
    }
}
