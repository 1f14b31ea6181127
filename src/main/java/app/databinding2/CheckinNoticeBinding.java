/*
 * Binds a check-in notice layout mapped into twelve slots: a web view, an agree check box, exit
 * and confirm buttons, loading and content groups, and images. The static viewIndexMap tells
 * mapBindings which slot each view id fills, and the constructor hands the needed slots to
 * TermsWebBinding. The layout has no variables, so no data is bound, and executeBindings only
 * clears the dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class CheckinNoticeBinding extends TermsWebBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left to the root.
     */
    public static final SparseIntArray viewIndexMap;
    public long mDirtyFlags = -1L;

    public CheckinNoticeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    private CheckinNoticeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots go in the order TermsWebBinding's constructor takes them. For example,
        // button_confirm maps to slot 7 and is passed first, and button_exit maps to slot 6 and is
        // passed second.
        super(
                component,
                root,
                (AppCompatButton) bindings[7],
                (AppCompatButton) bindings[6],
                (AppCompatCheckBox) bindings[4],
                (Group) bindings[10],
                (Group) bindings[11],
                (AppCompatImageView) bindings[9],
                (WebView) bindings[3]
        );
        // Views without a field of their own; cast only to check the layout.
        AppCompatTextView checkinNotice = (AppCompatTextView) bindings[2];
        AppCompatImageView imageLogo = (AppCompatImageView) bindings[8];
        LinearLayout layoutButton = (LinearLayout) bindings[5];
        LinearLayoutCompat rootContainer = (LinearLayoutCompat) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.layout_root, 1);
        viewIndexMap.put(R.id.checkin_notice, 2);
        viewIndexMap.put(R.id.web_content, 3);
        viewIndexMap.put(R.id.checkbox_agree, 4);
        viewIndexMap.put(R.id.layout_button, 5);
        viewIndexMap.put(R.id.button_exit, 6);
        viewIndexMap.put(R.id.button_confirm, 7);
        viewIndexMap.put(R.id.image_logo, 8);
        viewIndexMap.put(R.id.image_plane, 9);
        viewIndexMap.put(R.id.group_loading, 10);
        viewIndexMap.put(R.id.group_views, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit; it keeps hasPendingBindings true until executeBindings
            // runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
