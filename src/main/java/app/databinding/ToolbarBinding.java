/*
 * Concrete binding for the home toolbar layout. mapBindings fills eleven slots: slot 0 holds the
 * tagged AppBarLayout and slots 1 to 10 hold the views named in the id table. The private
 * constructor passes most of these slots to the parent app bar binding, registers this object on
 * the root and runs invalidateAll. There are no variables, so the dirty bit only tracks whether a
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.prirezo.core.uikit.StatusBarView;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding extends AppBarBinding {
    public static ToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.activity_home_toolbar, root, attachToRoot);
    }
    /**
     * This overload passes a null parent with attachToRoot false, so the caller must add the
     * returned root to a view hierarchy itself.
     */
    public static ToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Slot numbers must stay unique and below the 11 passed to mapBindings, otherwise a view would
     * have no array slot.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.prirezo.app.R.id.tool_bar_view, 1);
        VIEW_IDS.put(com.prirezo.app.R.id.toolbar_normal, 2);
        VIEW_IDS.put(com.prirezo.app.R.id.icon_layout, 3);
        VIEW_IDS.put(com.prirezo.app.R.id.btn_setting, 4);
        VIEW_IDS.put(com.prirezo.app.R.id.btn_notification, 5);
        VIEW_IDS.put(com.prirezo.app.R.id.cart_badge, 6);
        VIEW_IDS.put(com.prirezo.app.R.id.btn_more, 7);
        VIEW_IDS.put(com.prirezo.app.R.id.toolbar_back, 8);
        VIEW_IDS.put(com.prirezo.app.R.id.toolbar_back_press, 9);
        VIEW_IDS.put(com.prirezo.app.R.id.toolbar_title, 10);
    }

    public long mDirtyFlags = -1L;

    public ToolbarBinding(
            androidx.databinding.DataBindingComponent variables,
            View root
    ) {
        // Here the inherited static mapBindings is called without the class prefix, which has the
        // same effect as calling it through ViewDataBinding.
        this(variables, root, mapBindings(variables, root, 11, null, VIEW_IDS));
    }

    private ToolbarBinding(
            androidx.databinding.DataBindingComponent variables,
            View root,
            Object[] bindings
    ) {
        // The argument order follows the parent constructor, not the slot numbers. Slot 0, the
        // AppBarLayout, goes in fifth, and the two RelativeLayout slots, 8 and 9, share a type, so
        // swapping them would still compile.
        super(
                variables, root,
                (AppCompatImageView) bindings[7],
                (FrameLayout) bindings[5],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[6],
                (AppBarLayout) bindings[0],
                (StatusBarView) bindings[1],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[9],
                (LinearLayout) bindings[2],
                (TextView) bindings[10]
        );
        // the icon layout is type-checked but not kept by the parent binding
        LinearLayout iconLayout = (LinearLayout) bindings[3];
        // appBar is the parent's field, and its tag is cleared because mapBindings needed it only
        // to find slot 0.
        this.appBar.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Runs last, after every view is stored, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // executeBindings() binds nothing, so this bit only makes hasPendingBindings() report pending work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable field is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        return variableSet;
    }
}
