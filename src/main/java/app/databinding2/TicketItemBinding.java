/*
 * Binds a ticket option row: a text view showing a KeyLabel's label and an image shown only when
 * that KeyLabel is selected. setVariable stores the KeyLabel, sets bit 1 and schedules a rebind.
 * executeBindings reads the KeyLabel once and writes both views when bit 1 or the full-refresh bit
 * 4 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.KeyLabel;

public final class TicketItemBinding extends ImageLayoutTextBinding {
    public long mDirtyFlags;

    public TicketItemBinding(DataBindingComponent bindingComponent, View view) {
        // No id table, so mapBindings fills the three slots only from tagged views: root in slot
        // 0, image in slot 1 and text in slot 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private TicketItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.layout.setTag(null);
        this.textView.setTag(null);
        view.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Id 67 takes the KeyLabel; id 81 is accepted as an Integer position but not kept; any
        // other id returns false.
        if (67 == variableId) {
            this.keyLabel = (KeyLabel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else {
            if (81 != variableId) {
                return false;
            }
            Integer position = (Integer) variable;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String label;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        KeyLabel keyLabel = this.keyLabel;
        int imageVisibility = 0;
        // Mask 5 is bit 1 or bit 4. Example: a KeyLabel with selected true shows the image
        // (VISIBLE, 0) and its label. Selected false or a null KeyLabel hides the image (GONE, 8),
        // and a null KeyLabel also clears the text.
        if ((dirtyFlags & 5) != 0) {
            boolean isSelected = false;
            if (keyLabel != null) {
                String keyLabelText = keyLabel.getLabel();
                boolean keyLabelSelected = keyLabel.getSelected();
                label = keyLabelText;
                isSelected = keyLabelSelected;
            } else {
                label = null;
            }
            if ((dirtyFlags & 5) != 0) {
                // Bits 16 and 8 only record the branch; nothing reads them.
                dirtyFlags |= isSelected ? 16L : 8L;
            }
            if (!isSelected) {
                imageVisibility = 8;
            }
        } else {
            label = null;
        }
        if ((dirtyFlags & 5) != 0) {
            this.imageView.setVisibility(imageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit; together with bit 1 it forms mask 5, which executeBindings checks.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
