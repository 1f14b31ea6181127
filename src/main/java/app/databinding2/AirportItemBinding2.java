/*
 * Binds one airport list row whose root is a single text view. A value set with variable id 67 is
 * stored, a dirty bit is set and a rebind is requested; executeBindings then writes the item's
 * city name and code into that text view. Dirty bits in mDirtyFlags, read and reset while
 * synchronized on this, carry each change from setVariable or invalidateAll to executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.sdk.model.booking.booking.AirportItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BaseItemBinding;

public final class AirportItemBinding2 extends BaseItemBinding {

    /**
     * Starts with all bits set, so the binding reports pending work until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public AirportItemBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private AirportItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[0]);
        ((AppCompatTextView) this.contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (67 == variableId) {
            this.container = (AirportItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else if (81 != variableId) {
            return false;
        } else {
            // Stored without setting a dirty bit or requesting a rebind, so this value alone never
            // triggers executeBindings.
            this.boundData = (Integer) value;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String text;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AirportItem airportItem = (AirportItem) this.container;
        // Mask 5 joins bit 1 (item set) and bit 4 (full rebind). For example, after invalidateAll
        // 4 & 5 = 4, so the text is written even when the item is null, in which case null text is
        // set.
        long changed = dirtyFlags & 5;
        if (changed == 0 || airportItem == null) {
            text = null;
        } else {
            text = airportItem.cityNameAndCode();
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.contentView, text);
        }
    }

}
