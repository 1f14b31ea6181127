/*
 * Binds an alert layout whose image view, when tapped, calls dismissDialogs on the HomeView
 * handler. The constructor finds the views through mapBindings, tags the root with this binding
 * and schedules a full rebind. executeBindings then attaches the one click callback. That callback
 * reads the handler field only when a click arrives, so setHandler never needs to update a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.hilt.fragment.HomeView;
import app.ui.listener.ItemClickListener;

public final class AlertBinding extends PromoItemBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps the ic_alert and txt_title_alert ids to slots 2 and 3 of the four-slot bindings array;
     * slot 0 holds the root ConstraintLayout and slot 1 the image view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ItemClickListener mCallback1;
    /**
     * Bit 0x1 marks a handler change and 0x2 a full rebind; it is read and written only under this
     * object's lock.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(com.prirezo.app.R.id.ic_alert, 2);
        VIEW_IDS.put(com.prirezo.app.R.id.txt_title_alert, 3);
    }

    public AlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, VIEW_IDS));
    }

    private AlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
        // All bits stay set only until invalidateAll below narrows the pending work to the
        // full-rebind bit.
        mDirtyFlags = -1;

        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        // Created before invalidateAll, so the first executeBindings has a listener to attach.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a concurrent setter either lands before the
        // snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit attaches the listener. A handler change (bit 0x1) alone does
        // nothing here, because onItemClick reads the handler itself.
        if ((dirtyFlags & 2) != 0) {
            this.imageView.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (70 == index) {
            setHandler(
                    (HomeView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHandler(HomeView Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final void onItemClick(View callbackArg_0, int callbackArg_1) {
        // With no handler set, the tap is ignored.
        HomeView handler = this.handler;
        boolean handlerJavaLangObjectNull = (handler) != (null);

        if (handlerJavaLangObjectNull) {
            handler.dismissDialogs();
        }
    }
}
