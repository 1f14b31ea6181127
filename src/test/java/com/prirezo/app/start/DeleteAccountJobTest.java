package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.hilt.binding.VocativeFragment;
import app.injection.DaggerAppComponent;
import app.injection.HiltBaseApplication;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Job 14, delete account: a signed-in company account opens the setting list from the home's
 * setting button, its delete-account row opens the notice (its texts are the app account's), the
 * notice's button the request form, which it fills in (the title picked in the vocative sheet) and
 * sends; the request reaches the user-service and the app tells that it went through.
 */
public class DeleteAccountJobTest {
    @Test
    public void deletionRequestReachesTheServer() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 14 (delete account)", OnDevice.class, 1, s ->
                System.setProperty("test.settings.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                        "{\"userName\":\"sales@lotus.example\",\"password\":\"x\"}").toString()));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST /") && r.contains("/user-service/api/v1/user/profile/delete")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void requestDeletion() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            DaggerAppComponent app = (DaggerAppComponent) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
            app.preferencesProvider.get().saveLoginData(new JSONObject(System.getProperty("test.settings.signIn")));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            NavHostFragment host = JobScreens.openSettings(home);
            NavController nav = host.getNavController();
            home.findViewById(R.id.btn_delete_acc).performClick();

            // an app account (a company) gets the app account's two texts, the third line hidden
            String appAccountText = home.getString(R.string.delete_acc_ac_des_1);
            assertTrue("the delete account screen shows " + JobScreens.texts(home),
                    JobScreens.waitFor(() -> JobScreens.shows(home, appAccountText), 10000));
            assertEquals(View.GONE, home.findViewById(R.id.tv3).getVisibility());

            home.findViewById(R.id.btn_delete).performClick();
            assertTrue(JobScreens.waitFor(() -> home.findViewById(R.id.ed_delete_reason) != null, 10000));
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            // the title comes from the vocative sheet (its three rows drawn): its first row (Mr) fills it in
            home.findViewById(R.id.ed_vocative).performClick();
            Fragment form = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(JobScreens.waitFor(() -> form.getChildFragmentManager().findFragmentByTag("") instanceof VocativeFragment
                    && JobScreens.drawsAllRows(((VocativeFragment) form.getChildFragmentManager().findFragmentByTag("")).getBinding().recyclerView), 10000));
            RecyclerView titles = ((VocativeFragment) form.getChildFragmentManager().findFragmentByTag("")).getBinding().recyclerView;
            assertEquals(3, titles.getAdapter().getItemCount());
            titles.getChildAt(0).performClick();
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertEquals(home.getString(R.string.mr), ((TextView) home.findViewById(R.id.ed_vocative)).getText().toString());
            ((TextView) home.findViewById(R.id.ed_name)).setText("Le Minh Chau");
            ((TextView) home.findViewById(R.id.ed_phone_number)).setText("0281234567");
            ((TextView) home.findViewById(R.id.ed_email)).setText("sales@lotus.example");
            ((TextView) home.findViewById(R.id.ed_company)).setText("Lotus Trading Co.");
            ((TextView) home.findViewById(R.id.ed_delete_reason)).setText("No longer needed");
            home.findViewById(R.id.btn_confirm).performClick();

            // the request went through: its notice shows over the home's main page
            assertTrue("still on " + nav.getCurrentDestination(), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.mainFragment, 15000));
            androidx.fragment.app.DialogFragment notice = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_activity_main).getChildFragmentManager()
                    .findFragmentByTag("DialogNotification");
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertEquals(home.getString(R.string.delete_account_successful),
                    ((TextView) notice.requireView().findViewById(R.id.content)).getText().toString());
        }
    }
}
