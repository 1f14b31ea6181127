/*
 * Concrete binding for one point-type detail row. It tracks pending work in dirty bits: 1 for the
 * item, 2 for the position and 4 for a full invalidate. executeBindings snapshots and clears those
 * bits under a lock, then refreshes only the views whose inputs changed. The item feeds the date
 * and the two texts, while the position picks the row background. The setters and invalidateAll
 * set bits and request a rebind, so several calls before the next pass collapse into one update.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prirezo.sdk.model.myactivities.PointTypeDetailItem;
import com.prirezo.sdk.model.myactivities.PointTypeDetailItemKt;

public final class PointTypeDetailItemBinding extends PointTypeDetailBinding2 {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public PointTypeDetailItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Maps the view tree into 4 slots, with no include layouts and no view-id index table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private PointTypeDetailItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view,
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]);
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held.
        this.root.setTag(null);
        this.pointsView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        // Stores this binding on its root view so it can be looked up from that view later.
        view.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Schedules the first full bind; without it the row would show nothing until a variable is
        // set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock means a setter that runs during binding marks bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PointTypeDetailItem pointTypeDetailItem = this.item;
        final int integer = this.position;
        // Nonzero when the item changed (bit 1) or on a full invalidate (bit 4).
        final long n = 5 & dirtyFlags;
        String locationActivityDate = null;
        String activityType = null;
        String pointValueString;
        if (n != 0) {
            if (pointTypeDetailItem != null) {
                locationActivityDate = pointTypeDetailItem.getLocationActivityDate();
                activityType = pointTypeDetailItem.getActivityType();
            }
            // Computed from the item as it is passed, even when the item is null.
            pointValueString = PointTypeDetailItemKt.getPointValueString(pointTypeDetailItem);
        } else {
            pointValueString = null;
        }
        final long flag = dirtyFlags & 6;
        int backgroundColor = 0;
        if (flag != 0L) {
            // Even rows use white, odd rows the background color
            final boolean evenRow = integer % 2 == 0;
            if (flag != 0L) {
                if (evenRow) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }
            backgroundColor = ViewDataBinding.getColorFromResource(this.root,
                    evenRow ? com.prirezo.app.R.color.color_white : com.prirezo.app.R.color.color_background);
        }
        // The background is replaced only on a position change or a full invalidate; an item-only
        // change leaves it alone.
        if ((dirtyFlags & 0x6) != 0x0) {
            this.root.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x5) != 0x0) {
            // Parses the date with the first pattern and shows it in the second, with hour and
            // minute before the day.
            ViewBindingsKt.setDateWithPatterns(this.pointsView, locationActivityDate, "yyyy-MM-dd HH:mm:ss", "HH:mm - dd/MM/yyyy");
            // labelView receives the point value string, and valueView receives the activity type.
            TextViewBindingAdapter.setText(this.labelView, pointValueString);
            TextViewBindingAdapter.setText(this.valueView, activityType);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits with 4. Both the 5 and 6 masks include 4, so
            // the next pass refreshes every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The binding has no observable fields, so no field change ever requires a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Variable id 67 stores the item and marks bit 1, id 81 goes through setPosition, and any
        // other id returns false.
        if (67 == variableId) {
            this.item = (PointTypeDetailItem) variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        }
        else {
            if (81 != variableId) {
                return false;
            }
            // The Integer is unboxed for setPosition(int), so a null value throws a
            // NullPointerException.
            setPosition((Integer) variable);
        }
        return true;
    }

    @Override
    public final void setPosition(final int position) {
        this.position = position;
        synchronized(this) {
            // Bit 2 drives only the background color.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

}
