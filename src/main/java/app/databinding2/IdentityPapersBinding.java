/*
 * Finds the identity-papers form views in an inflated layout and hands them to SpinnerFormBinding,
 * with no variables or expressions bound. The public constructor runs mapBindings over 14 slots
 * and uses sViewsWithIds to place views by id. The private constructor casts the chosen slots into
 * the superclass, tags the root with this binding and calls invalidateAll. The dirty flag goes
 * from -1 to 1 after invalidateAll, then to 0 once executeBindings runs, and only then does
 * hasPendingBindings turn false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class IdentityPapersBinding extends SpinnerFormBinding {
    /**
     * Maps each layout id to its slot in the array mapBindings returns; slot 0 holds the root, so
     * the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.prirezo.app.R.id.text_identity_papers_title, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.image_passenger_papers_extend, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_passenger_papers_extend, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.text_type_identity_papers_title, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.spinner_identity_papers_prefix, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.text_identity_papers_number_title, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_edit_identity_papers_number, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.edit_identity_papers_number, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.text_place_of_issue_title, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.spinner_place_of_issue, 10);
        sViewsWithIds.put(com.prirezo.app.R.id.text_place_of_issue_expires_label, 11);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_edit_place_of_issue_expires, 12);
        sViewsWithIds.put(com.prirezo.app.R.id.edit_place_of_issue_expires, 13);
    }

    public IdentityPapersBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 14, null, sViewsWithIds));
    }

    private IdentityPapersBinding(DataBindingComponent component, View rootView, Object[] views) {
        // Slots follow the id table: views[8] is edit_identity_papers_number and views[1] is
        // text_identity_papers_title. Changing an index here without changing the table casts the
        // wrong view.
        super(component, rootView, (TextInputEditText) views[8], (TextInputEditText) views[13], (AppCompatImageView) views[2], (TextInputLayout) views[7], (ConstraintLayout) views[3], (AppCompatSpinner) views[5], (AppCompatSpinner) views[10], (AppCompatTextView) views[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        rootView.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, so setting a variable leaves the flags and
        // the views unchanged.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
