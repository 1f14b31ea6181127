/*
 * Receives image-available events from an ImageReader and ignores them without acquiring an image.
 */
package app.ekyc2;

import android.media.ImageReader;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {

    public ImageReaderListener() {
    }

    @Override
    public void onImageAvailable(final ImageReader reader) {
    }
}
