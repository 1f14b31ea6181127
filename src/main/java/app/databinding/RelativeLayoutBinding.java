/*
 * Binds a layout that is a single root relative layout with no variables, so binding only sets and
 * clears one initial-pass bit. The public constructor maps one slot. The private one clears the
 * root's binding tag, stores this binding on the root and queues the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class RelativeLayoutBinding extends BaseRelativeLayoutBinding {
    public static RelativeLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_splash_login, root, attachToRoot);
    }
    public long dirtyFlags;

    public RelativeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and no id table, so only the tagged root at slot 0 is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped from the layout.
    private RelativeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() sets the flags to 0x1, so the first executeBindings() only clears them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings(), then false until
            // invalidateAll() runs again, since nothing else sets a bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        super.requestRebind();
    }

}
