/*
 * Base binding for a result dialog with success and error titles, a description, and OK and cancel
 * buttons that each carry a label and a progress bar. A subclass passes the views to the
 * constructor, and the getters return the same views under alternate names.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResultDialogBinding extends ViewDataBinding {
    public static final int sIncludes = 0;
    public final RelativeLayout cancelButton;
    public final TextView cancelLabel;
    public final ProgressBar cancelProgress;
    public final TextView descriptionText;
    public final ProgressBar doneProgress;
    public final RelativeLayout okButton;
    public final TextView okLabel;
    public final TextView titleErrorText;
    public final TextView titleSuccessText;

    /**
     * Parameters take the buttons first, then labels, then progress bars, each pair as cancel
     * before OK, then description and the error and success titles; swapping same-typed arguments
     * still compiles.
     */
    public ResultDialogBinding(Object obj, View view, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, ProgressBar progressBar, ProgressBar progressBar2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.cancelButton = relativeLayout;
        this.okButton = relativeLayout2;
        this.cancelLabel = textView;
        this.okLabel = textView2;
        this.cancelProgress = progressBar;
        this.doneProgress = progressBar2;
        this.descriptionText = textView3;
        this.titleErrorText = textView4;
        this.titleSuccessText = textView5;
    }

    // GarveTixNotifyFragment names these views by their layout ids (btn_ok is btnDone there).
    public RelativeLayout getBtnCancel() { return cancelButton; }
    public RelativeLayout getBtnDone() { return okButton; }
    public TextView getLabelCancel() { return cancelLabel; }
    public TextView getLabelDone() { return okLabel; }
    public ProgressBar getProgressCancel() { return cancelProgress; }
    /**
     * Returns the OK button's progress bar; each getter here returns a field set once in the
     * constructor.
     */
    public ProgressBar getProgressDone() { return doneProgress; }
    public TextView getTxtMessage() { return descriptionText; }
    public TextView getTxtTitleError() { return titleErrorText; }
    public TextView getTxtTitleSuccess() { return titleSuccessText; }
}
