/*
 * Runs one of two jobs picked by the kind code given at construction. Kind 0 treats the payload as
 * a Camera2Fragment and fires a single still capture into its capture reader. Any other kind
 * treats the payload as an AdViewLayout and tears down its remote ad manager. The payload's type
 * must match the kind, or run() throws ClassCastException.
 */
package app.liveness;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.r10;

import adclient.AdManagerClient;
import adclient.RemoteAdManager;
import adview.AdViewLayout;

import java.util.concurrent.ArrayBlockingQueue;

public final class DispatchRunnable implements Runnable {

    /**
     * Only 0 is matched in run(), so every other value reaches the ad teardown branch.
     */
    public final int kind;
    public final Object payload;

    public DispatchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Camera2Fragment camera = (Camera2Fragment) payload;
                Image image;
                // 1. clear all frame buffer
                while ((image = camera.captureReader.acquireNextImage()) != null) image.close();

                // 2. request capture
                ArrayBlockingQueue queue = new ArrayBlockingQueue<Image>(camera.captureMaxImages);
                // One fresh queue, sized to captureMaxImages, is handed both to the image listener
                // and to the result listener below, so the two work on the same frames for this
                // one capture.
                camera.captureReader.setOnImageAvailableListener(new ImageQueueListener(camera, queue), camera.imageReaderHandler);

                try {
                    final CaptureRequest.Builder captureBuilder = camera.captureSession.getDevice().createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                    captureBuilder.addTarget(camera.captureReader.getSurface());

                    // The result callback runs on cameraHandler while images arrive on
                    // imageReaderHandler. If the device cannot be reached, the error is only
                    // printed and the new image listener stays installed.
                    camera.captureSession.capture(captureBuilder.build(), new CaptureResultListener(camera, queue), camera.cameraHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                AdViewLayout adView = (AdViewLayout) payload;
                try {
                    AdManagerClient adManager = adView.adClient;
                    // getClass() throws NullPointerException when adClient is null, and that
                    // exception is not caught in this method.
                    adManager.getClass();
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        RemoteAdManager remoteManager = adManager.remoteManager;
                        if (remoteManager != null) {
                            remoteManager.destroy();
                        }
                    } catch (RemoteException e) {
                        r10.i("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e) {
                    // Only IllegalStateException is caught at this level. It is passed, with the
                    // label "BaseAdView.destroy", to the object built from the view's context.
                    ew.a(adView.getContext()).b("BaseAdView.destroy", e);
                }
            }
        }
    }
}
