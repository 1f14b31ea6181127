/*
 * Runs a camera2 session whose lifetime follows the fragment. onResume starts a handler thread and
 * opens the camera once the TextureView's surface exists, and onPause closes the session, device,
 * reader and thread. Opening takes the first camera facing lensFacing and sizes an ImageReader for
 * JPEG stills; once the device opens, one session is built with two outputs, the preview surface
 * and the reader. capture keeps a copy of the preview and sends a still request to the reader,
 * whose listener decodes the JPEG on the background thread. The capturing flag keeps one still in
 * flight at a time.
 */
package app.ekyc2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Card camera of the identity screens, built on camera2. It shows the preview in a TextureView and
 * takes a JPEG still on capture. firstBitmap holds the decoded still and secondBitmap the preview
 * frame seen when capture was pressed; CaptureResultRunnable hands copies of both on.
 */
public class Camera2Fragment extends BaseCaptureFragment {
    /**
     * A byte because the camera2 JPEG_QUALITY key takes a Byte value; 100 asks for the least
     * compression.
     */
    public static final byte DEFAULT_JPEG_QUALITY = 100;
    /**
     * Upper bound on the longer side of the still. The fallback size is 1920 by 1440 (1920 * 3 /
     * 4), a 4:3 frame at this bound.
     */
    private static final int MAX_STILL_SIDE = 1920;

    /** CameraCharacteristics.LENS_FACING value of the lens to open: 1 back, 0 front. */
    public int lensFacing = CameraCharacteristics.LENS_FACING_BACK;
    public TextureView textureView;

    /**
     * Created by startCamera and quit by stopCamera; while it is null openCamera does nothing.
     */
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    /** Handler on which capture results are handed on; the camera's background thread. */
    public Handler handler;

    /**
     * Set in onOpened and cleared on close, disconnect or error; openCamera returns early while it
     * is set.
     */
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    /**
     * Preview request builder that targets only the preview surface; stills use a separate builder
     * made in capture.
     */
    public CaptureRequest.Builder requestBuilder;
    public CaptureRequest currentRequest;
    /**
     * Kept so the Surface wrapping the old SurfaceTexture can be released when
     * createPreviewSession makes a new one.
     */
    private Surface previewSurface;
    public final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
    };
    public ImageReader imageReader;

    /**
     * capture sets firstBitmap to null and imageListener fills it; capture also takes
     * secondBitmap, so both come from the same press.
     */
    public Bitmap firstBitmap, secondBitmap;
    public boolean mirror = false;
    /** Set while a still capture is running; cleared by onCaptureFinished. */
    public boolean capturing = false;
    public CameraCaptureListener lastListener;

    /**
     * Used only when the texture isn't ready at startCamera; the camera then opens from
     * onSurfaceTextureAvailable.
     */
    public final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    public final ImageReader.OnImageAvailableListener imageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            // acquireLatestImage drops any older queued image, so only the newest still is
            // decoded.
            Image image = reader.acquireLatestImage();
            if (image == null) return;
            try {
                // A JPEG Image has one plane holding the compressed bytes, which BitmapFactory
                // decodes directly; on bad data the decode gives null and firstBitmap becomes
                // null.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (decoded != null && mirror) {
                    Matrix matrix = new Matrix();
                    // A scale of -1 on x flips left to right; createBitmap shifts the result back
                    // into view, so a 1920 by 1080 still stays 1920 by 1080.
                    matrix.postScale(-1f, 1f);
                    decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                }
                firstBitmap = decoded;
            } finally {
                // Closing in finally returns the buffer to the reader even if decoding throws;
                // with two unclosed images the reader would deliver no more.
                image.close();
            }
            // The capture already completed without a still to hand on: hand it on now.
            if (!capturing && lastListener != null) {
                handler.post(new CaptureResultRunnable(lastListener));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textureView = new TextureView(inflater.getContext());
        return textureView;
    }

    @Override
    public void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    public void onPause() {
        stopCamera();
        super.onPause();
    }

    /**
     * The thread is made only when none exists, so a second resume without a pause reuses it;
     * handler and backgroundHandler then point at the same Handler.
     */
    public final void startCamera() {
        if (backgroundThread == null) {
            backgroundThread = new HandlerThread("CardCameraBackground");
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
            handler = backgroundHandler;
        }
        if (textureView == null) return;
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(surfaceListener);
        }
    }

    /**
     * The session is closed first, then the device, reader and thread; quitSafely lets callbacks
     * already posted to the thread run before it ends. The fields are nulled so that a later
     * startCamera and openCamera start over.
     */
    public final void stopCamera() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    @SuppressLint("MissingPermission")
    public final void openCamera() {
        // Skips when the fragment is detached, when a device is already open, or when stopCamera
        // has removed the thread.
        if (getActivity() == null || cameraDevice != null || backgroundHandler == null) return;
        CameraManager manager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            String chosenId = null;
            Size stillSize = new Size(MAX_STILL_SIDE, MAX_STILL_SIDE * 3 / 4);
            // Only the first camera whose LENS_FACING equals lensFacing is taken; the loop breaks
            // after it whether or not a size was found.
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing == null || facing != lensFacing) continue;
                chosenId = id;
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map != null && map.getOutputSizes(ImageFormat.JPEG) != null) {
                    Size best = null;
                    for (Size size : map.getOutputSizes(ImageFormat.JPEG)) {
                        // Among JPEG sizes whose longer side is at most 1920, the largest area
                        // wins. For 4032x3024, 1920x1080 and 1600x1200 the first is skipped, and
                        // 1920x1080 (2,073,600 pixels) beats 1600x1200 (1,920,000).
                        if (Math.max(size.getWidth(), size.getHeight()) > MAX_STILL_SIDE) continue;
                        if (best == null || size.getWidth() * size.getHeight() > best.getWidth() * best.getHeight()) best = size;
                    }
                    if (best != null) stillSize = best;
                }
                break;
            }
            if (chosenId == null) {
                showToast("No camera");
                return;
            }
            // At most two images may be held at once; the listener runs on the background thread.
            imageReader = ImageReader.newInstance(stillSize.getWidth(), stillSize.getHeight(), ImageFormat.JPEG, 2);
            imageReader.setOnImageAvailableListener(imageListener, backgroundHandler);
            manager.openCamera(chosenId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    cameraDevice = camera;
                    createPreviewSession();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // Closing and nulling lets a later openCamera reopen the device.
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                }
            }, backgroundHandler);
        } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
            // A SecurityException comes when the camera permission is missing; all three
            // exceptions are printed and the camera stays closed.
            e.printStackTrace();
        }
    }

    public final void createPreviewSession() {
        if (cameraDevice == null || textureView == null || imageReader == null) return;
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            if (texture == null) return;
            if (previewSurface != null) previewSurface.release();
            Surface surface = new Surface(texture);
            previewSurface = surface;
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            requestBuilder.addTarget(surface);
            // The session lists both the preview surface and the reader's surface, because camera2
            // only accepts request targets that are outputs of the session; the still request in
            // capture can then target the reader without rebuilding the session.
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()),
                    new CaptureSessionCallback(this), backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a still. With mirror set the still is flipped left to right, as a front lens sees it.
     */
    public final void capture(boolean mirror) {
        // Does nothing while a still is running or before the session exists, so a second press
        // during a capture is ignored.
        if (cameraDevice == null || captureSession == null || imageReader == null || capturing) return;
        this.mirror = mirror;
        firstBitmap = null;
        // getBitmap copies the preview frame shown at this moment.
        secondBitmap = textureView != null ? textureView.getBitmap() : null;
        try {
            CaptureRequest.Builder still = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            still.addTarget(imageReader.getSurface());
            still.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            still.set(CaptureRequest.JPEG_QUALITY, DEFAULT_JPEG_QUALITY);
            // Set before the request is sent, so a result that arrives at once already sees it;
            // the catch resets it so that capture can be called again.
            capturing = true;
            lastListener = new CameraCaptureListener(this);
            captureSession.capture(still.build(), lastListener, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            capturing = false;
            e.printStackTrace();
        }
    }

    /** Ends the running still capture. */
    public final void onCaptureFinished() {
        capturing = false;
    }

    /** Tries the last still capture again. */
    public final void retryCapture() {
        // Reuses the mirror flag of the last capture.
        capture(mirror);
    }
}
