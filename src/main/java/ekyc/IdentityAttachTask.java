/*
 * Runnable that, when run, calls the static VnptIdentityActivity.checkFaceMatch on the activity
 * captured at construction.
 */
package ekyc;

import com.telviren.idg.sdk.activity.VnptIdentityActivity;

public final class IdentityAttachTask implements Runnable {
    public final VnptIdentityActivity activity;

    public IdentityAttachTask(VnptIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VnptIdentityActivity.checkFaceMatch(this.activity);
    }
}
