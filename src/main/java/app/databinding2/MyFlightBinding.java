/*
 * Binds a screen whose root ConstraintLayout includes the layout_toolbar layout in slot 1 and
 * holds a container view in slot 2. The included toolbar binding is registered as a contained
 * binding, and setLifecycleOwner, invalidateAll, hasPendingBindings and executeBindings all
 * forward to it. This layout has no expressions of its own, so every real update happens in the
 * toolbar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.BaseToolbarBinding;
import com.prirezo.app.R;

public final class MyFlightBinding extends ToolbarContainerBinding3 {
   /**
    * 3 slots: the root at 0, the included toolbar at 1 and the container at 2.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // Declares on slot 0 that the include tagged layout_toolbar fills slot 1 with a binding for
      // R.layout.layout_toolbar.
      sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.container_my_flight, 2);
   }

   public MyFlightBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private MyFlightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[0], (BaseToolbarBinding)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      // Registering the included binding as contained lets its changes reach onFieldChange below
      // as local field 0.
      ViewDataBinding includedBinding = this.toolbarBinding;
      if(includedBinding != null) {
         setContainedBinding(includedBinding);
      }

      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled;
      // Local field 0 is the contained toolbar binding; a whole-object change (fieldId 0) sets bit
      // 1, and anything else is not handled.
      if(localFieldId != 0) {
         handled = false;
      } else {
         object = (BaseToolbarBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            handled = true;
         } else {
            handled = false;
         }
      }

      return handled;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so LiveData bound inside the toolbar is observed with the same owner as this
      // binding.
      this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Runs the toolbar binding's pending work in the same pass.
      executeBindingsOn(this.toolbarBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the toolbar counts as pending here, so either one keeps a rebind due.
      if(this.toolbarBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 marks a full invalidation; the toolbar is invalidated as well so both rebind in
         // the same pass.
         this.mDirtyFlags = 2L;
      }

      this.toolbarBinding.invalidateAll();
      this.requestRebind();
   }
}
