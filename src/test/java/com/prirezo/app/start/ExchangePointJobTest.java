package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding2.ActionCheckBinding;
import app.databinding2.CheckboxActionBinding;
import app.databinding2.ExchangePointBinding;
import app.databinding2.ExchangePointBinding3;
import app.databinding2.FormInputBinding2;
import app.exchangepoint.TermsExchangePointSheet;
import app.exchangepoint2.TermsBottomSheetFragment;
import app.exchangepoint2.VelroRoOcbDialogFragment;
import app.velroro.VelroRoFragment;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.exchangepoint.ExchangePointActivity;
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment;
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbActivity;
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment;
import com.prirezo.sdk.ui.exchangepoint.result.ExchangeSuccessFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Exchange points into the partner telco's points. A member with 6,000 points and a Viettel
 * number picks the Viettel service on the use-points screen; the server lets the member exchange,
 * so the exchange screen opens with the member's number and the partner's packages (1,000, 2,000,
 * 5,000 at 2 partner points each). The number is checked on the server, the 2,000 package gives
 * 4,000 partner points, the server finds the points enough, the terms are accepted and the PIN
 * confirms (a wrong PIN is refused in the dialog): the exchange goes to the server, which debits
 * the points, and the success screen shows. The same member picks the OCB service (the bank finds
 * an account under the member's passport number): the bank's packages (1,000, 3,000, 5,000 at 3 bank
 * points each) load, the account is checked on the server, the 3,000 package (9,000 bank points) is
 * checked against the points, the terms are accepted and the PIN confirms (a wrong one is refused in
 * the dialog): the server debits the points, the app reads the transaction's status and the success
 * screen shows.
 */
public class ExchangePointJobTest {
    @Test
    public void exchangePoints() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("exchange point", OnDevice.class, 2, null);
        assertTrue("server saw " + server.requests(), server.requests().stream().anyMatch(r -> r.contains("viettel/exchange-point")));
        assertTrue("server saw " + server.requests(), server.requests().stream().anyMatch(r -> r.contains("ocb/check-transaction-status")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void exchange() throws Exception {
            Intent next = serviceOpens("Viettel points", ExchangePointActivity.class);
            assertEquals(ExchangePointActivity.class.getName(), next.getComponent().getClassName());

            FragmentActivity screen = Robolectric.buildActivity(ExchangePointActivity.class, next).setup().get();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_exchange_point);
            FragmentManager pages = host.getChildFragmentManager();
            ExchangePointFragment exchange = (ExchangePointFragment) pages.getPrimaryNavigationFragment();
            ExchangePointBinding3 form = exchange.getBinding();
            Spinner phones = form.getPhoneSpinner();
            Spinner packages = form.getEditPackage();
            assertTrue("packages: " + packages.getCount(), JobScreens.waitFor(() -> packages.getCount() == 3 && phones.getCount() == 1, 8000));

            assertTrue("labels: " + JobScreens.texts(screen), JobScreens.shows(screen, screen.getString(R.string.exchange_point_title))
                    && JobScreens.shows(screen, screen.getString(R.string.points_phone_to_receive)));
            JobScreens.tap(form.getButtonCheck());
            assertTrue("check: " + JobScreens.texts(screen), JobScreens.waitFor(() -> form.getSubmitButton().isEnabled()
                    && form.getErrorText().getText().toString().contains("0912345678"), 8000));

            JobScreens.pick(packages, 1);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue("points: " + form.getPointText().getText(), form.getPointText().getText().toString().contains("4,000"));
            JobScreens.tap(form.getSubmitButton());

            TermsExchangePointSheet terms = (TermsExchangePointSheet) shown(pages, TermsExchangePointSheet.class.getName());
            CheckboxActionBinding accept = terms.getBinding();
            assertTrue(ProfileJobTest.hasText(terms.requireView(), screen.getString(R.string.top_up_terms_and_conditions)));
            // the line beside the box ticks and unticks it too, and the button follows the box
            JobScreens.tap(accept.titleView);
            assertTrue(accept.checkBox.isChecked() && accept.actionButton.isEnabled());
            JobScreens.upFor(java.time.Duration.ofMillis(1100));
            JobScreens.tap(accept.titleView);
            assertTrue(!accept.checkBox.isChecked() && !accept.actionButton.isEnabled());
            JobScreens.tap(accept.checkBox);
            JobScreens.tap(accept.actionButton);

            VelroRoFragment pin = (VelroRoFragment) shown(pages, app.evmeren.step1.VerifyTransactionPinFragment.class.getName());
            FormInputBinding2 pinForm = pin.getBinding();
            // A wrong PIN is refused by the server and shown in the dialog, which stays open
            pinForm.getEditTextPinCode().setText("1357");
            JobScreens.tap(pinForm.submitButton);
            assertTrue("wrong PIN: " + pinForm.titleText.getText(), JobScreens.waitFor(() ->
                    "Wrong PIN".equals(pinForm.titleText.getText().toString()) && pinForm.getEditTextPinCode().isSelected(), 8000));
            assertTrue(pin.isResumed());
            pinForm.getEditTextPinCode().setText("2468");
            JobScreens.tap(pinForm.submitButton);

            assertTrue("result: " + host.getNavController().getCurrentDestination(), JobScreens.waitFor(() ->
                    host.getNavController().getCurrentDestination().getId() == R.id.exchangeSuccessFragment
                            && pages.getPrimaryNavigationFragment() instanceof ExchangeSuccessFragment
                            && pages.getPrimaryNavigationFragment().isResumed(), 8000));
            assertTrue("result: " + JobScreens.texts(screen), JobScreens.shows(screen, screen.getString(R.string.points_exchange_success)));
        }

        @Test
        public void exchangeWithOcb() throws Exception {
            Intent next = serviceOpens("OCB points", ExchangePointOcbActivity.class);
            assertEquals(ExchangePointOcbActivity.class.getName(), next.getComponent().getClassName());

            FragmentActivity screen = Robolectric.buildActivity(ExchangePointOcbActivity.class, next).setup().get();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_exchange_point_ocb);
            FragmentManager pages = host.getChildFragmentManager();
            ExchangePointOcbFragment exchange = (ExchangePointOcbFragment) pages.getPrimaryNavigationFragment();
            ExchangePointBinding form = exchange.getBinding();
            Spinner packages = form.getEditPackage();
            assertTrue("packages: " + packages.getCount(), JobScreens.waitFor(() -> packages.getCount() == 3, 8000));

            // The member's account at the bank is checked; then the confirm button takes the package
            assertTrue("labels: " + JobScreens.texts(screen), JobScreens.shows(screen, screen.getString(R.string.exchange_point_ocb_title))
                    && JobScreens.shows(screen, screen.getString(R.string.points_bank_account)));
            JobScreens.tap(form.getButtonCheck());
            assertTrue("check: " + JobScreens.texts(screen), JobScreens.waitFor(() -> form.cancelButton.isEnabled()
                    && form.errorText.getText().toString().contains("VO HUNG"), 8000));
            JobScreens.pick(packages, 1);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue("points: " + form.titleText.getText(), form.titleText.getText().toString().contains("9,000"));
            JobScreens.tap(form.cancelButton);

            TermsBottomSheetFragment terms = (TermsBottomSheetFragment) shown(pages, TermsBottomSheetFragment.class.getName());
            ActionCheckBinding accept = terms.getBinding();
            JobScreens.tap(accept.agreeCheckBox);
            JobScreens.tap(accept.getButtonConfirm());

            VelroRoOcbDialogFragment pin = (VelroRoOcbDialogFragment) shown(exchange.getChildFragmentManager(),
                    app.evmeren.step1.VerifyTransactionPinFragment.class.getName());
            FormInputBinding2 pinForm = pin.getBinding();
            pinForm.getEditTextPinCode().setText("1357");
            JobScreens.tap(pinForm.submitButton);
            assertTrue("wrong PIN: " + pinForm.titleText.getText(), JobScreens.waitFor(() ->
                    "Wrong PIN".equals(pinForm.titleText.getText().toString()) && pinForm.getEditTextPinCode().isSelected(), 8000));
            pinForm.getEditTextPinCode().setText("2468");
            JobScreens.tap(pinForm.submitButton);

            assertTrue("result: " + host.getNavController().getCurrentDestination(), JobScreens.waitFor(() ->
                    host.getNavController().getCurrentDestination().getId() == R.id.exchangeSuccessFragment
                            && pages.getPrimaryNavigationFragment() instanceof ExchangeSuccessFragment
                            && pages.getPrimaryNavigationFragment().isResumed(), 8000));
            assertTrue("result: " + JobScreens.texts(screen), JobScreens.shows(screen, screen.getString(R.string.points_exchange_success)));
        }

        /**
         * The member (6,000 points) signs in at the club tab, opens use points from the dashboard's
         * menu and picks a service; gives the intent of the screen it starts.
         */
        private static Intent serviceOpens(String service, Class<? extends Activity> screen) throws Exception {
            Activity services = UsePointsPartnerJobTest.OnDevice.openUsePoints();
            assertTrue("services: " + JobScreens.texts(services), JobScreens.waitFor(() -> JobScreens.shows(services, service), 8000));
            JobScreens.tap(ProfileJobTest.rowWithText(services.getWindow().getDecorView(), service));
            Intent next = JobScreens.nextStarted(services, screen);
            assertTrue("exchange not opened", next != null);
            return next;
        }

        private static Fragment shown(FragmentManager pages, String tag) throws InterruptedException {
            Fragment[] found = new Fragment[1];
            JobScreens.waitFor(() -> {
                Fragment f = pages.findFragmentByTag(tag);
                if (f != null && f.isResumed()) found[0] = f;
                return found[0] != null;
            }, 8000);
            assertTrue(tag + " not shown", found[0] != null);
            return found[0];
        }
    }
}
