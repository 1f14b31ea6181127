/*
 * Binding whose layout root is a single ViewPager2 passed to PagerBinding; it has no id map,
 * variables or expressions, so rebinding only clears a dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prirezo.app.R;

public final class ViewPagerBinding extends PagerBinding {

    public long mDirtyFlags = -1L;
    public ViewPagerBinding(DataBindingComponent bindingComponent,
            View root) {
        // One slot and no id map: slot 0 is the root, which is itself the ViewPager2.
        super(bindingComponent, root
                , (ViewPager2) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        // The root's binding tag has been consumed by mapBindings, so it is reset to null.
        this.pager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int childFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
