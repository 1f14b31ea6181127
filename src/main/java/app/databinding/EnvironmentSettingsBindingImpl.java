package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class EnvironmentSettingsBindingImpl extends RadioSettingsBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed and holds the
     * outer layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.layout_toolbar, 1);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.radio_group_environment, 2);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.button_staging, 3);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.button_production, 4);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.radio_group_baggage, 5);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.button_normal_api, 6);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.button_bagpak_api, 7);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.button_session_api, 8);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.text_base_url, 9);
        sViewsWithIds.put(com.prirezo.app.R.ViewIds.button_confirm, 10);
    }

    public EnvironmentSettingsBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        // 11 is one past the highest slot listed in sViewsWithIds (10); adding a view needs both
        // raised.
        this(bindingComponent, root, ViewDataBinding.A(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private EnvironmentSettingsBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the indexes jump
        // around.
        super(bindingComponent, root
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.prirezo.sdk.uikit.toolbar.BambooToolbarView) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Keyed tag, so it does not collide with the plain tag cleared just above.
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
