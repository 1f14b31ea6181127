package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding2.CheckboxFormBinding;
import app.databinding2.FormInputBinding2;
import app.databinding2.InputFormBinding;
import app.toppoint.PaymentWebViewFragment;
import app.topup.upgrade.TermsBottomSheet;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.myprofile.MyProfileActivity;
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity;
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment;
import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment;
import jh.PinTopUpFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Upgrade (qualifying) points. A Gold member with 6,000 qualifying points, signed in at the
 * home's club tab, opens the top-up from the profile's buy-qualifying-points link and picks Diamond
 * on the qualifying tab; the server's calculation (8,000 needed, 1,000 VND each) opens the upgrade
 * screen with the package and its price with VAT; continuing, accepting the terms and confirming
 * with the PIN (a wrong one is refused in the PIN dialog) brings the gateway's payment page for
 * that package; once paid, the profile counts the qualifying points bought.
 */
public class UpgradePointJobTest {
    @Test
    public void upgradePoints() throws Exception {
        JobScreens.runOnDevice("upgrade point", OnDevice.class, 1, s -> s.markPaid("TOPUP-1"));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // lines break as a device breaks them
    public static class OnDevice {
        @Test
        public void upgrade() throws Exception {
            // The member signs in on the home's club tab, opens the profile from the dashboard's
            // menu and taps its footer's buy-qualifying-points link.
            NavHostFragment home = JobScreens.openHome();
            Activity dashboard = home.requireActivity();
            View club = JobScreens.signInAtClub(home, "900100004", "PHAM DUNG").requireView();
            JobScreens.tapDashboardMenu(club, dashboard.getString(R.string.dashboard_menu_my_profile));
            Intent opened = JobScreens.nextStarted(dashboard, MyProfileActivity.class);
            assertTrue("profile not opened", opened != null);
            FragmentActivity profile = Robolectric.buildActivity(MyProfileActivity.class, opened).setup().get();
            TextView buyLink = profile.findViewById(R.id.text_buy_point);
            assertTrue("footer: " + JobScreens.texts(profile), JobScreens.waitFor(() -> buyLink.isShown()
                    && profile.getString(R.string.my_profile_buy_qualifying_point).contentEquals(buyLink.getText()), 10000));
            JobScreens.tap(buyLink);
            Intent open = JobScreens.nextStarted(profile, TopUpPointActivity.class);
            assertTrue("top-up not opened", open != null);
            FragmentActivity screen = Robolectric.buildActivity(TopUpPointActivity.class, open).setup().get();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_top_up_point);
            FragmentManager pages = host.getChildFragmentManager();
            BuyPointFragment buy = (BuyPointFragment) pages.getPrimaryNavigationFragment();

            Spinner tiers = buy.getViewBinding().getLayoutTopUpQualifyingPoint().getTierSpinner();
            assertTrue("tiers: " + tiers.getCount() + " " + buy.getViewModel().getProfile().getValue(), JobScreens.waitFor(() -> tiers.isShown() && tiers.getCount() == 4, 8000));
            // the page opens on the qualifying part with its tab checked; the tier card's names stand on one line
            assertTrue(((android.widget.RadioButton) screen.findViewById(R.id.button_qualifying)).isChecked());
            assertEquals(1, ((TextView) screen.findViewById(R.id.text_registered)).getLineCount());
            JobScreens.pick(tiers, 2);
            assertEquals("Diamond", tiers.getSelectedItem().toString());
            JobScreens.tap(buy.getViewBinding().getLayoutTopUpQualifyingPoint().buyButton);

            assertTrue("upgrade screen: " + host.getNavController().getCurrentDestination(), JobScreens.waitFor(() ->
                    pages.getPrimaryNavigationFragment() instanceof UpgradeQualifyingFragment
                            && pages.getPrimaryNavigationFragment().isResumed(), 8000));
            InputFormBinding form = ((UpgradeQualifyingFragment) pages.getPrimaryNavigationFragment()).getViewBinding();
            assertTrue("labels: " + JobScreens.texts(screen), JobScreens.shows(screen, screen.getString(R.string.points_qualifying_to_buy))
                    && JobScreens.shows(screen, screen.getString(R.string.points_total)));
            assertEquals("2,000", form.textSubtitle.getText().toString());
            assertTrue("total: " + form.textError.getText(), form.textError.getText().toString().contains("2,200,000"));

            JobScreens.tap(form.buttonSave);
            TermsBottomSheet terms = (TermsBottomSheet) shown(pages, TermsBottomSheet.class);
            CheckboxFormBinding accept = (CheckboxFormBinding) terms.getViewBinding();
            assertTrue(ProfileJobTest.hasText(terms.requireView(), screen.getString(R.string.top_up_terms_and_conditions)));
            JobScreens.tap(accept.agreeCheckBox);
            JobScreens.tap(accept.submitButton);

            PinTopUpFragment pin = (PinTopUpFragment) shown(pages, PinTopUpFragment.class);
            FormInputBinding2 pinForm = pin.getBinding();
            pinForm.getEditTextPinCode().setText("9999");
            JobScreens.tap(pinForm.submitButton);
            assertTrue("no refusal", JobScreens.waitFor(() -> "Wrong PIN".contentEquals(pinForm.titleText.getText()), 8000));
            pinForm.getEditTextPinCode().setText("1234");
            JobScreens.tap(pinForm.submitButton);

            PaymentWebViewFragment payment = (PaymentWebViewFragment) shown(pages, PaymentWebViewFragment.class);
            WebView page = payment.getViewBinding().webView;
            assertTrue("payment page: " + Shadows.shadowOf(page).getLastLoadedUrl(),
                    Shadows.shadowOf(page).getLastLoadedUrl().contains("transaction_id=TOPUP-1"));
            // paid (marked on the server, as the gateway would): the success screen, and the profile, opened again, counts the points bought
            Shadows.shadowOf(page).getWebViewClient().onPageFinished(page,
                    System.getProperty("app.api.baseUrl") + "callback-success-payment-ite?transaction_id=TOPUP-1");
            assertTrue("result: " + JobScreens.texts(screen), JobScreens.waitFor(() ->
                    JobScreens.shows(screen, screen.getString(R.string.top_up_transaction_successful_qualify)), 8000));
            JobScreens.tapDashboardMenu(club, dashboard.getString(R.string.dashboard_menu_my_profile));
            Activity again = Robolectric.buildActivity(MyProfileActivity.class, JobScreens.nextStarted(dashboard, MyProfileActivity.class)).setup().get();
            assertTrue("profile: " + JobScreens.texts(again), JobScreens.waitFor(() -> JobScreens.shows(again, "Qualifying points: 8,000"), 10000));
        }

        /** The resumed fragment of the kind, among the pages' fragments and the dialogs they show. */
        private static Fragment shown(FragmentManager pages, Class<?> kind) throws InterruptedException {
            Fragment[] found = new Fragment[1];
            JobScreens.waitFor(() -> {
                for (Fragment page : pages.getFragments()) {
                    for (Fragment f : page.getParentFragmentManager().getFragments()) {
                        if (kind.isInstance(f) && f.isResumed()) found[0] = f;
                    }
                }
                return found[0] != null;
            }, 8000);
            assertTrue(kind.getSimpleName() + " not shown", found[0] != null);
            return found[0];
        }
    }
}
