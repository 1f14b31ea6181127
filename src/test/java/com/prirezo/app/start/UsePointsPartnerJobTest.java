package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import app.injection.LoadCommonDataBbcContinuationKt;
import com.prirezo.app.BamBooApplication;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointActivity;
import com.prirezo.sdk.ui.usebonuspoint.WebViewCommonActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Job 11: use points with a partner. A signed-in member picks the Grab service on the use-points
 * screen: the partner's web page opens at the address of the loyalty settings, with the app's
 * language and the member's session token.
 */
public class UsePointsPartnerJobTest {
    @Test
    public void partnerPageOpens() throws Exception {
        JobScreens.runOnDevice("job 11", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void grabPage() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            ProfileJobTest.signIn("900100005");
            BamBooApplication app = (BamBooApplication) RuntimeEnvironment.getApplication();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> LoadCommonDataBbcContinuationKt.loadCommonDataBbc(app, done));

            Activity services = Robolectric.buildActivity(UseBonusPointActivity.class).setup().get();
            assertTrue("services: " + JobScreens.texts(services), JobScreens.waitFor(() -> JobScreens.shows(services, "Grab rides"), 8000));
            ProfileJobTest.rowWithText(services.getWindow().getDecorView(), "Grab rides").performClick();
            Intent next = Shadows.shadowOf(services).getNextStartedActivity();
            assertEquals(WebViewCommonActivity.class.getName(), next.getComponent().getClassName());

            Activity page = Robolectric.buildActivity(WebViewCommonActivity.class, next).setup().get();
            assertTrue("page: " + JobScreens.texts(page), JobScreens.shows(page, "Grab rides"));
            String url = Shadows.shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
            String token = ((WebViewCommonActivity) page).sessionPref.getSession2().getAuthToken();
            assertTrue("token " + token, token != null && !token.isEmpty());
            assertEquals(System.getProperty("app.api.baseUrl") + "partner/grab?language=vi&verifyToken=" + token, url);
        }
    }
}
