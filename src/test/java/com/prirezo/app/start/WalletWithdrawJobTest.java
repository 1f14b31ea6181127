package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import h8.BaseDraroNorOtpFragment;
import java.util.function.Function;
import com.prirezo.app.R;
import com.prirezo.app.ui.wallet.withdraw.WithdrawActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Withdraw: a signed-in wallet owner taps the wallet page's withdraw; the amount screen
 * opens on its own and shows the smallest amount the cash-out limits (transaction code CASHOUT)
 * allow. The whole balance is refused, since the fee comes on top. An amount to the linked bank is
 * confirmed, the rules read, the password checked; a wrong code is refused, the code the server sent
 * is then accepted, and the success page shows; the cash-out has reached the server.
 */
public class WalletWithdrawJobTest {
    @Test
    public void withdrawToTheLinkedBank() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("withdraw", OnDevice.class, 1, s -> {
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
            Activity screen = WalletDepositJobTest.openSignedIn(WalletTransferJobTest.signedInHome(),
                    R.id.btn_to_withdraw, WithdrawActivity.class, "50.000VNĐ");

            // the whole balance does not leave the wallet: the fee comes on top
            TextView amount = screen.findViewById(R.id.number_currency);
            amount.setText("25000000");
            NavController nav = Navigation.findNavController(screen, R.id.nav_host_fragment_activity_main);
            JobScreens.waitFor(() -> false, 1000);
            JobScreens.tap(screen.findViewById(R.id.btn_continue));
            String notEnough = screen.getString(R.string.wallet_error_not_enough_money);
            assertTrue("no balance error: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, notEnough), 5000));
            assertTrue(nav.getCurrentDestination().getId() != R.id.alviFenDialog);

            // an amount to the linked bank, then continue: the limit is checked and the cash-out shown to confirm
            WalletDepositJobTest.confirmWithPassword(screen, "200000");
            // one wrong code first: refused; the code sent still goes through
            assertTrue("no code screen: " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.alviFenOtpFragment, 10000));
            JobScreens.waitFor(() -> false, 500);
            @SuppressWarnings("unchecked")
            String code = ((Function<String, String>) System.getProperties().get("test.wallet.otp")).apply("0901234567");
            ((BaseDraroNorOtpFragment<?, ?, ?>) WalletTransferJobTest.shown(screen)).getBinding().codeInput
                    .setText((code.charAt(0) == '1' ? '2' : '1') + code.substring(1));
            String refused = "Ma\u0303 otp kh\u00f4ng ch\u00ednh x\u00e1c";
            assertTrue("no refusal: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, refused), 10000));
            WalletDepositJobTest.enterTheCodeSent(screen, nav, "0901234567");
        }
    }
}
