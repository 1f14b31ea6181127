/*
 * Binds a layout of login buttons that has no bound variables. The constructor finds the forgot
 * password, fingerprint, login and register views, and only the login and register ones go to the
 * base class. The flag methods schedule one initial pass and then clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class LoginButtonsBinding extends ItemBinding {

    /**
     * Maps the four button ids to slots 1 to 4 of a five-slot array; slot 0 is the root
     * RelativeLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.prirezo.app.R.id.btn_forgot_password, 1);
        VIEW_IDS.put(com.prirezo.app.R.id.btn_login_with_fingerprint, 2);
        VIEW_IDS.put(com.prirezo.app.R.id.btn_login, 3);
        VIEW_IDS.put(com.prirezo.app.R.id.btn_register, 4);
    }

    public long mDirtyFlags;

    public LoginButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, VIEW_IDS));
    }

    private LoginButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (login) and slot 4 (register) are the only mapped views the base class receives.
        super(bindingComponent, root, (RelativeLayout) bindings[3], (TextView) bindings[4]);
        mDirtyFlags = -1;

        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit, which executeBindings resets to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        return true;
    }
}
