/*
 * Concrete binding for the wallet balance card that locates its views once and binds no data. The
 * constructor maps the view tree into six slots, passes four of them to WalletBalanceCardBinding
 * by position, tags the root so the binding can be found from it, and calls invalidateAll;
 * executeBindings then only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class WalletBalanceCardBindingImpl extends WalletBalanceCardBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 5; slot 0 is the outer RelativeLayout whose tag the constructor
        // clears.
        sViewsWithIds.put(com.prirezo.app.R.id.img_avatar_atm, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.avatar, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.user_name, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.txt_balance, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.ic_eye, 5);
    }

    public WalletBalanceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WalletBalanceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: avatar is slot 2, icEye slot 5,
        // txtBalance slot 4 and userName slot 3, matching the ids above.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // only checked for its type, the view is not kept
        androidx.cardview.widget.CardView imgAvatarAtm = (androidx.cardview.widget.CardView) bindings[1];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
