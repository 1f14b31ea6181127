package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.dashboard.DashboardFragment;
import com.prirezo.sdk.ui.myactivities.MyActivitiesFragment;
import com.prirezo.sdk.ui.myactivities.MyDetailActivitiesActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * From the home, the club tab shows the loyalty sign-in while nobody is signed in;
 * the member signs in with the membership number, and the club page then shows the member's
 * dashboard with the points the server holds. The dashboard's my-activities entry lists the
 * member's activities of the period asked for, each with its date. The dashboard's log-out, once
 * confirmed, brings the sign-in back.
 */
public class LoyaltyDashboardJobTest {
    @Test
    public void memberSignsInAndSeesPoints() throws Exception {
        ReplacementServer s = JobScreens.runOnDevice("dashboard", OnDevice.class, 2, null);
        assertTrue(s.requests().toString(), s.requests().stream().anyMatch(r -> r.endsWith("/api/v1/auth/login")));
        assertTrue(s.requests().toString(), s.requests().stream().anyMatch(r -> r.contains("/api/v1/member/account/activity-detail")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void dashboard() throws Exception {
            NavHostFragment host = JobScreens.openHome();
            DashboardFragment dashboard = JobScreens.signInAtClub(host, "900100001", "NGUYEN AN");
            Activity home = host.requireActivity();
            assertTrue("shown: " + JobScreens.texts(home), JobScreens.waitFor(() -> JobScreens.shows(home, "12,000"), 8000));
            // the sections' titles and the feng shui entry
            for (int label : new int[] {R.string.test_earn_point, R.string.dashboard_offer_title, R.string.dashboard_promotion_title, R.string.fs_name_function}) {
                assertTrue(home.getString(label), JobScreens.waitFor(() -> CheckInJobTest.withText(dashboard.requireView(), home.getString(label)) != null, 10000));
            }
            // the fixed labels: the header's, the sections' titles and the three sections' view-all links
            for (int id : new int[] {R.id.text_tier_title, R.id.text_bonus_point_title, R.id.text_card_valid_thru,
                    R.id.text_manage_bonus, R.id.text_profile_info, R.id.text_co_brand_title}) {
                assertTrue(home.getResources().getResourceEntryName(id), ((TextView) dashboard.requireView().findViewById(id)).length() > 0);
            }
            java.util.ArrayList<android.view.View> viewAll = new java.util.ArrayList<>();
            dashboard.requireView().findViewsWithText(viewAll, home.getString(R.string.home_view_all), android.view.View.FIND_VIEWS_WITH_TEXT);
            assertEquals(3, viewAll.size());

            // My activities, from the dashboard's menu: the rows of the period asked for.
            // the page scrolls: the menu below the fold is laid out, each row with height
            JobScreens.tapBonusMenu(dashboard.requireView(), home.getString(R.string.dashboard_menu_my_activity));
            Intent opened = JobScreens.nextStarted(home, MyDetailActivitiesActivity.class);
            assertTrue("not opened", opened != null);
            Activity activities = Robolectric.buildActivity(MyDetailActivitiesActivity.class, opened).setup().get();
            // the page searches the last 30 days as it opens; the user changes the dates once that list is in
            MyActivitiesFragment page = (MyActivitiesFragment) ((NavHostFragment) ((FragmentActivity) activities).getSupportFragmentManager()
                    .findFragmentById(R.id.container_my_activities)).getChildFragmentManager().getFragments().get(0);
            assertTrue("no first list", JobScreens.waitFor(() -> page.getViewModel().getActivityDetails().getValue() != null, 10000));
            // the date field's picker: its OK and Cancel read on the dialog, OK closes it
            JobScreens.tap(activities.findViewById(R.id.edit_from));
            android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            for (int button : new int[] {android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEGATIVE}) {
                JobScreens.assertReads(picker.getWindow().getDecorView(), picker.getButton(button).getText().toString());
            }
            JobScreens.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            assertTrue("the picker stays", JobScreens.waitFor(() -> !picker.isShowing(), 5000));
            // a period without activities: the no-activities text shows, the balance keeps its number
            ((TextView) activities.findViewById(R.id.edit_from)).setText("01/01/2026");
            ((TextView) activities.findViewById(R.id.edit_to)).setText("31/01/2026");
            JobScreens.tap(activities.findViewById(R.id.button_search));
            assertTrue("no notice: " + JobScreens.texts(activities), JobScreens.waitFor(() -> activities.findViewById(R.id.text_no_result).isShown()
                    && JobScreens.shows(activities, activities.getString(R.string.my_activities_no_result)) && JobScreens.shows(activities, "12,000"), 10000));
            ((TextView) activities.findViewById(R.id.edit_from)).setText("01/09/2026");
            ((TextView) activities.findViewById(R.id.edit_to)).setText("31/12/2026");
            JobScreens.tap(activities.findViewById(R.id.button_search));
            RecyclerView rows = activities.findViewById(R.id.recycler_activities);
            assertTrue("no rows: " + JobScreens.texts(activities), JobScreens.waitFor(() -> rows.getChildCount() == 2, 10000));
            assertTrue("shown: " + JobScreens.texts(activities), JobScreens.shows(activities, "1,500pts")
                    && JobScreens.shows(activities, "12,000") && !activities.findViewById(R.id.text_no_result).isShown());
            // each activity's date and time, and the search form's titles
            assertTrue("dates: " + JobScreens.texts(activities), JobScreens.shows(activities, "09:15 - 02/10/2026")
                    && JobScreens.shows(activities, "18:40 - 20/11/2026"));
            for (int id : new int[] {R.id.text_from, R.id.text_to, R.id.text_type, R.id.text_recent_activities, R.id.button_bonus, R.id.button_qualifying}) {
                assertTrue(activities.getResources().getResourceEntryName(id), ((TextView) activities.findViewById(id)).length() > 0);
            }
            // the latest activity's detail: its date and its values' titles
            JobScreens.tap(rows.getChildAt(0));
            app.myactivities.detail.PointTypeDetailDialog[] detail = new app.myactivities.detail.PointTypeDetailDialog[1];
            assertTrue("no detail", JobScreens.waitFor(() -> (detail[0] = FlightSearchJobTest.find(((FragmentActivity) activities)
                    .getSupportFragmentManager(), app.myactivities.detail.PointTypeDetailDialog.class)) != null, 5000));
            android.view.View shown = detail[0].requireView();
            for (String text : new String[] {activities.getString(R.string.my_activities_date, "18:40 - 20/11/2026"), "EA1002",
                    activities.getString(R.string.my_activities_reference_number), activities.getString(R.string.my_activities_balance)}) {
                assertTrue(text, CheckInJobTest.withText(shown, text) != null);
            }
            JobScreens.assertReads(shown, "EA1002");
        }

        /** The dashboard's log-out, confirmed: the club page shows the sign-in again. */
        @Test
        public void memberLogsOut() throws Exception {
            NavHostFragment host = JobScreens.openHome();
            DashboardFragment dashboard = JobScreens.signInAtClub(host, "900100001", "NGUYEN AN");
            JobScreens.tap(dashboard.requireView().findViewById(R.id.img_logout));
            android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            JobScreens.tap(confirm.findViewById(R.id.button_positive));
            assertTrue("shown: " + JobScreens.texts(host.requireActivity()), JobScreens.waitFor(() ->
                    JobScreens.page(host, com.prirezo.sdk.ui.auth.login.LoginFragment.class) != null, 10000));
        }
    }
}
