/*
 * Dialog listener for VnptRearActivity: cancel closes the activity, and confirm requests its
 * permissions array under request code 20210, unlike the 20190 the other bridges use; Android
 * returns the outcome under that code.
 */
package ekyc;

import com.telviren.idg.sdk.activity.VnptRearActivity;

import androidx.core.app.ActivityCompat;
import app.ekyc3.DialogHelper;

public final class RearActivityBridge implements DialogHelper.ConfirmListener {
    public final VnptRearActivity activity;

    public RearActivityBridge(VnptRearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        activity.finish();
    }

    @Override
    public final void onConfirm() {
        VnptRearActivity activity = this.activity;
        ActivityCompat.requestPermissions(activity, activity.permissions, 20210);
    }
}
