package app.capture;

/**
 * A named entry; BundleUtils.describeObject appends its name after the owner's class name.
 */
public interface CaptureQueueCallback {
    String getName();

    /** Closes the screen that holds it (ViewClickListener's last kind). */
    void close();
}
