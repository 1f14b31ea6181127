package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.popup_banner.PelsaTia;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * The launcher activity of the manifest, run with the manifest's Application, goes from the
 * splash (intro on a first start) to HomeActivity, and the home shows the banners, vouchers and fare
 * deals that the replacement server holds: the fare deal's text and fare, the highlights' titles
 * and details, the banners' and voucher's pictures;
 * the server's popup banner opens over the home and closes; the fare deal section's city spinner
 * shows the deals from the chosen city; the banner on show opens its page, loaded from the server's
 * banner by its id; a highlight that holds its own text opens it in a sheet, which a rotation rebuilds with that text.
 */
public class HomeStartJobTest {
    @Test
    public void splashOpensHomeWithServerData() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("home start", OnDevice.class);
        // the banner slider and the voucher list load their pictures from the server's records
        assertTrue(server.requests().toString(), server.requests().contains("GET /static/banner-1.png")
                && server.requests().contains("GET /static/gift-1.png"));
        // the popup banner showed the server's picture and, closed, was marked read for this device
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.contains("/gift/profile/gift-1-vi")));
        assertTrue(server.requests().toString(), server.requests().contains("GET /static/popup-1.png")
                && server.requests().stream().anyMatch(r -> r.startsWith("PATCH ") && r.endsWith("/popup/history")));
        // the banner tapped is loaded from the server by its id
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.contains("/news-service/api/v1/banner/profile/banner-")));
    }

    @Test
    public void highlightWithItsOwnTextOpensItsSheet() throws Exception {
        JobScreens.runOnDevice("home highlight", HighlightOnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class HighlightOnDevice {
        @Test
        public void opensItsSheet() throws Exception {
            androidx.navigation.fragment.NavHostFragment host = JobScreens.openHome();
            androidx.recyclerview.widget.RecyclerView highlights = host.requireActivity().findViewById(R.id.home_rc_ancillary_highlights);
            assertTrue("no third highlight", JobScreens.waitFor(() -> highlights.getAdapter() != null && highlights.getAdapter().getItemCount() == 3, 10000));
            highlights.smoothScrollToPosition(2);
            assertTrue("the third highlight is not shown", JobScreens.waitFor(() -> highlights.findViewHolderForAdapterPosition(2) != null, 5000));
            // home.json's highlight-5: no screen and no link, its own text
            JobScreens.tap(NewsListJobTest.OnDevice.clickable(highlights.findViewHolderForAdapterPosition(2).itemView));
            app.fragment.di.MoreInfoBottomSheet[] sheet = new app.fragment.di.MoreInfoBottomSheet[1];
            java.util.ArrayList<View> text = new java.util.ArrayList<>();
            assertTrue("the highlight's sheet is not shown", JobScreens.waitFor(() -> (sheet[0] = FlightSearchJobTest.find(
                    host.getChildFragmentManager(), app.fragment.di.MoreInfoBottomSheet.class)) != null && sheet[0].getDialog().isShowing(), 10000));
            sheet[0].requireView().findViewsWithText(text, "giảm 10%", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, text.size());
            // rebuilt by a rotation, the sheet shows the same text
            androidx.fragment.app.FragmentActivity rebuilt = FlightSearchJobTest.rotate(host.requireActivity());
            assertTrue("the sheet is not rebuilt", JobScreens.waitFor(() -> (sheet[0] = FlightSearchJobTest.find(
                    rebuilt.getSupportFragmentManager(), app.fragment.di.MoreInfoBottomSheet.class)) != null, 10000));
            text.clear();
            sheet[0].requireView().findViewsWithText(text, "giảm 10%", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, text.size());
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void start() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            Activity splash = Robolectric.buildActivity(JobScreens.launcherClass(), JobScreens.launcherIntent()).setup().get();
            // a first start shows the intro; its skip (or, on the last page, its button) goes on to
            // the splash, which loads the data
            View getStarted = splash.findViewById(R.id.btn_get_started);
            View skip = splash.findViewById(R.id.txt_skip);
            // a device has been up for a while: its clicks pass the screens' 1 s debounce
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            // the intro shows its pages, indicator and welcome text with skip and next
            assertTrue("the intro shows " + JobScreens.texts(splash), JobScreens.shows(splash, splash.getString(R.string.intro_welcome))
                    && JobScreens.shows(splash, splash.getString(R.string.next))
                    && splash.findViewById(R.id.view_viewpager2).getHeight() > 0 && splash.findViewById(R.id.circle_indicator3).isShown());
            if (getStarted != null && getStarted.isShown()) JobScreens.tap(getStarted);
            else if (skip != null && skip.isShown()) JobScreens.tap(skip);

            assertTrue("the splash did not open the home screen",
                    JobScreens.waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null, 20000));
            Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

            Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            // home.json of the replacement server: the Vietnamese fare deal from Ho Chi Minh City
            boolean shown = JobScreens.waitFor(() -> JobScreens.shows(home, "TP Hồ Chí Minh - Hà Nội"), 20000);
            assertTrue("home shows " + JobScreens.texts(home), shown);
            assertTrue("home shows " + JobScreens.texts(home), JobScreens.waitFor(() -> JobScreens.shows(home, home.getString(R.string.login_now)), 5000));

            // the server holds a popup banner for a new device: it opens over the home, and its
            // close button closes it
            PelsaTia[] popup = new PelsaTia[1];
            assertTrue("no popup banner", JobScreens.waitFor(() -> (popup[0] = FlightSearchJobTest.find(
                    ((FragmentActivity) home).getSupportFragmentManager(),
                    PelsaTia.class)) != null, 20000));
            assertTrue(popup[0].getDialog().isShowing());
            JobScreens.tap(popup[0].getBinding().icon);
            assertTrue("the popup banner stayed open", JobScreens.waitFor(() -> FlightSearchJobTest.find(
                    ((FragmentActivity) home).getSupportFragmentManager(),
                    PelsaTia.class) == null, 5000));

            // the fare deal's card shows its fare (home.json: the deal's content), the highlights' cards
            // their title and detail (the Vietnamese highlights)
            assertTrue("home shows " + JobScreens.texts(home), JobScreens.waitFor(() -> JobScreens.shows(home, "899,000 VND")
                    && JobScreens.shows(home, "Chọn chỗ ngồi") && JobScreens.shows(home, "Chọn chỗ từ 50.000đ")
                    && JobScreens.shows(home, "Thêm hành lý"), 10000));
            // the bottom bar's tabs show their words
            assertTrue("home shows " + JobScreens.texts(home), JobScreens.shows(home, home.getString(R.string.nav_title_book_flight))
                    && JobScreens.shows(home, home.getString(R.string.nav_title_club)));

            // the fare deal section's city spinner offers the server's fare-deal cities of the point of
            // sale; choosing Ha Noi shows the deals from there
            android.widget.Spinner cities = home.findViewById(R.id.spinner_city);
            assertTrue("the cities offered: " + cities.getCount(), JobScreens.waitFor(() -> cities.getCount() == 2, 5000));
            assertEquals("Ha Noi", cities.getItemAtPosition(1));
            assertTrue("the city picker is not shown", cities.isShown() && cities.getWidth() > 0);
            JobScreens.pick(cities, 1);
            assertTrue("home shows " + JobScreens.texts(home),
                    JobScreens.waitFor(() -> JobScreens.shows(home, "Hà Nội - Đà Nẵng"), 20000));
            // that deal tapped: the booking tab's form shows its airports, each city under its code; back to the home
            JobScreens.tap(NewsListJobTest.OnDevice.clickable(((android.view.ViewGroup) home.findViewById(R.id.home_rc_fare_deal)).getChildAt(0)));
            assertTrue("the form shows " + JobScreens.texts(home), JobScreens.waitFor(() -> {
                com.prirezo.sdk.ui.booking.search.SearchFragment form = FlightSearchJobTest.searchPage(((FragmentActivity) home).getSupportFragmentManager());
                app.databinding2.BookingSearchBinding3 route = form == null ? null : form.getBinding().getLayoutNormalAirport();
                return route != null && route.priceText.isShown() && "HAN".contentEquals(route.valueText.getText()) && "Ha Noi".contentEquals(route.labelText.getText())
                        && "DAD".contentEquals(route.dateText.getText()) && "Da Nang".contentEquals(route.priceText.getText());
            }, 20000));
            home.onBackPressed();
            assertTrue("the home is not back", JobScreens.waitFor(() -> home.findViewById(R.id.bottom_bar).isShown(), 5000));

            // a voucher of the home opens its page, built from the server's voucher profile: its picture and content
            // under its title; back leaves it for the home
            androidx.recyclerview.widget.RecyclerView vouchers = home.findViewById(R.id.home_rc_voucher);
            assertTrue("no vouchers", JobScreens.waitFor(() -> vouchers.getChildCount() > 0, 10000));
            JobScreens.tap(NewsListJobTest.OnDevice.clickable(vouchers.getChildAt(0)));
            androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                    ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
            assertTrue("the voucher page shows", JobScreens.waitFor(() -> {
                androidx.fragment.app.Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
                android.webkit.WebView web = page.getView() == null ? null : page.getView().findViewById(R.id.web);
                return web != null && Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null
                        && Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Giảm 200.000đ cho mỗi vé nội địa")
                        && Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("/static/gift-1.png");
            }, 10000));
            assertTrue("the voucher page shows " + JobScreens.texts(home), JobScreens.shows(home, "Voucher 200.000đ"));
            ((FragmentActivity) home).getOnBackPressedDispatcher().onBackPressed();
            assertTrue("back stays on the voucher", JobScreens.waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.mainFragment, 5000));
            // the banner on show opens its page: the server's banner (its picture) under the banner's
            // title; back returns to the home
            androidx.viewpager2.widget.ViewPager2 slides = ((me.ibrahimsn.lib.slider.SliderVP) home.findViewById(R.id.home_slider)).getViewPager();
            View[] banner = new View[1];
            assertTrue("no banner on show", JobScreens.waitFor(() -> {
                androidx.recyclerview.widget.RecyclerView.ViewHolder onShow = ((androidx.recyclerview.widget.RecyclerView) slides.getChildAt(0))
                        .findViewHolderForAdapterPosition(slides.getCurrentItem());
                return (banner[0] = onShow == null ? null : NewsListJobTest.OnDevice.clickable(onShow.itemView)) != null && banner[0].isShown();
            }, 10000));
            JobScreens.tap(banner[0]);
            androidx.fragment.app.Fragment[] page = new androidx.fragment.app.Fragment[1];
            android.webkit.WebView[] web = new android.webkit.WebView[1];
            assertTrue("no banner page", JobScreens.waitFor(() -> (page[0] = ((androidx.navigation.fragment.NavHostFragment) ((FragmentActivity) home)
                    .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)).getChildFragmentManager()
                    .getPrimaryNavigationFragment()) instanceof com.prirezo.app.ui.main.web.WebFragment
                    && (web[0] = page[0].requireView().findViewById(R.id.web)) != null
                    && Shadows.shadowOf(web[0]).getLastLoadDataWithBaseURL() != null, 10000));
            String article = Shadows.shadowOf(web[0]).getLastLoadDataWithBaseURL().data;
            assertTrue(article, article.matches("(?s).*<img src=\"[^\"]*/static/banner-\\d\\.png\".*"));
            String title = ((com.prirezo.app.ui.main.web.WebFragment) page[0]).getViewModel().getTitle();
            assertTrue("the page shows " + JobScreens.texts(home), title != null && title.length() > 0 && JobScreens.shows(home, title));
            ((FragmentActivity) home).getOnBackPressedDispatcher().onBackPressed();
            assertTrue("the banner page stays", JobScreens.waitFor(() -> home.findViewById(R.id.navigation_book_flight) != null
                    && home.findViewById(R.id.navigation_book_flight).isShown(), 10000));

            // the bottom navigation's booking tab turns the home's pager to the booking page
            JobScreens.tap(home.findViewById(R.id.navigation_book_flight));
            androidx.viewpager2.widget.ViewPager2 pager = pager(home.findViewById(R.id.nav_host_fragment_activity_main));
            assertTrue("the pager stayed at " + pager.getCurrentItem(),
                    JobScreens.waitFor(() -> pager.getCurrentItem() == app.auth.MainTab.Booking.getIndex(), 5000));
            // the booking page hides the bottom bar; back on the home it is shown again, and its tabs still turn the pager
            home.onBackPressed();
            assertTrue("the home shows no bottom bar", JobScreens.waitFor(() -> pager.getCurrentItem() == app.auth.MainTab.Home.getIndex()
                    && home.findViewById(R.id.bottom_bar).isShown(), 5000));
            JobScreens.tap(home.findViewById(R.id.navigation_manage_booking));
            assertTrue("the pager stayed at " + pager.getCurrentItem(),
                    JobScreens.waitFor(() -> pager.getCurrentItem() == app.auth.MainTab.ManagerFlight.getIndex(), 5000));
        }

        private static androidx.viewpager2.widget.ViewPager2 pager(View view) {
            if (view instanceof androidx.viewpager2.widget.ViewPager2) return (androidx.viewpager2.widget.ViewPager2) view;
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    androidx.viewpager2.widget.ViewPager2 found = pager(((android.view.ViewGroup) view).getChildAt(i));
                    if (found != null) return found;
                }
            }
            return null;
        }
    }
}
