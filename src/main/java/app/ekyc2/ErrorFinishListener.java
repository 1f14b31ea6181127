/*
 * Dialog button listener that finishes the activity it was built with, whichever button is
 * pressed; that activity must not be null.
 */
package app.ekyc2;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class ErrorFinishListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ErrorFinishListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
