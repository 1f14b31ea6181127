/*
 * Advances the portrait flow on the captured activity through steps gated by AppConfig flags. It
 * may fetch the liveness result, and then stops early if liveness was already checked; otherwise
 * it fetches the compare result or marks sessionStatus.pending. It then either adds the face or
 * posts a UI-thread finish, and finally fetches the encode result when encoding is enabled.
 */
package ekyc;

import com.telviren.idg.sdk.activity.VnptPortraitActivity;

import idscan.model.IdCardDetails;
import app.ekyc3.AppConfig;

public final class PortraitStepTask implements Runnable {
    public final VnptPortraitActivity activity;

    public PortraitStepTask(VnptPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean flashEnabled = AppConfig.flashEnabled;
        VnptPortraitActivity activity = this.activity;
        if (flashEnabled) {
            VnptPortraitActivity.fetchLivenessResult(activity);
        }

        if (AppConfig.isLivenessChecked) {
            return;
        }

        if (AppConfig.isUploading) {
            VnptPortraitActivity.fetchCompareResult(activity);
        } else {
            activity.sessionStatus.pending = true;
        }

        // Adds the face once every step is done, otherwise finishes on the UI thread
        IdCardDetails status;
        // addFace needs vibrate together with pending, cached and uploaded all true, and
        // PortraitSyncTask is what sets uploaded; with encoding on and addFace not taken, neither
        // branch runs and only fetchEncodeResult below follows.
        if (AppConfig.vibrate && (status = activity.sessionStatus).pending && status.cached && status.uploaded) {
            VnptPortraitActivity.addFace(activity);
        } else if (!AppConfig.encodeEnabled) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    PortraitStepTask task = PortraitStepTask.this;
                    task.activity.prepareResult();
                    VnptPortraitActivity.finishWithResult(task.activity);
                }
            });
        }

        if (AppConfig.encodeEnabled) {
            VnptPortraitActivity.fetchEncodeResult(activity);
        }
    }
}
