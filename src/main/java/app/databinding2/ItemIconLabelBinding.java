/*
 * Keeps references to an icon, a text label and a divider view, and declares no bindable
 * variables.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconLabelBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final View divider;
    public final AppCompatTextView labelView;

    /**
     * The argument order is root, divider, icon, label, component, which differs from the field
     * order, so callers must follow this list.
     */
    public ItemIconLabelBinding(View _root
        , View divider
        , AppCompatImageView iconView
        , AppCompatTextView labelView
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.divider = divider;
        this.labelView = labelView;
    }
}
