package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import draronor.BaseDraroNorFragment;
import fenroro.BaseFenroRoFragment;
import h8.BaseDraroNorOtpFragment;
import java.util.function.Function;
import com.prirezo.app.R;
import com.prirezo.app.model.StateData;
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity;
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel;
import com.prirezo.app.model.TypeTransfer;
import com.prirezo.app.ui.wallet.transfer.bank_list.TransferBankListDialog;
import com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragment;
import com.prirezo.app.ui.wallet.transfer.contact_card_number.TransferSavedCardNumberDialog;
import com.prirezo.app.ui.wallet.transfer.contact_acc_number.TransferSavedAccNumberDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Transfer to a bank: a signed-in wallet owner picks the card-number transfer in the wallet's
 * transfer type dialog; a card number typed in is looked up on the server (its bin as the bank): an
 * unknown one is refused; a saved card picked is filled in and its holder's name shows. An amount is
 * continued (the card is at another bank: the fast route and its fee), confirmed, the rules read,
 * the password checked, the code typed in, and the success page shows; the transfer to the card has
 * reached the server. The account-number transfer picks the receiver's bank from the banks the
 * server lists for transfers, and the account typed in is looked up at that bank: its holder shows,
 * and the transfer runs the same steps to its success page.
 */
public class WalletTransferCardJobTest {
    @Test
    public void transferToACardNumber() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("card and account number", OnDevice.class, 2, s -> {
            System.setProperty("test.wallet.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                    "{\"phone\":\"0901234567\",\"password\":\"x\"}").toString());
            System.getProperties().put("test.wallet.otp", (Function<String, String>) s::lastOtp);
        });
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("/wallet-service/api/v1/wallet/query/name")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("/wallet-service/api/v1/bank/fund/list")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST") && r.contains("/wallet-service/api/v1/wallet/fund/confirm")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void transferToCardNumber() throws Exception {
            Activity screen = WalletTransferJobTest.openTransfer(WalletTransferJobTest.signedInHome(), TypeTransfer.CardNumber);

            // a card the network does not know: typed in, looked up on leaving the field, refused
            NavController nav = Navigation.findNavController(screen, R.id.nav_host_fragment_activity_main);
            TextView number = screen.findViewById(R.id.txt_contact_number);
            number.requestFocus();
            number.setText("9704071111222233");
            screen.findViewById(R.id.content_transaction).requestFocus();
            assertTrue("no refusal: " + JobScreens.texts(screen),
                    JobScreens.waitFor(() -> JobScreens.shows(screen, "Không tìm thấy người nhận"), 10000));
            // its Close hides the notice; the form's fields say what they ask for, the content in one field
            JobScreens.tap(screen.findViewById(R.id.btn_ok));
            assertTrue("the notice stays", JobScreens.waitFor(() -> !screen.findViewById(R.id.dialog_notify).isShown(), 5000));
            assertEquals(screen.getString(R.string.wallet_card_number_label), JobScreens.hint(number));
            assertEquals(screen.getString(R.string.wallet_transfer_content_label), JobScreens.hint(screen.findViewById(R.id.content_transaction)));

            // the saved cards: the one picked (another bank's) is filled in and its holder looked up
            JobScreens.waitFor(() -> false, 500);
            JobScreens.tap(((TransferCardNumberFragment) WalletTransferJobTest.shown(screen)).getBinding().getSavedCardButton());
            assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transferSavedCardNumberDialog, 10000));
            RecyclerView saved = ((TransferSavedCardNumberDialog) WalletTransferJobTest.shown(screen)).getBinding().recyclerView;
            assertTrue("no saved card: " + saved.getAdapter().getItemCount(), JobScreens.waitFor(() -> saved.getChildCount() == 1, 5000));
            // the saved card's row: its holder, and its bank (the server's banks: Vietcombank) with the card's number
            assertTrue(CheckInJobTest.withText(saved.getChildAt(0), "TRAN THI BINH") != null
                    && CheckInJobTest.withText(saved.getChildAt(0), "Vietcombank (9704360087654321)") != null);
            JobScreens.tap(saved.getChildAt(0));
            TextView receiver = screen.findViewById(R.id.receiver_name);
            JobScreens.waitFor(() -> receiver.getText().length() > 0, 10000);
            assertEquals("TRAN THI BINH", receiver.getText().toString());
            assertEquals("9704360087654321", number.getText().toString());

            confirmToSuccess(screen, nav);
        }

        @Test
        public void transferToAccountNumber() throws Exception {
            Activity screen = WalletTransferJobTest.openTransfer(WalletTransferJobTest.signedInHome(), TypeTransfer.AccNumber);

            // the receiver's bank, from the banks the server lists for transfers (by short name)
            NavController nav = Navigation.findNavController(screen, R.id.nav_host_fragment_activity_main);
            // the screen loads the banks as it opens; the user picks one once they are in
            TransferWalletActivityViewModel transfer = ((TransferWalletActivity) screen).getViewModel();
            assertTrue("no bank list", JobScreens.waitFor(() -> transfer.getBankListState().getValue() == StateData.Ok, 10000));
            JobScreens.tap(screen.findViewById(R.id.btn_select_bank));
            assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transferBankListDialog, 10000));
            RecyclerView banks = ((TransferBankListDialog) WalletTransferJobTest.shown(screen)).getBinding().recyclerView;
            View[] techcombank = new View[1];
            assertTrue("no banks: " + banks.getAdapter().getItemCount(),
                    JobScreens.waitFor(() -> (techcombank[0] = ProfileJobTest.rowWithText(banks, "Techcombank")) != null, 5000));
            assertTrue("not all banks drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(banks), 5000));
            JobScreens.tap(techcombank[0]);
            TextView bank = screen.findViewById(R.id.receiver_bank);
            assertTrue(JobScreens.waitFor(() -> "Techcombank".equals(bank.getText().toString()), 5000));

            // the account at that bank, looked up on leaving the field: its holder shows
            TextView number = screen.findViewById(R.id.txt_contact_number);
            number.requestFocus();
            number.setText("19031234567890");
            screen.findViewById(R.id.content_transaction).requestFocus();
            TextView receiver = screen.findViewById(R.id.receiver_name);
            JobScreens.waitFor(() -> receiver.getText().length() > 0, 10000);
            assertEquals("TRAN THI BINH", receiver.getText().toString());
            assertEquals(screen.getString(R.string.wallet_account_number_label), JobScreens.hint(number));

            // the saved accounts: the saved one's row shows its holder and bank; picked, it stands in the form
            JobScreens.tap(screen.findViewById(R.id.btn_saved_acc_number));
            assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transferSavedAccNumberDialog, 10000));
            RecyclerView saved = ((TransferSavedAccNumberDialog) WalletTransferJobTest.shown(screen)).getBinding().recyclerView;
            assertTrue("no saved account: " + saved.getAdapter().getItemCount(), JobScreens.waitFor(() -> saved.getChildCount() == 1
                    && saved.getChildAt(0).getHeight() > 0, 5000));
            assertTrue(CheckInJobTest.withText(saved.getChildAt(0), "TRAN THI BINH") != null
                    && CheckInJobTest.withText(saved.getChildAt(0), "Techcombank (19031234567890)") != null);
            // a name no saved account has: no row; the search cleared, the account is back
            SearchView search = ((TransferSavedAccNumberDialog) WalletTransferJobTest.shown(screen)).getBinding().searchView;
            JobScreens.search(search, "nguyen");
            assertTrue("rows for nguyen", JobScreens.waitFor(() -> saved.getAdapter().getItemCount() == 0 && saved.getChildCount() == 0, 5000));
            JobScreens.search(search, "");
            assertTrue("no row again", JobScreens.waitFor(() -> saved.getChildCount() == 1 && saved.getChildAt(0).getHeight() > 0, 5000));
            JobScreens.tap(saved.getChildAt(0));
            assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transferAccNumberFragment, 10000));
            assertEquals("19031234567890", number.getText().toString());
            confirmToSuccess(screen, nav);
        }
    }

    /** An amount continued, confirmed, the rules read, the password given and the code sent typed in: the success page. */
    static void confirmToSuccess(Activity screen, NavController nav) throws InterruptedException {
        ((TextView) screen.findViewById(R.id.number_amount)).setText("100000");
        JobScreens.waitFor(() -> false, 1000);
        JobScreens.tap(screen.findViewById(R.id.btn_continue));
        assertTrue("no confirmation: " + JobScreens.texts(screen), JobScreens.waitFor(
                () -> nav.getCurrentDestination().getId() == R.id.transferConfirmDialog, 10000));
        JobScreens.tap(WalletTransferJobTest.shown(screen).requireView().findViewById(R.id.confirm_button));

        assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transferRulesFragment, 10000));
        JobScreens.waitFor(() -> false, 500);
        JobScreens.tap(((BaseFenroRoFragment<?, ?, ?>) WalletTransferJobTest.shown(screen)).getBinding().gotoNextText);
        assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transferConfirmPasswordFragment, 10000));
        JobScreens.waitFor(() -> false, 500);
        BaseDraroNorFragment<?, ?, ?> password = (BaseDraroNorFragment<?, ?, ?>) WalletTransferJobTest.shown(screen);
        password.getBinding().inputText.setText("x");
        JobScreens.tap(password.getBinding().rootLayout);

        assertTrue("no code screen: " + JobScreens.texts(screen), JobScreens.waitFor(
                () -> nav.getCurrentDestination().getId() == R.id.transferConfirmOtpFragment, 10000));
        JobScreens.waitFor(() -> false, 500);
        @SuppressWarnings("unchecked")
        String code = ((Function<String, String>) System.getProperties().get("test.wallet.otp")).apply("0901234567");
        ((BaseDraroNorOtpFragment<?, ?, ?>) WalletTransferJobTest.shown(screen)).getBinding().codeInput.setText(code);
        assertTrue("no success: " + JobScreens.texts(screen), JobScreens.waitFor(
                () -> nav.getCurrentDestination().getId() == R.id.transferSuccessFragment, 10000));
    }
}
