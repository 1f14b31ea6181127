/*
 * Declares a binding base for a transfer confirmation view that holds six text views, a labels
 * layout and a divider, with no bound variables and zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TransferConfirmBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextView fifthText;

    public final TextView firstText;

    public final TextView fourthText;

    public final LinearLayout labelsLayout;

    public final TextView secondText;

    public final TextView sixthText;

    public final TextView thirdText;

    public final View divider;

    /**
     * The constructor takes the view first and the component object last, unlike the other bases
     * here; the six TextView arguments share a type, so an order mistake still compiles.
     */
    public TransferConfirmBindingBase(final View view, final View divider, final LinearLayout labelsLayout, final TextView firstText, final TextView secondText, final TextView thirdText, final TextView fourthText, final TextView fifthText, final TextView sixthText, final Object o) {
        super(o, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.labelsLayout = labelsLayout;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.divider = divider;
    }
}
