package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import com.prirezo.app.ui.main.slider_text.SliderTextFragment;

/**
 * Job 17, baggage: the home's more-information row of the baggage opens the slider-text screen for
 * luggage, which loads the news-service's luggage items in the device's language into its slider,
 * and the page shows the first item's text.
 */
public class SliderTextJobTest {
    @Test
    public void luggagePageShowsTheServersItems() throws Exception {
        JobScreens.runOnDevice("job 17 baggage", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void luggage() throws Exception {
            // from the launcher to the home
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            // home.json: the more-information row of the baggage
            NavHostFragment host = JobScreens.openMoreRow(home, "Hành lý");

            // content.json: luggage-1's Vietnamese copy
            assertTrue("the luggage page shows its text", JobScreens.waitFor(() -> {
                Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
                WebView web = page.getView() == null ? null : page.getView().findViewById(R.id.web);
                return web != null && Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null
                        && Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("7 kg hành lý xách tay");
            }, 20000));
            SliderTextFragment page = (SliderTextFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("the slider holds " + page.getViewModel().getAdapter().getItems(),
                    page.getViewModel().getAdapter().getItems().size() == 1);
        }
    }
}
