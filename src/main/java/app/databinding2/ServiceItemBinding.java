/*
 * Declares the abstract binding for a service row with start and end icons, a title and a value
 * text around a ServiceItem that callers assign directly; the index arrives through the abstract
 * setIndex and is read back from mIndex by getIndex.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.farerule.ServiceItem;

public abstract class ServiceItemBinding extends ViewDataBinding {

    public final AppCompatImageView startIcon;

    public final AppCompatImageView endIcon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public ServiceItem item;

    public ServiceItemBinding(Object _bindingComponent, View _root, AppCompatImageView startIcon, AppCompatImageView endIcon, AppCompatTextView titleText, AppCompatTextView valueText) {
        // No local field slots; the binding observes no observable objects itself.
        super(_bindingComponent, _root, 0);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * The subclass decides whether and how the index reaches mIndex.
     */
    public abstract void setIndex(Integer index);

    /** The row position bound as the index variable; FareRule1ADetailAdapter's click reads it. */
    protected Integer mIndex;

    /**
     * Null until a subclass stores an index.
     */
    public Integer getIndex() { return mIndex; }
}
