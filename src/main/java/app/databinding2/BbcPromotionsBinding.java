/*
 * Binds a dashboard screen whose root holds a linear container with eight included section layouts
 * and a swipe-refresh view. It does no view updates of its own: every call fans out to the section
 * bindings. The constructor maps the inflated views into an 11-slot array, hands the typed slots
 * to the superclass, adopts each section as a contained binding and triggers the first pass. A
 * change reported by a section sets one bit in mDirtyFlags, and invalidateAll sets its own bit.
 * executeBindings clears the flags and then runs each section's pending bindings in a fixed order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirezo.app.R;
import com.prirezo.sdk.ui.dashboard.DashboardViewModel;

public final class BbcPromotionsBinding extends DashboardBinding2  {

    /**
     * Slot 1, the linear container, includes eight layouts that fill binding slots 2 to 9 in the
     * listed order. Slot 0 is the root and slot 10 the swipe-refresh view, which makes 11 slots.
     * That total must equal the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(
            1, new String[] {"layout_bbc_upper", "layout_bbc_highlight", "layout_bbc_account_info", "layout_bbc_manage_bonus", "layout_bbc_promotion_member", "layout_bbc_cobrand_card", "layout_bbc_promotion_bamboo", "layout_bbc_promotion_partner"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.layout_bbc_upper, R.layout.layout_bbc_highlight, R.layout.layout_bbc_account_info, R.layout.layout_bbc_manage_bonus, R.layout.layout_bbc_promotion_member, R.layout.layout_bbc_cobrand_card, R.layout.layout_bbc_promotion_bamboo, R.layout.layout_bbc_promotion_partner});
        viewsWithIds = new SparseIntArray();
        // The swipe-refresh view is found by its id and carries no expression, so it only needs a
        // slot number.
        viewsWithIds.put(R.id.layout_swipe_refresh, 10);
    }

    // Each bit marks a part of the layout that must be rebound; -1 forces a full first pass.
    public long mDirtyFlags = -1L;

    public BbcPromotionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 11 entries. It puts each
        // included layout's binding and each mapped view at its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private BbcPromotionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in slot order, so
        // each cast must stay paired with its parameter. For example, slot 4
        // (layout_bbc_account_info) is the ListContentBinding and slot 2 (layout_bbc_upper) is the
        // DashboardBinding4.
        super(bindingComponent, root
            , (ListContentBinding) bindings[4]
            , (RecyclerListBinding) bindings[7]
            , (RecyclerListBinding3) bindings[5]
            , (ListWithTitleBinding) bindings[3]
            , (RecyclerTitleBinding) bindings[8]
            , (RecyclerTitleBinding2) bindings[6]
            , (RecyclerTextBinding) bindings[9]
            , (SwipeRefreshLayout) bindings[10]
            , (DashboardBinding4) bindings[2]
            );
        // Each non-null section is registered as a contained child of this binding. The null
        // checks tolerate a slot that mapBindings left empty.
        if (this.bannerSection != null) {
            setContainedBinding(this.bannerSection);
        }
        if (this.menuSection != null) {
            setContainedBinding(this.menuSection);
        }
        if (this.flightSection != null) {
            setContainedBinding(this.flightSection);
        }
        if (this.promoSection != null) {
            setContainedBinding(this.promoSection);
        }
        if (this.promotionSection != null) {
            setContainedBinding(this.promotionSection);
        }
        if (this.infoSection != null) {
            setContainedBinding(this.infoSection);
        }
        if (this.footerSection != null) {
            setContainedBinding(this.footerSection);
        }
        if (this.emptySection != null) {
            setContainedBinding(this.emptySection);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance instead of binding it again.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 lies above the eight section bits 0x1 to 0x80, so a full invalidation
                // stays distinct from a section change. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x200L;
        }
        // Every section is invalidated too, because executeBindings only runs what each section
        // has pending.
        emptySection.invalidateAll();
        promoSection.invalidateAll();
        bannerSection.invalidateAll();
        flightSection.invalidateAll();
        infoSection.invalidateAll();
        menuSection.invalidateAll();
        promotionSection.invalidateAll();
        footerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock. The sections are then checked in the same order as in
        // invalidateAll, and the method returns at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptySection.hasPendingBindings()) {
            return true;
        }
        if (promoSection.hasPendingBindings()) {
            return true;
        }
        if (bannerSection.hasPendingBindings()) {
            return true;
        }
        if (flightSection.hasPendingBindings()) {
            return true;
        }
        if (infoSection.hasPendingBindings()) {
            return true;
        }
        if (menuSection.hasPendingBindings()) {
            return true;
        }
        if (promotionSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 7 each stand for one section and map onto bits 0x1 to 0x80 in the same
        // order. An unknown id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerSection((ListContentBinding) object, fieldId);
            case 1 :
                return onChangeMenuSection((RecyclerListBinding) object, fieldId);
            case 2 :
                return onChangePromoSection((ListWithTitleBinding) object, fieldId);
            case 3 :
                return onChangeFooterSection((RecyclerTextBinding) object, fieldId);
            case 4 :
                return onChangeEmptySection((DashboardBinding4) object, fieldId);
            case 5 :
                return onChangeFlightSection((RecyclerListBinding3) object, fieldId);
            case 6 :
                return onChangeInfoSection((RecyclerTitleBinding2) object, fieldId);
            case 7 :
                return onChangePromotionSection((RecyclerTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerSection(ListContentBinding bannerSection, int fieldId) {
        // Only field id 0, the catch-all for the whole child, sets a bit. For example, a footer
        // change (local id 3, field 0) sets 0x8, and the true return tells the caller that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuSection(RecyclerListBinding menuSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoSection(ListWithTitleBinding promoSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterSection(RecyclerTextBinding footerSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptySection(DashboardBinding4 emptySection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlightSection(RecyclerListBinding3 flightSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSection(RecyclerTitleBinding2 infoSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromotionSection(RecyclerTitleBinding promotionSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each section gets the same owner as this binding, so any LiveData they observe follows
        // one lifecycle. A null owner is passed on unchanged.
        super.setLifecycleOwner(lifecycleOwner);
        emptySection.setLifecycleOwner(lifecycleOwner);
        promoSection.setLifecycleOwner(lifecycleOwner);
        bannerSection.setLifecycleOwner(lifecycleOwner);
        flightSection.setLifecycleOwner(lifecycleOwner);
        infoSection.setLifecycleOwner(lifecycleOwner);
        menuSection.setLifecycleOwner(lifecycleOwner);
        promotionSection.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // 104 is the id of the view model variable
        if (104 == variableId) {
            // The cast throws for a value of any other type. Storing the view model sets no dirty
            // bit and requests no rebind, so nothing is redrawn until some other change schedules
            // a pass.
            viewModel = (DashboardViewModel) variable;
            variableSet = true;
        }
        else {
            // Any other id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the sections run. A change reported during
            // the pass then sets a fresh bit and schedules another pass instead of being erased.
            mDirtyFlags = 0;
        }
        // Only the sections' pending bindings run, since this layout has no expressions of its
        // own.
        executeBindingsOn(emptySection);
        executeBindingsOn(promoSection);
        executeBindingsOn(bannerSection);
        executeBindingsOn(flightSection);
        executeBindingsOn(infoSection);
        executeBindingsOn(menuSection);
        executeBindingsOn(promotionSection);
        executeBindingsOn(footerSection);
    }
}
