/*
 * Binding for the personal-info layout that hands nineteen views plus the included toolbar's
 * binding to FormBindingBase. It has no variables or expressions of its own: its dirty flags only
 * track invalidation and changes reported by the toolbar, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar binding so parent and child
 * rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.BambooProgress;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PersonalInfoBinding extends FormBindingBase {
    public static PersonalInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_personal_info, root, attachToRoot);
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 21-slot bindings array; setIncludes says the root (slot 0) contains
        // fragment_personal_info_toolbar, whose binding goes in slot 1.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
        includes.setIncludes(0, new String[] {"fragment_personal_info_toolbar"}, new int[] {1}, new int[] {R.layout.fragment_personal_info_toolbar});
        sIncludes = includes;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_info, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.btn_edit_image, 4);
        sViewsWithIds.put(R.id.full_name, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.txt_input_layout_email, 7);
        sViewsWithIds.put(R.id.input_email, 8);
        sViewsWithIds.put(R.id.layout_btn_edit_email, 9);
        sViewsWithIds.put(R.id.btn_edit_email, 10);
        sViewsWithIds.put(R.id.btn_company_profile, 11);
        sViewsWithIds.put(R.id.btn_manage_payment, 12);
        sViewsWithIds.put(R.id.txt_manage_payment, 13);
        sViewsWithIds.put(R.id.btn_user_manual, 14);
        sViewsWithIds.put(R.id.btn_change_password, 15);
        sViewsWithIds.put(R.id.progress_main, 16);
        sViewsWithIds.put(R.id.btn_save_info, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.layout_loading, 19);
        sViewsWithIds.put(R.id.titleLoading, 20);
    }

    // dirty bits: 1 = included toolbar changed, 2 = invalidate all
    public long mDirtyFlags = -1L;
    public PersonalInfoBinding(DataBindingComponent bindingComponent,
            View root) {
        // Passing sIncludes makes mapBindings place the include's binding object, not a View, in
        // slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 1 is cast to BaseTwoLayoutBinding because it holds the included toolbar's binding;
        // slot 0, the root, is not passed on.
        super(bindingComponent, root
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[17]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[5]
                , (TextInputEditText) bindings[8]
                , (RelativeLayout) bindings[9]
                , (LinearLayoutCompat) bindings[2]
                , (RelativeLayout) bindings[19]
                , (TextView) bindings[6]
                , (ProgressBar) bindings[18]
                , (BambooProgress) bindings[16]
                , (BaseTwoLayoutBinding) bindings[1]
                , (TextView) bindings[20]
                , (TextInputLayout) bindings[7]
                , (TextView) bindings[13]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbar = this.includedToolbar;
        // setContainedBinding makes this binding the toolbar's container, so rebind requests from
        // the toolbar go through this parent.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass refresh the toolbar's views, not just
        // this binding's flag.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so callers waiting on this binding see the
        // child's state too.
        if(includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int childFieldId) {
        // Local field 0 is the included toolbar; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BaseTwoLayoutBinding) object, childFieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseTwoLayoutBinding toolbar, int childFieldId) {
        // childFieldId 0 means the toolbar reported a whole-object change; it sets bit 0x1 and
        // returns true so the library schedules a rebind of this binding.
        if (childFieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so any LiveData it observes follows this
        // screen's lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // No view of this layout is updated here; the pass clears the flags and runs the toolbar's
        // pending bindings through executeBindingsOn.
        executeBindingsOn(includedToolbar);
    }
}
