/*
 * Shows a front-camera preview for Face3D capture and sizes it to a 4:3 frame. On view creation it
 * initializes the static Face3DWrapper and waits for the texture surface. When the surface is
 * ready it sizes the view, pushes section heights to the hosting activity and posts a task that
 * opens the camera. That task sets a 320x240 preview, computes the guide rectangles and starts the
 * preview with a PreviewFrameCallback. The static PreviewSize fields written in the surface
 * callback are read later by computeGuideRects, so that order must hold. onDestroyView releases
 * the camera and clears the wrapper's static state.
 */
package app.liveness;

import ai.icenter.face3d.native_lib.Face3DConfig;
import ai.icenter.face3d.native_lib.Face3DWrapper;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import app.ekyc.BaseEkycActivity;
import app.ekyc2.BaseCaptureFragment;
import app.ekyc3.PreviewSize;

import com.prirezo.app.R;
import com.telviren.idg.sdk.view.AutoFitTextureViewV2;

import app.ekyc3.ImageSaver;

import java.io.File;
import java.util.ArrayList;

public class Face3DCameraFragment extends BaseCaptureFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Picks the file-name prefix in getOutputFile: 0 gives "far", any other value gives "near".
     */
    public int cameraSide = 0;
    public AutoFitTextureViewV2 textureView;
    public final String logTag = "Face3D_".concat(Face3DCameraFragment.class.getSimpleName());
    public final float targetAngle = 270.0f;
    public final float sentinel = -1.0f;
    public int pendingFrames = 0;
    /**
     * Cached from the root view's measured size the first time the surface becomes available, then
     * reused on later callbacks.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    public Camera camera = null;
    /**
     * These three rectangles are in the coordinates of the 320x240 preview frame and are set only
     * by computeGuideRects.
     */
    public Rect faceGuideRect = null;
    public Rect innerGuideRect = null;
    public Rect previewRect = null;
    public final ArrayList results;

    public Face3DCameraFragment() {
        System.currentTimeMillis();
        results = new ArrayList();
    }

    /**
     * getClass() throws NullPointerException when fragment is null, so this works as a null check.
     */
    public static void checkNotNull(Face3DCameraFragment fragment) {
        fragment.getClass();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_ekyc_camera1_v2, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Camera camera = this.camera;
        if (camera != null) {
            // Stopping the preview and clearing the callback before release means no frame reaches
            // PreviewFrameCallback once the camera is gone.
            camera.stopPreview();
            this.camera.setPreviewCallback(null);
            this.camera.release();
            this.camera = null;
        }
        // The native handle is reset to 0 and the config and context are cleared, so the wrapper
        // keeps no reference to this activity after deinit.
        Face3DWrapper.deInit(Face3DWrapper.nativeHandle);
        Face3DWrapper.nativeHandle = 0L;
        Face3DWrapper.config = null;
        Face3DWrapper.context = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Face3DConfig face3DConfig = new Face3DConfig(120);
        Face3DWrapper.initialize(requireActivity(), face3DConfig);
        AutoFitTextureViewV2 autoFitTextureViewV2 = view.findViewById(R.id.cameraTextureView);
        this.textureView = autoFitTextureViewV2;
        autoFitTextureViewV2.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                Face3DCameraFragment face3DCameraFragment = Face3DCameraFragment.this;
                int currentWidth = face3DCameraFragment.viewWidth;
                View view2 = view;
                // Sizes are measured only while either one is still 0, so the first available
                // surface fixes them.
                if (currentWidth == 0 || face3DCameraFragment.viewHeight == 0) {
                    face3DCameraFragment.viewWidth = view2.getMeasuredWidth();
                    face3DCameraFragment.viewHeight = view2.getMeasuredHeight();
                }
                // Portrait layout: the preview height takes the view width and the preview width
                // is 4/3 of it, e.g. a 1080-wide view gives 1080 and 1440.
                PreviewSize.previewHeight = face3DCameraFragment.viewWidth;
                PreviewSize.previewWidth = (int) (1.3333334f * face3DCameraFragment.viewWidth);
                AutoFitTextureViewV2 autoFitTextureViewV22 = face3DCameraFragment.textureView;
                int previewHeight = PreviewSize.previewHeight;
                int previewWidth = PreviewSize.previewWidth;
                autoFitTextureViewV22.getClass();
                // With 1440 and 1080 the aspect ratio becomes 1.3333; non-positive sizes leave the
                // earlier ratio unchanged and only log.
                if (previewWidth > 0 && previewHeight > 0) {
                    autoFitTextureViewV22.aspectRatio = previewWidth / (float) previewHeight;
                    autoFitTextureViewV22.requestLayout();
                } else {
                    Log.d(autoFitTextureViewV22.tag, "Size cannot be negative");
                }
                // Yields a quarter of the space left below the preview, e.g. a 1080x2340 view
                // gives (2.1667 - 1.3333) * 1080 * 0.25 = 225 px.
                int measuredHeight = (int) (((face3DCameraFragment.viewHeight / (face3DCameraFragment.viewWidth * 1.0f)) - ((float) PreviewSize.previewWidth / PreviewSize.previewHeight)) * (face3DCameraFragment.viewWidth * 1.0f) * 0.25f);
                face3DCameraFragment.textureView.setTopMargin(measuredHeight);
                LayoutHeights layoutHeights = new LayoutHeights();
                layoutHeights.topHeight = measuredHeight;
                int middleHeight = PreviewSize.previewWidth;
                layoutHeights.middleHeight = middleHeight;
                // The remaining three quarters go below, e.g. 2340 - 1440 - 225 = 675 px.
                layoutHeights.bottomHeight = (face3DCameraFragment.viewHeight - middleHeight) - measuredHeight;
                ((BaseEkycActivity) face3DCameraFragment.getActivity()).imageCodec.applyLayoutHeights(layoutHeights);
                // Posting to the view's queue runs camera setup after the current callback
                // returns, behind the layout request made above.
                view2.post(new Runnable() {
                    @Override
                    public final void run() {
                        int cameraId;
                        int initialIndex = Face3DCameraFragment.INITIAL_INDEX;
                        Face3DCameraFragment face3DCameraFragment2 = Face3DCameraFragment.this;
                        face3DCameraFragment2.requireContext();
                        String str = face3DCameraFragment2.logTag;
                        // Look for the front-facing camera
                        if (face3DCameraFragment2.requireContext().getPackageManager().hasSystemFeature("android.hardware.camera")) {
                            // Uses the first camera whose facing is 1 (CAMERA_FACING_FRONT);
                            // cameraId becomes -1 when none matches or the device reports no
                            // camera feature.
                            int numberOfCameras = Camera.getNumberOfCameras();
                            int index = 0;
                            while (true) {
                                if (index < numberOfCameras) {
                                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                                    Camera.getCameraInfo(index, cameraInfo);
                                    if (cameraInfo.facing == 1) {
                                        cameraId = index;
                                        break;
                                    }
                                    index++;
                                } else {
                                    cameraId = -1;
                                    break;
                                }
                            }
                        } else {
                            cameraId = -1;
                        }
                        // On -1 only a dialog is shown; if open throws, the trace is printed, a
                        // dialog is shown and camera keeps its earlier value.
                        if (cameraId == -1) {
                            face3DCameraFragment2.showDialog(face3DCameraFragment2.getResources().getString(R.string.notice_camera_broken));
                        } else {
                            try {
                                face3DCameraFragment2.camera = Camera.open(cameraId);
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                                face3DCameraFragment2.showDialog(face3DCameraFragment2.getResources().getString(R.string.notice_camera_broken));
                            }
                        }
                        if (face3DCameraFragment2.textureView.getSurfaceTexture() != null) {
                            try {
                                // Any exception from stopPreview is printed and setup continues.
                                face3DCameraFragment2.camera.stopPreview();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        // Inside this block, parameters are set before computeGuideRects and the
                        // callback is registered before startPreview, so the first frames reach
                        // the callback; the first failure logs and skips the remaining steps.
                        try {
                            face3DCameraFragment2.camera.setDisplayOrientation(90);
                            face3DCameraFragment2.camera.setPreviewTexture(face3DCameraFragment2.textureView.getSurfaceTexture());
                            Camera.Parameters parameters = face3DCameraFragment2.camera.getParameters();
                            // 320x240 matches the frame size that computeGuideRects assumes.
                            parameters.setPreviewSize(320, 240);
                            Log.d(str, "openCamera() preview size: 320x240");
                            face3DCameraFragment2.camera.setParameters(parameters);
                            face3DCameraFragment2.computeGuideRects();
                            face3DCameraFragment2.camera.setPreviewCallback(new PreviewFrameCallback(face3DCameraFragment2));
                            face3DCameraFragment2.camera.startPreview();
                        } catch (Exception e3) {
                            Log.d(str, "Error starting camera preview: " + e3.getMessage());
                        }
                        // Picture size is set in a separate try, so a failure here does not undo
                        // the preview that has already started.
                        Camera camera = face3DCameraFragment2.camera;
                        if (camera != null) {
                            try {
                                Camera.Parameters parameters2 = camera.getParameters();
                                parameters2.setPictureSize(1280, 720);
                                Log.d(str, "openCamera() picture size: $STILL_READER_MAX_EDGE x $STILL_READER_MIN_EDGE");
                                face3DCameraFragment2.camera.setParameters(parameters2);
                            } catch (RuntimeException e4) {
                                Log.d(str, "Error setting picture size: " + e4.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                return false;
            }

            @Override
            public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
    }

    /**
     * For "jpg" the name is built from the side prefix, e.g. cameraSide 0 gives
     * "far_portrait_preview"; every other extension ignores the side.
     */
    public final File getOutputFile(String extension) {
        String side = this.cameraSide == 0 ? "far" : "near";
        if (extension.equals("jpg")) {
            return new File(ImageSaver.getNamedFilePath(requireContext(), side + "_portrait_preview"));
        }
        return new File(ImageSaver.getExtensionFilePath(requireContext(), extension));
    }

    /**
     * previewRect is a horizontally centred crop of the 320x240 frame with the display's aspect
     * ratio. innerGuideRect (65% x 58%) and faceGuideRect (100% x 88%) are centred inside it. With
     * a 1440/1080 preview, the crop is 320 wide, giving previewRect (0,0,320,240), innerGuideRect
     * (56,50,264,189) and faceGuideRect (0,14,320,225). Integer division rounds each edge down.
     */
    public final void computeGuideRects() {
        try {
            int i = (int) (((float) PreviewSize.previewWidth / PreviewSize.previewHeight) * 240.0f);
            Rect rect = new Rect((320 - i) / 2, 0, (i + 320) / 2, 240);
            this.previewRect = rect;
            int width = (int) (rect.width() * 0.65f);
            int height = (int) (this.previewRect.height() * 0.58f);
            int width2 = (int) (this.previewRect.width() * 1.0f);
            int height2 = (int) (this.previewRect.height() * 0.88f);
            Rect rect2 = this.previewRect;
            int i2 = rect2.left;
            int width3 = (rect2.width() - width) / 2;
            Rect rect3 = this.previewRect;
            int i3 = rect3.top;
            int height3 = (rect3.height() - height) / 2;
            int width4 = this.previewRect.width() + width;
            Rect rect4 = this.previewRect;
            this.innerGuideRect = new Rect(i2 + width3, i3 + height3, (width4 / 2) + rect4.left, ((rect4.height() + height) / 2) + this.previewRect.top);
            Rect rect5 = this.previewRect;
            int i4 = rect5.left;
            int width5 = (rect5.width() - width2) / 2;
            Rect rect6 = this.previewRect;
            int i5 = rect6.top;
            int height4 = (rect6.height() - height2) / 2;
            int width6 = this.previewRect.width() + width2;
            Rect rect7 = this.previewRect;
            this.faceGuideRect = new Rect(i4 + width5, i5 + height4, (width6 / 2) + rect7.left, ((rect7.height() + height2) / 2) + this.previewRect.top);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
