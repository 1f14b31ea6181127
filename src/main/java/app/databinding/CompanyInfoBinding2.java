/*
 * Binds the company-profile fragment layout, whose only bound content is an included processing
 * layout; the other views are handed to the CardListBinding superclass as plain references.
 * mapBindings fills a 16-slot array from the root view, the include table and the id table, and
 * the private constructor casts those slots into the superclass fields. Dirty state is a bit mask
 * shared by invalidateAll, onFieldChange and executeBindings, and each of these, like
 * hasPendingBindings and setLifecycleOwner, also passes through to the included binding, so the
 * two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirezo.app.ui.custom.BambooProgress;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class CompanyInfoBinding2 extends CardListBinding {
    public static CompanyInfoBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_personal_company_profile, root, attachToRoot);
    }
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each plain view id to its slot in the bindings array; for example R.id.toolbar goes to
   * slot 14, which the constructor casts to BamBooToolbar.
   */
  public static final SparseIntArray sViewsWithIds;

  // bit 0: headerBinding, bit 1: rebind everything
  public long mDirtyFlags = -1L;

  public CompanyInfoBinding2(DataBindingComponent bindingComponent, View view) {
    // 16 must be greater than the highest slot used, 15, or the array would be too short to hold
    // the progress view.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
  }

  private CompanyInfoBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[11], (RelativeLayout) bindings[3], (TextView) bindings[13], (LinearLayoutCompat) bindings[2], (CardView) bindings[5], (ConfirmBaseBinding) bindings[1], (TextView) bindings[9], (BambooProgress) bindings[15], (BambooProgress) bindings[4], (TextView) bindings[7], (BamBooToolbar) bindings[14]);
    // Links the included binding to this one so it is rebound as part of this binding; the null
    // check skips the link when slot 1 was empty.
    ViewDataBinding binding = this.includedLayout;
    if (binding != null) {
        setContainedBinding(binding);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this object from the root view.
    view.setTag(com.prirezo.app.R.id.dataBinding, this);
    // Marks everything dirty so the first executeBindings pass runs in full.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the mask with the rebind-everything bit; the include is
        // invalidated as well because this binding's executeBindings is what drives it.
        mDirtyFlags = 0x2L;
    }
    this.includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's own flags first, then asks the include, so pending work on either
        // side counts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // No variables exist, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The flags are dropped without being read, since the only bound content is the include,
        // which executeBindingsOn runs.
        mDirtyFlags = 0;
    }
    executeBindingsOn(this.includedLayout);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included header binding; any other id is not tracked and returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeHeaderBinding((ConfirmBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderBinding(ConfirmBaseBinding HeaderBinding, int fieldId) {
    // field id 0 means every property changed
    if (fieldId == 0) {
        synchronized(this) {
                // Sets bit 0 and returns true so the base class schedules a rebind; a change to
                // one specific property (a non-zero fieldId) returns false and is ignored.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The include sits inside the root, slot 0, and its binding is stored in slot 1, which the
    // constructor casts to ConfirmBaseBinding.
    sIncludes.setIncludes(0, new String[] {"fragment_personal_processing"}, new int[] {1}, new int[] {com.prirezo.app.R.layout.fragment_personal_processing});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prirezo.app.R.id.layout_empty, 2);
    sViewsWithIds.put(com.prirezo.app.R.id.btn_create_request, 3);
    sViewsWithIds.put(com.prirezo.app.R.id.progress_create_request, 4);
    sViewsWithIds.put(com.prirezo.app.R.id.layout_not_empty, 5);
    sViewsWithIds.put(com.prirezo.app.R.id.tv_label_tax_number, 6);
    sViewsWithIds.put(com.prirezo.app.R.id.tax_code, 7);
    sViewsWithIds.put(com.prirezo.app.R.id.tv_label_company, 8);
    sViewsWithIds.put(com.prirezo.app.R.id.name_comapny, 9);
    sViewsWithIds.put(com.prirezo.app.R.id.tv_label_phone_register, 10);
    sViewsWithIds.put(com.prirezo.app.R.id.address, 11);
    sViewsWithIds.put(com.prirezo.app.R.id.tv_label_contract, 12);
    sViewsWithIds.put(com.prirezo.app.R.id.contract, 13);
    sViewsWithIds.put(com.prirezo.app.R.id.toolbar, 14);
    sViewsWithIds.put(com.prirezo.app.R.id.progress, 15);
  }
}
