/*
 * Concrete binding for the notification list layout. The view-id table places the toolbar, two
 * image buttons and the RecyclerView in slots 1 to 4, and the private constructor hands them to
 * the parent list binding. It then registers this object on the root and runs invalidateAll. There
 * are no variables, so the dirty-bit cycle only affects what hasPendingBindings reports between
 * invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class NotificationSelectBinding extends ListImagesBinding {
    public static NotificationSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_noti, root, attachToRoot);
    }
    
    /**
     * Slot 0 is kept for the tagged top-level ConstraintLayout, so four ids need the five slots
     * requested from mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.prirezo.app.R.id.toolbar, 1);
        VIEW_IDS.put(com.prirezo.app.R.id.select_clear, 2);
        VIEW_IDS.put(com.prirezo.app.R.id.select_multi, 3);
        VIEW_IDS.put(com.prirezo.app.R.id.noti_rc, 4);
    }
    
    public long mDirtyFlags = -1L;

    public NotificationSelectBinding(androidx.databinding.DataBindingComponent variables,
                                     View root) {
        this(variables, root, ViewDataBinding.mapBindings(variables, root, 5, null, VIEW_IDS));
    }

    private NotificationSelectBinding(androidx.databinding.DataBindingComponent variables,
                                     View root, Object[] bindings) {
        // The parent receives the list from slot 4 first and the toolbar from slot 1 last. The two
        // AppCompatImageView slots, 2 and 3, share a type, so swapping them would compile but bind
        // the clear and multi-select views the wrong way round.
        super(variables, root, (RecyclerView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (BamBooToolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            // executeBindings() binds nothing, so this bit only makes hasPendingBindings() report pending work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    
    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this path never triggers a rebind.
        return false;
    }
    
    @Override 
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        
        return variableSet;
    }

    
}
