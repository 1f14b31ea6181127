/*
 * Shows a preference option's name in a text input field. setVariable with id 67 stores the
 * PreferenceOptionItem, sets dirty bit 0x1 and asks for a rebind; invalidateAll, called from the
 * constructor, sets bit 0x2. executeBindings reads and clears the flags under the lock and, if
 * either bit is set, writes the option name into inputText.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.profile.PreferenceOptionItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PreferenceOptionBinding2 extends PreferenceInputBinding {
    public long mDirtyFlags = -1L;

    public PreferenceOptionBinding2(DataBindingComponent component, View root) {
        // Slot 0 is the TextInputLayout and slot 1 its edit text, matching the casts passed to the
        // parent.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private PreferenceOptionBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextInputEditText) bindings[1], (TextInputLayout) bindings[0]);
        inputText.setTag(null);
        inputLayout.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setVariable during this
        // pass marks a fresh pass rather than being cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String optionName = null;
        PreferenceOptionItem option = mPreferenceOption;
        // Mask 0x3 covers a new option (0x1) and a full refresh (0x2); when the option is null the
        // text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (option != null) {
                optionName = option.getOptionName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inputText, optionName);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            mPreferenceOption = (PreferenceOptionItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Id 67 is announced before the rebind is queued, so listeners hear of the new option
            // first.
            notifyPropertyChanged(67);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
