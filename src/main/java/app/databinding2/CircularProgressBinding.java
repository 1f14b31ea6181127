/*
 * Holds the single progress indicator of the loading layout and offers a static inflate that
 * builds that layout through DataBindingUtil.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class CircularProgressBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CircularProgressIndicator progressIndicator;

    static {
        // DEFAULT_VALUE is assigned once, here, and is always 0.
        DEFAULT_VALUE = 0;
    }

    public CircularProgressBinding(Object _bindingComponent, View _root
        , CircularProgressIndicator progressIndicator
    ) {
        super(_bindingComponent, _root, 0);
        this.progressIndicator = progressIndicator;
    }

    /**
     * Inflates item_loading and binds it, as the callers of this layout's binding expect.
     */
    public static CircularProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding that DataBindingUtil maps to item_loading is cast to this type by the
        // generic return. With attachToRoot true, the view is also added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.item_loading, root, attachToRoot);
    }
}
