/*
 * Decides what happens after a card scan by reading four completion flags on the activity's
 * scanState. When AppConfig.vibrate is set and all four flags are true, it starts the face upload
 * on a new thread. Otherwise it hides the loading dialog and either returns the data result or
 * refreshes the scanner's results twice, one second apart.
 */
package com.telviren.idg.sdk.activity;

import android.os.Handler;

import idscan.model.IdCardDetails;

import app.ekyc3.AppConfig;

public final class FaceCheckRunnable implements Runnable {
    public final VnptIdentityActivity activity;

    public FaceCheckRunnable(VnptIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VnptIdentityActivity identityActivity = this.activity;
        IdCardDetails details = identityActivity.scanState;
        // cardReady is true only when all four flags are set; a single false flag sends control to
        // the else branch.
        identityActivity.cardReady = details.processed && details.pending && details.cached && details.uploaded;
        if (AppConfig.vibrate && identityActivity.cardReady) {
            (new Thread(new FaceUploadRunnable(this))).start();
        } else {
            identityActivity.hideLoadingDialog();
            if (!AppConfig.captureEnabled) {
                identityActivity.setDataResult();
            } else {
                identityActivity.scanner.refreshResults();
                (new Handler()).postDelayed(new SpeechDelayRunnable(this), 1000L);
            }
        }
    }
}
