/*
 * Binds a buy-point screen: a loading flag and a view model's profile LiveData drive a container's
 * visibility, three text views and an included profile card binding. setVariable and setViewModel
 * store a value, set a dirty bit and request a rebind. The profile LiveData is observed through
 * local field 0, so each emission reaches onFieldChange and sets bit 1. executeBindings snapshots
 * and clears the bits under the lock, then applies only the groups whose masks match.
 * invalidateAll, called at the end of the constructor, forces the first full pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.prirezo.sdk.model.profile.ProfileItem;
import com.prirezo.sdk.model.profile.QualifyingPointItem;
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ViewBindingsKt;

public final class BuyPointBinding4 extends BuyPointBinding3 {

    /**
     * Describes the one include: the profile card layout sits inside the root and is stored at
     * binding slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray sViewsWithIds;

    // Bit 1: profile LiveData, bit 2: included binding, bit 4: loading, bit 8: view model, bit 16: full rebind.
    public long mDirtyFlags;

    static {
        String[] _tmp = {"item_profile_info_card"};
        int[] _layoutHandler = {4};

        // Thirteen slots match the count passed to mapBindings. setIncludes index 0 means the
        // include is found inside the view at slot 0, and the handler array stores it at slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, _tmp, _layoutHandler, new int[]{
                com.prirezo.app.R.layout.item_profile_info_card
        });

        // These views are found by id and mapped to slots 5 through 12; of these, only slots 9, 11
        // and 12 are handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.text_curr_ql_point_label, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.text_curr_tier_label, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.text_valid_label, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.text_upgrade_tier_label, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.spinner_upgrade_tier, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.text_upgrade_valid_date_label, 10);
        sViewsWithIds.put(com.prirezo.app.R.id.text_upgrade_valid_date, 11);
        sViewsWithIds.put(com.prirezo.app.R.id.button_continue, 12);
    }

    public BuyPointBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-entry array from the view tree. The private constructor then
        // casts each slot to its view type, so a layout with different view types fails here with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }

    private BuyPointBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppCompatButton) bindings[12])
                , ((ConstraintLayout) bindings[0])
                , ((ProfileItemBinding) bindings[4])
                , ((AppCompatSpinner) bindings[9])
                , ((AppCompatTextView) bindings[1])
                , ((AppCompatTextView) bindings[2])
                , ((AppCompatTextView) bindings[11])
                , ((AppCompatTextView) bindings[3])
        );
        // The -1 set here is replaced by invalidateAll at the end of the constructor, which leaves
        // only bit 16.
        mDirtyFlags = -1;
        // Clears the tags mapBindings read to place these views in the array.
        super.container.setTag(null);
        // Registers the card as a child binding, so its rebind requests go through this binding.
        if (super.includedBinding != null) {
            setContainedBinding(super.includedBinding);
        }
        super.titleText.setTag(null);
        super.priceText.setTag(null);
        super.hintText.setTag(null);
        View view = root;

        // Lets DataBindingUtil.getBinding(root) return this instance.
        view.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int transientFieldId) {
        // Local field 0 is the profile LiveData registered in executeBindings and 1 is the
        // include; any other id is untracked and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProfile((LiveData) object, transientFieldId);
            case 1:
                return onChangeIncludedBinding((ProfileItemBinding) object, transientFieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProfile(LiveData viewModelProfile, final int transientFieldId) {
        // A transient id of 0 means the whole object changed. Finer property ids are ignored, so
        // only a new LiveData value marks bit 1.
        if (transientFieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        return true;
    }

    private boolean onChangeIncludedBinding(ProfileItemBinding includedBinding, final int transientFieldId) {
        // Same rule for the include: a whole-object change sets bit 2. That bit lies in none of
        // the masks in executeBindings, so it rebinds nothing here beyond the include's own pass.
        if (transientFieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same owner, so LiveData bound inside it is observed with this screen's
        // owner.
        super.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Id 65 is loading and 104 the view model. Loading is later read as a primitive, so a
        // null value is stored as false.
        if (65 == variableId) {
            // A non-Boolean object fails this cast with ClassCastException.
            super.loading = object != null && (java.lang.Boolean) object;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }

            notifyPropertyChanged(65);

            requestRebind();
        } else if (104 == variableId) {
            // Delegates so that the view model path sets bit 8 in one place.
            setViewModel((com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointViewModel) object);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public final void setViewModel(BuyPointViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }

        notifyPropertyChanged(104);

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock. Changes that arrive during the pass then set
        // fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }

        final int NONE = 0;

        final boolean loading = super.loading;

        final BuyPointViewModel viewModel = super.viewModel;

        final androidx.lifecycle.LiveData viewModelProfile;

        final java.lang.String viewModelProfileExpiryDate;

        final java.lang.String viewModelProfileTierName;

        ProfileItem viewModelProfileValue = null;

        final QualifyingPointItem viewModelProfileQualifyingPointItem;

        int loadingVisibility = NONE;

        final String viewModelProfileQualifyingPointItemTotalPointsThousand;

        // Mask 20 is bits 4 and 16, meaning loading changed or a full rebind. Example: dirty 4
        // with loading true gives 4&20=4, so the container becomes VISIBLE; with loading false it
        // becomes GONE.
        final long asBooleanFlags = dirtyFlags & 20;

        if (asBooleanFlags != NONE) {
            if (asBooleanFlags != NONE) {
                dirtyFlags |= loading ? 64 : 32;
            }

            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        }

        // Mask 25 is bits 1, 8 and 16, meaning a new profile value, a new view model or a full
        // rebind. A loading-only change (dirty 4) gives 4&25=0, so the texts and the card are left
        // as they were.
        final long asBooleanFlags1 = dirtyFlags & 25;

        String viewModelProfileQualifyingPointItemTotalPointsThousand20 = null;

        if (asBooleanFlags1 != NONE) {
            if (viewModel != null) {
                viewModelProfile = viewModel.getProfile();
            } else {
                viewModelProfile = null;
            }

            // Re-points local field 0 at the current view model's LiveData. With a null view model
            // this passes null, so the previous LiveData stops being observed.
            this.updateLiveDataRegistration(0, viewModelProfile);

            if (viewModelProfile != null) {
                // getValue is null before the first value is set. Every extracted field then stays
                // null, and the views below receive null.
                viewModelProfileValue = (ProfileItem) viewModelProfile.getValue();
            } else {
                viewModelProfileValue = null;
            }

            if (viewModelProfileValue != null) {
                viewModelProfileTierName = viewModelProfileValue.getTierName();

                viewModelProfileExpiryDate = viewModelProfileValue.getExpiryDate();

                viewModelProfileQualifyingPointItem = viewModelProfileValue.getQualifyingPointItem();
            } else {
                viewModelProfileTierName = null;

                viewModelProfileExpiryDate = null;

                viewModelProfileQualifyingPointItem = null;
            }

            if (viewModelProfileQualifyingPointItem != null) {
                // Stays null when the profile or its qualifying point item is absent.
                viewModelProfileQualifyingPointItemTotalPointsThousand20 = viewModelProfileQualifyingPointItem.totalPointsThousand();
            }
        } else {
            viewModelProfileTierName = null;

            viewModelProfileExpiryDate = null;
        }

        if ((dirtyFlags & 25) != NONE) {
            viewModelProfileQualifyingPointItemTotalPointsThousand = viewModelProfileQualifyingPointItemTotalPointsThousand20;
        } else {
            viewModelProfileQualifyingPointItemTotalPointsThousand = null;
        }

        if ((dirtyFlags & 20) != NONE) {
            super.container.setVisibility(loadingVisibility);
        }

        // Bit 16 alone sets both include flags to true. They are applied on the first pass and
        // after each invalidateAll, not on profile changes.
        if ((dirtyFlags & 16) != NONE) {
            super.includedBinding.setExpandedFlag(true);

            super.includedBinding.setEditableFlag(true);
        }

        if ((dirtyFlags & 25) != NONE) {
            // The same profile object, possibly null, feeds the card and the three text views in
            // one pass.
            super.includedBinding.setProfileItem(viewModelProfileValue);

            TextViewBindingAdapter.setText(super.titleText, viewModelProfileQualifyingPointItemTotalPointsThousand);

            TextViewBindingAdapter.setText(super.priceText, viewModelProfileTierName);

            // hintText receives the raw expiry date string together with both pattern arguments;
            // formatting is left to setDateWithPatterns.
            ViewBindingsKt.setDateWithPatterns(super.hintText, viewModelProfileExpiryDate, "yyyy-MM-dd", "dd/MM/yyyy");
        }

        // The include's executeBindingsOn() runs on every pass, whatever the dirty bits are.
        executeBindingsOn(super.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // The include's pending state counts too, so work is still reported when only the card is
        // dirty.
        if (super.includedBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are dropped. Bit 16 lies in all three
            // masks, so the next pass redoes every group.
            this.mDirtyFlags = 16;
        }

        // The include is invalidated too, so its full pass happens in the same executeBindingsOn
        // call.
        super.includedBinding.invalidateAll();
        requestRebind();
    }
}
