/*
 * Binds a screen that shows the bonus point total of the profile held in the view model's LiveData
 * and the full name of a searched profile. The confirm button and summary are hidden while no
 * search profile is set. Setters and field-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, recomputes only the values whose mask is
 * hit, and then runs the included layout's binding, pointInfo. Lifecycle owner, invalidation and
 * pending checks are all forwarded to that included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.prirezo.app.R;
import com.prirezo.sdk.model.profile.BonusPointItem;
import com.prirezo.sdk.model.profile.ProfileItem;
import com.prirezo.sdk.model.transferpoint.SearchProfileItem;
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1FragmentViewModel;
import com.prirezo.sdk.util.currencyedittext.CurrencyEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EvmeRenStep1Binding extends EvmeRenBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 means the profile LiveData changed, 2 the included layout changed, 4 the search
     * profile was set, 8 the view model was set, and 16 a full refresh. The value is all ones
     * until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // 21 slots in all; the layout_tax include goes into slot 5, inside the view at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, new String[]{"layout_tax"}, new int[]{5}, new int[]{R.layout.layout_tax});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_available_point, 6);
        sViewsWithIds.put(R.id.layout_info, 7);
        sViewsWithIds.put(R.id.text_info, 8);
        sViewsWithIds.put(R.id.text_search, 9);
        sViewsWithIds.put(R.id.layout_search, 10);
        sViewsWithIds.put(R.id.edit_text_search, 11);
        sViewsWithIds.put(R.id.button_verify, 12);
        sViewsWithIds.put(R.id.text_recipient_name, 13);
        sViewsWithIds.put(R.id.text_point_to_transfer, 14);
        sViewsWithIds.put(R.id.text_min_max, 15);
        sViewsWithIds.put(R.id.text_transaction_fee, 16);
        sViewsWithIds.put(R.id.view_separate, 17);
        sViewsWithIds.put(R.id.layout_point_to_transfer, 18);
        sViewsWithIds.put(R.id.edit_text_point_to_transfer, 19);
        sViewsWithIds.put(R.id.text_transaction_fee2, 20);
    }

    public EvmeRenStep1Binding(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Besides the views, mapBindings fills slot 5 with the included layout's binding, which
        // the constructor passes on as a ContactFormBinding2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private EvmeRenStep1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base class constructor, and a view of another
        // type in any slot throws ClassCastException.
        super(bindingComponent, root, (AppCompatButton) bindings[4], (AppCompatButton) bindings[12], (CurrencyEditText) bindings[19], (TextInputEditText) bindings[11], (TextInputLayout) bindings[18], (TextInputLayout) bindings[10], (ContactFormBinding2) bindings[5], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[20]);
        this.confirmButton.setTag(null);
        ViewDataBinding binding = this.pointInfo;
        if (binding != null) {
            // mark this binding as the container of the included layout
            setContainedBinding(binding);
        }
        this.summaryLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.labelB.setTag(null);
        this.labelC.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes LiveData against the same
        // lifecycle.
        this.pointInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setSearchProfile(@Nullable SearchProfileItem searchProfile) {
        this.mSearchProfile = searchProfile;
        synchronized (this) {
            // Bit 4 falls in mask 20, so the name and visibility are recomputed. It is not in mask
            // 25, so the points label is left alone.
            mDirtyFlags |= 4L;
        }
        // 85 is the search profile id, as in setVariable.
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller that waits for bindings
        // waits for both.
        return this.pointInfo.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is in both masks, 20 and 25, so the next pass recomputes every value.
            mDirtyFlags = 16L;
        }
        // Refreshes the included layout as well, so a full refresh covers it too.
        this.pointInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the profile LiveData registered in executeBindings; local field 1 is
        // the included binding. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAvailablePoint((LiveData) object, fieldId);
            case 1:
                return onChangeRecipient((ContactFormBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAvailablePoint(LiveData available_point, int fieldId) {
        // fieldId 0 means the whole object changed. Any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecipient(ContactFormBinding2 recipient, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 2. Returning true tells the framework that a rebind is needed.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so changes that arrive mid-pass set fresh bits for
            // the next pass.
            mDirtyFlags = 0L;
        }

        SearchProfileItem searchProfile = this.mSearchProfile;
        EvmeRenStep1FragmentViewModel viewModel = this.mViewModel;

        String textName = null;
        int textNameEndProfile = 0;
        boolean viewModelAvailablePointGetValueBonusPointItemIsNull = false;

        // Mask 20 means a full refresh (16) or a new search profile (4).
        if ((dirtyFlags & 20L) != 0) {
            if (searchProfile != null) {
                // read searchProfile.fullName
                textName = searchProfile.getFullName();
            }
            // This flag holds whether searchProfile is null.
            viewModelAvailablePointGetValueBonusPointItemIsNull = searchProfile == null;
            if ((dirtyFlags & 20L) != 0) {
                if (viewModelAvailablePointGetValueBonusPointItemIsNull) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Example: with searchProfile null the value is
            // 8, so the confirm button and summary disappear and labelC gets null text.
            textNameEndProfile = viewModelAvailablePointGetValueBonusPointItemIsNull ? 8 : 0;
        }

        String viewModelAvailablePointGetValueBonusPointItemTotalPointsThousandGetValue = null;
        LiveData viewModelAvailablePoint = null;
        // Mask 25 means a full refresh (16), a new view model (8) or a change in the profile
        // LiveData (1).
        if ((dirtyFlags & 25L) != 0) {
            if (viewModel != null) {
                viewModelAvailablePoint = viewModel.profile;
            }
            // Registering under local field 0 routes later changes of this LiveData to
            // onFieldChange case 0, which sets bit 1 and so re-enters this block.
            updateLiveDataRegistration(0, viewModelAvailablePoint);

            ProfileItem viewModelAvailablePointGetValue = null;
            BonusPointItem viewModelAvailablePointGetValueBonusPointItem = null;
            // Each step of the chain tolerates null, so a missing view model, profile value or
            // bonus point item leaves labelB's text null.
            if (viewModelAvailablePoint != null) {
                viewModelAvailablePointGetValue = (ProfileItem) viewModelAvailablePoint.getValue();
            }
            if (viewModelAvailablePointGetValue != null) {
                viewModelAvailablePointGetValueBonusPointItem = viewModelAvailablePointGetValue.getBonusPointItem();
            }
            if (viewModelAvailablePointGetValueBonusPointItem != null) {
                viewModelAvailablePointGetValueBonusPointItemTotalPointsThousandGetValue = viewModelAvailablePointGetValueBonusPointItem.totalPointsThousand();
            }
        }
        if ((dirtyFlags & 20L) != 0) {
            this.confirmButton.setVisibility(textNameEndProfile);
            this.summaryLayout.setVisibility(textNameEndProfile);
            TextViewBindingAdapter.setText(this.labelC, textName);
        }
        if ((dirtyFlags & 25L) != 0) {
            TextViewBindingAdapter.setText(this.labelB, viewModelAvailablePointGetValueBonusPointItemTotalPointsThousandGetValue);
        }
        // Runs the included binding after this binding's own views are set.
        executeBindingsOn(this.pointInfo);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // 85: search profile, 104: view model
        switch (variableId) {
            case 85:
                // Delegates to the setter so flagging, notification and rebind happen in one
                // place.
                setSearchProfile((SearchProfileItem) object);
                return true;
            case 104:
                // Only the field is stored here; its LiveData is registered during the next
                // executeBindings through mask 25.
                this.mViewModel = (EvmeRenStep1FragmentViewModel) object;
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                notifyPropertyChanged(104);
                requestRebind();
                return true;
        }
        // An unknown id returns false and leaves the state unchanged.
        return false;
    }

}
