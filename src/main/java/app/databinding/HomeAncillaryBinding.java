/*
 * Binding with a title and a RecyclerView that accepts a HomeView model but binds none of its data
 * to views. setModel only keeps the reference in the model field; it sets no flag and requests no
 * rebind, so a new model does not by itself trigger executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hilt.fragment.HomeView;

import com.prirezo.app.R;

public final class HomeAncillaryBinding extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.title, 1);
        sViewsWithIds.put(R.id.home_rc_ancillary_highlights, 2);
    }

    public long mDirtyFlags = -1L;
    public HomeAncillaryBinding(DataBindingComponent bindingComponent,
            View root) {
        // Three slots: the root ConstraintLayout at 0, the title at 1 and the highlights list at
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeAncillaryBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                );
        // mapBindings has already used the root's binding tag, so it is reset to null.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; it marks the whole binding stale.
                this.mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 70 is routed to setModel, with an unchecked cast to HomeView; any other id
        // returns false so the caller can tell the variable was not consumed.
        if (70 == variableId) {
            setModel((HomeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(HomeView Model) {
        this.model = Model;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
