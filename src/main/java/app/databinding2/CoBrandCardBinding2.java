/*
 * Binds one card object to an icon image and a partner-name text inside a layout whose root is a
 * ConstraintLayout. setVariable() stores the card and sets bit 0x1, invalidateAll() sets bit 0x2,
 * and both ask for a rebind. executeBindings() then takes and clears the flags under the lock and
 * pushes the card's two values into the views. The card itself is not observed, so its views
 * refresh only on a new setVariable() call or invalidateAll().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;
import com.prirezo.sdk.model.dashboard.DashBoardCoBrandCard;

import app.binding.adapter.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CoBrandCardBinding2 extends CoBrandCardBinding {
  /**
   * Maps the card view's id to slot 3 of the four-slot array built by mapBindings(). Slots 0 to 2
   * are the root, the icon and the name text, whose binding tags the constructor clears.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.materialCardView, 3);
  }

  /**
   * Starts at -1, with every bit set, so the first executeBindings() pass treats everything as changed.
   */
  public long dirtyFlags = -1;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView partnerNameText;

  public CoBrandCardBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
  }

  private CoBrandCardBinding2(DataBindingComponent bindingComponent, View root,
      Object[] views) {
    super(bindingComponent, root);
    ((ConstraintLayout) views[0]).setTag(null);
    this.iconImage = (AppCompatImageView) views[1];
    this.iconImage.setTag(null);
    this.partnerNameText = (AppCompatTextView) views[2];
    this.partnerNameText.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets later lookups on that view
    // return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing the flags under the lock means a flag set by setVariable() during
    // this pass is kept for the next pass, not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String iconImageCoBrandCard = null;
    java.lang.String partnerNameCoBrandCard = null;
    DashBoardCoBrandCard coBrandCard = this.coBrandCard;

    // Bit 0x1 marks a new card and 0x2 is the full rebind set by invalidateAll(). Either bit refreshes both
    // views. A null card passes null to both setters.
    if ((dirtyFlags & 0x3L) != 0) {
        if (coBrandCard != null) {
          // read coBrandCard.partnerName
          partnerNameCoBrandCard = coBrandCard.getPartnerName();
          // read coBrandCard.iconImage
          iconImageCoBrandCard = coBrandCard.getIconImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingsKt.loadImage(this.iconImage, iconImageCoBrandCard);
      TextViewBindingAdapter.setText(this.partnerNameText, partnerNameCoBrandCard);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x2L;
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

  /**
   * No observable is ever registered here, so no field change can mark this binding dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Example: with flags at 0, setVariable(67, card) leaves 0x1, and the next pass reads the
    // partner name and icon and sets both views. Any other id returns false and changes nothing.
    boolean variableSet = true;
    if (67 == variableId) {
      this.coBrandCard = (DashBoardCoBrandCard) variable;
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(67);
      requestRebind();
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }
}
