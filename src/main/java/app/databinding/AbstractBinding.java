/*
 * Abstract base binding that tracks no observable fields, passing zero as the field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBinding extends ViewDataBinding {
    public static final int NO_INCLUDE;

    static {
        NO_INCLUDE = 0;
    }

    public AbstractBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
