/*
 * Binds a static check-in error layout that has no binding expressions, so the only state is a
 * single dirty bit. The constructor maps eight view slots through sViewsWithIds, passes the
 * back-to-check-in button (slot 7) and the contact text (slot 6) to SubmitSubtitleBinding, then
 * invalidates to schedule a first, empty pass. After that, invalidateAll sets the bit and requests
 * a rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class CheckInErrorBinding extends SubmitSubtitleBinding {
   /**
    * Maps each layout id to its slot in the array built by mapBindings; slot 0 is the root
    * ConstraintLayout and has no entry here.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.appCompatImageView8, 1);
      sViewsWithIds.put(R.id.guideline, 2);
      sViewsWithIds.put(R.id.layout_info, 3);
      sViewsWithIds.put(R.id.image_success, 4);
      sViewsWithIds.put(R.id.text_title, 5);
      sViewsWithIds.put(R.id.text_error_contact, 6);
      sViewsWithIds.put(R.id.button_back_to_check_in, 7);
   }

   public CheckInErrorBinding(DataBindingComponent bindingComponent, View root) {
      // 8 is the slot count: the root plus the seven ids registered above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private CheckInErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatButton)bindings[7], (AppCompatTextView)bindings[6]);
      // All bits stay set until invalidateAll below narrows the value to 1.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Tags the root with this binding so it can be looked up from the view later.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // executeBindings registers no observables, so no field change can arrive here.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There is nothing to write to the views; clearing the flag is the whole pass.
         this.mDirtyFlags = 0L;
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
         // Bit 1 is the only flag this binding uses.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
