package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.TextBindingAdapter;
import app.binding.adapter.ViewBindingsKt;

import com.prirezo.app.R;
import com.prirezo.sdk.model.dashboard.DashBoardMenuItem;

/**
 * Binds one DashBoardMenuItem to an icon and a label. Bit 0x1 marks the item as changed and 0x2
 * asks for a full refresh. r() acts when either is set (mask 0x3).
 */
public final class DashboardMenuItemBinding2 extends HomeWelcomeBindingBase2 {
    /**
     * Starts at -1, every bit set, so w() reports pending work until the constructor's y() call
     * narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    public DashboardMenuItemBinding2(DataBindingComponent component, View root) {
        // The constructor below reads slots 0 to 2, matching the count of 3 passed here.
        this(component, root, ViewDataBinding.A(component, root, 3, null, null));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor
    private DashboardMenuItemBinding2(DataBindingComponent component, View root, Object[] binding) {
        super(root, (AppCompatImageView) binding[1], (AppCompatTextView) binding[2], component);
        ((AppCompatImageView) iconImage).setTag(null);
        ConstraintLayout layout =  (ConstraintLayout) binding[0];
        layout.setTag(null);
        ((AppCompatTextView) textLabel).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be found from
        // its view.
        root.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean H(int id, Object value) {
        boolean variableSet = true;
        // Only id 67 is accepted. Any other id returns false and leaves classType and the flags
        // untouched.
        if (67 == id) {
            classType = (DashBoardMenuItem) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            n(67);
            D();
        } else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void r() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a bit set by H() during r() is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DashBoardMenuItem item = (DashBoardMenuItem) classType;
        int name = 0;
        int icon = 0;
        String nameText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, name and icon keep their 0 defaults.
            if(item != null) {
                name = item.getName();
                icon = item.getIcon();
            }
            nameText = E.getContext().getString(name);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.loadDrawableRes((AppCompatImageView) iconImage, icon);
            TextBindingAdapter.setText((AppCompatTextView) textLabel, nameText);
        }


    }
    @Override
    public void y() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped. 0x2 alone still covers
            // everything because it falls inside r()'s 0x3 mask.
            dirtyFlags = 0x2L;
        }
        D();
    }

    @Override
    public boolean w() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean B(int bindAdapter, int viewType, Object value) {
        return false;
    }
}
