package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.raycoarana.codeinputview.CodeInputView;
import com.prirezo.app.R;
import app.databinding.ProgressContentBinding;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.login.notification.ResultRequestFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Job 3: registering an app account. From the home's login graph the business sign-in opens the
 * register page; the phone sent there gets a one-time code, the code typed in is verified, and the
 * account form sent with the verified token makes the account on the server; the result page leads
 * back to the home, and the new account signs in with its phone and password.
 */
public class AccountRegisterJobTest {
    static final String PHONE = "0912345678";
    @Test
    public void phoneAndCodeMakeTheAccount() throws Exception {
        ReplacementServer s = JobScreens.runOnDevice("job 3 register", OnDevice.class, 1, srv -> System.getProperties().put("test.server.object", srv));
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

        @Test
        public void register() throws Exception {
            NavHostFragment host = JobScreens.openLogin("ACTION_TO_CA_LOGIN");
            NavController nav = host.getNavController();
            view(host, R.id.btn_register).performClick();
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.registerFragment, 5000));

            JobScreens.waitFor(() -> false, 500);
            ((EditText) view(host, R.id.input_phone)).setText(PHONE);
            view(host, R.id.btn_continue).performClick();
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.verificationCodesFragment, 10000));

            JobScreens.waitFor(() -> false, 500);
            ((CodeInputView) view(host, R.id.otp_input_6)).setCode(lastOtp(PHONE));
            view(host, R.id.btn_continue).performClick();
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.registerInformationFragment, 10000));

            JobScreens.waitFor(() -> false, 500);
            assertEquals(PHONE, ((EditText) view(host, R.id.input_phone)).getText().toString());
            ((EditText) view(host, R.id.input_name)).setText("Tran Thi Binh");
            ((EditText) view(host, R.id.input_email)).setText("binh@example.com");
            ((EditText) view(host, R.id.input_password)).setText("Abcdef1!");
            ((EditText) view(host, R.id.input_re_enter_password)).setText("Abcdef1!");
            ((CheckBox) view(host, R.id.cb_verify)).setChecked(true);
            view(host, R.id.btn_register).performClick();
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.notificationFragment, 10000));

            // The result page leads back to the home; the new account signs in with its phone.
            JobScreens.waitFor(() -> false, 500);
            ((ProgressContentBinding) ((ResultRequestFragment) shown(host)).getBinding()).rootLayout.performClick();
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.mainFragment, 10000));
            JobScreens.openBusinessSignIn(host);
            HomeActivity home = AccountSignInJobTest.OnDevice.signIn(host, PHONE, "Abcdef1!");
            assertEquals("Tran Thi Binh", home.preference.getSessionData().getFullName());
        }
    }
}
