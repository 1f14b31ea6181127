/*
 * Confirm listener for a dialog shown by VnptFrontActivity: cancelling finishes the activity, and
 * confirming asks for the activity's permissions array with request code 20190, which Android
 * hands back to that activity's onRequestPermissionsResult.
 */
package ekyc;

import com.telviren.idg.sdk.activity.VnptFrontActivity;

import androidx.core.app.ActivityCompat;
import app.ekyc3.DialogHelper;

public final class FrontActivityBridge implements DialogHelper.ConfirmListener {
    public final VnptFrontActivity activity;

    public FrontActivityBridge(VnptFrontActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        activity.finish();
    }

    @Override
    public final void onConfirm() {
        VnptFrontActivity frontActivity = this.activity;
        ActivityCompat.requestPermissions(frontActivity, frontActivity.permissions, 20190);
    }
}
