package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import draronor.BaseDraroNorFragment;
import fenroro.BaseFenroRoFragment;
import h8.BaseDraroNorOtpFragment;
import java.time.Duration;
import java.util.List;
import java.util.function.Function;
import androidx.navigation.Navigation;
import app.injection.DaggerAppComponent;
import app.injection.HiltBaseApplication;
import com.prirezo.app.R;
import com.prirezo.app.model.TypeTransfer;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.wallet.transfer.TransferDialogType;
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity;
import com.prirezo.app.ui.wallet.transfer.contact_phone.TransferContactDialog;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Transfer to a phone number: a signed-in wallet owner taps the transfer on the wallet
 * tab's page, and in the transfer type dialog
 * the phone-number button, which opens the transfer with typeTransfer Mobile; the pass-through screen
 * opens the phone-number form (its contacts to pick from open and close). A number without a wallet
 * is refused with the app's notice; a receiver's number typed there is looked up on the server: the
 * form shows the receiving wallet's owner. An amount above the limit for one transfer is refused
 * with the limit check's notice; a smaller one is confirmed, its rules read, the password checked, a
 * wrong code refused with the server's reason, the code the server sent typed in, and the success
 * page shows; its Close leaves the wallet page uncovered; the money has moved on the server.
 */
public class WalletTransferJobTest {
    @Test
    public void transferToAPhoneNumber() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("wallet transfer", OnDevice.class, 1, s -> {
            // the sign-in's answer, handed to the device side (another class loader) as a property
            System.setProperty("test.wallet.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                    "{\"phone\":\"0901234567\",\"password\":\"x\"}").toString());
            // the code the server sends to a phone (the SMS), read the same way
            System.getProperties().put("test.wallet.otp", (Function<String, String>) s::lastOtp);
        });
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("/wallet-service/api/v1/wallet/check/info")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("/wallet-service/api/v1/limit/check")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST") && r.contains("/wallet-service/api/v1/wallet/fund/confirm")));
    }

    /** The screen on top in a wallet activity's navigation host (the deposit's too). */
    static Fragment shown(Activity screen) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        List<Fragment> fragments = host.getChildFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /** The home of a wallet owner signed in with the session as the app's sign-in keeps it. */
    static HomeActivity signedInHome() throws Exception {
        DaggerAppComponent app = (DaggerAppComponent) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        app.preferencesProvider.get().saveLoginData(new JSONObject(System.getProperty("test.wallet.signIn")));
        // a returning user: signed in on this device, the app opens from the launcher
        return (HomeActivity) JobScreens.openHome().requireActivity();
    }

    /** The activity that a wallet page's button (its id) starts when tapped. */
    static <T extends Activity> T startFromWallet(HomeActivity home, int button, Class<T> type) throws Exception {
        JobScreens.tap(WalletRegisterJobTest.openWalletPage(home).requireView().findViewById(button));
        assertTrue(JobScreens.waitFor(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null, 10000));
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The wallet page's transfer button, then the transfer type dialog's button that names the kind
     * (its text): the transfer form of that kind opens.
     */
    static Activity openTransfer(HomeActivity home, TypeTransfer type) throws Exception {
        JobScreens.tap(WalletRegisterJobTest.openWalletPage(home).requireView().findViewById(R.id.btn_transfer));
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        assertTrue("no transfer type dialog", JobScreens.waitFor(() -> typeDialog(host) != null, 10000));
        int button = type == TypeTransfer.Mobile ? R.id.btn_transfer_mobile
                : type == TypeTransfer.CardNumber ? R.id.btn_transfer_card_number : R.id.btn_transfer_acc_number;
        int label = type == TypeTransfer.Mobile ? R.string.transfer_to_phone_number_toolbar
                : type == TypeTransfer.CardNumber ? R.string.transfer_to_card_number_toolbar : R.string.transfer_to_acc_toolbar;
        ViewGroup tab = typeDialog(host).requireView().findViewById(button);
        assertEquals(home.getString(label), ((TextView) tab.getChildAt(0)).getText().toString());
        JobScreens.tap(tab);
        assertTrue(JobScreens.waitFor(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null, 10000));
        TransferWalletActivity screen = Robolectric.buildActivity(TransferWalletActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(type, screen.getArgs().getTypeTransfer());
        assertTrue("the transfer form did not open: " + JobScreens.texts(screen),
                JobScreens.waitFor(() -> screen.findViewById(R.id.txt_contact_number) != null, 10000));
        return screen;
    }

    /** Each label (a string) stands right before its value (a view's id) on the sheet, and both read. */
    static void assertLabelled(View sheet, int... labelThenValue) {
        for (int i = 0; i < labelThenValue.length; i += 2) {
            TextView value = sheet.findViewById(labelThenValue[i + 1]);
            ViewGroup row = (ViewGroup) value.getParent();
            String label = sheet.getContext().getString(labelThenValue[i]);
            assertTrue(label + " is not right before " + value.getText(), JobScreens.find(row.getChildAt(row.indexOfChild(value) - 1), label) != null);
            JobScreens.assertReads(sheet, label);
            JobScreens.assertReads(sheet, value.getText().toString());
        }
    }

    private static TransferDialogType typeDialog(NavHostFragment host) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof TransferDialogType && f.getView() != null) return (TransferDialogType) f;
        }
        return null;
    }

    /** The code sent to the owner's phone, once with one digit changed (refused with the server's reason), then as sent. */
    static void enterWrongThenRightCode(Activity screen, String phone) throws InterruptedException {
        JobScreens.waitFor(() -> false, 500);
        @SuppressWarnings("unchecked")
        String code = ((Function<String, String>) System.getProperties().get("test.wallet.otp")).apply(phone);
        String wrong = (code.charAt(0) == '1' ? '2' : '1') + code.substring(1);
        BaseDraroNorOtpFragment<?, ?, ?> otp = (BaseDraroNorOtpFragment<?, ?, ?>) shown(screen);
        otp.getBinding().codeInput.setText(wrong);
        assertTrue("no refusal: " + JobScreens.texts(screen),
                JobScreens.waitFor(() -> JobScreens.shows(screen, "Mã xác thực không đúng"), 10000));
        otp.getBinding().codeInput.setText(code);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void transferToPhoneNumber() throws Exception {
            HomeActivity home = signedInHome();
            Activity screen = openTransfer(home, TypeTransfer.Mobile);

            // the contacts to pick a receiver from open, and close again
            NavController nav = Navigation.findNavController(screen, R.id.nav_host_fragment_activity_main);
            JobScreens.waitFor(() -> false, 500);
            JobScreens.tap(screen.findViewById(R.id.btn_transfer_contact));
            assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transferContactDialog, 10000));
            JobScreens.tap(((TransferContactDialog) shown(screen)).getBinding().getFooterText());
            assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transferMobileFragment, 10000));

            // a number without a wallet: the app's notice that the receiver does not exist
            TextView number = screen.findViewById(R.id.txt_contact_number);
            number.requestFocus();
            number.setText("0909999999");
            screen.findViewById(R.id.content_transaction).requestFocus();
            assertTrue("no notice: " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> JobScreens.shows(screen, screen.getString(R.string.wallet_request_dest_not_exist)), 10000));
            // its Close hides the notice, and the form takes taps again
            JobScreens.tap(screen.findViewById(R.id.btn_ok));
            assertTrue("the notice stays", JobScreens.waitFor(() -> !screen.findViewById(R.id.dialog_notify).isShown(), 5000));
            JobScreens.tap(number);

            number.requestFocus();
            number.setText("0907654321");
            // leaving the field looks the number up
            screen.findViewById(R.id.content_transaction).requestFocus();
            TextView receiver = screen.findViewById(R.id.receiver_name);
            JobScreens.waitFor(() -> receiver.getText().length() > 0, 10000);
            assertEquals("TRAN THI BINH", receiver.getText().toString());
            // the form's fields say what they are
            assertTrue(JobScreens.texts(screen).toString(), JobScreens.shows(screen, screen.getString(R.string.wallet_receiver_label)));
            assertEquals(screen.getString(R.string.phone_number_hint), JobScreens.hint(number));
            assertEquals(screen.getString(R.string.wallet_transfer_amount_label), JobScreens.hint(screen.findViewById(R.id.number_amount)));
            assertEquals(screen.getString(R.string.wallet_transfer_content_label), JobScreens.hint(screen.findViewById(R.id.content_transaction)));

            // more than one transfer may carry: the limit check refuses it, with its notice
            TextView amount = screen.findViewById(R.id.number_amount);
            amount.setText("21000000");
            JobScreens.waitFor(() -> false, 1000);
            JobScreens.tap(screen.findViewById(R.id.btn_continue));
            assertTrue("no limit notice: " + JobScreens.texts(screen),
                    JobScreens.waitFor(() -> JobScreens.shows(screen, "Số tiền vượt hạn mức"), 10000));
            JobScreens.tap(screen.findViewById(R.id.btn_ok));

            // an amount, then continue: the limit is checked and the transfer is shown to confirm
            amount.setText("100000");
            JobScreens.waitFor(() -> false, 1000);
            JobScreens.tap(screen.findViewById(R.id.btn_continue));
            assertTrue("no confirmation: " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.transferConfirmDialog, 10000));
            assertLabelled(shown(screen).requireView(), R.string.wallet_transfer_amount_label, R.id.number_currency, R.string.wallet_receiver_label, R.id.phone_number,
                    R.string.wallet_full_name_label, R.id.name_des, R.string.wallet_name_fee_fund, R.id.fee, R.string.wallet_total_label, R.id.total_currency);
            JobScreens.tap(shown(screen).requireView().findViewById(R.id.confirm_button));

            // the rules; back from them: the amount screen stays, the confirmation does not open again
            assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transferRulesFragment, 10000));
            screen.onBackPressed();
            JobScreens.upFor(Duration.ofSeconds(1));
            assertEquals(R.id.transferMobileFragment, nav.getCurrentDestination().getId());
            // continue again: confirmed, the rules, then the password
            JobScreens.tap(screen.findViewById(R.id.btn_continue));
            assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transferConfirmDialog, 10000));
            JobScreens.tap(shown(screen).requireView().findViewById(R.id.confirm_button));
            assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transferRulesFragment, 10000));
            JobScreens.waitFor(() -> false, 500);
            JobScreens.tap(((BaseFenroRoFragment<?, ?, ?>) shown(screen)).getBinding().gotoNextText);
            assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transferConfirmPasswordFragment, 10000));
            JobScreens.waitFor(() -> false, 500);
            BaseDraroNorFragment<?, ?, ?> password = (BaseDraroNorFragment<?, ?, ?>) shown(screen);
            password.getBinding().inputText.setText("x");
            JobScreens.tap(password.getBinding().rootLayout);

            // the code sent to the sender's phone
            assertTrue("no code screen: " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.transferConfirmOtpFragment, 10000));
            enterWrongThenRightCode(screen, "0901234567");
            assertTrue("no success: " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.transferSuccessFragment, 10000));
            assertTrue(JobScreens.texts(screen).toString(),
                    JobScreens.waitFor(() -> JobScreens.shows(screen, screen.getString(R.string.transfer_title_success)), 5000));
            // its Close: the wallet page is uncovered, the transfer type sheet gone
            JobScreens.tap(screen.findViewById(R.id.btn_go_out));
            assertTrue(screen.isFinishing());
            assertTrue("the transfer type sheet still covers the wallet page", typeDialog((NavHostFragment) home.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_activity_main)) == null);
        }

    }
}
