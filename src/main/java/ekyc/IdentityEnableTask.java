/*
 * Runnable that calls VnptIdentityActivity.checkMaskedFace on the captured activity only when
 * AppConfig.isProcessing is true at the moment it runs; otherwise a run does nothing.
 */
package ekyc;

import com.telviren.idg.sdk.activity.VnptIdentityActivity;

import app.ekyc3.AppConfig;

public final class IdentityEnableTask implements Runnable {
    public final VnptIdentityActivity activity;

    public IdentityEnableTask(VnptIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean processing = AppConfig.isProcessing;
        if (processing) {
            VnptIdentityActivity.checkMaskedFace(this.activity);
        }
    }
}
