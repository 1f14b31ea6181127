/*
 * Concrete binding for the login layout, which has no variables. The constructor maps nine slots,
 * hands the two account buttons, the scroll view and the toolbar to ScrollToolbarBinding,
 * registers itself on the root and marks one pending pass. executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

@SuppressWarnings("unchecked")
public final class LoginBinding2 extends ScrollToolbarBinding {
    /**
     * DataBindingUtil resolves the layout to its binding class and inflates it. The result is
     * typed as this class at the call site.
     */
    public static LoginBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_login_main, root, attachToRoot);
    }

    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root, found by
     * its binding tag, so ids start at 1 and the array size of 9 covers slots 0 to 8. Only slots
     * 1, 4, 6 and 8 reach the base fields.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.nestedScrollView, 1);
        viewIds.put(R.id.topImageView, 2);
        viewIds.put(R.id.layout_main_input_login, 3);
        viewIds.put(R.id.btn_login_bamboo_club_account, 4);
        viewIds.put(R.id.ic_bamboo_club, 5);
        viewIds.put(R.id.btn_login_business_account, 6);
        viewIds.put(R.id.ic_business_account, 7);
        viewIds.put(R.id.toolbar, 8);
    }

    public long dirtyFlags = -1L;

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[6],
                (NestedScrollView) bindings[1],
                (BamBooToolbar) bindings[8]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it marks the first pass as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, yet every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply. Clearing the flag makes hasPendingBindings return false after
        // the first pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
