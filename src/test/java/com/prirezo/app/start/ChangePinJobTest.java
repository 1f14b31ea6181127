package com.prirezo.app.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.setting.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.ReplacementServer;

/**
 * Secret question and PIN: a signed-in member opens the settings from the member dashboard;
 * the PIN form offers the server's secret questions; the member types the current PIN, a new one
 * twice, picks a question and answers it, and the change is sent to the server, whose answer the
 * notice shows. The password form of the same screen sends the current and new password, and the
 * server's answer is shown.
 */
public class ChangePinJobTest {
    @Test
    public void pinChangeReachesTheServer() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("secret question, PIN, password", OnDevice.class, 2, null);
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("GET /api/v1/member/secret-question")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("POST /api/v1/member/changePin")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("POST /api/v1/member/changePassword")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        /** The dashboard's settings button opens the loyalty settings of the member signed in. */
        static FragmentActivity openSettings(String member, String name) throws Exception {
            NavHostFragment home = JobScreens.openHome();
            View dashboard = JobScreens.signInAtClub(home, member, name).requireView();
            JobScreens.tap(dashboard.findViewById(R.id.img_setting));
            Intent opened = JobScreens.nextStarted(home.requireActivity(), SettingActivity.class);
            assertNotNull("no settings", opened);

            return Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        }

        @Test
        public void changePin() throws Exception {
            FragmentActivity screen = openSettings("900100005", "VO HUNG");
            Spinner questions = screen.findViewById(R.id.security_question_spinner);
            assertTrue("no questions", JobScreens.waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getCount() > 1, 10000));
            // the PIN form's fields under their titles
            for (int title : new int[] {R.string.pin_change_pin, R.string.pin_current_pin, R.string.pin_new_pin, R.string.pin_confirm_new_pin,
                    R.string.pin_secret_question, R.string.pin_answer, R.string.pin_update_pin}) {
                assertTrue("the settings show " + JobScreens.texts(screen), JobScreens.shows(screen, screen.getString(title)));
            }
            ((TextView) screen.findViewById(R.id.edit_current_pin)).setText("2468");
            ((TextView) screen.findViewById(R.id.edit_new_pin)).setText("1357");
            ((TextView) screen.findViewById(R.id.edit_confirm_new_pin)).setText("1357");
            JobScreens.pick(questions, 1);
            ((TextView) screen.findViewById(R.id.edit_enter_answer)).setText("Hue");
            assertTrue(screen.findViewById(R.id.button_update_pin).isEnabled());
            JobScreens.tap(screen.findViewById(R.id.button_update_pin));
            // The server's answer is shown in the notice.
            assertTrue("no notice", JobScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ProfileJobTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "PIN changed"), 10000));
        }
    
        @Test
        public void changePassword() throws Exception {
            // another member: the PIN change signs 900100005 in with the password it had
            FragmentActivity screen = openSettings("900100002", "TRAN BINH");
            for (int title : new int[] {R.string.change_password, R.string.setting_current_password, R.string.setting_new_password,
                    R.string.setting_confirm_new_password, R.string.pin_update_password}) {
                assertTrue("the settings show " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, screen.getString(title)), 5000));
            }
            ((TextView) screen.findViewById(R.id.edit_current_password)).setText("Secret-12");
            ((TextView) screen.findViewById(R.id.edit_new_password)).setText("Newpass2@");
            ((TextView) screen.findViewById(R.id.edit_confirm_new_password)).setText("Newpass2@");
            assertTrue(screen.findViewById(R.id.button_update_password).isEnabled());
            JobScreens.tap(screen.findViewById(R.id.button_update_password));
            assertTrue("no notice", JobScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ProfileJobTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Password changed"), 10000));
        }
    }
}
