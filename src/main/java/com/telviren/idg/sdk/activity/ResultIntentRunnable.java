/*
 * Runs on the UI thread to close VnptRearActivity with its result. It hides the loading dialog and
 * builds an Intent carrying any network problem, the liveness JSON, the rear image path and hash,
 * and AppConfig.deviceId. It then sets RESULT_OK (-1) and finishes.
 */
package com.telviren.idg.sdk.activity;

import app.ekyc3.ImageSaver;

import android.content.Intent;

import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;

public final class ResultIntentRunnable implements java.lang.Runnable {
    public final ResultDeliveryRunnable deliveryRunnable;

    public ResultIntentRunnable(ResultDeliveryRunnable deliveryRunnable) {
        this.deliveryRunnable = deliveryRunnable;
    }

    @Override
    public final void run() {
        this.deliveryRunnable.activity.hideLoadingDialog();
        VnptRearActivity activity = this.deliveryRunnable.activity;
        Intent intent = new Intent();
        // "no_connected" takes precedence; when there is no connection, a pending timeout is
        // neither reported nor cleared.
        if (!EkycUtils.isNetworkConnected(activity)) {
            intent.putExtra("NETWORK_PROBLEM", "no_connected");
        } else if (activity.networkTimeout) {
            intent.putExtra("NETWORK_PROBLEM", "timeout");
            // The timeout flag is reset only after it has been reported, so it appears in exactly
            // one result.
            activity.networkTimeout = false;
        }

        // rearResultJson is "" when the liveness call was skipped or failed.
        intent.putExtra("LIVENESS_CARD_REAR_RESULT", activity.rearResultJson);
        // The image path and hash are added only when rearBitmap passes isBitmapInvalid; otherwise
        // both extras are absent, not empty.
        if (!EkycUtils.isBitmapInvalid(activity.rearBitmap)) {
            intent.putExtra("REAR_IMAGE", ImageSaver.getImagePath(activity.getApplicationContext(), "rear_preview"));
            intent.putExtra("HASH_REAR", activity.rearImageHash);
        }

        intent.putExtra("CLIENT_SESSION_RESULT", AppConfig.deviceId);
        activity.setResult(-1, intent);
        activity.finish();
    }
}
