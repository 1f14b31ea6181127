/*
 * Concrete binding for a bottom navigation layout that finds its views once and passes them to
 * BottomNavBinding, but binds no data. The constructor maps the view tree into a five-slot array,
 * hands four slots to the superclass, tags the root so the binding can be found from it, and calls
 * invalidateAll. Since there are no variables, executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class MainNavigationBindingImpl extends BottomNavBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array from mapBindings; slot 0 is the outer
        // ConstraintLayout passed on as bindings[0].
        sViewsWithIds.put(com.prirezo.app.R.id.navigation_bar_view, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.main_bottom_nav, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.underline, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.underline2, 4);
    }

    public MainNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MainNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (com.prirezo.core.uikit.NavigationBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // only checked for its type, the view is not kept
        android.widget.LinearLayout underline = (android.widget.LinearLayout) bindings[3];
        this.parentBottom.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0, which is the value hasPendingBindings tests.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
