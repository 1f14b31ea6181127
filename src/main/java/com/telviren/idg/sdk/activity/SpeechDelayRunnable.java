/*
 * Refreshes the scanner results a second time; FaceCheckRunnable posts it one second after the
 * first refresh.
 */
package com.telviren.idg.sdk.activity;

public final class SpeechDelayRunnable implements Runnable {
    public final FaceCheckRunnable checkRunnable;

    public SpeechDelayRunnable(FaceCheckRunnable checkRunnable) {
        this.checkRunnable = checkRunnable;
    }

    @Override
    public final void run() {
        this.checkRunnable.activity.scanner.refreshResults();
    }
}
