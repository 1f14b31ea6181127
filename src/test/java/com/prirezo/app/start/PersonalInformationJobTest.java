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
import app.hilt.fragment.HomeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.device.HttpPatchStandIn;
import stubs.server.ReplacementServer;

/**
 * Job 14, personal information: a signed-in app account opens its personal information from the
 * home's setting list, which loads the profile from the user-service; the e-mail is edited and
 * saved there, and the app keeps the new one. A company account's company profile row shows its
 * company from the user-service.
 */
public class PersonalInformationJobTest {
    @Test
    public void profileLoadsAndSaves() throws Exception {
        HttpPatchStandIn.install();
        ReplacementServer server = JobScreens.runOnDevice("job 14 (personal information)", OnDevice.class, 2, s -> {
            System.setProperty("test.settings.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                    "{\"phone\":\"0907654321\",\"password\":\"x\"}").toString());
            System.setProperty("test.settings.companySignIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                    "{\"userName\":\"sales@lotus.example\",\"password\":\"x\"}").toString());
        });
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("GET /") && r.contains("/user-service/api/v1/user/profile")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("PATCH /") && r.contains("/user-service/api/v1/user/profile")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void editEmail() throws Exception {
            SessionPreferences preference = signIn("test.settings.signIn");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            NavHostFragment host = openPersonalInformation(home);
            assertEquals("Tran Thi Binh", ((TextView) home.findViewById(R.id.full_name)).getText().toString());

            View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
            screen.findViewById(R.id.btn_edit_email).performClick();
            ((TextView) screen.findViewById(R.id.input_email)).setText("binh.new@example.com");
            screen.findViewById(R.id.btn_save_info).performClick();

            assertTrue("not saved: " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    "binh.new@example.com".equals(preference.getSessionData().getEmail()), 15000));
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            androidx.fragment.app.DialogFragment notice = (androidx.fragment.app.DialogFragment) host.getChildFragmentManager()
                    .findFragmentByTag("updateEmailSuccess");
            assertEquals(home.getString(R.string.update_email_success),
                    ((TextView) notice.requireView().findViewById(R.id.content)).getText().toString());
        }

        @Test
        public void companyProfile() throws Exception {
            signIn("test.settings.companySignIn");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            NavHostFragment host = openPersonalInformation(home);
            host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                    .findViewById(R.id.btn_company_profile).performClick();
            assertTrue("no company shown: " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    JobScreens.shows(home, "Lotus Trading Co.") && JobScreens.shows(home, "0312345678"), 15000));
            assertEquals(R.id.companyProfileFragment, host.getNavController().getCurrentDestination().getId());
        }

        private static SessionPreferences signIn(String account) throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            DaggerAppComponent app = (DaggerAppComponent) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
            SessionPreferences preference = app.preferencesProvider.get();
            preference.saveLoginData(new JSONObject(System.getProperty(account)));
            return preference;
        }

        /** The personal information screen from the home's setting list, once it has loaded the profile. */
        static NavHostFragment openPersonalInformation(HomeActivity home) throws Exception {
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_activity_main);
            JobScreens.page(host, HomeFragment.class).requireView().findViewById(R.id.btn_setting).performClick();
            assertEquals(R.id.settingFragment2, host.getNavController().getCurrentDestination().getId());
            assertTrue(JobScreens.waitFor(() -> home.findViewById(R.id.btn_profile) != null, 10000));
            home.findViewById(R.id.btn_profile).performClick();
            assertTrue("the profile did not load: " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    home.findViewById(R.id.layout_info) != null && home.findViewById(R.id.layout_info).getVisibility() == View.VISIBLE, 15000));
            return host;
        }
    }
}
