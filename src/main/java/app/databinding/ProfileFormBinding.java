/*
 * Binds the fragment_delete_account_confirm layout, a form with a toolbar, text inputs, a captcha
 * image and buttons, to typed fields held by CaptchaFormBinding, with no variables. The
 * constructor maps 29 slots, passes 24 views up, clears the root's lookup tag and tags the root
 * with this binding. The dirty bits only record a pending rebind, and executeBindings clears them
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.CaptchaImageView;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileFormBinding extends CaptchaFormBinding {
    public static ProfileFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_delete_account_confirm, root, attachToRoot);
    }

    public ProfileFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow CaptchaFormBinding's parameter order, so each index must be looked up
        // in sViewsWithIds. For example, the first argument is slot 27 (btn_confirm) and the
        // fourth is slot 17 (ed_address). Slots 2, 22, 24 and 28 are mapped but not passed on.
        super(bindingComponent, root,
                (AppCompatButton) bindings[27],
                (AppCompatImageView) bindings[26],
                (CaptchaImageView) bindings[25],
                (TextInputEditText) bindings[17],
                (TextInputEditText) bindings[10],
                (TextView) bindings[15],
                (TextInputEditText) bindings[23],
                (TextInputEditText) bindings[19],
                (TextInputEditText) bindings[21],
                (TextInputEditText) bindings[12],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[18],
                (TextInputLayout) bindings[20],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[5],
                (BamBooToolbar) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this object again from the view.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Sets the flags to 0x1, so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }
    private static Object[] bindings(DataBindingComponent component, View root) {
        // 29 slots: index 0 for the ConstraintLayout root and 1 to 28 for the ids below, none of
        // them from included layouts.
        return ViewDataBinding.mapBindings(component, root, 29, null, sViewsWithIds);
    }
    // fields
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot in the array mapBindings returns. Changing a number means
        // changing the matching cast in the constructor too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.toolbar, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_scroll, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.tv1, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.tv2, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_vocative, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.ed_vocative, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_name, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.ed_name, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_bbc, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.ed_bbc, 10);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_email, 11);
        sViewsWithIds.put(com.prirezo.app.R.id.ed_email, 12);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_phone_number, 13);
        sViewsWithIds.put(com.prirezo.app.R.id.ed_phone_number, 14);
        sViewsWithIds.put(com.prirezo.app.R.id.ed_bbc_phone_hint, 15);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_address, 16);
        sViewsWithIds.put(com.prirezo.app.R.id.ed_address, 17);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_company, 18);
        sViewsWithIds.put(com.prirezo.app.R.id.ed_company, 19);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_delete_reason, 20);
        sViewsWithIds.put(com.prirezo.app.R.id.ed_delete_reason, 21);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_captcha, 22);
        sViewsWithIds.put(com.prirezo.app.R.id.ed_captcha, 23);
        sViewsWithIds.put(com.prirezo.app.R.id.ln_end, 24);
        sViewsWithIds.put(com.prirezo.app.R.id.captcha, 25);
        sViewsWithIds.put(com.prirezo.app.R.id.btn_reload, 26);
        sViewsWithIds.put(com.prirezo.app.R.id.btn_confirm, 27);
        sViewsWithIds.put(com.prirezo.app.R.id.progress, 28);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // No view here depends on a variable, so a pass only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

}
