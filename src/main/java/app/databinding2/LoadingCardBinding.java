/*
 * Locates a card layout's views by id and passes five of them to StatusGroupBinding, binding no
 * variables. mapBindings fills 8 slots. The private constructor casts them, tags the root with
 * this binding and forces one binding pass through invalidateAll; after that, executeBindings only
 * clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoadingCardBinding extends StatusGroupBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings reports true before the first pass. The constructor sets
     * it again after super, and invalidateAll then replaces it with 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(com.prirezo.app.R.id.image_chevron, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.text_title, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.line_1, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.text_content, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.image_logo, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.image_plane, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.group_loading, 7);
    }

    public LoadingCardBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 8, null, sViewsWithIds));
    }

    private LoadingCardBinding(DataBindingComponent component, View rootView, Object[] views) {
        // Slot order follows sViewsWithIds: views[7] is group_loading, views[1] image_chevron,
        // views[6] image_plane, views[3] line_1 and views[4] text_content.
        super(component, rootView, (Group) views[7], (AppCompatImageView) views[1], (AppCompatImageView) views[6], (View) views[3], (AppCompatTextView) views[4]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        rootView.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings instead of running it at once, so the flag stays
        // 1 until that pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
