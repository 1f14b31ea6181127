package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import androidx.navigation.NavController;
import com.google.gson.JsonObject;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.checkin.CheckInActivity;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.ReplacementServer;

/**
 * Job 8: check-in. A paid booking is found on the check-in screen by its code and last name; after
 * the health declaration notice the segment group screen opens; its passenger ticked and checked
 * in, past the important information, the server accepts the check-in and the seat step opens;
 * its confirm shows the boarding passes, which are then sent by e-mail.
 */
public class CheckInJobTest {
    @Test
    public void findBookingAndCheckIn() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 8", OnDevice.class, 1, s -> {
            // a booking made through the server's own booking call, and paid
            String bound = "201_" + LocalDate.now().plusDays(3) + "_E";
            JsonObject booked = JobScreens.post(s.baseUrl() + "api/v1/amadeus/normalBooking/bookFlight",
                    "{\"air_bound_ids\":[\"" + bound + "\"],\"passengers\":[{\"given_name\":\"AN\",\"sur_name\":\"NGUYEN\",\"guest_type\":\"ADT\"}]}");
            String pnr = booked.getAsJsonObject("payload").get("pnr_code").getAsString();
            s.markPaid(pnr);
            System.setProperty("checkin.test.pnr", pnr);
        });
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/checkin/acceptance")));
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .filter(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/checkin/boardingPasses")).count() == 2);
    }

    /** The first shown view of the given type. */
    static <T extends android.view.View> T first(android.view.View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view whose text is the given one. */
    static android.view.View withText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown()
                && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void checkIn() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            CheckInActivity screen = Robolectric.buildActivity(CheckInActivity.class).setup().get();
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            NavController nav = screen.getNavController();
            assertTrue("check-in starts on " + nav.getCurrentDestination(),
                    nav.getCurrentDestination().getId() == R.id.checkInFragment);
            ((EditText) screen.findViewById(R.id.edit_check_in_code)).setText(System.getProperty("checkin.test.pnr"));
            ((EditText) screen.findViewById(R.id.edit_last_name)).setText("Nguyen");
            screen.findViewById(R.id.button_submit).performClick();

            assertTrue("no health declaration notice", JobScreens.waitFor(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.button_positive) != null;
            }, 15000));
            Dialog notice = ShadowDialog.getLatestDialog();
            String shown = ((android.widget.TextView) notice.findViewById(R.id.text_message)).getText().toString();
            assertTrue("the dialog says " + shown, shown.equals(screen.getString(R.string.check_in_health_declaration_notice)));
            notice.findViewById(R.id.button_positive).performClick();
            assertTrue("still on " + nav.getCurrentDestination(), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.flightSegmentGroupFragment, 10000));

            // the segment's check-in button: the important information, then acceptance
            String checkIn = screen.getString(R.string.check_in_button);
            assertTrue("no check-in button", JobScreens.waitFor(() -> JobScreens.shows(screen, checkIn), 10000));
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            // the passenger's tick, then the segment's check-in button
            first(screen.getWindow().getDecorView(), android.widget.CheckBox.class).performClick();
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            withText(screen.getWindow().getDecorView(), checkIn).performClick();
            assertTrue("still on " + nav.getCurrentDestination(), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() != R.id.flightSegmentGroupFragment, 10000));
            assertTrue("on " + nav.getCurrentDestination(), nav.getCurrentDestination().getId() == R.id.importantInfoFragment);
            ((android.widget.CompoundButton) screen.findViewById(R.id.checkbox_agree)).setChecked(true);
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            screen.findViewById(R.id.button_confirm).performClick();
            // accepted: the seat step follows
            assertTrue("on " + nav.getCurrentDestination(), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.selectSeatFragment, 15000));
            // the seat step's confirm: the segment group's boarding passes are shown
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            screen.findViewById(R.id.button_confirm).performClick();
            assertTrue("on " + nav.getCurrentDestination(), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.viewBoardingPassFragment, 15000));
            assertTrue("no boarding pass shown", JobScreens.waitFor(() -> {
                androidx.recyclerview.widget.RecyclerView passes = screen.findViewById(R.id.view_pager_boarding_pass);
                return passes != null && passes.getAdapter() != null && passes.getAdapter().getItemCount() > 0;
            }, 10000));

            // send by e-mail: the address typed in the sheet goes to the server, then the notice
            screen.findViewById(R.id.button_send_to_email).performClick();
            assertTrue("no e-mail sheet", JobScreens.waitFor(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.btn_send_to_email) != null;
            }, 5000));
            Dialog sheet = ShadowDialog.getLatestDialog();
            first(sheet.getWindow().getDecorView(), EditText.class).setText("an.nguyen@example.com");
            sheet.findViewById(R.id.btn_send_to_email).performClick();
            String sent = screen.getString(R.string.send_email_success);
            assertTrue("no sent notice", JobScreens.waitFor(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.text_message) != null
                        && sent.contentEquals(((android.widget.TextView) d.findViewById(R.id.text_message)).getText());
            }, 10000));
        }
    }
}
