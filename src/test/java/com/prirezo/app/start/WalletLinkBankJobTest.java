package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.wallet.link_wallet.LinkWalletFragment;
import com.prirezo.app.ui.wallet.link_wallet.input_info_card.InputInfoCardFragment;
import com.prirezo.app.ui.wallet.link_wallet.select_bank.SelectBankFragment;
import com.prirezo.app.ui.wallet.link_wallet.verification_codes.LinkWalletOTPFragment;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Link a bank: a signed-in wallet owner taps the linked banks on the wallet tab's
 * page, which lists the two banks already linked; linking another
 * lists the banks the server offers, and the one chosen is confirmed in the linking dialog, which
 * leads on to the card's form for that bank. The card typed in (number, holder, date) is shown
 * in its details, and continuing there asks the server to link it: the code screen opens. The code
 * the server sent confirms the link, the result screen opens, and its button waits for the wallet
 * to hold the new card before the linked banks show again, now three.
 */
public class WalletLinkBankJobTest {
    @Test
    public void linkABank() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("link bank", OnDevice.class, 1, s -> {
            System.setProperty("test.wallet.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                    "{\"phone\":\"0901234567\",\"password\":\"x\"}").toString());
            System.getProperties().put("test.wallet.otp", (Function<String, String>) s::lastOtp);
        });
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("/wallet-service/api/v1/bank/link/list")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST") && r.contains("/wallet-service/api/v1/wallet/link/request")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST") && r.contains("/wallet-service/api/v1/wallet/link/confirm")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void selectABank() throws Exception {
            HomeActivity home = WalletTransferJobTest.signedInHome();
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_activity_main);
            NavController nav = host.getNavController();
            JobScreens.tap(WalletRegisterJobTest.openWalletPage(home).requireView().findViewById(R.id.btn_link_wallet));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.linkWalletFragment, 10000));
            JobScreens.waitFor(() -> false, 1000);
            LinkWalletFragment linked = (LinkWalletFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("the linked banks are not listed", JobScreens.waitFor(() -> linked.getViewModel().getLinkedCards().size() == 2, 10000));
            // the linked cards' rows are drawn, and the button to link another shows its word
            RecyclerView cards = linked.getBinding().recyclerView;
            assertTrue("the linked cards are not drawn", JobScreens.waitFor(() -> cards.getChildCount() == 2 && cards.getChildAt(0).getHeight() > 0, 5000));
            assertTrue(JobScreens.texts(home).toString(), JobScreens.shows(home, home.getString(R.string.wallet_link_atm)));

            // link another: the banks to choose from
            JobScreens.tap(linked.getBinding().contentLayout);
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.selectBankFragment, 10000));
            JobScreens.waitFor(() -> false, 500);
            SelectBankFragment select = (SelectBankFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            RecyclerView banks = select.getBinding().recyclerView;
            assertTrue("no banks listed", JobScreens.waitFor(() -> banks.getAdapter().getItemCount() == 3 && banks.getChildCount() > 0, 10000));
            assertTrue("not all three banks drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(banks), 5000));

            // the first bank in code order, confirmed in the dialog
            JobScreens.tap(banks.getChildAt(0));
            assertTrue("no linking dialog", JobScreens.waitFor(() -> dialog(select) != null, 5000));
            JobScreens.tap(dialog(select).requireView().findViewById(R.id.btn_ok));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.inputInfoCardFragment, 10000));

            // the card of that bank (its bin first), its holder and date; continue shows the details
            JobScreens.waitFor(() -> false, 500);
            InputInfoCardFragment input = (InputInfoCardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            input.getBinding().getInputCardNumber().setText("9704221234567890");
            input.getBinding().getInputCardName().setText("NGUYEN VAN AN");
            input.getBinding().expiryInput.setText("12/2030");
            // each label stands right above its field
            for (int[] field : new int[][] {{R.id.txt_bank_number, R.id.layout_input_card_number},
                    {R.id.txt_name_of_card, R.id.layout_input_card_name}, {R.id.txt_date_of_card, R.id.input_date}}) {
                View label = input.requireView().findViewById(field[0]);
                android.view.ViewGroup column = (android.view.ViewGroup) label.getParent();
                assertTrue(label.isShown() && column.getChildAt(column.indexOfChild(label) + 1).getId() == field[1]);
            }
            JobScreens.tap(input.getBinding().getButtonNext());
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.inputInfoCardDetailFragment, 10000));

            // continue on the details asks the bank to link the card; its code is sent, the code screen opens
            JobScreens.waitFor(() -> false, 500);
            JobScreens.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.btn_continue));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.linkWalletOTPFragment, 10000));

            // the code's time runs out (two minutes, counted down on the screen): its expired screen opens,
            // whose tap leads back to the code screen
            LinkWalletOTPFragment sent = (LinkWalletOTPFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(sent.getBinding().thirdLabel.getText().toString(), WalletRegisterJobTest.countsDown(sent));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.linkWalletOTPExpiredFragment, 200000));
            JobScreens.waitFor(() -> false, 500);
            View picture = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.img_verify);
            assertTrue("the expired code's picture is " + picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() > 0 && picture.getHeight() > 0);
            JobScreens.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.btn_resend_code));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.linkWalletOTPFragment, 10000));

            // the code sent to the owner's phone (eight digits), then confirm: the result screen
            JobScreens.waitFor(() -> false, 500);
            @SuppressWarnings("unchecked")
            String code = ((Function<String, String>) System.getProperties().get("test.wallet.otp")).apply("0901234567");
            LinkWalletOTPFragment otp = (LinkWalletOTPFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            otp.getBinding().codeInputRepeat.setCode(code);
            JobScreens.tap(otp.getBinding().headerLayout);
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.resultRequestLinkWalletFragment, 10000));

            // its button waits for the wallet to hold the card; the linked banks show again, now three
            JobScreens.waitFor(() -> false, 500);
            JobScreens.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.btn_return_home));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() ->
                    nav.getCurrentDestination().getId() == R.id.linkWalletFragment, 10000));
            JobScreens.waitFor(() -> false, 1000);
            LinkWalletFragment again = (LinkWalletFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("the new card is not listed", JobScreens.waitFor(() -> again.getViewModel().getLinkedCards().size() == 3, 10000));
            assertTrue("the linked cards' rows are not drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(again.getBinding().recyclerView), 5000));
        }

        private static DialogFragment dialog(Fragment owner) {
            for (Fragment f : owner.getChildFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null && f.getView().getVisibility() == View.VISIBLE) return (DialogFragment) f;
            }
            return null;
        }
    }
}
