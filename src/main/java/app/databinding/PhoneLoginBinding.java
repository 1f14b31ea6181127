/*
 * Binds the phone registration layout without any variables: it only locates the views and hands
 * them to EditProgressBinding. mDirtyFlags goes to 1 on invalidateAll and back to 0 when
 * executeBindings runs, which is all that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class PhoneLoginBinding extends EditProgressBinding {
    public static PhoneLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_register_account, root, attachToRoot);
    }

    /**
     * Gives the six ids slots 1 to 6 in the seven-slot bindings array, with slot 0 the root
     * layout; the container in slot 1 is located but not handed on.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.input_phone, 2);
        VIEW_IDS.put(R.id.btn_continue, 3);
        VIEW_IDS.put(R.id.progress, 4);
        VIEW_IDS.put(R.id.btn_login, 5);
        VIEW_IDS.put(R.id.toolbar, 6);
    }

    public PhoneLoginBinding(final DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, VIEW_IDS));
    }

    private PhoneLoginBinding(final DataBindingComponent dataBindingComponent, final View root, Object[] bindings) {
        // The base receives slots in the order continue button, login text, phone input, progress
        // bar, toolbar, not in slot order.
        super(dataBindingComponent, root, (RelativeLayout) bindings[3], (TextView) bindings[5], (EditText) bindings[2], (ProgressBar) bindings[4], (BamBooToolbar) bindings[6]);
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Accepts every id and reports it as handled, although nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind, since nothing in this binding reads data.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }
}
