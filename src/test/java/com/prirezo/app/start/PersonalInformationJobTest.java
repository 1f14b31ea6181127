/*
 * Runs the device tests in OnDevice against a replacement server and then checks that server's
 * request log. Before the device run, the outer test signs in two accounts over HTTP and stores
 * each sign-in response as a string in a system property. On the device, signIn writes one of
 * those responses into SessionPreferences, so the home opens signed in. Both device tests reach
 * the screen through openPersonalInformation. editEmail then saves a new e-mail, and
 * companyProfile opens the company page.
 */
package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.auth.SessionPreferences;
import app.injection.DaggerAppComponent;
import app.injection.HiltBaseApplication;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.device.HttpPatchStandIn;
import stubs.server.ReplacementServer;

/**
 * Personal information: a signed-in app account opens its personal information from the
 * home's setting list, which loads the profile from the user-service; the e-mail is edited and
 * saved there, and the app keeps the new one. A company account's company profile row shows its
 * company from the user-service.
 */
public class PersonalInformationJobTest {
    @Test
    public void profileLoadsAndSaves() throws Exception {
        HttpPatchStandIn.install();
        // The lambda gets the started server s. Its two property names are the ones
        // OnDevice.signIn reads, one for a phone account and one for a user-name account. The
        // returned server keeps the request log that is checked below.
        ReplacementServer server = JobScreens.runOnDevice("personal information", OnDevice.class, 2, s -> {
            System.setProperty("test.settings.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                    "{\"phone\":\"0907654321\",\"password\":\"x\"}").toString());
            System.setProperty("test.settings.companySignIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                    "{\"userName\":\"sales@lotus.example\",\"password\":\"x\"}").toString());
        });
        // The whole request log is the failure message. Each entry is matched by its method prefix
        // and by a path it contains, so the host or a query string around the path does not
        // matter.
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("GET /") && r.contains("/user-service/api/v1/user/profile")));
        // A PATCH of the profile path shows that the save in editEmail reached the server, not
        // only the local session.
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("PATCH /") && r.contains("/user-service/api/v1/user/profile")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void editEmail() throws Exception {
            // The preferences are kept so the saved e-mail can be polled after the save.
            SessionPreferences preference = signIn("test.settings.signIn");
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            NavHostFragment host = openPersonalInformation(home);
            // This is read only after openPersonalInformation has waited for layout_info to be
            // visible, so the name comes from the loaded profile.
            assertEquals("Tran Thi Binh", ((TextView) home.findViewById(R.id.full_name)).getText().toString());
            // its bar's title and Sign out read on the bar
            JobScreens.assertReads(home.findViewById(R.id.personal_info_toolbar), home.getString(R.string.personal_info));
            // Both strings are checked against the same toolbar view.
            JobScreens.assertReads(home.findViewById(R.id.personal_info_toolbar), home.getString(R.string.logout));
            // its rows say what they open
            for (int row : new int[] {R.string.business_profile, R.string.personal_user_manual, R.string.change_password, R.string.logout}) {
                // On failure, the message lists every text on the screen.
                assertTrue("personal information shows " + JobScreens.texts(home), JobScreens.shows(home, home.getString(row)));
            }

            // The edit controls are looked up in the nav host's primary fragment view, which
            // limits the search to the personal information screen.
            View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
            JobScreens.tap(screen.findViewById(R.id.btn_edit_email));
            ((TextView) screen.findViewById(R.id.input_email)).setText("binh.new@example.com");
            JobScreens.tap(screen.findViewById(R.id.btn_save_info));

            // This polls the session rather than the screen, so it passes only once the new e-mail
            // is stored in SessionPreferences, within 15 seconds.
            assertTrue("not saved: " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    "binh.new@example.com".equals(preference.getSessionData().getEmail()), 15000));
            // The extra second gives the success dialog time to be added. Without it, the tag
            // lookup may return null and requireView would throw.
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            androidx.fragment.app.DialogFragment notice = (androidx.fragment.app.DialogFragment) host.getChildFragmentManager()
                    .findFragmentByTag("updateEmailSuccess");
            assertEquals(home.getString(R.string.update_email_success),
                    ((TextView) notice.requireView().findViewById(R.id.content)).getText().toString());
        }

        @Test
        public void companyProfile() throws Exception {
            // The returned preferences go unused, because this test checks only the screen.
            signIn("test.settings.companySignIn");
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            NavHostFragment host = openPersonalInformation(home);
            JobScreens.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                    .findViewById(R.id.btn_company_profile));
            // The company name and 0312345678 must both be shown before the 15 second limit.
            assertTrue("no company shown: " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    JobScreens.shows(home, "Lotus Trading Co.") && JobScreens.shows(home, "0312345678"), 15000));
            // each value under its title
            for (int title : new int[] {R.string.company_tax_code_label, R.string.company_name_label, R.string.company_address_label}) {
                assertTrue("the company profile shows " + JobScreens.texts(home), JobScreens.shows(home, home.getString(title)));
            }
            // This confirms the tap moved the nav controller to the company profile destination.
            assertEquals(R.id.companyProfileFragment, host.getNavController().getCurrentDestination().getId());
        }

        /** An app account signed in on this device before the launcher starts (its sign-in is AccountSignInJobTest's). */
        static SessionPreferences signIn(String account) throws Exception {
            // SessionPreferences is taken from the app's own Dagger component through
            // preferencesProvider, not built by the test.
            DaggerAppComponent app = (DaggerAppComponent) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
            SessionPreferences preference = app.preferencesProvider.get();
            // The property is set only by the outer test. Run alone, it is null and parsing fails
            // before the home opens.
            preference.saveLoginData(new JSONObject(System.getProperty(account)));
            return preference;
        }

        /** The personal information screen from the home's setting list, once it has loaded the profile. */
        static NavHostFragment openPersonalInformation(HomeActivity home) throws Exception {
            NavHostFragment host = JobScreens.openSettings(home);
            // The settings destination is asserted first, so a wrong navigation fails here instead
            // of timing out below.
            assertEquals(R.id.settingFragment2, host.getNavController().getCurrentDestination().getId());
            assertTrue(JobScreens.waitFor(() -> home.findViewById(R.id.btn_profile) != null, 10000));
            // The wait above only sees the button exist; the extra second lets the list settle
            // before it is tapped.
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            JobScreens.tap(home.findViewById(R.id.btn_profile));
            // "Loaded" means layout_info exists and is VISIBLE, not merely present.
            assertTrue("the profile did not load: " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    home.findViewById(R.id.layout_info) != null && home.findViewById(R.id.layout_info).getVisibility() == View.VISIBLE, 15000));
            // The settings nav host is returned, and callers find the personal information
            // fragment through its child manager.
            return host;
        }
    }
}
