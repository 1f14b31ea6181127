/*
 * Concrete binding for the change-password layout, with no bound variables. A static table maps
 * view ids to slot numbers, mapBindings fills an array of 10 slots from the inflated tree, and the
 * private constructor casts those slots into the base class fields. The dirty flag only records
 * whether a rebind is pending, since executeBindings has nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChangePasswordFragmentBinding extends ChangePasswordBaseBinding {
    public static ChangePasswordFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_change_password, root, attachToRoot);
    }
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0, read by the
     * constructor as the root RelativeLayout, is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_input_layout_current_password, 1);
        sViewsWithIds.put(R.id.txt_input_current_password, 2);
        sViewsWithIds.put(R.id.txt_input_layout_new_password, 3);
        sViewsWithIds.put(R.id.txt_input_new_password, 4);
        sViewsWithIds.put(R.id.txt_input_layout_re_new_password, 5);
        sViewsWithIds.put(R.id.txt_input_re_new_password, 6);
        sViewsWithIds.put(R.id.btn_agree, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    public ChangePasswordFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // The 10 must exceed the highest slot in sViewsWithIds, which is 9, or mapBindings has no
        // room for the toolbar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private ChangePasswordFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots are picked to fit the base constructor's parameter order, e.g. slot 7 (btn_agree)
        // goes first as the agree button and slot 2 as the current-password input.
        super(bindingComponent, view, (RelativeLayout) views[7], (ProgressBar) views[8], (BamBooToolbar) views[9], (TextInputEditText) views[2], (TextInputLayout) views[1], (TextInputLayout) views[3], (TextInputLayout) views[5], (TextInputEditText) views[4], (TextInputEditText) views[6]);
        // All bits set until invalidateAll() below replaces the value with 1.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        // Registers this binding on the root view so data binding lookups on that view return it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and value without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 1 means a full rebind is pending; executeBindings() clears it and hasPendingBindings() reports it.
            this.mDirtyFlags = 1L;
        }
        // Asks the framework to run executeBindings() later; the flag is set first so the pending
        // state is already visible when that happens.
        requestRebind();
    }
}
