/*
 * Binds a layout whose root relative layout holds an included toolbar binding and a progress view,
 * and leaves all real work to the inherited viewModel binding. A change reported as local field 0
 * sets bit 1. invalidateAll() sets bit 8 and resets viewModel as well. hasPendingBindings() is
 * true while either binding has work waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.BambooProgress;

public final class HomeProgressBinding extends BaseItemBinding2 {
    public long dirtyFlags;

    public HomeProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // includedLayouts makes mapBindings put the activity_home_toolbar include at slot 1 as a
        // binding object, and sViewsWithIds puts the progress view at slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    // Receives the views mapped from the layout so the included toolbar can be handed to the superclass.
    private HomeProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarBinding) bindings[1]);
        BambooProgress progress = (BambooProgress) bindings[2];
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Marks this binding as the container of the included one, so a rebind the included
        // binding requests is scheduled through this binding.
        if (super.viewModel != null) {
            setContainedBinding(super.viewModel);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                // Local field 0 is the only one handled. Any other local field id returns false.
                return onChangeToolbar((AppBarBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeToolbar(AppBarBinding toolbar, int fieldId) {
        // Field id 0 stands for a change to any property of the observed object, so bit 1 is set
        // and the change is reported as handled. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding as well. This line requires viewModel to be
        // set.
        super.viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            Float progress = (Float) value;
        } else if (10 == variableId) {
            Boolean showProgress = (Boolean) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // No view of this layout is written directly. Only the included binding runs its executeBindingsOn().
        executeBindingsOn(super.viewModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller that waits on this binding
        // waits for both.
        if (super.viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the initial pass. The included binding is reset before requestRebind() so both start
            // from a full rebind.
            dirtyFlags = 0x8;
        }
        super.viewModel.invalidateAll();
        super.requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"activity_home_toolbar"},
            new int[] {1}, new int[] {R.layout.activity_home_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
    }

}
