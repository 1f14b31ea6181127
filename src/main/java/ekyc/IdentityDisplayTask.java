/*
 * Runnable that shows a capture fragment on the identity activity, but only while capture is
 * enabled and neither processing nor flash is set.
 */
package ekyc;

import com.telviren.idg.sdk.activity.VnptIdentityActivity;

import app.ekyc2.BaseCaptureFragment;
import app.ekyc3.AppConfig;

public final class IdentityDisplayTask implements Runnable {
    public final VnptIdentityActivity activity;

    public IdentityDisplayTask(VnptIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (AppConfig.captureEnabled && !AppConfig.isProcessing && !AppConfig.flashEnabled) {
            boolean isPortrait = AppConfig.isPortrait;
            VnptIdentityActivity activity = this.activity;
            // AppConfig.isPortrait picks faceAnalyzer when true and scanner when false.
            BaseCaptureFragment fragment = isPortrait ? activity.faceAnalyzer : activity.scanner;
            activity.showFragment(fragment);
        }
    }
}
