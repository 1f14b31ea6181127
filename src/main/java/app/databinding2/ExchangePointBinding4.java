/*
 * Binds the exchange-point view model to one text view, showing the profile's bonus point total in
 * thousands. Setting variable id 104 stores the ExchangePointViewModel. executeBindings then walks
 * the view model, its profileItem LiveData, the current ProfileItem and its BonusPointItem, and
 * writes totalPointsThousand() into valueLabel. The LiveData is registered as local field 0, so a
 * new value comes back through onFieldChange, which raises a bit and asks for another pass.
 * dirtyFlags, guarded by the instance lock, uses 0x1 for a LiveData change, 0x2 for a new view
 * model and 0x4 for a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.prirezo.app.R;
import com.prirezo.sdk.model.profile.BonusPointItem;
import com.prirezo.sdk.model.profile.ProfileItem;
import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel;

@SuppressWarnings("unchecked")
public final class ExchangePointBinding4 extends ExchangePointBinding3 {

    /**
     * Only views with ids appear here, in slots 2 to 18 of the 19-slot array; slot 0 is the scroll
     * view root, and slot 1 is a text view located through its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_available_point, 2);
        sViewsWithIds.put(R.id.layout_select_viettel, 3);
        sViewsWithIds.put(R.id.text_search, 4);
        sViewsWithIds.put(R.id.spinner_select_phone, 5);
        sViewsWithIds.put(R.id.button_check, 6);
        sViewsWithIds.put(R.id.tv_ocb_message, 7);
        sViewsWithIds.put(R.id.layout_rate, 8);
        sViewsWithIds.put(R.id.text_rate_min, 9);
        sViewsWithIds.put(R.id.text_rate, 10);
        sViewsWithIds.put(R.id.text_package, 11);
        sViewsWithIds.put(R.id.edit_package, 12);
        sViewsWithIds.put(R.id.text_point_viettel, 13);
        sViewsWithIds.put(R.id.edit_point, 14);
        sViewsWithIds.put(R.id.text_buy_point_des, 15);
        sViewsWithIds.put(R.id.text_buy_point, 16);
        sViewsWithIds.put(R.id.button_confirm, 17);
        sViewsWithIds.put(R.id.group_rate, 18);
    }

    /**
     * -1 keeps every bit pending until the constructor's invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1;

    public ExchangePointBinding4(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent, root, mapBindings(
                        bindingComponent, root, 19, null, sViewsWithIds
                )
        );
    }

    private ExchangePointBinding4(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type; if the view at a slot has another type, this throws
        // ClassCastException.
        this(
                bindingComponent, root, (AppCompatButton)
                        bindings[6] /* R.id.button_check */,
                (AppCompatButton)
                        bindings[17] /* R.id.button_confirm */,
                (AppCompatSpinner)
                        bindings[12] /* R.id.edit_package */,
                (AppCompatTextView)
                        bindings[14] /* R.id.edit_point */,
                (Group)
                        bindings[18] /* R.id.group_rate */,
                (ConstraintLayout)
                        bindings[2] /* R.id.layout_available_point */,
                (ConstraintLayout)
                        bindings[8] /* R.id.layout_rate */,
                (ConstraintLayout)
                        bindings[3] /* R.id.layout_select_viettel */,
                (AppCompatSpinner)
                        bindings[5] /* R.id.spinner_select_phone */,
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7],
                (NestedScrollView) bindings[0]);
    }

    private ExchangePointBinding4(
            DataBindingComponent bindingComponent, View root,
            AppCompatButton button0, AppCompatButton button1,
            AppCompatSpinner spinner3, AppCompatTextView edittext4, Group group5,
            ConstraintLayout layoutavailablepoint6, ConstraintLayout layoutrate7,
            ConstraintLayout layoutselectviettel8, AppCompatSpinner spinner9, AppCompatTextView textView10,
            AppCompatTextView textView11, AppCompatTextView textView12,
            AppCompatTextView textView13, AppCompatTextView textView14, AppCompatTextView textView15,
            AppCompatTextView textView16, AppCompatTextView textView17, AppCompatTextView textView18,
            NestedScrollView nestedScrollView) {
        // The superclass receives ten of the nineteen views; the group, the three layouts and the
        // remaining text views are cast above but not stored by this class.
        super(
                bindingComponent, root, button0, button1, spinner3, edittext4,
                spinner9, textView10, textView13, textView15, textView16, textView18
        );
        // The scroll view and valueLabel carried binding tags only so mapBindings could find them,
        // and the tags are cleared once the references are held.
        nestedScrollView.setTag(null);
        this.valueLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first executeBindings therefore runs with bit 0x4 and sets valueLabel, to null while
        // no view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 104 is accepted; other ids return false and leave state unchanged, and a value
        // that is not an ExchangePointViewModel throws ClassCastException.
        if (104 == variableId) {
            this.viewModel = (ExchangePointViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(104);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the profileItem LiveData registered in executeBindings; fieldId 0 means its
        // value changed, which sets bit 0x1, and returning true makes the binding schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                LiveData<ProfileItem> ViewModelProfileItem = (LiveData<ProfileItem>) object;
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
        // Copying and clearing the flags in one locked step means a change raised while views are
        // updated sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileItem ViewModelProfileItemGetValue = null;
        LiveData<ProfileItem> ViewModelProfileItem = null;
        String ViewModelProfileItemBonusPointItemTotalPointsThousand = null;
        ExchangePointViewModel ViewModel = this.viewModel;
        BonusPointItem ViewModelProfileItemBonusPointItem = null;

        // Mask 0x7 covers all three bits, so any change recomputes the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.profileItem
                ViewModelProfileItem = ViewModel.getProfileItem();
            }
            // Registers even when the LiveData is null, which drops the observer on a previous
            // view model's LiveData; updates reach onFieldChange only while a LifecycleOwner is
            // set on the binding.
            updateLiveDataRegistration(0, ViewModelProfileItem);

            if (ViewModelProfileItem != null) {
                // read ViewModel.profileItem.getValue()
                ViewModelProfileItemGetValue = ViewModelProfileItem.getValue();
            }

            // Any null link in the chain leaves the text null; for example, a profile whose
            // bonusPointItem is null clears valueLabel.
            if (ViewModelProfileItemGetValue != null) {
                // read ViewModel.profileItem.getValue().bonusPointItem
                ViewModelProfileItemBonusPointItem = ViewModelProfileItemGetValue.getBonusPointItem();
            }

            if (ViewModelProfileItemBonusPointItem != null) {
                // read ViewModel.profileItem.getValue().bonusPointItem.totalPointsThousand()
                ViewModelProfileItemBonusPointItemTotalPointsThousand = ViewModelProfileItemBonusPointItem.totalPointsThousand();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.valueLabel, ViewModelProfileItemBonusPointItemTotalPointsThousand);
        }
    }
}
