/*
 * Concrete binding for the document-type bottom sheet layout. inflate builds it through
 * DataBindingUtil, and the public constructor gathers ten views into slots by id. The private
 * constructor passes them to IdentityTypeSheetBinding in that class's parameter order. With no
 * variables, its dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class IdentityTypeSheetBindingImpl extends IdentityTypeSheetBinding {
    /**
     * DataBindingUtil.inflate infers its return type from this method, so the binding created for
     * this layout must be an IdentityTypeSheetBindingImpl or the call fails with a
     * ClassCastException.
     */
    public static IdentityTypeSheetBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_wallet_bottom_sheet_type_of_paper, root, attachToRoot);
    }

    /**
     * Slot numbers follow the layout order; the 10 passed to mapBindings below is one past the
     * highest slot, 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.main_bottom_sheet_expand, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.underline, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.btn_identity_card, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.cb_identity_card, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.btn_passport, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.cb_passport, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.btn_military, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.cb_military, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.btn_continue, 9);
    }

    public IdentityTypeSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private IdentityTypeSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the continue button is slot 9 (btn_continue), and the three rows are slots
        // 3, 7 and 5, matching identity card, military and passport.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the root view later.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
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
