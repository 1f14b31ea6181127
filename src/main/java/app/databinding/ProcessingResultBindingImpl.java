/*
 * Concrete binding for a processing-result layout built on ConfirmBaseBinding. The public
 * constructor fills a five-slot array, with four slots found by view id and slot 0 holding the
 * root. The private constructor passes three of them to the superclass. It binds no variables, so
 * its binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ProcessingResultBindingImpl extends ConfirmBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.img_processing, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.tv_processing, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.txt_content, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.btn_return_home, 4);
    }

    public ProcessingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProcessingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in ConfirmBaseBinding's parameter order: the return-home button (slot 4),
        // the root (slot 0) and the content text (slot 3).
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.rightPanel.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Replaces the -1 from the field initializer with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
