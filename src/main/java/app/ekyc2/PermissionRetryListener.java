/*
 * Dialog button listener that asks the given fragment to request the camera permission again,
 * using request code 1, the code CameraFragment checks for.
 */
package app.ekyc2;

import android.Manifest;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class PermissionRetryListener implements DialogInterface.OnClickListener {

    public final Fragment fragment;

    public PermissionRetryListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
    }
}
