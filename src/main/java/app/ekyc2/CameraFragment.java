/*
 * Shows a live Camera1 preview in a TextureView and ties the camera's lifetime to the fragment.
 * onResume opens the camera at once if the texture exists; otherwise the texture listener opens it
 * when the surface arrives. onPause releases the camera, and a configuration change releases it
 * and reopens it. When the camera permission is missing, openCamera either shows a rationale
 * dialog or requests the permission with code 1, and a refusal shows an error dialog that finishes
 * the activity.
 */
package app.ekyc2;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prirezo.app.R;

import java.util.List;

public class CameraFragment extends BaseCaptureFragment {
    /**
     * Which lens to open; openCamera takes the first camera that reports this facing.
     */
    public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    public TextureView textureView;

    /**
     * Null when no camera is held; openCamera opens one only while this is null, and releaseCamera
     * sets it back to null.
     */
    public Camera camera;
    /**
     * Registered only when the texture was not ready in onResume, so the camera then opens from
     * onSurfaceTextureAvailable.
     */
    public final TextureView.SurfaceTextureListener textureListener
            = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            // Maps the view's corners so that top-right lands at top-left and top-left at
            // bottom-left, turning the preview a quarter turn and stretching it to fill the same
            // width and height.
            Matrix matrix = new Matrix();
            int viewWidth = textureView.getWidth();
            int viewHeight = textureView.getHeight();
            float[] src = {0, 0, viewWidth, 0, 0, viewHeight, viewWidth, viewHeight};
            float[] dst = new float[]{0, viewHeight, 0, 0, viewWidth, viewHeight, viewWidth, 0};
            matrix.setPolyToPoly(src, 0, dst, 0, 4);
            textureView.setTransform(matrix);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning true lets the TextureView release the SurfaceTexture itself; the camera is
            // released in onPause, not here.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ekyc_camera, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        textureView = view.findViewById(R.id.texture);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no available texture there is nothing to preview into yet, so opening waits for the
        // listener.
        if (this.textureView.isAvailable()) {
            this.openCamera();
        } else {
            this.textureView.setSurfaceTextureListener(this.textureListener);
        }
    }

    @Override
    public void onPause() {
        // Releases the camera before the superclass pause, because a Camera1 camera can be held by
        // only one client at a time.
        releaseCamera();
        super.onPause();
    }

    public void openCamera() {
        // The permission is checked on every call, so a revoked permission leads to the request
        // branch instead of Camera.open.
        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // A camera that is already open is kept, so repeated calls never open it twice.
            if (camera == null) {
                int cameraKind = cameraFacing;
                int cameraCount = Camera.getNumberOfCameras();
                int firstMatch = -1;
                for (int i = 0; i < cameraCount; i++) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, info);
                    if (info.facing == cameraKind) {
                        firstMatch = i;
                        break;
                    }
                }
                // No camera has the wanted facing, so a notice dialog is shown instead of a
                // preview.
                if (firstMatch == -1) {
                    showDialog(getResources().getString(R.string.notice_camera_broken));
                    return;
                }
                int facing = cameraFacing;
                int numberOfCameras = Camera.getNumberOfCameras();
                int cameraId = -1;
                // The id that is actually opened comes from this second scan for the first
                // matching facing.
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, info);
                    if (info.facing == facing) {
                        cameraId = i;
                        break;
                    }
                }
                try {
                    // Camera.open throws a RuntimeException when the camera is busy or fails; that
                    // case shows the same notice.
                    camera = Camera.open(cameraId);
                } catch (RuntimeException e) {
                    showDialog(getResources().getString(R.string.notice_camera_broken));
                    return;
                }
                camera.setDisplayOrientation(90);
                SurfaceTexture texture = textureView.getSurfaceTexture();
                // With no surface yet, the preview is not started here, but the parameters below
                // are still applied.
                if (texture != null) {
                    try {
                        camera.stopPreview();
                    } catch (Exception e) {
                    }
                    try {
                        camera.setPreviewTexture(textureView.getSurfaceTexture());
                        camera.startPreview();
                    } catch (Exception e) {
                        Log.d("IDG_Camera1Fragment", "Error starting camera preview: " + e.getMessage());
                    }
                }
                Camera.Parameters parameters = camera.getParameters();
                if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
                // The preview size is the largest supported size whose pixel count does not exceed
                // the view's. For example, a 1080x1920 view has 2,073,600 pixels; if 2560x1440,
                // 1920x1080 and 1280x720 are offered, 2560x1440 is skipped and 1920x1080 wins. On
                // a tie the earlier size is kept, because the comparison is strict.
                int rs = textureView.getWidth() * textureView.getHeight();
                Camera.Size resolution = null;
                List<Camera.Size> list = parameters.getSupportedPreviewSizes();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).width * list.get(i).height > rs) continue;
                    if (list.get(i).width * list.get(i).height > (resolution == null ? 0 : resolution.width * resolution.height)) {
                        resolution = list.get(i);
                    }
                }
                parameters.setPreviewSize(resolution.width, resolution.height);
                resolution = null;
                // The picture size follows the same rule with a fixed cap of 1920x1080 pixels,
                // whatever the view's size.
                list = parameters.getSupportedPictureSizes();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).width * list.get(i).height > 1920 * 1080) continue;
                    if (list.get(i).width * list.get(i).height > (resolution == null ? 0 : resolution.width * resolution.height)) {
                        resolution = list.get(i);
                    }
                }
                parameters.setPictureSize(resolution.width, resolution.height);
                // The preview is stopped while the new parameters are applied, and it restarts
                // only if a surface was attached.
                camera.stopPreview();
                camera.setParameters(parameters);
                if (texture != null) {
                    camera.startPreview();
                }
                camera.setPreviewCallback(new Camera.PreviewCallback() {
                    @Override
                    public void onPreviewFrame(byte[] data, Camera camera) {

                    }
                });
            }
        } else {
            // When shouldShowRequestPermissionRationale is true, usually after an earlier denial,
            // CameraPermissionDialog explains first; otherwise the system prompt is requested
            // directly.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                new CameraPermissionDialog().show(getChildFragmentManager(), "dialog");
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            }
        }
    }

    /**
     * Stops the preview and clears the callback before release; nulling the field lets openCamera
     * open a camera again.
     */
    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reopening applies the orientation and sizes again for the new configuration.
        releaseCamera();
        openCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // Anything other than exactly one granted result counts as a refusal, including the
            // empty array of an interrupted request.
            if (!(grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                String message = getString(R.string.request_permission);
                Bundle args = new Bundle();
                args.putString("message", message);
                DialogFragment fragment = new CameraErrorDialog();

                fragment.setArguments(args);
                fragment.show(getChildFragmentManager(), "dialog");
            }
        }
    }

    /**
     * The dialog's text comes from the "message" argument, and its OK button finishes the activity
     * that hosts it.
     */
    public static class CameraErrorDialog extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            final FragmentActivity activity = getActivity();

            return new AlertDialog.Builder(activity)
                    .setMessage(getArguments().getString("message"))
                    .setPositiveButton(android.R.string.ok, new FinishOnDismissListener(activity))
                    .create();
        }
    }

    /**
     * Shown through CameraFragment's child fragment manager, so getParentFragment returns that
     * fragment; OK asks it for the permission again, and Cancel finishes its activity.
     */
    public static class CameraPermissionDialog extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            final Fragment fragment = getParentFragment();

            return new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.request_permission)
                    .setPositiveButton(android.R.string.ok, new RequestPermissionListener(fragment))
                    .setNegativeButton(android.R.string.cancel, new FinishActivityListener(fragment))
                    .create();
        }
    }

}
