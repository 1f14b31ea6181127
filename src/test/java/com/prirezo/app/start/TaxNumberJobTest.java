package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import app.auth.SessionPreferences;
import app.hilt.fragment.HomeFragment;
import app.injection.DaggerAppComponent;
import app.injection.HiltBaseApplication;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Job 14, tax number: the home's settings, personal information, the company profile's create
 * request; a typed tax code is looked up on the user-service, and the company found opens the
 * company information screen with its tax code, name and address.
 */
public class TaxNumberJobTest {
    @Test
    public void taxCodeFindsTheCompany() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 14 (tax number)", OnDevice.class, 1, s ->
                System.setProperty("test.settings.companySignIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                        "{\"userName\":\"sales@lotus.example\",\"password\":\"x\"}").toString()));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("GET /") && r.contains("/user-service/api/v1/enterprise/search/tax-code")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void taxNumber() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            DaggerAppComponent app = (DaggerAppComponent) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
            SessionPreferences preference = app.preferencesProvider.get();
            preference.saveLoginData(new JSONObject(System.getProperty("test.settings.companySignIn")));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            JobScreens.upFor(Duration.ofSeconds(2));
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_activity_main);
            host.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof HomeFragment).findFirst().get().requireView().findViewById(R.id.btn_setting).performClick();
            for (int id : new int[] {R.id.btn_profile, R.id.btn_company_profile, R.id.btn_create_request}) {
                assertTrue(JobScreens.waitFor(() -> home.findViewById(id) != null, 10000));
                home.findViewById(id).performClick();
            }
            assertEquals(R.id.taxNumberFragment, host.getNavController().getCurrentDestination().getId());
            assertTrue(JobScreens.waitFor(() -> home.findViewById(R.id.input_tax_code) != null, 10000));

            // search stays off until a code is typed
            home.findViewById(R.id.btn_search).performClick();
            JobScreens.upFor(Duration.ofSeconds(1));
            assertEquals(R.id.taxNumberFragment, host.getNavController().getCurrentDestination().getId());

            ((TextView) home.findViewById(R.id.input_tax_code)).setText("0109876543");
            home.findViewById(R.id.btn_search).performClick();
            assertTrue("no company found: " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    host.getNavController().getCurrentDestination().getId() == R.id.companyInformationFragment, 15000));
            assertTrue("company information shows " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    JobScreens.shows(home, "Bamboo Logistics JSC") && JobScreens.shows(home, "88 Tran Hung Dao, Hoan Kiem"), 10000));
        }
    }
}
