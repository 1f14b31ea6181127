package com.prirezo.app.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import org.junit.Assert;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import stubs.device.AndroidKeyStoreStandIn;
import stubs.server.ReplacementServer;

/** Helpers of the job tests: the run on the device, the launcher, waiting with the main looper running, and the texts on screen. */
final class JobScreens {
    private JobScreens() {
    }

    /** What a job test prepares on the server (or in system properties, which the device side reads) before its run. */
    interface ServerSetup {
        void prepare(ReplacementServer server) throws Exception;
    }

    /**
     * Runs a job's on-device tests under Robolectric, with the device's key store and the replacement server
     * up and the app pointed at it; the system properties are put back afterwards. Fails unless all the given
     * number of tests pass; gives back the (stopped) server, whose request log the job test may check.
     */
    static ReplacementServer runOnDevice(String job, Class<?> onDevice, int tests, ServerSetup setup) throws Exception {
        AndroidKeyStoreStandIn.install();
        ReplacementServer server = new ReplacementServer().start();
        Properties before = (Properties) System.getProperties().clone();
        Result result;
        try {
            System.setProperty("app.api.baseUrl", server.baseUrl());
            if (setup != null) setup.prepare(server);
            result = JUnitCore.runClasses(onDevice);
        } finally {
            System.setProperties(before);
            server.stop();
        }
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        if (!result.wasSuccessful()) System.out.println("server saw " + server.requests());
        Assert.assertTrue(job + " failed: " + (result.wasSuccessful() ? "" : result.getFailures().get(0).getTrace()),
                result.getRunCount() == tests && result.wasSuccessful());
        return server;
    }

    static ReplacementServer runOnDevice(String job, Class<?> onDevice) throws Exception {
        return runOnDevice(job, onDevice, 1, null);
    }

    /**
     * The launcher's screen opens, its first-start intro is skipped, and the home it starts opens
     * (HomeActivity, its main page with the pager); gives back the main graph's host.
     */
    static androidx.navigation.fragment.NavHostFragment openHome() {
        signPackage();
        startLibraryProviders();
        Activity splash;
        try {
            splash = org.robolectric.Robolectric.buildActivity(launcherClass(), launcherIntent()).setup().get();
            upFor(Duration.ofSeconds(2));
            // a first start shows the intro: its skip (or, on its last page, get started) goes on
            View getStarted = splash.findViewById(com.prirezo.app.R.id.btn_get_started);
            View skip = splash.findViewById(com.prirezo.app.R.id.txt_skip);
            if (getStarted != null && getStarted.isShown()) tap(getStarted);
            else if (skip != null && skip.isShown()) tap(skip);
            Assert.assertTrue("the launcher did not open the home", waitFor(() ->
                    org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null, 20000));
        } catch (ClassNotFoundException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        androidx.fragment.app.FragmentActivity home = org.robolectric.Robolectric.buildActivity(
                com.prirezo.app.ui.activity.home.HomeActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        upFor(Duration.ofSeconds(2));
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                home.getSupportFragmentManager().findFragmentById(com.prirezo.app.R.id.nav_host_fragment_activity_main);
        closePopupBanner(home);
        return host;
    }

    /**
     * The popup banner opens over the home once the home's data is in (a new device has one); a user
     * closes it before going on, else it opens later over a screen that the home shows again.
     */
    static void closePopupBanner(androidx.fragment.app.FragmentActivity home) {
        androidx.fragment.app.FragmentManager screens = home.getSupportFragmentManager()
                .findFragmentById(com.prirezo.app.R.id.nav_host_fragment_activity_main).getChildFragmentManager();
        com.prirezo.app.ui.popup_banner.PelsaTia[] popup = new com.prirezo.app.ui.popup_banner.PelsaTia[1];
        try {
            waitFor(() -> (popup[0] = FlightSearchJobTest.find(screens, com.prirezo.app.ui.popup_banner.PelsaTia.class)) != null
                    && popup[0].getView() != null || screens.getFragments().stream().anyMatch(f -> f instanceof com.prirezo.app.ui.main.MainFragment
                    && !((com.prirezo.app.ui.main.MainFragment) f).getDataApiLocal().getShouldShowPopUp()), 10000);
            // the flag clears just before the banner is opened: its dialog comes on the next pass
            if (!waitFor(() -> (popup[0] = FlightSearchJobTest.find(screens, com.prirezo.app.ui.popup_banner.PelsaTia.class)) != null
                    && popup[0].getView() != null, 1000)) return;
            tap(popup[0].getBinding().icon);
            waitFor(() -> FlightSearchJobTest.find(screens, com.prirezo.app.ui.popup_banner.PelsaTia.class) == null, 5000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main pager's page of the type (a child of the main page), once its view is there. */
    static <T extends androidx.fragment.app.Fragment> T page(androidx.navigation.fragment.NavHostFragment host, Class<T> type) {
        androidx.fragment.app.Fragment main = host.getChildFragmentManager().getPrimaryNavigationFragment();
        if (main == null) return null;
        for (androidx.fragment.app.Fragment f : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /**
     * The bottom bar's club tab is tapped: while nobody is signed in its page is the loyalty member's
     * sign-in, which is given back once shown.
     */
    static com.prirezo.sdk.ui.auth.login.LoginFragment openClubSignIn(androidx.navigation.fragment.NavHostFragment host) throws InterruptedException {
        tap(host.requireActivity().findViewById(com.prirezo.app.R.id.navigation_bamboo_club));
        com.prirezo.app.ui.main.MainFragment main = (com.prirezo.app.ui.main.MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        Assert.assertTrue("the club page shows no sign-in: " + texts(host.requireActivity()), waitFor(() ->
                main.getBinding().pager.getCurrentItem() == app.auth.MainTab.Club.getIndex()
                        && page(host, com.prirezo.sdk.ui.auth.login.LoginFragment.class) != null, 10000));
        waitFor(() -> false, 500);
        return page(host, com.prirezo.sdk.ui.auth.login.LoginFragment.class);
    }

    /**
     * The loyalty member signs in on the club tab's sign-in page (membership number or e-mail); the
     * club page then shows the member's dashboard, which is given back once it shows the member's name.
     */
    static com.prirezo.sdk.ui.dashboard.DashboardFragment signInAtClub(androidx.navigation.fragment.NavHostFragment host,
            String member, String name) throws InterruptedException {
        return signInAtClub(host, member, name, "Secret-12");
    }

    /** As above, with the password given (the seed's members have Secret-12). */
    static com.prirezo.sdk.ui.dashboard.DashboardFragment signInAtClub(androidx.navigation.fragment.NavHostFragment host,
            String member, String name, String password) throws InterruptedException {
        View login = openClubSignIn(host).requireView();
        ((TextView) login.findViewById(com.prirezo.app.R.id.edit_email)).setText(member);
        ((TextView) login.findViewById(com.prirezo.app.R.id.edit_password)).setText(password);
        tap(login.findViewById(com.prirezo.app.R.id.button_login));
        Activity home = host.requireActivity();
        Assert.assertTrue("no dashboard: " + texts(home), waitFor(() ->
                page(host, com.prirezo.sdk.ui.dashboard.DashboardFragment.class) != null && shows(home, name), 20000));
        return page(host, com.prirezo.sdk.ui.dashboard.DashboardFragment.class);
    }

    /**
     * The app account's business sign-in as a signed-out user reaches it: the home's setting button,
     * the setting list's personal-info row, that page's log-out button and its confirmation; with no
     * session the page says the session has expired, and its yes opens the business sign-in.
     */
    static void openBusinessSignIn(androidx.navigation.fragment.NavHostFragment host) throws InterruptedException {
        androidx.fragment.app.FragmentActivity home = host.requireActivity();
        androidx.navigation.NavController nav = host.getNavController();
        openSettings(home);
        tap(home.findViewById(com.prirezo.app.R.id.btn_profile));
        Assert.assertTrue("no personal info", waitFor(() -> home.findViewById(com.prirezo.app.R.id.btn_log_out) != null
                && home.findViewById(com.prirezo.app.R.id.btn_log_out).isShown(), 10000));
        tap(home.findViewById(com.prirezo.app.R.id.btn_log_out));
        for (int dialogs = 0; dialogs < 2; dialogs++) {
            // the log-out confirmation, then the expired session's notice: each one's yes is tapped
            android.app.Dialog[] shown = new android.app.Dialog[1];
            Assert.assertTrue("no dialog at " + nav.getCurrentDestination(), waitFor(() -> (shown[0] =
                    org.robolectric.shadows.ShadowDialog.getLatestDialog()) != null && shown[0].isShowing()
                    || nav.getCurrentDestination().getId() == com.prirezo.app.R.id.loginBusinessFragment, 10000));
            if (nav.getCurrentDestination().getId() == com.prirezo.app.R.id.loginBusinessFragment) break;
            tap(shown[0].findViewById(com.prirezo.app.R.id.button_positive));
            waitFor(() -> !shown[0].isShowing(), 5000);
        }
        Assert.assertTrue("at " + nav.getCurrentDestination(),
                waitFor(() -> nav.getCurrentDestination().getId() == com.prirezo.app.R.id.loginBusinessFragment, 10000));
        waitFor(() -> false, 500);
    }

    /**
     * The home's login page: the loyalty member's (ACTION_TO_BBC_LOGIN) is the club tab's page, the
     * app account's (ACTION_TO_CA_LOGIN) the business sign-in (see openBusinessSignIn).
     */
    static androidx.navigation.fragment.NavHostFragment openLogin(String from) throws InterruptedException {
        androidx.navigation.fragment.NavHostFragment host = openHome();
        if ("ACTION_TO_BBC_LOGIN".equals(from)) openClubSignIn(host);
        else openBusinessSignIn(host);
        return host;
    }

    /**
     * On the home, the toolbar's more button opens more information (the server's rows), and the row
     * of this name is tapped; gives back the home's navigation host.
     */
    static androidx.navigation.fragment.NavHostFragment openMoreRow(androidx.fragment.app.FragmentActivity home, String row)
            throws InterruptedException {
        closePopupBanner(home);
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                home.getSupportFragmentManager().findFragmentById(com.prirezo.app.R.id.nav_host_fragment_activity_main);
        androidx.fragment.app.Fragment main = host.getChildFragmentManager().getPrimaryNavigationFragment();
        tap(main.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof app.hilt.fragment.HomeFragment)
                .findFirst().get().requireView().findViewById(com.prirezo.app.R.id.btn_more));
        Assert.assertTrue("the list shows " + texts(home), waitFor(() -> find(home.getWindow().getDecorView(), row) != null, 20000));
        View view = find(home.getWindow().getDecorView(), row);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        tap(view);
        upFor(Duration.ofSeconds(1));
        return host;
    }

    /** The home page's setting button is tapped and the setting list shows; gives back the home's navigation host. */
    static androidx.navigation.fragment.NavHostFragment openSettings(androidx.fragment.app.FragmentActivity home)
            throws InterruptedException {
        closePopupBanner(home);
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                home.getSupportFragmentManager().findFragmentById(com.prirezo.app.R.id.nav_host_fragment_activity_main);
        androidx.fragment.app.Fragment main = host.getChildFragmentManager().getPrimaryNavigationFragment();
        tap(main.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof app.hilt.fragment.HomeFragment)
                .findFirst().get().requireView().findViewById(com.prirezo.app.R.id.btn_setting));
        Assert.assertTrue(waitFor(() -> home.findViewById(com.prirezo.app.R.id.btn_nation) != null, 10000));
        return host;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The next activity started from the given one that opens the given screen (the home also
     * starts other intents, e.g. system pages, which are passed over); null if none in time.
     */
    static Intent nextStarted(Activity from, Class<? extends Activity> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, 8000);
        return found[0];
    }

    /**
     * The date field of the screen tapped; in the date sheet that opens, the days this many days ahead
     * are tapped in turn and the sheet is confirmed. A return search's sheet opens with today chosen:
     * day 3 tapped makes a range from today, tapped again starts anew and day 5 ends it (3, 3, 5).
     */
    static void pickDates(androidx.fragment.app.Fragment screen, View field, int... daysAhead) throws InterruptedException {
        tap(field);
        app.booking.date.DateSelectionSheet[] sheet = new app.booking.date.DateSelectionSheet[1];
        Assert.assertTrue("no date sheet", waitFor(() -> (sheet[0] = FlightSearchJobTest.find(screen.getChildFragmentManager(),
                app.booking.date.DateSelectionSheet.class)) != null, 10000));
        com.prirezo.sdk.uikit.rangedatepicker.CalendarPickerView calendar = sheet[0].getBinding().getLayoutCalendarPicker();
        for (int days : daysAhead) {
            java.util.Calendar day = java.util.Calendar.getInstance(calendar.getTimeZone(), calendar.getLocale());
            day.add(java.util.Calendar.DAY_OF_MONTH, days);
            // the month's grid (its title, then the weekdays and the days) and in it the day's cell
            ViewGroup month = (ViewGroup) ((ViewGroup) ((ViewGroup) calendar.getChildAt(0))
                    .getChildAt(calendar.getMonthCellByDate(day.getTime()).monthIndex)).getChildAt(1);
            View cell = find(month, String.valueOf(day.get(java.util.Calendar.DAY_OF_MONTH)));
            Assert.assertTrue("day " + days + " can't be picked", cell != null && cell.isEnabled());
            tap(cell);
        }
        tap(sheet[0].getBinding().confirmButton);
        upFor(Duration.ofSeconds(1));
    }

    /** A JSON POST to the server, as a back office would make it; gives back the answer. */
    static com.google.gson.JsonObject post(String url, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(
                    new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The launcher intent and activity class that the manifest names. */
    static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    static Class<? extends Activity> launcherClass() throws ClassNotFoundException {
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcherIntent(), 0).get(0).activityInfo.name;
        return Class.forName(name).asSubclass(Activity.class);
    }

    /** A device's installed package carries its signing certificate (the splash logs its digest); Robolectric's has none. */
    static void signPackage() {
        PackageInfo info = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
    }

    /** A device's process starts the providers that the libraries' manifests declare: FirebaseInitProvider. */
    static void startLibraryProviders() {
        org.robolectric.Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".firebaseinitprovider");
    }

    /** Runs the main looper for the given time: its uptime clock moves on, as a device's has. */
    static void upFor(Duration time) {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(time);
    }

    /** Runs the main looper (its clock moves on too) until the condition holds or the time is up. */
    /** Waits grow on a machine with few cores (CI has two), where the app's background work runs slower. */
    static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis * Math.max(1, 8 / Runtime.getRuntime().availableProcessors());
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /**
     * Taps a row of the member dashboard's menu, once its six rows are drawn below the page's fold
     * (the page scrolls), as a user taps it.
     */
    static void tapDashboardMenu(View dashboard, String row) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView menus = FamilyJobTest.listOf(dashboard,
                app.dashboard.adapters.DashboardMenuAdapter.class);
        Assert.assertTrue("no menu", waitFor(() -> menus.getAdapter().getItemCount() == 6, 10000));
        Assert.assertTrue("menu rows drawn", waitFor(() -> drawsAllRows(menus), 5000));
        tap(ProfileJobTest.rowWithText(menus, row));
    }

    /** As tapDashboardMenu, for the dashboard's second menu (use points, my activity, top up, transfer). */
    static void tapBonusMenu(View dashboard, String row) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView menus = FamilyJobTest.listOf(dashboard,
                app.dashboard.adapters.ManageBonusAdapter.class);
        Assert.assertTrue("no menu", waitFor(() -> menus.getAdapter().getItemCount() == 4, 10000));
        Assert.assertTrue("menu rows drawn", waitFor(() -> drawsAllRows(menus), 5000));
        tap(ProfileJobTest.rowWithText(menus, row));
    }

    /**
     * The list draws all its rows at once, as a user sees them without dragging: after layout each of
     * the adapter's items (two or more) is a child of the list, laid out with height.
     */
    static boolean drawsAllRows(androidx.recyclerview.widget.RecyclerView list) {
        int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        if (rows < 2 || list.isLayoutRequested() || list.getChildCount() != rows) return false;
        for (int i = 0; i < rows; i++) {
            if (list.getChildAt(i).getHeight() <= 0) return false;
        }
        return true;
    }

    /**
     * A user's tap: the view is brought on screen as a user brings it (its scrolling parents scroll to
     * it), and it is clicked only if it is shown, has width and height, has a visible part within its
     * window, and shows a word or a picture (its own text or, while empty, its hint; a child's; or an image); else the test fails.
     */
    static void tap(View view) {
        Assert.assertNotNull("nothing to tap", view);
        String name = describe(view);
        Assert.assertTrue(name + " is not shown", view.isShown());
        // as a user waits for a screen that is still moving (a page laid out anew, a sheet closing)
        for (int tries = 0; tries < 10 && !withinWindow(view); tries++) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            upFor(Duration.ofMillis(300));
        }
        Assert.assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(),
                view.getWidth() > 0 && view.getHeight() > 0);
        Assert.assertTrue(name + " has no part within its window", withinWindow(view));
        Assert.assertTrue(name + " shows no word or picture", showsWordOrPicture(view));
        view.performClick();
    }

    /** A user's search: the search field's icon tapped, the words typed in. */
    static void search(androidx.appcompat.widget.SearchView field, String words) {
        if (field.isIconified()) tap(field.findViewById(androidx.appcompat.R.id.search_button));
        ((TextView) field.findViewById(androidx.appcompat.R.id.search_src_text)).setText(words);
    }

    /**
     * A user's pick in a drop-down (a Spinner): the spinner is tapped, and in the list that its popup
     * shows the row at the position is brought on screen and tapped, with the same checks as tap.
     */
    static void pick(android.widget.Spinner spinner, int position) {
        tap(spinner);
        upFor(Duration.ofMillis(300));
        android.widget.ListView list = shownList();
        Assert.assertNotNull(describe(spinner) + " shows no list", list);
        list.setSelection(position);
        upFor(Duration.ofMillis(300));
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        Assert.assertNotNull(describe(spinner) + " has no row " + position, row);
        Assert.assertTrue("row " + position + " of " + describe(spinner) + " is not on screen", row.isShown() && withinWindow(row));
        Assert.assertTrue("row " + position + " of " + describe(spinner) + " shows no word", showsWordOrPicture(row));
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        upFor(Duration.ofMillis(300));
    }

    /** The list of the newest window that shows one (a popup's or a dialog's). */
    private static android.widget.ListView shownList() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<?> roots = new ArrayList<>((List<?>) views.get(global));
            for (int i = roots.size() - 1; i >= 0; i--) {
                android.widget.ListView list = firstOf((View) roots.get(i), android.widget.ListView.class);
                if (list != null && list.isShown()) return list;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean withinWindow(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        View window = view.getRootView();
        return view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(seen)
                && seen.intersect(0, 0, window.getWidth(), window.getHeight()) && !seen.isEmpty();
    }

    /** The hint an empty field shows: its own, or the one its TextInputLayout draws for it. */
    static String hint(TextView field) {
        if (field.getHint() != null) return field.getHint().toString();
        for (android.view.ViewParent p = field.getParent(); p != null; p = p.getParent()) {
            if (p instanceof com.google.android.material.textfield.TextInputLayout) {
                CharSequence hint = ((com.google.android.material.textfield.TextInputLayout) p).getHint();
                return hint == null ? "" : hint.toString();
            }
        }
        return "";
    }

    private static String describe(View view) {
        String id;
        try {
            id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = String.valueOf(view.getId());
        }
        return view.getClass().getSimpleName() + " " + id;
    }

    private static boolean showsWordOrPicture(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() <= 0 || view.getHeight() <= 0) return false;
        if (view instanceof TextView && (((TextView) view).getText().toString().trim().length() > 0
                || ((TextView) view).getText().length() == 0 && hint((TextView) view).trim().length() > 0)) return true;
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsWordOrPicture(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The shown text reads against the first background under it (a contrast of 3:1 at least, as for large or bold words); in a dialog, its own. */
    static void assertReads(View root, String text) {
        TextView shown = (TextView) CheckInJobTest.withText(root, text);
        Assert.assertNotNull(text + " is not shown", shown);
        int under = android.graphics.Color.WHITE;
        for (View v = shown; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            android.graphics.drawable.Drawable bg = v.getBackground() instanceof android.graphics.drawable.InsetDrawable // a dialog's window: its card inset
                    ? ((android.graphics.drawable.InsetDrawable) v.getBackground()).getDrawable() : v.getBackground();
            Integer color = bg instanceof android.graphics.drawable.ColorDrawable ? (Integer) ((android.graphics.drawable.ColorDrawable) bg).getColor()
                    : bg instanceof com.google.android.material.shape.MaterialShapeDrawable && ((com.google.android.material.shape.MaterialShapeDrawable) bg).getFillColor() != null
                    ? (Integer) ((com.google.android.material.shape.MaterialShapeDrawable) bg).getFillColor().getDefaultColor()
                    : bg instanceof android.graphics.drawable.GradientDrawable && ((android.graphics.drawable.GradientDrawable) bg).getColor() != null
                    ? (Integer) ((android.graphics.drawable.GradientDrawable) bg).getColor().getDefaultColor() : null;
            if (color != null && android.graphics.Color.alpha(color) == 255) {
                under = color;
                break;
            }
            // a window over the dimmed page (a dialog's) shows the page's words through words drawn without a background
            Assert.assertFalse(text + " is drawn over the dimmed page", !(v.getParent() instanceof View) && v.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && (((android.view.WindowManager.LayoutParams) v.getLayoutParams()).flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
        }
        double a = android.graphics.Color.luminance(shown.getCurrentTextColor()), b = android.graphics.Color.luminance(under);
        Assert.assertTrue(text + " does not read against its background", (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05) >= 3);
    }

    /** The texts of the visible text views under the activity's window. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** The text of the shown field whose label (its text input layout's hint) is the given one; null if none. */
    static String fieldUnder(View view, String label) {
        if (view.isShown() && view instanceof com.google.android.material.textfield.TextInputLayout
                && label.equals(String.valueOf(((com.google.android.material.textfield.TextInputLayout) view).getHint()))) {
            return ((com.google.android.material.textfield.TextInputLayout) view).getEditText().getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = fieldUnder(((ViewGroup) view).getChildAt(i), label);
            if (text != null) return text;
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        for (String t : texts(activity)) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
