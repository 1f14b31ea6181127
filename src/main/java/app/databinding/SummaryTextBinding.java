/*
 * Abstract binding that holds references to a summary block of seven text views, a LinearLayout
 * and a divider view, with no binding variables. A subclass passes every view once through the
 * constructor into a final field, and the superclass registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryTextBinding extends ViewDataBinding {

    public static final int BINDING_VERSION;

    static {
        BINDING_VERSION = 0;
    }

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * summaryLayout sits between thirdText and fourthText in both the field order and the
     * parameter order, so callers must pass it fourth.
     */
    public final LinearLayout summaryLayout;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    /**
     * Typed as a plain View, so callers can only use View methods on it without casting.
     */
    public final View divider;

    public SummaryTextBinding(
            Object viewBinding,
            View root,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            LinearLayout summaryLayout,
            TextView fourthText,
            TextView fifthText,
            TextView sixthText,
            TextView seventhText,
            View divider
    ) {

        super(viewBinding, root, 0);

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.summaryLayout = summaryLayout;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.divider = divider;
    }
}
