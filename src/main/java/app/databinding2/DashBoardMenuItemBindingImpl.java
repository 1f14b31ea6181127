/*
 * Binds one dashboard menu entry to an icon and a title. setVariable accepts only id 67; it stores
 * the menu item, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * flags, resolves the name string resource, and writes the icon and title when the item bit or the
 * full-refresh bit 0x2 is pending.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.sdk.model.dashboard.DashBoardMenuItem;

import app.binding.adapter.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DashBoardMenuItemBindingImpl extends DashboardMenuItemBinding {

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public DashBoardMenuItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The three view slots are located by binding tags only, since no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DashBoardMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], bindingComponent);
        this.iconView.setTag(null);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        this.titleView.setTag(null);

        // Registers this binding on the root view under R.id.dataBinding, then schedules the first
        // bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized(this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DashBoardMenuItem menu = this.menuItem;
        // Only bits 0x1 (item) and 0x2 (full refresh) drive the views.
        long dirtyFlags3 = dirtyFlags2 & 3;
        int nameRes = 0;
        int iconRes = 0;
        String name;
        if(dirtyFlags3 != 0L) {
            // With a null item both resource ids stay 0 and are passed on unchanged.
            if(menu != null) {
                nameRes = menu.getName();
                iconRes = menu.getIcon();
            }
            name = getRoot().getContext().getString(nameRes);
        }
        else {
            name = null;
        }

        if(dirtyFlags3 != 0L) {
            // The drawable resource is loaded first, and setTierIcon runs after it with the whole
            // item.
            ViewBindingsKt.loadDrawableRes(this.iconView, iconRes);
            ViewBindingsKt.setTierIcon(this.iconView, menu);
            TextViewBindingAdapter.setText(this.titleView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objectValue, int index) {
        return false;
    }

    /**
     * Returns false for any id other than 67, so the caller can tell that the variable was not
     * taken.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z;
        if(67 == variableId) {
            this.menuItem = ((DashBoardMenuItem)variable);
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(67);
            this.requestRebind();
            z = true;
        }
        else {
            z = false;
        }
        return z;
    }

}
