/*
 * A click listener that puts the given text on the system clipboard as plain text, using the
 * activity only to reach the clipboard service.
 */
package app.ekyc3;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/** Copies a notice's text (the server's log id) to the clipboard. */
public final class CopyClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String text;

    public CopyClickListener(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "logID" and replaces whatever the primary clip held before.
        clipboard.setPrimaryClip(ClipData.newPlainText("logID", text));
    }
}
