/*
 * Binds one email entry. setVariable with id 67 stores an EmailItem, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later copies the item's email into the text input.
 * invalidateAll sets bit 0x2 for a full refresh, and the 0x3 mask in executeBindings reacts to
 * either bit.
 */
package app.databinding2;

import android.view.View;

import app.databinding.ItemBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EmailEditBinding extends ItemBinding  {
    /**
     * Declared as Object, but setVariable assigns it only through the EmailItem cast, and
     * executeBindings reads it back with the same cast.
     */
    public Object mItem;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Email label at slot 2 and its layout at slot 3 of four slots; slots 0 and 1 come from
        // binding tags.
        sViewsWithIds.put(com.prirezo.app.R.id.text_email, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_email, 3);
    }

    public EmailEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private EmailEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        ((com.google.android.material.textfield.TextInputEditText) this.rootView).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        if (67 == variableId) {
            // A value of another type fails this cast with ClassCastException before any flag is
            // set.
            this.mItem = (com.prirezo.sdk.model.checkin.EmailItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.prirezo.sdk.model.checkin.EmailItem item = (com.prirezo.sdk.model.checkin.EmailItem) mItem;
        // item != null ? item.getEmail() : null
        java.lang.String itemJavaLangObjectNullItemEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // item != null ? item.getEmail() : null
            itemJavaLangObjectNullItemEmail = (item != null) ? item.getEmail() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // rootView is cast to the edit text type here and in the constructor, so it must hold
            // that input.
            TextViewBindingAdapter.setText((com.google.android.material.textfield.TextInputEditText) this.rootView, itemJavaLangObjectNullItemEmail);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
