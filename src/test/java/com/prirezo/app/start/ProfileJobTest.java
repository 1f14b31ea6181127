package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import app.injection.DaggerAppComponent;
import app.model.request.LoginParam;
import app.validation.LoginUseCase;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.myprofile.MyProfileActivity;
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment;
import app.injection.HiltBaseApplication;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import stubs.server.ReplacementServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 13: the member profile. A signed-in member opens the profile, which shows the member's
 * name and birth date as the server holds them; its preferences list the server's groups.
 */
public class ProfileJobTest {
    @Test
    public void profileShowsTheMember() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 13", OnDevice.class);
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("GET /v1.3/api/v1/member/profile")));
    }

    /** Signs the member in through the app's own loyalty sign-in, which keeps the session. */
    static void signIn(String number) throws Exception {
        DaggerAppComponent app = (DaggerAppComponent) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        LoginUseCase login = new LoginUseCase(app.localAuthDataProvider.get());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> login.execute(new LoginParam(number, "secret"), done));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void profileOpens() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            signIn("9001000001");
            FragmentActivity screen = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_my_profile);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("shown: " + shown, shown instanceof ProfileFragment);
            boolean named = JobScreens.waitFor(() -> JobScreens.shows(screen, "NGUYEN AN"), 10000);
            assertTrue("shown: " + JobScreens.texts(screen), named && JobScreens.shows(screen, "12/04/1990"));

            // "My preferences" lists the server's preference groups.
            ((ProfileFragment) shown).getBinding().avatarBinding.textLabelFourteen.performClick();
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            assertEquals(R.id.preferenceListFragment, host.getNavController().getCurrentDestination().getId());
            boolean listed = JobScreens.waitFor(() -> JobScreens.shows(screen, "Travel") && JobScreens.shows(screen, "Food"), 10000);
            assertTrue("shown: " + JobScreens.texts(screen), listed);
        }
    }
}
