/*
 * Captures the rear side of an ID card and uploads it. When AppConfig.isFaceDetected is set, it
 * runs a card liveness check on the uploaded image, then returns everything to the calling
 * activity. initEngine asks for the camera permission and adds a Camera2Fragment plus a
 * RearCardFragment; the fragment reports each capture to onCardCaptured. onCardCaptured posts
 * three tasks to backgroundHandler in data order: the upload sets rearImageHash, the liveness call
 * reads it and sets rearResultJson, and ResultDeliveryRunnable reads both and finishes.
 * networkTimeout is shared by all three: once a call times out, later calls are skipped and the
 * result reports "timeout".
 */
package com.telviren.idg.sdk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prirezo.app.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.ekyc.BaseEkycActivity;
import app.ekyc.ConsentStateHolder;

import app.ekyc2.Camera2Fragment;
import app.ekyc2.RearCardFragment;

import ekyc.RearActivityBridge;

import idscan.model.ApiResponse;
import idscan.model.LivenessResult;

import app.idverify.FaceVerificationApi;

import app.ekyc3.AppConfig;
import app.ekyc3.DialogHelper;
import app.ekyc3.EkycUtils;

public class VnptRearActivity extends BaseEkycActivity implements RearCardFragment.ResultCallback {
    public FragmentTransaction fragmentTransaction;
    /**
     * Own copy of the captured card; read by the upload task, and checked by ResultIntentRunnable
     * to decide whether image extras are sent.
     */
    public Bitmap rearBitmap;

    /**
     * Stays "" until uploadRearImage returns. The liveness call and the HASH_REAR extra use
     * whatever value it holds at that point.
     */
    public String rearImageHash = "";
    /**
     * Only the camera permission; initEngine reads index 0 directly.
     */
    public final String[] permissions = new String[]{"android.permission.CAMERA"};

    @Override
    public final void initEngine() {
        String[] requiredPermissions = this.permissions;
        // When the permission is missing, the rationale dialog or a direct request is shown. The
        // fragments are still added below, because the permission result arrives later through
        // onRequestPermissionsResult.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, requiredPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            String permission = requiredPermissions[0];
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                DialogHelper.showConfirmDialog(this,
                        getResources().getString(R.string.title_request_permission),
                        getResources().getString(R.string.request_permission),
                        new RearActivityBridge(this));
            } else {
                // Request code 20210 is matched in onRequestPermissionsResult.
                androidx.core.app.ActivityCompat.requestPermissions(this, requiredPermissions, 20210);
            }
        }

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        this.fragmentTransaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        RearCardFragment cardFragment = new RearCardFragment();
        cardFragment.setArguments(bundle);
        // sessionState must be assigned before the second add below, which reads this field.
        this.sessionState = cardFragment;
        // Routes card captures from the fragment to onCardCaptured.
        cardFragment.captureCallback = this;

        Camera2Fragment cameraFragment = this.faceTracker = new Camera2Fragment();
        // The camera and UI fragments go into separate containers under the tags "CameraFragment"
        // and "UIFragment".
        this.fragmentTransaction.add(R.id.cameraContainer, cameraFragment, "CameraFragment");
        this.fragmentTransaction.add(R.id.uiContainer, this.sessionState, "UIFragment");
        this.fragmentTransaction.commit();
        FaceVerificationApi.resetImages();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onCardCaptured(Bitmap cardBitmap, Bitmap unused) {
        // When either bitmap fails the anyNullOrRecycled check, nothing is posted and no loading
        // dialog is shown.
        if (!EkycUtils.anyNullOrRecycled(cardBitmap, unused)) {
            String tmpPath = AppConfig.frontImagePath;
            // copy(ARGB_8888, false) makes a new immutable bitmap, so later changes to the
            // fragment's bitmap do not affect what is uploaded.
            this.rearBitmap = cardBitmap.copy(Bitmap.Config.ARGB_8888, false);
            // ResultIntentRunnable hides this dialog once the last background task has finished.
            this.showLoadingDialog();
            // upload the rear image
            this.backgroundHandler.post(new Runnable() {
                @Override
                public final void run() {
                    Bitmap tmpBitmap = VnptRearActivity.this.rearBitmap;
                    try {
                        // A timeout from an earlier run skips the upload and leaves rearImageHash
                        // unchanged.
                        if (!VnptRearActivity.this.networkTimeout) {
                            VnptRearActivity.this.rearImageHash = FaceVerificationApi.uploadRearImage(VnptRearActivity.this.getApplicationContext(), tmpBitmap);
                        }
                    } catch (InterruptedIOException ie) {
                        VnptRearActivity.this.networkTimeout = true;
                        ie.printStackTrace();
                    } catch (Exception ie) {
                        ie.printStackTrace();
                    }
                }
            });
            // get result
            this.backgroundHandler.post(new Runnable() {
                @Override
                public final void run() {
                    ApiResponse response;
                    // Without a detected face the liveness call is skipped, and rearResultJson
                    // keeps its previous value ("" initially).
                    if (AppConfig.isFaceDetected) {
                        try {
                            if (!VnptRearActivity.this.networkTimeout) {
                                VnptRearActivity.this.rearResultJson = FaceVerificationApi.cardLiveness(VnptRearActivity.this.rearImageHash);
                            }
                        } catch (InterruptedIOException ie) {
                            VnptRearActivity.this.networkTimeout = true;
                            ie.printStackTrace();
                        } catch (IOException ie) {
                            ie.printStackTrace();
                        } catch (JSONException ie) {
                            ie.printStackTrace();
                        } finally {
                            if (!EkycUtils.isBlank(VnptRearActivity.this.rearResultJson) && (response = new Gson().fromJson(VnptRearActivity.this.rearResultJson, new ConsentStateHolder().getType())) != null && response.message != null && response.message.equals("IDG-00000000")) {
                                String string = ((LivenessResult) response.data).liveness;
                                if (string != null) {
                                    string.equals("success");
                                }
                            }
                        }
                    }
                }
            });
            // Posted last, so delivery follows the two network tasks above and sees their results.
            this.backgroundHandler.post(new ResultDeliveryRunnable(this));
        }
    }

    @Override
    public final void onBackPressed() {
        // Asks for confirmation before leaving. OK finishes without setResult, so the caller
        // receives RESULT_CANCELED; the other button just cancels the dialog.
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this,
                android.R.style.Theme_Material_Dialog_Alert);
        dialogBuilder.setTitle(R.string.ekyc_notice_from_contest);
        // Non-cancelable, so only the two buttons can close the prompt.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int whichButton) {
                VnptRearActivity.this.finish();
            }
        });
        dialogBuilder.setNegativeButton(R.string.back_pressed_guide_no, new BackPressCancelListener());
        dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        dialogBuilder.show();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only results for the request made in initEngine, or the retry below, are handled here.
        if (requestCode == 20210) {
            // key : value
            HashMap<String, Integer> permissionResults = new HashMap<String, Integer>();
            int deniedCount = 0;

            // grantResults and permissions are parallel arrays. An empty grantResults leaves
            // deniedCount at 0, so no dialog is shown.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deniedCount++;
                    permissionResults.put(permissions[i], grantResults[i]);
                }
            }

            if (deniedCount != 0) {
                // only the first denied permission is handled
                for (Map.Entry<String, Integer> entry : permissionResults.entrySet()) {
                    String permName = entry.getKey();

                    // A true rationale means the user can still be asked again, so a retry dialog
                    // is offered. False after a denial means the system will not prompt again, so
                    // the user is sent to the settings screen.
                    if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permName)) {
                        DialogHelper.showConfirmDialog(
                                this,
                                getResources().getString(R.string.title_request_permission),
                                getResources().getString(R.string.request_permission),
                                new DialogHelper.ConfirmListener() {
                                    @Override
                                    public void onCancel() {
                                        finish();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        // Reuses the same array and request code so the retry
                                        // result comes back into this method.
                                        androidx.core.app.ActivityCompat.requestPermissions(VnptRearActivity.this, permissions, 20210);
                                    }
                                }
                        );
                    } else {
                        DialogHelper.showConfirmDialog(
                                this,
                                getResources().getString(R.string.title_request_permission),
                                getResources().getString(R.string.request_permission_denied),
                                new DialogHelper.ConfirmListener() {
                                    @Override
                                    public void onCancel() {
                                        finish();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        Intent i = new Intent();
                                        // Opens this app's details page in system settings,
                                        // identified by a "package" URI built from
                                        // getPackageName().
                                        i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        i.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(i);
                                        // Finishing right after opening settings returns the user
                                        // to the caller rather than to this screen.
                                        finish();
                                    }
                                }
                        );
                    }
                    break;
                }
            }
        }
    }

    public static final int INITIAL_STATE = 0;
    /**
     * Written by the background tasks and read and cleared by ResultIntentRunnable on the UI
     * thread.
     */
    public boolean networkTimeout = false;
    /**
     * Passed unchanged as LIVENESS_CARD_REAR_RESULT; "" when no liveness response was received.
     */
    public String rearResultJson = "";
}
