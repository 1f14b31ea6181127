/*
 * Binds the my-activities points screen: a tab group for bonus or qualifying points, a balance
 * label and point total, a search form and a results list. Two variables drive it. A Boolean named
 * mShowEmpty chooses bonus (true) or qualifying (false), and a MyActivitiesViewModel's profile
 * LiveData supplies the totals. executeBindings registers an observer on that LiveData under local
 * field 0, so each new profile value comes back through onFieldChange, sets bit 1 and causes
 * another pass. The label follows only the Boolean, while the total follows the Boolean, the view
 * model and the profile.
 */
package app.databinding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.profile.BonusPointItem;
import com.prirezo.sdk.model.profile.ProfileItem;
import com.prirezo.sdk.model.profile.QualifyingPointItem;
import com.prirezo.sdk.ui.myactivities.MyActivitiesViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class MyActivitiesPointsBinding extends MyActivitiesBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Label bound from slot 1 that names which balance is shown; kept as a field because
     * executeBindings writes it and reads its Resources.
     */
    public final AppCompatTextView textBalance;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Eighteen slots: the ids fill slots 3 to 17, slots 1 and 2 are the two bound text views,
        // and slot 0 is the root.
        sparseIntArray.put(com.prirezo.app.R.id.radio_group_tab, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.button_bonus, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.button_qualifying, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.activities_point_layout_available_point, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_search, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.text_from, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.edit_from, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.text_to, 10);
        sViewsWithIds.put(com.prirezo.app.R.id.edit_to, 11);
        sViewsWithIds.put(com.prirezo.app.R.id.text_type, 12);
        sViewsWithIds.put(com.prirezo.app.R.id.spinner_point_type, 13);
        sViewsWithIds.put(com.prirezo.app.R.id.button_search, 14);
        sViewsWithIds.put(com.prirezo.app.R.id.text_recent_activities, 15);
        sViewsWithIds.put(com.prirezo.app.R.id.text_no_result, 16);
        sViewsWithIds.put(com.prirezo.app.R.id.recycler_activities, 17);
    }

    public MyActivitiesPointsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private MyActivitiesPointsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[16], (AppCompatButton) bindings[14], (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[11], (RadioGroup) bindings[3], (RecyclerView) bindings[17], (AppCompatSpinner) bindings[13], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout availablePointLayout = (ConstraintLayout) bindings[6];
        MaterialRadioButton bonusButton = (MaterialRadioButton) bindings[4];
        MaterialRadioButton qualifyingButton = (MaterialRadioButton) bindings[5];
        ConstraintLayout searchLayout = (ConstraintLayout) bindings[7];
        AppCompatTextView fromText = (AppCompatTextView) bindings[8];
        AppCompatTextView toText = (AppCompatTextView) bindings[10];
        AppCompatTextView typeText = (AppCompatTextView) bindings[12];
        AppCompatTextView recentActivitiesText = (AppCompatTextView) bindings[15];
        this.titleText.setTag(null);
        AppCompatTextView balanceView = (AppCompatTextView) bindings[1];
        this.textBalance = balanceView;
        balanceView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the profile LiveData, is observed; a change reported with field id 0
        // sets bit 1 and returns true to request a rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData profileLiveData = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Id 39 routes to setShowEmpty; id 104 stores the view model with bit 4; any other id is
        // not handled.
        if (39 == variableId) {
            setShowEmpty((Boolean) variable);
        } else {
            if (104 != variableId) {
                return false;
            }
            this.mViewModel = (MyActivitiesViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(104);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void setShowEmpty(Boolean bool) {
        // Bit 2 marks the tab choice; a null value is unboxed to false later, which selects
        // qualifying points.
        this.mShowEmpty = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String balanceText = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.mShowEmpty;
        MyActivitiesViewModel myActivitiesViewModel = this.mViewModel;
        boolean isBonusPoint = false;
        // Mask 15 covers every input bit, so any change recomputes the choice, while only mask 10
        // (bit 2 or full-refresh bit 8) rebuilds the label. Example: only the profile changed, so
        // the flags are 1; the total is recomputed but the label is not.
        if ((15 & dirtyFlags) != 0) {
            isBonusPoint = ViewDataBinding.safeUnbox(bool);
            if ((10 & dirtyFlags) != 0) {
                // Bits 32 and 16 only record the branch; nothing below reads them.
                dirtyFlags |= isBonusPoint ? 32L : 16L;
            }
            // Bits 128 and 64 select which point total is read from the profile.
            if ((15 & dirtyFlags) != 0) {
                dirtyFlags |= isBonusPoint ? 128L : 64L;
            }
            if ((10 & dirtyFlags) != 0) {
                // Label text comes from string resources: the bonus string when true, the
                // qualifying string otherwise.
                Resources resources = this.textBalance.getResources();
                balanceText = resources.getString(isBonusPoint ? com.prirezo.app.R.string.my_activities_bonus_balance : com.prirezo.app.R.string.my_activities_qualifying_balance);
            }
        }
        String bonusPoints = null;
        String qualifyingPoints = null;
        // Reached whenever 128 or 64 was set above, which happens on any dirty input, so the
        // profile is read on every pass that has changes.
        if ((192 & dirtyFlags) != 0) {
            androidx.lifecycle.LiveData profileLiveData = null;
            if (myActivitiesViewModel != null) {
                profileLiveData = myActivitiesViewModel.getProfile();
            }
            // Moves the observer to the view model's current LiveData, or drops it when there is
            // none. LiveData updates reach onFieldChange only after a lifecycle owner has been set
            // on this binding.
            updateLiveDataRegistration(0, profileLiveData);
            // getValue may be null before the LiveData holds a value; both totals then stay null.
            ProfileItem data = profileLiveData != null ? (ProfileItem) profileLiveData.getValue() : null;
            if ((128 & dirtyFlags) != 0) {
                BonusPointItem bonusPointItem = null;
                if (data != null) {
                    bonusPointItem = data.getBonusPointItem();
                }
                if (bonusPointItem != null) {
                    bonusPoints = bonusPointItem.totalPointsThousand();
                }
            }
            if ((64 & dirtyFlags) != 0) {
                QualifyingPointItem qualifyingPointItem = null;
                if (data != null) {
                    qualifyingPointItem = data.getQualifyingPointItem();
                }
                if (qualifyingPointItem != null) {
                    qualifyingPoints = qualifyingPointItem.totalPointsThousand();
                }
            }
        }
        long pointFlags = 15 & dirtyFlags;
        // Example: Boolean true and a profile with a bonus item shows that item's
        // totalPointsThousand text; a missing profile or item writes null to the view.
        String pointText = pointFlags != 0 ? (isBonusPoint ? bonusPoints : qualifyingPoints) : null;
        if (pointFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pointText);
        }
        // The label is written only when the tab choice or a full refresh is dirty.
        if ((dirtyFlags & 10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBalance, balanceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes both masks 15 and 10, so the next pass rewrites both texts and
            // re-registers the observer.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
