package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.filter.TransitItem;

/**
 * Base binding for one transit filter row made of an icon and a label. The concrete subclass
 * implements setIndex.
 */
public abstract class TransitItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final ConstraintLayout rootLayout;

    public final androidx.appcompat.widget.AppCompatTextView labelView;

    /**
     * mIndex and mItem hold the assigned variable values. Both start as null.
     */
    protected Integer mIndex;

    public TransitItem mItem;

    /**
     * Instantiates a new Transit item binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param iconView         the icon view
     * @param rootLayout       the root layout
     * @param labelView        the label view
     */
    public TransitItemBinding(Object bindingComponent, View root, AppCompatImageView iconView, ConstraintLayout rootLayout, AppCompatTextView labelView) {
        // 0 local fields, so no observable is tracked here. iconView and rootLayout come before
        // labelView, in the same order as the parameters.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
    }

    /**
     * Sets index.
     *
     * @param index the index
     */
    public abstract void setIndex(Integer index);
    public Integer getIndex() { return mIndex; }
}
