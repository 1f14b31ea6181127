package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import app.injection.DaggerAppComponent;
import app.injection.HiltBaseApplication;
import com.prirezo.app.R;
import com.prirezo.app.model.TypeTransfer;
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Job 15, transfer to a phone number: a signed-in wallet owner opens the transfer (as the wallet's
 * transfer type dialog starts it, with typeTransfer Mobile), the pass-through screen opens the
 * phone-number form, and a receiver's number typed there is looked up on the server: the form
 * shows the receiving wallet's owner.
 */
public class WalletTransferJobTest {
    @Test
    public void phoneNumberFindsTheReceiver() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 15", OnDevice.class, 1, s ->
                // the sign-in's answer, handed to the device side (another class loader) as a property
                System.setProperty("test.wallet.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                        "{\"phone\":\"0901234567\",\"password\":\"x\"}").toString()));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("/wallet-service/api/v1/wallet/check/info")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void transferToPhoneNumber() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            // the session as the app's sign-in keeps it
            DaggerAppComponent app = (DaggerAppComponent) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
            app.preferencesProvider.get().saveLoginData(new JSONObject(System.getProperty("test.wallet.signIn")));

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferWalletActivity.class)
                    .putExtra("typeTransfer", TypeTransfer.Mobile);
            Activity screen = Robolectric.buildActivity(TransferWalletActivity.class, intent).setup().get();
            assertTrue("the phone-number form did not open: " + JobScreens.texts(screen),
                    JobScreens.waitFor(() -> screen.findViewById(R.id.txt_contact_number) != null, 10000));

            TextView number = screen.findViewById(R.id.txt_contact_number);
            number.requestFocus();
            number.setText("0907654321");
            // leaving the field looks the number up
            screen.findViewById(R.id.content_transaction).requestFocus();
            TextView receiver = screen.findViewById(R.id.receiver_name);
            JobScreens.waitFor(() -> receiver.getText().length() > 0, 10000);
            assertEquals("TRAN THI BINH", receiver.getText().toString());
        }
    }
}
