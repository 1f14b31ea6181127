/*
 * Binds the register layout, which includes a toolbar layout. The included binding lives in
 * ContentBinding.data, and this binding forwards the lifecycle owner, invalidation, pending checks
 * and execution to it. It watches that included binding as observable field 0, so a change there
 * sets bit 1 and onFieldChange returns true to ask for a rebind; invalidateAll sets bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirezo.app.R;

public final class RegisterBinding extends ContentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        // Slot 0, the root, includes fragment_register_toolbar into slot 1, and btn_agree is
        // mapped to slot 2 of the three.
        INCLUDES.setIncludes(0, new String[] { "fragment_register_toolbar" }, new int[] { 1 }, new int[] { R.layout.fragment_register_toolbar });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.btn_agree, 2);
    }

    public RegisterBinding(final DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private RegisterBinding(final DataBindingComponent dataBindingComponent, final View root, Object[] bindings) {
        // The agree button in slot 2 becomes root, the included binding in slot 1 becomes data,
        // and the 1 declares one observable field.
        super(dataBindingComponent, root, 1, (RelativeLayout) bindings[2], (BaseBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // The included toolbar binding is held in data
        final ViewDataBinding included = (BaseBinding) this.data;
        if (included != null) {
            setContainedBinding(included);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            return this.onChangeData((BaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(final BaseBinding baseBinding, final int fieldId) {
        // Only fieldId 0 from the included binding counts; any other id is ignored and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((BaseBinding) this.data).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clears its own flags, then runs the included binding's pending bindings, so the toolbar
        // updates in the same pass.
        executeBindingsOn(((BaseBinding) this.data));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has any.
        return ((BaseBinding) this.data).hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        ((BaseBinding) this.data).invalidateAll();
        // Invalidating the included binding first means the next pass rebinds the toolbar too;
        // like the other overrides here, this assumes data is not null.
        super.requestRebind();
    }
}
