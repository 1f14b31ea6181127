/*
 * Binds a scrollable row of suggestion amounts: the title's alpha and click handling, and which of
 * the scroll row and the subtitle is visible. Each setter sets its own bit (1, 2 or 4) in
 * pendingFlags and requests a rebind, while invalidateAll sets bit 8, which every update in
 * executeBindings accepts. A tap on the title goes through an ItemClickListener built in the
 * constructor and ends in the callback view model's selectView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;
import app.ui.wallet2.WalletBaseViewModel;

import app.util2.ViewUtilsKt;

public final class SuggestionAmountBinding
  extends ScrollTabsBinding
  implements ItemClickListener.ItemClickCallback
{
  /**
   * Only the amounts container has a fixed slot (4); slots 0 to 3 are the tagged root, scroll view
   * and text views.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  @NonNull
  public final ItemClickListener clickHandler;
  /**
   * All bits start set, so the binding reports pending bindings before its first pass.
   */
  public long pendingFlags = -1L;
  
  static
  {
    viewIdMap.put(com.prirezo.app.R.id.suggestion_amount, 4);
  }
  
  public SuggestionAmountBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  
  private SuggestionAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 1 is passed as the title and slot 2 as the subtitle, matching the base constructor's
    // parameter order.
    super(bindingComponent, root, (TextView)bindings[1], (LinearLayout)bindings[0], (HorizontalScrollView)bindings[3], (TextView)bindings[2], (LinearLayoutCompat)bindings[4]);
    titleText.setTag(null);
    tabsLayout.setTag(null);
    scrollView.setTag(null);
    subtitleText.setTag(null);
    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    // Built before invalidateAll, so the first full pass can attach it to the title.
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
    Boolean expandedValue = expanded;
    Boolean visibleValue = visible;
    // bit 1 marks "expanded" as changed, bit 8 a full rebind
    long expandedDirty = 9L & dirtyFlags;
    float alpha;
    if (expandedDirty != 0L)
    {
      // A null expanded unboxes to false.
      boolean isExpanded = ViewDataBinding.safeUnbox(expandedValue);
      if (expandedDirty != 0L) {
        dirtyFlags |= isExpanded ? 0x20L : 0x10L;
      }
      // For example, true gives full opacity (1.0) and false or null gives half opacity (0.5).
      alpha = isExpanded ? 1.0F : 0.5F;
    }
    else
    {
      // The 0.0 is never applied: the alpha update below uses the same 9 mask and is skipped
      // whenever this branch runs.
      alpha = 0.0F;
    }
    // bit 2 marks "visible" as changed, bit 8 a full rebind
    long visibleDirty = 0xAL & dirtyFlags;
    boolean isVisible;
    boolean isHidden;
    if (visibleDirty != 0L)
    {
      // Null unboxes to false, so by default the scroll row is hidden and the subtitle shown.
      isVisible = ViewDataBinding.safeUnbox(visibleValue);
      isHidden = ViewDataBinding.safeUnbox(!isVisible);
    }
    else
    {
      isVisible = false;
      isHidden = false;
    }
    // View.setAlpha exists only from API level 11, so the call is guarded by the build SDK.
    if (((9L & dirtyFlags) != 0L) && (ViewDataBinding.getBuildSdkInt() >= 11)) {
      titleText.setAlpha(alpha);
    }
    if ((dirtyFlags & 8L) != 0L) {
      // Only a full rebind (bit 8) attaches the listener; a callback change (bit 4) does not,
      // because onItemClick reads callback at tap time.
      titleText.setOnClickListener(clickHandler);
    }
    if (visibleDirty != 0L)
    {
      app.tasks.SdkHelpers.setVisible(scrollView, isVisible);
      app.tasks.SdkHelpers.setVisible(subtitleText, isHidden);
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
      // Bit 8 is inside both masks (9 and 0xA) and the listener check, so a full invalidate
      // reapplies alpha, visibility and the click listener.
      pendingFlags = 8L;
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
    // Read at click time; with no callback set, a tap does nothing. The position argument is not
    // used.
    WalletBaseViewModel currentCallback = callback;
    boolean hasCallback = currentCallback != null;
    if (hasCallback) {
      currentCallback.selectView(view);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object object)
  {
    // Accepts ids 36, 26 and 105; any other id returns false without touching the object.
    if (36 == variableId) {
      setVisible((Boolean)object);
    } else if (26 == variableId) {
      setExpanded((Boolean)object);
    } else {
      if (105 != variableId) {
        return false;
      }
      setCallback((WalletBaseViewModel)object);
    }
    return true;
  }
  
  @Override
  public void setCallback(@Nullable WalletBaseViewModel callback)
  {
    // Bit 4 has no update in executeBindings; it only makes hasPendingBindings true until the next
    // pass.
    this.callback = callback;
    synchronized (this)
    {
      pendingFlags |= 4L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }
  
  @Override
  public void setExpanded(@Nullable Boolean expanded)
  {
    visible = expanded;
    synchronized (this)
    {
      pendingFlags |= 2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  
  @Override
  public void setVisible(@Nullable Boolean visible)
  {
    expanded = visible;
    synchronized (this)
    {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
}
