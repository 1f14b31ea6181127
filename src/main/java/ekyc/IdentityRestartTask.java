/*
 * Runnable that, while AppConfig.captureEnabled is true, calls runOnUiThreadMain on the captured
 * identity activity; with capture disabled a run does nothing.
 */
package ekyc;

import com.telviren.idg.sdk.activity.VnptIdentityActivity;

import app.ekyc3.AppConfig;

public final class IdentityRestartTask implements Runnable {
    public final VnptIdentityActivity activity;

    public IdentityRestartTask(VnptIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean captureEnabled = AppConfig.captureEnabled;
        if (captureEnabled) {
            VnptIdentityActivity activity = this.activity;
            activity.runOnUiThreadMain();
        }
    }
}
