/*
 * Shows a ServiceUsePointItem as an icon and a title label. setVariable with id 67 stores the item
 * and sets bit 0x1, and invalidateAll sets bit 0x2. On either bit, executeBindings loads the
 * item's icon string into iconImage through ViewBindingsKt.loadImageWithOptions and writes its
 * title into labelText. A null item passes null to both views.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.usebonuspoint.ServiceUsePointItem;
import app.binding.adapter.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ServiceUsePointBinding extends ServicePointBinding {
    public long mDirtyFlags = -1L;

    public ServiceUsePointBinding(DataBindingComponent component, View root) {
        // Three slots are mapped: 0 the root layout, 1 the icon image and 2 the label text.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ServiceUsePointBinding(DataBindingComponent component, View root, Object[] bindings) {
        // This parent takes the root view first and the binding component last, unlike the parents
        // of the other bindings here.
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], component);
        iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        labelText.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps a setVariable made during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ServiceUsePointItem servicePoint = mServicePoint;
        String servicePointIcon = null;
        String servicePointTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (servicePoint != null) {
                servicePointTitle = servicePoint.getTitle();
                servicePointIcon = servicePoint.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image and text share the same 0x3 check, so a new item or a refresh always updates
            // both views together.
            ViewBindingsKt.loadImageWithOptions(this.iconImage, servicePointIcon, null, null, false);
            TextViewBindingAdapter.setText(this.labelText, servicePointTitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the refresh bit is set; it lies in mask 0x3, so the first pass after
            // construction fills both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            mServicePoint = (ServiceUsePointItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
