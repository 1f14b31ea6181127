/*
 * Dialog listener for VnptOcrActivity: onCancel finishes the activity, and onConfirm requests the
 * permissions held in its mPermissionReadPhoneState array under request code 20190, with the
 * outcome delivered back to that activity.
 */
package ekyc;

import com.telviren.idg.sdk.activity.VnptOcrActivity;

import androidx.core.app.ActivityCompat;
import app.ekyc3.DialogHelper;

public final class OcrActivityBridge implements DialogHelper.ConfirmListener {
    public final VnptOcrActivity activity;

    public OcrActivityBridge(VnptOcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        this.activity.finish();
    }

    @Override
    public final void onConfirm() {
        VnptOcrActivity activity = this.activity;
        ActivityCompat.requestPermissions(activity, activity.mPermissionReadPhoneState, 20190);
    }
}
