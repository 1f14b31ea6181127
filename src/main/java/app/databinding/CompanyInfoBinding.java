/*
 * Binds the personal company information layout, which has no bound variables. The constructor
 * finds the tax code, company name and address inputs, the confirm button, the progress bar and
 * the toolbar, and passes them to the base class. The flag methods only record that one initial
 * pass is pending and clear it when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;

public final class CompanyInfoBinding extends ChangePasswordBinding {
    public static CompanyInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_personal_company_information, root, attachToRoot);
    }

    /**
     * Maps each id to slots 1 to 6 of a seven-slot array; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.prirezo.app.R.id.tax_code, 1);
        VIEW_IDS.put(com.prirezo.app.R.id.name_comapny, 2);
        VIEW_IDS.put(com.prirezo.app.R.id.address, 3);
        VIEW_IDS.put(com.prirezo.app.R.id.btn_confirm, 4);
        VIEW_IDS.put(com.prirezo.app.R.id.progress, 5);
        VIEW_IDS.put(com.prirezo.app.R.id.toolbar, 6);
    }

    /**
     * Only bit 0x1 is used, and executeBindings resets it to zero.
     */
    public long mDirtyFlags;

    public CompanyInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, VIEW_IDS));
    }

    private CompanyInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in a different order than their slots: address (3),
        // confirm button (4), company name (2), progress (5), tax code (1), toolbar (6).
        super(bindingComponent, root, (TextInputEditText) bindings[3], (RelativeLayout) bindings[4],
                (TextInputEditText) bindings[2], (ProgressBar) bindings[5], (TextInputEditText) bindings[1],
                (BamBooToolbar) bindings[6]);
        mDirtyFlags = -1;

        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        // Schedules the first pass, so hasPendingBindings returns true until that pass runs.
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
