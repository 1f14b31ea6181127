/*
 * Cancels the dialog whose button was pressed, ignoring which button triggered the click.
 */
package com.telviren.idg.sdk.activity;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
