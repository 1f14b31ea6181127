/*
 * Binds the splash layout: mapBindings fills four slots with the root ConstraintLayout and the
 * logo image, plane image and loading message found by id, and the constructor passes all four to
 * IconLabelBinding. It then registers the binding on the root and calls invalidateAll.
 * executeBindings only clears the single dirty bit, so the splash views keep their inflated state,
 * and setVariable accepts every id without storing the value.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.IconLabelBinding;

public final class SplashBinding extends IconLabelBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout from slot 0 is handed to the superclass and also has its tag
        // cleared below.
        super(
                bindingComponent,
                root,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        this.invalidateAll();
    }

    static {
        viewsWithIds.put(com.prirezo.app.R.id.image_logo, 1);
        viewsWithIds.put(com.prirezo.app.R.id.image_plane, 2);
        viewsWithIds.put(com.prirezo.app.R.id.text_loading_message, 3);
    }

    /**
     * The -1 initial value is overwritten with 1 by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
}
