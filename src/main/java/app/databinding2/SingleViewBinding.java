/*
 * Abstract binding that wraps one nested ImageConstraintTextBinding, stored once and possibly
 * null, and reserves one observed-field slot in its base class.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    @Nullable
    public final ImageConstraintTextBinding viewModel;
    public SingleViewBinding(Object _bindingComponent, View root, ImageConstraintTextBinding viewModel) {
        super(_bindingComponent, root, 1);
        this.viewModel = viewModel;
    }
}
