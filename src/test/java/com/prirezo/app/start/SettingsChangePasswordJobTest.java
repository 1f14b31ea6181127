package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import stubs.device.HttpPatchStandIn;
import stubs.server.ReplacementServer;

/**
 * Change password: a signed-in app account opens, from the home's setting list, its
 * personal information and there the change password screen, types its current password and a new one twice and agrees; the change reaches
 * the user-service and the result page tells that the password was changed.
 */
public class SettingsChangePasswordJobTest {
    @Test
    public void passwordChangeReachesTheServer() throws Exception {
        HttpPatchStandIn.install();
        ReplacementServer server = JobScreens.runOnDevice("change password", OnDevice.class, 1, s ->
                System.setProperty("test.settings.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                        "{\"phone\":\"0907654321\",\"password\":\"x\"}").toString()));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("PATCH /") && r.contains("/user-service/api/v1/user/change-pass")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void changePassword() throws Exception {
            PersonalInformationJobTest.OnDevice.signIn("test.settings.signIn");
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            // the setting list's personal information, its change password row
            NavHostFragment host = PersonalInformationJobTest.OnDevice.openPersonalInformation(home);
            NavController nav = host.getNavController();
            JobScreens.tap(home.findViewById(R.id.btn_change_password));
            assertTrue(JobScreens.waitFor(() -> home.findViewById(R.id.txt_input_re_new_password) != null, 10000));
            // each field says what it takes
            int[][] fields = {{R.id.txt_input_layout_current_password, R.string.setting_current_password},
                    {R.id.txt_input_layout_new_password, R.string.setting_new_password},
                    {R.id.txt_input_layout_re_new_password, R.string.setting_confirm_new_password}};
            for (int[] field : fields) {
                assertEquals(home.getString(field[1]), String.valueOf(((TextInputLayout) home.findViewById(field[0])).getHint()));
            }
            // a weak new password is refused: agreeing sends nothing, so the page stays
            ((TextView) home.findViewById(R.id.txt_input_current_password)).setText("Oldpass1!");
            ((TextView) home.findViewById(R.id.txt_input_new_password)).setText("newpass2");
            ((TextView) home.findViewById(R.id.txt_input_re_new_password)).setText("newpass2");
            JobScreens.tap(home.findViewById(R.id.btn_agree));
            assertFalse("the weak new password was sent", JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.notificationFragment, 2000));
            // a current password older than the rule (weak) is changed to a strong one
            ((TextView) home.findViewById(R.id.txt_input_current_password)).setText("oldpass1");
            ((TextView) home.findViewById(R.id.txt_input_new_password)).setText("Newpass2@");
            ((TextView) home.findViewById(R.id.txt_input_re_new_password)).setText("Newpass2@");
            JobScreens.tap(home.findViewById(R.id.btn_agree));

            String changed = home.getString(R.string.register_reset_pw_success_notice);
            assertTrue("still on " + nav.getCurrentDestination() + ": " + JobScreens.texts(home), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.notificationFragment && JobScreens.shows(home, changed), 15000));
        }
    }
}
