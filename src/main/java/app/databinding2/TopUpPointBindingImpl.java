/*
 * Binds the top-up screen, whose own views carry no bound values, and nests the layout_tax binding
 * as headerView. The static includes table tells mapBindings to inflate that layout inside the
 * ConstraintLayout at slot 1 and store its binding in slot 2. setContainedBinding then routes
 * headerView's rebind requests through this binding. Its own flags use 0x4 for a full invalidate
 * and 0x1 for a headerView change reported on local field 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirezo.app.R;
import com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the top-up form. Invalidation, pending checks, lifecycle owner and rebinds are all passed
 * on to headerView as well.
 */
public final class TopUpPointBindingImpl extends InputFormBinding  {

    /**
     * Describes the included layouts across the 20 slots: for each parent slot, the tag, the
     * target slot and the layout resource of each include.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    static {
        includes = new ViewDataBinding.IncludedLayouts(20);
        // In slot 1's view, the include tagged layout_tax is inflated from R.layout.layout_tax,
        // and its binding is stored at slot 2, which the constructor casts to ContactFormBinding2.
        includes.setIncludes(1
            , new String[] {"layout_tax"}
            , new int[] {2}
            , new int[] {R.layout.layout_tax});
        // Seventeen ids take slots 3 to 19. Slots 0 to 2 are the root scroll view, the
        // ConstraintLayout holding the include, and the include itself.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_upgrade, 3);
        viewIdMap.put(R.id.text_upgrade_description, 4);
        viewIdMap.put(R.id.guild_line, 5);
        viewIdMap.put(R.id.text_package_label, 6);
        viewIdMap.put(R.id.text_package, 7);
        viewIdMap.put(R.id.text_buying_rate_label, 8);
        viewIdMap.put(R.id.text_buying_rate, 9);
        viewIdMap.put(R.id.text_promotion_code_label, 10);
        viewIdMap.put(R.id.layout_promotion_code, 11);
        viewIdMap.put(R.id.edit_promotion_code, 12);
        viewIdMap.put(R.id.text_promotion_error, 13);
        viewIdMap.put(R.id.button_apply_code, 14);
        viewIdMap.put(R.id.button_clear_code, 15);
        viewIdMap.put(R.id.text_total_label, 16);
        viewIdMap.put(R.id.text_include_vat_label, 17);
        viewIdMap.put(R.id.text_total, 18);
        viewIdMap.put(R.id.button_continue, 19);
    }

    public TopUpPointBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Both tables are passed so that slot 2 is filled with a binding rather than a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }
    private TopUpPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (ContactFormBinding2) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Linking the child as a contained binding sends its rebind requests to this binding, so
        // its work runs inside this binding's executeBindings.
        ViewDataBinding binding = this.headerView;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // headerView keeps its own flags, so it is invalidated as well.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in headerView counts as pending here, so a rebind still runs when only it
        // is dirty.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            TopUpPointSharedViewModel sharedViewModel = (TopUpPointSharedViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHandler() {}

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets headerView observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is handled as a ContactFormBinding2. fieldId 0 sets 0x1.
                return onChangeHeaderView((ContactFormBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, which tells the base class a rebind is needed; any other
     * field id is ignored.
     */
    private boolean onChangeHeaderView(ContactFormBinding2 HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is set here. After clearing its own flags, this binding only calls executeBindingsOn() on
        // headerView.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Because headerView's requests are routed here as a contained binding, its pending
        // bindings are run from this pass rather than on their own.
        executeBindingsOn(headerView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
