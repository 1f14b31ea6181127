/*
 * Binds one earn-point card, an icon and a description label inside a CardView, to an
 * EarnPointChildItem. setVariable stores the item and marks bit 0x1, invalidateAll marks bit 0x2,
 * and either one schedules a rebind. executeBindings then takes and clears the flags under the
 * lock. If either bit is set, it sends the item's image URL to the icon loader and its description
 * to the label.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapter.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prirezo.app.R;
import com.prirezo.sdk.model.earnpoint.EarnPointChildItem;

public final class EarnPointChildItemBinding extends EarnPointChildBinding {

  public long dirtyFlags = -1L;

  public EarnPointChildItemBinding(DataBindingComponent bindingComponent, View root) {
    // No id map is passed here. The CardView root still arrives in slot 0, the icon in slot 1 and
    // the label in slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private EarnPointChildItemBinding(DataBindingComponent bindingComponent, View root, Object[] objp) {
    super(root, (AppCompatImageView) objp[1]
    , (AppCompatTextView) objp[2]
    , bindingComponent);
    this.dirtyFlags = -1L;

    this.iconView.setTag(null);
    final CardView root0 = (CardView) objp[0];
    root0.setTag(null);
    this.labelText.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public void executeBindings() {
    // The flags are copied and zeroed inside the lock. A setVariable that runs while the views are
    // updating therefore sets a fresh bit and gets a rebind of its own.
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
      EarnPointChildItem vmItem = item;
      String vmItemIconUrl = null;
      String vmItemDescription = null;

      if ((dirtyFlags & 0x3L) != 0) {
              // A null item leaves both values null, and those nulls are still sent to the icon
              // and the label below.
              if (vmItem != null) {
                      // read vmItem.ImageUrl
                      vmItemIconUrl = vmItem.getImageUrl();
                      // read vmItem.Description
                      vmItemDescription = vmItem.getDescription();
                  }
          }
      if ((dirtyFlags & 0x3L) != 0) {
          ViewBindingsKt.loadEarnPointIcon(this.iconView, vmItemIconUrl);
          TextViewBindingAdapter.setText(this.labelText, vmItemDescription);
      }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 2;
    }

    requestRebind();
  }

  @Override
  public boolean setVariable(int prop, Object data) {
      boolean variableSet = true;
      // 67 is the item's property id. For example, setVariable(67, item) sets bit 0x1, so the next
      // executeBindings sees 0x1 & 0x3 != 0 and rebinds both views. Any other id returns false.
      if (67 == prop) {
          this.item = (EarnPointChildItem) data;
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(67);
          requestRebind();
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
