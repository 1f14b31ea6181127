/*
 * Binds an exchange-points screen so its point text follows the view model's profile. setVariable
 * stores the view model and sets bit 0x2. executeBindings then walks from the view model to the
 * profile LiveData, the ProfileItem and the BonusPointItem to get totalPointsThousand, and writes
 * it to pointText, leaving null wherever a link is null. The LiveData is registered as observed
 * field 0, so a new profile value comes back through onFieldChange and setViewModelProfile, which
 * set bit 0x1 for the next pass. Every read and write of the dirty bits happens under the object's
 * lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.prirezo.sdk.model.profile.BonusPointItem;
import com.prirezo.sdk.model.profile.ProfileItem;
import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel;

import com.prirezo.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ExchangePointBinding extends ExchangePointBinding5  {
  /**
   * Maps view ids to slots 2 to 17; slots 0 and 1 have no entry here, and the constructor clears
   * the tag of the NestedScrollView in slot 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, all bits set; bits are 0x1 profile changed, 0x2 view model set, 0x4 full rebind
   * from invalidateAll().
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.layout_available_point, 2);
    sViewsWithIds.put(R.id.layout_select_viettel, 3);
    sViewsWithIds.put(R.id.text_search, 4);
    sViewsWithIds.put(R.id.button_check, 5);
    sViewsWithIds.put(R.id.tv_ocb_message, 6);
    sViewsWithIds.put(R.id.layout_rate, 7);
    sViewsWithIds.put(R.id.text_rate_min, 8);
    sViewsWithIds.put(R.id.text_rate, 9);
    sViewsWithIds.put(R.id.text_package, 10);
    sViewsWithIds.put(R.id.edit_package, 11);
    sViewsWithIds.put(R.id.text_point_viettel, 12);
    sViewsWithIds.put(R.id.edit_point, 13);
    sViewsWithIds.put(R.id.text_buy_point_des, 14);
    sViewsWithIds.put(R.id.text_buy_point, 15);
    sViewsWithIds.put(R.id.button_confirm, 16);
    sViewsWithIds.put(R.id.group_rate, 17);
  }

  public ExchangePointBinding(DataBindingComponent bindingComponent, View root) {
    // 18 slots cover indexes 0 to 17.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ExchangePointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatButton) bindings[5]
        , (AppCompatButton) bindings[16]
        , (AppCompatSpinner) bindings[11]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[6]
        );
    ((NestedScrollView) bindings[0]).setTag(null);
    this.pointText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 and requests the first rebind, so pointText is written once even
    // before any view model is set, with null text.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Copy and clear under the lock, so bits set while rebinding wait for the next executeBindings() instead of
    // being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExchangePointViewModel viewModel = mViewModel;
    java.lang.String viewModelProfileTotalPointsThousand = null;

    // 0x7 covers all three bits; for example, a view model set alone leaves 0x2, and 0x2 & 0x7 is
    // 2, so the whole chain is read again.
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.lifecycle.LiveData viewModelProfile = null;
        ProfileItem viewModelProfileItem = null;
        BonusPointItem viewModelProfileBonusPointItem = null;

        if (viewModel != null) {
          // read viewModel.profile
          viewModelProfile = viewModel.getProfileItem();
        }
        // Slot 0 matches case 0 in onFieldChange(), which sets bit 0x1 through setViewModelProfile.
        updateLiveDataRegistration(0, viewModelProfile);

        if (viewModelProfile != null) {
          // read the current profile
          viewModelProfileItem = (ProfileItem) viewModelProfile.getValue();
        }

        if (viewModelProfileItem != null) {
          // read viewModel.profile.getBonusPointItem
          viewModelProfileBonusPointItem = viewModelProfileItem.getBonusPointItem();
        }

        // With no profile yet or no bonus item, the string stays null, and null is still written
        // below.
        if (viewModelProfileBonusPointItem != null) {
          // read viewModel.profile.getBonusPointItem().totalPointsThousand()
          viewModelProfileTotalPointsThousand = viewModelProfileBonusPointItem.totalPointsThousand();
        }
    }
    // Same mask as above, so the text is written exactly when it was recomputed.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.pointText, viewModelProfileTotalPointsThousand);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets 0x4 alone, which the 0x7 mask in executeBindings() still catches.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 104 is the variable id of the view model
    if (104 == variableId) {
      // The field is written before bit 0x2 is set under the lock, so a rebind that sees the bit
      // also reads this view model.
      this.mViewModel = (ExchangePointViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      // Reports property 104 to this binding's own listeners, then schedules executeBindings.
      notifyPropertyChanged(104);
      requestRebind();
    }
    else {
      // Any other id leaves the flags alone and returns false.
      variableSet = false;
    }
      return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int BR) {
        // Local field 0 is the profile LiveData registered in executeBindings; no other slot is
        // registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return setViewModelProfile(
                    (LiveData<ProfileItem>) variable,
                    BR
                );
            default: {
              return false;
            }
        }
    }

    private boolean setViewModelProfile(LiveData<ProfileItem> profile,
        int fieldId) {
        // Only property id 0 marks the profile dirty; a true result makes the base class request a
        // rebind, and a false one does not.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }
}
