/*
 * Click handler that closes an AlertDialog and then runs an optional callback, with a type code
 * choosing between two branches.
 */
package app.dialogs;

import android.view.View;

import com.prirezo.sdk.ui.dashboard.DashboardFragment;

public final class SwitchDismissClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClickAction;
    /**
     * Selects the onClick branch: 0 takes the first case, any other value takes the default.
     */
    public final int type;

    public SwitchDismissClickListener(androidx.appcompat.app.AlertDialog dialog, kotlin.jvm.functions.Function0<kotlin.Unit> onClickAction, int type) {
        this.type = type;
        this.dialog = dialog;
        this.onClickAction = onClickAction;
    }

    @Override
    public final void onClick(View view) {
        // Both branches end alike: dismiss, invoke the callback if it is non-null, then return;
        // for example type 2 reaches the default branch, which differs only by first reading
        // DashboardFragment.STATE.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                if (this.onClickAction != null) {
                    this.onClickAction.invoke();
                }
                return;
            default:
                {
                    // Reads a static of DashboardFragment before dismissing.
                    int state = DashboardFragment.STATE;
                    this.dialog.dismiss();
                    if (this.onClickAction != null) {
                        this.onClickAction.invoke();
                    }
                    return;
                }
        }
    }
}
