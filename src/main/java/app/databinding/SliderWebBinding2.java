/*
 * Binds the fragment_slider_text layout and switches between a progress view and the content
 * layout from one Boolean, loading. setLoading, or setVariable with id 66, stores the value, marks
 * bit 0x1 and requests a rebind. executeBindings then makes one view visible and the other not. A
 * full refresh from invalidateAll marks 0x2, and the same check covers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.BambooProgress;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

import me.ibrahimsn.lib.slider.SliderVP;

public final class SliderWebBinding2 extends SliderWebBinding {
    public static SliderWebBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_slider_text, root, attachToRoot);
    }

    public SliderWebBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    /**
     * The slider, toolbar and web view go to SliderWebBinding, while slots 1 and 2 are tagged
     * views kept in this class.
     */
    private SliderWebBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (SliderVP) bindings[3],
                (BamBooToolbar) bindings[5],
                (WebView) bindings[4]);

        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar = (BambooProgress) bindings[1];
        this.progressBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[2];
        this.rootLayout.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    private static Object[] bindings(DataBindingComponent component, View root) {
        // Six slots: 0 for the root, 1 and 2 for the tagged views, and 3 to 5 for the ids below.
        return ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds);
    }
    // fields
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.slider, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.web, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.toolbar, 5);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final BambooProgress progressBar;
    public final RelativeLayout rootLayout;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken; a later setLoading marks a new bit and schedules
        // another pass.
        Boolean contentVisibility = this.loading;
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null loading into false, so with no value set the progress is
            // hidden and the content shown. For example, loading true gives defloading true and
            // activeContent false, so only the progress view is shown.
            boolean defloading = ViewDataBinding.safeUnbox(contentVisibility);
            boolean activeContent = ViewDataBinding.safeUnbox(!defloading);

            app.tasks.SdkHelpers.setVisible(this.progressBar, defloading);
            app.tasks.SdkHelpers.setVisible(this.rootLayout, activeContent);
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
            // 0x2 falls inside the 0x3 mask, so the first pass after construction sets both
            // visibilities even if loading was never set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
    @Override
    public final void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            // A non-Boolean object for id 66 fails this cast.
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
