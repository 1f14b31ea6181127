/*
 * Runs an Android identity check: document capture (one or two sides, sometimes after a QR scan),
 * a portrait or 3D face scan, and a set of server checks whose outcomes are returned to the
 * caller. Fragment callbacks hand captured bitmaps and scan files to tasks posted on
 * backgroundHandler. Those tasks upload images, run card liveness, read the document, compare
 * faces and check liveness and masks, writing into the activity's public fields. Each check sets
 * one of four done flags, and isAllStepsDone lets the last one call updateValidationCounter.
 * AppConfig.maxRetries (1 to 4) selects how the document is parsed, which screens follow and what
 * setDataResult returns.
 */
package com.telviren.idg.sdk.activity;

import ai.icenter.face3d.native_lib.Utils;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prirezo.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.idverify.FaceVerificationApi;

import app.camera.CameraController;
import app.face.FaceHelpHost;

import app.ekyc3.AppConfig;
import app.ekyc3.DialogHelper;
import app.ekyc3.EkycUtils;

import androidx.core.content.ContextCompat;

import app.ekyc.BaseEkycActivity;
import app.ekyc.CompareObserver;
import app.ekyc.ErrorObserver;
import app.ekyc.LivenessObserver;

import app.liveness.EkycFaceFragment;
import app.liveness.EkycLoadingFragment;
import app.liveness.GuideOvalFragment;
import app.liveness.HelpVideoFragment;
import app.liveness.SkipVideoFragment;

import app.face3d.listener.ErrorListener;
import app.face3d.listener.ModelLoadListener;
import app.face3d.listener.ResultListener;

import app.ekyc2.BaseCaptureFragment;
import fragments.BlankPageRunnable;
import app.ekyc2.Camera2Fragment;
import app.ekyc2.CardRealityRunnable;
import app.ekyc2.CompareResultTask;
import app.ekyc2.DocumentSelectFragment;
import app.ekyc2.EkycFrontFragment;
import app.ekyc2.EkycResultFragment;
import app.ekyc2.EkycValidationFragment;
import fragments.ExpireStatusRunnable;
import app.ekyc2.HelpCardFragment;
import app.ekyc2.HelpPortraitFragment;
import app.ekyc2.QualityCheckRunnable;
import app.ekyc2.ValidationStatusRunnable;
import app.ekyc2.PortraitCaptureFragment;
import app.ekyc2.ResultIconRunnable;
import app.ekyc2.FrontResultIconTask;
import app.ekyc2.FrontInfoTask;
import fragments.QrMatchRunnable;
import app.ekyc2.BackResultIconTask;
import app.ekyc2.QrResultFragment;
import app.ekyc2.QrScanFragment;
import app.ekyc2.RearCardFragment;
import app.ekyc2.EkycResultFragment2;
import app.ekyc2.SameTypeRunnable;
import fragments.ServerVersionRunnable;
import fragments.TamperingStatusRunnable;
import app.ekyc2.IdErrorDisplayTask;
import fragments.WarningViewRunnable;

import idscan.model.ApiResponse;
import idscan.model.FaceCheckResult;
import idscan.model.IdCardBackResult;
import idscan.model.IdCardDetails;
import idscan.model.IdCardInfoResult;
import idscan.model.ImageHashInfo;
import idscan.model.LivenessResult;
import idscan.model.MaskedFaceResult;
import idscan.model.PassportResult;
import idscan.model.ResultFlags;


import app.ekyc3.ImageSaver;

import ekyc.IdentityActivityBridge;
import ekyc.IdentityAttachTask;
import ekyc.IdentityDisplayTask;
import ekyc.IdentityEnableTask;
import ekyc.IdentityPhotoSaveTask;
import ekyc.IdentityRestartTask;
import ekyc.IdentityStateCheckTask;
import ekyc.ResultLiveData;

/**
 * Acts as the listener for every capture, help, scan and 3D-model fragment it creates in
 * initEngine, so each fragment reports back here and this class picks the next screen. Its public
 * fields are the shared state read and written by the static check methods, by the posted
 * background tasks and by the ekyc task classes that receive the activity as a constructor
 * argument.
 */
public class VnptIdentityActivity extends BaseEkycActivity implements EkycFrontFragment.CaptureListener,
        RearCardFragment.ResultCallback, PortraitCaptureFragment.PortraitListener, DocumentSelectFragment.OptionListener,
        EkycResultFragment.ExitListener, CameraController, FaceHelpHost, HelpCardFragment.HelpActionListener,
        ModelLoadListener, ResultListener, ErrorListener, QrScanFragment.ScanDialogListener,
        SkipVideoFragment.SkipCallback {

    /**
     * Tag for the one visible screen in uiContainer; showFragment and showCameraFragment look it
     * up to choose between replace and add.
     */
    private static final String IDENTITY_FRAGMENT = "UIFragment";
    /**
     * Tag for the camera fragment in cameraContainer; showCameraFragment uses it the same way for
     * the camera slot.
     */
    private static final String CAMERA_FRAGMENT = "CameraFragment";
    private static final String TAG = "IDG_VNPTIdentity";

    /**
     * Copies of the captured bitmaps; setDataResult returns the saved image paths only while the
     * matching copy is still a valid bitmap.
     */
    public Bitmap frontImage, rearImage, portraitImage;
    public FragmentManager fragmentManager;
    /**
     * infoLoaded, compareDone, livenessDone and flowDone form the gate checked by isAllStepsDone.
     * Each is set by its own check, or preset in onResult and onPortraitSelected when that check
     * is switched off.
     */
    public boolean infoLoaded = false;
    public boolean compareDone = false;
    public boolean livenessDone = false;
    /**
     * Set once a portrait or 3D scan has been accepted; processInfoResponse posts
     * runOnUiThreadMain only while this is true, so a document reply that arrives before the face
     * step does not post it.
     */
    public boolean processing = false;
    public boolean flowDone = false;
    /**
     * Only the first entry is checked in initEngine, while the whole array is passed to the
     * permission request.
     */
    public final String[] requiredPermissions = {"android.permission.CAMERA"};
    /**
     * Raw JSON bodies from the server calls. They start empty, so the blank checks see an empty
     * string rather than null before a call has run, and Gson parses an empty body to null.
     * setDataResult forwards them unchanged.
     */
    public String infoResult = "", compareResult = "", livenessResult = "", registerResult = "";
    /**
     * Hashes returned by the uploads; parseDocumentResult and setDataResult use only the non-blank
     * ones.
     */
    public String frontHash = "", rearHash = "", maskedFaceResult = "";
    public String portraitHash = "", nearPortraitHash = "", farPortraitHash = "", scan3dPortraitHash = "";
    public String cardFrontResult = "", cardRearResult = "";
    /**
     * portraitValid and rearValid come from card liveness on the front and rear images and are
     * combined by isPortraitAndRearValid. faceRejected is raised by a face swapping flag or by an
     * IDG-00010003 reply.
     */
    public boolean networkProblem = false, portraitValid = false, rearValid = false, faceRejected = false;
    /**
     * Document data and status flags built up across the steps. processed is set when recognition
     * runs and is then only cleared by later checks. uploaded, cached and pending record the mask,
     * liveness and face match outcomes.
     */
    public final IdCardDetails scanState = new IdCardDetails();
    /**
     * sampeTypeValid starts true and is cleared only when processInfoResponse sees the specific
     * IDG-00010003 error text for the front and rear pair.
     */
    public boolean expireCardFlag = false, sampeTypeValid = true;
    /**
     * Holds the serverVersion field of the compare reply. showCompareResult shows it, and it is
     * copied into validationResult when the faces match.
     */
    public String faceMatchMessage = "";
    /**
     * Copied from EkycUtils.isTamperingLegal; while it is false, the six warning flags below are
     * filled in and shown by showInfoResult.
     */
    public boolean tamperingLegal = false;
    public boolean ocrSuccess = false;
    public boolean showSampeType = false;
    public boolean editedIdWarning = false;
    public boolean invalidIdWarning = false;
    public boolean dobMismatchWarning = false;
    public boolean genderMismatchWarning = false;
    public boolean postCodeMismatchWarning = false;
    public boolean blankPageWarning = false;
    public boolean invalidDobWarning = false;
    public boolean allowAddFace = false;
    public boolean cardReady = false;
    public static final int NO_OP_CODE = 0;
    /**
     * When true, the next showFragment call also adds the camera fragment to cameraContainer and
     * clears this flag, so the camera is attached once, together with the front capture screen.
     */
    public boolean cameraAttachPending = false;
    /**
     * Summary serialized to JSON as VALIDATION_RESULT in setDataResult; each check writes its own
     * field into it.
     */
    public final ResultFlags validationResult = new ResultFlags();
    /**
     * Filled from the parsed card in mode 1 and compared field by field with the QR text in
     * checkQrMatch. documentBirthDay holds the date without its slashes: 01/02/1990 becomes
     * 01021990.
     */
    public String documentId = "", documentName = "", documentBirthDay = "";

    /**
     * Runs the mask check on the background thread and records the outcome. The server call is
     * skipped after a network problem; maskedFaceResult then keeps its previous value, and an
     * empty value parses to null. flowDone is set in every catch and again in finally, so this
     * step counts as done for the gate even when the call fails. scanState.uploaded becomes true
     * only for an IDG-00000000 reply whose masked field is exactly no.
     */
    public static void checkMaskedFace(VnptIdentityActivity activity) {
        IdCardDetails scanState = activity.scanState;
        try {
            if (!activity.networkProblem) {
                activity.maskedFaceResult = FaceVerificationApi.checkMask();
            }
            activity.flowDone = true;
        } catch (InterruptedIOException timeoutError) {
            activity.networkProblem = true;
            activity.flowDone = true;
        } catch (IOException e) {
            e.printStackTrace();
            activity.flowDone = true;
        } catch (JSONException e) {
            e.printStackTrace();
            activity.flowDone = true;
        } finally {
            try {
                // Parsed in finally, so whatever reply is stored is still evaluated after a failed
                // call. A parse error is caught below and leaves uploaded unchanged.
                ApiResponse observer = new Gson().fromJson(activity.maskedFaceResult, new LivenessObserver().getType());
                if (observer != null && observer.message != null && observer.message.equals("IDG-00000000")
                        && observer.data != null && !EkycUtils.isBlank(((MaskedFaceResult) observer.data).masked)
                        && ((MaskedFaceResult) observer.data).masked.equals("no")) {
                    scanState.uploaded = true;
                }
                // The validation screen shows the mask result only in portrait mode. It receives
                // true only when the mask feature is on and no mask was found.
                if (AppConfig.captureEnabled && AppConfig.isPortrait) {
                    activity.livenessChecker.showMaskedStatus(AppConfig.isProcessing && scanState.uploaded);
                }
                // Recorded as passed only when the feature is on and no mask was found. With the
                // feature off this is false, although onResult and onPortraitSelected mark
                // uploaded true.
                activity.validationResult.maskedFace = AppConfig.isProcessing && scanState.uploaded;
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.flowDone = true;
        }
        // Runs after the finally block, so it is also reached after a failure; the counter update
        // happens only once all four done flags are set.
        if (activity.isAllStepsDone()) {
            activity.updateValidationCounter();
        }
    }

    /**
     * Runs face liveness with the call chosen by AppConfig.cameraId: 1 uses livenessCheck, 2 uses
     * liveness3d, and any other value leaves livenessResult as it was. Three local flags are read
     * from one IDG-00000000 reply. scanState.cached is set only when liveness is success, eyes are
     * open and the face is not blurred: success, yes, no caches the face, while success, yes, yes
     * does not. livenessDone is set in every path so the gate can open.
     */
    public static void checkLivenessStep(VnptIdentityActivity activity) {
        IdCardDetails scanState = activity.scanState;
        boolean faceMatched = false;
        boolean eyesOpen = false;
        boolean blurred = false;
        try {
            if (AppConfig.cameraId == 1) {
                activity.livenessResult = FaceVerificationApi.livenessCheck();
            } else if (AppConfig.cameraId == 2) {
                activity.livenessResult = FaceVerificationApi.liveness3d();
            }
            // CompareObserver supplies the Gson type for this reply, and its data is cast to
            // LivenessResult in each test below.
            ApiResponse observer = new Gson().fromJson(activity.livenessResult, new CompareObserver().getType());
            if (observer != null && observer.message != null && observer.message.equals("IDG-00000000")
                    && ((LivenessResult) observer.data).liveness.equals("success")) {
                faceMatched = true;
            }
            if (observer != null && observer.message != null && observer.message.equals("IDG-00000000")) {
                eyesOpen = ((LivenessResult) observer.data).isEyeOpen.equals("yes");
            }
            if (observer != null && observer.message != null && observer.message.equals("IDG-00000000")
                    && ((LivenessResult) observer.data).blurFace.equals("yes")) {
                blurred = true;
            }
            activity.livenessDone = true;
        } catch (InterruptedIOException timeoutError) {
            activity.networkProblem = true;
            timeoutError.printStackTrace();
            activity.livenessDone = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.livenessDone = true;
        } finally {
            if (faceMatched && eyesOpen && !blurred) {
                scanState.cached = true;
            }
            // With capture enabled, the result screen shows a failure when the mask check is on
            // and did not pass; otherwise it shows the raw liveness reply.
            if (AppConfig.captureEnabled) {
                if (AppConfig.isProcessing && !scanState.uploaded) {
                    activity.scanner.showLivenessFailure();
                } else {
                    activity.scanner.showFaceResult(activity.livenessResult);
                }
                if (AppConfig.isPortrait) {
                    EkycValidationFragment validation = activity.livenessChecker;
                    String result = activity.livenessResult;
                    boolean rejected = activity.faceRejected;
                    // The validation screen may not be attached, so the update is posted only when
                    // getActivity() returns an activity.
                    if (validation.getActivity() != null) {
                        validation.getActivity().runOnUiThread(new ValidationStatusRunnable(validation, result, rejected));
                    }
                }
            }
            // Only the liveness match is recorded here; the eye and blur results affect
            // scanState.cached alone.
            activity.validationResult.livenessFace = faceMatched;
        }
        if (activity.isAllStepsDone()) {
            activity.updateValidationCounter();
        }
    }

    /**
     * Pushes the document result to the result and validation screens. Nothing happens until
     * processInfoResponse has set infoLoaded. Each screen update is skipped when getActivity() returns
     * null.
     */
    public static void showInfoResult(VnptIdentityActivity activity) {
        if (activity.infoLoaded) {
            activity.scanner.showOcrResult(activity.infoResult);
            if (AppConfig.isPortrait) {
                EkycValidationFragment validation = activity.livenessChecker;
                String info = activity.infoResult;
                try {
                    if (validation.getActivity() != null) {
                        validation.getActivity().runOnUiThread(new QualityCheckRunnable(validation, info));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The expiry, tampering, card liveness and warning rows need a parsed document, so
                // they are posted only after OCR succeeded. expireCardFlag comes from
                // parseDocumentResult and the warning flags from processInfoResponse.
                if (activity.ocrSuccess) {
                    boolean expired = activity.expireCardFlag;
                    if (validation.getActivity() != null) {
                        validation.getActivity().runOnUiThread(new ExpireStatusRunnable(0, validation, expired));
                    }
                    boolean legal = activity.tamperingLegal;
                    if (validation.getActivity() != null) {
                        validation.getActivity().runOnUiThread(new TamperingStatusRunnable(0, validation, legal));
                    }
                    boolean cardLive = activity.isPortraitAndRearValid();
                    if (validation.getActivity() != null) {
                        validation.getActivity().runOnUiThread(new CardRealityRunnable(validation, cardLive));
                    }
                    // The detailed warning list and the warning view appear only when the document
                    // failed the tampering check.
                    if (!activity.tamperingLegal) {
                        if (validation.getActivity() != null) {
                            validation.getActivity().runOnUiThread(new IdErrorDisplayTask(validation,
                                    activity.dobMismatchWarning, activity.genderMismatchWarning,
                                    activity.postCodeMismatchWarning, activity.invalidDobWarning,
                                    activity.editedIdWarning, activity.invalidIdWarning));
                        }
                        if (validation.getActivity() != null) {
                            validation.getActivity().runOnUiThread(new WarningViewRunnable(0, validation));
                        }
                    }
                }
                // showSampeType is raised both by a successful read in mode 1 or 3 and by the type
                // error in processInfoResponse, so the row appears in either case and
                // sampeTypeValid decides its state.
                if (activity.showSampeType) {
                    boolean sameType = activity.sampeTypeValid;
                    if (validation.getActivity() != null) {
                        validation.getActivity().runOnUiThread(new SameTypeRunnable(validation, sameType));
                    }
                }
                // In the QR document mode (maxRetries, docSide and docType all 1), the QR result
                // screen also receives the recognition reply for its own display.
                if (AppConfig.maxRetries == 1 && AppConfig.docSide == 1 && AppConfig.docType == 1) {
                    QrResultFragment qrResult = activity.documentParser;
                    String qrInfo = activity.infoResult;
                    if (qrResult.getActivity() != null) {
                        qrResult.getActivity().runOnUiThread(new FrontInfoTask(qrResult, qrInfo));
                    }
                }
            }
            // Failed card liveness on either side clears processed, even when the document itself
            // was read.
            if (!activity.isPortraitAndRearValid()) {
                activity.scanState.processed = false;
            }
            if (activity.blankPageWarning) {
                EkycResultFragment result = activity.scanner;
                if (result.getActivity() != null) {
                    result.getActivity().runOnUiThread(new BlankPageRunnable(0, result));
                }
            }
        }
    }

    /**
     * Posts the comparison result and the server version to the result screen. The update is
     * skipped if getActivity() returns null.
     */
    public static void showCompareResult(VnptIdentityActivity activity) {
        if (AppConfig.captureEnabled) {
            EkycResultFragment result = activity.scanner;
            String compare = activity.compareResult;
            if (result.getActivity() != null) {
                result.getActivity().runOnUiThread(new CompareResultTask(result, compare));
            }
            // faceMatchMessage stays empty until checkFaceMatch has parsed a reply that carries a
            // server version.
            String version = activity.faceMatchMessage;
            if (result.getActivity() != null) {
                result.getActivity().runOnUiThread(new ServerVersionRunnable(0, result, version));
            }
        }
    }

    /**
     * Compares the id, name and birth date read from the card with fields of the pipe-separated QR
     * text, marks each on the QR result screen, and reports a full match only when all three
     * agree. The text must split into at least five parts. Part 0 is compared with documentId,
     * part 2 with documentName ignoring case, and part 3 with documentBirthDay, each after
     * trimming. Example: 012|x|NAME A|01021990|y against matching card fields gives matchCount 3.
     * A blank input or missing QR fragment skips the comparison, and false is reported.
     */
    public static void checkQrMatch(VnptIdentityActivity activity) {
        int matchCount = 0;
        if (!EkycUtils.isBlank(activity.documentId) && !EkycUtils.isBlank(activity.documentName)
                && !EkycUtils.isBlank(activity.documentBirthDay) && activity.documentParser != null
                && !EkycUtils.isBlank(AppConfig.qrCodeResult)) {
            String[] qrParts = AppConfig.qrCodeResult.split("\\|");
            if (qrParts != null && qrParts.length > 4) {
                QrResultFragment qrResult = activity.documentParser;
                if (qrParts[0].trim().equals(activity.documentId)) {
                    if (qrResult.getActivity() != null) {
                        qrResult.getActivity().runOnUiThread(new FrontResultIconTask(qrResult, true));
                    }
                    // The id check starts the count, so it assigns rather than increments; the
                    // name and date checks below add one each.
                    matchCount = 1;
                } else {
                    if (qrResult.getActivity() != null) {
                        qrResult.getActivity().runOnUiThread(new FrontResultIconTask(qrResult, false));
                    }
                    matchCount = 0;
                }
                if (qrParts[2].trim().equalsIgnoreCase(activity.documentName)) {
                    matchCount++;
                    if (qrResult.getActivity() != null) {
                        qrResult.getActivity().runOnUiThread(new BackResultIconTask(qrResult, true));
                    }
                } else {
                    if (qrResult.getActivity() != null) {
                        qrResult.getActivity().runOnUiThread(new BackResultIconTask(qrResult, false));
                    }
                }
                if (qrParts[3].trim().equals(activity.documentBirthDay)) {
                    matchCount++;
                    if (qrResult.getActivity() != null) {
                        qrResult.getActivity().runOnUiThread(new ResultIconRunnable(qrResult, true));
                    }
                } else {
                    if (qrResult.getActivity() != null) {
                        qrResult.getActivity().runOnUiThread(new ResultIconRunnable(qrResult, false));
                    }
                }
            }
        }
        // Posted whether or not the comparison ran, so an attached result screen always receives a
        // verdict.
        EkycResultFragment result = activity.scanner;
        if (result != null && result.getActivity() != null) {
            result.getActivity().runOnUiThread(new QrMatchRunnable(0, result, matchCount == 3));
        }
    }

    /**
     * Compares the portrait with the document face on the server and records the outcome. After a
     * network problem the call is skipped and the previous compareResult is parsed instead. The
     * server version is stored whenever the reply carries one. scanState.pending and
     * validationResult.versionServer are set only when the code is IDG-00000000 and msg in upper
     * case equals MATCH, so match or Match also qualify. compareDone is set on success and in
     * every catch.
     */
    public static void checkFaceMatch(VnptIdentityActivity activity) {
        boolean faceMatchable = false;
        try {
            if (!activity.networkProblem) {
                activity.compareResult = FaceVerificationApi.compareFace();
            }
            // ErrorObserver supplies the Gson type for the compare reply, and its data is cast to
            // FaceCheckResult below.
            ApiResponse message = new Gson().fromJson(activity.compareResult, new ErrorObserver().getType());
            if (message != null && message.serverVersion != null) {
                activity.faceMatchMessage = message.serverVersion;
            }
            if (message != null && message.message != null && message.message.equals("IDG-00000000")
                    && ((FaceCheckResult) message.data).msg.toUpperCase().equals("MATCH")) {
                faceMatchable = true;
            }
            activity.compareDone = true;
        } catch (SocketTimeoutException timeoutError) {
            activity.networkProblem = true;
            activity.compareDone = true;
        } catch (Exception e) {
            Log.e(TAG, "Cannot compare -> " + e);
            activity.compareDone = true;
        } finally {
            if (faceMatchable) {
                activity.scanState.pending = true;
                activity.validationResult.versionServer = activity.faceMatchMessage;
            }
        }
        if (activity.isAllStepsDone()) {
            activity.updateValidationCounter();
        }
    }

    /**
     * After the QR scan dialog is accepted the flow continues to the front capture. The camera
     * fragment is attached with it because the QR start screen was committed without one in
     * initEngine.
     */
    @Override
    public final void onScanDialogAccepted() {
        cameraAttachPending = true;
        showFragment(frameBuffer);
    }

    /**
     * Receives the front image from the front capture screen. The copy is kept in frontImage and
     * the original is recycled, so the caller must not use frontBitmap afterwards. Work is posted
     * in this order: the upload that produces frontHash, the card liveness check that reads
     * frontHash, and, in single-sided modes, document recognition. Each later task reads what an
     * earlier one stored.
     */
    @Override
    public final void onImagesReady(Bitmap frontBitmap, Bitmap portraitBitmap) {
        if (EkycUtils.anyNullOrRecycled(frontBitmap, portraitBitmap)) {
            return;
        }
        frontImage = frontBitmap.copy(Bitmap.Config.ARGB_8888, false);
        frontBitmap.recycle();
        backgroundHandler.post(new Runnable() {
            @Override
            public final void run() {
                Bitmap b = frontImage;
                try {
                    frontHash = FaceVerificationApi.uploadFrontImage(getApplicationContext(), b);
                } catch (InterruptedIOException timeoutError) {
                    networkProblem = true;
                    timeoutError.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        backgroundHandler.post(new Runnable() {
            @Override
            public final void run() {
                // With isFaceDetected off, card liveness is not called and the front side is
                // accepted as valid.
                if (AppConfig.isFaceDetected) {
                    try {
                        if (!networkProblem) {
                            cardFrontResult = FaceVerificationApi.cardLiveness(frontHash);
                        }
                    } catch (InterruptedIOException timeoutError) {
                        networkProblem = true;
                        timeoutError.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // Evaluated in finally, so a stored reply is still checked after an
                        // exception. IDG-00000401 shows the expired message and returns before any
                        // flag is set.
                        if (!EkycUtils.isBlank(cardFrontResult)) {
                            ApiResponse observer = new Gson().fromJson(cardFrontResult, new ResultLiveData().getType());
                            if (observer != null && observer.message != null && observer.message.equals("IDG-00000401")) {
                                String expired = getString(R.string.ekyc_app_expired);
                                DialogHelper.showMessageOnUiThread(VnptIdentityActivity.this, expired);
                                return;
                            }
                            if (observer != null && observer.message != null && observer.message.equals("IDG-00000000")) {
                                LivenessResult liveness = (LivenessResult) observer.data;
                                // portraitValid needs a liveness value and fakeLiveness false. A
                                // face swapping flag or an IDG-00010003 reply sets faceRejected
                                // instead.
                                if (liveness.liveness != null && !liveness.fakeLiveness) {
                                    portraitValid = true;
                                }
                            }
                            if (observer != null && observer.message != null && observer.message.equals("IDG-00000000")
                                    && observer.data != null && ((LivenessResult) observer.data).faceSwapping) {
                                faceRejected = true;
                            }
                            if (observer != null && observer.message != null && observer.message.equals("IDG-00010003")) {
                                faceRejected = true;
                            }
                        }
                    }
                } else {
                    portraitValid = true;
                }
            }
        });
        // Modes 1 and 3 have a rear side, so the rear capture screen comes next. Modes 2 and 4 are
        // read from the front alone, so recognition starts now and the flow moves to the face
        // step. Any other value leaves the current screen in place.
        if (AppConfig.maxRetries != 1 && AppConfig.maxRetries != 3) {
            if (AppConfig.maxRetries == 2 || AppConfig.maxRetries == 4) {
                backgroundHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        processInfoResponse();
                    }
                });
                // With showGuide the face help comes first: the portrait guide for cameraId 1 or
                // the skip video screen for cameraId 2.
                if (AppConfig.showGuide) {
                    if (AppConfig.cameraId == 1) {
                        showFragment(cropper);
                    } else if (AppConfig.cameraId == 2) {
                        showFragment(remoteApi);
                    }
                } else {
                    showCameraFragment();
                }
            }
        } else {
            showFragment(sessionState);
        }
    }

    @Override
    public final void initViews() {
    }

    /**
     * Requests the camera permission, builds every screen fragment once and sets this activity as
     * their listener, then commits the first screen. The fragments are stored in inherited fields,
     * so later callbacks switch to them through showFragment without recreating them. Setup does
     * not wait for the permission; the answer arrives later in onRequestPermissionsResult.
     */
    @Override
    public final void initEngine() {
        String[] permissions = requiredPermissions;
        // If the user has already refused once, a rationale dialog comes first; otherwise the
        // system prompt opens directly with request code 20190, which onRequestPermissionsResult
        // matches.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                DialogHelper.showConfirmDialog(this, getResources().getString(R.string.title_request_permission),
                        getResources().getString(R.string.request_permission), new IdentityActivityBridge(this));
            } else {
                androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 20190);
            }
        }
        fragmentManager = getSupportFragmentManager();
        // One transaction collects the first screen and, in one case, the camera fragment, so both
        // appear together with the fade animations.
        final androidx.fragment.app.FragmentTransaction nameReadFragment = fragmentManager.beginTransaction();
        nameReadFragment.setCustomAnimations(R.animator.fade_in, R.animator.fade_out, 0, 0);

        DocumentSelectFragment documentSelect = new DocumentSelectFragment();
        documentSelect.setArguments(new Bundle());
        frameProcessor = documentSelect;
        documentSelect.callback = this;

        EkycFrontFragment front = new EkycFrontFragment();
        front.setArguments(new Bundle());
        frameBuffer = front;
        front.listener = this;

        RearCardFragment rearCard = new RearCardFragment();
        rearCard.setArguments(new Bundle());
        sessionState = rearCard;
        rearCard.captureCallback = this;

        // cameraId 1 uses the portrait capture screen and any other value uses the 3D face screen;
        // onProgress and onFaceStatus call into the latter.
        if (AppConfig.cameraId == 1) {
            PortraitCaptureFragment portrait = new PortraitCaptureFragment();
            portrait.setArguments(new Bundle());
            portraitCaptureFragment = portrait;
            portrait.callback = this;
            portrait.cameraController = this;
        } else {
            imageCodec = EkycFaceFragment.newInstance();
            imageCodec.authListener = this;
        }

        EkycResultFragment result = new EkycResultFragment();
        result.setArguments(new Bundle());
        scanner = result;
        result.exitListener = this;

        EkycValidationFragment validation = new EkycValidationFragment();
        validation.setArguments(new Bundle());
        livenessChecker = validation;

        new EkycLoadingFragment().setArguments(new Bundle());

        GuideOvalFragment ovalFragment = new GuideOvalFragment();
        ovalFragment.setArguments(new Bundle());
        ovalFragment.activity = this;

        QrScanFragment qrScan = new QrScanFragment();
        qrScan.setArguments(new Bundle());
        ocrReader = qrScan;
        qrScan.callbackListener = this;

        QrResultFragment qrResult = new QrResultFragment();
        qrResult.setArguments(new Bundle());
        documentParser = qrResult;

        HelpVideoFragment helpVideoFragment = new HelpVideoFragment();
        helpVideoFragment.setArguments(new Bundle());
        helpVideoFragment.activity = this;

        SkipVideoFragment skipVideo = new SkipVideoFragment();
        skipVideo.setArguments(new Bundle());
        remoteApi = skipVideo;
        skipVideo.skipCallback = this;

        EkycResultFragment2 resultTabs = new EkycResultFragment2();
        resultTabs.setArguments(new Bundle());
        faceAnalyzer = resultTabs;
        resultTabs.identityActivity = this;

        // faceTracker is the camera behind the document and portrait screens, while
        // cameraController is the liveness camera for the 3D scan that restartScanner replaces.
        faceTracker = new Camera2Fragment();
        cameraController = app.liveness.Camera2Fragment.newInstance();
        cameraController.stateListener = this;
        cameraController.resultListener = this;
        cameraController.errorListener = this;

        // Only the language code en selects the English guide image; vi, a blank code or any other
        // code selects the standard one. For fr, the first two tests fail, but not equal to en is
        // true, so guide_face_standard is chosen.
        int guideFaceRes = !EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")
                || EkycUtils.isBlank(AppConfig.languageCode) || !AppConfig.languageCode.equals("en")
                ? R.drawable.guide_face_standard
                : R.drawable.guide_face_standard_en;
        HelpPortraitFragment helpPortrait = new HelpPortraitFragment();
        helpPortrait.setArguments(new Bundle());
        HelpPortraitFragment.imageResId = guideFaceRes;
        cropper = helpPortrait;
        helpPortrait.listener = this;

        // The card help image starts as guide_cmt and is refined by document mode and language. In
        // mode 1, docType 1 overrides the docSide choice, and languages other than vi and en keep
        // the default. Debug mode skips the choice because the document picker comes first and
        // onOptionSelected builds its own help card.
        int resIconId = R.drawable.guide_cmt;
        if (!AppConfig.isDebugMode) {
            if (AppConfig.maxRetries == 1) {
                if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                    if (AppConfig.docSide == 1) {
                        resIconId = R.drawable.guide_ccgc;
                    }
                    if (AppConfig.docType == 1) {
                        resIconId = R.drawable.guide_ccgc_qr;
                    }
                } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                    if (AppConfig.docSide == 1) {
                        resIconId = R.drawable.guide_ccgc_en;
                    } else {
                        resIconId = R.drawable.guide_cmt_en;
                    }

                    if (AppConfig.docType == 1) {
                        resIconId = R.drawable.guide_ccgc_qr_en;
                    }
                }
            } else if (AppConfig.maxRetries == 2) {
                if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                    resIconId = R.drawable.guide_hochieu;
                } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                    resIconId = R.drawable.guide_hochieu_en;
                }
            } else if (AppConfig.maxRetries == 3) {
                if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                    resIconId = R.drawable.guide_military;
                } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                    resIconId = R.drawable.guide_military_en;
                }
            } else if (AppConfig.maxRetries == 4) {
                if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                    resIconId = R.drawable.guide_bang_lai_xe;
                } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                    resIconId = R.drawable.guide_bang_lai_xe_en;
                }
            }
        }
        HelpCardFragment helpCard = HelpCardFragment.newInstance(resIconId);
        BaseCaptureFragment inventoryFragment = helpCard;
        matchChecker = helpCard;
        helpCard.listener = this;
        // First screen: debug mode opens the document picker, showGuide opens the card help, the
        // QR mode opens the QR scan, and every other case adds the camera and opens the front
        // capture at once.
        if (!AppConfig.isDebugMode) {
            if (!AppConfig.showGuide) {
                if (AppConfig.maxRetries == 1 && AppConfig.docType == 1 && AppConfig.docSide == 1) {
                    inventoryFragment = ocrReader;
                } else {
                    nameReadFragment.add(R.id.cameraContainer, faceTracker, CAMERA_FRAGMENT);
                    inventoryFragment = frameBuffer;
                }
            }
        } else {
            inventoryFragment = frameProcessor;
        }
        nameReadFragment.add(R.id.uiContainer, inventoryFragment, IDENTITY_FRAGMENT);
        nameReadFragment.commitAllowingStateLoss();
        // A non-blank userAgent is copied into scanState.challengeCode; otherwise that field keeps
        // its default.
        if (!EkycUtils.isBlank(AppConfig.userAgent)) {
            scanState.challengeCode = AppConfig.userAgent;
        }
        // Single-sided modes never reach the rear capture, so rear card liveness is preset to
        // passed and isPortraitAndRearValid depends on the front alone.
        if (AppConfig.maxRetries == 2 || AppConfig.maxRetries == 4) {
            rearValid = true;
        }
        FaceVerificationApi.resetImages();
    }

    @Override
    public final void onUnderstand() {
        // The same mode combination as initEngine routes to the QR scan. Every other case attaches
        // the camera and opens the front capture.
        if (AppConfig.maxRetries == 1 && AppConfig.docType == 1 && AppConfig.docSide == 1) {
            showFragment(ocrReader);
        } else {
            cameraAttachPending = true;
            showFragment(frameBuffer);
        }
    }

    /**
     * Receives the three files of a finished 3D scan. A blank path restarts the scanner. Otherwise
     * checks that are switched off are premarked done, the loading dialog is shown, and six tasks
     * are posted: the uploads, an early result screen, face comparison, the delayed UI step, the
     * mask check and the liveness check. The comparison is posted after the uploads.
     */
    @Override
    public final void onResult(final String gifPath, final String pngPath, final String previewObjPath) {
        if (EkycUtils.isBlank(gifPath) || EkycUtils.isBlank(pngPath) || EkycUtils.isBlank(previewObjPath)) {
            // processing is cleared, so a document reply that arrives while the scan is redone
            // does not post the UI step.
            processing = false;
            restartScanner();
            return;
        }
        processing = true;
        // With autoCapture off, the liveness task below does nothing, so its done flag and the
        // cached status are set here for the gate.
        if (!AppConfig.autoCapture) {
            livenessDone = true;
            scanState.cached = true;
        }
        // With isProcessing off, the mask task below does nothing, so flowDone and uploaded are
        // preset the same way.
        if (!AppConfig.isProcessing) {
            flowDone = true;
            scanState.uploaded = true;
        }
        AppConfig.selectedOption = "Processing";
        showLoadingDialog();
        backgroundHandler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    if (!networkProblem) {
                        // Each upload hash is stored both in this activity and in
                        // FaceVerificationApi; the far portrait hash also becomes scanState.ipfs.
                        nearPortraitHash = FaceVerificationApi.nearImage = FaceVerificationApi.uploadImageFile(gifPath, "near_portrait");
                        farPortraitHash = FaceVerificationApi.farImage = FaceVerificationApi.uploadImageFile(pngPath, "far_portrait");
                        scan3dPortraitHash = FaceVerificationApi.scan3d = FaceVerificationApi.uploadImageFile(previewObjPath, "3d_portrait");
                        scanState.ipfs = farPortraitHash;
                    }
                } catch (IOException e) {
                    networkProblem = true;
                    e.printStackTrace();
                }
            }
        });
        backgroundHandler.post(new Runnable() {
            @Override
            public final void run() {
                // When neither the mask nor the liveness check will run, the result screen can
                // open immediately; portrait mode uses the tabbed result screen.
                if (AppConfig.captureEnabled && !AppConfig.isProcessing && !AppConfig.autoCapture) {
                    if (AppConfig.isPortrait) {
                        showFragment(faceAnalyzer);
                    } else {
                        showFragment(scanner);
                    }
                }
            }
        });
        backgroundHandler.post(new Runnable() {
            @Override
            public final void run() {
                checkFaceMatch(VnptIdentityActivity.this);
            }
        });
        backgroundHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (AppConfig.captureEnabled) {
                    runOnUiThreadMain();
                }
            }
        });
        backgroundHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (AppConfig.isProcessing) {
                    checkMaskedFace(VnptIdentityActivity.this);
                }
            }
        });
        backgroundHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (AppConfig.autoCapture) {
                    checkLivenessStep(VnptIdentityActivity.this);
                }
            }
        });
    }

    /**
     * Runs document recognition and turns the reply into flags, warnings and parsed fields. It is
     * posted to the background thread from onImagesReady or onCardCaptured. processed is set true
     * when the call runs and is afterwards only cleared by warnings, failed parsing or
     * parseDocumentResult. The result type follows AppConfig.maxRetries: modes 1 and 3 share one,
     * and modes 2 and 4 each have their own. infoLoaded is set in the normal path and in every
     * catch.
     */
    public final void processInfoResponse() {
        boolean infoParsable = false;
        try {
            if (!networkProblem) {
                infoResult = FaceVerificationApi.recognizeId();
                scanState.setProcessed(true);
            }
            Gson gson = new Gson();
            // An IDG-00000401 reply shows the expired message and returns. The finally block still
            // runs, but infoLoaded stays false and the gate check after it is not reached.
            if (!EkycUtils.isBlank(infoResult)) {
                try {
                    ApiResponse message = gson.fromJson(infoResult, ApiResponse.class);
                    if (message != null && message.getMessage() != null && message.getMessage().equals("IDG-00000401")) {
                        DialogHelper.showMessageOnUiThread(this, getString(R.string.ekyc_app_expired));
                        return;
                    }
                } catch (Exception e) {
                    EkycUtils.logError(e);
                }
            }
            String s = null;
            if (AppConfig.maxRetries == 1 || AppConfig.maxRetries == 3) {
                try {
                ApiResponse observer = gson.fromJson(infoResult, new IdentityResultTypeI().getType());
                if (observer != null && observer.getMessage() != null && observer.getObject() != null
                        && observer.getMessage().equals("IDG-00000000")) {
                    showSampeType = true;
                    ocrSuccess = true;
                    // Only mode 1 fills documentId, documentName and documentBirthDay for
                    // checkQrMatch. The birth date is split on / and the parts are appended, so
                    // 01/02/1990 gives 01021990.
                    if (AppConfig.maxRetries == 1) {
                        documentId = ((IdCardBackResult) observer.getObject()).getId();
                        documentName = ((IdCardBackResult) observer.getObject()).getName();
                        String[] dobParts = ((IdCardBackResult) observer.getObject()).getBirthDay().split("/");
                        if (dobParts != null) {
                            for (int t = 0; t < dobParts.length; t++) {
                                documentBirthDay = documentBirthDay + dobParts[t];
                            }
                        }
                    }
                    // Only the first warning message is inspected; if it is not empty, processed
                    // is cleared.
                    if (((IdCardBackResult) observer.getObject()).getWarningMsg() != null
                            && !((IdCardBackResult) observer.getObject()).getWarningMsg().isEmpty()) {
                        s = ((IdCardBackResult) observer.getObject()).getWarningMsg().get(0);
                    }
                    if (s != null && !s.isEmpty()) {
                        scanState.setProcessed(false);
                    }
                    infoParsable = true;
                    // tamperingLegal is assigned and tested in one step. The six warning flags are
                    // computed only when it is false and otherwise keep their defaults.
                    if (!(tamperingLegal = EkycUtils.isTamperingLegal(infoResult))) {
                        editedIdWarning = EkycUtils.hasEditedIdWarning(infoResult);
                        invalidIdWarning = EkycUtils.hasInvalidIdWarning(infoResult);
                        dobMismatchWarning = EkycUtils.hasDobMismatchWarning(infoResult);
                        genderMismatchWarning = EkycUtils.hasGenderMismatchWarning(infoResult);
                        postCodeMismatchWarning = EkycUtils.hasPostCodeMismatchWarning(infoResult);
                        invalidDobWarning = EkycUtils.hasInvalidDobWarning(infoResult);
                    }
                } else if (observer != null && observer.getMessage() != null && observer.getMessage().equals("IDG-00010003")
                        && observer.getErrors() != null && observer.getErrors().get(0) != null
                        && ((String) observer.getErrors().get(0)).equalsIgnoreCase("Dau vao mat truoc va sau khong cung loai")) {
                    sampeTypeValid = false;
                    showSampeType = true;
                } else if (observer != null && observer.getMessage() != null && observer.getMessage().equals("IDG-00010003")) {
                    faceRejected = true;
                }
                // The blank page flag is read for every IDG-00010003 reply, including the type
                // error case above.
                if (observer != null && observer.getMessage() != null && observer.getMessage().equals("IDG-00010003")) {
                    blankPageWarning = EkycUtils.hasBlankPageWarning(infoResult);
                }
                } catch (Exception e) {
                    EkycUtils.logError(e);
                }
            } else if (AppConfig.maxRetries == 2) {
                try {
                    ApiResponse observer = gson.fromJson(infoResult, new IdentityResultTypeB().getType());
                    if (observer != null && observer.getMessage() != null && observer.getObject() != null
                            && observer.getMessage().equals("IDG-00000000")) {
                        ocrSuccess = true;
                        if (((PassportResult) observer.getObject()).getWarningMsg() != null
                                && !((PassportResult) observer.getObject()).getWarningMsg().isEmpty()) {
                            s = ((PassportResult) observer.getObject()).getWarningMsg().get(0);
                        }
                        if (s != null && !s.isEmpty()) {
                            scanState.setProcessed(false);
                        }
                        infoParsable = true;
                        if (!(tamperingLegal = EkycUtils.isTamperingLegal(infoResult))) {
                            editedIdWarning = EkycUtils.hasEditedIdWarning(infoResult);
                            invalidIdWarning = EkycUtils.hasInvalidIdWarning(infoResult);
                            dobMismatchWarning = EkycUtils.hasDobMismatchWarning(infoResult);
                            genderMismatchWarning = EkycUtils.hasGenderMismatchWarning(infoResult);
                            postCodeMismatchWarning = EkycUtils.hasPostCodeMismatchWarning(infoResult);
                            invalidDobWarning = EkycUtils.hasInvalidDobWarning(infoResult);
                        }
                    } else if (observer != null && observer.getMessage() != null && observer.getMessage().equals("IDG-00010003")) {
                        faceRejected = true;
                    }
                    if (observer != null && observer.getMessage() != null && observer.getMessage().equals("IDG-00010003")) {
                        blankPageWarning = EkycUtils.hasBlankPageWarning(infoResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (AppConfig.maxRetries == 4) {
                try {
                    ApiResponse observer = gson.fromJson(infoResult, new IdentityResultTypeD().getType());
                    if (observer != null && observer.getMessage() != null && observer.getObject() != null
                            && observer.getMessage().equals("IDG-00000000")) {
                        ocrSuccess = true;
                        if (((IdCardInfoResult) observer.getObject()).getWarningMsg() != null
                                && !((IdCardInfoResult) observer.getObject()).getWarningMsg().isEmpty()) {
                            s = ((IdCardInfoResult) observer.getObject()).getWarningMsg().get(0);
                        }
                        if (s != null && !s.isEmpty()) {
                            scanState.setProcessed(false);
                        }
                        infoParsable = true;
                        if (!(tamperingLegal = EkycUtils.isTamperingLegal(infoResult))) {
                            editedIdWarning = EkycUtils.hasEditedIdWarning(infoResult);
                            invalidIdWarning = EkycUtils.hasInvalidIdWarning(infoResult);
                            dobMismatchWarning = EkycUtils.hasDobMismatchWarning(infoResult);
                            genderMismatchWarning = EkycUtils.hasGenderMismatchWarning(infoResult);
                            postCodeMismatchWarning = EkycUtils.hasPostCodeMismatchWarning(infoResult);
                            invalidDobWarning = EkycUtils.hasInvalidDobWarning(infoResult);
                        }
                    } else if (observer != null && observer.getMessage() != null && observer.getMessage().equals("IDG-00010003")) {
                        faceRejected = true;
                    }
                    if (observer != null && observer.getMessage() != null && observer.getMessage().equals("IDG-00010003")) {
                        blankPageWarning = EkycUtils.hasBlankPageWarning(infoResult);
                    }
                } catch (Exception e) {
                    EkycUtils.logError(e);
                }
            }
            infoLoaded = true;
        } catch (InterruptedIOException timeoutError) {
            networkProblem = true;
            infoLoaded = true;
            timeoutError.printStackTrace();
        } catch (JSONException e) {
            infoLoaded = true;
            e.printStackTrace();
        } catch (IOException e) {
            infoLoaded = true;
            e.printStackTrace();
        } finally {
            // parseDocumentResult runs only after an IDG-00000000 reply was parsed with a data
            // object; otherwise the scan is marked unprocessed.
            if (infoParsable) {
                parseDocumentResult();
            } else {
                scanState.setProcessed(false);
            }
            // The card liveness tasks were posted before this task, so rearValid and portraitValid
            // are read after those tasks.
            validationResult.setLivenessCard(rearValid && portraitValid);
            validationResult.setNumberCardValid(tamperingLegal);
            // The UI step is posted here only once the face step has started; onResult also posts
            // it from the face side.
            if (processing && AppConfig.captureEnabled) {
                runOnUiThreadMain();
            }
            // The sample type result is written only when it was shown, so otherwise
            // validationResult keeps its default.
            if (showSampeType) {
                validationResult.setSampeTypeCard(sampeTypeValid);
            }
            validationResult.setShowSampeType(showSampeType);
            validationResult.setShowOcrSuccess(ocrSuccess);
        }
        // Like the other checks, this one calls the counter update once all four done flags are
        // set.
        if (isAllStepsDone()) {
            updateValidationCounter();
        }
    }

    /**
     * Chuyển fragment identity
     */
    public final void showFragment(BaseCaptureFragment fragment) {
        // Re-fetched if null, so this can run before initEngine has stored the manager.
        if (fragmentManager == null) {
            // Re-fetched if null, so this can run before initEngine has stored the manager.
            fragmentManager = getSupportFragmentManager();
        }
        // replace is used once a screen with the identity tag exists, and add only when none is
        // found, so uiContainer keeps one tagged screen from this method.
        final androidx.fragment.app.FragmentTransaction changeFragment = fragmentManager.beginTransaction();
        Fragment identityFragment = fragmentManager.findFragmentByTag(IDENTITY_FRAGMENT);
        if (cameraAttachPending) {
            changeFragment.add(R.id.cameraContainer, faceTracker, CAMERA_FRAGMENT);
            cameraAttachPending = false;
        }
        if (identityFragment != null) {
            changeFragment.replace(R.id.uiContainer, fragment, IDENTITY_FRAGMENT);
        } else {
            changeFragment.add(R.id.uiContainer, fragment, IDENTITY_FRAGMENT);
        }
        changeFragment.commitAllowingStateLoss();
    }

    /**
     * An error from the liveness camera discards the current camera and face fragments and starts
     * over through restartScanner.
     */
    @Override
    public final void onError(String message) {
        restartScanner();
    }

    @Override
    public final void showSupportDialog() {
        // Opens the face help for the current camera mode: the portrait guide for cameraId 1 or
        // the 3D face screen for cameraId 2. Other values do nothing.
        if (AppConfig.cameraId == 1) {
            showFragment(cropper);
        } else if (AppConfig.cameraId == 2) {
            showFragment(imageCodec);
        }
    }

    /**
     * Khi chụp được cả hai mặt CCCD
     */
    @Override
    public final void onCardCaptured(Bitmap rearBitmap, Bitmap previewBitmap) {
        // Rear image counterpart of onImagesReady. The copy goes to rearImage, then the upload,
        // rear card liveness and document recognition are posted in that order, so recognition
        // runs after rearValid has been decided.
        if (EkycUtils.anyNullOrRecycled(rearBitmap, previewBitmap)) {
            return;
        }
        rearImage = rearBitmap.copy(Bitmap.Config.ARGB_8888, false);
        backgroundHandler.post(new Runnable() {
            @Override
            public final void run() {
                Bitmap b = rearImage;
                try {
                    if (!networkProblem) {
                        rearHash = FaceVerificationApi.uploadRearImage(getApplicationContext(), b);
                    }
                } catch (InterruptedIOException timeoutError) {
                    networkProblem = true;
                    timeoutError.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        backgroundHandler.post(new Runnable() {
            @Override
            public final void run() {
                // As for the front, isFaceDetected off accepts the rear side without a server
                // call.
                if (AppConfig.isFaceDetected) {
                    try {
                        if (!networkProblem) {
                            cardRearResult = FaceVerificationApi.cardLiveness(rearHash);
                        }
                    } catch (InterruptedIOException timeoutError) {
                        networkProblem = true;
                        timeoutError.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // On the rear reply only the liveness result is evaluated: a live result
                        // with fakeLiveness false sets rearValid. No expiry or face swapping check
                        // is made here.
                        if (!EkycUtils.isBlank(cardRearResult)) {
                            // ProgressObserver supplies the Gson type for this reply, and its data
                            // is cast to LivenessResult.
                            ApiResponse observer = new Gson().fromJson(cardRearResult, new app.ekyc.ProgressObserver().getType());
                            if (observer != null && observer.message != null && observer.message.equals("IDG-00000000")) {
                                LivenessResult liveness = (LivenessResult) observer.data;
                                if (liveness.liveness != null && !liveness.fakeLiveness) {
                                    rearValid = true;
                                }
                            }
                        }
                    }
                } else {
                    rearValid = true;
                }
            }
        });
        backgroundHandler.post(new Runnable() {
            @Override
            public final void run() {
                processInfoResponse();
            }
        });
        // Both sides are now captured, so the flow moves to the face step, through the help screen
        // when showGuide is set.
        if (AppConfig.showGuide) {
            if (AppConfig.cameraId == 1) {
                showFragment(cropper);
            } else if (AppConfig.cameraId == 2) {
                showFragment(remoteApi);
            }
        } else {
            showCameraFragment();
        }
    }

    /**
     * Khi thành công và muốn xem kết quả
     */
    @Override
    public final void onExit() {
        setDataResult();
    }

    /**
     * Khi update trạng thái procesing khi check chân dung
     */
    @Override
    public final void onProgress(int percent) {
        // Forwards 3D scan progress to the face screen, which must already exist. It is created in
        // initEngine and restartScanner.
        imageCodec.updateMode(percent);
    }

    @Override
    public final void onSkipped() {
        // Leaving the help video goes straight to the camera for the face step.
        showCameraFragment();
    }

    /**
     * Every result-producing step sets its own flag in all of its success and failure paths.
     * Whichever step finishes last opens this gate and triggers the counter update. Steps that are
     * turned off are pre-marked done in onResult and onPortraitSelected so the gate does not wait
     * on them.
     */
    public final boolean isAllStepsDone() {
        return infoLoaded && compareDone && livenessDone && flowDone;
    }

    @Override
    public final void onFaceStatus(Utils.FaceStatus status) {
        // Feedback from the 3D face engine goes to the face screen created in initEngine or
        // restartScanner.
        imageCodec.showFeedback(status);
    }

    /**
     * Card liveness passes only when both sides passed. In modes 2 and 4 rearValid is preset, so
     * the front result alone decides. The outcome is also logged.
     */
    public final boolean isPortraitAndRearValid() {
        boolean biometricPassed;
        if (portraitValid && rearValid) {
            biometricPassed = true;
        } else {
            biometricPassed = false;
        }
        Log.d(TAG, String.valueOf(biometricPassed));
        return biometricPassed;
    }

    /**
     * Khi lấy được ảnh của selfie
     */
    @Override
    public final void onPortraitSelected(Bitmap bitmap) {
        // Receives the selected portrait and ignores an invalid bitmap. The original is recycled
        // after copying. processing is set so that later document replies post the UI step, and
        // the flags of checks that will not run are preset for the gate.
        if (EkycUtils.isBitmapInvalid(bitmap)) {
            return;
        }
        final Bitmap portraitBitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        bitmap.recycle();
        processing = true;
        AppConfig.selectedOption = "Processing";
        showLoadingDialog();
        // Liveness counts as done at once when it is off for the current camera: cameraId 1 with
        // isTestMode off, or cameraId 2 with flashEnabled off. Any other cameraId leaves the flag
        // to the posted tasks.
        if (AppConfig.cameraId == 1 ? !AppConfig.isTestMode
                : AppConfig.cameraId == 2 && !AppConfig.flashEnabled) {
            livenessDone = true;
            scanState.cached = true;
        }
        if (!AppConfig.isProcessing) {
            flowDone = true;
            scanState.uploaded = true;
        }
        // These ekyc tasks all receive the activity and are posted in this order, starting with
        // the save task that takes the copied bitmap.
        backgroundHandler.post(new IdentityPhotoSaveTask(this, portraitBitmapCopy));
        backgroundHandler.post(new IdentityDisplayTask(this));
        backgroundHandler.post(new IdentityAttachTask(this));
        backgroundHandler.post(new IdentityRestartTask(this));
        backgroundHandler.post(new IdentityEnableTask(this));
        backgroundHandler.post(new IdentityStateCheckTask(this));
        // portraitImage is decoded from the path ImageSaver gives for portrait_preview;
        // setDataResult returns that path only when this decode produced a valid bitmap.
        portraitImage = BitmapFactory.decodeFile(ImageSaver.loadImage(getApplicationContext(), "portrait_preview"));
    }

    /**
     * Called once isAllStepsDone is true. On the UI thread it writes AppConfig.attemptIndex over
     * the total for the document type into the second tab of the tabbed result screen, then posts
     * FaceCheckRunnable. The shown value is clamped to the total, green when equal to it and red
     * otherwise. attemptIndex is reset to 0 afterwards.
     */
    public final void updateValidationCounter() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (AppConfig.isPortrait && AppConfig.captureEnabled) {
                    EkycResultFragment2 tabs = faceAnalyzer;
                    int documentType = AppConfig.maxRetries;
                    int cardCount = tabs.cardValidationCount;
                    SpannableString text = null;
                    int start = 0;
                    int end = 0;
                    ForegroundColorSpan span = null;
                    if (documentType == 1) {
                        // Clamp example: attemptIndex 7 with cardCount 5 shows 5/5 in green;
                        // attemptIndex 3 shows 3/5 in red.
                        if (AppConfig.attemptIndex > cardCount) {
                            AppConfig.attemptIndex = cardCount;
                        }
                        String title = String.format(tabs.getResources().getString(R.string.title_validation_count),
                                AppConfig.attemptIndex + "/" + cardCount);
                        text = new SpannableString(title);
                        // Only the text after the first colon, the count itself, is colored. With
                        // no colon, indexOf returns -1 and the span starts at 0.
                        start = title.indexOf(":") + 1;
                        end = title.length();
                        span = AppConfig.attemptIndex == cardCount
                                ? new ForegroundColorSpan(tabs.getResources().getColor(R.color.md_green_600))
                                : new ForegroundColorSpan(tabs.getResources().getColor(R.color.md_red_600));
                    } else if (AppConfig.maxRetries == 3) {
                        if (AppConfig.attemptIndex > cardCount) {
                            AppConfig.attemptIndex = cardCount;
                        }
                        String title = String.format(tabs.getString(R.string.title_validation_count),
                                AppConfig.attemptIndex + "/" + cardCount);
                        text = new SpannableString(title);
                        start = title.indexOf(":") + 1;
                        end = title.length();
                        span = AppConfig.attemptIndex == cardCount
                                ? new ForegroundColorSpan(tabs.getResources().getColor(R.color.md_green_600))
                                : new ForegroundColorSpan(tabs.getResources().getColor(R.color.md_red_600));
                    } else if (AppConfig.maxRetries == 2 || AppConfig.maxRetries == 4) {
                        // Modes 2 and 4 count against passportValidationCount instead of
                        // cardValidationCount.
                        int passportCount = tabs.passportValidationCount;
                        if (AppConfig.attemptIndex > passportCount) {
                            AppConfig.attemptIndex = passportCount;
                        }
                        String title = String.format(tabs.getString(R.string.title_validation_count),
                                AppConfig.attemptIndex + "/" + passportCount);
                        text = new SpannableString(title);
                        start = title.indexOf(":") + 1;
                        end = title.length();
                        span = AppConfig.attemptIndex == passportCount
                                ? new ForegroundColorSpan(tabs.getResources().getColor(R.color.md_green_600))
                                : new ForegroundColorSpan(tabs.getResources().getColor(R.color.md_red_600));
                    }
                    // Any other mode leaves text null and the tab unchanged, but attemptIndex is
                    // still reset below.
                    if (text != null) {
                        text.setSpan(span, start, end, 33);
                        tabs.tabLayout.getTabAt(1).setText(text);
                    }
                    AppConfig.attemptIndex = 0;
                }
            }
        });
        // Posted whether or not the tab was updated, since it is outside the portrait and capture
        // check.
        runOnUiThread(new FaceCheckRunnable(this));
    }

    /**
     * Removes the liveness camera fragment, builds fresh camera and face fragments with this
     * activity as their listener, and returns to the skip video screen so the 3D scan can start
     * again. It uses fragmentManager directly, so initEngine must have stored it first.
     */
    public final void restartScanner() {
        final androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(cameraController);
        transaction.commitAllowingStateLoss();

        final androidx.fragment.app.FragmentTransaction tempTransaction = fragmentManager.beginTransaction();
        tempTransaction.remove(cameraController);
        tempTransaction.commitAllowingStateLoss();

        cameraController = app.liveness.Camera2Fragment.newInstance();
        cameraController.stateListener = this;
        cameraController.resultListener = this;
        cameraController.errorListener = this;
        imageCodec = EkycFaceFragment.newInstance();
        imageCodec.authListener = this;
        showFragment(remoteApi);
    }

    /**
     * Copies the parsed document fields into scanState and records expiry. This method only ever
     * clears scanState.processed, never sets it. A blank result invalidates the scan straight away.
     */
    public final void parseDocumentResult() {
        String results = infoResult;
        if (results == null || results.isEmpty()) {
            scanState.processed = false;
            return;
        }
        //Check result
        if (!isPortraitAndRearValid()) {
            scanState.processed = false;
        }
        if (faceRejected) {
            scanState.processed = false;
        }

        if (!tamperingLegal) {
            scanState.processed = false;
        }
        ImageHashInfo imageHashInfo = new ImageHashInfo();
        Gson gson = new Gson();
        try {
            // Each mode parses data with its own result type. Only modes 1 and 3 record the rear
            // hash and a portrait hash, preferring portraitHash and falling back to
            // farPortraitHash.
            if (AppConfig.maxRetries == 1) {
                IdCardBackResult item = (IdCardBackResult) ((ApiResponse) gson.fromJson(results, new IdentityResultTypeN().getType())).data;
                scanState.cardId = item.id;
                scanState.fullname = item.name;
                scanState.dob = item.birthDay;
                scanState.gender = item.gender;
                scanState.address = item.recentLocation;
                scanState.nationality = item.nationality;
                scanState.hometown = item.originLocation;
                imageHashInfo.hashFront = frontHash;
                imageHashInfo.hashRear = rearHash;
                if (!EkycUtils.isBlank(portraitHash)) {
                    imageHashInfo.hashPortrait = portraitHash;
                } else if (!EkycUtils.isBlank(farPortraitHash)) {
                    imageHashInfo.hashPortrait = farPortraitHash;
                }
                scanState.extraInfo = imageHashInfo;

                // Expiry depends on typeId: 0 reads backExpireWarning, 1 and 5 read expireWarning,
                // and other type ids are not checked.
                if (item.typeId == 0) {
                    String p = item.backExpireWarning;
                    if (!EkycUtils.isBlank(p) && p.equalsIgnoreCase("yes")) {
                        scanState.processed = false;
                        expireCardFlag = true;
                    }
                } else if (item.typeId == 1) {
                    String p = item.expireWarning;
                    if (!EkycUtils.isBlank(p) && p.equalsIgnoreCase("yes")) {
                        scanState.processed = false;
                        expireCardFlag = true;
                    }
                } else if (item.typeId == 5) {
                    String p = item.expireWarning;
                    if (!EkycUtils.isBlank(p) && p.equalsIgnoreCase("yes")) {
                        scanState.processed = false;
                        expireCardFlag = true;
                    }
                }
                //Check vuot nguong
                ArrayList<Float> thresholds = EkycUtils.parseFloatList(item.idProbs);
                // The field confidences are appended to the parsed id confidences; if
                // allScoresAboveThreshold rejects the combined list, processed is cleared.
                thresholds.add(item.nameProb);
                thresholds.add(item.birthDayProb);
                thresholds.add(item.originLocationProb);
                thresholds.add(item.recentLocationProb);
                boolean isVotes = EkycUtils.allScoresAboveThreshold(thresholds);
                if (!isVotes) {
                    scanState.processed = false;
                }
            } else if (AppConfig.maxRetries == 3) {
                IdCardBackResult item = (IdCardBackResult) ((ApiResponse) gson.fromJson(results, new IdentityResultTypeO().getType())).data;
                scanState.militaryId = item.id;
                scanState.fullname = item.name;
                scanState.dob = item.birthDay;
                scanState.gender = item.gender;
                scanState.address = item.recentLocation;
                scanState.nationality = item.nationality;
                scanState.hometown = item.originLocation;
                imageHashInfo.hashFront = frontHash;
                imageHashInfo.hashRear = rearHash;
                if (!EkycUtils.isBlank(portraitHash)) {
                    imageHashInfo.hashPortrait = portraitHash;
                } else if (!EkycUtils.isBlank(farPortraitHash)) {
                    imageHashInfo.hashPortrait = farPortraitHash;
                }
                scanState.extraInfo = imageHashInfo;
                String warn = item.expireWarning;
                if (!EkycUtils.isBlank(warn) && warn.equalsIgnoreCase("yes")) {
                    scanState.processed = false;
                    expireCardFlag = true;
                }

                // Mode 3 checks only the id confidences and the name confidence.
                ArrayList<Float> limits = EkycUtils.parseFloatList(item.idProbs);
                limits.add(item.nameProb);
                boolean status = EkycUtils.allScoresAboveThreshold(limits);
                if (!status) {
                    scanState.processed = false;
                }
            } else if (AppConfig.maxRetries == 2) {
                // Mode 2 keeps both the id and the passport number and uses birthPlace for both
                // hometown and address; only the front hash is recorded.
                PassportResult item = (PassportResult) ((ApiResponse) gson.fromJson(results, new IdentityResultTypeP().getType())).data;
                scanState.cardId = item.id;
                scanState.passportId = item.passportNo;
                scanState.fullname = item.name;
                scanState.dob = item.birthDay;
                scanState.gender = item.gender;
                scanState.hometown = item.birthPlace;
                scanState.nationality = item.nationality;
                scanState.address = item.birthPlace;
                imageHashInfo.hashFront = frontHash;
                scanState.extraInfo = imageHashInfo;
                String warn = item.expireWarning;
                if (!EkycUtils.isBlank(warn) && warn.equalsIgnoreCase("yes")) {
                    scanState.processed = false;
                    expireCardFlag = true;
                }
                ArrayList<Float> limits = EkycUtils.parseFloatList(item.idProbs);
                limits.add(item.birthDayProb);
                limits.add(item.validDateProb);
                boolean passed = EkycUtils.allScoresAboveThreshold(limits);
                if (!passed) {
                    scanState.processed = false;
                }
            } else if (AppConfig.maxRetries == 4) {
                // Mode 4 stores the id as driverLicenseId and uses recentLocation for both
                // hometown and address; only the front hash is recorded.
                IdCardInfoResult item = (IdCardInfoResult) ((ApiResponse) gson.fromJson(results, new IdentityResultTypeQ().getType())).data;
                scanState.driverLicenseId = item.id;
                scanState.fullname = item.name;
                scanState.dob = item.birthDay;
                scanState.gender = item.gender;
                scanState.hometown = item.recentLocation;
                scanState.nationality = item.nationality;
                scanState.address = item.recentLocation;
                imageHashInfo.hashFront = frontHash;
                scanState.extraInfo = imageHashInfo;
                String warn = item.expireWarning;
                if (!EkycUtils.isBlank(warn) && warn.equalsIgnoreCase("yes")) {
                    scanState.processed = false;
                    expireCardFlag = true;
                }
                ArrayList<Float> limits = EkycUtils.parseFloatList(item.idProbs);
                limits.add(item.nameProb);
                limits.add(item.birthDayProb);
                limits.add(item.recentLocationProb);
                boolean proceed = EkycUtils.allScoresAboveThreshold(limits);
                if (!proceed) {
                    scanState.processed = false;
                }
            }
        } catch (Exception e) {
            // Parse or cast failures are only logged, so fields copied before the failure stay in
            // scanState.
            e.printStackTrace();
        }
        // Written after the try, so the expiry outcome reaches validationResult even when parsing
        // stops partway.
        validationResult.expireCard = expireCardFlag;
    }

    @Override
    public final void onBackPressed() {
        // With cameraMode 6 (the result screen), back returns the results directly instead of asking for
        // confirmation.
        if (BaseCaptureFragment.cameraMode == 6) {
            setDataResult();
            return;
        }
        // Elsewhere a non-cancelable alert asks first. OK ends the flow through
        // finishWithLastStep, and the other button is handled by CancelDialogClickListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                android.R.style.Theme_Material_Dialog_Alert);
        builder.setTitle(R.string.ekyc_notice_from_contest);
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                finishWithLastStep();
            }
        });
        builder.setNegativeButton(R.string.back_pressed_guide_no, new CancelDialogClickListener());
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

    /**
     * Callback lấy kết quả cấp phép
     *
     * @param requestCode:  mã yêu cầu quyền
     * @param permissions:  các quyền đã yêu cầu
     * @param grantResults: -1 = bị từ chối, 0 = được cấp
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        // Handles only request code 20190 from initEngine. Denied permissions are collected in a
        // map, and its first entry decides the dialog: if a rationale may be shown, confirming
        // asks again; otherwise confirming opens this app's settings page. Cancelling either
        // dialog finishes the activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 20190) {
            int deniedCount = 0;
            HashMap<String, Integer> res = new HashMap<>();
            for (int t = 0; t < grantResults.length; t++) {
                int result = grantResults[t];
                if (result == PackageManager.PERMISSION_DENIED) {
                    res.put(permissions[t], result);
                    deniedCount++;
                }
            }
            if (deniedCount != 0) {
                for (Map.Entry<String, Integer> item : res.entrySet()) {
                    if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, item.getKey())) {
                        DialogHelper.showConfirmDialog(this, getResources().getString(R.string.title_request_permission),
                                getResources().getString(R.string.request_permission), new DialogHelper.ConfirmListener() {
                            @Override
                            public final void onCancel() {
                                finish();
                            }

                            @Override
                            public final void onConfirm() {
                                androidx.core.app.ActivityCompat.requestPermissions(VnptIdentityActivity.this, permissions, 20190);
                            }
                        });
                    } else {
                        DialogHelper.showConfirmDialog(this, getResources().getString(R.string.title_request_permission),
                                getResources().getString(R.string.request_permission_denied), new DialogHelper.ConfirmListener() {
                            @Override
                            public final void onCancel() {
                                finish();
                            }

                            @Override
                            public final void onConfirm() {
                                Intent settingsIntent = new Intent();
                                settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(settingsIntent);
                                // The activity closes right after the settings page is opened.
                                finish();
                            }
                        });
                    }
                    // The loop stops after the first denied entry, so only one dialog is shown
                    // even when several permissions were denied.
                    break;
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @SuppressLint("NewApi")
    public final void setDataResult() {
        Log.d(TAG, "setDataResult");
        final Intent intent = new Intent();
        intent.putExtra("INFO_RESULT", infoResult);
        intent.putExtra("COMPARE_RESULT", compareResult);
        intent.putExtra("LIVENESS_RESULT", livenessResult);
        intent.putExtra("REGISTER_RESULT", registerResult);
        intent.putExtra("MASKED_FACE_RESULT", maskedFaceResult);

        intent.putExtra("LIVENESS_CARD_FRONT_RESULT", cardFrontResult);
        intent.putExtra("LIVENESS_CARD_REAR_RESULT", cardRearResult);

        intent.putExtra("CLIENT_SESSION_RESULT", AppConfig.deviceId);

        // No connection is reported ahead of a timeout; the timeout flag is cleared once it has
        // been reported.
        if (!EkycUtils.isNetworkConnected(this)) {
            intent.putExtra("NETWORK_PROBLEM", "no_connected");
        } else if (networkProblem) {
            intent.putExtra("NETWORK_PROBLEM", "timeout");
            networkProblem = false;
        }

        if (!EkycUtils.isBitmapInvalid(frontImage)) {
            intent.putExtra("FRONT_IMAGE", ImageSaver.loadImage(getApplicationContext(), "front_preview"));
            intent.putExtra("HASH_FRONT", frontHash);
        }
        if ((AppConfig.maxRetries == 1 || AppConfig.maxRetries == 3) && !EkycUtils.isBlank(rearHash)) {
            intent.putExtra("HASH_REAR", rearHash);
        }
        if (!EkycUtils.isBlank(portraitHash)) {
            intent.putExtra("HASH_PORTRAIT", portraitHash);
        }
        if (!EkycUtils.isBlank(nearPortraitHash)) {
            intent.putExtra("HASH_NEAR_PORTRAIT", nearPortraitHash);
            intent.putExtra("PORTRAIT_NEAR_IMAGE", ImageSaver.loadImage(getApplicationContext(), "near_portrait_preview"));
        }
        if (!EkycUtils.isBlank(farPortraitHash)) {
            intent.putExtra("HASH_FAR_PORTRAIT", farPortraitHash);
            intent.putExtra("PORTRAIT_FAR_IMAGE", ImageSaver.loadImage(getApplicationContext(), "far_portrait_preview"));
        }
        if (!EkycUtils.isBlank(scan3dPortraitHash)) {
            intent.putExtra("HASH_SCAN3D_PORTRAIT", scan3dPortraitHash);
            intent.putExtra("PORTRAIT__SCAN3D", ImageSaver.loadObjFile(getApplicationContext(), "3dobj"));
        }
        if ((AppConfig.maxRetries == 1 || AppConfig.maxRetries == 3) && !EkycUtils.isBitmapInvalid(rearImage)) {
            intent.putExtra("REAR_IMAGE", ImageSaver.loadImage(getApplicationContext(), "rear_preview"));
        }
        if (!EkycUtils.isBitmapInvalid(portraitImage)) {
            intent.putExtra("PORTRAIT_IMAGE", ImageSaver.loadImage(getApplicationContext(), "portrait_preview"));
        }
        // DOCUMENT_TYPE carries maxRetries, the mode that decided parsing and which images were
        // included.
        intent.putExtra("DOCUMENT_TYPE", AppConfig.maxRetries);
        intent.putExtra("CHECK_ALLOW_ADDFACE", allowAddFace);
        Gson gson = new Gson();
        String json = gson.toJson(validationResult);
        if (!EkycUtils.isBlank(json)) {
            intent.putExtra("VALIDATION_RESULT", json);
        }
        if (!EkycUtils.isBlank(AppConfig.qrCodeResult)) {
            intent.putExtra("QR_CODE_RESULT", AppConfig.qrCodeResult);
        }
        // AppConfig.selectedOption is set to Done alongside the LAST_STEP extra.
        AppConfig.selectedOption = "Done";
        intent.putExtra("LAST_STEP", "Done");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Posts DelayedStepRunnable to the UI thread; the onResult tasks and processInfoResponse both
     * call this.
     */
    public final void runOnUiThreadMain() {
        runOnUiThread(new DelayedStepRunnable(this));
    }

    /**
     * cameraSwitchMode 1 disables switching. Mode 2 flips faceTracker's lensFacing between 0 and 1
     * and restarts the camera so the new value takes effect. Other modes do nothing.
     */
    @Override
    public final void switchCamera() {
        int mode = AppConfig.cameraSwitchMode;
        if (mode == 1) {
            return;
        }
        if (mode == 2) {
            Camera2Fragment camera = faceTracker;
            if (camera.lensFacing == 1) {
                camera.lensFacing = 0;
            } else if (camera.lensFacing == 0) {
                camera.lensFacing = 1;
            }
            camera.stopCamera();
            camera.startCamera();
        }
    }

    /**
     * Opens the face capture step. cameraId 1 reuses faceTracker: lensFacing comes from
     * AppConfig.retryCount (0 gives 1, 1 gives 0, other counts keep the current value), the camera
     * restarts, and the portrait capture screen is shown. cameraId 2 puts the liveness camera and
     * the 3D face screen into their containers in one transaction, replacing whatever is tagged
     * there.
     */
    public final void showCameraFragment() {
        if (AppConfig.cameraId == 1) {
            Camera2Fragment camera = faceTracker;
            if (AppConfig.retryCount == 0) {
                camera.lensFacing = 1;
            } else if (AppConfig.retryCount == 1) {
                camera.lensFacing = 0;
            }
            camera.stopCamera();
            camera.startCamera();
            showFragment(portraitCaptureFragment);
        } else if (AppConfig.cameraId == 2) {
            Fragment cameraFragment = cameraController;
            Fragment uiFragment = imageCodec;

            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            final androidx.fragment.app.FragmentTransaction changeFragment = fragmentManager.beginTransaction();
            Fragment cameraFrag = fragmentManager.findFragmentByTag(CAMERA_FRAGMENT);
            Fragment uiF = fragmentManager.findFragmentByTag(IDENTITY_FRAGMENT);
            if (cameraFrag != null) {
                changeFragment.replace(R.id.cameraContainer, cameraFragment, CAMERA_FRAGMENT);
            } else {
                changeFragment.add(R.id.cameraContainer, cameraFragment, CAMERA_FRAGMENT);
            }
            if (uiF != null) {
                changeFragment.replace(R.id.uiContainer, uiFragment, IDENTITY_FRAGMENT);
            } else {
                changeFragment.add(R.id.uiContainer, uiFragment, IDENTITY_FRAGMENT);
            }
            changeFragment.commitAllowingStateLoss();
        }
    }

    /**
     * Handles the document picker shown in debug mode. Modes 1 to 4 are written to
     * AppConfig.maxRetries and pick the help image with the same rules as initEngine. Any other
     * mode leaves maxRetries unchanged and uses guide_cmt. A new help card then replaces the
     * picker.
     */
    @Override
    public final void onOptionSelected(int mode) {
        int resIconHelp = R.drawable.guide_cmt;
        if (mode == 1) {
            AppConfig.maxRetries = 1;
            if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                if (AppConfig.docSide == 1) {
                    resIconHelp = R.drawable.guide_ccgc;
                }

                if (AppConfig.docType == 1) {
                    resIconHelp = R.drawable.guide_ccgc_qr;
                }
            } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                if (AppConfig.docSide == 1) {
                    resIconHelp = R.drawable.guide_ccgc_en;
                } else {
                    resIconHelp = R.drawable.guide_cmt_en;
                }

                if (AppConfig.docType == 1) {
                    resIconHelp = R.drawable.guide_ccgc_qr_en;
                }
            }
        } else if (mode == 2) {
            AppConfig.maxRetries = 2;
            if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                resIconHelp = R.drawable.guide_hochieu;
            } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                resIconHelp = R.drawable.guide_hochieu_en;
            }
        } else if (mode == 3) {
            AppConfig.maxRetries = 3;
            if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                resIconHelp = R.drawable.guide_military;
            } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                resIconHelp = R.drawable.guide_military_en;
            }
        } else if (mode == 4) {
            AppConfig.maxRetries = 4;
            if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                resIconHelp = R.drawable.guide_bang_lai_xe;
            } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                resIconHelp = R.drawable.guide_bang_lai_xe_en;
            }
        }
        HelpCardFragment helpCard = HelpCardFragment.newInstance(resIconHelp);
        matchChecker = helpCard;
        helpCard.listener = this;
        showFragment(helpCard);

        // Same rule as in initEngine: single-sided documents have their rear liveness preset to
        // passed.
        if (AppConfig.maxRetries == 2 || AppConfig.maxRetries == 4) {
            rearValid = true;
        }
    }

    @Override
    public final void onHelpUnderstood() {
        // Dismissing this help moves on to the face capture screens chosen by showCameraFragment.
        showCameraFragment();
    }
}
