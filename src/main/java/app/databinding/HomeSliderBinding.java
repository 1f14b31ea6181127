/*
 * Binds the news screen's progress bar, action container and title text to two values: an enabled
 * Boolean and a sliderTitle string. Each value owns one bit in pendingFlags (1 for enabled, 2 for
 * the title), and invalidateAll sets bit 4, which both masks in executeBindings include. Setters
 * mark their bit and request a rebind. The next executeBindings swaps the flags out under the lock
 * and updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util2.ViewUtilsKt;

import com.prirezo.app.ui.custom.BambooProgress;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

import me.ibrahimsn.lib.slider.SliderVP;

public final class HomeSliderBinding
  extends SliderBinding
{
    /**
     * Inflates the news layout through DataBindingUtil, which creates this binding for the
     * inflated root.
     */
    public static HomeSliderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_news, root, attachToRoot);
    }
  /**
   * Slots 4 to 13 come from these ids; slots 0 to 3 are the root and the three views updated by
   * expressions.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  @NonNull
  public final LinearLayout actionContainer;
  @NonNull
  public final BambooProgress progressBar;
  @NonNull
  public final TextView titleView;
  /**
   * All bits are set until the first pass, so the binding reports pending bindings from the start.
   */
  public long pendingFlags = -1L;
  
  static
  {
    viewIdMap.put(com.prirezo.app.R.id.slider, 4);
    viewIdMap.put(com.prirezo.app.R.id.action_1, 5);
    viewIdMap.put(com.prirezo.app.R.id.title_a, 6);
    viewIdMap.put(com.prirezo.app.R.id.image_a, 7);
    viewIdMap.put(com.prirezo.app.R.id.action_btn_a, 8);
    viewIdMap.put(com.prirezo.app.R.id.action_2, 9);
    viewIdMap.put(com.prirezo.app.R.id.title_b, 10);
    viewIdMap.put(com.prirezo.app.R.id.image_b, 11);
    viewIdMap.put(com.prirezo.app.R.id.action_btn_b, 12);
    viewIdMap.put(com.prirezo.app.R.id.toolbar, 13);
  }
  
  public HomeSliderBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }
  
  private HomeSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The base constructor takes the two action layouts, their images, the slider and the toolbar,
    // in that order, from the mapped slots.
    super(bindingComponent, root, (RelativeLayout)bindings[5], (RelativeLayout)bindings[9], (ImageView)bindings[7], (ImageView)bindings[11], (SliderVP)bindings[4], (BamBooToolbar)bindings[13]);
    ((RelativeLayout)bindings[0]).setTag(null);
    this.progressBar = ((BambooProgress)bindings[1]);
    this.progressBar.setTag(null);
    this.actionContainer = ((LinearLayout)bindings[2]);
    this.actionContainer.setTag(null);
    this.titleView = ((TextView)bindings[3]);
    this.titleView.setTag(null);
    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    // The first pass runs with enabled and sliderTitle both null: the progress bar is hidden, the
    // action container is shown and the title is set to null.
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
    Boolean enabledValue = enabled;
    String title = sliderTitle;
    // Bit 1 (setEnabled) or bit 4 (full rebind) selects the visibility update; a title-only
    // change, bit 2, skips it.
    long enabledDirty = 0x5L & dirtyFlags;
    boolean isEnabled;
    boolean isDisabled;
    if (enabledDirty != 0L)
    {
      // A null enabled unboxes to false. For example, enabled true shows the progress bar and
      // hides the action container.
      isEnabled = ViewDataBinding.safeUnbox(enabledValue);
      isDisabled = ViewDataBinding.safeUnbox(!isEnabled);
    }
    else
    {
      isEnabled = false;
      isDisabled = false;
    }
    // Bit 2 (title set) or bit 4 (full rebind) triggers the text update. For example, flags 2
    // gives 2 & 6 = 2 but 2 & 5 = 0, so only the title changes.
    long titleDirty = dirtyFlags & 0x6L;
    if (enabledDirty != 0L)
    {
      app.tasks.SdkHelpers.setVisible(progressBar, isEnabled);
      app.tasks.SdkHelpers.setVisible(actionContainer, isDisabled);
    }
    if (titleDirty != 0L) {
      TextViewBindingAdapter.setText(titleView, title);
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
      // Bit 4 is inside both masks, 0x5 and 0x6, so a full invalidate refreshes every bound view.
      pendingFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object object)
  {
    if (66 == variableId)
    {
      setEnabled((Boolean)object);
    }
    else
    {
      if (96 != variableId) {
        return false;
      }
      // The title has no setter here, so this branch repeats the setter steps itself: store the
      // value, mark bit 2, notify id 96 and request a rebind.
      sliderTitle = (String)object;
      synchronized (this)
      {
        pendingFlags |= 2L;
      }
      notifyPropertyChanged(96);
      requestRebind();
    }
    // Reached for both accepted ids, 66 and 96; any other id returned false above.
    return true;
  }
  
  @Override
  public void setEnabled(@Nullable Boolean enabled)
  {
    // Written before the flag so that the scheduled pass reads the new value.
    this.enabled = enabled;
    synchronized (this)
    {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
}
