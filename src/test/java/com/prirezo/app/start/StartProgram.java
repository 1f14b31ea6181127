package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.w3c.dom.Element;
import stubs.device.AndroidKeyStoreStandIn;
import stubs.server.ReplacementServer;

/**
 * The start command (README): does the host's part of starting the program, as a device would.
 * The replacement back end (stubs/server) is started on loopback and the app pointed at it, then
 * Robolectric creates the manifest's Application, and the launcher activity is started and shown;
 * the window's root view is drawn into target/start/screen.png and the texts on it are printed.
 * Until the start chain compiles it stops at the first class that is not in the build, saying which.
 */
public class StartProgram {
    static final File SCREEN = new File("target/start/screen.png");

    @Test
    public void start() throws Exception {
        Element app = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("application").item(0);
        String name = app.getAttribute("android:name");
        String applicationClass = name.startsWith(".") ? "com.prirezo.app" + name : name;
        try {
            Class.forName(applicationClass, false, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            System.out.println("start stops: the Application class " + applicationClass + " is not in the build yet");
            return;
        }
        // the app's requests go to the replacement back end on loopback (stubs/server)
        // the device's key store, which the app's encrypted preferences need (stubs/device)
        AndroidKeyStoreStandIn.install();
        ReplacementServer server = new ReplacementServer().start();
        System.setProperty("app.api.baseUrl", server.baseUrl());
        Result result;
        try {
            result = JUnitCore.runClasses(OnDevice.class);
        } finally {
            server.stop();
        }
        for (Failure failure : result.getFailures()) {
            System.out.println("start stops: " + failure.getTrace());
        }
        assertTrue("the program did not start", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    // a device set to Vietnamese, the app's first language
    @org.robolectric.annotation.Config(qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void launch() throws Exception {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            String launcher = found.get(0).activityInfo.name;
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(launcher).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("start stops: the launcher activity " + launcher + " is not in the build yet");
                return;
            }
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            Activity activity = Robolectric.buildActivity(cls, main).setup().get();
            // a first start shows the intro: the user skips it (after the screens' 1 s debounce)
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            View skip = activity.findViewById(com.prirezo.app.R.id.txt_skip);
            if (skip != null && skip.isShown()) JobScreens.tap(skip);
            Activity shown = activity;
            Activity from = activity;
            JobScreens.waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null, 20000);
            Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            while (next != null && next.getComponent() != null) {
                Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(nextClass, next).setup().get();
                // the screen loads its data from the server
                JobScreens.waitFor(() -> false, 10000);
                next = org.robolectric.Shadows.shadowOf(shown).getNextStartedActivity();
            }
            System.out.println("screen: " + shown.getClass().getName());
            View root = shown.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            SCREEN.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(SCREEN)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + SCREEN.getPath());
            printTexts(root);
        }

        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) System.out.println("text: " + text);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
            }
        }
    }
}
