/*
 * Dialog button handler that only cancels the dialog it was pressed on.
 */
package com.telviren.idg.sdk.activity;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
