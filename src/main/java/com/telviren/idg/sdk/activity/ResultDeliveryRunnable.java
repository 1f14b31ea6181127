/*
 * Posted last on VnptRearActivity's background handler, after the upload and liveness tasks. It
 * moves result delivery onto the UI thread through ResultIntentRunnable.
 */
package com.telviren.idg.sdk.activity;

public final class ResultDeliveryRunnable implements java.lang.Runnable {
    public final VnptRearActivity activity;

    public ResultDeliveryRunnable(VnptRearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ResultIntentRunnable intentRunnable = new ResultIntentRunnable(this);
        this.activity.runOnUiThread(intentRunnable);
    }
}
