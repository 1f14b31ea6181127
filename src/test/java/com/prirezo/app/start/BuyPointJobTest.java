package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding2.FormInputBinding2;
import app.databinding2.FormSectionBinding;
import app.toppoint.PaymentWebViewFragment;
import app.topup.buypoint.BuyPointTermsBottomSheet;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.myactivities.MyDetailActivitiesActivity;
import com.prirezo.sdk.ui.myprofile.MyProfileActivity;
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity;
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment;
import com.prirezo.sdk.ui.topuppoint.result.BuyPointSuccessFragment;
import jh.PinTopUpFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Buy points. A club member, signed in at the home's club tab, opens the top-up from the
 * dashboard's menu and picks the first package on the point tab (its price with VAT
 * shown), accepts the terms, confirms with the PIN (a wrong one is refused in the PIN dialog) and
 * pays on the gateway's page; the paid transaction (marked paid on the server, as the gateway
 * would) brings the success screen with the points bought, which the profile's balance and my activities then count.
 * The PIN dialog open as the top-up is rotated closes.
 */
public class BuyPointJobTest {
    @Test
    public void buyPoints() throws Exception {
        JobScreens.runOnDevice("buy point", OnDevice.class, 2, s -> s.markPaid("TOPUP-1"));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void buy() throws Exception {
            // The member signs in on the home's club tab and taps the dashboard menu's top-up row,
            // which opens the top-up screen on its qualifying tab; the member picks the point tab.
            NavHostFragment home = JobScreens.openHome();
            Activity dashboard = home.requireActivity();
            View club = JobScreens.signInAtClub(home, "900100001", "NGUYEN AN").requireView();
            JobScreens.tapBonusMenu(club, dashboard.getString(R.string.dashboard_menu_top_up));
            Intent open = JobScreens.nextStarted(dashboard, TopUpPointActivity.class);
            assertTrue("not opened", open != null);
            FragmentActivity screen = Robolectric.buildActivity(TopUpPointActivity.class, open).setup().get();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_top_up_point);
            FragmentManager pages = host.getChildFragmentManager();
            BuyPointFragment buy = (BuyPointFragment) pages.getPrimaryNavigationFragment();
            MaterialRadioButton pointTab = buy.getViewBinding().pointRadioButton;
            assertTrue("point tab: " + pointTab.getText(), pointTab.isShown()
                    && screen.getString(R.string.title_bonus_point).contentEquals(pointTab.getText()));
            JobScreens.tap(pointTab);
            // 1,000 points at 500 VND each, with 10% VAT
            assertTrue("price: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, "550,000 VND"), 8000));
            assertTrue("labels: " + JobScreens.texts(screen), JobScreens.shows(screen, screen.getString(R.string.points_price_per_point))
                    && JobScreens.shows(screen, screen.getString(R.string.points_total)));

            JobScreens.tap(buy.getViewBinding().getLayoutTopUpBonusPoint().getButtonContinue());
            BuyPointTermsBottomSheet terms = (BuyPointTermsBottomSheet) shown(pages, BuyPointTermsBottomSheet.class);
            FormSectionBinding accept = terms.getViewBinding();
            assertTrue(ProfileJobTest.hasText(terms.requireView(), screen.getString(R.string.top_up_terms_and_conditions)));
            JobScreens.tap(accept.checkBox);
            JobScreens.tap(accept.confirmButton);

            PinTopUpFragment pin = (PinTopUpFragment) shown(pages, PinTopUpFragment.class);
            FormInputBinding2 pinForm = pin.getBinding();
            assertTrue(ProfileJobTest.hasText(pin.requireView(), screen.getString(R.string.points_pin_title)));
            pinForm.getEditTextPinCode().setText("9999");
            JobScreens.tap(pinForm.submitButton);
            assertTrue("no refusal", JobScreens.waitFor(() -> "Wrong PIN".contentEquals(pinForm.titleText.getText()), 8000));
            pinForm.getEditTextPinCode().setText("1234");
            JobScreens.tap(pinForm.submitButton);

            PaymentWebViewFragment payment = (PaymentWebViewFragment) shown(pages, PaymentWebViewFragment.class);
            WebView page = payment.getViewBinding().webView;
            assertTrue("payment page: " + Shadows.shadowOf(page).getLastLoadedUrl(),
                    Shadows.shadowOf(page).getLastLoadedUrl().contains("transaction_id=TOPUP-1"));
            // The gateway sends the browser back to the app's success address
            Shadows.shadowOf(page).getWebViewClient().onPageFinished(page,
                    System.getProperty("app.api.baseUrl") + "callback-success-payment-ite?transaction_id=TOPUP-1");

            boolean done = JobScreens.waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.buyPointSuccessFragment
                    && pages.getPrimaryNavigationFragment() instanceof BuyPointSuccessFragment
                    && pages.getPrimaryNavigationFragment().isResumed(), 8000);
            assertTrue("result: " + host.getNavController().getCurrentDestination(), done);
            BuyPointSuccessFragment success = (BuyPointSuccessFragment) pages.getPrimaryNavigationFragment();
            assertTrue("points: " + JobScreens.texts(screen), "1,000".equals(success.getBinding().pointsText.getText().toString())
                    && JobScreens.shows(screen, screen.getString(R.string.points_buy_success)));
            // the points bought stand in the point line (text_point), not in the description's place
            assertTrue("point line: " + JobScreens.texts(screen), "1,000".contentEquals(
                    ((android.widget.TextView) success.requireView().findViewById(R.id.text_point)).getText()));

            // credited once paid: the profile, opened from the dashboard, shows the raised balance, and my activities the purchase
            JobScreens.tapDashboardMenu(club, dashboard.getString(R.string.dashboard_menu_my_profile));
            Activity profile = Robolectric.buildActivity(MyProfileActivity.class, JobScreens.nextStarted(dashboard, MyProfileActivity.class)).setup().get();
            assertTrue("profile: " + JobScreens.texts(profile), JobScreens.waitFor(() -> JobScreens.shows(profile, "Points balance: 13,000"), 10000));
            JobScreens.tapBonusMenu(club, dashboard.getString(R.string.dashboard_menu_my_activity));
            Activity activities = Robolectric.buildActivity(MyDetailActivitiesActivity.class,
                    JobScreens.nextStarted(dashboard, MyDetailActivitiesActivity.class)).setup().get();
            assertTrue("activities: " + JobScreens.texts(activities), JobScreens.waitFor(() -> JobScreens.shows(activities, "1,000pts"), 10000));
        }

        /**
         * The PIN dialog open as the top-up is rotated: the top-up is rebuilt on its form, and the
         * dialog rebuilt without the request it pays for and the screen it reports to closes.
         */
        @Test
        public void pinDialogRebuiltByARotationCloses() throws Exception {
            NavHostFragment home = JobScreens.openHome();
            Activity dashboard = home.requireActivity();
            JobScreens.tapBonusMenu(JobScreens.signInAtClub(home, "900100001", "NGUYEN AN").requireView(), dashboard.getString(R.string.dashboard_menu_top_up));
            FragmentActivity screen = Robolectric.buildActivity(TopUpPointActivity.class, JobScreens.nextStarted(dashboard, TopUpPointActivity.class)).setup().get();
            FragmentManager pages = ((NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_top_up_point)).getChildFragmentManager();
            BuyPointFragment buy = (BuyPointFragment) pages.getPrimaryNavigationFragment();
            JobScreens.tap(buy.getViewBinding().pointRadioButton);
            assertTrue("price: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, "550,000 VND"), 8000));
            JobScreens.tap(buy.getViewBinding().getLayoutTopUpBonusPoint().getButtonContinue());
            FormSectionBinding accept = ((BuyPointTermsBottomSheet) shown(pages, BuyPointTermsBottomSheet.class)).getViewBinding();
            JobScreens.tap(accept.checkBox);
            JobScreens.tap(accept.confirmButton);
            shown(pages, PinTopUpFragment.class);
            FragmentActivity rebuilt = FlightSearchJobTest.rotate(screen);
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertTrue("no top-up rebuilt", FlightSearchJobTest.find(rebuilt.getSupportFragmentManager(), BuyPointFragment.class) != null);
            assertTrue("PIN dialog still open", FlightSearchJobTest.find(rebuilt.getSupportFragmentManager(), PinTopUpFragment.class) == null);
        }

        private static Fragment shown(FragmentManager pages, Class<?> kind) throws InterruptedException {
            Fragment[] found = new Fragment[1];
            JobScreens.waitFor(() -> {
                for (Fragment page : pages.getFragments()) {
                    Fragment f = page.getParentFragmentManager().findFragmentByTag(kind.getName());
                    if (f == null) f = pages.findFragmentByTag(kind.getName());
                    if (f != null && f.isResumed()) found[0] = f;
                }
                return found[0] != null;
            }, 8000);
            assertTrue(kind.getSimpleName() + " not shown", found[0] != null);
            return found[0];
        }
    }
}
