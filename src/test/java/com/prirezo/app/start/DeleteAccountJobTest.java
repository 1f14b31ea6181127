package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Delete account: a signed-in personal app account opens the setting list from the home's
 * setting button, its delete-account row opens the notice (its texts are the app account's), the
 * notice's button the request form, which it fills in (a personal account's request carries no
 * title, so the title field is left empty) and sends; the request reaches the user-service and the
 * app tells that it went through.
 */
public class DeleteAccountJobTest {
    @Test
    public void deletionRequestReachesTheServer() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("delete account", OnDevice.class, 1, s ->
                System.setProperty("test.settings.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                        "{\"phone\":\"0907654321\",\"password\":\"x\"}").toString()));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST /") && r.contains("/user-service/api/v1/user/profile/delete")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void requestDeletion() throws Exception {
            PersonalInformationJobTest.OnDevice.signIn("test.settings.signIn");
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            NavHostFragment host = JobScreens.openSettings(home);
            NavController nav = host.getNavController();
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            JobScreens.tap(home.findViewById(R.id.btn_delete_acc));

            // an app account gets the app account's two texts, the third line hidden
            String appAccountText = home.getString(R.string.delete_acc_ac_des_1);
            assertTrue("the delete account screen shows " + JobScreens.texts(home),
                    JobScreens.waitFor(() -> JobScreens.shows(home, appAccountText), 10000));
            assertEquals(View.GONE, home.findViewById(R.id.tv3).getVisibility());

            JobScreens.tap(home.findViewById(R.id.btn_delete));
            assertTrue(JobScreens.waitFor(() -> home.findViewById(R.id.ed_delete_reason) != null, 10000));
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertTrue(JobScreens.shows(home, home.getString(R.string.delete_acc_confirm_ac_des_1)));
            int[][] fields = {{R.id.layout_vocative, R.string.delete_acc_title_hint}, {R.id.layout_name, R.string.delete_acc_name_hint},
                    {R.id.layout_phone_number, R.string.delete_acc_phone_hint}, {R.id.layout_delete_reason, R.string.delete_acc_reason_hint}};
            for (int[] field : fields) {
                assertEquals(home.getString(field[1]), String.valueOf(((TextInputLayout) home.findViewById(field[0])).getHint()));
            }
            ((TextView) home.findViewById(R.id.ed_name)).setText("Tran Thi Binh");
            ((TextView) home.findViewById(R.id.ed_phone_number)).setText("0907654321");
            ((TextView) home.findViewById(R.id.ed_email)).setText("binh.tran@example.com");
            ((TextView) home.findViewById(R.id.ed_delete_reason)).setText("No longer needed");
            JobScreens.tap(home.findViewById(R.id.btn_confirm));

            // the request went through: its notice shows over the home's main page
            assertTrue("still on " + nav.getCurrentDestination(), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.mainFragment, 15000));
            androidx.fragment.app.DialogFragment notice = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_activity_main).getChildFragmentManager()
                    .findFragmentByTag("DialogNotification");
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertEquals(home.getString(R.string.delete_account_successful),
                    ((TextView) notice.requireView().findViewById(R.id.content)).getText().toString());
            // the notice reads on its card in the middle of the shaded screen (not at the top over the toolbar); Agree closes it
            View words = notice.requireView().findViewById(R.id.content);
            JobScreens.assertReads(words, home.getString(R.string.delete_account_successful));
            JobScreens.assertReads(notice.requireView(), home.getString(R.string.agree));
            int[] at = new int[2];
            words.getLocationOnScreen(at);
            assertTrue("the notice stands at " + at[1], at[1] > words.getRootView().getHeight() / 4 && at[1] < words.getRootView().getHeight() * 3 / 4);
            JobScreens.tap(notice.requireView().findViewById(R.id.btn_ok));
            assertTrue("the notice stays", JobScreens.waitFor(() -> notice.getDialog() == null || !notice.getDialog().isShowing(), 5000));
        }
    }
}
