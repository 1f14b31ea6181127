package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import app.injection.DaggerAppComponent;
import app.injection.HiltBaseApplication;
import com.prirezo.app.R;
import com.prirezo.app.ui.wallet.deposit.DepositActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Job 15, deposit: a signed-in wallet owner opens the deposit (as the wallet's main screen starts
 * it, with no history action); the amount screen opens and shows the smallest amount the
 * deposit's limits (transaction code CASHIN) allow.
 */
public class WalletDepositJobTest {
    @Test
    public void depositShowsItsMinimum() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 15 (deposit)", OnDevice.class, 1, s ->
                System.setProperty("test.wallet.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                        "{\"phone\":\"0901234567\",\"password\":\"x\"}").toString()));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("/wallet-service/api/v1/limit/list")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void deposit() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            DaggerAppComponent app = (DaggerAppComponent) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
            app.preferencesProvider.get().saveLoginData(new JSONObject(System.getProperty("test.wallet.signIn")));

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositActivity.class).putExtras(new Bundle());
            Activity screen = Robolectric.buildActivity(DepositActivity.class, intent).setup().get();
            assertTrue("the amount screen did not open: " + JobScreens.texts(screen),
                    JobScreens.waitFor(() -> screen.findViewById(R.id.number_currency) != null, 10000));
            String minimum = screen.getString(R.string.wallet_min_level_custom, "10.000VNĐ");
            assertTrue("no minimum amount: " + JobScreens.texts(screen),
                    JobScreens.waitFor(() -> JobScreens.shows(screen, minimum), 10000));
        }
    }
}
