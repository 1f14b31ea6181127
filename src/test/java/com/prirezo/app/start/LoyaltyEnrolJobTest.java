package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.auth.registerbbc.RegisterActivity;
import com.prirezo.sdk.ui.auth.registerbbc.RegisterSharedViewModel;
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment;
import com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2Fragment;
import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3Fragment;
import app.country.picker.CountryPickerFragment;
import android.widget.TextView;
import com.prirezo.sdk.ui.myprofile.MyProfileActivity;
import android.content.Intent;
import app.register.di.RegisterResultSheet;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.ReplacementServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The loyalty enrolment opens from the club tab's sign-in page (its register link) on its
 * first step (the personal-info form of the nav_register_bbc graph), whose name fields keep
 * letters only, in capitals; the form is checked (a missing first name keeps it there) and a
 * complete one is kept for the next steps as step 2 opens; step 2's contact info (the phone's
 * country code picked in its picker), checked with the server, leads on to step 3, which shows the
 * form under its labels: without the terms accepted it says so and
 * sends nothing; with them the member is enrolled on the server, the result sheet closes the
 * enrolment, and the new member signs in with the new membership number and the password the server
 * mailed (a wrong one is refused) and sees the dashboard; the profile offers the next tier. The
 * fields show their titles and every step is a tap on a button that shows its word. Step 1's
 * nationality picker open as the enrolment is rotated closes.
 */
public class LoyaltyEnrolJobTest {
    @Test
    public void enrolAndSignIn() throws Exception {
        ReplacementServer s = JobScreens.runOnDevice("loyalty enrol", OnDevice.class, 2, srv -> System.getProperties().put("test.server.object", srv));
        assertEquals(s.requests().toString(), 1, s.requests().stream().filter(r -> r.endsWith("/api/v1/member/enroll-member")).count());
        assertEquals(0, s.points("900100006"));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void stepOne() throws Exception {
            NavHostFragment home = JobScreens.openHome();
            RegisterActivity activity = openEnrolment(home).get();
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container_check_in);
            assertEquals(R.id.registerStep1Fragment, host.getNavController().getCurrentDestination().getId());
            Fragment step = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(String.valueOf(step), step instanceof RegisterStep1Fragment);

            // The form's fields have their titles, the next button its word.
            for (int title : new int[] {R.string.enrol_last_name, R.string.enrol_middle_name, R.string.enrol_first_name,
                    R.string.enrol_date_of_birth, R.string.enrol_gender, R.string.enrol_nationality}) {
                assertTrue("shown: " + JobScreens.texts(activity), JobScreens.shows(activity, activity.getString(title)));
            }
            assertEquals(activity.getString(R.string.next), ((TextView) step.requireView().findViewById(R.id.btn_next)).getText().toString());
            EditText lastName = step.requireView().findViewById(R.id.edit_last_name);
            lastName.setText("nguyen9");
            assertEquals("NGUYEN", lastName.getText().toString());

            RegisterSharedViewModel shared = ((RegisterStep1Fragment) step).getSharedViewModel();
            assertTrue("no common data", JobScreens.waitFor(() -> shared.getCommonData() != null, 10000));
            JobScreens.upFor(java.time.Duration.ofMillis(500));
            // Without a first name the form stays on step 1 with the first-name field marked.
            EditText firstName = step.requireView().findViewById(R.id.edit_first_name);
            ((EditText) step.requireView().findViewById(R.id.edit_mid_name)).setText("van");
            ((EditText) step.requireView().findViewById(R.id.edit_id_passport)).setText("012345678901");
            ((EditText) step.requireView().findViewById(R.id.pick_date)).setText("01/01/1990");
            JobScreens.tap(step.requireView().findViewById(R.id.btn_next));
            assertTrue("first name not marked", JobScreens.waitFor(firstName::isSelected, 5000));
            assertEquals(R.id.registerStep1Fragment, host.getNavController().getCurrentDestination().getId());

            firstName.setText("an");
            JobScreens.tap(step.requireView().findViewById(R.id.btn_next));
            assertTrue("at " + host.getNavController().getCurrentDestination(), JobScreens.waitFor(() ->
                    host.getNavController().getCurrentDestination().getId() == R.id.registerStep2Fragment, 10000));
            assertEquals("NGUYEN", shared.getRegisterForm().getPersonalInfo().getLastName());
            assertEquals("01/01/1990", shared.getRegisterForm().getPersonalInfo().getDob());

            // Step 2: the contact info, checked with the server, is kept as step 3 opens.
            JobScreens.upFor(java.time.Duration.ofMillis(500));
            RegisterStep2Fragment two = (RegisterStep2Fragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            for (int title : new int[] {R.string.enrol_country_code, R.string.enrol_mobile_phone, R.string.email_hint}) {
                assertTrue("shown: " + JobScreens.texts(activity), JobScreens.shows(activity, activity.getString(title)));
            }
            // The phone's country code is picked in its picker: the row of the country is tapped.
            JobScreens.tap(two.requireView().findViewById(R.id.spinner_pick_nation_code));
            CountryPickerFragment[] picker = new CountryPickerFragment[1];
            assertTrue("no picker", JobScreens.waitFor(() -> (picker[0] = FlightSearchJobTest.find(host.getChildFragmentManager(),
                    CountryPickerFragment.class)) != null && picker[0].getView() != null, 5000));
            androidx.recyclerview.widget.RecyclerView countries = picker[0].requireView().findViewById(R.id.recycler);
            assertTrue("no rows", JobScreens.waitFor(() -> ProfileJobTest.rowWithText(countries, "Việt Nam") != null, 5000));
            // each country once (the server holds Viet Nam's name in two languages)
            assertTrue("countries: " + countries.getAdapter().getItemCount(), countries.getAdapter().getItemCount() == 2
                    && ProfileJobTest.rowWithText(countries, "Vietnam") == null && ProfileJobTest.rowWithText(countries, "Japan") != null);
            JobScreens.tap(ProfileJobTest.rowWithText(countries, "Việt Nam"));
            assertTrue(JobScreens.waitFor(() -> "Việt Nam".equals(((EditText) two.requireView().findViewById(R.id.spinner_pick_nation_code)).getText().toString()), 5000));
            ((EditText) two.requireView().findViewById(R.id.edit_phone)).setText("912345678");
            ((EditText) two.requireView().findViewById(R.id.edit_email)).setText("an.nguyen@mail.example");
            // the form takes the window's width
            android.view.View email = two.requireView().findViewById(R.id.edit_email);
            assertTrue("the e-mail field is " + email.getWidth() + " px wide", email.getWidth() > email.getRootView().getWidth() * 3 / 4);
            JobScreens.tap(two.requireView().findViewById(R.id.btn_next));
            assertTrue("at " + host.getNavController().getCurrentDestination(), JobScreens.waitFor(() ->
                    host.getNavController().getCurrentDestination().getId() == R.id.registerStep3Fragment, 10000));
            assertEquals("an.nguyen@mail.example", shared.getRegisterForm().getContactInfo().getEmailAddress());
            assertEquals("912345678", shared.getRegisterForm().getContactInfo().getMobileNumber());
            JobScreens.upFor(java.time.Duration.ofMillis(500));
            Fragment three = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(String.valueOf(three), three instanceof RegisterStep3Fragment);
            assertEquals(shared.getRegisterForm(), ((RegisterStep3Fragment) three).getViewModel().getBbcItem().getValue());

            // Step 3 shows the form under its labels; without the terms accepted the enrolment says so and sends nothing.
            for (String shown : new String[] {activity.getString(R.string.full_name_hint), "NGUYEN VAN AN",
                    activity.getString(R.string.enrol_date_of_birth), "01/01/1990", activity.getString(R.string.enrol_mobile_phone),
                    activity.getString(R.string.email_hint), "an.nguyen@mail.example", activity.getString(R.string.enrol_accept_terms)}) {
                assertTrue(shown + " not in " + JobScreens.texts(activity), JobScreens.shows(activity, shown));
            }
            JobScreens.tap(three.requireView().findViewById(R.id.btn_next));
            String termsNotice = activity.getString(R.string.register_bbc_term_empty);
            assertTrue("no terms notice", JobScreens.waitFor(() -> {
                android.app.Dialog d = ShadowDialog.getLatestDialog();
                android.widget.TextView message = d == null || !d.isShowing() ? null : d.findViewById(R.id.text_message);
                return message != null && termsNotice.equals(message.getText().toString());
            }, 5000));
            JobScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_positive));
            // With the terms accepted the member is enrolled; the result sheet ends the enrolment.
            JobScreens.tap(three.requireView().findViewById(R.id.checkbox_term));
            JobScreens.tap(three.requireView().findViewById(R.id.btn_next));
            RegisterResultSheet[] result = new RegisterResultSheet[1];
            assertTrue("not enrolled", JobScreens.waitFor(() ->
                    (result[0] = FlightSearchJobTest.find(activity.getSupportFragmentManager(), RegisterResultSheet.class)) != null, 10000));
            JobScreens.tap(result[0].requireView().findViewById(R.id.button_confirm));
            assertTrue(activity.isFinishing());

            // The new member signs in with the new membership number on the club tab: a wrong password is
            // refused, the one the server mailed signs in.
            android.view.View login = JobScreens.openClubSignIn(home).requireView();
            ((EditText) login.findViewById(R.id.edit_email)).setText("900100006");
            ((EditText) login.findViewById(R.id.edit_password)).setText("Secret-12");
            JobScreens.tap(login.findViewById(R.id.button_login));
            assertTrue("not refused", JobScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ProfileJobTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Invalid membership number or password"), 10000));
            JobScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_positive));
            Object server = System.getProperties().get("test.server.object");
            String mailed = (String) server.getClass().getMethod("memberPassword", String.class).invoke(server, "900100006");
            android.view.View dashboard = JobScreens.signInAtClub(home, "900100006", "NGUYEN VAN AN", mailed).requireView();

            // The dashboard's menu opens the profile, which offers the next tier (Emerald).
            JobScreens.tapDashboardMenu(dashboard, activity.getString(R.string.dashboard_menu_my_profile));
            Intent profileOpened = JobScreens.nextStarted(home.requireActivity(), MyProfileActivity.class);
            MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class, profileOpened).setup().get();
            String next = profile.getString(R.string.my_profile_ranking_point_title, profile.getString(R.string.my_profile_ranking_point_title_1, "1"), "Emerald");
            assertTrue("shown: " + JobScreens.texts(profile), JobScreens.waitFor(() -> JobScreens.shows(profile, next), 10000));
        }

        /** The club sign-in's register link, tapped on the home, opens the enrolment. */
        private static org.robolectric.android.controller.ActivityController<RegisterActivity> openEnrolment(NavHostFragment home) throws Exception {
            JobScreens.tap(JobScreens.openClubSignIn(home).requireView().findViewById(R.id.text_register));
            Intent opened = JobScreens.nextStarted(home.requireActivity(), RegisterActivity.class);
            assertTrue("not opened", opened != null);
            return Robolectric.buildActivity(RegisterActivity.class, opened).setup();
        }

        /**
         * Step 1's nationality picker open as the enrolment is rotated: the enrolment is rebuilt on step 1,
         * and the picker rebuilt without its countries and the form it fills closes.
         */
        @Test
        public void nationalityPickerRebuiltByARotationCloses() throws Exception {
            org.robolectric.android.controller.ActivityController<RegisterActivity> screen = openEnrolment(JobScreens.openHome());
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            NavHostFragment host = (NavHostFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.container_check_in);
            RegisterStep1Fragment step = (RegisterStep1Fragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("no common data", JobScreens.waitFor(() -> step.getSharedViewModel().getCommonData() != null, 10000));
            JobScreens.upFor(java.time.Duration.ofMillis(500));
            JobScreens.tap(step.requireView().findViewById(R.id.spinner_national));
            assertTrue("no picker", JobScreens.waitFor(() -> FlightSearchJobTest.find(host.getChildFragmentManager(),
                    CountryPickerFragment.class) != null, 5000));
            RegisterActivity rebuilt = screen.recreate().get();
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertTrue("no step 1 rebuilt", FlightSearchJobTest.find(rebuilt.getSupportFragmentManager(), RegisterStep1Fragment.class) != null);
            assertTrue("the rebuilt picker stays open", FlightSearchJobTest.find(rebuilt.getSupportFragmentManager(), CountryPickerFragment.class) == null);
        }
    }
}
