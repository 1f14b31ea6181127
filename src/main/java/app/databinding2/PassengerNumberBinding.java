/*
 * Binds a passenger-count view model to three count labels and three pairs of increase and
 * decrease icons. setVariable() stores the view model. executeBindings() reads its four LiveData
 * (maximum infants and the child, infant and adult counts), registers each in its own slot, and
 * pushes the values into the views. A LiveData change comes back through onFieldChange(), which
 * sets that slot's dirty bit and makes the base class schedule another pass, so the views follow
 * the values with no further calls. Dirty bits: 0x1 max infants, 0x2 child, 0x4 infant, 0x8 adult,
 * 0x10 new view model, 0x20 full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.prirezo.app.R;
import com.prirezo.sdk.ui.booking.search.passengernumber.PassengerViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PassengerNumberBinding extends PassengerCounterBinding  {
  /**
   * Slots 10 to 24 are looked up by view id. Slots 0 to 9 are the root and the tagged icons and
   * labels whose tags the constructor clears.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.text_title, 11);
    viewIdMap.put(R.id.view_line, 12);
    viewIdMap.put(R.id.layout_adult_class_type, 13);
    viewIdMap.put(R.id.text_lb_adult, 14);
    viewIdMap.put(R.id.text_adult, 15);
    viewIdMap.put(R.id.view_2, 16);
    viewIdMap.put(R.id.layout_children_class_type, 17);
    viewIdMap.put(R.id.text_lb_children, 18);
    viewIdMap.put(R.id.text_children, 19);
    viewIdMap.put(R.id.view_3, 20);
    viewIdMap.put(R.id.layout_infant_class_type, 21);
    viewIdMap.put(R.id.text_lb_Infant, 22);
    viewIdMap.put(R.id.text_infant, 23);
    viewIdMap.put(R.id.button_chose, 24);
    viewIdMap.put(R.id.image_chevron, 10);
  }

  public long dirtyFlags = -1;

  public PassengerNumberBinding(DataBindingComponent bindingComponent, View view) {
    // 25 is the total slot count, one more than the highest slot, 24.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, viewIdMap));
  }
  private PassengerNumberBinding(DataBindingComponent bindingComponent, View root,
      Object[] views) {
    super(bindingComponent, root
        , (AppCompatButton) views[24]
        , (AppCompatImageView) views[3]
        , (AppCompatImageView) views[1]
        , (AppCompatImageView) views[10]
        , (AppCompatImageView) views[6]
        , (AppCompatImageView) views[4]
        , (AppCompatImageView) views[9]
        , (AppCompatImageView) views[7]
        , (AppCompatTextView) views[2]
        , (AppCompatTextView) views[5]
        , (AppCompatTextView) views[8]
        , (View) views[16]
        , (View) views[20]
        , (View) views[12]
        );
    this.iconView.setTag(null);
    this.iconView2.setTag(null);
    this.iconView4.setTag(null);
    this.iconView5.setTag(null);
    this.iconView6.setTag(null);
    this.iconView7.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);
    this.labelView.setTag(null);
    this.labelView2.setTag(null);
    this.labelView3.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock lets a LiveData change or a setVariable() call that lands
    // during this pass set its bit again for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PassengerViewModel viewModel = this.viewModel;
    int maxInfants = 0;
    java.lang.Integer adultCount = null;
    java.lang.Integer childCount = null;
    java.lang.Integer infantCount = null;
    java.lang.String adultCountText = null;
    java.lang.String childCountText = null;
    java.lang.String infantCountText = null;

    // Any set bit enters this block. All four LiveData are read and re-registered each time, even
    // when only one of them changed.
    if ((dirtyFlags & 0x3fL) != 0) {
        androidx.lifecycle.MutableLiveData maxInfantsLiveData = null;
        androidx.lifecycle.MutableLiveData childCountLiveData = null;
        androidx.lifecycle.MutableLiveData infantCountLiveData = null;
        androidx.lifecycle.MutableLiveData adultCountLiveData = null;
        java.lang.Integer maxInfantsValue = null;

        // With a null view model, all four LiveData stay null. Each registration below then drops
        // what that slot observed before, every label shows "0", and the button bindings get null
        // counts.
        if (viewModel != null) {
          // read viewModel.maxInfantsLiveData
          maxInfantsLiveData = viewModel.getMaxInfantsLiveData();
          // read viewModel.childCountLiveData
          childCountLiveData = viewModel.getChildCountLiveData();
          // read viewModel.infantCountLiveData
          infantCountLiveData = viewModel.getInfantCountLiveData();
          // read viewModel.adultCountLiveData
          adultCountLiveData = viewModel.getAdultCountLiveData();
        }
        // Slot numbers 0 to 3 here must match the cases in onFieldChange(), which route each LiveData change
        // to its own dirty bit.
        updateLiveDataRegistration(0, maxInfantsLiveData);
        updateLiveDataRegistration(1, childCountLiveData);
        updateLiveDataRegistration(2, infantCountLiveData);
        updateLiveDataRegistration(3, adultCountLiveData);

        if (maxInfantsLiveData != null) {
          // read the value of viewModel.maxInfantsLiveData
          maxInfantsValue = (java.lang.Integer) maxInfantsLiveData.getValue();
        }
        if (childCountLiveData != null) {
          // read the value of viewModel.childCountLiveData
          childCount = (java.lang.Integer) childCountLiveData.getValue();
        }
        if (infantCountLiveData != null) {
          // read the value of viewModel.infantCountLiveData
          infantCount = (java.lang.Integer) infantCountLiveData.getValue();
        }
        if (adultCountLiveData != null) {
          // read the value of viewModel.adultCountLiveData
          adultCount = (java.lang.Integer) adultCountLiveData.getValue();
        }

        // safeUnbox turns a null Integer into 0, so a missing maximum is treated as 0 rather than
        // throwing.
        maxInfants = ViewDataBinding.safeUnbox(maxInfantsValue);
        // Each label's text is built only when its own LiveData bit, 0x10 or 0x20 is set. For
        // example, flags 0x8 build only the adult text, since 0x32 & 0x8 and 0x34 & 0x8 are both
        // 0.
        if ((dirtyFlags & 0x32L) != 0) {
          // read Integer.toString(viewModel.childCountLiveData value)
          childCountText = Integer.toString(ViewDataBinding.safeUnbox(childCount));
        }
        if ((dirtyFlags & 0x34L) != 0) {
          // read Integer.toString(viewModel.infantCountLiveData value)
          infantCountText = Integer.toString(ViewDataBinding.safeUnbox(infantCount));
        }
        if ((dirtyFlags & 0x38L) != 0) {
          // read Integer.toString(viewModel.adultCountLiveData value)
          adultCountText = Integer.toString(ViewDataBinding.safeUnbox(adultCount));
        }
    }
    // The increase icons use the full mask 0x3f because they also take maxInfants. A change to the
    // maximum alone (flags 0x1) rebinds only these three views.
    if ((dirtyFlags & 0x3fL) != 0) {
        CounterButtonBindings.bindIncreaseButton(this.iconView, adultCount, childCount, infantCount, 1, maxInfants);
        CounterButtonBindings.bindIncreaseButton(this.iconView4, adultCount, childCount, infantCount, 2, maxInfants);
        CounterButtonBindings.bindIncreaseButton(this.iconView6, adultCount, childCount, infantCount, 3, maxInfants);
    }
    // 0x3e leaves out 0x1 because the decrease bindings take the three counts but not the maximum.
    if ((dirtyFlags & 0x3eL) != 0) {
        CounterButtonBindings.bindDecreaseButton(this.iconView2, adultCount, childCount, infantCount, 1);
        CounterButtonBindings.bindDecreaseButton(this.iconView5, adultCount, childCount, infantCount, 2);
        CounterButtonBindings.bindDecreaseButton(this.iconView7, adultCount, childCount, infantCount, 3);
    }
    // Labels pair with counts: labelView shows adults (0x8), labelView2 children (0x2) and
    // labelView3 infants (0x4).
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.labelView, adultCountText);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.labelView2, childCountText);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.labelView3, infantCountText);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is inside every mask in executeBindings(), so a rebind refreshes all counts, buttons and labels.
        this.dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number used in executeBindings(). Unknown slots return false and mark nothing
    // dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMaxInfantsLiveData((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelChildCountLiveData((LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelInfantCountLiveData((LiveData) object, fieldId);
      case 3 :
        return onChangeViewModelAdultCountLiveData((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 104 is accepted. Bit 0x10 is in every mask in executeBindings(), so a new view model
    // rereads all four LiveData.
    if (104 == variableId) {
      this.viewModel = (PassengerViewModel) variable;
      synchronized(this) {
          this.dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(104);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  /**
   * Runs when the LiveData in slot 0 reports a change, which arrives with fieldId 0. Setting 0x1
   * and returning true leads the base class to request a rebind. Other fieldIds return false and
   * set nothing.
   */
  private boolean onChangeViewModelMaxInfantsLiveData(LiveData ViewModelMaxInfantsLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for slot 1 with bit 0x2. A child count change then rebuilds the child label and
   * all six icon bindings.
   */
  private boolean onChangeViewModelChildCountLiveData(LiveData ViewModelChildCountLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 sets 0x4, which rebuilds the infant label and all six icon bindings but leaves the
   * adult and child labels as they are.
   */
  private boolean onChangeViewModelInfantCountLiveData(LiveData ViewModelInfantCountLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 sets 0x8, so flags 0x8 refresh labelView and the six icons only.
   */
  private boolean onChangeViewModelAdultCountLiveData(LiveData ViewModelAdultCountLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

}
