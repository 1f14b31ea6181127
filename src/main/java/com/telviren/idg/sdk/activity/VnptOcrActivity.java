/*
 * Drives an identity-document capture flow: it asks for the camera permission, builds the
 * selection, help, QR, front, rear and result fragments, and swaps them into uiContainer, with a
 * Camera2Fragment in cameraContainer, as each fragment calls back through the listener interfaces
 * implemented here. AppConfig.maxRetries holds the document kind, 1 to 4, and picks both the guide
 * image and whether a rear side is captured: kinds 1 and 3 go from front to rear, while kinds 2
 * and 4 go from the front capture straight to recognition. Each captured bitmap is copied into a
 * field and handed to tasks posted on backgroundHandler. Those tasks upload it, run cardLiveness
 * and call recognizeId, and they share results through the activity's fields and the
 * mTimeOutConnect flag. finishWithResult packs those fields into the result Intent and closes the
 * activity, either right after recognition or later from the result screen.
 */
package com.telviren.idg.sdk.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prirezo.app.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.ekyc.BaseEkycActivity;

import app.ekyc2.Camera2Fragment;
import app.ekyc2.DocumentSelectFragment;
import app.ekyc2.BaseCaptureFragment;
import app.ekyc2.EkycFrontFragment;
import app.ekyc2.EkycResultFragment;
import app.ekyc2.HelpCardFragment;
import app.ekyc2.QrScanFragment;
import app.ekyc2.RearCardFragment;

import app.ekyc3.AppConfig;
import app.ekyc3.DialogHelper;
import app.ekyc3.EkycUtils;

import app.idverify.FaceVerificationApi;

import idscan.model.ApiResponse;
import idscan.model.LivenessResult;

import app.ekyc3.ImageSaver;
import androidx.core.content.ContextCompat;

/**
 * Host activity for the capture steps; every fragment built in initEngine gets this activity as
 * its callback, so all step changes pass through the listener methods below.
 */
public class VnptOcrActivity extends BaseEkycActivity implements
        DocumentSelectFragment.OptionListener,
        EkycFrontFragment.CaptureListener,
        RearCardFragment.ResultCallback,
        EkycResultFragment.ExitListener,
        HelpCardFragment.HelpActionListener,
        QrScanFragment.ScanDialogListener {

    /**
     * Holds the single CAMERA permission that initEngine checks and requests.
     */
    public final String[] mPermissionReadPhoneState = new String[]{Manifest.permission.CAMERA};
    /**
     * Request code that lets onRequestPermissionsResult recognise the answer to this activity's
     * own request.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 20190;
    /**
     * Private ARGB_8888 copies of the captured front and rear images; the bitmaps handed in by the
     * fragments are recycled right after copying.
     */
    public Bitmap mFrontMatBitmap, mRearMatBitmap;
    /**
     * String returned by FaceVerificationApi.recognizeId, passed to the result screen and returned
     * as INFO_RESULT; it stays empty if recognition is skipped or fails.
     */
    public String mFrameRefBitmap = "";
    /**
     * Results of uploadFrontImage and uploadRearImage. They are passed to cardLiveness and returned as
     * HASH_FRONT and HASH_REAR.
     */
    public String mFrontData = "", mBackData = "";
    /**
     * Raw JSON returned by cardLiveness for each side, returned as LIVENESS_CARD_FRONT_RESULT and
     * LIVENESS_CARD_REAR_RESULT.
     */
    public String mFrontCard = "", mBackCard = "";
    /**
     * Set by any background task that catches InterruptedIOException; later tasks then skip their
     * network calls, and finishWithResult reports "timeout" and clears it.
     */
    public boolean mTimeOutConnect = false;
    /**
     * Set by the recognition task on success and on each caught failure, so the completion task
     * that follows it still shows the result screen.
     */
    public boolean doneRecognize = false;

    /**
     * Created in initEngine and, if still null, lazily in showFragment.
     */
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;

    /**
     * One-shot flag: when true, the next showFragment also adds the camera fragment to
     * cameraContainer and then clears the flag.
     */
    public boolean addCameraFragment = false;
    public static final int ZERO_VALUE = 0;

    @Override
    public final void initViews() {
    }

    /**
     * Requests the camera permission if needed and builds all step fragments. It picks the guide
     * image and commits the first screen. The permission request is asynchronous, so the fragments
     * are set up whatever the answer is.
     */
    @Override
    public final void initEngine() {
        if (ContextCompat.checkSelfPermission(this,
                mPermissionReadPhoneState[0]) != PackageManager.PERMISSION_GRANTED) {
            // True when the user has denied the permission before without blocking further
            // prompts, so an explanation dialog is shown before asking again.
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this,
                    mPermissionReadPhoneState[0])) {
                DialogHelper.showConfirmDialog(this,
                        getResources().getString(R.string.title_request_permission),
                        getResources().getString(R.string.request_permission),
                        new DialogHelper.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                androidx.core.app.ActivityCompat.requestPermissions(VnptOcrActivity.this,
                                        mPermissionReadPhoneState,
                                        PERMISSIONS_REQUEST_CODE);
                            }

                            @Override
                            public void onCancel() {
                                // Declining the explanation closes the activity without building
                                // anything further on the permission side.
                                finish();
                            }
                        });
            } else {
                androidx.core.app.ActivityCompat.requestPermissions(this, mPermissionReadPhoneState,
                        PERMISSIONS_REQUEST_CODE);
            }
        }

        fragmentManager = getSupportFragmentManager();
        // This transaction is used only for the first screen; showFragment opens a new one each
        // time.
        fragmentTransaction = fragmentManager.beginTransaction();

        // Option fragment
        Bundle optionArgs = new Bundle();
        DocumentSelectFragment optionFragment = new DocumentSelectFragment();
        optionFragment.setArguments(optionArgs);
        // Each fragment goes into an inherited slot and gets this activity as its listener, so its
        // events come back to onOptionSelected, onImagesReady, onCardCaptured, onExit or
        // onScanDialogAccepted.
        frameProcessor = optionFragment;
        optionFragment.callback = this;

        // Front card fragment
        Bundle frontArgs = new Bundle();
        EkycFrontFragment frontFragment = new EkycFrontFragment();
        frontFragment.setArguments(frontArgs);
        frameBuffer = frontFragment;
        frontFragment.listener = this;

        // Rear card fragment
        Bundle rearArgs = new Bundle();
        RearCardFragment rearFragment = new RearCardFragment();
        rearFragment.setArguments(rearArgs);
        sessionState = rearFragment;
        rearFragment.captureCallback = this;

        // Result fragment
        Bundle resultArgs = new Bundle();
        EkycResultFragment resultFragment = new EkycResultFragment();
        resultFragment.setArguments(resultArgs);
        scanner = resultFragment;
        resultFragment.exitListener = this;

        // QR Reader fragment
        int imageId = R.drawable.guide_cmt;
        Bundle qrArgs = new Bundle();
        QrScanFragment qrFragment = new QrScanFragment();
        qrFragment.setArguments(qrArgs);
        ocrReader = qrFragment;
        qrFragment.callbackListener = this;

        // Check debug mode
        if (!AppConfig.isDebugMode) {
            // Same table as onOptionSelected. Example: kind 1, language "en", docSide 0, docType 1
            // first gives guide_cmt_en, then the docType check overrides it to guide_ccgc_qr_en.
            if (AppConfig.maxRetries == 1) {
                if (!EkycUtils.isBlank(AppConfig.languageCode)
                        && AppConfig.languageCode.equals("vi")) {
                    if (AppConfig.docSide == 1) {
                        imageId = R.drawable.guide_ccgc;
                    }
                    // Checked after docSide, so when docType is 1 the QR guide wins over the
                    // docSide image.
                    if (AppConfig.docType == 1) {
                        imageId = R.drawable.guide_ccgc_qr;
                    }
                } else if (!EkycUtils.isBlank(AppConfig.languageCode)
                        && AppConfig.languageCode.equals("en")) {
                    if (AppConfig.docSide == 1) {
                        imageId = R.drawable.guide_ccgc_en;
                    } else {
                        imageId = R.drawable.guide_cmt_en;
                    }
                    if (AppConfig.docType == 1) {
                        imageId = R.drawable.guide_ccgc_qr_en;
                    }
                }
            } else if (AppConfig.maxRetries == 2) {
                if (!EkycUtils.isBlank(AppConfig.languageCode)
                        && AppConfig.languageCode.equals("vi")) {
                    imageId = R.drawable.guide_hochieu;
                } else if (!EkycUtils.isBlank(AppConfig.languageCode)
                        && AppConfig.languageCode.equals("en")) {
                    imageId = R.drawable.guide_hochieu_en;
                }
            } else if (AppConfig.maxRetries == 3) {
                if (!EkycUtils.isBlank(AppConfig.languageCode)
                        && AppConfig.languageCode.equals("vi")) {
                    imageId = R.drawable.guide_military;
                } else if (!EkycUtils.isBlank(AppConfig.languageCode)
                        && AppConfig.languageCode.equals("en")) {
                    imageId = R.drawable.guide_military_en;
                }
            } else if (AppConfig.maxRetries == 4) {
                if (!EkycUtils.isBlank(AppConfig.languageCode)
                        && AppConfig.languageCode.equals("vi")) {
                    imageId = R.drawable.guide_bang_lai_xe;
                } else if (!EkycUtils.isBlank(AppConfig.languageCode)
                        && AppConfig.languageCode.equals("en")) {
                    imageId = R.drawable.guide_bang_lai_xe_en;
                }
            }
        }
        // Help fragment
        matchChecker = HelpCardFragment.newInstance(imageId);
        matchChecker.listener = this;

        // Created now but added to cameraContainer only when a front-capture screen is shown,
        // either below or through the addCameraFragment flag.
        faceTracker = new Camera2Fragment();
        // Chooses the first screen: the guide when showGuide is set, otherwise the QR reader or
        // the camera with front capture, and in debug mode the document selection screen.
        if (!AppConfig.isDebugMode) {
            if (AppConfig.showGuide) {
                fragmentTransaction.add(R.id.uiContainer,
                        matchChecker, "UIFragment");
            } else {
                // Kind 1 with docType 1 and docSide 1 starts with the QR reader and no camera
                // fragment; onUnderstand uses the same three-way test.
                if (AppConfig.maxRetries == 1
                        && AppConfig.docType == 1 && AppConfig.docSide == 1) {
                    fragmentTransaction.add(R.id.uiContainer,
                            ocrReader, "UIFragment");
                } else {
                    fragmentTransaction.add(R.id.cameraContainer,
                            faceTracker, "CameraFragment");
                    fragmentTransaction.add(R.id.uiContainer,
                            frameBuffer, "UIFragment");
                }
            }
        } else {
            // In debug mode the kind is chosen on the selection screen, whose onOptionSelected
            // then sets AppConfig.maxRetries.
            fragmentTransaction.add(R.id.uiContainer,
                    frameProcessor, null);
        }

        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // transaction can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();

        FaceVerificationApi.resetImages();

        AppConfig.isVibrate = false;

        if (AppConfig.maxRetries != 2) {
            AppConfig.maxRetries.intValue();
        }

    }

    /**
     * Called when the QR step is left for the front capture. The flag makes showFragment add the
     * camera fragment in the same transaction that swaps in the front fragment.
     */
    @Override
    public final void onScanDialogAccepted() {
        addCameraFragment = true;
        showFragment(frameBuffer);
    }

    /**
     * Handles the answer to the camera request. If any permission was denied, it asks again after
     * an explanation, or it sends the user to the app settings when the system no longer shows the
     * prompt. Either dialog closes the activity on cancel.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            Map<String, Integer> perms = new HashMap<>();
            int count = 0;

            // permissions and grantResults are parallel arrays. Example: permissions [CAMERA] with
            // grantResults [PERMISSION_DENIED] gives perms {CAMERA: -1} and count 1.
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    perms.put(permissions[i], grantResult);
                    count++;
                }
            }

            // A count of 0 means nothing was denied, which includes an empty grantResults from an
            // interrupted request, so the flow carries on.
            if (count != 0) {
                // Only the first denied permission is handled
                for (Map.Entry<String, Integer> entry : perms.entrySet()) {
                    String name = entry.getKey();
                    // False here after a denial means the system will not show the prompt again,
                    // so the only route left is the settings page.
                    if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, name)) {
                        DialogHelper.showConfirmDialog(this,
                                getResources().getString(R.string.title_request_permission),
                                getResources().getString(R.string.request_permission),
                                new DialogHelper.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Asks again for the full permissions array from this
                                        // callback, not only the denied entry.
                                        androidx.core.app.ActivityCompat.requestPermissions(
                                                VnptOcrActivity.this,
                                                permissions,
                                                PERMISSIONS_REQUEST_CODE);
                                    }

                                    @Override
                                    public void onCancel() {
                                        finish();
                                    }
                                });
                    } else {
                        DialogHelper.showConfirmDialog(this,
                                getResources().getString(R.string.title_request_permission),
                                getResources().getString(R.string.request_permission_denied),
                                new DialogHelper.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Opens this package's details page in system settings,
                                        // then finishes, so this activity does not wait for the
                                        // user to come back.
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package",
                                                VnptOcrActivity.this.getPackageName(),
                                                null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                        finish();
                                    }

                                    @Override
                                    public void onCancel() {
                                        finish();
                                    }
                                });
                    }
                    // With a single requested permission the map has at most one entry; the break
                    // also stops a second dialog from stacking on the first.
                    break;
                }
            }
        }
    }

    /**
     * Called from the help screen. It moves to the QR reader under the same kind, docType and
     * docSide test as initEngine, and otherwise to front capture with the camera added.
     */
    @Override
    public final void onUnderstand() {
        BaseCaptureFragment fragment;
        if (AppConfig.maxRetries == 1
                && AppConfig.docType == 1 && AppConfig.docSide == 1) {
            fragment = ocrReader;
        } else {
            addCameraFragment = true;
            fragment = frameBuffer;
        }
        showFragment(fragment);
    }

    /**
     * Shows fragment in uiContainer under the tag "UIFragment". It replaces whatever holds that
     * tag, or adds the fragment when nothing does, and it adds the camera fragment first when
     * addCameraFragment is set.
     */
    public final void showFragment(BaseCaptureFragment fragment) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // The local variables shadow the fields, so this transaction never overwrites the one
        // initEngine stored.
        FragmentManager fragmentManager = this.fragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment uiFragment = this.fragmentManager.findFragmentByTag("UIFragment");
        // The flag is cleared right after use, so the camera fragment is added at most once per
        // request.
        if (addCameraFragment) {
            fragmentTransaction.add(R.id.cameraContainer,
                    faceTracker, "CameraFragment");
            addCameraFragment = false;
        }

        // Replacing by tag keeps a single UI fragment in the container; adding is used only when
        // no fragment with that tag is attached yet.
        if (uiFragment != null) {
            fragmentTransaction.replace(R.id.uiContainer,
                    fragment, "UIFragment");
        } else {
            fragmentTransaction.add(R.id.uiContainer,
                    fragment, "UIFragment");
        }
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Builds the RESULT_OK Intent from the fields filled by the capture and recognition tasks,
     * then finishes the activity. It is called on the UI thread from onExit and onBackPressed, and
     * from the completion tasks posted on backgroundHandler.
     */
    public final void finishWithResult() {
        Intent result = new Intent();
        result.putExtra("INFO_RESULT", mFrameRefBitmap);

        // A missing connection takes precedence over a timeout; mTimeOutConnect is cleared only
        // when the timeout is actually reported.
        if (!EkycUtils.isNetworkConnected(this)) {
            result.putExtra("NETWORK_PROBLEM", "no_connected");
        } else if (mTimeOutConnect) {
            result.putExtra("NETWORK_PROBLEM", "timeout");
            mTimeOutConnect = false;
        }

        result.putExtra("LIVENESS_CARD_FRONT_RESULT", mFrontCard);
        result.putExtra("LIVENESS_CARD_REAR_RESULT", mBackCard);

        // FRONT_IMAGE carries whatever ImageSaver.saveImage returns for the "front_preview" name.
        // HASH_FRONT is added with it even if the upload left mFrontData empty.
        if (!EkycUtils.isBitmapInvalid(mFrontMatBitmap)) {
            result.putExtra("FRONT_IMAGE", ImageSaver.saveImage(
                    getApplicationContext(), "front_preview"));
            result.putExtra("HASH_FRONT", mFrontData);
        }

        // Only kinds 1 and 3 have a rear capture step, so the rear extras are considered only for
        // them.
        if ((AppConfig.maxRetries == 1)
                || (AppConfig.maxRetries == 3)) {
            if (!EkycUtils.isBitmapInvalid(mRearMatBitmap)) {
                result.putExtra("REAR_IMAGE", ImageSaver.saveImage(
                        getApplicationContext(), "rear_preview"));
            }
        }

        if ((AppConfig.maxRetries == 1)
                || (AppConfig.maxRetries == 3)) {
            // Unlike HASH_FRONT, HASH_REAR is left out when the rear upload produced nothing.
            if (!EkycUtils.isBlank(mBackData)) {
                result.putExtra("HASH_REAR", mBackData);
            }
        }

        // The document kind is returned as the raw AppConfig.maxRetries value, 1 to 4 for any kind
        // picked through onOptionSelected.
        result.putExtra("DOCUMENT_TYPE", AppConfig.maxRetries);
        result.putExtra("CLIENT_SESSION_RESULT", AppConfig.deviceId);

        if (!EkycUtils.isBlank(AppConfig.transactionId)) {
            result.putExtra("QR_CODE_RESULT", AppConfig.transactionId);
        }

        // Marks the flow finished in the shared AppConfig as well as in the returned LAST_STEP
        // extra.
        AppConfig.selectedOption = "Done";
        result.putExtra("LAST_STEP", "Done");

        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Called from the document selection screen. Values 1 to 4 set AppConfig.maxRetries and pick
     * the guide image by language. Any other value leaves the kind unchanged and shows guide_cmt.
     * Example: value 2 with "vi" gives guide_hochieu.
     */
    @Override
    public final void onOptionSelected(int value) {
        int imageId = R.drawable.guide_cmt;
        if (value == 1) {
            AppConfig.maxRetries = 1;
            if (!EkycUtils.isBlank(AppConfig.languageCode)
                    && AppConfig.languageCode.equals("vi")) {
                if (AppConfig.docSide == 1) {
                    imageId = R.drawable.guide_ccgc;
                }
                if (AppConfig.docType == 1) {
                    imageId = R.drawable.guide_ccgc_qr;
                }
            } else if (!EkycUtils.isBlank(AppConfig.languageCode)
                    && AppConfig.languageCode.equals("en")) {
                if (AppConfig.docSide == 1) {
                    imageId = R.drawable.guide_ccgc_en;
                } else {
                    imageId = R.drawable.guide_cmt_en;
                }
                if (AppConfig.docType == 1) {
                    imageId = R.drawable.guide_ccgc_qr_en;
                }
            }
        } else if (value == 2) {
            AppConfig.maxRetries = 2;
            if (!EkycUtils.isBlank(AppConfig.languageCode)
                    && AppConfig.languageCode.equals("vi")) {
                imageId = R.drawable.guide_hochieu;
            } else if (!EkycUtils.isBlank(AppConfig.languageCode)
                    && AppConfig.languageCode.equals("en")) {
                imageId = R.drawable.guide_hochieu_en;
            }
        } else if (value == 3) {
            AppConfig.maxRetries = 3;
            if (!EkycUtils.isBlank(AppConfig.languageCode)
                    && AppConfig.languageCode.equals("vi")) {
                imageId = R.drawable.guide_military;
            } else if (!EkycUtils.isBlank(AppConfig.languageCode)
                    && AppConfig.languageCode.equals("en")) {
                imageId = R.drawable.guide_military_en;
            }
        } else if (value == 4) {
            AppConfig.maxRetries = 4;
            if (!EkycUtils.isBlank(AppConfig.languageCode)
                    && AppConfig.languageCode.equals("vi")) {
                imageId = R.drawable.guide_bang_lai_xe;
            } else if (!EkycUtils.isBlank(AppConfig.languageCode)
                    && AppConfig.languageCode.equals("en")) {
                imageId = R.drawable.guide_bang_lai_xe_en;
            }
        }
        // A new help fragment replaces the one built in initEngine, because the image is fixed
        // when newInstance creates it.
        matchChecker = HelpCardFragment.newInstance(imageId);
        matchChecker.listener = this;
        showFragment(matchChecker);
        if (AppConfig.maxRetries != 2) {
            AppConfig.maxRetries.intValue();
        }

    }

    /**
     * Called with the front capture. It keeps a copy, queues the upload and liveness tasks, and
     * then either opens the rear step for kinds 1 and 3 or queues recognition for kinds 2 and 4.
     */
    @Override
    public final void onImagesReady(Bitmap matBitmap, Bitmap threshBitmap) {
        // A null or recycled input leaves the screen unchanged and queues no work.
        if (EkycUtils.anyNullOrRecycled(matBitmap, threshBitmap)) {
            return;
        }
        String frontImagePath = AppConfig.frontImagePath;

        // Copy dont delete
        mFrontMatBitmap = matBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // Both inputs are recycled here, so only the copy in mFrontMatBitmap is used from now on.
        matBitmap.recycle();
        threshBitmap.recycle();

        // Upload task; its result in mFrontData is the input for the liveness task posted next.
        backgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap frontBitmap = mFrontMatBitmap;
                try {
                    mFrontData = FaceVerificationApi.uploadFrontImage(
                            getApplicationContext(), frontBitmap);
                } catch (InterruptedIOException e) {
                    // InterruptedIOException also covers socket timeouts; setting the flag makes
                    // the later tasks skip their network calls.
                    mTimeOutConnect = true;
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Reads mFrontData written by the upload task, so it depends on backgroundHandler running
        // posted tasks in the order they were posted.
        backgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                if (AppConfig.isFaceDetected) {
                    ApiResponse apiResponse = null;
                    try {
                        if (!mTimeOutConnect) {
                            mFrontCard = FaceVerificationApi.cardLiveness(mFrontData);

                        }
                    } catch (InterruptedIOException e) {
                        mTimeOutConnect = true;
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // The finally block parses whenever mFrontCard is non-blank, even after a
                        // caught exception; the value may then be from an earlier successful call.
                        if (!EkycUtils.isBlank(mFrontCard)) {
                            Gson gson = new Gson();
                            apiResponse = gson.fromJson(mFrontCard,
                                    new TypeToken<ApiResponse<LivenessResult>>() { }.getType());
                            // Only a response whose message equals this exact code has its data
                            // cast to LivenessResult.
                            if (apiResponse != null
                                    && apiResponse.message != null
                                    && apiResponse.message.equals("IDG-00000000")) {
                                LivenessResult faceResult = (LivenessResult) apiResponse.data;
                                if (faceResult.liveness != null) {
                                    if (faceResult.liveness.equals("success")) {
                                        // All passed
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Kinds 1 and 3 go on to rear capture, where onCardCaptured runs recognition. Kinds 2 and
        // 4 have no rear side, so recognition is queued here.
        if (AppConfig.maxRetries == 1) {
            // Show back screen slot
            showFragment(sessionState);
        } else if (AppConfig.maxRetries == 3) {
            // Show back screen slot
            showFragment(sessionState);
        } else if (AppConfig.maxRetries == 2) {
            // Show loading & Recognize
            AppConfig.selectedOption = "Processing";
            // The dialog stays up until the completion task posted next hides it.
            showLoadingDialog();
            backgroundHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!mTimeOutConnect) {
                            mFrameRefBitmap = FaceVerificationApi.recognizeId();
                        }
                        // Set on success and also in each catch below, so the completion task
                        // always sees true once this task has run.
                        doneRecognize = true;
                    } catch (InterruptedIOException e) {
                        mTimeOutConnect = true;
                        doneRecognize = true;
                        e.printStackTrace();
                    } catch (JSONException | IOException e) {
                        doneRecognize = true;
                        e.printStackTrace();
                    }
                }
            });

            // Posted after the recognition task, so under in-order execution it runs once
            // mFrameRefBitmap is final.
            backgroundHandler.post(new Runnable() {
                @Override
                public void run() {
                    hideLoadingDialog();
                    // With captureEnabled off the result screen is skipped and the Intent is
                    // returned right away.
                    if (!AppConfig.captureEnabled) {
                        finishWithResult();
                    } else {
                        if (doneRecognize) {
                            // Fragment transactions and view changes are sent to the UI thread,
                            // because this task runs on backgroundHandler.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showFragment(scanner);
                                    // The transaction commits asynchronously, so the result views
                                    // are filled 500 ms later through a Handler on the main looper
                                    // rather than at once.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            scanner.hideAllResultViews();
                                            scanner.showOcrResult(mFrameRefBitmap);
                                        }
                                    }, 500);
                                }
                            });
                        }
                    }
                }
            });
        } else if (AppConfig.maxRetries == 4) {
            // Show loading & Recognize
            AppConfig.selectedOption = "Processing";
            // Kind 4 follows the same path as kind 2: no rear step, recognition right after the
            // front upload and liveness tasks.
            showLoadingDialog();
            backgroundHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!mTimeOutConnect) {
                            mFrameRefBitmap = FaceVerificationApi.recognizeId();
                        }
                        doneRecognize = true;
                    } catch (InterruptedIOException e) {
                        mTimeOutConnect = true;
                        doneRecognize = true;
                        e.printStackTrace();
                    } catch (JSONException | IOException e) {
                        doneRecognize = true;
                        e.printStackTrace();
                    }
                }
            });

            backgroundHandler.post(new Runnable() {
                @Override
                public void run() {
                    hideLoadingDialog();
                    if (!AppConfig.captureEnabled) {
                        finishWithResult();
                    } else {
                        if (doneRecognize) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showFragment(scanner);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            scanner.hideAllResultViews();
                                            scanner.showOcrResult(mFrameRefBitmap);
                                        }
                                    }, 500);
                                }
                            });
                        }
                    }
                }
            });
        }

    }

    /**
     * Called with the rear capture for kinds 1 and 3. It queues four tasks in order: rear upload,
     * rear liveness, recognition over both sides, and the completion step.
     */
    @Override
    public final void onCardCaptured(Bitmap matBitmap, Bitmap threshBitmap) {
        if (EkycUtils.anyNullOrRecycled(matBitmap, threshBitmap)) {
            // A null or recycled input leaves the loading dialog hidden and queues no work.
            return;
        }
        String frontImagePath = AppConfig.frontImagePath;

        // Copy dont delete
        mRearMatBitmap = matBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // As with the front, only the copy in mRearMatBitmap survives the recycling.
        matBitmap.recycle();
        threshBitmap.recycle();

        // Show loading
        AppConfig.selectedOption = "Processing";
        showLoadingDialog();

        backgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap BackBitmap = mRearMatBitmap;
                try {
                    // A timeout from any earlier task, including the front ones, skips the rear
                    // upload and leaves mBackData as it was.
                    if (!mTimeOutConnect) {
                        mBackData = FaceVerificationApi.uploadRearImage(
                                getApplicationContext(), BackBitmap);
                    }
                } catch (InterruptedIOException e) {
                    mTimeOutConnect = true;
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        backgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                if (AppConfig.isFaceDetected) {
                    ApiResponse apiResponse = null;
                    try {
                        if (!mTimeOutConnect) {
                            // Uses mBackData from the upload task queued just before this one.
                            mBackCard = FaceVerificationApi.cardLiveness(mBackData);

                        }
                    } catch (InterruptedIOException e) {
                        mTimeOutConnect = true;
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        if (!EkycUtils.isBlank(mBackCard)) {

                            Gson gson = new Gson();
                            apiResponse = gson.fromJson(mBackCard,
                                    new TypeToken<ApiResponse<LivenessResult>>() { }.getType());
                            if (apiResponse != null
                                    && apiResponse.message != null
                                    && apiResponse.message.equals("IDG-00000000")) {
                                LivenessResult backResult = (LivenessResult) apiResponse.data;
                                if (backResult.liveness != null) {
                                    if (backResult.liveness.equals("success")) {
                                        // All passed
                                    }
                                }

                            }
                        }
                    }
                }
            }
        });

        // Recognition runs only after both sides are handled, because this method is the last
        // capture step for kinds 1 and 3.
        backgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!mTimeOutConnect) {
                        mFrameRefBitmap = FaceVerificationApi.recognizeId();
                    }
                    doneRecognize = true;
                } catch (InterruptedIOException e) {
                    mTimeOutConnect = true;
                    doneRecognize = true;
                    e.printStackTrace();
                } catch (JSONException | IOException e) {
                    doneRecognize = true;
                    e.printStackTrace();
                }
            }
        });

        // Same completion logic as the kind 2 and 4 paths, except that the QR result row is also
        // hidden.
        backgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
                if (!AppConfig.captureEnabled) {
                    finishWithResult();
                } else {
                    if (doneRecognize) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showFragment(scanner);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        scanner.hideAllResultViews();
                                        // The rear path hides the QR result row (qrIdText); the type 2 and 4
                                        // paths leave it to hideAllResultViews.
                                        scanner.qrIdText.setVisibility(View.GONE);
                                        scanner.showOcrResult(mFrameRefBitmap);
                                    }
                                }, 500);
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * The result screen's exit goes straight to finishWithResult, so whatever the tasks stored is
     * returned.
     */
    @Override
    public final void onExit() {
        finishWithResult();
    }

    /**
     * When BaseCaptureFragment.cameraMode is 6, back returns the collected result at once.
     * Otherwise a confirmation dialog appears, and only its positive button leaves through
     * finishWithLastStep.
     */
    @Override
    public final void onBackPressed() {
        if (BaseCaptureFragment.cameraMode == 6) {
            finishWithResult();
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this,
                    android.R.style.Theme_Material_Dialog_Alert);
            builder.setTitle(R.string.ekyc_notice_from_contest);
            // The dialog cannot be dismissed by back or an outside tap, so one of the two buttons
            // must be chosen.
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finishWithLastStep();
                }
            });
            builder.setNegativeButton(R.string.back_pressed_guide_no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Cancelling only closes the dialog; the current step stays on screen.
                    dialog.cancel();
                }
            });
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.show();

        }
    }
}
