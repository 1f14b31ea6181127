/*
 * Logs each distinct message at warn level under the LOTTIE tag just once, remembering the texts
 * in the static WarnedMessages.messages.
 */
package app.graphics2;

import android.util.Log;

public final class WarnOnceLogger {
    public static final WarnedMessages holder = new WarnedMessages();

    public static void init() {
    }

    public static void warnOnceWithThrowable(String message, Throwable throwable) {
        // Only the text is checked, so a repeat with a different throwable is not logged.
        if (!WarnedMessages.messages.contains(message)) {
            Log.w("LOTTIE", message, throwable);
            WarnedMessages.messages.add(message);
        }
    }

    public static void warnOnce(String message) {
        if (!WarnedMessages.messages.contains(message)) {
            Log.w("LOTTIE", message, null);
            WarnedMessages.messages.add(message);
        }
    }
}
