package app.capture;

/**
 * A named entry; BundleUtils.describeObject appends its name after the owner's class name.
 */
public interface CaptureQueueCallback {
    String getName();
}
