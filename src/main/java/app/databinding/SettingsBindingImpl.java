/*
 * Concrete binding for the settings layout, with its fields in ProfileSettingsBinding. inflate
 * builds it through DataBindingUtil, and the public constructor gathers seventeen views by id,
 * plus the root, into an array. The private constructor hands them on in the superclass's
 * parameter order. It binds no variables, so the dirty flag only records whether a pass is
 * pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SettingsBindingImpl extends ProfileSettingsBinding {
    /**
     * The generic inflate takes its return type from this method, so the binding made for
     * fragment_setting must be this class or the call fails with a ClassCastException.
     */
    public static SettingsBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_setting, root, attachToRoot);
    }

    /**
     * Slots 1 to 17 follow layout order; slot 0 is reserved for the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.toolbar, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.btn_nation, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.title_country, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.des_country, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.ic_drop_down, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.des_currency, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.btn_language, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.des_language, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.txt_version_app, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.switch_notify, 10);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_fingerprint, 11);
        sViewsWithIds.put(com.prirezo.app.R.id.switch_finger_print, 12);
        sViewsWithIds.put(com.prirezo.app.R.id.btn_delete_acc, 13);
        sViewsWithIds.put(com.prirezo.app.R.id.tv_notification, 14);
        sViewsWithIds.put(com.prirezo.app.R.id.btn_profile, 15);
        sViewsWithIds.put(com.prirezo.app.R.id.iv_push_notification, 16);
        sViewsWithIds.put(com.prirezo.app.R.id.tv_language_region, 17);
    }

    public SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is one past the highest listed slot (17); raise it together with any new entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's, not the slots'. It starts with the delete-account button
        // (slot 13), then the language and nation buttons (slots 7 and 2), and the toolbar comes
        // tenth, from slot 1.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.prirezo.app.ui.custom.toolbar.BamBooToolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.prirezo.app.ui.custom.RedDotImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Runs after the -1 field initializer, so the flags become 1 and a first pass is
        // requested.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        // Reports true for any index and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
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
