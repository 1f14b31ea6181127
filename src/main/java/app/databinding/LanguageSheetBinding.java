/*
 * Binding for the language bottom sheet that maps a root LinearLayout, an expand icon, an
 * underline view and the language RecyclerView into ListLayoutBinding, with no variables or
 * expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

public final class LanguageSheetBinding extends ListLayoutBinding {
    /**
     * Builds the binding for fragment_language through DataBindingUtil; attachToRoot behaves as
     * with LayoutInflater.
     */
    public static LanguageSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_language, root, attachToRoot);
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_bottom_sheet_expand, 1);
        sViewsWithIds.put(R.id.underline, 2);
        sViewsWithIds.put(R.id.rc_language, 3);
    }

    public long mDirtyFlags = -1L;
    public LanguageSheetBinding(DataBindingComponent bindingComponent,
            View root) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LanguageSheetBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 3 (the RecyclerView) is passed before slot 2 (the underline View).
        super(bindingComponent, root
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (View) bindings[2]
                );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit used to mark the binding stale.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int childFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; it makes hasPendingBindings return
            // false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
