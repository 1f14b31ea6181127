/*
 * Wires up a layout whose root is a ConstraintLayout. The constructor builds a ten-slot array with
 * mapBindings() and passes the confirm button, checkbox, chevron image, two line views and two
 * texts to the superclass. It then clears the root's tag, stores itself on the root and calls
 * invalidateAll(). After that, the only state is the dirty flag, set by invalidateAll() and
 * cleared by executeBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;

/**
 * There are no bound variables. executeBindings() has nothing to apply, and only views passed to the superclass
 * are kept.
 */
public final class TermsConditionBinding extends FormSectionBinding  {
  /**
   * Slots 1 to 9 come from view ids; slot 0 is the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.text_title, 2);
    viewIdMap.put(R.id.line_1, 3);
    viewIdMap.put(R.id.layout_content, 4);
    viewIdMap.put(R.id.text_term_condition, 5);
    viewIdMap.put(R.id.line, 6);
    viewIdMap.put(R.id.check_box_accept, 7);
    viewIdMap.put(R.id.text_accept_term, 8);
    viewIdMap.put(R.id.button_confirm, 9);
    viewIdMap.put(R.id.image_chevron, 1);
  }

  public long dirtyFlags = -1;

  public TermsConditionBinding(DataBindingComponent bindingComponent, View view) {
    // 10 is the slot count, one above the highest slot, 9.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap));
  }
  private TermsConditionBinding(DataBindingComponent bindingComponent, View root,
      Object[] views) {
    super(bindingComponent, root
        , (AppCompatButton) views[9]
        , (AppCompatCheckBox) views[7]
        , (AppCompatImageView) views[1]
        , (View) views[6]
        , (View) views[3]
        , (AppCompatTextView) views[8]
        , (AppCompatTextView) views[5]
        );
    ((ConstraintLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a pass does here, so hasPendingBindings() reports false afterward until invalidateAll() runs
      // again.
      this.dirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No code reads the individual bits, since hasPendingBindings() only tests for non-zero.
        // 0x1 makes it report true until the next pass.
        this.dirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
