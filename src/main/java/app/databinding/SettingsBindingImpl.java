package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SettingsBindingImpl extends ProfileSettingsBinding {

    /**
     * Slot numbers the constructor reads; slot 0, the outer layout, is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.toolbar, 1);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.btn_nation, 2);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.title_country, 3);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.des_country, 4);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.ic_drop_down, 5);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.des_currency, 6);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.btn_language, 7);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.des_language, 8);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.txt_version_app, 9);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.switch_notify, 10);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.layout_fingerprint, 11);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.switch_finger_print, 12);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.btn_delete_acc, 13);
    }

    public SettingsBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        // 14 is one past the highest listed slot (13); raise it together with any new entry.
        this(bindingComponent, root, ViewDataBinding.A(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor's parameters, so slot numbers are not in
        // sequence.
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
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Keyed tag holding this binding; it does not clash with the plain tag cleared above.
        root.setTag(com.prirezo.app.R.ViewIds.dataBinding, this);
        y();
    }

    @Override
    public final boolean H(int index, Object variable) {
        return true;
    }

    @Override
    public final boolean B(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1;
    @Override
    public final void y() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        D();
    }

    @Override
    public final boolean w() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void r() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
