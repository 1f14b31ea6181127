/*
 * Concrete binding for an environment-selection layout whose fields live in RadioSettingsBinding.
 * The public constructor collects the views into an 11-slot array, and the private one hands them
 * to the superclass. The dirty-flag methods only track whether a rebind is pending. It declares no
 * variables, so executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class EnvironmentSettingsBindingImpl extends RadioSettingsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ten ids take slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.layout_toolbar, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.radio_group_environment, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.button_staging, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.button_production, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.radio_group_baggage, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.button_normal_api, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.button_bagpak_api, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.button_session_api, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.text_base_url, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.button_confirm, 10);
    }

    public EnvironmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private EnvironmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the first one is
        // slot 7 (button_bagpak_api) and the toolbar is slot 1.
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
        // Stores this binding on the root under the dataBinding id so it can be looked up again
        // from the view.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // The -1 field initializer has already run by this point, so this resets the flags to 1
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        // Returns true for any index and keeps no value.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
