/*
 * Runs on the UI thread, hiding the activity's loading dialog first and then finishing with the
 * collected result.
 */
package com.telviren.idg.sdk.activity;

public final class FinishTask implements Runnable {
    public final FinishRunnable runnable;

    public FinishTask(FinishRunnable finishRunnable) {
        super();
        this.runnable = finishRunnable;
    }

    @Override
    public void run() {
        runnable.activity.hideLoadingDialog();
        runnable.activity.finishWithResult();
    }
}
