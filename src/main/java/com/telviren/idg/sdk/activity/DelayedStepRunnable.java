/*
 * Shows one fragment and schedules the result display, based on AppConfig.isPortrait. When it is
 * true, it shows faceAnalyzer and runs FastStepRunnable 1000 ms later; otherwise it shows scanner
 * and runs SlowStepRunnable after 500 ms.
 */
package com.telviren.idg.sdk.activity;

import android.os.Handler;

import app.ekyc3.AppConfig;

public final class DelayedStepRunnable implements Runnable {
    public final VnptIdentityActivity activity;

    public DelayedStepRunnable(VnptIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // new Handler() binds to the Looper of the thread running this method, so the delayed step
        // runs on that same thread.
        if (AppConfig.isPortrait) {
            this.activity.showFragment(this.activity.faceAnalyzer);
            (new Handler()).postDelayed(new FastStepRunnable(this), 1000L);
        } else {
            this.activity.showFragment(this.activity.scanner);
            (new Handler()).postDelayed(new SlowStepRunnable(this), 500L);
        }
    }
}
