/*
 * Binds a check-in form with tab radio buttons, code and last name fields, a submit button and an
 * included toolbar, and sets a notice text on a full rebind. The constructor maps sixteen slots,
 * registers the toolbar binding as a child, tags the root with this binding and calls
 * invalidateAll, which sets bit 0x2 and invalidates the toolbar. Later toolbar changes set bit 0x1
 * through onFieldChange. executeBindings snapshots and clears the flags under the lock, writes the
 * notice only when 0x2 was set, then runs the toolbar's pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.BaseToolbarBinding;
import com.prirezo.app.R;
import com.prirezo.core.uikit.StatusBarView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;

public final class CheckInBinding extends RadioFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root layout in slot 0 holds the included toolbar layout, and that layout's binding
        // lands in slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.radio_group_tab, 4);
        sViewsWithIds.put(R.id.button_tab_pnr, 5);
        sViewsWithIds.put(R.id.button_tab_e_ticket, 6);
        sViewsWithIds.put(R.id.card_check_in_info, 7);
        sViewsWithIds.put(R.id.text_check_in_code, 8);
        sViewsWithIds.put(R.id.layout_check_in_code, 9);
        sViewsWithIds.put(R.id.edit_check_in_code, 10);
        sViewsWithIds.put(R.id.text_last_name, 11);
        sViewsWithIds.put(R.id.layout_last_name, 12);
        sViewsWithIds.put(R.id.edit_last_name, 13);
        sViewsWithIds.put(R.id.text_notice_click, 14);
        sViewsWithIds.put(R.id.button_submit, 15);
    }

    // Bit 0: toolbar, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public CheckInBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings walks the view tree once and returns the array of sixteen that the private
        // constructor reads.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 16, sIncludes, sViewsWithIds));
    }

    private CheckInBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 1 is the notice text set in executeBindings() and slot 2 is the toolbar binding. The other slots
        // come from the id table.
        super(_bindingComponent, _root, (AppCompatButton) bindings[15], (MaterialRadioButton) bindings[5],
                (AppCompatEditText) bindings[10], (AppCompatEditText) bindings[13], (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[12], (BaseToolbarBinding) bindings[2], (RadioGroup) bindings[4],
                (StatusBarView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[14]);
        if(this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textSubtitle.setTag(null);
        View view = _root;
        view.setTag(R.id.dataBinding, this);
        // Field initialisers have already set the flags to -1, which is every bit. invalidateAll
        // replaces that with 0x2 before any pass runs.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and returns true; the value is never read.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseToolbarBinding toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the field cleared under the lock, so a change that arrives
            // mid-pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind writes the notice. A toolbar change alone sets 0x1, which this test
        // skips, so that pass only runs the child. For example, flags 0x1 give 0x1 & 0x2 == 0.
        if ((dirtyFlags & 0x2L) != 0) {
            app.binding.adapter.ViewBindingsKt.setNumberText(this.textSubtitle, R.string.check_in_notice);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is marked for a full rebind too, before requestRebind() is called, so both are refreshed
        // in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }
}
