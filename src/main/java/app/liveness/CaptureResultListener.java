/*
 * Pairs a completed still capture with its JPEG image and saves it. It reads the sensor timestamp,
 * then blocks on the queue filled by ImageQueueListener. Below API 29 the first image is kept as
 * is. From API 29 on, an image is kept when its timestamp matches the result or its format equals
 * a fixed code, and other images are closed. Keeping an image detaches the reader listener, closes
 * anything still queued and saves a rotated JPEG. At stage 1 it also writes the native engine's
 * encrypted scan to a file, then CaptureStateUpdater advances the stage on the UI thread.
 */
package app.liveness;

import ai.icenter.face3d.native_lib.Face3DWrapper;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.os.Build;
import android.util.Log;

import app.ekyc3.AppConfig;
import app.ekyc3.ImageSaver;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.concurrent.ArrayBlockingQueue;

public final class CaptureResultListener extends CameraCaptureSession.CaptureCallback {
    public final ArrayBlockingQueue imageQueue;
    public final Camera2Fragment fragment;

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        ArrayBlockingQueue imageQueue = this.imageQueue;
        int sdkVersion = 0;
        super.onCaptureCompleted(session, request, result);
        Object ts = result.get(CaptureResult.SENSOR_TIMESTAMP);
        long sensorTs = ((Long) ts).longValue();
        Log.d(this.fragment.logTag, "Capture result received: " + sensorTs);

        Object obj;
        int shouldDrop = 0;
        while (true) {
            try {
                // take blocks the cameraHandler thread until an image arrives. An interrupt
                // abandons the capture with no file written and no stage change.
                obj = imageQueue.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }

            Image img = (Image) obj;

            sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion < 29) {
                // Removing the listener first stops new images from entering the queue while it is
                // drained.
                this.fragment.captureReader.setOnImageAvailableListener(null, null);

                try {
                    while (imageQueue.size() > 0) {
                        Object tmpObj = imageQueue.take();
                        Image tmpImg = (Image) tmpObj;
                        tmpImg.close();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }

                Object charObj = this.fragment.cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                int lensFacing = ((Integer) charObj).intValue();
                // Lens facing 0 is the front-facing value, which feeds the rotation choice.
                boolean isFrontCamera = lensFacing == 0;

                File file = Camera2Fragment.saveImageToFile(this.fragment, img, ImageSaver.getRotation((int) this.fragment.sensorOrientation, isFrontCamera));
                // A failed write adds no path, which later leaves finishCapture with fewer than
                // three entries.
                if (file != null) {
                    this.fragment.savedFilePaths.add(file.getAbsolutePath());
                    Log.d(this.fragment.logTag, "Image saved: " + file.getAbsolutePath());
                }

                if (this.fragment.captureStage == 1) {
                    String cachedPath = AppConfig.frontImagePath;
                    // Only at stage 1 is the scan exported. Its path is added only when the write
                    // reached shouldDrop = 1 without an IOException.
                    String data3DObj = Face3DWrapper.exportEncryptedScan();
                    File obj3DFile = this.fragment.createOutputFile("3dobj");

                    Throwable ex3D;
                    try (FileWriter fwA = new FileWriter(obj3DFile)) {
                        Writer appA = fwA.append(data3DObj);
                        appA.flush();
                        fwA.close();
                        shouldDrop = 1;
                    } catch (IOException e) {
                        ex3D = e;
                        ex3D.printStackTrace();
                    }

                    if (shouldDrop != 0) {
                        this.fragment.savedFilePaths.add(obj3DFile.getAbsolutePath());
                        Log.d(this.fragment.logTag, "3DObject saved: " + obj3DFile.getAbsolutePath());
                    }
                }

                // The stage change runs on the UI thread, where CaptureStateUpdater also reports
                // progress.
                this.fragment.getActivity().runOnUiThread(new CaptureStateUpdater(this));
                break;
            }

            // An image that fails both tests is closed, and the loop takes the next one from the
            // queue.
            if (img.getFormat() != 1768253795 && img.getTimestamp() != sensorTs) {
                Log.d(this.fragment.logTag, "Matching image dequeued: " + img.getTimestamp());
                img.close();
            } else {
                this.fragment.captureReader.setOnImageAvailableListener(null, null);

                try {
                    while (imageQueue.size() > 0) {
                        Object tmpObj = imageQueue.take();
                        Image tmpImg = (Image) tmpObj;
                        tmpImg.close();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }

                Object charObj = this.fragment.cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                int lensFacing = ((Integer) charObj).intValue();
                boolean isFrontCamera = lensFacing == 0;

                File file = Camera2Fragment.saveImageToFile(this.fragment, img, ImageSaver.getRotation((int) this.fragment.sensorOrientation, isFrontCamera));
                if (file != null) {
                    this.fragment.savedFilePaths.add(file.getAbsolutePath());
                    Log.d(this.fragment.logTag, "Image saved: " + file.getAbsolutePath());
                }

                if (this.fragment.captureStage == 1) {
                    String cachedPath = AppConfig.frontImagePath;
                    String data3DObj = Face3DWrapper.exportEncryptedScan();
                    File obj3DFile = this.fragment.createOutputFile("3dobj");

                    Throwable ex3D;
                    try (FileWriter fwA = new FileWriter(obj3DFile)) {
                        Writer appA = fwA.append(data3DObj);
                        appA.flush();
                        fwA.close();
                        shouldDrop = 1;
                    } catch (IOException e) {
                        ex3D = e;
                        ex3D.printStackTrace();
                    }

                    if (shouldDrop != 0) {
                        this.fragment.savedFilePaths.add(obj3DFile.getAbsolutePath());
                        Log.d(this.fragment.logTag, "3DObject saved: " + obj3DFile.getAbsolutePath());
                    }
                }

                this.fragment.getActivity().runOnUiThread(new CaptureStateUpdater(this));
                break;
            }
        }
    }


    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        // A failed capture is only logged; the stage stays unchanged and no file is written.
        Log.d(this.fragment.logTag, "onCaptureFailed");
    }

    public CaptureResultListener(Camera2Fragment fragment, ArrayBlockingQueue queue) {
        super();
        this.fragment = fragment;
        this.imageQueue = queue;
    }
}
