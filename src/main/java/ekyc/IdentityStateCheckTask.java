/*
 * Runnable that triggers VnptIdentityActivity.checkLivenessStep when the configured camera id and
 * its matching flag agree.
 */
package ekyc;

import com.telviren.idg.sdk.activity.VnptIdentityActivity;

import app.ekyc3.AppConfig;

public final class IdentityStateCheckTask implements Runnable {
    public final VnptIdentityActivity activity;

    public IdentityStateCheckTask(VnptIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int cameraId = AppConfig.cameraId;
        // cameraId 1 tests isTestMode, cameraId 2 tests autoCapture, and any other id never
        // triggers the step.
        if (((cameraId != 1) ? cameraId == 2 && AppConfig.autoCapture : AppConfig.isTestMode)) {
            VnptIdentityActivity.checkLivenessStep(this.activity);
        }
    }
}
