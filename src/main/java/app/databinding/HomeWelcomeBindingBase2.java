package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.hilt.fragment.HomeView;
import app.ui.listener.ItemClickListener;

import com.prirezo.app.R;
import com.prirezo.app.model.home.HomeWeatherItemX;

/**
 * Binding for the home welcome header. Clicks on icon and titleView are routed to the HomeView
 * held in item.
 */
public final class HomeWelcomeBindingBase2 extends HomeWelcomeBindingBase implements ItemClickListener.ItemClickCallback {

  /**
   * Slots 0 to 2 are absent from this map, although the array still holds 8 slots, 0 to 7.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.txt_welcome_label, 3);
    VIEW_IDS.put(R.id.txt_welcome_user, 4);
    VIEW_IDS.put(R.id.layout_weather, 5);
    VIEW_IDS.put(R.id.txt_welcome_weather, 6);
    VIEW_IDS.put(R.id.img_weather, 7);
  }

  /**
   * Bit 0x2 marks a new view model and 0x4 a full bind. The constructor's call to invalidateAll() replaces the
   * initial all-set value.
   */
  public long dirtyFlags = -1;

  /**
   * Its id 1 selects the reloadAllSections branch in onItemClick.
   */
  public final ItemClickListener firstClickListener;

  /**
   * Its id 2 selects the hideProgress branch in onItemClick.
   */
  public final ItemClickListener secondClickListener;

  public HomeWelcomeBindingBase2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  // Receives the views mapped once from the layout and hands them to the base class.
  private HomeWelcomeBindingBase2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7],
        (LinearLayout) bindings[5], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[6]);
    this.icon.setTag(null);
    this.root.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The listeners are created after super() so they can hold this. Their ids must match the
    // cases in onItemClick.
    firstClickListener = new ItemClickListener(this, 1);
    secondClickListener = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for ids 106 and 70 and false for any other id.
    switch(variableId) {
      case 106: {
        HomeWeatherItemX weather = (HomeWeatherItemX) variable;
        break;
      }
      case 70: {
        HomeView handler = (HomeView) variable;
        setViewModel(handler);
        break;
      }
      default:
        return false;
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int state) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Takes a copy of the flags and clears them under the lock, then works on the copy. A bit
    // raised during the bind is therefore kept for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Click listeners are attached only on the first full bind.
    if ((dirtyFlags & 0x4L) != 0) {
      this.icon.setOnClickListener(firstClickListener);
      this.titleView.setOnClickListener(secondClickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only 0x4 makes executeBindings() attach the listeners. The 0x2 set by setViewModel is not acted on in
        // executeBindings().
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void setViewModel(HomeView viewModel) {
    // The handler is stored before the flag is raised. The 70 passed to notifyPropertyChanged() is the same id that
    // setVariable() accepts.
    this.item = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  public final void onItemClick(View view, int index) {
    switch(index) {
      case 1: {
        HomeView itemHomeWelcomeVm = this.item;
        boolean itemHomeWelcomeVmJavaLangObjectNull = false;
        // itemHomeWelcomeVm != null
        itemHomeWelcomeVmJavaLangObjectNull = (itemHomeWelcomeVm != null);
        if (itemHomeWelcomeVmJavaLangObjectNull) {
          itemHomeWelcomeVm.reloadAllSections();
        }
        break;
      }
      case 2: {
        HomeView itemHomeWelcomeVm = this.item;
        boolean itemHomeWelcomeVmJavaLangObjectNull = false;
        // itemHomeWelcomeVm != null
        itemHomeWelcomeVmJavaLangObjectNull = (itemHomeWelcomeVm != null);
        if (itemHomeWelcomeVmJavaLangObjectNull) {
          itemHomeWelcomeVm.hideProgress();
        }
        break;
      }
    }
  }
}
