/*
 * Binds a bottom-sheet layout that has no bound variables. The constructor finds its expand icon,
 * underline and recycler view and hands them to the base class. The dirty-flag methods only let
 * the framework see one pending pass and clear it. After the first executeBindings,
 * hasPendingBindings returns false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BottomSheetBinding2 extends RecentListBinding {
    public static BottomSheetBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_vocative, root, attachToRoot);
    }

    /**
     * Maps the three ids to slots 1 to 3 of a four-slot array; slot 0 is the root container.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Only bit 0x1, the full-rebind bit, is ever set here.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(com.prirezo.app.R.id.main_bottom_sheet_expand, 1);
        VIEW_IDS.put(com.prirezo.app.R.id.underline, 2);
        VIEW_IDS.put(com.prirezo.app.R.id.rc_vocative, 3);
    }

    public BottomSheetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, VIEW_IDS));
    }

    private BottomSheetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[3], (View) bindings[2]);
        mDirtyFlags = -1;

        // Clears the tag that mapBindings used to find the root container.
        this.container.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to push to views, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        return true;
    }
}
