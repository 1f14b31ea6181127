/*
 * Looks up the activity when the button is clicked, not when the listener is built, so a fragment
 * detached in between makes the click do nothing.
 */
package app.ekyc2;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * Finishes the activity of the given fragment, if it has one.
 */
public final class PermissionFinishListener implements DialogInterface.OnClickListener {

    public final Fragment fragment;

    public PermissionFinishListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        final Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
