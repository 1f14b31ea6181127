/*
 * Button listener that, per its constructor arguments, dismisses the given AlertDialog and then
 * invokes an optional no-argument callback.
 */
package app.dialogs;

import android.view.View;

public final class AlertDismissOnClickListener implements View.OnClickListener {
    public final boolean dismissOnClick;

    public final androidx.appcompat.app.AlertDialog dialog;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClickAction;

    public AlertDismissOnClickListener(boolean dismissOnClick, androidx.appcompat.app.AlertDialog dialog, kotlin.jvm.functions.Function0<kotlin.Unit> onClickAction) {
        this.dismissOnClick = dismissOnClick;
        this.dialog = dialog;
        this.onClickAction = onClickAction;
    }

    @Override
    public final void onClick(View v) {
        // With dismissOnClick false the dialog stays open and only the callback runs; with a null
        // callback only the dismissal happens.
        if (this.dismissOnClick) {
            this.dialog.dismiss();
        }
        if (this.onClickAction != null) {
            this.onClickAction.invoke();
        }
    }
}
