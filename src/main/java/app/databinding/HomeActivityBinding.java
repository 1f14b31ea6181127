/*
 * Binds the home screen: a reveal layout, a background view and two included bindings, a bottom
 * sheet and an app bar, inside a ConstraintLayout root. Two variables, fraction and visible, each
 * set their own dirty bit. executeBindings() takes and clears the bits under the lock, applies
 * visibility and alpha to the background view, then runs the included bindings. invalidateAll(),
 * hasPendingBindings() and setLifecycleOwner() all forward to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.util2.ViewUtilsKt;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.BambooProgress;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;

import me.ibrahimsn.lib.bottom.NiceBottomBar;

public final class HomeActivityBinding extends CircularRevealBinding {
    /**
     * Sized for the seven binding slots, so the include table can be indexed by slot.
     */
    public static final IncludedLayouts includes = new IncludedLayouts((int)7);
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so every bit is set until invalidateAll() resets it.
     */
    public long mDirtyFlags = -1L;
    public HomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 the reveal layout and 2 the background
        // view. Slots 3 and 4 are the included bottom sheet and app bar, 5 the progress view and 6
        // the bottom bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private HomeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BottomSheetBinding) bindings[3], (CircularRevealCoordinatorLayout
                ) bindings[1], (AppBarBinding) bindings[4], (View
                ) bindings[2]);
        NiceBottomBar bottomBar = (NiceBottomBar) bindings[6];
        BambooProgress progress = (BambooProgress) bindings[5];
        // Attaching each included binding makes it a child of this binding, so a pass on this
        // binding can reach it.
        if (bottomSheet != null) setContainedBinding(bottomSheet);
        this.revealLayout.setTag(null);
        ConstraintLayout roofContainer = (ConstraintLayout) bindings[0];
        roofContainer.setTag(null);
        if (appBar != null) setContainedBinding(appBar);
        this.backgroundView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mask) {
        switch (localFieldId) {
            case 0:
                BottomSheetBinding bottomSheet = (BottomSheetBinding)object;
                // Dirty bit 1 marks a bottom-sheet change and bit 2 an app-bar change. A mask of 0
                // means the included binding as a whole changed; any other mask is ignored and
                // returns false.
                if (mask == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                AppBarBinding appBar = (AppBarBinding)object;
                if (mask == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same owner, so they observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomSheet.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 3 stores fraction and sets bit 4; id 10 stores visible and sets bit 8; any other id
        // returns false. Both branches notify listeners of the changed property and request a
        // rebind.
        if (3 == variableId) {
            this.fraction = (Float)variable;
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        } else if (10 == variableId) {
            this.visible = (Boolean)variable;
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change made during the rest
            // of the pass sets fresh bits and is picked up by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Float floatVal = this.fraction;
        Boolean flag = this.visible;
        float floatValOrDef = 0.0F;
        // Mask 20 is bit 4 for fraction plus the full-rebind bit 16. Example: after setVariable(3,
        // 0.5f) the flags are 4, 4 & 20 is non-zero, and alpha becomes 0.5. A null fraction leaves
        // alpha at 0.0.
        if ((dirtyFlags & 20L) != 0L && floatVal != null) {
            floatValOrDef = floatVal;
        }

        boolean checkedFlag = false;
        // Mask 24 is bit 8 for visible plus 16, and safeUnbox turns a null visible into false.
        // Bits 1 and 2 fall in neither mask.
        if ((dirtyFlags & 24L) != 0L) {
            checkedFlag = safeUnbox(flag);
        }

        if ((dirtyFlags & 24L) != 0L) {
            app.tasks.SdkHelpers.setVisible(this.backgroundView, checkedFlag);
        }

        // setAlpha is called only when the build SDK is at least 11.
        if ((dirtyFlags & 20L) != 0L && getBuildSdkInt() >= 11) {
            this.backgroundView.setAlpha(floatValOrDef);
        }

        // The included bindings are executed after this binding's own views, whether or not their
        // bits were set.
        executeBindingsOn(this.bottomSheet);
        executeBindingsOn(this.appBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (this.bottomSheet.hasPendingBindings()) {
            return true;
        } else if (this.appBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is the full-rebind bit, and both masks in executeBindings() include it.
            this.mDirtyFlags = 16L;
        }

        // Both included bindings are invalidated too, so a full rebind reaches their views.
        this.bottomSheet.invalidateAll();
        this.appBar.invalidateAll();
        requestRebind();
    }

    static {
        // Slot 1, the reveal layout, contains the two includes; their bindings land in slots 3 and
        // 4. This runs after includes is created because the static block follows that field's
        // declaration.
        includes.setIncludes(1, new String[]{"fragment_main_bottom_sheet", "activity_home_toolbar"}, new int[]{3, 4}, new int[]{R.layout.fragment_main_bottom_sheet, R.layout.activity_home_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progress, 5);
        viewsWithIds.put(R.id.main_bottom_nav, 6);
    }
}
