package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ViewBindingsKt;

import com.prirezo.app.R;
import com.prirezo.sdk.model.dashboard.DashBoardMenuItem;

/**
 * Binds one DashBoardMenuItem to an icon and a label. Bit 0x1 marks the item as changed and 0x2
 * asks for a full refresh. executeBindings() acts when either is set (mask 0x3).
 */
public final class DashboardMenuItemBinding2 extends DashboardMenuItemBinding {
    /**
     * Starts at -1, every bit set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() call
     * narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    public DashboardMenuItemBinding2(DataBindingComponent component, View root) {
        // The constructor below reads slots 0 to 2, matching the count of 3 passed here.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor
    private DashboardMenuItemBinding2(DataBindingComponent component, View root, Object[] binding) {
        super(root, (AppCompatImageView) binding[1], (AppCompatTextView) binding[2], component);
        ((AppCompatImageView) iconView).setTag(null);
        ConstraintLayout layout =  (ConstraintLayout) binding[0];
        layout.setTag(null);
        ((AppCompatTextView) titleView).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be found from
        // its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        boolean variableSet = true;
        // Only id 67 is accepted. Any other id returns false and leaves menuItem and the flags
        // untouched.
        if (67 == id) {
            menuItem = (DashBoardMenuItem) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a bit set by setVariable() during executeBindings() is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DashBoardMenuItem item = (DashBoardMenuItem) menuItem;
        int name = 0;
        int icon = 0;
        String nameText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, name and icon keep their 0 defaults.
            if(item != null) {
                name = item.getName();
                icon = item.getIcon();
            }
            nameText = getRoot().getContext().getString(name);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.loadDrawableRes((AppCompatImageView) iconView, icon);
            TextViewBindingAdapter.setText((AppCompatTextView) titleView, nameText);
        }


    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped. 0x2 alone still covers
            // everything because it falls inside executeBindings()'s 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int bindAdapter, Object value, int viewType) {
        return false;
    }
}
