/*
 * Declares a binding base that only holds a RelativeLayout and a ProgressBar passed in by a
 * subclass, with zero observable fields and no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ResendCodeBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final RelativeLayout layout;

    public final ProgressBar progressBar;

    public ResendCodeBindingBase(final Object o, final View view, final RelativeLayout layout, final ProgressBar progressBar) {
        super(o, view, 0);
        this.layout = layout;
        this.progressBar = progressBar;
    }
}
