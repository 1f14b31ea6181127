/*
 * Runs a deposit by another bank's card from start to end. The outer JUnit test starts the
 * replacement server and signs in the test phone through its sign-in endpoint. It stores that
 * reply in the test.wallet.signIn system property, runs OnDevice under Robolectric, and then
 * checks that a cash-in request POST reached the server. OnDevice opens the deposit screen from
 * the signed-in home and confirms 200000 with the password using WalletDepositJobTest's helpers.
 * It then feeds the card page's result address to the page's own web client to reach the success
 * screen.
 */
package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Map;
import com.prirezo.app.R;
import com.prirezo.app.ui.wallet.base.cash.napas.AlviFenNapasFragment;
import com.prirezo.app.ui.wallet.deposit.DepositActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Deposit by a card of another bank (FAST): after the password, no code is sent; the card
 * network's payment page opens instead, the card holder pays there, and the page's success result
 * leads to the success screen.
 */
public class WalletDepositByCardJobTest {
    @Test
    public void depositThroughTheCardPage() throws Exception {
        // The sign-in reply goes to the device tests through a system property rather than a
        // field, so it must be set in this callback before OnDevice runs.
        ReplacementServer server = JobScreens.runOnDevice("deposit by card", OnDevice.class, 1, s ->
                System.setProperty("test.wallet.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                        "{\"phone\":\"0907654321\",\"password\":\"x\"}").toString()));
        // The whole request list is the failure message, so a missing cash-in call shows every
        // call that was made instead.
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST") && r.contains("/wallet-service/api/v1/wallet/cashin/request")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void depositByCard() throws Exception {
            Activity screen = WalletDepositJobTest.openSignedIn(WalletTransferJobTest.signedInHome(),
                    R.id.btn_to_deposit, DepositActivity.class, "10.000VNĐ");
            // the wallet's two linked sources (accounts.json), both rows drawn
            RecyclerView sources = FamilyJobTest.listOf(screen.getWindow().getDecorView(), app.wallet.linkselect.WalletLinkAdapter.class);
            // The rows are polled for up to 5000 ms because the list may lay out after its adapter
            // is filled.
            assertTrue("source rows drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(sources), 5000));
            NavController nav = WalletDepositJobTest.confirmWithPassword(screen, "200000");

            // the card network's page opens in place of a code
            assertTrue("no card page: " + JobScreens.texts(screen), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.alviFenNapasFragment, 10000));
            // A condition that never holds turns waitFor into a plain 500 ms pause, so the
            // fragment's view and the web view's first load settle before the binding is read.
            JobScreens.waitFor(() -> false, 500);
            WebView page = ((AlviFenNapasFragment) WalletTransferJobTest.shown(screen)).getBinding().webView;
            // Robolectric only records the address passed to the web view's last load; no page is
            // fetched or drawn.
            String pageUrl = shadowOf(page).getLastLoadedUrl();
            assertTrue("page: " + pageUrl, pageUrl != null && pageUrl.contains("napas/pay"));

            // the card holder pays; the page then opens its result address
            String result = JobScreens.post(pageUrl, "{}").getAsJsonObject("data").get("resultUrl").getAsString();
            // The shadow web view never navigates by itself, so the result address is given to the
            // fragment's WebViewClient as a main-frame redirect; the next wait checks that this
            // leads to the success screen.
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
