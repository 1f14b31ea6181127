package app.liveness;

import ai.icenter.face3d.native_lib.Face3DWrapper;
import ai.icenter.face3d.native_lib.Utils;
import app.ekyc3.RenderScriptYuvConverter;
import facecapture.FaceCaptureHandler;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.media.ImageReader;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.Type;
import android.util.Log;

import java.nio.ByteBuffer;

/**
 * Callback for camera frames (YUV format).
 */
public final class FrameProcessor implements ImageReader.OnImageAvailableListener {

    public final Camera2Fragment camera;
    public final RenderScriptYuvConverter frameBuffer;

    public FrameProcessor(Camera2Fragment camera, RenderScriptYuvConverter frameBuffer) {
        this.camera = camera;
        this.frameBuffer = frameBuffer;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        // Drops any older queued frames and returns only the newest; null when none is ready.
        Image image = imageReader.acquireLatestImage();
        if (image == null) return;

        long timestamp = image.getTimestamp();
        Log.d(camera.logTag, "Preview image available: " + timestamp);
        // Frames that arrive while a frame is still being judged are closed at once, which hands
        // the buffer slot back to the reader.
        if (!camera.canCapture) {
            image.close();
            return;
        }

        // All sizes below come from this crop, so the bitmap and the YUV buffer follow
        // camera.fullRect.
        image.setCropRect(camera.fullRect);

        int imageWidth = image.getCropRect().width();
        int imageHeight = image.getCropRect().height();

        // The bitmap is reused across frames and is only recreated when it is missing or recycled.
        if (camera.previewBitmap == null || camera.previewBitmap.isRecycled()) {
            camera.previewBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        }
        Bitmap bitmap = camera.previewBitmap;

        // 1. Chuyển đổi dữ liệu YUV sang ARGB8888 sử dụng các biến được đóng gói.
        RenderScriptYuvConverter data = frameBuffer;

        // Process planes to build contiguous YUV buffer
        if (data.yuvBuffer == null || data.yuvBuffer.length == 0) {
            // lastTimestamp holds the pixel count here, not a time. Example: 640x480 gives 307200.
            // YUV_420_888 is 12 bits per pixel, so the buffer is 307200*12/8 = 460800 bytes.
            data.lastTimestamp = image.getCropRect().width() * image.getCropRect().height();
            int bits = ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888);
            int arraySize = data.lastTimestamp * bits / 8;
            data.yuvBuffer = new byte[arraySize];
        }

        byte[] pixels = data.yuvBuffer;
        Image.Plane[] planes = null;
        Rect imageBounds = image.getCropRect();
        planes = image.getPlanes();

        plane_loop:
        for (int plane_index = 0; plane_index < planes.length; ++plane_index) {
            android.media.Image.Plane plane = planes[plane_index];
            final int columnOffset;
            if (plane_index == 0) {
                columnOffset = 0;
            } else {
                if (plane_index == 1) {
                    // This builds NV21: the full Y plane, then interleaved V,U pairs. U (plane 1)
                    // takes the odd bytes after Y, starting at pixelCount+1. For 640x480 that is
                    // 307201.
                    columnOffset = data.lastTimestamp + 1;
                } else if (plane_index == 2) {
                    // V (plane 2) takes the even bytes, starting at pixelCount. For 640x480 that
                    // is 307200.
                    columnOffset = data.lastTimestamp;
                } else
                    break plane_loop;
            }
            int offset = columnOffset;

            final int columnStride;
            int rowStride;
            ByteBuffer planeBuffer;
            Rect planeRect;

            // Chroma bytes go to every second output byte so that V and U interleave.
            columnStride = (plane_index == 0) ? 1 : 2;
            planeBuffer = plane.getBuffer();
            rowStride = plane.getRowStride();

            int pixelStride = plane.getPixelStride();

            // Chroma planes are half the size in both directions, so the crop is halved too.
            planeRect = (plane_index == 0) ?
                    imageBounds : new Rect(imageBounds.left / 2, imageBounds.top / 2,
                            imageBounds.right / 2, imageBounds.bottom / 2);

            // Intermediate buffer used to store the bytes of each row.
            byte[] rowBuffer = new byte[plane.getRowStride()];

            // Size of the image plane part corresponding to this image plane.
            final int planeWidth = planeRect.width();
            final int planeHeight = planeRect.height();

            int rowLength;
            // Takes the bulk path only for tightly packed luma. Chroma always goes byte by byte
            // because its output stride is 2.
            if (pixelStride == 1 && columnStride == 1) {
                // When there is a single stride value for pixel and output, we
                // can just do a single copy of the data in this plane.
                rowLength = planeWidth;
            } else {
                // When byte elements in the plane are separated by pixel
                // strides, make intermediate copy of each row.
                rowLength = (planeWidth - 1) * pixelStride + 1;
            }

            for (int row = 0; row < planeHeight; ++row) {
                // Each row starts at its own offset, because rowStride can be larger than the
                // plane width.
                planeBuffer.position((row + planeRect.top) * rowStride + planeRect.left * pixelStride);
                if (pixelStride == 1 && columnStride == 1) {
                    planeBuffer.get(pixels, offset, rowLength);
                    offset += rowLength;
                } else {
                    // Reads (planeWidth-1)*pixelStride+1 bytes, not a full rowStride. The last row
                    // of a plane can end before rowStride bytes. Example: width 320 with
                    // pixelStride 2 reads 639 bytes.
                    planeBuffer.get(rowBuffer, 0, rowLength);
                    for (int col = 0; col < planeWidth; ++col) {
                        pixels[offset] = rowBuffer[col * pixelStride];
                        offset += columnStride;
                    }
                }
            }
        } // end plane_loop

        RenderScript rs = data.renderScript;

        // Prepare the YUV input Allocation.
        if (data.inputAllocation == null) {
            // The element format must match the NV21 byte layout built above.
            Type.Builder yuvType = new Type.Builder(rs, Element.YUV(rs));
            yuvType.setYuvFormat(ImageFormat.NV21);

            // Created once and reused, sized to the YUV buffer of the first frame.
            data.inputAllocation = Allocation.createSized(rs,
                    yuvType.create().getElement(), data.yuvBuffer.length);
        }

        // Prepare the ARGB8888 output Allocation (bound to the Bitmap).
        if (data.outputAllocation == null) {
            // Bound to the bitmap present on the first call.
            data.outputAllocation = Allocation.createFromBitmap(rs, bitmap);
        }

        // Perform the conversion.
        data.inputAllocation.copyFrom(data.yuvBuffer);
        data.yuvToRgbScript.setInput(data.inputAllocation);
        data.yuvToRgbScript.forEach(data.outputAllocation);

        // Copy the converted data back to the Bitmap.
        data.outputAllocation.copyTo(bitmap);
        // Closed only after every plane has been copied, because plane buffers are not valid after
        // close.
        image.close();

        // 2. Cắt ảnh (nếu cần thiết) và Lật
        Bitmap finalOutputBitmap;

        // CÀI ĐẶT MA TRẬN ĐỂ LẬT VÀ XOAY
        Matrix matrix = new Matrix();
        // Rotation is applied first and the mirror second, so the mirror flips the already rotated
        // image. Swapping the two lines changes the result for 90 and 270 degrees.
        matrix.postRotate(camera.sensorOrientation); // Xoay theo góc đã tính toán
        matrix.postScale(camera.mirrorSign, 1f); // Lật ngang (Mirror) nếu mirrorSign là -1.0f

        // Sử dụng 'bitmap' gốc để áp dụng phép biến đổi (rotate + mirror)
        Bitmap rotatedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true
        ); // Sử dụng 'bitmap' ARGB_8888
        finalOutputBitmap = rotatedBitmap;

        // The crop rects are in unrotated bitmap coordinates. createBitmap throws
        // IllegalArgumentException if a rect extends past the bitmap. Any other stage keeps the
        // full rotated frame.
        switch (camera.captureStage) {
            case 0:
                finalOutputBitmap = Bitmap.createBitmap(bitmap, camera.faceRect.left, camera.faceRect.top,
                        camera.faceRect.width(), camera.faceRect.height(),
                        matrix, true);
                break;
            case 1:
                finalOutputBitmap = Bitmap.createBitmap(bitmap, camera.guideRect.left, camera.guideRect.top,
                        camera.guideRect.width(), camera.guideRect.height(),
                        matrix, true);
                break;
        }

        Utils.FaceStatus status = Face3DWrapper.processFrame(finalOutputBitmap);
        // Counts consecutive FIT frames; any other status starts the count again at zero.
        if (status == Utils.FaceStatus.FIT) {
            camera.unusedCounter++;
        } else {
            camera.unusedCounter = 0;
        }
        // Stops new frames here until the UI thread decides whether to resume.
        camera.canCapture = false;
        camera.requireActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // On TIME_EXCEED capture is finished and canCapture is left false.
                if (status == Utils.FaceStatus.TIME_EXCEED) {
                    Camera2Fragment.finishCapture(camera);
                    return;
                }

                if (camera.stateListener != null) {
                    ((FaceCaptureHandler) camera.stateListener).onFaceStatus(status);
                }
                // After 4 consecutive FIT frames, the still capture is triggered instead of
                // resuming preview analysis.
                if (camera.unusedCounter < 4) {
                    camera.canCapture = true;
                    return;
                }
                Face3DWrapper.notifyCapture(Face3DWrapper.nativeHandle);
                camera.unusedCounter = 0;
                // The still capture runs on its own thread so it does not block the UI thread.
                new Thread(camera::captureStill).start();
            }
        });
        // The posted runnable uses only status, so the bitmaps can be recycled now. When the stage
        // is neither 0 nor 1, both names refer to the same bitmap, and recycling it a second time
        // has no effect.
        finalOutputBitmap.recycle();
        rotatedBitmap.recycle();
    }
}
