/*
 * Moves each new image from the capture reader into the queue that CaptureResultListener blocks
 * on.
 */
package app.liveness;

import android.media.Image;
import android.media.ImageReader;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;

// Queue image captured
public final class ImageQueueListener implements ImageReader.OnImageAvailableListener {
    public final ArrayBlockingQueue queue;
    public final Camera2Fragment fragment;

    public ImageQueueListener(Camera2Fragment fragment, ArrayBlockingQueue queue) {
        this.fragment = fragment;
        this.queue = queue;
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        try {
            Image image = imageReader.acquireNextImage();

            if (image != null) {
                Log.d(this.fragment.logTag, "Image available in queue: " + image.getTimestamp());
                // add throws when the queue, sized by captureMaxImages, is full; that exception is
                // caught and printed.
                this.queue.add(image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
