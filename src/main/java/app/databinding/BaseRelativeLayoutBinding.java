/*
 * Abstract base for a binding with no view fields, no variables and zero local fields passed to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRelativeLayoutBinding extends ViewDataBinding {
    public static final int CLASS_ID;

    static {
        CLASS_ID = 0;
    }

    public BaseRelativeLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
