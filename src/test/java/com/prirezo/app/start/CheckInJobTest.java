package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.prirezo.app.R;
import app.databinding2.FlightSegmentListBinding;
import app.databinding2.SeatDetailBindingBase;
import com.prirezo.sdk.model.pnr.PnrItem;
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment;
import com.prirezo.sdk.ui.checkin.CheckInActivity;
import com.prirezo.sdk.ui.checkin.progress.CheckInProgressFragment;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.ReplacementServer;

/**
 * Check-in, from the launcher. The home's check-in tab finds a paid booking of two
 * passengers by its code and last name, with their regulatory data; after the health declaration
 * notice the check-in screen opens on its segment group screen, whose flight reads its carrier code
 * and number; both passengers ticked and checked in, past the important information, the server
 * accepts the check-in and the seat step opens; the flight's seat row opens its seat map, where the
 * first passenger's seat is chosen and kept on the server; the step's confirm shows the boarding
 * passes, laid out, each drawing its code, the first with the seat chosen, which are then sent by e-mail. Every step is a tap
 * on what the screen shows. Flight information's check-in button (manage booking) leads through the
 * home's check-in tab to the check-in screen with that booking. A check-in whose progress screen is
 * rebuilt (a rotation) while the server checks in reaches the server once.
 */
public class CheckInJobTest {
    @Test
    public void findBookingAndCheckIn() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("check in", OnDevice.class, 2, s -> {
            // a booking of two passengers made through the server's own booking call, and paid
            String bound = "201_" + LocalDate.now().plusDays(3) + "_E";
            JsonObject booked = JobScreens.post(s.baseUrl() + "api/v1/amadeus/normalBooking/bookFlight",
                    "{\"air_bound_ids\":[\"" + bound + "\"],\"passengers\":[{\"given_name\":\"AN\",\"sur_name\":\"NGUYEN\",\"guest_type\":\"ADT\"},"
                            + "{\"given_name\":\"BINH\",\"sur_name\":\"NGUYEN\",\"guest_type\":\"ADT\"}]}");
            String pnr = booked.getAsJsonObject("payload").get("pnr_code").getAsString();
            s.markPaid(pnr);
            System.setProperty("checkin.test.pnr", pnr);
            // the first passenger's e-ticket, as the booking holds it once paid
            JsonObject held = JobScreens.post(s.baseUrl() + "api/v1/amadeus/checkin/retrievePnr", "{\"pnr_code\":\"" + pnr + "\",\"last_name\":\"NGUYEN\"}");
            System.setProperty("checkin.test.ticket", held.getAsJsonObject("payload").getAsJsonArray("passengers").get(0).getAsJsonObject()
                    .getAsJsonObject("ticket_detail").get("ticket_number").getAsString());
            // another paid booking, opened in manage booking (test.pnr)
            ManageBookingJobTest.book(s, "201");
            s.markPaid(System.getProperty("test.pnr"));
        });
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/checkin/acceptance")));
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("GET ") && r.contains("/api/v1/amadeus/checkin/retrieveSeatmap")));
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/checkin/updateSeats")));
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .filter(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/checkin/boardingPasses")).count() == 2);
    }

    @Test
    public void checkInRebuiltInProgressIsSentOnce() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("rebuilt in progress", RebuiltOnDevice.class, 1, s -> {
            ManageBookingJobTest.book(s, "201");
            s.markPaid(System.getProperty("test.pnr"));
        });
        assertEquals("server saw " + server.requests(), 1, server.requests().stream()
                .filter(r -> r.startsWith("POST ") && r.contains("/api/v1/amadeus/checkin/acceptance")).count());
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

    /** The shown views of the given type, in layout order. */
    static <T extends android.view.View> List<T> all(android.view.View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view) && view.isShown()) out.add(type.cast(view));
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(all(((android.view.ViewGroup) view).getChildAt(i), type));
        }
        return out;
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
        /** The check-in screen last opened, to rebuild it as a rotation does. */
        private static ActivityController<CheckInActivity> checkInScreen;

        /** The health declaration notice of the check-in page agreed to: the check-in screen opened with the booking. */
        static CheckInActivity agreeAndOpen(Activity from, String pnr) throws Exception {
            assertTrue("no health declaration notice", JobScreens.waitFor(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.button_positive) != null;
            }, 20000));
            Dialog notice = ShadowDialog.getLatestDialog();
            String shown = ((android.widget.TextView) notice.findViewById(R.id.text_message)).getText().toString();
            assertTrue("the dialog says " + shown, shown.equals(from.getString(R.string.check_in_health_declaration_notice)));
            JobScreens.tap(notice.findViewById(R.id.button_positive));
            Intent[] opened = new Intent[1];
            assertTrue("the check-in screen did not open", JobScreens.waitFor(() -> {
                Intent started;
                while ((started = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                    if (started.getComponent() != null && CheckInActivity.class.getName().equals(started.getComponent().getClassName())) {
                        opened[0] = started;
                        return true;
                    }
                }
                return false;
            }, 10000));
            PnrItem booking = opened[0].getParcelableExtra("checkInPnrItem");
            assertTrue("opened with " + booking, booking != null && pnr.equals(booking.getPnrNumber()));
            // each passenger with the regulatory data that the server holds for the journey
            assertTrue("regulatory: " + booking.getPassengers(), booking.getPassengers().stream()
                    .allMatch(p -> p.getRegulatory() != null && p.getFirstName().equals(p.getRegulatory().getFirstName())));
            OnDevice.checkInScreen = Robolectric.buildActivity(CheckInActivity.class, opened[0]).setup();
            CheckInActivity screen = OnDevice.checkInScreen.get();
            NavController nav = screen.getNavController();
            assertTrue("check-in starts on " + nav.getCurrentDestination(),
                    nav.getCurrentDestination().getId() == R.id.flightSegmentGroupFragment);
            // the flight reads the carrier code and the number
            assertTrue("the segment group shows " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, "PZ 201"), 10000));
            return screen;
        }

        @Test
        public void checkInFromTheTab() throws Exception {
            FragmentActivity home = JobScreens.openHome().requireActivity();
            JobScreens.tap(home.findViewById(R.id.navigation_check_in));
            assertTrue("no check-in page", JobScreens.waitFor(() -> home.findViewById(R.id.edit_check_in_code) != null
                    && home.findViewById(R.id.edit_check_in_code).isShown(), 20000));
            // its toolbar names the page
            JobScreens.assertReads(home.findViewById(R.id.toolbar_check_in), home.getString(R.string.check_in_title));
            // the form's titles: the booking code and the last name
            assertTrue(JobScreens.texts(home).toString(), JobScreens.shows(home, home.getString(R.string.manage_booking_code_title))
                    && JobScreens.shows(home, home.getString(R.string.manage_booking_sur_name_title)));
            // the e-ticket tab refuses an empty number in its own words
            JobScreens.tap(home.findViewById(R.id.button_tab_e_ticket));
            JobScreens.tap(home.findViewById(R.id.button_submit));
            String noTicket = home.getString(R.string.check_in_e_ticket_code_empty_error);
            assertTrue("the field says " + ((com.google.android.material.textfield.TextInputLayout) home.findViewById(R.id.layout_check_in_code)).getError(),
                    JobScreens.waitFor(() -> withText(home.findViewById(R.id.layout_check_in_code), noTicket) != null, 5000));
            JobScreens.assertReads(home.findViewById(R.id.layout_check_in_code), noTicket);
            JobScreens.tap(home.findViewById(R.id.button_tab_pnr));
            String pnr = System.getProperty("checkin.test.pnr");
            ((EditText) home.findViewById(R.id.edit_check_in_code)).setText(pnr);
            ((EditText) home.findViewById(R.id.edit_last_name)).setText("Nguyen");
            JobScreens.tap(home.findViewById(R.id.button_submit));
            CheckInActivity screen = agreeAndOpen(home, pnr);
            NavController nav = screen.getNavController();
            View root = screen.getWindow().getDecorView();

            // both passengers ticked, then the segment's check-in button: the important information, then acceptance
            String checkIn = screen.getString(R.string.check_in_button);
            assertTrue("no check-in button", JobScreens.waitFor(() -> JobScreens.shows(screen, checkIn), 10000));
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            List<CheckBox> ticks = all(root, CheckBox.class);
            assertEquals("passenger ticks", 2, ticks.size());
            for (int i = 0; i < 2; i++) {
                CheckBox tick = all(root, CheckBox.class).get(i);
                if (!tick.isChecked()) JobScreens.tap(tick);
                JobScreens.upFor(java.time.Duration.ofSeconds(1));
            }
            JobScreens.tap(withText(root, checkIn));
            assertTrue("still on " + nav.getCurrentDestination(), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() != R.id.flightSegmentGroupFragment, 10000));
            assertTrue("on " + nav.getCurrentDestination(), nav.getCurrentDestination().getId() == R.id.importantInfoFragment);
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertTrue(JobScreens.texts(screen).toString(), JobScreens.shows(screen, screen.getString(R.string.important_info_title)));
            // the toolbar's title reads against the toolbar
            Toolbar bar = all(screen.findViewById(R.id.layout_toolbar), Toolbar.class).get(0);
            JobScreens.assertReads(bar, bar.getTitle().toString());
            JobScreens.tap(screen.findViewById(R.id.checkbox_agree));
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            JobScreens.tap(screen.findViewById(R.id.button_confirm));
            // accepted: the seat step follows
            assertTrue("on " + nav.getCurrentDestination(), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.selectSeatFragment, 15000));
            // its flight's row shows the route and the action to pick a seat
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            assertTrue(JobScreens.texts(screen).toString(), JobScreens.shows(screen, "Ho Chi Minh City (SGN)")
                    && JobScreens.shows(screen, screen.getString(R.string.ancillary_service_action_pick_seat)));

            // the flight's seat row opens the seat map of the flight; the first passenger's seat chosen there is kept on the server
            JobScreens.tap(AncillaryJobTest.bindings(root, FlightSegmentListBinding.class).get(0).labelView);
            assertTrue("on " + nav.getCurrentDestination(), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.chooseSeatFragment, 5000));
            assertTrue("no seat map shown: " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> !AncillaryJobTest.bindings(root, SeatDetailBindingBase.class).isEmpty(), 15000));
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            JobScreens.tap(AncillaryJobTest.bindings(root, SeatDetailBindingBase.class).get(0).getRoot());
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            Dialog seatSheet = ShadowDialog.getLatestDialog();
            assertTrue("no seat sheet", seatSheet != null && seatSheet.isShowing());
            JobScreens.tap(seatSheet.findViewById(R.id.button_confirm));
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            // the chosen seat shows the passenger's number, in a colour of its own
            List<SeatDetailBindingBase> cells = AncillaryJobTest.bindings(root, SeatDetailBindingBase.class);
            assertEquals("1", cells.get(0).labelView.getText().toString());
            assertTrue("the chosen seat looks free", AncillaryJobTest.colour(cells.get(0).imageRight) != AncillaryJobTest.colour(cells.get(1).imageRight));
            assertTrue("a free seat looks taken", AncillaryJobTest.colour(cells.get(1).imageRight) != AncillaryJobTest.taken(screen));
            JobScreens.tap(screen.findViewById(R.id.button_done));
            assertTrue("on " + nav.getCurrentDestination() + " showing " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.selectSeatFragment, 15000));
            JobScreens.upFor(java.time.Duration.ofSeconds(1));

            // the seat step's confirm: the segment group's boarding passes, one a passenger, laid out; the first passenger's with the seat chosen
            JobScreens.tap(screen.findViewById(R.id.button_confirm));
            assertTrue("on " + nav.getCurrentDestination(), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.viewBoardingPassFragment, 15000));
            assertTrue("no boarding pass notice", JobScreens.waitFor(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.button_boarding_pass) != null;
            }, 5000));
            Dialog passNotice = ShadowDialog.getLatestDialog();
            JobScreens.tap(passNotice.findViewById(R.id.button_boarding_pass));
            assertTrue("no boarding passes laid out", JobScreens.waitFor(() -> {
                RecyclerView passes = screen.findViewById(R.id.view_pager_boarding_pass);
                return passes != null && passes.getAdapter() != null && passes.getAdapter().getItemCount() == 2
                        && passes.getChildCount() > 0;
            }, 10000));
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            // each pass draws its code (the server's barcode), none says it has no code
            RecyclerView passes = screen.findViewById(R.id.view_pager_boarding_pass);
            for (int i = 0; i < 2; i++) {
                int at = i;
                passes.scrollToPosition(at);
                assertTrue("pass " + at + " not laid out", JobScreens.waitFor(() -> passes.findViewHolderForAdapterPosition(at) != null, 5000));
                app.databinding2.BoardingPassInfoBinding pass = androidx.databinding.DataBindingUtil.getBinding(passes.findViewHolderForAdapterPosition(at).itemView);
                assertTrue("pass " + at + " shows no code", pass.imageQrCode.getVisibility() == View.VISIBLE && pass.imageQrCode.getDrawable() != null
                        && pass.txtQrCodeError.getVisibility() != View.VISIBLE);
            }
            passes.scrollToPosition(0);
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertTrue(JobScreens.texts(screen).toString(), JobScreens.shows(screen, screen.getString(R.string.check_in_seat))
                    && JobScreens.shows(screen, "1A"));
            // the pass's departure date and time (flights.json: PZ 201 leaves SGN at 06:00; booked for 3 days ahead)
            assertTrue(JobScreens.texts(screen).toString(), JobScreens.shows(screen,
                    LocalDate.now().plusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))) && JobScreens.shows(screen, "6:00"));
            // and its e-ticket number, the one the booking holds for the passenger
            assertTrue(JobScreens.texts(screen).toString(), JobScreens.shows(screen, screen.getString(R.string.check_in_e_ticket_code))
                    && JobScreens.shows(screen, System.getProperty("checkin.test.ticket")));
            // the second passenger picked no seat: the check-in gave the seat map's first free seat
            ((RecyclerView) screen.findViewById(R.id.view_pager_boarding_pass)).scrollToPosition(1);
            assertTrue(JobScreens.texts(screen).toString(), JobScreens.waitFor(() -> JobScreens.shows(screen, "1B"), 5000));

            // send by e-mail: the address typed in the sheet goes to the server, then the notice
            JobScreens.tap(screen.findViewById(R.id.button_send_to_email));
            assertTrue("no e-mail sheet", JobScreens.waitFor(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.btn_send_to_email) != null;
            }, 5000));
            Dialog sheet = ShadowDialog.getLatestDialog();
            first(sheet.getWindow().getDecorView(), EditText.class).setText("an.nguyen@example.com");
            JobScreens.tap(sheet.findViewById(R.id.btn_send_to_email));
            String sent = screen.getString(R.string.send_email_success);
            assertTrue("no sent notice", JobScreens.waitFor(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.text_message) != null
                        && sent.contentEquals(((android.widget.TextView) d.findViewById(R.id.text_message)).getText());
            }, 10000));
        }

        @Test
        public void flightInformationCheckInButton() throws Exception {
            FlightInfoFragment[] info = new FlightInfoFragment[1];
            FragmentActivity booking = ManageBookingJobTest.OnDevice.openBooking(info, "899,000", 1);
            View checkIn = info[0].getBinding().flightInfo.fourthButton;
            assertTrue("no check-in button", JobScreens.waitFor(checkIn::isShown, 10000));
            JobScreens.tap(checkIn);
            assertTrue("the booking screen stays", booking.isFinishing());
            // the home turns to its check-in page, which looks the booking up
            agreeAndOpen(booking, System.getProperty("test.pnr"));
        }
    }

    /** A booking's check-in, its progress screen rebuilt (a rotation) while the server checks in: the screen goes on to the seat step. */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class RebuiltOnDevice {
        @Test
        public void start() throws Exception {
            FragmentActivity home = JobScreens.openHome().requireActivity();
            JobScreens.tap(home.findViewById(R.id.navigation_check_in));
            assertTrue("no check-in page", JobScreens.waitFor(() -> home.findViewById(R.id.edit_check_in_code) != null
                    && home.findViewById(R.id.edit_check_in_code).isShown(), 20000));
            String pnr = System.getProperty("test.pnr");
            ((EditText) home.findViewById(R.id.edit_check_in_code)).setText(pnr);
            ((EditText) home.findViewById(R.id.edit_last_name)).setText("Nguyen");
            JobScreens.tap(home.findViewById(R.id.button_submit));
            CheckInActivity screen = OnDevice.agreeAndOpen(home, pnr);
            View root = screen.getWindow().getDecorView();
            String checkIn = screen.getString(R.string.check_in_button);
            assertTrue("no check-in button", JobScreens.waitFor(() -> JobScreens.shows(screen, checkIn), 10000));
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            if (!all(root, CheckBox.class).get(0).isChecked()) JobScreens.tap(all(root, CheckBox.class).get(0));
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            JobScreens.tap(withText(root, checkIn));
            assertTrue("not on the important information", JobScreens.waitFor(
                    () -> screen.getNavController().getCurrentDestination().getId() == R.id.importantInfoFragment, 10000));
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            JobScreens.tap(screen.findViewById(R.id.checkbox_agree));
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            JobScreens.tap(screen.findViewById(R.id.button_confirm));
            // the progress screen laid out at once, before the server answers
            screen.getSupportFragmentManager().findFragmentById(R.id.container_check_in).getChildFragmentManager().executePendingTransactions();
            assertTrue("no check-in progress", FlightSearchJobTest.find(screen.getSupportFragmentManager(), CheckInProgressFragment.class) != null);
            CheckInActivity rebuilt = OnDevice.checkInScreen.recreate().get();
            assertTrue("on " + rebuilt.getNavController().getCurrentDestination(), JobScreens.waitFor(
                    () -> rebuilt.getNavController().getCurrentDestination().getId() == R.id.selectSeatFragment, 15000));
        }
    }
}
