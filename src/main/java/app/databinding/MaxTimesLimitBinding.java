/*
 * Base binding with five TextViews for transaction limits, such as the minimum and maximum per
 * transaction, per day and per month, and an underline view, all filled once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MaxTimesLimitBinding extends ViewDataBinding {
    public static final int sIncludes = 0;
    public final TextView maxDayText;
    public final TextView maxMonthText;
    public final TextView maxTransText;
    public final TextView maxTimesDayText;
    public final TextView minTransText;
    public final View underline;

    /**
     * Parameters run max per day, per month, per transaction, times per day, then minimum, then
     * the underline.
     */
    public MaxTimesLimitBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2) {
        super(obj, view, 0);
        this.maxDayText = textView;
        this.maxMonthText = textView2;
        this.maxTransText = textView3;
        this.maxTimesDayText = textView4;
        this.minTransText = textView5;
        this.underline = view2;
    }
}
