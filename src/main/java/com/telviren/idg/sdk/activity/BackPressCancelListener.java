/*
 * Cancels the dialog whose button was pressed, whichever button it was; VnptRearActivity uses it
 * for the "no" button of its back-press prompt.
 */
package com.telviren.idg.sdk.activity;

import android.content.DialogInterface;

public final class BackPressCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
