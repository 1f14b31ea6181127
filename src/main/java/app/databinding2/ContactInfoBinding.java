/*
 * Binds a contact-details form where one nullable Boolean, enabled, switches the editing state of
 * five input views together. setEnabled records the value and sets bit 0x1, and invalidateAll sets
 * bit 0x2. The next executeBindings takes the bits under the lock and, if either is set, passes
 * the same value to ViewBindingsKt.setEnabledState for the four inputs and the country spinner. No
 * observable fields are tracked, so only these two calls set dirty bits.
 */
package app.databinding2;

import android.view.View;

import app.binding.adapter.ViewBindingsKt;

public final class ContactInfoBinding extends FormInputBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen untagged views found by id fill slots 6 to 18 of the 19-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.text_contact_title, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_contact_info, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.text_pick_name, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.text_last_name, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.text_first_name, 10);
        sViewsWithIds.put(com.prirezo.app.R.id.text_email, 11);
        sViewsWithIds.put(com.prirezo.app.R.id.text_phone, 12);
        sViewsWithIds.put(com.prirezo.app.R.id.text_country_code_title, 13);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_edit_last_name, 14);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_edit_first_name, 15);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_edit_email, 16);
        sViewsWithIds.put(com.prirezo.app.R.id.text_country_code, 17);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_edit_phone, 18);
    }

    public ContactInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ContactInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: the superclass receives slots 4, 3, 2, 5, 1 and 17 in its parameter
        // order, so a swapped index wires a field to the wrong view.
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Tags are cleared only on the tagged views, slots 0 to 5; slot 17 was found by id and has
        // no binding tag.
        this.inputName.setTag(null);
        this.inputEmail.setTag(null);
        this.inputPhone.setTag(null);
        this.inputNote.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.spinnerCountry.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 42 is routed to setEnabled, which announces the same id through
        // notifyPropertyChanged.
        if (42 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Example: setEnabled(false) sets bit 0x1 and requests a rebind; the next pass sees
            // 0x1 inside the 0x3 mask and applies false to all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // enabled
        java.lang.Boolean enabled = mEnabled;

        if ((dirtyFlags & 0x3L) != 0) {
            // The Boolean goes through as is, null included, and every call passes null as the
            // third argument.
            ViewBindingsKt.setEnabledState(this.inputName, enabled, null);
            ViewBindingsKt.setEnabledState(this.inputEmail, enabled, null);
            ViewBindingsKt.setEnabledState(this.inputPhone, enabled, null);
            ViewBindingsKt.setEnabledState(this.inputNote, enabled, null);
            ViewBindingsKt.setEnabledState(this.spinnerCountry, enabled, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
