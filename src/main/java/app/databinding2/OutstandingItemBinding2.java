/*
 * Shows one dashboard outstanding item in a card: an icon loaded from the item's image, and two
 * texts. setVariable with id 67 stores the item and sets dirty bit 1, while invalidateAll sets bit
 * 2; each then asks for a rebind. executeBindings takes and clears the bits under the lock, and
 * when either bit is set it pushes the item's values into the views.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.dashboard.DashBoardOutStandingItem;

import app.binding.adapter.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OutstandingItemBinding2 extends OutstandingItemBinding {
    public long mDirtyFlags = -1;

    public OutstandingItemBinding2(DataBindingComponent component, View rootView) {
        // No id table is given, so each of the 4 slots is found from the tags set in the layout,
        // which the constructor then clears.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, null));
    }

    private OutstandingItemBinding2(DataBindingComponent component, View rootView, Object[] views) {
        super(component, rootView, (AppCompatImageView) views[1], (AppCompatTextView) views[3], (AppCompatTextView) views[2]);
        this.mDirtyFlags = -1;
        this.iconView.setTag(null);
        ((CardView) views[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        rootView.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (67 != variableId) {
            // Any other id is refused. A null item is still stored, and it later shows a null
            // image and null texts.
            return false;
        }
        this.item = (DashBoardOutStandingItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        String image;
        String str;
        String title;
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setVariable that lands during this pass
            // sets its bit again and schedules another pass, so the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int dpProcessed = 0;
        DashBoardOutStandingItem item = this.item;
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // views bind even if no item was ever set.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                title = item.getTitle();
                image = item.getImage();
                str = item.getDescription();
            } else {
                title = null;
                image = null;
                str = null;
            }
            // A dimension resource id, not a pixel value, handed to the image loader.
            dpProcessed = com.prirezo.app.R.dimen.dp_8;
        } else {
            title = null;
            str = null;
            image = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingsKt.loadImageWithOptions(this.iconView, image, dpProcessed, null, false);
            // The title view gets the item's description, and the value view gets its title.
            TextViewBindingAdapter.setText(this.titleView, str);
            TextViewBindingAdapter.setText(this.valueView, title);
        }
    }
}
