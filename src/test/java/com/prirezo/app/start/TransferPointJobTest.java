package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import android.webkit.WebView;
import app.databinding2.FormInputBinding2;
import app.ixtanex.PinTransferFragment;
import app.evmeren.step1.VerifyTransactionPinFragment;
import app.toppoint.PaymentWebViewFragment;
import app.transferpoint.terms.TermsTransferPointSheet;
import com.prirezo.sdk.ui.evmeren.transferbonuspointsuccess.TransferPointSuccessFragment;
import app.databinding2.EvmeRenBinding2;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.evmeren.EvmeRenActivity;
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Transfer points. The member, signed in on the home's club tab, opens the transfer from the dashboard's menu (the
 * member is verified first), looks up the recipient by membership number (the server finds the
 * member and the form shows the name), and enters the points: the form passes its check against the
 * server's transfer limits and the member's points; the terms are accepted, the PIN is entered and
 * the server opens the transfer with its fee, paid on the payment page the server's answer names;
 * once that page reports back, the payment's result is checked (the points move then) and the
 * success screen shows the points sent. The terms sheet open as the transfer is rotated closes.
 */
public class TransferPointJobTest {
    @Test
    public void recipientFound() throws Exception {
        // The fee is paid on the payment page; only the test's own call marks the payment paid.
        ReplacementServer server = JobScreens.runOnDevice("transfer point", OnDevice.class, 2, s -> s.markPaid("TRANSFER-1"));
        assertEquals(5500, server.points("900100005"));
        assertEquals(1300, server.points("900100002"));
        assertTrue("server saw " + server.requests(), server.requests().stream().anyMatch(r -> r.contains("/api/v1/member/search")));
        assertTrue("server saw " + server.requests(), server.requests().stream().anyMatch(r -> r.contains("POST /api/v1/point/transfer-point/payment-request")));
        assertTrue("server saw " + server.requests(), server.requests().stream().anyMatch(r -> r.contains("POST /api/v1/point/payment/check-payment-result")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void lookUpRecipient() throws Exception {
            Fragment step = openTerms();
            FragmentActivity screen = step.requireActivity();
            NavHostFragment host = (NavHostFragment) step.requireParentFragment();
            TermsTransferPointSheet sheet = (TermsTransferPointSheet) step.getChildFragmentManager().findFragmentByTag(TermsTransferPointSheet.class.getName());
            JobScreens.upFor(java.time.Duration.ofMillis(500));
            assertTrue(ProfileJobTest.hasText(sheet.requireView(), screen.getString(R.string.top_up_terms_and_conditions)));
            // the server's transfer terms (BBC_Transfer) under the title
            assertTrue("terms: " + JobScreens.texts(screen), JobScreens.waitFor(() -> ProfileJobTest.hasText(sheet.requireView(),
                    "Points transferred leave your account and are credited to the member you name; a transfer can't be undone."), 5000));
            JobScreens.tap(sheet.requireView().findViewById(R.id.check_box_accept));
            JobScreens.tap(sheet.requireView().findViewById(R.id.button_confirm));

            // The PIN goes with the transfer to the server.
            boolean pin = JobScreens.waitFor(() -> step.getParentFragmentManager().findFragmentByTag(VerifyTransactionPinFragment.class.getName()) != null, 8000);
            assertTrue("no PIN: " + JobScreens.texts(screen), pin);
            PinTransferFragment pinDialog = (PinTransferFragment) step.getParentFragmentManager().findFragmentByTag(VerifyTransactionPinFragment.class.getName());
            JobScreens.upFor(java.time.Duration.ofMillis(500));
            FormInputBinding2 pinForm = (FormInputBinding2) pinDialog.getBinding();
            pinForm.emailInput.setText("2468");
            JobScreens.tap(pinForm.submitButton);

            // The payment page opens; its gateway's success callback ends it, and the result is checked.
            boolean paying = JobScreens.waitFor(() -> step.getChildFragmentManager().findFragmentByTag(PaymentWebViewFragment.class.getName()) != null, 8000);
            assertTrue("no payment page: " + JobScreens.texts(screen), paying);
            PaymentWebViewFragment payment = (PaymentWebViewFragment) step.getChildFragmentManager().findFragmentByTag(PaymentWebViewFragment.class.getName());
            JobScreens.upFor(java.time.Duration.ofMillis(500));
            WebView web = payment.requireView().findViewById(R.id.web_view);
            // the page of the fee that the server's answer names
            assertTrue(Shadows.shadowOf(web).getLastLoadedUrl(), Shadows.shadowOf(web).getLastLoadedUrl()
                    .endsWith("/api/v1/point/payment/page?transaction_id=TRANSFER-1"));
            Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, "https://gateway.invalid/callback-success-payment-ite");

            boolean done = JobScreens.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TransferPointSuccessFragment, 8000);
            assertTrue("not done: " + JobScreens.texts(screen), done);
            JobScreens.upFor(java.time.Duration.ofMillis(500));
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.shows(screen, "900100002 - TRAN BINH")
                    && JobScreens.shows(screen, screen.getString(R.string.points_transfer_success)));
        }

        /**
         * From the launcher to the transfer's terms: the member signs in on the home's club tab, the
         * dashboard's menu entry verifies the member and opens the transfer, the recipient is looked
         * up and 500 points are entered; returns the transfer's form page with the terms open.
         */
        static Fragment openTerms() throws Exception {
            NavHostFragment home = JobScreens.openHome();
            Activity dashboard = home.requireActivity();
            View page = JobScreens.signInAtClub(home, "900100005", "VO HUNG").requireView();
            String menu = dashboard.getString(R.string.dashboard_menu_transfer);
            // the transfer's form check reads the member's profile that the dashboard stores
            app.pref.ProfilePref stored = new app.pref.ProfilePref(dashboard);
            assertTrue("no profile", JobScreens.waitFor(() -> stored.getProfile().getMembershipNumber() != null, 15000));
            // the page scrolls: the menu below the fold is laid out, each row with height
            JobScreens.tapBonusMenu(page, menu);
            Intent opened = JobScreens.nextStarted(dashboard, EvmeRenActivity.class);
            assertTrue("not opened", opened != null);

            FragmentActivity screen = Robolectric.buildActivity(EvmeRenActivity.class, opened).setup().get();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_transfer_bonus_point);
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            Fragment step = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(String.valueOf(step), step instanceof EvmeRenStep1Fragment);
            EvmeRenBinding2 form = ((EvmeRenStep1Fragment) step).requireBinding();
            form.pointEdit.setText("900100002");
            JobScreens.tap(form.cancelButton);
            boolean shown = JobScreens.waitFor(() -> JobScreens.shows(screen, "TRAN BINH"), 8000);
            assertTrue("shown: " + JobScreens.texts(screen), shown);

            // 500 of the member's 6,000 points, within the server's limits: the terms open.
            form.amountEdit.setText("500");
            // the page settles after typing (the field's cursor is brought into view) before the next tap
            JobScreens.upFor(java.time.Duration.ofMillis(500));
            assertTrue("form: " + JobScreens.texts(screen), JobScreens.shows(screen, screen.getString(R.string.points_recipient))
                    && JobScreens.shows(screen, screen.getString(R.string.points_to_transfer)));
            JobScreens.tap(form.confirmButton);
            boolean terms = JobScreens.waitFor(() -> step.getChildFragmentManager().findFragmentByTag(TermsTransferPointSheet.class.getName()) != null, 8000);
            assertTrue("no terms: " + JobScreens.texts(screen), terms);
            return step;
        }

        /**
         * The terms sheet open as the transfer is rotated: the transfer is rebuilt on its form, and the
         * sheet rebuilt without the form it goes on with closes.
         */
        @Test
        public void termsSheetRebuiltByARotationCloses() throws Exception {
            FragmentActivity rebuilt = FlightSearchJobTest.rotate(openTerms().requireActivity());
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertTrue("no form rebuilt", FlightSearchJobTest.find(rebuilt.getSupportFragmentManager(), EvmeRenStep1Fragment.class) != null);
            assertTrue("terms still open", FlightSearchJobTest.find(rebuilt.getSupportFragmentManager(), TermsTransferPointSheet.class) == null);
        }
    }
}
