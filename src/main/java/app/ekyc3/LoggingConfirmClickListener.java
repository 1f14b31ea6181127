package app.ekyc3;

import android.app.Activity;
import android.view.View;

/**
 * Confirm button of an identity-check notice: logs the click as the capture screens log theirs,
 * closes the notice and hands the answer to its listener.
 */
public final class LoggingConfirmClickListener implements View.OnClickListener {
    public final Activity activity;
    public final DialogHelper.ConfirmListener listener;

    public LoggingConfirmClickListener(Activity activity, DialogHelper.ConfirmListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        AppConfig.logBuffer.append(AppConfig.logPrefix).append("_").append(System.currentTimeMillis())
                .append("_OC_").append(activity.getResources().getResourceEntryName(view.getId())).append("\n");
        if (DialogHelper.currentDialog != null) {
            DialogHelper.currentDialog.dismiss();
        }
        listener.onConfirm();
    }
}
