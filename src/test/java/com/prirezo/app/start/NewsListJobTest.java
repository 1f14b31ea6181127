package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.main.news.NewsFragment;
import java.time.Duration;
import me.ibrahimsn.lib.slider.SliderVP;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * News: the home's more-information row of the news opens the news screen, which loads the
 * news-service's active news in the device's language into its slider, and its news and blog
 * thumbnails from the static pages; tapping the news opens its article.
 */
public class NewsListJobTest {
    @Test
    public void newsScreenListsTheServersNews() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("news", OnDevice.class);
        // the row's picture is the news item's thumbnail
        assertTrue(server.requests().toString(), server.requests().contains("GET /static/news-1.png"));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void news() throws Exception {
            // from the launcher to the home
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            // home.json: the more-information row of the news
            JobScreens.openMoreRow(home, "Tin tức");

            NewsFragment news = (NewsFragment) ((NavHostFragment) home.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_activity_main)).getChildFragmentManager().getPrimaryNavigationFragment();
            // content.json: the Vietnamese copy of news-1 is the one active news in the device's language
            assertTrue("the slider holds " + news.getViewModel().getAdapter().getItems(), JobScreens.waitFor(() ->
                    news.getViewModel().getAdapter().getItems().size() == 1, 20000));
            assertEquals("Mở đường bay mới Đà Nẵng - Phú Quốc", news.getViewModel().getAdapter().getItems().get(0).getTitle());
            assertTrue("the news thumbnails are hidden", JobScreens.waitFor(() ->
                    home.findViewById(R.id.action_1).getVisibility() == View.VISIBLE
                    && home.findViewById(R.id.action_2).getVisibility() == View.VISIBLE, 5000));

            // the thumbnails say what they are
            assertTrue("the news screen shows " + JobScreens.texts(home), JobScreens.shows(home, home.getString(R.string.news_thumb_news))
                    && JobScreens.shows(home, home.getString(R.string.news_thumb_blog)));

            // tapping the news (its picture, once loaded) opens its article page, built from the news-service's item
            RecyclerView pages = (RecyclerView)
                    ((SliderVP) home.findViewById(R.id.slider)).getViewPager().getChildAt(0);
            View[] picture = new View[1];
            assertTrue("the news picture shows", JobScreens.waitFor(() -> (picture[0] = pages.getChildCount() == 0 ? null
                    : clickable(pages.getChildAt(0))) instanceof android.widget.ImageView
                    && ((android.widget.ImageView) picture[0]).getDrawable() != null, 10000));
            JobScreens.tap(picture[0]);
            JobScreens.upFor(Duration.ofSeconds(1));
            assertTrue("the article shows", JobScreens.waitFor(() -> {
                Fragment page = ((NavHostFragment) home.getSupportFragmentManager()
                        .findFragmentById(R.id.nav_host_fragment_activity_main)).getChildFragmentManager().getPrimaryNavigationFragment();
                WebView web = page.getView() == null ? null : page.getView().findViewById(R.id.web);
                return web != null && Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null
                        && Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("/static/news-1.png\"");
            }, 10000));
        }

        static View clickable(View view) {
            if (view.hasOnClickListeners()) return view;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = clickable(((ViewGroup) view).getChildAt(i));
                    if (found != null) return found;
                }
            }
            return null;
        }
    }
}
