package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import java.util.function.Function;
import com.prirezo.app.R;
import com.prirezo.app.ui.wallet.withdraw.WithdrawActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Job 15, withdraw: a signed-in wallet owner opens the withdrawal (as the wallet's main screen
 * starts it); the amount screen shows the smallest amount the cash-out limits (transaction code
 * CASHOUT) allow. The whole balance is refused, since the fee comes on top. An amount to the
 * linked bank is confirmed, the rules read, the password checked,
 * the code the server sent typed in, and the success page shows; the cash-out has reached the
 * server.
 */
public class WalletWithdrawJobTest {
    @Test
    public void withdrawToTheLinkedBank() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 15 (withdraw)", OnDevice.class, 1, s -> {
            System.setProperty("test.wallet.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                    "{\"phone\":\"0901234567\",\"password\":\"x\"}").toString());
            System.getProperties().put("test.wallet.otp", (Function<String, String>) s::lastOtp);
        });
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("/wallet-service/api/v1/limit/list")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST") && r.contains("/wallet-service/api/v1/wallet/cashout/confirm")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void withdraw() throws Exception {
            Activity screen = WalletDepositJobTest.openSignedIn(WithdrawActivity.class, "50.000VNĐ");

            // the whole balance does not leave the wallet: the fee comes on top
            TextView amount = screen.findViewById(R.id.number_currency);
            amount.setText("2500000");
            NavController nav = Navigation.findNavController(screen, R.id.nav_host_fragment_activity_main);
            JobScreens.waitFor(() -> false, 1000);
            screen.findViewById(R.id.btn_continue).performClick();
            String notEnough = screen.getString(R.string.wallet_error_not_enough_money);
            assertTrue("no balance error: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, notEnough), 5000));
            assertTrue(nav.getCurrentDestination().getId() != R.id.alviFenDialog);

            // an amount to the linked bank, then continue: the limit is checked and the cash-out shown to confirm
            WalletDepositJobTest.confirmWithPassword(screen, "200000");
            WalletDepositJobTest.enterTheCodeSent(screen, nav, "0901234567");
        }
    }
}
