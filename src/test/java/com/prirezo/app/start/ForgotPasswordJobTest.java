package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import stubs.device.HttpPatchStandIn;
import stubs.server.ReplacementServer;

/**
 * Forgot password of the app account. From the business sign-in the forgot page sends the
 * registered phone, the one-time code sent to it (its screen counting down) is verified on the server, and the page for the new
 * password opens with the verified token; the new password, typed twice, is sent with it (PATCH
 * reset-pass, which the JVM host lets through with HttpPatchStandIn) and the result page tells that
 * the password was set.
 * The loyalty sign-in's forgot link opens the forgot screen, whose e-mail reaches the
 * member service's password reset: the member gets a new password and the notice names the e-mail
 * it went to. Every step is a tap on a button that shows its word.
 */
public class ForgotPasswordJobTest {
    static final String PHONE = "0901234567";

    @Test
    public void codeIsVerifiedOnTheServer() throws Exception {
        HttpPatchStandIn.install();
        ReplacementServer s = JobScreens.runOnDevice("forgot password", OnDevice.class, 2,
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
            JobScreens.tap(JobScreens.openClubSignIn(host).requireView().findViewById(R.id.text_forgot_pass));
            Intent next = JobScreens.nextStarted(home, ForgotActivity.class);
            assertTrue("not opened", next != null);

            Activity forgot = Robolectric.buildActivity(ForgotActivity.class, next).setup().get();
            JobScreens.waitFor(() -> false, 500);
            // The page says what it does and what it takes; its buttons show their words.
            assertTrue(JobScreens.shows(forgot, forgot.getString(R.string.forgot_password_description)));
            assertEquals(forgot.getString(R.string.membership_number_or_email),
                    ((EditText) forgot.findViewById(R.id.edit_email)).getHint().toString());
            assertEquals(forgot.getString(R.string.back_label), ((TextView) forgot.findViewById(R.id.button_back)).getText().toString());
            ((EditText) forgot.findViewById(R.id.edit_email)).setText("an.nguyen@example.com");
            JobScreens.tap(forgot.findViewById(R.id.button_accept));
            // The member's e-mail gets a new password, and the notice says so.
            assertTrue("no notice", JobScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing()
                    && ProfileJobTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    "A new password has been sent to an.nguyen@example.com."), 10000));
            TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.text_message);
            assertEquals("A new password has been sent to an.nguyen@example.com.", notice.getText().toString());
            Object server = System.getProperties().get("test.server.object");
            String password = (String) server.getClass().getMethod("memberPassword", String.class).invoke(server, "900100001");
            assertTrue(password, password != null && !password.equals("Secret-12"));
        }

        static View view(NavHostFragment host, int id) {
            return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
        }

        @Test
        public void forgotPassword() throws Exception {
            NavHostFragment host = JobScreens.openLogin("ACTION_TO_CA_LOGIN");
            HomeActivity home = (HomeActivity) host.requireActivity();
            NavController nav = host.getNavController();
            JobScreens.tap(view(host, R.id.btn_forgot_password));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.forgotPasswordFragment, 5000));

            JobScreens.waitFor(() -> false, 500);
            assertEquals(home.getString(R.string.phone_number_hint), ((EditText) view(host, R.id.input_phone)).getHint().toString());
            ((EditText) view(host, R.id.input_phone)).setText(PHONE);
            JobScreens.tap(view(host, R.id.btn_continue));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.verificationCodesFragment, 10000));

            JobScreens.waitFor(() -> false, 500);
            AccountRegisterJobTest.OnDevice.countsDown(host);
            Object server = System.getProperties().get("test.server.object");
            String code = (String) server.getClass().getMethod("lastOtp", String.class).invoke(server, PHONE);
            ((CodeInputView) view(host, R.id.otp_input_6)).setCode(code);
            JobScreens.tap(view(host, R.id.btn_continue));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.changeNewPasswordFragment, 10000));

            JobScreens.waitFor(() -> false, 500);
            assertEquals(home.getString(R.string.new_password_hint),
                    ((TextInputLayout) view(host, R.id.txt_input_layout_password)).getHint().toString());
            assertEquals(home.getString(R.string.re_enter_new_password_hint),
                    ((TextInputLayout) view(host, R.id.txt_input_layout_re_enter_password)).getHint().toString());
            ((EditText) view(host, R.id.input_password)).setText("Newpass2@");
            ((EditText) view(host, R.id.input_re_enter_password)).setText("Newpass2@");
            JobScreens.tap(view(host, R.id.btn_agree));
            String done = home.getString(R.string.register_reset_pw_success_notice);
            assertTrue("still on " + nav.getCurrentDestination() + ": " + JobScreens.texts(home), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.notificationFragment && JobScreens.shows(home, done), 15000));
            // The result page's return button shows its word.
            assertTrue(ProfileJobTest.hasText(view(host, R.id.btn_return_home), home.getString(R.string.register_return_home)));
        }
    }
}
