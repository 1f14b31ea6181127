/*
 * Runs a front-camera face capture screen. When the preview surface appears, it picks a front
 * camera, sizes the surface to a 4:3 stream, reports layout heights to the host activity and posts
 * a task that opens the camera. The camera callbacks write the device, session, readers and crop
 * rectangles back into this fragment's public fields, which every class in the package reads and
 * writes as shared state. captureStill drains the JPEG reader and issues one still request. The
 * capture callbacks save files into savedFilePaths and move captureStage from 0 to 1 to 2, after
 * which finishCapture hands the paths to the result listener.
 */
package app.liveness;

import ai.icenter.face3d.native_lib.Face3DConfig;
import ai.icenter.face3d.native_lib.Face3DWrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import app.ekyc.BaseEkycActivity;
import app.ekyc2.BaseCaptureFragment;
import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;
import app.ekyc3.PreviewSize;
import app.face3d.listener.ResultListener;
import app.ekyc3.ImageSaver;

import com.prirezo.app.R;
import com.telviren.idg.sdk.view.AutoFitSurfaceView;
import com.telviren.innovation.ai.cv.Core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Semaphore;

public class Camera2Fragment extends BaseCaptureFragment {
    public static final int DEFAULT_VALUE = 0;

    //Handler for running tasks in the background
    public Handler cameraHandler, imageReaderHandler, previewReaderHandler;

    public final String logTag = "Face3D_".concat(Camera2Fragment.class.getSimpleName());
    /**
     * One-permit semaphore around camera opening. CameraOpenTask takes it before openCamera, and
     * CameraOpenCallback gives it back on open, disconnect or error.
     */
    public final Semaphore cameraLock = new Semaphore(1);
    public CameraManager cameraManager;
    public CameraDevice cameraDevice;

    public HandlerThread cameraThread, imageReaderThread, previewReaderThread;

    // A CameraCaptureSession for camera preview.
    public CameraCaptureSession captureSession;

    /**
     * Capture step: 0 before the first still, 1 after it and 2 after the second. It picks the far
     * or near file name in createOutputFile and decides whether the 3D scan is exported.
     */
    public int captureStage = 0;
    public boolean canCapture = true;

    /**
     * Set in CameraOpenTask: -1 when the camera reports lens facing 0, otherwise 1.
     */
    public float mirrorSign = 1;
    /**
     * These rectangles use the 320x240 analysis-frame coordinates and are computed in
     * CameraOpenCallback.onOpened.
     */
    public Rect fullRect, faceRect, guideRect;
    public float sensorOrientation;
    public String cameraId;
    /**
     * The capture callbacks append to this list in save order; finishCapture needs at least three
     * entries.
     */
    public final ArrayList<String> savedFilePaths;
    public int unusedCounter = 0;
    public Core.Result primaryFaceData, secondaryFaceData;

    /**
     * Both stay zero until the first surfaceCreated, which fills them from the measured view size;
     * later surface recreations keep those values.
     */
    public int previewWidth = 0;
    public int previewHeight = 0;
    /**
     * Buffer counts for captureReader and previewReader. captureMaxImages also bounds the queue
     * created in captureStill.
     */
    public final int captureMaxImages;
    public final int previewMaxImages;

    public AutoFitSurfaceView surfaceView;
    public CaptureRequest.Builder previewRequestBuilder = null;

    /**
     * Each field is cast to ResultListener, ModelLoadListener or ErrorListener where it is used; a
     * null field skips that callback.
     */
    public BaseEkycActivity stateListener, resultListener, errorListener;
    public Bitmap previewBitmap;
    public ImageReader previewReader, captureReader;
    public CameraCharacteristics cameraCharacteristics;

    {
        savedFilePaths = new ArrayList<>();
        unusedCounter = 0;
        captureMaxImages = 3;
        previewMaxImages = 2;
        System.currentTimeMillis();
    }


    public Camera2Fragment() {
    }

    /**
     * Attaches an empty arguments bundle before the fragment is returned.
     */
    public static Camera2Fragment newInstance() {
        Bundle savedInstanceState = new Bundle();
        Camera2Fragment cameraFragment = new Camera2Fragment();
        cameraFragment.setArguments(savedInstanceState);

        return cameraFragment;
    }

    @Override
    public View onCreateView(LayoutInflater theLayoutInflater, ViewGroup theContainer, Bundle instanceState) {
        return theLayoutInflater.inflate(R.layout.fragment_ekyc_camera2_v2, theContainer, false);
    }


    /**
     * The camera is closed on every pause; opening happens again only from surfaceCreated, which
     * posts a new CameraOpenTask.
     */
    @Override
    public void onPause() {
        super.onPause();
        closeCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The threads quit after their queued messages run. The native handle is then released and
        // the wrapper's static fields are reset, so a later initialize starts from nothing.
        cameraThread.quitSafely();
        imageReaderThread.quitSafely();
        previewReaderThread.quitSafely();
        Face3DWrapper.deInit(Face3DWrapper.nativeHandle);
        Face3DWrapper.nativeHandle = 0;
        Face3DWrapper.config = null;
        Face3DWrapper.context = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int pc = 120;
        // The native face engine is initialized with config value 120 before any camera work,
        // because stage 1 later exports its scan.
        Face3DWrapper.initialize(requireContext(), new Face3DConfig(pc));

        cameraThread = new HandlerThread("CameraThread");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());

        imageReaderThread = new HandlerThread("imageReaderThread");
        imageReaderThread.start();
        imageReaderHandler = new Handler(imageReaderThread.getLooper());

        previewReaderThread = new HandlerThread("previewImageReaderThread");
        previewReaderThread.start();
        previewReaderHandler = new Handler(previewReaderThread.getLooper());

        surfaceView = view.findViewById(R.id.cameraSurfaceView);

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {

                Log.d("Face3D_cameraView", "surfaceCreated");

                // The view size is taken only on the first surface creation.
                if (previewWidth == 0 || previewHeight == 0) {
                    previewWidth = view.getMeasuredWidth();
                    previewHeight = view.getMeasuredHeight();
                }

                cameraManager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);

                List<String> availableCameras = new ArrayList<>();

                try {
                    String[] ids = cameraManager.getCameraIdList();
                    if (ids.length > 0) {
                        for (String id : ids) {
                            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);

                            int[] capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
                            // Each camera id is kept only if it faces front and lists the
                            // backward-compatible capability; the break adds an id at most once.
                            int lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                            // keep front cameras with the backward-compatible capability
                            if (capabilities != null) {
                                for (int cap : capabilities) {
                                    if (cap == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
                                            && lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                                        availableCameras.add(id);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                // The fallback id "1" is used when no camera qualifies or listing the cameras
                // failed.
                cameraId = "1";
                if (!availableCameras.isEmpty()) {
                    cameraId = availableCameras.get(0);
                }
                try {
                    cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                    // The view width, capped at 1080, limits the shorter side of the sizes
                    // chooseOptimalSize may return.
                    int maxPreviewWidth = Math.min(previewWidth, 1080);

                    Size chosenSize = chooseOptimalSize(Camera2Fragment.this, cameraCharacteristics, maxPreviewWidth);

                    Log.d(logTag, "chosen size: " + chosenSize);

                    AutoFitSurfaceView surfaceView = Camera2Fragment.this.surfaceView;
                    int width = chosenSize.getWidth();
                    int height = chosenSize.getHeight();
                    if (width > 0 && height > 0) {
                        // The ratio is long side over short side, for example 1440x1080 gives
                        // 1.333.
                        surfaceView.aspectRatio = (float) width / height;
                        surfaceView.getHolder().setFixedSize(width, height);
                        surfaceView.requestLayout();
                    } else {
                        // With a non-positive size the surface keeps its current shape and only a
                        // log line is written.
                        Log.d("Face3D_AutoFitSurfaceView", "Size cannot be negative");
                    }
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                // PreviewSize is treated as landscape: its height is the view width and its width
                // is 4/3 of it. For example, a 1080x2340 view gives previewHeight 1080 and
                // previewWidth 1440.
                PreviewSize.previewHeight = previewWidth;
                PreviewSize.previewWidth = (int) (previewWidth * 1.3333334f);
                // This works out to previewHeight minus PreviewSize.previewWidth, the space beyond
                // the 4:3 preview. With 2340 and 1440 that is 900, and a quarter of it, 225,
                // becomes the top offset.
                int deltaHeight = (int) (previewWidth * (((float) previewHeight / previewWidth) - ((float) PreviewSize.previewWidth / previewWidth)));

                int yTopOffset = (int) (deltaHeight * 0.25f);

                surfaceView.setTopMargin(yTopOffset);
                // The three heights add up to the view height, for example 225 + 1440 + 675 =
                // 2340.
                LayoutHeights heights = new LayoutHeights();
                heights.topHeight = yTopOffset;
                heights.middleHeight = PreviewSize.previewWidth;
                heights.bottomHeight = previewHeight - heights.middleHeight - heights.topHeight;

                // The host activity must be a BaseEkycActivity, or this cast throws.
                BaseEkycActivity activity = (BaseEkycActivity) getActivity();
                activity.imageCodec.applyLayoutHeights(heights);

                // The open task runs on the main thread after the view's pending work, and it may
                // wait there up to 2.5 s for cameraLock.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Handler mainHandler = new Handler(Looper.getMainLooper());

                            mainHandler.post(new CameraOpenTask(Camera2Fragment.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                Log.d("Face3D_cameraView", "surfaceChanged");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

                Log.d("Face3D_cameraView", "surfaceDestroyed");
            }
        });

    }

    //calculate optimal preview size
    public static Size chooseOptimalSize(Camera2Fragment fragment, CameraCharacteristics cameraCharacteristics, int width) {
        // Keeps only exact 4:3 sizes, stored landscape, whose short side is at most width, and
        // returns the largest by SizeHeightComparator. With none it falls back to 960x720. For
        // example, with width 1080 the size 1440x1080 passes and 1920x1080 fails the ratio test.
        StreamConfigurationMap map = cameraCharacteristics.get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] choices = map.getOutputSizes(SurfaceHolder.class);
        ArrayList<Size> sizeList = new ArrayList<>();

        for (Size size : choices) {
            int sizeMax = Math.max(size.getHeight(), size.getWidth());
            int sizeMin = Math.min(size.getHeight(), size.getWidth());

            // The test checks long*240 == short*320: 1280x960 gives 307200 on both sides and is
            // kept.
            int _320 = sizeMax * 240;
            int _320_ = sizeMin * 320;

            if (_320 == _320_ && sizeMin <= width) {
                sizeList.add(new Size(sizeMax, sizeMin));
            }
        }

        if (sizeList.size() == 0) {
            return new Size(960, 720);
        } else if (sizeList.size() == 1) {
            return sizeList.get(0);
        } else {
            return Collections.max(sizeList, new SizeHeightComparator());
        }
    }

    /**
     * Blocks until any open in progress has released cameraLock, gives the permit straight back,
     * then closes the device. A failure to close, including a device that was never opened, is
     * only logged.
     */
    public void closeCamera() {
        try {
            cameraLock.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            cameraLock.release();
        }
        try {
            cameraDevice.close();
        } catch (Throwable e) {
            Log.e(logTag, "Error closing camera", e);
        }
    }

    public File createOutputFile(String extension) {
        // A jpg is saved under the preview path named "far_portrait_preview" at stage 0 and
        // "near_portrait_preview" after that; any other extension uses the generic output path.
        String imageType = captureStage == 0 ? "far" : "near";
        if (extension.equals("jpg")) {
            String captureType = imageType + "_portrait_preview";
            return new File(ImageSaver.getPreviewFilePath(getContext(), captureType));
        }
        return new File(ImageSaver.getOutputFilePath(getContext(), extension));
    }

    public static File saveImageToFile(Camera2Fragment camera2Fragment, Image image, int orientation) {
        // The JPEG bytes come from plane 0. They are decoded, rotated by the matrix for
        // orientation and written at quality 100. The method returns null when writing fails.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bitmapBytes = new byte[buffer.remaining()];
        buffer.get(bitmapBytes);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, null);
        Matrix rotationMatrix = ImageSaver.getRotationMatrix(orientation);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotationMatrix, true);
        // The unrotated bitmap is no longer needed once the rotated copy exists.
        bitmap.recycle();

        File file = null;
        FileOutputStream output = null;
        try {
            File outputFile = camera2Fragment.createOutputFile("jpg");
            output = new FileOutputStream(outputFile);
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.flush();
            output.close();
            file = outputFile;
        } catch (IOException e) {
            Log.e(camera2Fragment.logTag, "Unable to write JPEG image to file", e);
            e.printStackTrace();
        }
        return file;
    }

    public static void finishCapture(Camera2Fragment fragment) {
        if (fragment.resultListener == null) return;
        ArrayList<String> resultPaths = fragment.savedFilePaths;
        // With fewer than three paths, the list is cleared and the listener receives three nulls.
        if (resultPaths == null || resultPaths.size() < 3) {
            if (fragment.resultListener != null) {
                if (resultPaths != null) {
                    resultPaths.clear();
                }
                ((ResultListener) fragment.resultListener).onResult(null, null, null);
            } else return;
        } else {
            if (fragment.resultListener == null) return;

            // In simulator mode, both images are run through Core.detect and overwritten with
            // bitmaps built from the results. fullName is taken from the second saved image's
            // label if it is blank.
            if (AppConfig.isSimulator) {
                Bitmap bitmap0 = BitmapFactory.decodeFile(resultPaths.get(1));
                Bitmap bitmap1 = BitmapFactory.decodeFile(resultPaths.get(0));
                fragment.primaryFaceData = Core.detect(EkycUtils.bitmapToPixelArray(bitmap0));
                fragment.secondaryFaceData = Core.detect(EkycUtils.bitmapToPixelArray(bitmap1));
                if (EkycUtils.isBlank(AppConfig.fullName) && fragment.primaryFaceData != null) {
                    AppConfig.fullName = fragment.primaryFaceData.label;
                }
                if (fragment.primaryFaceData != null && fragment.secondaryFaceData != null) {
                    Bitmap faceBitmap0 = EkycUtils.pixelsToBitmap(fragment.primaryFaceData.indices);
                    Bitmap faceBitmap1 = EkycUtils.pixelsToBitmap(fragment.secondaryFaceData.indices);
                    if (!EkycUtils.anyNullOrRecycled(faceBitmap0, faceBitmap1)) {
                        ImageSaver.saveBitmap(resultPaths.get(1), faceBitmap0);
                        ImageSaver.saveBitmap(resultPaths.get(0), faceBitmap1);
                    }
                }
            }
            ((ResultListener) fragment.resultListener).onResult(resultPaths.get(1), resultPaths.get(0), resultPaths.get(2));
        }
    }

    /** Drops queued frames and asks for one still capture, whose images go to a queue. */
    public final void captureStill() {
        Image image;
        // 1. clear all frame buffer
        while ((image = captureReader.acquireNextImage()) != null) image.close();

        // 2. request capture
        ArrayBlockingQueue queue = new ArrayBlockingQueue<Image>(captureMaxImages);
        // Each capture gets a fresh queue and listener, so images from an earlier request cannot
        // mix in. The listener fills the queue on imageReaderHandler while CaptureResultListener
        // blocks on it from cameraHandler.
        captureReader.setOnImageAvailableListener(new ImageQueueListener(this, queue), imageReaderHandler);

        try {
            // The still request targets only captureReader; the repeating preview request keeps
            // feeding the screen and the analysis reader.
            final CaptureRequest.Builder captureBuilder = captureSession.getDevice().createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(captureReader.getSurface());

            captureSession.capture(captureBuilder.build(), new CaptureResultListener(this, queue), cameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
