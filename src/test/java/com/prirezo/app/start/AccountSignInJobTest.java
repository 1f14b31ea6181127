package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.google.android.material.textfield.TextInputLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * The app account's sign-in. From the home screen the login graph opens as the app's
 * screens open it (action_global_CA_Login with "from" = ACTION_TO_CA_LOGIN: the wallet page's
 * screens), its start screen routes to the business sign-in, whose fields say what they take and
 * whose login, forgot-password and register buttons show their words; phone + password sent with
 * a tap on login sign the account in: the session the server hands out is stored and the home page
 * comes back.
 */
public class AccountSignInJobTest {
    @Test
    public void signInStoresTheServersSession() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("account sign in", OnDevice.class);
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST /") && r.endsWith("/user-service/api/v1/user/sign-in")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void signIn() throws Exception {
            NavHostFragment host = JobScreens.openLogin("ACTION_TO_CA_LOGIN");
            HomeActivity home = signIn(host, "0901234567", "secret-1");
            assertEquals("Nguyen Van An", home.preference.getSessionData().getFullName());
        }

        /** Phone and password sent from the business sign-in: the session is stored and the main page comes back. */
        static HomeActivity signIn(NavHostFragment host, String phone, String password) throws Exception {
            HomeActivity home = (HomeActivity) host.requireActivity();
            NavController nav = host.getNavController();
            Fragment login = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // The fields say what they take, the buttons show their words.
            assertEquals(home.getString(R.string.phone_number_hint),
                    ((TextInputLayout) login.requireView().findViewById(R.id.layout_input_phone)).getHint().toString());
            assertEquals(home.getString(R.string.password_hint),
                    ((EditText) login.requireView().findViewById(R.id.input_password)).getHint().toString());
            View page = login.requireView();
            assertTrue(ProfileJobTest.hasText(page.findViewById(R.id.btn_login), home.getString(R.string.login)));
            assertTrue(ProfileJobTest.hasText(page.findViewById(R.id.btn_forgot_password), home.getString(R.string.forgot_password)));
            assertTrue(ProfileJobTest.hasText(page.findViewById(R.id.btn_register), home.getString(R.string.register_account)));
            ((EditText) login.requireView().findViewById(R.id.input_phone)).setText(phone);
            ((EditText) login.requireView().findViewById(R.id.input_password)).setText(password);
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            JobScreens.tap(login.requireView().findViewById(R.id.btn_login));

            assertTrue("the session was not stored", JobScreens.waitFor(() ->
                    !home.preference.getAccessToken().isEmpty(), 20000));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.mainFragment, 10000));
            return home;
        }
    }
}
