/*
 * Runnable that checks the face result while AppConfig.isProcessing is true, and otherwise marks
 * sessionStatus.uploaded, one of the three flags PortraitStepTask needs before it adds the face.
 */
package ekyc;

import com.telviren.idg.sdk.activity.VnptPortraitActivity;

import app.ekyc3.AppConfig;

public final class PortraitSyncTask implements Runnable {
    public final VnptPortraitActivity activity;

    public PortraitSyncTask(VnptPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean processing = AppConfig.isProcessing;
        VnptPortraitActivity activity = this.activity;
        if (processing) {
            VnptPortraitActivity.checkFaceResult(activity);
        } else {
            activity.sessionStatus.uploaded = true;
        }
    }
}
