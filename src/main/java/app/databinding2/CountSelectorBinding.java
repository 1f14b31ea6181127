/*
 * Base binding for a labelled count selector that exposes its container and label views plus three
 * bindable values. The minimum and maximum can be changed only through the subclass setters, which
 * must store the value and schedule a rebind. The listener field is assigned directly.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.booking.flightmc.ResultMcClassItem;

public abstract class CountSelectorBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView labelView;

    @Bindable
    protected Integer minValue;

    @Bindable
    protected Integer maxValue;

    @Bindable
    public ResultMcClassItem listener;

    public CountSelectorBinding(@Nullable Object bindingComponent,
                                @NonNull View root,
                                @NonNull ConstraintLayout container,
                                @NonNull AppCompatTextView labelView) {
        // Reserves zero observable local fields, so no field changes reach onFieldChange.
        super(bindingComponent, root, 0);
        this.container = container;
        this.labelView = labelView;
    }

    public abstract void setMinValue(@Nullable Integer minValue);
    /**
     * Returns null until setMinValue has stored a value.
     */
    public Integer getMinValue() { return minValue; }

    public abstract void setMaxValue(@Nullable Integer maxValue);
    public Integer getMaxValue() { return maxValue; }

}
