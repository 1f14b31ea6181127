/*
 * Binds a passenger count, a promo code and a promotion type from a SearchViewModel onto a search
 * form layout. Three LiveData fields are observed in local slots 0 (passengers), 1 (promoCode) and
 * 2 (promotionType) with dirty bits 1, 2 and 4. Bit 32 marks a new view model and bit 128 a full
 * invalidation. executeBindings snapshots and clears the flags, re-registers only the dirty
 * LiveData, then writes the promo code to searchInput, icon visibility and end drawable from the
 * promotion type, and the passenger text through SearchBindingsKt.setPassengerCountText.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.pref.DocumentConstants;
import app.booking.pref.PaymentConstants;
import app.common.AppInitializer;
import resources.DrawableResolver;
import booking.search.callbacks.SearchBindingsKt;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.booking.search.SearchViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

public final class PassengerPromoBinding extends SearchBinding2 {
   /**
    * Only slots 5–8 are found by id; slots 0–4 are mapped without entries here.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.layout_passenger, 5);
      sViewsWithIds.put(R.id.layout_promotion, 6);
      sViewsWithIds.put(R.id.text_passenger_promo_code_title, 7);
      sViewsWithIds.put(R.id.input_promotion_code, 8);
   }

   public PassengerPromoBinding(DataBindingComponent bindingComponent, View root) {
      // 9 slots: 0 through 8.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private PassengerPromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextInputEditText)bindings[4], (AppCompatImageView)bindings[3], (TextInputLayout)bindings[8], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[6], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
      // All bits stay set until invalidateAll below narrows the value to 128.
      this.mDirtyFlags = -1L;
      this.searchInput.setTag(null);
      this.searchIcon.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.recentTitle.setTag(null);
      this.airportTitle.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled;
      // Slot 0 passengers sets bit 1, slot 1 promoCode bit 2, slot 2 promotionType bit 4; other
      // slots and any fieldId other than 0 return false.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               return false;
            }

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
         } else {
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
         }
      } else {
         object = (LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            handled = true;
         } else {
            handled = false;
         }

         return handled;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only 104, the view model id also passed to notifyPropertyChanged, changes this binding;
      // 103, 92 and 99 are cast and return true, a value of the wrong type throws
      // ClassCastException from the cast, and any other id returns false.
      if(103 == variableId) {
         AppInitializer initializer = (AppInitializer)variable;
      } else if(92 == variableId) {
         DocumentConstants documentConstants = (DocumentConstants)variable;
      } else if(104 == variableId) {
         this.setViewModel((SearchViewModel)variable);
      } else {
         if(99 != variableId) {
            return false;
         }

         PaymentConstants paymentConstants = (PaymentConstants)variable;
      }

      return true;
   }

   @Override
   public final void setViewModel(SearchViewModel viewModel) {
      // Stored before the flag is raised so the requested pass reads the new model.
      this.mViewModel = viewModel;
      synchronized(this) {
         // Bit 32 is in all three masks, so a new model re-reads all three LiveData.
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(104);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and reset under the lock, so changes during this pass set bits for the next one.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SearchViewModel viewModel = this.mViewModel;
      Map passengers;
      String promoCode;
      int iconVisibility;
      Drawable endDrawable;
      // 0xa7 = bits 1, 2, 4, 32 and 128; with none set, nothing is read and no view is written.
      if((0xa7L & dirtyFlags) != 0L) {
         // 0xa1 = invalidate, new model or passengers change.
         if((dirtyFlags & 0xa1L) != 0L) {
            androidx.lifecycle.MutableLiveData passengersData;
            // A null model gives a null LiveData, which drops the slot 0 registration and yields
            // null passengers.
            if(viewModel != null) {
               passengersData = viewModel.passengers;
            } else {
               passengersData = null;
            }

            // Moves the slot 0 observer onto the current model's passengers LiveData.
            this.updateLiveDataRegistration(0, passengersData);
            if(passengersData != null) {
               passengers = (Map)passengersData.getValue();
            } else {
               passengers = null;
            }
         } else {
            // Placeholder only; setPassengerCountText runs under the same 0xa1 mask.
            passengers = null;
         }

         // 0xa2 = invalidate, new model or promoCode change.
         if((dirtyFlags & 0xa2L) != 0L) {
            androidx.lifecycle.MutableLiveData promoCodeData;
            if(viewModel != null) {
               promoCodeData = viewModel.promoCode;
            } else {
               promoCodeData = null;
            }

            // Moves the slot 1 observer onto the current model's promoCode LiveData.
            this.updateLiveDataRegistration(1, promoCodeData);
            if(promoCodeData != null) {
               promoCode = (String)promoCodeData.getValue();
            } else {
               promoCode = null;
            }
         } else {
            promoCode = null;
         }

         // 0xa4 = invalidate, new model or promotionType change.
         long promotionTypeDirty = dirtyFlags & 0xa4L;
         if(promotionTypeDirty != 0L) {
            androidx.lifecycle.MutableLiveData promotionTypeData;
            if(viewModel != null) {
               promotionTypeData = viewModel.promotionType;
            } else {
               promotionTypeData = null;
            }

            // Moves the slot 2 observer onto the current model's promotionType LiveData.
            this.updateLiveDataRegistration(2, promotionTypeData);
            String promotionType;
            if(promotionTypeData != null) {
               promotionType = (String)promotionTypeData.getValue();
            } else {
               promotionType = null;
            }

            boolean isMoney;
            // A null type counts as not money: e.g. "MONEY" gives true, while null or any other
            // string gives false and keeps the icon visible with the info drawable.
            if(promotionType != null) {
               isMoney = promotionType.equals("MONEY");
            } else {
               isMoney = false;
            }

            if(promotionTypeDirty != 0L) {
               long flagsWithBranch;
               long branchFlag;
               if(isMoney) {
                  flagsWithBranch = dirtyFlags | 0x200L;
                  branchFlag = 2048L;
               } else {
                  flagsWithBranch = dirtyFlags | 0x100L;
                  branchFlag = 1024L;
               }

               dirtyFlags = flagsWithBranch | branchFlag;
            }

            // A "MONEY" promotion hides the icon and uses the arrow as end drawable
            iconVisibility = isMoney ? 8 : 0;
            Context context;
            int drawableId;
            if(isMoney) {
               // Both branches resolve through airportTitle's context; only the drawable id
               // differs.
               context = this.airportTitle.getContext();
               drawableId = R.drawable.ic_arrow_down_black;
            } else {
               context = this.airportTitle.getContext();
               drawableId = R.drawable.ic_info_bbc;
            }

            endDrawable = DrawableResolver.getDrawable(context, drawableId);
         } else {
            // Placeholders only; the icon and drawable writes below are gated by the same 0xa4
            // mask.
            iconVisibility = 0;
            endDrawable = null;
         }
      } else {
         iconVisibility = 0;
         endDrawable = null;
         passengers = null;
         promoCode = null;
      }

      if((0xa2L & dirtyFlags) != 0L) {
         // The androidx adapter skips the write when the content is unchanged, so re-applying the
         // same code does not reset the field.
         TextViewBindingAdapter.setText(this.searchInput, promoCode);
      }

      if((0xa4L & dirtyFlags) != 0L) {
         this.searchIcon.setVisibility(iconVisibility);
         AppCompatTextView textView = this.airportTitle;
         if(endDrawable != null) {
            // setCompoundDrawablesRelative uses the drawable's current bounds, so they are set to
            // its intrinsic size first.
            endDrawable.setBounds(0, 0, endDrawable.getIntrinsicWidth(), endDrawable.getIntrinsicHeight());
         }

         // Reads the current start, top and bottom drawables so only the end one is replaced; a
         // null endDrawable clears the end slot.
         Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
         textView.setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1], endDrawable, compoundDrawablesRelative[3]);
      }

      // Passes a null map when the model or its value is null; the helper decides what text that
      // gives.
      if((dirtyFlags & 0xa1L) != 0L) {
         SearchBindingsKt.setPassengerCountText(this.recentTitle, passengers);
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
         // Bit 128 is in all three masks, so every view is rebound on the next pass.
         this.mDirtyFlags = 128L;
      }

      this.requestRebind();
   }
}
