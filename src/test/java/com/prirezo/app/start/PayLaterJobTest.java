package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import app.payment.progress.PaymentWebViewFragment;
import com.google.gson.JsonObject;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.activity.home.HomePaymentActivity;
import com.prirezo.sdk.model.pnr.PnrItem;
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Pay later: a booking of two adults made from the launcher (the booking test's search, fares and
 * passengers form) reaches its flight information, whose promotion form refuses an unknown code and whose pay-later button (the terms ticked) asks the server to keep
 * the booking for later payment and, with the booking's code back, goes on to the booking's success
 * page. Pay now: the app's return
 * link of a payment, handed to the home screen, opens the payment screen, which shows the payment's
 * page in its web view.
 */
public class PayLaterJobTest {
    @Test
    public void payLaterKeepsTheBookingAndShowsItsSuccessPage() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("pay later", OnDevice.class, 3, s -> {
            // the booking that the passengers screen makes (flight 201, economy saver, one adult)
            String day = LocalDate.now().plusDays(7).toString();
            JsonObject booked = JobScreens.post(s.baseUrl() + "api/v1/amadeus/normalBooking/bookFlight",
                    "{\"air_bound_ids\":[\"201_" + day + "_E\"],\"passengers\":[{\"guest_type\":\"ADT\","
                            + "\"sur_name\":\"NGUYEN\",\"given_name\":\"AN\"}]}");
            String pnr = booked.toString().replaceAll(".*\"pnr_number\":\"([A-Z0-9]+)\".*", "$1");
            // the device side runs in Robolectric's own class loader: the code goes over as a property
            System.setProperty("test.pnr", pnr);
            JsonObject payment = JobScreens.post(s.baseUrl() + "api/v1/amadeus/payment/get-ppid-in-paylater",
                    "{\"pnr_code\":\"" + pnr + "\",\"last_name\":\"NGUYEN\"}");
            System.setProperty("test.ppid", payment.toString().replaceAll(".*\"payment_transaction_id\":\"([A-Z0-9]+)\".*", "$1"));
            System.setProperty("test.server", s.baseUrl());
        });
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/manageBooking/payLater")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void payLater() throws Exception {
            androidx.fragment.app.FragmentActivity[] screen = new androidx.fragment.app.FragmentActivity[1];
            FlightInfoFragment info = PassengerBookingJobTest.OnDevice.bookedFlightInformation(screen, false, 2);
            String pnr = info.getViewModel().getPnrItem().getValue().getPnrNumber();
            androidx.navigation.NavController nav = androidx.navigation.fragment.NavHostFragment.findNavController(info);
            // the two adults' fares on both legs; pay later, with the terms ticked: the booking is kept
            // for later payment and its success page shows
            assertTrue("no pay-later button; the screen shows " + JobScreens.texts(screen[0]),
                    JobScreens.waitFor(() -> info.getBinding().firstButton.isShown() && JobScreens.shows(screen[0], "3,596,000"), 20000));
            // a code the server doesn't know is refused: the form says so and the amount stays
            info.getBinding().form.editText.setText("PZWRONG");
            JobScreens.tap(info.getBinding().form.changeText);
            String refused = screen[0].getString(R.string.flight_info_input_promotion_apply_failed, "PZWRONG");
            assertTrue("no refusal; the screen shows " + JobScreens.texts(screen[0]), JobScreens.waitFor(() -> JobScreens.shows(screen[0], refused)
                    && JobScreens.shows(screen[0], "3,596,000"), 20000));
            JobScreens.tap(info.getBinding().checkBox);
            JobScreens.tap(info.getBinding().firstButton);
            boolean done = JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.paymentResultSuccessNormalFragment, 20000);
            assertTrue("the booking stayed at " + nav.getCurrentDestination() + " showing " + JobScreens.texts(screen[0]), done);
            assertEquals(pnr, nav.getCurrentBackStackEntry().getArguments().getString("pnrCode"));
            // the success page's export guide, with no notice, says by when to pay: the booking's time limit
            String guide = screen[0].getString(R.string.book_export_pnr_content_part);
            assertTrue("no guide; the screen shows " + JobScreens.texts(screen[0]), JobScreens.waitFor(() -> JobScreens.shows(screen[0], guide), 20000));
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("test.server")
                    + "api/v1/amadeus/manageBooking/retrievePnr?pnrCode=" + pnr + "&lastName=NGUYEN").openConnection();
            JsonObject held = com.google.gson.JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String limit = held.getAsJsonObject("payload").getAsJsonArray("pnr_time_limit").get(0).getAsJsonObject().get("time_limit_ltc").getAsString();
            String payBy = java.time.LocalDateTime.parse(limit).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm - dd/MM/yyyy"));
            assertTrue("the guide shows " + JobScreens.texts(screen[0]), JobScreens.shows(screen[0], screen[0].getString(R.string.book_export_pnr_content, payBy)));
            // the flight cards name the fares chosen (economy saver, booking class E)
            assertTrue("the flight cards show " + JobScreens.texts(screen[0]), JobScreens.shows(screen[0], "ECONOMY SAVER (E)")
                    && !JobScreens.shows(screen[0], "NULL"));
        }

        @Test
        public void payNowReturnShowsThePaymentPage() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            String ppid = System.getProperty("test.ppid");
            android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
            Intent back = new Intent(app, HomeActivity.class)
                    .putExtra("paymentURL", "app://payments.example/xpp/payment?payment-transaction-id=" + ppid);
            Robolectric.buildActivity(HomeActivity.class, back).setup();
            Intent next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
            while (next != null && (next.getComponent() == null || !HomePaymentActivity.class.getName().equals(next.getComponent().getClassName()))) {
                next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
            }
            assertTrue("the home screen did not open the payment screen", next != null);
            HomePaymentActivity screen = Robolectric.buildActivity(HomePaymentActivity.class, next).setup().get();
            String page = System.getProperty("test.server") + "api/v1/amadeus/payment/page?payment-transaction-id=" + ppid;
            WebView[] web = new WebView[1];
            boolean shown = JobScreens.waitFor(() -> {
                for (Fragment f : screen.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
                    Fragment dialog = f.getChildFragmentManager().findFragmentByTag(PaymentWebViewFragment.class.getName());
                    if (dialog instanceof PaymentWebViewFragment && ((PaymentWebViewFragment) dialog).getDialog() != null) {
                        web[0] = webView(((PaymentWebViewFragment) dialog).getDialog().getWindow().getDecorView());
                    }
                }
                return web[0] != null && page.equals(org.robolectric.Shadows.shadowOf(web[0]).getLastLoadedUrl());
            }, 20000);
            assertTrue("no payment page; the screen shows " + JobScreens.texts(screen)
                    + (web[0] == null ? "" : " and its web view " + org.robolectric.Shadows.shadowOf(web[0]).getLastLoadedUrl()), shown);
            HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
            String html = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("Booking " + System.getProperty("test.pnr")) && html.contains("NOT_PAID"));
        }

        /** The payment dialog shown over the screen's pages, or null. */
        static PaymentWebViewFragment paymentDialog(androidx.fragment.app.FragmentActivity screen) {
            for (Fragment f : screen.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
                Fragment dialog = f.getChildFragmentManager().findFragmentByTag(PaymentWebViewFragment.class.getName());
                if (dialog instanceof PaymentWebViewFragment && ((PaymentWebViewFragment) dialog).getDialog() != null) return (PaymentWebViewFragment) dialog;
            }
            return null;
        }

        /** The page that the payment dialog's web view loaded, or null. */
        static String paymentPage(androidx.fragment.app.FragmentActivity screen) {
            PaymentWebViewFragment dialog = paymentDialog(screen);
            WebView web = dialog == null ? null : webView(dialog.getDialog().getWindow().getDecorView());
            return web == null ? null : org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        }

        static WebView webView(View view) {
            if (view instanceof WebView) return (WebView) view;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    WebView found = webView(((ViewGroup) view).getChildAt(i));
                    if (found != null) return found;
                }
            }
            return null;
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
