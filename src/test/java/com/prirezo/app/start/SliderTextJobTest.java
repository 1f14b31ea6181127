package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import me.ibrahimsn.lib.slider.SliderVP;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Baggage: the home's more button and its baggage row open the slider-text screen for
 * luggage, which loads the news-service's luggage items in the device's language into its slider
 * and shows the first item's text; swiping the slider turns to the second item's text.
 */
public class SliderTextJobTest {
    @Test
    public void luggagePageShowsTheServersItems() throws Exception {
        JobScreens.runOnDevice("baggage", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void luggage() throws Exception {
            // from the launcher to the home, its more button and the more list's baggage row (home.json)
            NavHostFragment host = JobScreens.openHome();
            HomeActivity home = (HomeActivity) host.requireActivity();
            JobScreens.tap(JobScreens.page(host, app.hilt.fragment.HomeFragment.class).requireView().findViewById(R.id.btn_more));
            View decor = home.getWindow().getDecorView();
            assertTrue("the list shows " + JobScreens.texts(home), JobScreens.waitFor(() -> ProfileJobTest.rowWithText(decor, "Hành lý") != null, 20000));
            JobScreens.tap(ProfileJobTest.rowWithText(decor, "Hành lý"));

            // content.json: the two Vietnamese luggage items; the slider with a mark per item and the
            // first item's text show once they are in
            assertTrue("the baggage page opens", JobScreens.waitFor(() -> home.findViewById(R.id.slider) != null, 5000));
            SliderVP slider = home.findViewById(R.id.slider);
            WebView web = home.findViewById(R.id.web);
            assertTrue("the slider and the text stay hidden", JobScreens.waitFor(() -> slider.isShown() && web.isShown()
                    && slider.getIndicatorList().isShown() && text(web).contains("7 kg hành lý xách tay"), 20000));
            assertEquals(2, slider.getIndicatorList().getAdapter().getItemCount());

            // a swipe to the left turns to the second item's text
            ViewPager2 pager = slider.getViewPager();
            pager.beginFakeDrag();
            pager.fakeDragBy(-pager.getWidth() * 0.6f);
            pager.endFakeDrag();
            assertTrue("the page shows " + text(web), JobScreens.waitFor(() -> text(web).contains("20 kg hành lý ký gửi"), 5000));
        }

        private static String text(WebView web) {
            return Shadows.shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data;
        }
    }
}
