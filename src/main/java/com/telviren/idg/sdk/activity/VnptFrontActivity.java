/*
 * Runs the front-side capture step of a document check and returns its outcome to the calling
 * activity. initEngine requests the camera permission, builds the camera, document-select,
 * guide-card and front-capture fragments, and shows one of them; the user then moves from document
 * choice through a guide card to capture via onOptionSelected and onUnderstand. onImagesReady
 * posts upload, card liveness and front recognition tasks to backgroundHandler, then
 * FinishRunnable, and these pass state through the hashFront, livenessResult, networkTimeout,
 * guideIndex and resultInfo fields. AppConfig.maxRetries carries the chosen document type, 1 to 4,
 * throughout.
 */
package com.telviren.idg.sdk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.prirezo.app.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.idverify.FaceVerificationApi;
import app.ekyc.BaseEkycActivity;
import app.ekyc2.ResponseTypeToken;
import androidx.core.content.ContextCompat;
import app.ekyc2.BaseCaptureFragment;
import app.ekyc2.Camera2Fragment;
import app.ekyc2.DocumentSelectFragment;
import app.ekyc2.EkycFrontFragment;
import app.ekyc2.HelpCardFragment;
import app.ekyc3.ImageSaver;
import ekyc.FrontActivityBridge;
import idscan.model.ApiResponse;
import idscan.model.LivenessResult;
import app.ekyc3.AppConfig;
import app.ekyc3.DialogHelper;
import app.ekyc3.EkycUtils;

public class VnptFrontActivity extends BaseEkycActivity implements EkycFrontFragment.CaptureListener, DocumentSelectFragment.OptionListener, HelpCardFragment.HelpActionListener {
    public static final int DEFAULT_FLAG = 0;
    public final String[] permissions = {"android.permission.CAMERA"};
    public Bitmap frontBitmap;
    public String resultInfo = "";
    public String hashFront = "";
    public String livenessResult = "";
    /**
     * Set by any task that catches InterruptedIOException; later tasks then skip their network
     * calls, and finishWithResult reports it as a timeout and clears it.
     */
    public boolean networkTimeout = false;
    /**
     * Recognition index passed to recognizeFront; it stays -1 for document type 1, and also for a
     * type outside 1 to 4 when no earlier run has changed it.
     */
    public int guideIndex = -1;
    public androidx.fragment.app.FragmentTransaction transaction;
    public FragmentManager fragmentManager;

    @Override
    public void initViews() {
    }

    @Override
    public void initEngine() {
        // When the camera is not yet granted, the user either sees an explanation first (if
        // Android says a rationale should be shown) or is asked directly. Setup below continues
        // either way, and the answer arrives in onRequestPermissionsResult under request code
        // 20190.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                DialogHelper.showConfirmDialog(this,
                        getResources().getString(R.string.title_request_permission),
                        getResources().getString(R.string.request_permission),
                        new FrontActivityBridge(this)
                );
            } else {
                androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 20190);
            }
        }

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        Bundle selectArgs = new Bundle();
        DocumentSelectFragment selectFragment = new DocumentSelectFragment();
        selectFragment.setArguments(selectArgs);
        // Each fragment is kept in an inherited field and wired back to this activity, so
        // selections and captured images return here.
        frameProcessor = selectFragment;
        frameProcessor.callback = this;
        Bundle frontArgs = new Bundle();
        EkycFrontFragment frontFragment = new EkycFrontFragment();
        frontFragment.setArguments(frontArgs);
        frameBuffer = frontFragment;
        frameBuffer.listener = this;

        // Guide picture for the help card, picked by document type and language. For example, type
        // 2 with languageCode "en" gives guide_hochieu_en, and type 2 with any language other than
        // vi or en gives guide_cmt. Debug mode, or a type outside 1 to 4, gives guide_cmt.
        int guideIntroRes; // Guide IMG
        if (AppConfig.isDebugMode) {
            guideIntroRes = R.drawable.guide_cmt;
        } else if (AppConfig.maxRetries == 1) {
            if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                guideIntroRes = R.drawable.guide_cmt;
            } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                guideIntroRes = R.drawable.guide_cmt_en;
            } else {
                guideIntroRes = R.drawable.guide_cmt;
            }
        } else if (AppConfig.maxRetries == 2) {
            if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                guideIntroRes = R.drawable.guide_hochieu;
            } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                guideIntroRes = R.drawable.guide_hochieu_en;
            } else {
                guideIntroRes = R.drawable.guide_cmt;
            }
        } else if (AppConfig.maxRetries == 3) {
            if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                guideIntroRes = R.drawable.guide_military;
            } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                guideIntroRes = R.drawable.guide_military_en;
            } else {
                guideIntroRes = R.drawable.guide_cmt;
            }
        } else if (AppConfig.maxRetries == 4) {
            if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                guideIntroRes = R.drawable.guide_bang_lai_xe;
            } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                guideIntroRes = R.drawable.guide_bang_lai_xe_en;
            } else {
                guideIntroRes = R.drawable.guide_cmt;
            }
        } else {
            guideIntroRes = R.drawable.guide_cmt;
        }

        matchChecker = HelpCardFragment.newInstance(guideIntroRes);
        matchChecker.listener = this;

        faceTracker = new Camera2Fragment();

        // The camera fragment always fills cameraContainer; only the content of uiContainer
        // varies.
        transaction.add(R.id.cameraContainer, faceTracker, "CameraFragment");

        // Debug mode starts at document selection. Otherwise the current AppConfig.maxRetries is
        // taken as the type, and showGuide chooses between the guide card and going straight to
        // capture.
        if (AppConfig.isDebugMode) {
            transaction.add(R.id.uiContainer, frameProcessor, "UIFragment");
        } else {
            if (AppConfig.showGuide) {
                transaction.add(R.id.uiContainer, matchChecker, "UIFragment");
            } else {
                transaction.add(R.id.uiContainer, frameBuffer, "UIFragment");
            }
        }
        transaction.commit();

        FaceVerificationApi.resetImages();
    }

    /**
     * Stores the chosen type in AppConfig.maxRetries, which later decides guideIndex and the
     * DOCUMENT_TYPE extra, and shows a new help card with the matching guide. For example,
     * documentType 3 with languageCode "en" sets maxRetries to 3 and shows guide_military_en; a
     * type outside 1 to 4 leaves maxRetries unchanged and shows guide_cmt.
     */
    @Override
    public void onOptionSelected(int documentType) {
        int guideRes;
        if (documentType == 1) {
            AppConfig.maxRetries = 1;
            if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                guideRes = R.drawable.guide_cmt;
            } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                guideRes = R.drawable.guide_cmt_en;
            } else {
                guideRes = R.drawable.guide_cmt;
            }
        } else if (documentType == 2) {
            AppConfig.maxRetries = 2;
            if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                guideRes = R.drawable.guide_hochieu;
            } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                guideRes = R.drawable.guide_hochieu_en;
            } else {
                guideRes = R.drawable.guide_cmt;
            }
        } else if (documentType == 3) {
            AppConfig.maxRetries = 3;
            if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                guideRes = R.drawable.guide_military;
            } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                guideRes = R.drawable.guide_military_en;
            } else {
                guideRes = R.drawable.guide_cmt;
            }
        } else if (documentType == 4) {
            AppConfig.maxRetries = 4;
            if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("vi")) {
                guideRes = R.drawable.guide_bang_lai_xe;
            } else if (!EkycUtils.isBlank(AppConfig.languageCode) && AppConfig.languageCode.equals("en")) {
                guideRes = R.drawable.guide_bang_lai_xe_en;
            } else {
                guideRes = R.drawable.guide_cmt;
            }
        } else {
            guideRes = R.drawable.guide_cmt;
        }

        matchChecker = HelpCardFragment.newInstance(guideRes);
        matchChecker.listener = this;
        replaceFragment(matchChecker);
    }

    @Override
    public void onUnderstand() {
        // Leaving the guide card moves on to the front-capture fragment built in initEngine.
        replaceFragment(frameBuffer);
    }

    /**
     * The manager is fetched here if initEngine has not set it. commitNow applies the swap
     * synchronously, so the new fragment is in place when this returns.
     */
    public void replaceFragment(BaseCaptureFragment fragment) {
        if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.uiContainer, fragment, null);
        transaction.commitNow();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly: super is not called and the dialog cannot be cancelled, so
        // the user must pick OK, which calls finishWithLastStep, or the negative button, which
        // only closes the dialog.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        builder.setTitle(R.string.ekyc_notice_from_contest);
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishWithLastStep();
            }
        });
        builder.setNegativeButton(R.string.back_pressed_guide_no, new CancelClickListener());
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

    @Override
    public void onImagesReady(Bitmap front, Bitmap back) {
        // Nothing starts, neither the loading dialog nor any task, when
        // EkycUtils.anyNullOrRecycled flags either bitmap.
        if (EkycUtils.anyNullOrRecycled(front, back)) return;

        // Only the front image is kept, as an immutable ARGB_8888 copy; the tasks below and
        // finishWithResult read this copy through the field.
        this.frontBitmap = front.copy(Bitmap.Config.ARGB_8888, false);

        showLoadingDialog();

        // Marks the flow as in progress; finishWithResult changes it to "Done".
        AppConfig.selectedOption = "Processing";

        // Each later task reads fields written by earlier ones, so the four posts depend on the
        // handler running them one after another in posting order.
        this.backgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap frontImageFinal = VnptFrontActivity.this.frontBitmap;
                try {
                    // On success, hashFront feeds the liveness call and the HASH_FRONT extra; on
                    // any failure it keeps its earlier value, which starts empty.
                    hashFront = FaceVerificationApi.uploadFrontImage(getApplicationContext(), frontImageFinal);
                } catch (InterruptedIOException e) {
                    // A timeout here makes the liveness and recognition tasks skip their network
                    // calls.
                    networkTimeout = true;
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        this.backgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                // Card liveness runs only when AppConfig.isFaceDetected is set and no timeout has
                // occurred; otherwise livenessResult stays as it was and is still sent as
                // LIVENESS_CARD_FRONT_RESULT.
                if (AppConfig.isFaceDetected) {
                    try {
                        if (!networkTimeout)
                            livenessResult = FaceVerificationApi.cardLiveness(hashFront);
                    } catch (InterruptedIOException e) {
                        networkTimeout = true;
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // The finally block parses whatever livenessResult holds, even after an
                        // exception, and reads its data as a LivenessResult.
                        if (!EkycUtils.isBlank(livenessResult)) {
                            ApiResponse res = new Gson().fromJson(livenessResult, new ResponseTypeToken().getType());
                            if (res != null && res.message != null && res.message.equals("IDG-00000000")
                                    && ((LivenessResult) res.data).liveness != null) {
                                // The outcome of this status check is not used.
                                ((LivenessResult) res.data).liveness.equals("success");
                            }
                        }
                    }
                }
            }
        });

        this.backgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Maps the document type to the recognition index: 1 gives -1, 2 gives 5, 3
                    // gives 7 and 4 gives 6. Any other type keeps the previous guideIndex.
                    if (AppConfig.maxRetries == 1) {
                        guideIndex = -1;
                    }
                    if (AppConfig.maxRetries == 2) {
                        guideIndex = 5;
                    } else if (AppConfig.maxRetries == 3) {
                        guideIndex = 7;
                    } else if (AppConfig.maxRetries == 4) {
                        guideIndex = 6;
                    }

                    // Verify Document Type
                    if (AppConfig.maxRetries == 1 && guideIndex != -1) {
                        resultInfo = getResources().getString(R.string.document_illegal);
                        finishWithResult();
                        return;
                    } else if (AppConfig.maxRetries == 2 && guideIndex != 5) {
                        resultInfo = getResources().getString(R.string.document_illegal);
                        finishWithResult();
                        return;
                    } else if (AppConfig.maxRetries == 3 && guideIndex != 7) {
                        resultInfo = getResources().getString(R.string.document_illegal);
                        finishWithResult();
                        return;
                    } else if (AppConfig.maxRetries == 4 && guideIndex != 6) {
                        resultInfo = getResources().getString(R.string.document_illegal);
                        finishWithResult();
                        return;
                    }

                    // Recognition is skipped after a timeout, so resultInfo stays as before; for
                    // example, type 4 calls recognizeFront(6).
                    if (!networkTimeout) {
                        resultInfo = FaceVerificationApi.recognizeFront(guideIndex);
                    }
                } catch (InterruptedIOException e) {
                    networkTimeout = true;
                    e.printStackTrace();
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Posted last, so it runs after the three tasks above; it then hops to the UI thread to
        // hide the loading dialog and call finishWithResult.
        this.backgroundHandler.post(new FinishRunnable(this));
    }

    /**
     * Closes with RESULT_OK in every case; failures show only through the extras.
     */
    public void finishWithResult() {
        Intent activtyResult = new Intent();
        activtyResult.putExtra("INFO_RESULT", resultInfo);
        // A missing connection outranks a timeout. When offline, NETWORK_PROBLEM is "no_connected"
        // and networkTimeout stays set; when connected after a timeout, it is "timeout" and the
        // flag is cleared.
        if (!EkycUtils.isNetworkConnected(this)) {
            activtyResult.putExtra("NETWORK_PROBLEM", "no_connected");
        } else if (networkTimeout) {
            activtyResult.putExtra("NETWORK_PROBLEM", "timeout");
            networkTimeout = false;
        }
        activtyResult.putExtra("LIVENESS_CARD_FRONT_RESULT", livenessResult);
        // The image path and hash are added only when EkycUtils.isBitmapInvalid accepts the front
        // copy.
        if (!EkycUtils.isBitmapInvalid(frontBitmap)) {
            String imagePath = ImageSaver.getImagePath(getApplicationContext(), "front_preview");
            activtyResult.putExtra("FRONT_IMAGE", imagePath);
            activtyResult.putExtra("HASH_FRONT", hashFront);
        }

        // DOCUMENT_TYPE carries AppConfig.maxRetries, the type set by onOptionSelected or left
        // from before.
        activtyResult.putExtra("DOCUMENT_TYPE", AppConfig.maxRetries);
        AppConfig.selectedOption = "Done";
        activtyResult.putExtra("LAST_STEP", "Done");
        activtyResult.putExtra("CLIENT_SESSION_RESULT", AppConfig.deviceId);
        setResult(RESULT_OK, activtyResult);
        finish();
    }

    /**
     * Handles only request code 20190. Denied entries are collected into permissionMap; if none
     * are denied, which includes an empty grantResults, nothing more happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 20190) {
            Map<String, Integer> permissionMap = new HashMap<>();
            int deniedCount = 0;
            for (int x = 0; x < grantResults.length; ++x) {
                if (grantResults[x] == PackageManager.PERMISSION_DENIED) {
                    permissionMap.put(permissions[x], grantResults[x]);
                    ++deniedCount;
                }
            }
            if (deniedCount != 0) {
                // The return at the end of the loop body means only one denied permission gets a
                // dialog.
                for (Map.Entry<String, Integer> entry : permissionMap.entrySet()) {
                    String firstPermission = entry.getKey();
                    // While a rationale may still be shown, the dialog offers to ask again or to
                    // finish. Otherwise Android will not prompt again, so the dialog offers the
                    // app's settings page instead.
                    if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, firstPermission)) {
                        DialogHelper.showConfirmDialog(this,
                                getResources().getString(R.string.title_request_permission),
                                getResources().getString(R.string.request_permission),
                                new DialogHelper.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Uses the permissions parameter of
                                        // onRequestPermissionsResult, which hides the field of the
                                        // same name, and the same request code, so the answer
                                        // comes back here.
                                        androidx.core.app.ActivityCompat.requestPermissions(VnptFrontActivity.this, permissions, 20190);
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
                                        Intent intent = new Intent();
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        // The package URI opens the settings screen for this app,
                                        // and the activity finishes right after starting it.
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(intent);
                                        finish();
                                    }

                                    @Override
                                    public void onCancel() {
                                        finish();
                                    }
                                });
                    }
                    return;
                }
            }
        }
    }
}
