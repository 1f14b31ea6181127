/*
 * Binds a card layout whose root CardView fills slot 0 and whose maintenance image, found by id,
 * fills slot 1 and is passed to the ViewOnlyBinding superclass. The constructor registers the
 * binding on the root and calls invalidateAll. executeBindings then clears the single dirty bit
 * without setting any view property, and setVariable reports every id as handled without storing
 * the value.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ViewOnlyBinding;

public final class MaintenanceCardBinding extends ViewOnlyBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public MaintenanceCardBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are requested: the root and the one id in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private MaintenanceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be looked up from
        // the view.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        this.invalidateAll();
    }

    static {
        viewsWithIds.put(com.prirezo.app.R.id.img_maintenance, 1);
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
