/*
 * Concrete binding for a list screen that switches between a progress view and a RecyclerView
 * based on one Boolean variable. setLoading, or setVariable with id 52, stores the value in the
 * inherited loading field, sets bit 0x1 and schedules a rebind. executeBindings then takes and
 * clears the flags under the lock and applies both visibilities outside it. invalidateAll uses bit
 * 0x2, so the constructor's first pass applies them too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ViewUtilsKt;

import com.prirezo.app.ui.custom.BambooProgress;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class LoadingRecyclerBinding extends ListToolbarBinding2 {
    public static LoadingRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_faq_list, root, attachToRoot);
    }

    /**
     * Only the toolbar is found by id, in slot 3. Slots 0, 1 and 2 are found through their layout
     * tags, which is why those are the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.prirezo.app.R.id.toolbar, 3);
    }

    /**
     * Assigned once from slot 1, and executeBindings is the only code shown that changes its
     * visibility.
     */
    public final BambooProgress progress;
    public long mDirtyFlags = -1L;

    public LoadingRecyclerBinding(androidx.databinding.DataBindingComponent variables,
                                  View root) {
        this(variables, root, ViewDataBinding.mapBindings(variables, root, 4, null, VIEW_IDS));
    }

    private LoadingRecyclerBinding(androidx.databinding.DataBindingComponent variables,
                                  View root, Object[] bindings) {
        super(variables, root, (RecyclerView) bindings[2], (BamBooToolbar) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progress = (BambooProgress) bindings[1];
        this.progress.setTag(null);
        this.list.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The value is read outside the lock. If setLoading races with this pass, it sets its bit
        // again afterwards, so the next pass applies the newer value.
        Boolean loading = this.loading;
        boolean visibleProgress = false;
        boolean visibleList = false;
        // Mask 3 covers bit 0x1 from setLoading and bit 0x2 from invalidateAll(), so either one reapplies
        // visibility.
        if ((dirtyFlags & 3) != 0) {
            // progress is shown while loading, the list otherwise
            visibleProgress = ViewDataBinding.safeUnbox(loading);
            // Example: if loading is null, safeUnbox gives false, so the progress is hidden and
            // the list is shown. If loading is TRUE, the progress is shown and the list is hidden.
            visibleList = ViewDataBinding.safeUnbox(!visibleProgress);
        }
        if ((dirtyFlags & 3) != 0) {
            app.tasks.SdkHelpers.setVisible(this.progress, visibleProgress);
            app.tasks.SdkHelpers.setVisible(this.list, visibleList);
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // It assigns rather than ORs, so a pending 0x1 bit is replaced. Nothing is lost,
            // because mask 3 also covers 0x2 and the pass reads the current loading value.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 52 is the variable id of loading
        notifyPropertyChanged(52);
        // requestRebind defers executeBindings to a later frame, so several setLoading calls
        // before that frame collapse into one pass using the last value.
        super.requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never requests a rebind.
        return false;
    }

    @Override 
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Must match the id passed to notifyPropertyChanged() in setLoading. Any other id returns false.
        if (52 == variableId) {
            setLoading(((Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


}
