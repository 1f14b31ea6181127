package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.history.monthpicker.MonthYearPickerDialog;
import draronor.BaseDraroNorFragment;
import fenroro.BaseFenroRoFragment;
import h8.BaseDraroNorOtpFragment;
import java.util.function.Function;
import com.prirezo.app.R;
import com.prirezo.app.model.StateData;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.wallet.deposit.DepositActivity;
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment;
import com.prirezo.app.ui.wallet.withdraw.WithdrawActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Deposit and the history: a signed-in wallet owner taps the top-up on the wallet tab's
 * page; the amount screen opens on its own (no fee
 * dialog on top) and shows the smallest amount the deposit's limits (transaction code CASHIN) allow.
 * An amount from the linked bank is confirmed, the rules read, the password checked, the code the
 * server sent typed in, and the success page shows; the top-up has reached the server. After a
 * withdrawal the same way, the wallet tab's history lists both (each row drawn); its filter's
 * withdraw type, applied, leaves the withdrawal alone (the server filters by what the app sends).
 * The filter's month picker open as the home is rotated closes.
 */
public class WalletDepositJobTest {
    @Test
    public void depositFromTheLinkedBank() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("deposit", OnDevice.class, 2, s -> {
            System.setProperty("test.wallet.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                    "{\"phone\":\"0901234567\",\"password\":\"x\"}").toString());
            System.getProperties().put("test.wallet.otp", (Function<String, String>) s::lastOtp);
        });
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("/wallet-service/api/v1/limit/list")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST") && r.contains("/wallet-service/api/v1/wallet/cashin/confirm")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("/wallet-service/api/v1/wallet/history")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void deposit() throws Exception {
            HomeActivity home = WalletTransferJobTest.signedInHome();
            Activity screen = openSignedIn(home, R.id.btn_to_deposit, DepositActivity.class, "10.000VNĐ");
            // the limit icon opens the deposit's limits (CASHIN), and back closes them
            NavController cash = Navigation.findNavController(screen, R.id.nav_host_fragment_activity_main);
            JobScreens.tap(screen.findViewById(R.id.btn_transfer_limit));
            assertTrue(JobScreens.waitFor(() -> cash.getCurrentDestination().getId() == R.id.transferLimitDialog2, 10000));
            android.app.Dialog limits = ((androidx.fragment.app.DialogFragment) WalletTransferJobTest.shown(screen)).requireDialog();
            assertTrue(JobScreens.waitFor(() -> "10.000".equals(((TextView) limits.findViewById(R.id.min_1_trans)).getText().toString()), 5000));
            assertEquals("20.000.000", ((TextView) limits.findViewById(R.id.max_1_trans)).getText().toString());
            assertEquals("20", ((TextView) limits.findViewById(R.id.max_times_1_day)).getText().toString());
            limits.onBackPressed();
            assertTrue(JobScreens.waitFor(() -> cash.getCurrentDestination().getId() == R.id.baseCashFragment, 10000));
            // an amount from the linked bank, then continue: the limit is checked and the top-up shown to confirm
            NavController nav = confirmWithPassword(screen, "200000");
            // a wrong code first: refused, and once the check is over nothing covers the code screen
            assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.alviFenOtpFragment, 10000));
            JobScreens.waitFor(() -> false, 500);
            BaseDraroNorOtpFragment<?, ?, ?> code = (BaseDraroNorOtpFragment<?, ?, ?>) WalletTransferJobTest.shown(screen);
            app.databinding.OtpVerifyBinding2 otp = (app.databinding.OtpVerifyBinding2) code.getBinding();
            // the screen names the phone the code went to, and still does beside the refusal
            String sentTo = screen.getString(R.string.format_description_fragment_verification_codes, "0901234567");
            assertTrue(JobScreens.texts(screen).toString(), JobScreens.shows(screen, sentTo));
            otp.codeInput.setText("00000000");
            assertTrue("no refusal: " + JobScreens.texts(screen), JobScreens.waitFor(() -> java.util.EnumSet.of(StateData.Fail, StateData.Error)
                    .contains(code.getDataModel().getWalletState().getValue()) && otp.resendText.isShown() && !otp.container.isShown(), 20000));
            assertTrue(JobScreens.texts(screen).toString(), JobScreens.shows(screen, sentTo));
            enterTheCodeSent(screen, nav, "0901234567");

            // and a withdrawal to the linked bank
            Activity withdraw = openSignedIn(home, R.id.btn_to_withdraw, WithdrawActivity.class, "50.000VNĐ");
            enterTheCodeSent(withdraw, confirmWithPassword(withdraw, "100000"), "0901234567");

            // the wallet tab's history lists both, each row drawn
            JobScreens.tap(WalletRegisterJobTest.openWalletPage(home).requireView().findViewById(R.id.btn_transaction_history));
            NavController homeNav = Navigation.findNavController(home, R.id.nav_host_fragment_activity_main);
            assertTrue(JobScreens.waitFor(() -> homeNav.getCurrentDestination().getId() == R.id.transactionHistoryFragment, 10000));
            String deposit = home.getString(R.string.history_deposit_from) + " MB Bank";
            String withdrawal = home.getString(R.string.history_withdraw_from) + " MB Bank";
            assertTrue("no history: " + JobScreens.texts(home), JobScreens.waitFor(() -> JobScreens.shows(home, deposit)
                    && JobScreens.shows(home, withdrawal) && ((RecyclerView) home.findViewById(R.id.rcv_history)).getChildCount() == 2, 10000));
            assertTrue("history rows not drawn", JobScreens.drawsAllRows(home.findViewById(R.id.rcv_history)));

            // the filter's withdraw type, applied: the withdrawal alone
            JobScreens.tap(home.findViewById(R.id.btn_filter));
            assertTrue(JobScreens.waitFor(() -> homeNav.getCurrentDestination().getId() == R.id.transactionHistoryFilterFragment, 10000));
            // the withdraw card shows its word and is tapped, then apply
            View withdrawCard = home.findViewById(R.id.btn_type_withdraw);
            TextView withdrawLabel = withdrawCard.findViewById(R.id.label_btn_type_withdraw);
            assertTrue("no withdraw card: " + JobScreens.texts(home), JobScreens.waitFor(() -> withdrawLabel.isShown()
                    && withdrawLabel.getText().toString().equals(home.getString(R.string.history_withdraw)), 10000));
            JobScreens.tap(withdrawCard);
            JobScreens.tap(home.findViewById(R.id.btn_apply));
            assertTrue(JobScreens.waitFor(() -> homeNav.getCurrentDestination().getId() == R.id.transactionHistoryFragment, 10000));
            assertTrue("filtered: " + JobScreens.texts(home), JobScreens.waitFor(() -> !JobScreens.shows(home, deposit)
                    && JobScreens.shows(home, withdrawal) && ((RecyclerView) home.findViewById(R.id.rcv_history)).getChildCount() == 1, 10000));

            // the row opens its detail: the receiver's title over the name, the account's kind over its number
            JobScreens.tap(((RecyclerView) home.findViewById(R.id.rcv_history)).getChildAt(0));
            assertTrue(JobScreens.waitFor(() -> homeNav.getCurrentDestination().getId() == R.id.transactionHistoryDetailFragment, 10000));
            TextView receiver = home.findViewById(R.id.title_layout_2);
            TextView kind = home.findViewById(R.id.content_receiver_account_type);
            assertEquals(home.getString(R.string.history_info_receiver), receiver.getText().toString());
            assertEquals(home.getString(R.string.history_card_acc_deposit), kind.getText().toString());
            ViewGroup column = (ViewGroup) receiver.getParent();
            assertTrue(((TextView) column.getChildAt(column.indexOfChild(receiver) + 1)).length() > 0);
            assertTrue(((TextView) ((ViewGroup) column.getChildAt(column.indexOfChild(kind) + 1)).getChildAt(0)).length() > 0);
        }

        /**
         * The history filter's month picker open as the home is rotated: the filter is rebuilt, and
         * the picker rebuilt without the filter it reports to closes.
         */
        @Test
        public void monthPickerRebuiltByARotationCloses() throws Exception {
            HomeActivity home = WalletTransferJobTest.signedInHome();
            JobScreens.tap(WalletRegisterJobTest.openWalletPage(home).requireView().findViewById(R.id.btn_transaction_history));
            NavController homeNav = Navigation.findNavController(home, R.id.nav_host_fragment_activity_main);
            assertTrue(JobScreens.waitFor(() -> homeNav.getCurrentDestination().getId() == R.id.transactionHistoryFragment, 10000));
            JobScreens.tap(home.findViewById(R.id.btn_filter));
            assertTrue(JobScreens.waitFor(() -> FlightSearchJobTest.find(home.getSupportFragmentManager(), TransactionHistoryFilterFragment.class) != null, 10000));
            TransactionHistoryFilterFragment filter = FlightSearchJobTest.find(home.getSupportFragmentManager(), TransactionHistoryFilterFragment.class);
            JobScreens.tap(((app.databinding.TransactionFilterFragmentBinding) filter.getBinding()).bookingSummary.titleText);
            assertTrue("no month picker", JobScreens.waitFor(() -> FlightSearchJobTest.find(home.getSupportFragmentManager(), MonthYearPickerDialog.class) != null, 10000));
            FragmentActivity rebuilt = FlightSearchJobTest.rotate(home);
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertTrue("no filter rebuilt", FlightSearchJobTest.find(rebuilt.getSupportFragmentManager(), TransactionHistoryFilterFragment.class) != null);
            assertTrue("month picker still open", FlightSearchJobTest.find(rebuilt.getSupportFragmentManager(), MonthYearPickerDialog.class) == null);
        }
    }

    /**
     * The cash screen that a wallet page's button opens for the signed-in owner: it opens on its
     * own (no fee dialog on top) and shows its minimum.
     */
    static Activity openSignedIn(HomeActivity home, int walletButton, Class<? extends Activity> type, String minimumAmount) throws Exception {
        Activity screen = WalletTransferJobTest.startFromWallet(home, walletButton, type);
        String minimum = screen.getString(R.string.wallet_min_level_custom, minimumAmount);
        assertTrue("no minimum amount: " + JobScreens.texts(screen),
                JobScreens.waitFor(() -> JobScreens.shows(screen, minimum), 10000));
        assertEquals(R.id.baseCashFragment, Navigation.findNavController(screen, R.id.nav_host_fragment_activity_main)
                .getCurrentDestination().getId());
        // every linked source (two, accounts.json) a row drawn directly under its title
        View title = JobScreens.find(screen.getWindow().getDecorView(), screen.getString(
                type == DepositActivity.class ? R.string.wallet_money_select_money_flow : R.string.select_bank));
        ViewGroup column = (ViewGroup) title.getParent();
        RecyclerView sources = (RecyclerView) column.getChildAt(column.indexOfChild(title) + 1);
        assertTrue("not every source drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(sources), 5000));
        return screen;
    }

    /** The amount typed in and continued, the cash-in or cash-out confirmed, the rules read, the password given. */
    static NavController confirmWithPassword(Activity screen, String value) throws InterruptedException {
        ((TextView) screen.findViewById(R.id.number_currency)).setText(value);
        NavController nav = Navigation.findNavController(screen, R.id.nav_host_fragment_activity_main);
        JobScreens.waitFor(() -> false, 1000);
        JobScreens.tap(screen.findViewById(R.id.btn_continue));
        assertTrue("no confirmation: " + JobScreens.texts(screen), JobScreens.waitFor(
                () -> nav.getCurrentDestination().getId() == R.id.alviFenDialog, 10000));
        WalletTransferJobTest.assertLabelled(WalletTransferJobTest.shown(screen).requireView(), R.string.wallet_bank_label, R.id.bank_name,
                R.string.wallet_fee_label, R.id.fee, R.string.wallet_total_label, R.id.total_currency);
        JobScreens.tap(WalletTransferJobTest.shown(screen).requireView().findViewById(R.id.confirm_button));
        assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.solreNorFragment, 10000));
        JobScreens.waitFor(() -> false, 500);
        JobScreens.tap(((BaseFenroRoFragment<?, ?, ?>) WalletTransferJobTest.shown(screen)).getBinding().gotoNextText);
        assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.alviFenPasswordFragment, 10000));
        JobScreens.waitFor(() -> false, 500);
        BaseDraroNorFragment<?, ?, ?> password = (BaseDraroNorFragment<?, ?, ?>) WalletTransferJobTest.shown(screen);
        password.getBinding().inputText.setText("x");
        JobScreens.tap(password.getBinding().rootLayout);
        return nav;
    }

    /** The code the server sent to the owner's phone typed in; the success page shows. */
    static void enterTheCodeSent(Activity screen, NavController nav, String phone) throws InterruptedException {
        assertTrue("no code screen: " + JobScreens.texts(screen), JobScreens.waitFor(
                () -> nav.getCurrentDestination().getId() == R.id.alviFenOtpFragment, 10000));
        JobScreens.waitFor(() -> false, 500);
        @SuppressWarnings("unchecked")
        String code = ((Function<String, String>) System.getProperties().get("test.wallet.otp")).apply(phone);
        ((BaseDraroNorOtpFragment<?, ?, ?>) WalletTransferJobTest.shown(screen)).getBinding().codeInput.setText(code);
        assertTrue("no success: " + JobScreens.texts(screen), JobScreens.waitFor(
                () -> nav.getCurrentDestination().getId() == R.id.cashSuccessFragment, 10000));
    }
}
