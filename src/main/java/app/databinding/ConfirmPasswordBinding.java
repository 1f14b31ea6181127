/*
 * Concrete binding for the password-confirm layout. The private constructor receives the views
 * that mapBindings found through the view-id table and hands seven of them to the parent form
 * binding. It then registers this object on the root view and runs an initial invalidateAll. A
 * single dirty bit carries the rebind cycle from invalidateAll through requestRebind to
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Has no binding variables. All views are passed to the parent, and executeBindings() only clears the flags.
 */
public final class ConfirmPasswordBinding extends FormProgressBinding {
    /**
     * DataBindingUtil looks up the binding for this layout resource and returns it typed. The root
     * may be null only when attachToRoot is false.
     */
    public static ConfirmPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_link_wallet_input_pw_to_cancel_linking, root, attachToRoot);
    }

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is left for
     * the tagged top-level layout, so the ids take 1 to 10 and the constructor asks for 11 slots.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.prirezo.app.R.id.txt_confirm, 1);
        VIEW_IDS.put(com.prirezo.app.R.id.txt_input_layout_password, 2);
        VIEW_IDS.put(com.prirezo.app.R.id.txt_input_password, 3);
        VIEW_IDS.put(com.prirezo.app.R.id.layout_fingerprint, 4);
        VIEW_IDS.put(com.prirezo.app.R.id.btn_fingerprint, 5);
        VIEW_IDS.put(com.prirezo.app.R.id.btn_confirm, 6);
        VIEW_IDS.put(com.prirezo.app.R.id.progress, 7);
        VIEW_IDS.put(com.prirezo.app.R.id.btn_forgot_password, 8);
        VIEW_IDS.put(com.prirezo.app.R.id.toolbar, 9);
        VIEW_IDS.put(com.prirezo.app.R.id.footer, 10);
    }
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ConfirmPasswordBinding(androidx.databinding.DataBindingComponent variables,
                                  View root) {
        this(variables, root, ViewDataBinding.mapBindings(variables, root, 11, null, VIEW_IDS));
    }

    private ConfirmPasswordBinding(androidx.databinding.DataBindingComponent variables,
                                  View root, Object[] bindings) {
        // The slot order here differs from the parent's parameter order, with slot 6 first and
        // slot 3 last. A view added to the table must be given both a slot and its place in this
        // call.
        super(variables, root, (RelativeLayout) bindings[6], (ImageView) bindings[5], (TextView) bindings[8], (LinearLayout) bindings[4], (ProgressBar) bindings[7], (BamBooToolbar) bindings[9], (TextInputEditText) bindings[3]);
        // these views are type-checked but not kept by the parent binding
        TextView footer = (TextView) bindings[10];
        TextView confirmText = (TextView) bindings[1];
        TextInputLayout passwordLayout = (TextInputLayout) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The tag on slot 0 is cleared first because mapBindings needed it only to locate the
        // view. This key then lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Runs after the parent has its views, because it schedules a rebind on them.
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
            // A single bit is enough because executeBindings() binds nothing. It only makes hasPendingBindings() report pending
            // work.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    
    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change can ever request a rebind.
        return false;
    }
    

    @Override 
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        
        return variableSet;
    }
    
}
