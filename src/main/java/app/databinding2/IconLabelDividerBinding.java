/*
 * Holds an icon, a label and a divider view for one row, with no variables and no observed fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelDividerBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final View divider;

    /**
     * The component comes last here but is passed first to the superclass. The divider is the
     * second argument, ahead of the icon and the label.
     */
    public IconLabelDividerBinding(View _root
        , View divider
        , AppCompatImageView iconView
        , AppCompatTextView labelView
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
        this.divider = divider;
    }
}
