/*
 * Confirm listener for VnptPortraitActivity: cancelling finishes the activity, and confirming
 * requests its requiredPermissions array with request code 20190, which Android passes back to
 * that activity's onRequestPermissionsResult.
 */
package ekyc;

import com.telviren.idg.sdk.activity.VnptPortraitActivity;

import androidx.core.app.ActivityCompat;
import app.ekyc3.DialogHelper;

public final class PortraitActivityBridge implements DialogHelper.ConfirmListener {
    public final VnptPortraitActivity activity;

    public PortraitActivityBridge(VnptPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        this.activity.finish();
    }

    @Override
    public final void onConfirm() {
        VnptPortraitActivity activity = this.activity;
        ActivityCompat.requestPermissions(activity, activity.requiredPermissions, 20190);
    }
}
