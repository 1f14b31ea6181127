package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.raycoarana.codeinputview.CodeInputView;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Registering an app account. From the home's login graph the business sign-in opens the
 * register page; the phone sent there gets a one-time code, whose screen counts its 120 seconds down, the code typed in (its field as wide as
 * the page) is verified, and the account form sent with the verified token (the terms accepted by a
 * tap on their labelled box) makes the account on the server; the result page shows the server's
 * thanks and leads back to the home, and the new account signs in with its phone and password. Every
 * step is a tap on a button that shows its word.
 */
public class AccountRegisterJobTest {
    static final String PHONE = "0912345678";
    @Test
    public void phoneAndCodeMakeTheAccount() throws Exception {
        ReplacementServer s = JobScreens.runOnDevice("register", OnDevice.class, 1, srv -> System.getProperties().put("test.server.object", srv));
        assertTrue(s.requests().toString(), s.requests().stream().anyMatch(r -> r.endsWith("/user-service/api/v1/user/sign-up")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        static Fragment shown(NavHostFragment host) {
            return host.getChildFragmentManager().getPrimaryNavigationFragment();
        }

        static View view(NavHostFragment host, int id) {
            return shown(host).requireView().findViewById(id);
        }

        /** The code the server (made outside the device's class loader) last sent to the phone. */
        static String lastOtp(String phone) throws Exception {
            Object server = System.getProperties().get("test.server.object");
            return (String) server.getClass().getMethod("lastOtp", String.class).invoke(server, phone);
        }

        /** The code screen counts the code's time down from 120 seconds; resend waits for it (dimmed). */
        static void countsDown(NavHostFragment host) throws InterruptedException {
            HomeActivity activity = (HomeActivity) host.requireActivity();
            int left = activity.getViewModel().getTimerSeconds().getValue();
            assertTrue("the code's time left: " + left, left > 100 && left <= 120);
            assertEquals(activity.getString(R.string.format_time_valid_code, left), ((TextView) view(host, R.id.txt_time_countdown)).getText().toString());
            assertEquals(0.5f, view(host, R.id.layout_resend_code).getAlpha(), 0.01f);
            assertTrue("the time stands", JobScreens.waitFor(() -> !activity.getString(R.string.format_time_valid_code, left)
                    .contentEquals(((TextView) view(host, R.id.txt_time_countdown)).getText()), 3000));
        }

        @Test
        public void register() throws Exception {
            NavHostFragment host = JobScreens.openLogin("ACTION_TO_CA_LOGIN");
            NavController nav = host.getNavController();
            JobScreens.tap(view(host, R.id.btn_register));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.registerFragment, 5000));

            JobScreens.waitFor(() -> false, 500);
            HomeActivity activity = (HomeActivity) host.requireActivity();
            assertEquals(activity.getString(R.string.phone_number_hint), ((EditText) view(host, R.id.input_phone)).getHint().toString());
            assertTrue(ProfileJobTest.hasText(view(host, R.id.btn_continue), activity.getString(R.string.action_continue)));
            ((EditText) view(host, R.id.input_phone)).setText(PHONE);
            JobScreens.tap(view(host, R.id.btn_continue));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.verificationCodesFragment, 10000));

            JobScreens.waitFor(() -> false, 500);
            // The code screen: a field as wide as the page for the code, continue and resend with their words.
            View code = view(host, R.id.otp_input_6);
            assertTrue("code field " + code.getWidth() + " px wide", code.getWidth() >= view(host, R.id.btn_continue).getWidth());
            assertTrue(ProfileJobTest.hasText(view(host, R.id.btn_continue), activity.getString(R.string.action_continue)));
            assertTrue(ProfileJobTest.hasText(view(host, R.id.layout_resend_code), activity.getString(R.string.resend_code)));
            countsDown(host);
            ((CodeInputView) code).setCode(lastOtp(PHONE));
            JobScreens.tap(view(host, R.id.btn_continue));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.registerInformationFragment, 10000));

            JobScreens.waitFor(() -> false, 500);
            assertEquals(PHONE, ((EditText) view(host, R.id.input_phone)).getText().toString());
            ((EditText) view(host, R.id.input_name)).setText("Tran Thi Binh");
            ((EditText) view(host, R.id.input_email)).setText("binh@example.com");
            ((EditText) view(host, R.id.input_password)).setText("Abcdef1!");
            ((EditText) view(host, R.id.input_re_enter_password)).setText("Abcdef1!");
            assertEquals(activity.getString(R.string.register_agree_terms), ((CheckBox) view(host, R.id.cb_verify)).getText().toString());
            JobScreens.tap(view(host, R.id.cb_verify));
            assertTrue(((CheckBox) view(host, R.id.cb_verify)).isChecked());
            JobScreens.tap(view(host, R.id.btn_register));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.notificationFragment, 10000));

            // The result page shows the server's thanks (its title, text and picture) and leads back to the
            // home; the new account signs in with its phone.
            assertTrue("shown: " + JobScreens.texts(activity), JobScreens.waitFor(() -> JobScreens.shows(activity, "Cảm ơn bạn đã đăng ký")
                    && JobScreens.shows(activity, "Tài khoản của bạn đã sẵn sàng."), 10000));
            assertTrue(JobScreens.waitFor(() -> ((android.widget.ImageView) view(host, R.id.register_icon)).getDrawable() != null, 5000));
            JobScreens.tap(view(host, R.id.btn_return_home));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.mainFragment, 10000));
            JobScreens.openBusinessSignIn(host);
            HomeActivity home = AccountSignInJobTest.OnDevice.signIn(host, PHONE, "Abcdef1!");
            assertEquals("Tran Thi Binh", home.preference.getSessionData().getFullName());
        }
    }
}
