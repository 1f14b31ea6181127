/*
 * Binds the family members screen, switching between an included add-family layout and a
 * swipe-refresh list according to a loading flag. Setting variable id 37 goes through setLoading,
 * which stores the Boolean and raises bit 0x2. executeBindings then shows the included root and
 * hides swipeRefresh when loading is true, and does the reverse otherwise. The included
 * SearchProfileBinding is a child: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, so parent and child refresh together. Bit 0x4 marks a full
 * refresh and bit 0x1 a change reported for local field 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirezo.app.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

@SuppressWarnings("unchecked")
public final class FamilyMembersBinding extends SwipeRefreshBinding {

    public static final IncludedLayouts includes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The view at slot 1 includes layout_add_family, whose binding goes into slot 3 of the
        // eight-slot array; the views with ids take slots 4 to 7.
        includes = new IncludedLayouts(8);
        includes.setIncludes(
                1, new String[]{"layout_add_family"},
                new int[]{3}, new int[]{R.layout.layout_add_family});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_tab, 4);
        sViewsWithIds.put(R.id.button_manage, 5);
        sViewsWithIds.put(R.id.button_add_member, 6);
        sViewsWithIds.put(R.id.recycler_family, 7);
    }

    public long dirtyFlags = -1;

    public FamilyMembersBinding(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent, root, mapBindings(
                        bindingComponent, root, 8, includes, sViewsWithIds
                )
        );
    }

    private FamilyMembersBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(
                bindingComponent, root, (SearchProfileBinding)
                        bindings[3],
                (SwipeRefreshLayout)
                        bindings[2],
                (MaterialRadioButton)
                        bindings[6] /* R.id.button_add_member */,
                (MaterialRadioButton)
                        bindings[5] /* R.id.button_manage */,
                (ConstraintLayout)
                        bindings[0],
                (ConstraintLayout)
                        bindings[1],
                (RadioGroup)
                        bindings[4] /* R.id.radio_group_tab */,
                (RecyclerView)
                        bindings[7] /* R.id.recycler_family */);
    }

    private FamilyMembersBinding(
            DataBindingComponent bindingComponent, View root,
            SearchProfileBinding layoutAddFamilyBinding0,
            SwipeRefreshLayout swipeRefreshLayout,
            MaterialRadioButton materialRadioButton1, MaterialRadioButton materialRadioButton2,
            ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
            RadioGroup radioGroup, RecyclerView recyclerView) {
        super(
                bindingComponent, root, layoutAddFamilyBinding0, swipeRefreshLayout, radioGroup, recyclerView
        );
        // Registers this binding as the parent of the included one, so the child's rebind requests
        // are driven from here.
        setContainedBinding(this.profileBinding);
        this.swipeRefresh.setTag(null);
        constraintLayout3.setTag(null);
        constraintLayout4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Also resets the included binding so a full refresh redraws it too, rather than leaving
        // its earlier state.
        profileBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the included binding as well, because that work is carried out
        // by this binding's executeBindings.
        if (profileBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            // The cast throws ClassCastException for a value that is not a Boolean; null is
            // accepted and treated as false when bound.
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData in the included layout is observed with the same
        // lifecycle.
        profileBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                SearchProfileBinding layoutAddFamilyBinding = (SearchProfileBinding) object;
                // fieldId 0 means the whole object changed; bit 0x1 is raised, and returning true
                // asks for a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = this.loading;
        int loadingViewVISIBLEViewGONE = 0;
        int loadingViewGONEViewVISIBLE = 0;
        boolean loadingBoolean = false;

        // Mask 0x6 reacts to a loading change or a full refresh; safeUnbox turns null into false,
        // so setLoading(null) shows swipeRefresh and hides the included layout.
        if ((dirtyFlags & 0x6L) != 0) {

            // read loading.boolean()
            loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x6L) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read loading.boolean() ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((loadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read loading.boolean() ? View.GONE : View.VISIBLE
            loadingViewGONEViewVISIBLE = ((loadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The two visibilities are always opposite: true gives VISIBLE and GONE, false gives
            // GONE and VISIBLE.
            this.profileBinding.getRoot().setVisibility(loadingViewVISIBLEViewGONE);
            this.swipeRefresh.setVisibility(loadingViewGONEViewVISIBLE);
        }
        // Runs the included binding's own pending bindings after this binding's views are set.
        executeBindingsOn(profileBinding);
    }
}
