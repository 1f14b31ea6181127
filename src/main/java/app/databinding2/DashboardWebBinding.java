/*
 * Binds a dashboard item into a screen with an included toolbar. setItem, reached from setVariable
 * id 67, stores the item, sets bit 2 and requests a rebind, and executeBindings loads the item's
 * image URL into the image view at slot 1. The toolbar include is a child binding: its
 * whole-object changes set bit 1 through onFieldChange. Its lifecycle owner, invalidation and
 * pending state follow this binding. Only the image depends on the item; the web view, fade views
 * and frame are only handed to the superclass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirezo.sdk.model.dashboard.DashBoardChildItem;

import app.databinding3.BaseToolbarBinding;
import app.binding.adapter.ViewBindingsKt;

public final class DashboardWebBinding extends DashboardChildBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray sViewsWithIds;

    public final AppCompatImageView mboundView1;

    // Bit 1: toolbar binding, bit 2: item, bit 4: full rebind.
    public long mDirtyFlags;

    static {
        String[] _tmp = {"layout_toolbar"};
        int[] _layoutHandler = {2};

        // Seven slots match the count given to mapBindings. The toolbar is included inside the
        // root at slot 0 and stored at slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, _tmp, _layoutHandler, new int[]{
                com.prirezo.app.R.layout.layout_toolbar
        });

        // Slots 3 to 6 are found by id and passed to the superclass with no bindings of their own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.image, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.view_fade_1, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.view_fade_2, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.webview, 6);
    }

    public DashboardWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    private DashboardWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((FrameLayout) bindings[3])
                , ((BaseToolbarBinding) bindings[2])
                , ((View) bindings[4])
                , ((View) bindings[5])
                , ((WebView) bindings[6])
        );
        mDirtyFlags = -1;
        if (super.toolbarBinding != null) {
            setContainedBinding(super.toolbarBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // The only view bound in this class; its tag is cleared after mapping, like the root's.
        this.mboundView1 = ((AppCompatImageView) bindings[1]);
        this.mboundView1.setTag(null);
        View view = root;

        view.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int transientFieldId) {
        // Local field 0 is the toolbar include, and no other field is tracked.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((BaseToolbarBinding) object, transientFieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(BaseToolbarBinding baseToolbarBinding, final int transientFieldId) {
        // Only whole-object changes (transient id 0) set bit 1. That bit lies in no mask of
        // executeBindings, so it leaves the work to the toolbar's own pass in executeBindingsOn.
        if (transientFieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so LiveData bound in the toolbar uses the same lifecycle.
        super.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (67 == variableId) {
            setItem((com.prirezo.sdk.model.dashboard.DashBoardChildItem) object);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public final void setItem(DashBoardChildItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        notifyPropertyChanged(67);

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }

        final int NONE = 0;

        final DashBoardChildItem item = this.item;

        // Mask 6 is the item bit and the full-rebind bit; the toolbar bit 1 is left out.
        final long asBooleanFlags = dirtyFlags & 6;

        // A null item yields a null URL, which is still passed to the loader.
        final String imageUrl = asBooleanFlags != NONE ? item != null ? item.getImageUrl() : null : null;

        if (asBooleanFlags != NONE) {
            ViewBindingsKt.loadImageWithOptions(this.mboundView1, imageUrl, null, null, false);
        }

        // The toolbar's executeBindingsOn() runs on every pass, whatever the dirty bits are.
        executeBindingsOn(super.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // A dirty toolbar keeps this binding reporting pending work even when its own bits are
        // clear.
        if (super.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 replaces any pending bits and matches mask 6. The toolbar is invalidated as
            // well, so both rebind fully.
            this.mDirtyFlags = 4;
        }

        super.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
