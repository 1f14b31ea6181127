/*
 * Concrete data binding for a dialog layout with a container, a text view and an OK button, and no
 * bound variables. The static VIEW_IDS table maps view ids to slots in the array that mapBindings
 * fills, and the private constructor hands those slots to BaseRelativeBinding. dirtyFlags records
 * pending work: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class NotifyDialogBinding extends BaseRelativeBinding {
    public static NotifyDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.activity_transfer, root, attachToRoot);
    }
    public static NotifyDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();


    public long dirtyFlags;


    static {
        VIEW_IDS.put(com.prirezo.app.R.id.dialog_notify, 1);
        VIEW_IDS.put(com.prirezo.app.R.id.content, 2);
        VIEW_IDS.put(com.prirezo.app.R.id.btn_ok, 3);

    }


    public NotifyDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 holds the root layout and slots 1 to 3 the views listed in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private NotifyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[3], (TextView) bindings[2], (RelativeLayout) bindings[1]);
        // -1 sets every flag bit; invalidateAll below narrows it to bit 1 and requests a rebind.
        dirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);


        // Stores this binding on the root under the dataBinding id so a later lookup on that view
        // finds it.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();

    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running bindings only clears the flags, and
            // hasPendingBindings reports false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int changeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int observableId, Object value) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
