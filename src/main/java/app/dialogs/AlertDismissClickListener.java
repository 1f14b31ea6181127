/*
 * Click handler for an AlertDialog button that can close the dialog and run a follow-up action,
 * both chosen at construction.
 */
package app.dialogs;

import android.view.View;

public final class AlertDismissClickListener implements View.OnClickListener {
    public final boolean dismissOnClick;

    public final androidx.appcompat.app.AlertDialog dialog;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClickAction;

    public AlertDismissClickListener(boolean dismissOnClick, androidx.appcompat.app.AlertDialog dialog, kotlin.jvm.functions.Function0<kotlin.Unit> onClickAction) {
        this.dismissOnClick = dismissOnClick;
        this.dialog = dialog;
        this.onClickAction = onClickAction;
    }

    @Override
    public final void onClick(View v) {
        // Dismissal happens before the action, so the action runs after dismiss() has been called;
        // a null action is simply skipped.
        if (this.dismissOnClick) {
            this.dialog.dismiss();
        }
        if (this.onClickAction != null) {
            this.onClickAction.invoke();
        }
    }
}
