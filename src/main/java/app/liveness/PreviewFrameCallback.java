/*
 * Checks each camera preview frame for face placement and starts a still capture once placement
 * holds. The YUV frame is converted to JPEG and decoded, then rotated by the owner's targetAngle
 * and scaled horizontally by its sentinel. It is cropped to the guide rectangle for the current
 * cameraSide before Face3DWrapper.processFrame rates it. The owner's pendingFrames counts FIT
 * results in a row; at 4, the capture runs on a new thread with PictureSaveCallback, which moves
 * cameraSide forward.
 */
package app.liveness;

import ai.icenter.face3d.native_lib.Face3DWrapper;
import ai.icenter.face3d.native_lib.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.Log;

import java.io.ByteArrayOutputStream;

public final class PreviewFrameCallback implements Camera.PreviewCallback {
    public final Face3DCameraFragment owner;

    public PreviewFrameCallback(Face3DCameraFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        int width = parameters.getPreviewSize().width;
        int height = parameters.getPreviewSize().height;

        Log.d(owner.logTag, "onPreviewFrame: " + width + "x" + height);

        YuvImage yuv = new YuvImage(data, parameters.getPreviewFormat(), width, height, null);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The encode-then-decode round trip turns the YUV data into a Bitmap; quality 50 keeps the
        // per-frame JPEG small.
        yuv.compressToJpeg(new Rect(0, 0, width, height), 50, out);

        byte[] imageBytes = out.toByteArray();
        Bitmap original = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

        Matrix matrix = new Matrix();
        matrix.postRotate(owner.targetAngle);
        matrix.postScale(owner.sentinel, 1);

        Bitmap rotated = Bitmap.createBitmap(
                original, 0, 0,
                original.getWidth(),
                original.getHeight(),
                matrix,
                true);

        // Crop to the guide area of the current capture step
        Bitmap processBitmap = rotated;
        // createBitmap crops the source before it applies the matrix, so the guide rectangles are
        // in the unrotated original's coordinates and must fit inside it. Any cameraSide other
        // than 0 or 1 processes the whole rotated frame.
        switch (owner.cameraSide) {
            case 0 -> processBitmap = Bitmap.createBitmap(
                    original,
                    owner.innerGuideRect.left,
                    owner.innerGuideRect.top,
                    owner.innerGuideRect.width(),
                    owner.innerGuideRect.height(),
                    matrix,
                    true);
            case 1 -> processBitmap = Bitmap.createBitmap(
                    original,
                    owner.faceGuideRect.left,
                    owner.faceGuideRect.top,
                    owner.faceGuideRect.width(),
                    owner.faceGuideRect.height(),
                    matrix,
                    true);
        }

        Utils.FaceStatus status = Face3DWrapper.processFrame(processBitmap);
        // Any status other than FIT resets the count, so only 4 FIT frames in a row start a
        // capture. For example, FIT, FIT, another status, FIT leaves the count at 1.
        if (status == Utils.FaceStatus.FIT) {
            owner.pendingFrames++;
        } else {
            owner.pendingFrames = 0;
        }

        owner.requireActivity().runOnUiThread(() -> {
            if (status == Utils.FaceStatus.TIME_EXCEED) {
                return;
            }
            // The count is read when this runnable runs on the UI thread. It is reset to 0 before
            // the capture thread starts, so later frames begin a new run.
            if (owner.pendingFrames >= 4) {
                Face3DWrapper.notifyCapture(Face3DWrapper.nativeHandle);
                owner.pendingFrames = 0;

                // takePicture runs on a new thread.
                Thread thread = new Thread(() -> owner.camera.takePicture(null, null, new PictureSaveCallback(owner)));
                thread.start();
            }
        });

        processBitmap.recycle();
        rotated.recycle();
    }
}
