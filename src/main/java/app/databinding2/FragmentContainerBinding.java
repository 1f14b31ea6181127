package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.prirezo.app.R;

/**
 * Binding with no variables. setVariable() accepts every id without storing anything, and executeBindings() only clears
 * the flags, so no view is written from here.
 */
public final class FragmentContainerBinding extends ViewOnlyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // container_test is read from slot 1 and cast to FragmentContainerView. Slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.container_test, 1);
    }

    public FragmentContainerBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor
    private FragmentContainerBinding(DataBindingComponent component, View root, Object[] binding) {
        super(component, root
                , (FragmentContainerView) binding[1]);
        ((ConstraintLayout) binding[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int sourceId, Object value, int localFieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 makes hasPendingBindings() report pending work until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
