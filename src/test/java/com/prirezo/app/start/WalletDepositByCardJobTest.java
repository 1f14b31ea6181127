package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import draronor.BaseDraroNorFragment;
import fenroro.BaseFenroRoFragment;
import java.util.Map;
import app.injection.DaggerAppComponent;
import app.injection.HiltBaseApplication;
import com.prirezo.app.R;
import com.prirezo.app.ui.wallet.base.cash.napas.AlviFenNapasFragment;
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
 * Job 15, deposit by a card of another bank (FAST): after the password, no code is sent; the card
 * network's payment page opens instead, the card holder pays there, and the page's success result
 * leads to the success screen.
 */
public class WalletDepositByCardJobTest {
    @Test
    public void depositThroughTheCardPage() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 15 (deposit by card)", OnDevice.class, 1, s ->
                System.setProperty("test.wallet.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                        "{\"phone\":\"0907654321\",\"password\":\"x\"}").toString()));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST") && r.contains("/wallet-service/api/v1/wallet/cashin/request")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void depositByCard() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            DaggerAppComponent app = (DaggerAppComponent) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
            app.preferencesProvider.get().saveLoginData(new JSONObject(System.getProperty("test.wallet.signIn")));

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositActivity.class).putExtras(new Bundle());
            Activity screen = Robolectric.buildActivity(DepositActivity.class, intent).setup().get();
            String minimum = screen.getString(R.string.wallet_min_level_custom, "10.000VNĐ");
            assertTrue("no minimum amount: " + JobScreens.texts(screen),
                    JobScreens.waitFor(() -> JobScreens.shows(screen, minimum), 10000));

            TextView amount = screen.findViewById(R.id.number_currency);
            amount.setText("200000");
            NavController nav = Navigation.findNavController(screen, R.id.nav_host_fragment_activity_main);
            JobScreens.waitFor(() -> false, 1000);
            screen.findViewById(R.id.btn_continue).performClick();
            assertTrue("no confirmation: " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.alviFenDialog, 10000));
            WalletTransferJobTest.shown(screen).requireView().findViewById(R.id.confirm_button).performClick();
            assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.solreNorFragment, 10000));
            JobScreens.waitFor(() -> false, 500);
            ((BaseFenroRoFragment<?, ?, ?>) WalletTransferJobTest.shown(screen)).getBinding().gotoNextText.performClick();
            assertTrue(JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.alviFenPasswordFragment, 10000));
            JobScreens.waitFor(() -> false, 500);
            BaseDraroNorFragment<?, ?, ?> password = (BaseDraroNorFragment<?, ?, ?>) WalletTransferJobTest.shown(screen);
            password.getBinding().inputText.setText("x");
            password.getBinding().rootLayout.performClick();

            // the card network's page opens in place of a code
            assertTrue("no card page: " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.alviFenNapasFragment, 10000));
            JobScreens.waitFor(() -> false, 500);
            WebView page = ((AlviFenNapasFragment) WalletTransferJobTest.shown(screen)).getBinding().webView;
            String pageUrl = shadowOf(page).getLastLoadedUrl();
            assertTrue("page: " + pageUrl, pageUrl != null && pageUrl.contains("napas/pay"));

            // the card holder pays; the page then opens its result address
            String result = JobScreens.post(pageUrl, "{}").getAsJsonObject("data").get("resultUrl").getAsString();
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, opened(result));
            assertTrue("no success: " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.cashSuccessFragment, 10000));
        }

        private static WebResourceRequest opened(String url) {
            return new WebResourceRequest() {
                @Override public Uri getUrl() { return Uri.parse(url); }
                @Override public boolean isForMainFrame() { return true; }
                @Override public boolean isRedirect() { return true; }
                @Override public boolean hasGesture() { return false; }
                @Override public String getMethod() { return "GET"; }
                @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
            };
        }
    }
}
