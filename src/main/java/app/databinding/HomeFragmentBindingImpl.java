package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.hilt.fragment.HomeView;
import app.ui.listener.ItemClickListener;

/**
 * The type Home fragment binding.
 */
public final class HomeFragmentBindingImpl extends HomeFragmentBinding2
    implements ItemClickListener.ItemClickCallback {

  /**
   * Slots 0 and 1 have no entry here. The root layout and header label are found by their tags,
   * which are cleared after mapping.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(com.prirezo.app.R.id.title, 2);
    VIEW_IDS.put(com.prirezo.app.R.id.spinner_city, 3);
    VIEW_IDS.put(com.prirezo.app.R.id.home_rc_fare_deal, 4);
  }

  public long dirtyFlags = -1L;
  public final ItemClickListener clickListener;

  /**
   * Instantiates a new Home fragment binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: the three ids above plus the two tagged views.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (RecyclerView) bindings[4],
        (AppCompatTextView) bindings[1],
        (ConstraintLayout) bindings[0],
        (AppCompatSpinner) bindings[3],
        (AppCompatTextView) bindings[2]);
    headerLabel.setTag(null);

    rootLayout.setTag(null);

    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    // Built after the super call because it needs this binding as its callback. It must exist
    // before executeBindings() attaches it to headerLabel.
    clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {

    boolean variableSet = true;
    // Only id 70 is accepted. Any other id returns false so the caller can tell the variable was
    // not set.
    if (70 == variableId) {
      this.setViewModel((HomeView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;

  }

  @Override
  public final void setViewModel(HomeView mViewModel) {
    this.mViewModel = mViewModel;
    synchronized (this) {
      // Bit 0x1 marks the view model. executeBindings() only tests 0x2, so a new view model rebinds no view; the
      // click handler reads the field when the click happens.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  public final void onItemClick(View view, int position) {
    // Read once into a local so the null check and the call use the same reference.
    final HomeView viewModel = mViewModel;
    final boolean viewModelNotNull = (viewModel != null);
    if (viewModelNotNull) {
      viewModel.showProgress();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copy and clear under the lock, so a setter running during executeBindings() leaves its bit for the next
      // pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // 0x2 is set only by invalidateAll(), so the listener is attached on the first pass after construction,
    // never on a view model change.
    if ((dirtyFlags & 0x2L) != 0L) {
      headerLabel.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
