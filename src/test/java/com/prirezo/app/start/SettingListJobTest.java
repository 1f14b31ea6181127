package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.auth.SessionPreferences;
import app.click.PasswordConfirmDialog;
import app.injection.DaggerAppComponent;
import app.injection.HiltBaseApplication;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.settings.SettingFragment;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * The setting list: a signed-in app account opens the settings; turning the notification
 * switch off unregisters the device on the notify-service; turning the fingerprint switch on asks
 * for the password, which the user-service verifies before the fingerprint is registered there;
 * the notification row opens the message centre; the delete-account row leads to the
 * delete-account notice. The password dialog open as the home is rotated is opened anew by the settings.
 */
public class SettingListJobTest {
    @Test
    public void settingRowsReachTheServer() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("setting list", OnDevice.class, 2, s ->
                System.setProperty("test.settings.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                        "{\"phone\":\"0907654321\",\"password\":\"x\"}").toString()));
        String requests = server.requests().toString();
        assertTrue(requests, server.requests().stream().anyMatch(r -> r.startsWith("DELETE /") && r.contains("/notify-service/api/v1/device/unregister")));
        int verified = indexOf(server, "/user-service/api/v1/user/verify-password");
        int registered = indexOf(server, "/user-service/api/v1/user/register-fingerprint");
        assertTrue(requests, verified >= 0 && registered > verified);
    }

    private static int indexOf(ReplacementServer server, String path) {
        for (int i = 0; i < server.requests().size(); i++) {
            if (server.requests().get(i).startsWith("POST /") && server.requests().get(i).contains(path)) return i;
        }
        return -1;
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void settingList() throws Exception {
            DaggerAppComponent app = (DaggerAppComponent) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
            SessionPreferences preference = app.preferencesProvider.get();
            preference.saveLoginData(new JSONObject(System.getProperty("test.settings.signIn")));
            // from the launcher to the home, whose setting button opens the settings
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            NavHostFragment host = JobScreens.openSettings(home);
            NavController nav = host.getNavController();
            assertEquals(R.id.settingFragment2, nav.getCurrentDestination().getId());
            assertTrue(JobScreens.waitFor(() -> home.findViewById(R.id.switch_notify) != null, 10000));
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            // the toolbar's title reads against the toolbar
            TextView title = host.requireView().findViewById(R.id.toolbar_title);
            JobScreens.assertReads(title, title.getText().toString());
            // the rows say what they are
            for (int row : new int[] {R.string.personal_info, R.string.setting_country, R.string.app_language,
                    R.string.setting_notifications, R.string.setting_receive_notifications, R.string.setting_fingerprint, R.string.delete_account}) {
                assertTrue("the settings show " + JobScreens.texts(home), JobScreens.shows(home, home.getString(row)));
            }
            // notifications: on by default; off unregisters the device (its token is the one
            // Firebase gives a device, which this host can't reach)
            home.getViewModel().setDeviceToken("device-token-1");
            CompoundButton push = home.findViewById(R.id.switch_notify);
            assertTrue(push.isChecked());
            JobScreens.tap(push);
            assertFalse(preference.isSessionValid());

            // fingerprint: the switch asks for the password, the server verifies it and registers
            // the fingerprint, and the switch shows it on
            CompoundButton fingerprint = home.findViewById(R.id.switch_finger_print);
            assertFalse(fingerprint.isChecked());
            JobScreens.tap(fingerprint);
            Fragment setting = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(setting instanceof SettingFragment);
            // the password dialog cancelled (back): the switch stays off, and no second dialog opens
            assertTrue(JobScreens.waitFor(() -> ((SettingFragment) setting).getListener() != null
                    && ((SettingFragment) setting).getListener().getView() != null, 10000));
            ((SettingFragment) setting).getListener().requireDialog().onBackPressed();
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertFalse(fingerprint.isChecked());
            assertTrue("a second password dialog opened", setting.getChildFragmentManager().getFragments().stream()
                    .noneMatch(f -> f instanceof PasswordConfirmDialog));
            JobScreens.tap(fingerprint);
            assertTrue(JobScreens.waitFor(() -> ((SettingFragment) setting).getListener() != null
                    && ((SettingFragment) setting).getListener().getView() != null, 10000));
            PasswordConfirmDialog dialog = ((SettingFragment) setting).getListener();
            ((TextView) dialog.requireView().findViewById(R.id.txt_input_password)).setText("Oldpass1!");
            JobScreens.tap(dialog.requireView().findViewById(R.id.btn_confirm));
            assertTrue("fingerprint not registered: " + JobScreens.texts(home),
                    JobScreens.waitFor(() -> preference.isPhoneVerified() && fingerprint.isChecked(), 15000));

            // the notification row: the message centre, then back to the list
            JobScreens.tap(home.findViewById(R.id.tv_notification));
            assertEquals(R.id.notiFragment, nav.getCurrentDestination().getId());
            home.onBackPressed();
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertEquals(R.id.settingFragment2, nav.getCurrentDestination().getId());

            // delete account: its notice
            JobScreens.tap(home.findViewById(R.id.btn_delete_acc));
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertEquals(R.id.deleteAccountFragment, nav.getCurrentDestination().getId());
        }

        /**
         * The password dialog open as the home is rotated: the home is rebuilt on the settings, the dialog
         * rebuilt without the settings it reports to closes, and the settings' switch asks anew.
         */
        @Test
        public void passwordDialogRebuiltByARotationAsksAnew() throws Exception {
            DaggerAppComponent app = (DaggerAppComponent) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
            app.preferencesProvider.get().saveLoginData(new JSONObject(System.getProperty("test.settings.signIn")));
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            NavHostFragment host = JobScreens.openSettings(home);
            assertTrue(JobScreens.waitFor(() -> home.findViewById(R.id.switch_finger_print) != null, 10000));
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            JobScreens.tap(home.findViewById(R.id.switch_finger_print));
            SettingFragment setting = (SettingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("no password dialog", JobScreens.waitFor(() -> setting.getListener() != null && setting.getListener().getView() != null, 10000));
            FragmentActivity rebuilt = FlightSearchJobTest.rotate(home);
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            SettingFragment again = FlightSearchJobTest.find(rebuilt.getSupportFragmentManager(), SettingFragment.class);
            assertTrue("no settings rebuilt", again != null);
            // the switch, still on, asks again: the one dialog open is the rebuilt settings' own
            assertEquals("password dialogs open", 1, passwordDialogs(rebuilt.getSupportFragmentManager()));
            assertTrue("not the settings' dialog", again.getListener() != null && again.getListener().getView() != null);
        }

        private static int passwordDialogs(androidx.fragment.app.FragmentManager manager) {
            int open = 0;
            for (Fragment f : manager.getFragments()) {
                open += (f instanceof PasswordConfirmDialog && f.getView() != null ? 1 : 0) + passwordDialogs(f.getChildFragmentManager());
            }
            return open;
        }
    }
}
