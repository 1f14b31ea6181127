package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.sdk.ui.auth.ForgotActivity;
import com.raycoarana.codeinputview.CodeInputView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import stubs.device.HttpPatchStandIn;
import stubs.server.ReplacementServer;

/**
 * Job 3: forgot password of the app account. From the business sign-in the forgot page sends the
 * registered phone, the one-time code sent to it is verified on the server, and the page for the new
 * password opens with the verified token; the new password, typed twice, is sent with it (PATCH
 * reset-pass, which the JVM host lets through with HttpPatchStandIn) and the result page tells that
 * the password was set.
 * Job 4: the loyalty sign-in's forgot link opens the forgot screen, whose e-mail reaches the
 * member service's password reset.
 */
public class ForgotPasswordJobTest {
    static final String PHONE = "0901234567";

    @Test
    public void codeIsVerifiedOnTheServer() throws Exception {
        HttpPatchStandIn.install();
        ReplacementServer s = JobScreens.runOnDevice("jobs 3 and 4 forgot password", OnDevice.class, 2,
                srv -> System.getProperties().put("test.server.object", srv));
        assertTrue(s.requests().toString(), s.requests().stream().anyMatch(r -> r.endsWith("/user-service/api/v1/user/verify-pass-otp")));
        assertTrue(s.requests().toString(), s.requests().stream().anyMatch(r -> r.startsWith("PATCH /") && r.endsWith("/user-service/api/v1/user/reset-pass")));
        assertTrue(s.requests().toString(), s.requests().stream().anyMatch(r -> r.endsWith("/api/v1/member/resetPassword")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void loyaltyForgotPassword() throws Exception {
            NavHostFragment host = JobScreens.openHome();
            HomeActivity home = (HomeActivity) host.requireActivity();
            JobScreens.openClubSignIn(host).requireView().findViewById(R.id.text_forgot_pass).performClick();
            Intent next = JobScreens.nextStarted(home, ForgotActivity.class);
            assertTrue("not opened", next != null);

            Activity forgot = Robolectric.buildActivity(ForgotActivity.class, next).setup().get();
            JobScreens.waitFor(() -> false, 500);
            ((EditText) forgot.findViewById(R.id.edit_email)).setText("an.nguyen@example.com");
            forgot.findViewById(R.id.button_accept).performClick();
            assertTrue("no answer shown", JobScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    || ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
        }

        static View view(NavHostFragment host, int id) {
            return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
        }

        @Test
        public void forgotPassword() throws Exception {
            NavHostFragment host = JobScreens.openLogin("ACTION_TO_CA_LOGIN");
            HomeActivity home = (HomeActivity) host.requireActivity();
            NavController nav = host.getNavController();
            view(host, R.id.btn_forgot_password).performClick();
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.forgotPasswordFragment, 5000));

            JobScreens.waitFor(() -> false, 500);
            ((EditText) view(host, R.id.input_phone)).setText(PHONE);
            view(host, R.id.btn_continue).performClick();
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.verificationCodesFragment, 10000));

            JobScreens.waitFor(() -> false, 500);
            Object server = System.getProperties().get("test.server.object");
            String code = (String) server.getClass().getMethod("lastOtp", String.class).invoke(server, PHONE);
            ((CodeInputView) view(host, R.id.otp_input_6)).setCode(code);
            view(host, R.id.btn_continue).performClick();
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.changeNewPasswordFragment, 10000));

            JobScreens.waitFor(() -> false, 500);
            ((EditText) view(host, R.id.input_password)).setText("Newpass2@");
            ((EditText) view(host, R.id.input_re_enter_password)).setText("Newpass2@");
            view(host, R.id.btn_agree).performClick();
            String done = home.getString(R.string.register_reset_pw_success_notice);
            assertTrue("still on " + nav.getCurrentDestination() + ": " + JobScreens.texts(home), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.notificationFragment && JobScreens.shows(home, done), 15000));
        }
    }
}
