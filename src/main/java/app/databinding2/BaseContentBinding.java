package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no views of its own and no observed fields.
 */
public abstract class BaseContentBinding extends ViewDataBinding {
    public static final int flagIndex = 0;

    public BaseContentBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
