/*
 * Locates a terms acceptance layout's views by id and passes six of them to CheckboxActionBinding,
 * binding no variables. mapBindings fills 18 slots: the root and the seventeen ids in
 * sViewsWithIds. The private constructor casts the chosen slots, clears the root's tag, tags the
 * root with this binding and calls invalidateAll. The flag is then 1 until executeBindings clears
 * it, because neither setVariable nor onFieldChange ever sets it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TermsAcceptBinding extends CheckboxActionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(com.prirezo.app.R.id.image_chevron, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.text_title, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_content, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.image_tick_0, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.text_term_des_0, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.image_tick_1, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.text_term_des_1, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.image_tick_2, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.text_term_des_2, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.image_tick_3, 10);
        sViewsWithIds.put(com.prirezo.app.R.id.text_term_des_3, 11);
        sViewsWithIds.put(com.prirezo.app.R.id.image_tick_4, 12);
        sViewsWithIds.put(com.prirezo.app.R.id.text_term_des_4, 13);
        sViewsWithIds.put(com.prirezo.app.R.id.line, 14);
        sViewsWithIds.put(com.prirezo.app.R.id.check_box_accept, 15);
        sViewsWithIds.put(com.prirezo.app.R.id.text_accept_term, 16);
        sViewsWithIds.put(com.prirezo.app.R.id.button_confirm, 17);
    }

    public TermsAcceptBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 18, null, sViewsWithIds));
    }

    private TermsAcceptBinding(DataBindingComponent component, View rootView, Object[] views) {
        // By the id table: views[17] button_confirm, views[15] check_box_accept, views[1]
        // image_chevron, views[14] line, views[16] text_accept_term and views[11] text_term_des_3.
        // An index here must change along with the table.
        super(component, rootView, (AppCompatButton) views[17], (AppCompatCheckBox) views[15], (AppCompatImageView) views[1], (View) views[14], (AppCompatTextView) views[16], (AppCompatTextView) views[11]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored, so setting a variable here never schedules a pass.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view depends on a variable, so there is nothing to write.
            this.mDirtyFlags = 0;
        }
    }
}
