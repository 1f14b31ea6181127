/*
 * Binds a layout holding a title text and a recycler list, and it has no data variables. The
 * public constructor maps the three views once, passes the recycler to the superclass and tags the
 * root with this binding. invalidateAll then marks a pass as pending, and executeBindings only
 * clears that mark because nothing is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

public final class CoBrandBinding
        extends RecyclerListBinding {
    public long mDirtyFlags;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Slot numbers index the array that mapBindings fills; slot 0 is the root, so the array
        // size passed below is 3.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.text_co_brand_title, 1);
        VIEW_IDS.put(R.id.recycler_co_brancd, 2);
    }

    public CoBrandBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private CoBrandBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView)bindings[2]);
        // Setting every bit makes hasPendingBindings true until invalidateAll narrows the flags to
        // 0x1.
        mDirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }
    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable){
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
