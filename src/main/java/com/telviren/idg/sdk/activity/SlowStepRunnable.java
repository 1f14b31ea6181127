/*
 * Shows the info and comparison results on the activity. When AppConfig.docType and
 * AppConfig.docSide both equal 1, it also runs the QR match check. DelayedStepRunnable posts it
 * 500 ms after showing scanner.
 */
package com.telviren.idg.sdk.activity;

import app.ekyc3.AppConfig;

public final class SlowStepRunnable implements Runnable {
    public final DelayedStepRunnable stepRunnable;

    public SlowStepRunnable(DelayedStepRunnable stepRunnable) {
        this.stepRunnable = stepRunnable;
    }

    @Override
    public final void run() {
        VnptIdentityActivity.showInfoResult(this.stepRunnable.activity);
        VnptIdentityActivity.showCompareResult(this.stepRunnable.activity);
        if (AppConfig.docType == 1 && AppConfig.docSide == 1) {
            VnptIdentityActivity.checkQrMatch(this.stepRunnable.activity);
        }
    }
}
