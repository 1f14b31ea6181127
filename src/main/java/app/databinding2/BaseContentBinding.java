/*
 * Abstract binding for the item_passenger_title layout, with a static inflate that goes through
 * DataBindingUtil.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {
    public static final int flagIndex = 0;

    public BaseContentBinding(Object _bindingComponent, View _root) {
        // Zero observable local fields, so no field-change callbacks reach this binding.
        super(_bindingComponent, _root, 0);
    }

    /**
     * Inflates item_passenger_title and binds it, as the callers of this layout's binding expect.
     */
    public static BaseContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.item_passenger_title, root, attachToRoot);
    }
}
