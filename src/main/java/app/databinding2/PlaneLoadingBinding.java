/*
 * Binds a loading layout made of a root ConstraintLayout, a logo image, a plane image and a
 * message text, and loads a fixed drawable into the logo. There are no variables or observed
 * fields, so invalidateAll is the only path that sets the bit the load depends on.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewBindingsKt;

import com.prirezo.app.R;

public final class PlaneLoadingBinding extends ImageConstraintTextBinding
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    /**
     * Filled from slot 1, which has no entry in viewIds.
     */
    public final AppCompatImageView logoImage;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.image_logo, 2);
        PlaneLoadingBinding.viewIds.put(R.id.image_plane, 3);
        PlaneLoadingBinding.viewIds.put(R.id.text_loading_message, 4);
    }
    
    public PlaneLoadingBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts)null, PlaneLoadingBinding.viewIds));
    }
    
    // Receives the views found in the layout by mapBindings.
    private PlaneLoadingBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The superclass receives the plane image from slot 3, the root from slot 0 and the
        // message text from slot 4.
        super(bindingComponent, view, (AppCompatImageView)array[3], (ConstraintLayout)array[0], (AppCompatTextView)array[4]);
        this.dirtyFlags = -1L;
        this.layout.setTag(null);
        (this.logoImage = (AppCompatImageView)array[1]).setTag(null);
        final AppCompatImageView appCompatImageView = (AppCompatImageView)array[2];
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Copies and clears the flags in one locked step, so a bit set after this point is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final long n = dirtyFlags & 0x1L;
        int n2 = 0;
        // The drawable is set only when bit 1 is dirty. invalidateAll() sets that bit, so the logo loads on
        // the first pass after construction or after a full rebind.
        if (n != 0L) {
            // The constant is passed unchanged to loadDrawableRes. n2 stays 0 when bit 1 is clear,
            // but the same test guards the call, so 0 is never passed.
            n2 = 2131231163;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            ViewBindingsKt.loadDrawableRes(this.logoImage, n2);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean b;
            if (this.dirtyFlags != 0L) {
                b = true;
            }
            else {
                b = false;
            }
            return b;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
