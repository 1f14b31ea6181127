package com.telviren.idg.sdk.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.prirezo.app.R;

import java.io.InterruptedIOException;

import app.camera.CameraController;
import app.ekyc.BaseEkycActivity;
import app.ekyc.CompareObserver;
import app.ekyc.ErrorObserver;
import app.ekyc.LivenessObserver;
import app.ekyc.QrAlertDialogTask;
import app.ekyc2.BaseCaptureFragment;
import app.ekyc2.Camera2Fragment;
import app.ekyc2.HelpPortraitFragment;
import app.ekyc2.PortraitCaptureFragment;
import app.ekyc3.AppConfig;
import app.ekyc3.DialogHelper;
import app.ekyc3.EkycUtils;
import app.ekyc3.ImageSaver;
import app.face.FaceHelpHost;
import app.idverify.FaceVerificationApi;
import ekyc.PortraitActivityBridge;
import ekyc.PortraitPhotoSaveTask;
import ekyc.PortraitStepTask;
import ekyc.PortraitSyncTask;
import idscan.model.ApiResponse;
import idscan.model.FaceCheckResult;
import idscan.model.IdCardDetails;
import idscan.model.LivenessResult;
import idscan.model.MaskedFaceResult;

/**
 * The portrait step of the identity check, started after the ID card's capture: the face capture
 * screen (its help screen first when SHOW_DIALOG_SUPPORT is set), then the portrait's upload and
 * the server steps the caller asks for (liveness, the compare with the card's front image given as
 * HASH_IMAGE_COMPARE, the masked-face check, add face), and the results back to the caller. Written
 * from its callers (ekyc.Portrait*Task, PortraitActivityBridge, app.ekyc.QrAlertDialogTask) after
 * VnptIdentityActivity's portrait steps.
 */
public class VnptPortraitActivity extends BaseEkycActivity implements PortraitCaptureFragment.PortraitListener,
        CameraController, FaceHelpHost {
    private static final String OK = "IDG-00000000";
    public static final int NO_OP_CODE = 0;
    public final String[] requiredPermissions = {"android.permission.CAMERA"};
    public final IdCardDetails sessionStatus = new IdCardDetails();
    public String portraitHash = "";
    public String livenessResult = "", compareResult = "", maskedFaceResult = "", registerResult = "", verifyResult = "";
    public boolean networkTimeout = false;
    public Bitmap portraitImage;
    public FragmentManager fragmentManager;

    @Override
    public void initViews() {
    }

    @Override
    public void initEngine() {
        if (ContextCompat.checkSelfPermission(this, requiredPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, requiredPermissions[0])) {
                DialogHelper.showConfirmDialog(this, getString(R.string.title_request_permission),
                        getString(R.string.request_permission), new PortraitActivityBridge(this));
            } else {
                ActivityCompat.requestPermissions(this, requiredPermissions, 20190);
            }
        }
        PortraitCaptureFragment portrait = new PortraitCaptureFragment();
        portrait.setArguments(new Bundle());
        portraitCaptureFragment = portrait;
        portrait.callback = this;
        portrait.cameraController = this;

        HelpPortraitFragment help = new HelpPortraitFragment();
        help.setArguments(new Bundle());
        HelpPortraitFragment.imageResId = "en".equals(AppConfig.languageCode)
                ? R.drawable.guide_face_standard_en : R.drawable.guide_face_standard;
        cropper = help;
        help.listener = this;

        faceTracker = new Camera2Fragment();
        // CAMERA_FOR_PORTRAIT picks the lens as the identity flow does: 0 gives lensFacing 1, 1 gives 0.
        if (AppConfig.retryCount == 0) {
            faceTracker.lensFacing = 1;
        } else if (AppConfig.retryCount == 1) {
            faceTracker.lensFacing = 0;
        }
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .add(R.id.cameraContainer, faceTracker, "CameraFragment")
                .add(R.id.uiContainer, AppConfig.showGuide ? cropper : portraitCaptureFragment, "UIFragment")
                .commit();
    }

    public final void showFragment(BaseCaptureFragment fragment) {
        fragmentManager.beginTransaction().replace(R.id.uiContainer, fragment, "UIFragment").commitAllowingStateLoss();
    }

    @Override
    public final void onHelpUnderstood() {
        showFragment(portraitCaptureFragment);
    }

    @Override
    public final void showSupportDialog() {
        showFragment(cropper);
    }

    @Override
    public final void switchCamera() {
        faceTracker.lensFacing = faceTracker.lensFacing == 1 ? 0 : 1;
        faceTracker.stopCamera();
        faceTracker.startCamera();
    }

    /**
     * The portrait is kept as an immutable copy; the steps run in order on the background
     * thread: upload, masked-face check (or its flag), then liveness, compare, add face or finish.
     */
    @Override
    public final void onPortraitSelected(Bitmap bitmap) {
        if (EkycUtils.isBitmapInvalid(bitmap)) {
            return;
        }
        Bitmap portrait = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        bitmap.recycle();
        AppConfig.selectedOption = "Processing";
        showLoadingDialog();
        // Without a liveness step the face counts as live, as addFace waits for it.
        if (!AppConfig.flashEnabled) {
            sessionStatus.cached = true;
        }
        backgroundHandler.post(new PortraitPhotoSaveTask(this, portrait));
        backgroundHandler.post(new PortraitSyncTask(this));
        backgroundHandler.post(new PortraitStepTask(this));
        portraitImage = BitmapFactory.decodeFile(ImageSaver.loadImage(getApplicationContext(), "portrait_preview"));
    }

    /**
     * The liveness check of the uploaded portrait; a live, sharp face with open eyes counts as
     * live. When the flow ends with liveness, the result is prepared and its notice shown.
     */
    public static void fetchLivenessResult(VnptPortraitActivity activity) {
        boolean live = false;
        String logId = "";
        try {
            activity.livenessResult = FaceVerificationApi.livenessCheck();
            ApiResponse response = new Gson().fromJson(activity.livenessResult, new CompareObserver().getType());
            if (response != null && OK.equals(response.message) && response.data != null) {
                LivenessResult data = (LivenessResult) response.data;
                live = "success".equals(data.liveness) && "yes".equals(data.isEyeOpen) && !"yes".equals(data.blurFace);
            }
            if (response != null && response.logId != null) {
                logId = response.logId;
            }
        } catch (InterruptedIOException e) {
            activity.networkTimeout = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (live) {
            activity.sessionStatus.cached = true;
        }
        if (AppConfig.isLivenessChecked) {
            activity.prepareResult();
            activity.hideLoadingDialog();
            new QrAlertDialogTask(activity, logId).run();
        }
    }

    /** Compares the portrait with the card's front image; a match sets the pending flag. */
    public static void fetchCompareResult(VnptPortraitActivity activity) {
        try {
            if (!activity.networkTimeout) {
                activity.compareResult = FaceVerificationApi.compareFace();
            }
            ApiResponse response = new Gson().fromJson(activity.compareResult, new ErrorObserver().getType());
            if (response != null && OK.equals(response.message) && response.data != null
                    && "MATCH".equalsIgnoreCase(((FaceCheckResult) response.data).msg)) {
                activity.sessionStatus.pending = true;
            }
        } catch (InterruptedIOException e) {
            activity.networkTimeout = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The masked-face check; an unmasked face marks the upload done. */
    public static void checkFaceResult(VnptPortraitActivity activity) {
        try {
            if (!activity.networkTimeout) {
                activity.maskedFaceResult = FaceVerificationApi.checkMask();
            }
            ApiResponse response = new Gson().fromJson(activity.maskedFaceResult, new LivenessObserver().getType());
            if (response != null && OK.equals(response.message) && response.data != null
                    && "no".equals(((MaskedFaceResult) response.data).masked)) {
                activity.sessionStatus.uploaded = true;
            }
        } catch (InterruptedIOException e) {
            activity.networkTimeout = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Registers the face with the session's details, then returns the results. */
    public static void addFace(final VnptPortraitActivity activity) {
        try {
            if (!activity.networkTimeout) {
                activity.registerResult = FaceVerificationApi.addFace(activity.sessionStatus);
            }
        } catch (InterruptedIOException e) {
            activity.networkTimeout = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        finishOnUiThread(activity);
    }

    /** Verifies the face against the VERIFY_ID document, then returns the results. */
    public static void fetchEncodeResult(final VnptPortraitActivity activity) {
        try {
            if (!activity.networkTimeout) {
                activity.verifyResult = FaceVerificationApi.verifyFace();
            }
        } catch (InterruptedIOException e) {
            activity.networkTimeout = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        finishOnUiThread(activity);
    }

    private static void finishOnUiThread(final VnptPortraitActivity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.prepareResult();
                finishWithResult(activity);
            }
        });
    }

    /** Packs the results, the portrait's hash and its preview into the result intent. */
    public final void prepareResult() {
        Intent intent = new Intent();
        intent.putExtra("LIVENESS_RESULT", livenessResult);
        intent.putExtra("COMPARE_RESULT", compareResult);
        intent.putExtra("MASKED_FACE_RESULT", maskedFaceResult);
        intent.putExtra("REGISTER_RESULT", registerResult);
        intent.putExtra("VERIFY_FACE_RESULT", verifyResult);
        intent.putExtra("CLIENT_SESSION_RESULT", AppConfig.deviceId);
        if (!EkycUtils.isNetworkConnected(this)) {
            intent.putExtra("NETWORK_PROBLEM", "no_connected");
        } else if (networkTimeout) {
            intent.putExtra("NETWORK_PROBLEM", "timeout");
            networkTimeout = false;
        }
        if (!EkycUtils.isBlank(portraitHash)) {
            intent.putExtra("HASH_PORTRAIT", portraitHash);
        }
        if (!EkycUtils.isBitmapInvalid(portraitImage)) {
            intent.putExtra("PORTRAIT_IMAGE", ImageSaver.loadImage(getApplicationContext(), "portrait_preview"));
        }
        AppConfig.selectedOption = "Done";
        intent.putExtra("LAST_STEP", "Done");
        setResult(RESULT_OK, intent);
    }

    public static void finishWithResult(VnptPortraitActivity activity) {
        activity.hideLoadingDialog();
        activity.finish();
    }
}
