package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointActivity;
import com.prirezo.sdk.ui.usebonuspoint.WebViewCommonActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Use points with a partner. A member signed in at the club tab opens use points from the
 * dashboard's menu and picks the Grab service: the partner's web page opens at the address of the
 * loyalty settings, with the app's language and the member's session token.
 */
public class UsePointsPartnerJobTest {
    @Test
    public void partnerPageOpens() throws Exception {
        JobScreens.runOnDevice("use points partner", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        /** The member (6,000 points) signs in on the home's club tab and taps the dashboard menu's use-points row. */
        static Activity openUsePoints() throws Exception {
            NavHostFragment home = JobScreens.openHome();
            Activity dashboard = home.requireActivity();
            View club = JobScreens.signInAtClub(home, "900100005", "VO HUNG").requireView();
            JobScreens.tapBonusMenu(club, dashboard.getString(R.string.dashboard_menu_use_bonus));
            Intent opened = JobScreens.nextStarted(dashboard, UseBonusPointActivity.class);
            return Robolectric.buildActivity(UseBonusPointActivity.class, opened).setup().get();
        }

        @Test
        public void grabPage() throws Exception {
            Activity services = openUsePoints();
            assertTrue("services: " + JobScreens.texts(services), JobScreens.waitFor(() -> JobScreens.shows(services, "Grab rides"), 8000));
            JobScreens.tap(ProfileJobTest.rowWithText(services.getWindow().getDecorView(), "Grab rides"));
            Intent next = Shadows.shadowOf(services).getNextStartedActivity();
            assertEquals(WebViewCommonActivity.class.getName(), next.getComponent().getClassName());

            Activity page = Robolectric.buildActivity(WebViewCommonActivity.class, next).setup().get();
            assertTrue("page: " + JobScreens.texts(page), JobScreens.shows(page, "Grab rides"));
            WebView web = page.findViewById(R.id.web_view);
            assertTrue("the page is not shown", web.isShown());
            String url = Shadows.shadowOf(web).getLastLoadedUrl();
            String token = ((WebViewCommonActivity) page).sessionPref.getSession2().getAuthToken();
            assertTrue("token " + token, token != null && !token.isEmpty());
            assertEquals(System.getProperty("app.api.baseUrl") + "partner/grab?language=vi&verifyToken=" + token, url);
        }
    }
}
