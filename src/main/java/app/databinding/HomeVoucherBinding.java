/*
 * Binds a home voucher section whose title text acts as a click target. The constructor creates an
 * ItemClickListener that calls back into this binding, and executeBindings attaches it to the
 * title on a full rebind, which invalidateAll's bit 2 triggers. When the title is tapped,
 * onItemClick reads the current presenter and asks it to refresh content. setPresenter only stores
 * the presenter and marks bit 1; the click path reads the field at tap time, so nothing else needs
 * to be rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hilt.fragment.HomeView;
import app.ui.listener.ItemClickListener;

public final class HomeVoucherBinding
  extends ItemListBinding
  implements ItemClickListener.ItemClickCallback
{
  /**
   * Only the title id and the voucher list take fixed slots (2 and 3); slot 0 is the root
   * container and slot 1 is the tagged text view.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  @NonNull
  public final ItemClickListener clickHandler;
  /**
   * All bits start set, so the binding is pending until the first executeBindings.
   */
  public long pendingFlags = -1L;
  
  static
  {
    viewIdMap.put(com.prirezo.app.R.id.title, 2);
    viewIdMap.put(com.prirezo.app.R.id.home_rc_voucher, 3);
  }
  
  public HomeVoucherBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  
  private HomeVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The base constructor takes the root first and the binding component last, unlike the other
    // bindings here; slot 1 becomes titleText and slot 0 becomes container.
    super(root, (AppCompatTextView)bindings[1], (ConstraintLayout)bindings[0], (RecyclerView)bindings[3], bindingComponent);
    titleText.setTag(null);
    container.setTag(null);
    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    // Created before invalidateAll schedules the first pass, so the pass that attaches it finds a
    // non-null listener.
    clickHandler = new ItemClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = pendingFlags;
      pendingFlags = 0L;
    }
    // Only a full rebind (bit 2) attaches the listener. A presenter change (bit 1) does not,
    // because the listener never changes.
    if ((dirtyFlags & 0x2L) != 0L) {
      titleText.setOnClickListener(clickHandler);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (pendingFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 2 is the one executeBindings checks, so every full invalidate reattaches the click
      // listener.
      pendingFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void onItemClick(View view, int position)
  {
    // Copied to a local so that the null check and the call use the same reference. With no
    // presenter set, a tap does nothing.
    HomeView currentPresenter = presenter;
    boolean hasPresenter = currentPresenter != null;
    if (hasPresenter) {
      currentPresenter.refreshContent();
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object object)
  {
    boolean handled;
    // Only id 70, reported by setPresenter, is handled; the object must be a HomeView or null.
    if (70 == variableId)
    {
      setPresenter((HomeView)object);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public void setPresenter(@Nullable HomeView presenter)
  {
    // The new presenter takes effect on the next tap, with no rebind needed. Bit 1 is set anyway
    // so that hasPendingBindings reports the change.
    this.presenter = presenter;
    synchronized (this)
    {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }
}
