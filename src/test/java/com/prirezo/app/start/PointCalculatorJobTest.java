/*
 * Runs the point calculator on the device, with JUnit's outer test starting OnDevice through
 * JobScreens.runOnDevice. calculate signs in at the club, taps the dashboard's point calculator
 * item, and takes the intent that tap started. Robolectric does not launch started activities, so
 * the test builds PointCalculatorActivity from that intent itself. It checks the titles, triggers
 * and answers the empty-date notice, then fills the date, class and both airports and checks the
 * points. pickAirport scrolls the picker's list one position at a time and uses rowShows to find
 * the row holding a code.
 */
package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import airport.search.AirportSearchFragment;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.dashboard.DashboardFragment;
import com.prirezo.sdk.ui.pointcalculator.PointCalculatorActivity;
import com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Point calculator, from the signed-in member's dashboard. A check without a flight date
 * stops at the date field and says so; a flight from Ho Chi Minh City to Hanoi in booking class J,
 * both airports picked in the airport picker, earns the route's points at the class's rates.
 */
public class PointCalculatorJobTest {
    @Test
    public void pointCalculatorGivesPoints() throws Exception {
        JobScreens.runOnDevice("point calculator", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void calculate() throws Exception {
            NavHostFragment host = JobScreens.openHome();
            DashboardFragment dashboard = JobScreens.signInAtClub(host, "900100001", "NGUYEN AN");
            Activity home = host.requireActivity();
            JobScreens.tapDashboardMenu(dashboard.requireView(), home.getString(R.string.dashboard_menu_point_calculator));
            // nextStarted gives the intent the home started for PointCalculatorActivity, or null,
            // which the next line rejects.
            Intent opened = JobScreens.nextStarted(home, PointCalculatorActivity.class);
            assertTrue("not opened", opened != null);

            // The captured intent is passed to the built activity, so the screen gets the same
            // extras the app sent.
            FragmentActivity screen = Robolectric.buildActivity(PointCalculatorActivity.class, opened).setup().get();
            NavHostFragment calculator = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_point_calculator);
            Fragment shown = calculator.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("shown: " + shown, shown instanceof PointCalculatorFragment);
            // One second lets the calculator screen settle before its texts are read.
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            // the fields' and the result's titles
            for (int id : new int[] {R.id.text_how_many, R.id.text_current_tier, R.id.text_airline, R.id.title_flight_date, R.id.text_booking_class,
                    R.id.text_from, R.id.text_to, R.id.button_check, R.id.title_airline_code, R.id.title_flight_date2, R.id.title_flight, R.id.title_booking_class}) {
                // Every listed view must have non-empty text. The resource entry name is the
                // message, so a failure names the view.
                assertTrue(screen.getResources().getResourceEntryName(id), ((TextView) screen.findViewById(id)).length() > 0);
            }

            // The check is tapped while the flight date is still empty.
            JobScreens.tap(screen.findViewById(R.id.button_check));
            String expected = screen.getString(R.string.point_cal_flight_date_empty);
            // This polls only the latest dialog, and it matches only while the dialog is showing
            // with text_message equal to the expected string.
            assertTrue("no flight date notice", JobScreens.waitFor(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d == null || !d.isShowing()) return false;
                TextView message = d.findViewById(R.id.text_message);
                return message != null && expected.equals(message.getText().toString());
            }, 5000));
            // The notice's positive button is tapped before the form is filled.
            JobScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_positive));

            ((TextView) screen.findViewById(R.id.edit_flight_date)).setText("10/12/2026");
            // This picks spinner position 0.
            JobScreens.pick(screen.findViewById(R.id.spinner_booking_class), 0);
            // the origin and destination fields (bound views without ids)
            app.databinding2.AirportSelectBinding form = (app.databinding2.AirportSelectBinding) ((PointCalculatorFragment) shown).getViewBinding();
            // the destination's picker lists the airports before an origin is chosen
            pickAirport(screen, form.destinationText, "HAN");
            // The order is destination, then origin, then destination again, and the last pick is
            // the one the check sees.
            pickAirport(screen, form.originText, "SGN");
            pickAirport(screen, form.destinationText, "HAN");
            JobScreens.tap(screen.findViewById(R.id.button_check));
            // 710 miles: class J earns 1.5 bonus and 1 qualifying point a mile
            TextView bonus = screen.findViewById(R.id.text_bonus_point);
            TextView qualifying = screen.findViewById(R.id.text_qualifying_point);
            // The expected text goes through point_cal_points, so it matches the app's own number
            // format. The wait is up to 10 seconds.
            assertTrue("no points: " + JobScreens.texts(screen), JobScreens.waitFor(() ->
                    screen.getString(R.string.point_cal_points, 1065).equals(bonus.getText().toString()), 10000));
            // This is read right after the bonus matched, without a wait of its own.
            assertEquals(screen.getString(R.string.point_cal_points, 710), qualifying.getText().toString());
            View result = screen.getWindow().getDecorView();
            // Both point titles are searched in the whole window through CheckInJobTest.withText.
            assertTrue("the points' names", CheckInJobTest.withText(result, screen.getString(R.string.title_bonus_point)) != null
                    && CheckInJobTest.withText(result, screen.getString(R.string.title_qualifying_point)) != null);
        }

        /** Taps the airport field (empty, it shows its hint), then the picker's row of the airport code. */
        static void pickAirport(FragmentActivity screen, TextView field, String code) throws InterruptedException {
            // The tap opens the picker, which is found below in the activity's fragment manager.
            JobScreens.tap(field);
            // This one-element array lets the polling lambda hand the found picker out.
            AirportSearchFragment[] picker = new AirportSearchFragment[1];
            assertTrue("no airports", JobScreens.waitFor(() -> {
                picker[0] = FlightSearchJobTest.find(screen.getSupportFragmentManager(), AirportSearchFragment.class);
                // The picker counts only once its adapter exists and has at least one row.
                return picker[0] != null && picker[0].getAirportAdapter() != null && picker[0].getAirportAdapter().getItemCount() > 0;
            }, 10000));
            RecyclerView list = picker[0].requireView().findViewById(R.id.recycler_airport);
            // the user drags the list until the airport's row shows
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                JobScreens.upFor(java.time.Duration.ofMillis(200));
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    // The whole row is tapped, not the matching text view. A 500 ms pause follows
                    // before the caller goes on.
                    if (rowShows(row, code)) {
                        JobScreens.tap(row);
                        JobScreens.upFor(java.time.Duration.ofMillis(500));
                        return;
                    }
                }
            }
            // This is reached after every position was scrolled through without a match, and it
            // lists the screen's texts.
            throw new AssertionError("no row " + code + ": " + JobScreens.texts(screen));
        }

        /**
         * The search is depth-first. A text view matches if it contains the code, so a longer text
         * holding those letters also matches, and the first such row found is taken.
         */
        static boolean rowShows(View row, String code) {
            if (row instanceof TextView) return ((TextView) row).getText().toString().contains(code);
            // A view that is neither a text view nor a group never matches.
            if (!(row instanceof android.view.ViewGroup)) return false;
            for (int i = 0; i < ((android.view.ViewGroup) row).getChildCount(); i++) {
                if (rowShows(((android.view.ViewGroup) row).getChildAt(i), code)) return true;
            }
            return false;
        }
    }
}
