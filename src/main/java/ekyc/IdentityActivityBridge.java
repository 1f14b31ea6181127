/*
 * Dialog listener for VnptIdentityActivity: onCancel finishes the activity, and onConfirm requests
 * the permissions in its requiredPermissions array under request code 20190, whose outcome Android
 * reports back to that same activity.
 */
package ekyc;

import com.telviren.idg.sdk.activity.VnptIdentityActivity;

import androidx.core.app.ActivityCompat;
import app.ekyc3.DialogHelper;

public final class IdentityActivityBridge implements DialogHelper.ConfirmListener {
    public final VnptIdentityActivity activity;

    public IdentityActivityBridge(VnptIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        this.activity.finish();
    }

    @Override
    public final void onConfirm() {
        VnptIdentityActivity activity = this.activity;
        ActivityCompat.requestPermissions(activity, activity.requiredPermissions, 20190);
    }
}
