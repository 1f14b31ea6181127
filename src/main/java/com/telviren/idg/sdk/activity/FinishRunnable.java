/*
 * Moves the finish step from the background handler to the UI thread by posting a FinishTask
 * through runOnUiThread.
 */
package com.telviren.idg.sdk.activity;

public final class FinishRunnable implements Runnable {
    public final VnptFrontActivity activity;

    public FinishRunnable(VnptFrontActivity vnptFrontActivity) {
        this.activity = vnptFrontActivity;
    }

    @Override
    public void run() {
        FinishTask task = new FinishTask(this);
        activity.runOnUiThread(task);
    }
}
