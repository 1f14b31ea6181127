/*
 * Shows a result dialog for the given activity. run() may be called on any thread, and it posts
 * all view work to the activity's UI thread. On that thread it reads the activity's cached session
 * status and its network-timeout flag. From them it picks a status image and a message, and it
 * shows the log id. The return button is wired to a listener that finishes the activity with its
 * result. The dialog is kept in DialogHelper.currentDialog and registered to be dismissed when the
 * activity is destroyed.
 */
package app.ekyc;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ekyc3.AppConfig;
import app.ekyc3.CopyClickListener;
import app.ekyc3.DialogHelper;
import app.ekyc3.LoggingConfirmClickListener;

import com.prirezo.app.R;
import com.telviren.idg.sdk.activity.VnptPortraitActivity;

public final class QrAlertDialogTask implements Runnable {

    public final VnptPortraitActivity activity;
    public final String logId;

    public QrAlertDialogTask(VnptPortraitActivity activity, String logId) {
        this.activity = activity;
        this.logId = logId;
    }

    @Override
    public final void run() {
        // Inflating views and showing a dialog must happen on the UI thread, so the whole body is
        // posted there instead of running on the caller's thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                int strId;
                VnptPortraitActivity activity = QrAlertDialogTask.this.activity;
                // Both flags are read once, when the UI runnable runs, so changes after this point
                // do not alter the dialog.
                boolean isLive = activity.sessionStatus.cached;
                boolean networkError = activity.networkTimeout;

                // Only onConfirm acts, and it ends the activity with its result. onCancel is a
                // no-op.
                DialogHelper.ConfirmListener confirmListener = new DialogHelper.ConfirmListener() {
                    @Override
                    public final void onConfirm() {
                        VnptPortraitActivity.finishWithResult(QrAlertDialogTask.this.activity);
                    }

                    @Override
                    public final void onCancel() {
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogCustom);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_show_alert_qrcode, null);

                TextView btnAccept = inflate.findViewById(R.id.btnAccept);
                TextView tvTitle = inflate.findViewById(R.id.tvTitle);
                ImageView imgStatus = inflate.findViewById(R.id.imgStatus);
                TextView tvContent = inflate.findViewById(R.id.tvContent);
                TextView tvLogId = inflate.findViewById(R.id.tvLogId);
                TextView btnReturn = inflate.findViewById(R.id.btnReturn);

                tvTitle.setText(R.string.ekyc_notice_from_contest);
                // The accept button is recolored only when AppConfig.isVerified is set. The cast
                // assumes the layout gives btnAccept a GradientDrawable background; any other
                // drawable throws ClassCastException here.
                if (AppConfig.isVerified) {
                    int i = AppConfig.successCount;
                    if (i < 0) {
                        ((GradientDrawable) btnAccept.getBackground()).setColor(i);
                    }
                }

                // A cached live session gets the success image and text. Otherwise the other image
                // is shown, with the network-error text when networkTimeout was set and the
                // fake-liveness text when it was not. For example, cached=false and
                // networkTimeout=true yield ekyc_error_network.
                if (isLive) {
                    imgStatus.setImageResource(2131231321);
                    strId = R.string.ekyc_liveness_success;
                } else {
                    imgStatus.setImageResource(2131231322);
                    if (networkError) {
                        strId = R.string.ekyc_error_network;
                    } else {
                        strId = R.string.ekyc_fake_liveness;
                    }
                }
                tvContent.setText(strId);
                tvLogId.setText(logId);

                btnReturn.setOnClickListener(new LoggingConfirmClickListener(activity, confirmListener));
                // btnAccept copies logId; btnReturn is the one given confirmListener.
                btnAccept.setOnClickListener(new CopyClickListener(activity, logId));

                builder.setView(inflate);
                // Back presses and outside touches cannot dismiss the dialog, so the two buttons
                // are the only way to act on it.
                builder.setCancelable(false);
                // The dialog goes into a shared static field, which overwrites any earlier
                // reference. Tying it to the activity's destroy lets it be dismissed instead of
                // outliving the activity.
                DialogHelper.currentDialog = builder.create();
                DialogHelper.dismissOnDestroy(activity, DialogHelper.currentDialog);
                // A fully transparent background, so only the inflated layout shows.
                DialogHelper.currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                DialogHelper.currentDialog.show();
            }
        });
    }
}
