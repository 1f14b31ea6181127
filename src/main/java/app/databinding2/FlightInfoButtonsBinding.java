/*
 * Shows or hides five buttons from five Boolean LiveData fields of a FlightInfoViewModel.
 * setViewModel stores the model, marks bit 32 and requests a rebind. executeBindings snapshots and
 * clears the dirty flags, moves each LiveData observer to its own local slot 0–4, and sets a
 * button VISIBLE when its value is true and GONE otherwise. When an observed LiveData changes,
 * onFieldChange sets only that slot's bit, so the next pass recomputes one button; invalidateAll
 * sets bit 64, which recomputes all five.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.prirezo.app.R;
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel;

public final class FlightInfoButtonsBinding extends FlightInfoBinding {
   /**
    * Bit layout: 1 fifth, 2 primary, 4 secondary, 8 fourth, 16 third LiveData changed; 32 new view
    * model; 64 full invalidation.
    */
   public long mDirtyFlags;

   public FlightInfoButtonsBinding(DataBindingComponent bindingComponent, View root) {
      // 6 slots: the root LinearLayout at 0 and the five buttons at 1–5; no includes and no id map
      // are passed.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
   }

   private FlightInfoButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatButton)bindings[1], (AppCompatButton)bindings[4], (AppCompatButton)bindings[2], (AppCompatButton)bindings[5], (AppCompatButton)bindings[3]);
      // All bits stay set until invalidateAll below narrows the value to 64.
      this.mDirtyFlags = -1L;
      this.primaryButton.setTag(null);
      this.secondaryButton.setTag(null);
      this.thirdButton.setTag(null);
      this.fourthButton.setTag(null);
      this.fifthButton.setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Schedules the first pass, so every button gets its visibility from the view model, which
      // is still null here and therefore hides all five.
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled;
      // Slots match the updateLiveDataRegistration calls in executeBindings: 0 fifth, 1 primary, 2
      // secondary, 3 fourth, 4 third, each setting bit 1 << slot; any other slot is not handled.
      switch(localFieldId) {
      case 0:
         object = (LiveData)object;
         // fieldId 0 means the LiveData value itself changed; any other id returns false and marks
         // nothing.
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            handled = true;
         } else {
            handled = false;
         }

         return handled;
      case 1:
         object = (LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }

            handled = true;
         } else {
            handled = false;
         }

         return handled;
      case 2:
         object = (LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
            }

            handled = true;
         } else {
            handled = false;
         }

         return handled;
      case 3:
         object = (LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
            }

            handled = true;
         } else {
            handled = false;
         }

         return handled;
      case 4:
         object = (LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 16L;
            }

            handled = true;
         } else {
            handled = false;
         }

         return handled;
      default:
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // 104 is the view model variable id, the same id passed to notifyPropertyChanged below; any
      // other id returns false so the caller knows the variable is not bound here.
      if(104 == variableId) {
         this.setViewModel((FlightInfoViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(FlightInfoViewModel viewModel) {
      // Stored before the flag is raised so the pass triggered by requestRebind reads the new
      // model.
      this.mViewModel = viewModel;
      synchronized(this) {
         // Bit 32 is in every button's mask, so a new model recomputes all five.
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(104);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The snapshot and reset happen under the lock, so a change arriving during this pass sets
      // fresh bits for the next pass instead of being cleared.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      FlightInfoViewModel viewModel = this.mViewModel;
      int secondaryVisibility;
      int thirdVisibility;
      int fifthVisibility;
      int fourthVisibility;
      int primaryVisibility;
      // 0x7f covers the five LiveData bits plus 32 and 64; if none is set, nothing is read and
      // every setVisibility below is skipped.
      if((0x7fL & dirtyFlags) != 0L) {
         // 0x61 = bit 64 (invalidate), 32 (new model) or 1 (fifth LiveData changed).
         long fifthDirty = dirtyFlags & 0x61L;
         if(fifthDirty != 0L) {
            androidx.lifecycle.MutableLiveData fifthVisibleData;
            // A null model gives a null LiveData, which drops the slot 0 registration and leads to
            // false below, hiding the button.
            if(viewModel != null) {
               fifthVisibleData = viewModel.fifthButtonVisible;
            } else {
               fifthVisibleData = null;
            }

            // Moves the slot 0 observer onto the current model's LiveData, so later value changes
            // reach onFieldChange with localFieldId 0.
            this.updateLiveDataRegistration(0, fifthVisibleData);
            // safeUnbox turns a null LiveData or a null value into false.
            boolean visible = ViewDataBinding.safeUnbox(fifthVisibleData != null ? (Boolean)fifthVisibleData.getValue() : null);
            if(fifthDirty != 0L) {
               dirtyFlags |= visible ? 4096L : 2048L;
            }

            // 8 is View.GONE and 0 is View.VISIBLE, e.g. a value of false hides the fifth button.
            if(!visible) {
               fifthVisibility = 8;
            } else {
               fifthVisibility = 0;
            }
         } else {
            // Only a placeholder: the setVisibility for this button is gated by the same 0x61
            // mask, so it never applies this value.
            fifthVisibility = 0;
         }

         // 0x62 = invalidate, new model or slot 1 (primary) change.
         long primaryDirty = dirtyFlags & 0x62L;
         if(primaryDirty != 0L) {
            androidx.lifecycle.MutableLiveData primaryVisibleData;
            if(viewModel != null) {
               primaryVisibleData = viewModel.primaryButtonVisible;
            } else {
               primaryVisibleData = null;
            }

            this.updateLiveDataRegistration(1, primaryVisibleData);
            boolean visible = ViewDataBinding.safeUnbox(primaryVisibleData != null ? (Boolean)primaryVisibleData.getValue() : null);
            if(primaryDirty != 0L) {
               dirtyFlags |= visible ? 65536L : 32768L;
            }

            if(!visible) {
               primaryVisibility = 8;
            } else {
               primaryVisibility = 0;
            }
         } else {
            primaryVisibility = 0;
         }

         // 0x64 = invalidate, new model or slot 2 (secondary) change.
         long secondaryDirty = dirtyFlags & 0x64L;
         if(secondaryDirty != 0L) {
            androidx.lifecycle.MutableLiveData secondaryVisibleData;
            if(viewModel != null) {
               secondaryVisibleData = viewModel.secondaryButtonVisible;
            } else {
               secondaryVisibleData = null;
            }

            this.updateLiveDataRegistration(2, secondaryVisibleData);
            boolean visible = ViewDataBinding.safeUnbox(secondaryVisibleData != null ? (Boolean)secondaryVisibleData.getValue() : null);
            if(secondaryDirty != 0L) {
               dirtyFlags |= visible ? 256L : 128L;
            }

            if(!visible) {
               secondaryVisibility = 8;
            } else {
               secondaryVisibility = 0;
            }
         } else {
            secondaryVisibility = 0;
         }

         // 0x68 = invalidate, new model or slot 3 (fourth) change.
         long fourthDirty = dirtyFlags & 0x68L;
         if(fourthDirty != 0L) {
            androidx.lifecycle.MutableLiveData fourthVisibleData;
            if(viewModel != null) {
               fourthVisibleData = viewModel.fourthButtonVisible;
            } else {
               fourthVisibleData = null;
            }

            this.updateLiveDataRegistration(3, fourthVisibleData);
            boolean visible = ViewDataBinding.safeUnbox(fourthVisibleData != null ? (Boolean)fourthVisibleData.getValue() : null);
            if(fourthDirty != 0L) {
               dirtyFlags |= visible ? 16384L : 8192L;
            }

            if(!visible) {
               fourthVisibility = 8;
            } else {
               fourthVisibility = 0;
            }
         } else {
            fourthVisibility = 0;
         }

         // 0x70 = invalidate, new model or slot 4 change; the third button uses the last slot, bit
         // 16.
         long thirdDirty = dirtyFlags & 0x70L;
         if(thirdDirty != 0L) {
            androidx.lifecycle.MutableLiveData thirdVisibleData;
            if(viewModel != null) {
               thirdVisibleData = viewModel.thirdButtonVisible;
            } else {
               thirdVisibleData = null;
            }

            this.updateLiveDataRegistration(4, thirdVisibleData);
            boolean visible = ViewDataBinding.safeUnbox(thirdVisibleData != null ? (Boolean)thirdVisibleData.getValue() : null);
            if(thirdDirty != 0L) {
               dirtyFlags |= visible ? 1024L : 512L;
            }

            thirdVisibility = visible ? 0 : 8;
         } else {
            thirdVisibility = 0;
         }
      } else {
         // Placeholders only; every setVisibility below is gated by bits inside 0x7f, so none runs
         // on this path.
         thirdVisibility = 0;
         fourthVisibility = 0;
         fifthVisibility = 0;
         secondaryVisibility = 0;
         primaryVisibility = 0;
      }

      // Each button is written only when its own mask is dirty, e.g. a change to
      // fifthButtonVisible alone (bit 1) updates only the fifth button.
      if((dirtyFlags & 0x62L) != 0L) {
         this.primaryButton.setVisibility(primaryVisibility);
      }

      if((0x64L & dirtyFlags) != 0L) {
         this.secondaryButton.setVisibility(secondaryVisibility);
      }

      if((0x70L & dirtyFlags) != 0L) {
         this.thirdButton.setVisibility(thirdVisibility);
      }

      if((dirtyFlags & 0x68L) != 0L) {
         this.fourthButton.setVisibility(fourthVisibility);
      }

      if((dirtyFlags & 0x61L) != 0L) {
         this.fifthButton.setVisibility(fifthVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 64 is in every button mask, so all five are recomputed on the next pass.
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }
}
