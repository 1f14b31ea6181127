/*
 * Binds a layout that nests seven included bindings inside two container layouts, plus a toolbar,
 * a refresh layout and a slider found by id. The constructor registers each include as contained,
 * tags the root, creates one click callback and calls invalidateAll(). executeBindings(),
 * invalidateAll(), setLifecycleOwner() and hasPendingBindings() each forward to all seven
 * includes. The only variable, a HomeView set through id 70, is read solely by the click callback
 * on titleText, which calls showError() on it. In mDirtyFlags, bits 0x1 to 0x40 mark include
 * changes, 0x80 marks a new HomeView and 0x100 marks a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import app.hilt.fragment.HomeView;
import app.ui.listener.ItemClickListener;

import me.ibrahimsn.lib.slider.SliderVP;

public final class HomeFragmentBinding extends MainScreenBinding implements ItemClickListener.ItemClickCallback {
    public static HomeFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_home, root, attachToRoot);
    }
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // Parent slot 1 holds six includes placed in slots 5 to 10, and parent slot 2 holds one in
    // slot 4. With the ids in slots 11 to 13 and the root in slot 0, the array needs 14 slots.
    sIncludes.setIncludes(1, new String[]{"fragment_home_travel_alert", "fragment_home_news", "fragment_home_fare_deal", "fragment_home_ancillary", "fragment_home_gift", "fragment_home_register_invitation"}, new int[]{5, 6, 7, 8, 9, 10}, new int[]{R.layout.fragment_home_travel_alert, R.layout.fragment_home_news, R.layout.fragment_home_fare_deal, R.layout.fragment_home_ancillary, R.layout.fragment_home_gift, R.layout.fragment_home_register_invitation});
    sIncludes.setIncludes(2, new String[]{"fragment_welcome_text"}, new int[]{4}, new int[]{R.layout.fragment_welcome_text});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.reload, 12);
    sViewsWithIds.put(R.id.home_slider, 13);
  }

  /**
   * Source id 1; it is attached to titleText in executeBindings() and handled by onItemClick().
   */
  public final ItemClickListener mCallback1;

  // bit flags of the bindings that still have to be executed
  public long mDirtyFlags = -1L;

  public HomeFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Each include is cast from its own slot. For example, slot 8 (fragment_home_ancillary, the
    // fourth layout under parent slot 1) becomes the RecyclerBinding passed first, and slot 4
    // (fragment_welcome_text) becomes the last argument.
    super(bindingComponent, root,
        (RecyclerBinding) bindings[8],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (HomeFragmentBinding2) bindings[7],
        (ItemListBinding) bindings[9],
        (SliderVP) bindings[13],
        (ImageTextBinding) bindings[6],
        (NewsTitleBinding) bindings[10],
        (SwipeRefreshLayout) bindings[12],
        (BamBooToolbar) bindings[11],
        (PromoItemBinding) bindings[5],
        (HomeWelcomeBindingBase) bindings[4]);
    // Registers the include as contained in this binding; the null check skips an include that is
    // absent.
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    this.titleText.setTag(null);
    if (this.promoBinding != null) {
      setContainedBinding(this.promoBinding);
    }
    if (this.pageBinding != null) {
      setContainedBinding(this.pageBinding);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    if (this.tabBinding != null) {
      setContainedBinding(this.tabBinding);
    }
    if (this.emptyBinding != null) {
      setContainedBinding(this.emptyBinding);
    }
    if (this.bannerBinding != null) {
      setContainedBinding(this.bannerBinding);
    }
    if (this.footerBinding != null) {
      setContainedBinding(this.footerBinding);
    }
    root.setTag(R.id.dataBinding, this);
    this.mCallback1 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll() sets 0x100, so the listener is attached on the first pass after
    // construction and after each full refresh. A later setHomeData() sets 0x80, which this pass
    // ignores; the callback reads mHomeData at click time, so it still sees the new value.
    if ((dirtyFlags & 0x100L) != 0) {

      this.titleText.setOnClickListener(mCallback1);
    }
    // The seven included bindings are driven in the same order in executeBindings(), invalidateAll(), setLifecycleOwner() and hasPendingBindings().
    executeBindingsOn(this.footerBinding);
    executeBindingsOn(this.bannerBinding);
    executeBindingsOn(this.tabBinding);
    executeBindingsOn(this.promoBinding);
    executeBindingsOn(this.headerBinding);
    executeBindingsOn(this.pageBinding);
    executeBindingsOn(this.emptyBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This overwrites the flags rather than ORing into them, so pending bits 0x1 to 0x80 are
      // dropped. Nothing is lost, because executeBindings() tests only 0x100 and runs every
      // include on each pass anyway.
      mDirtyFlags = 0x100L;
    }
    // Each include must be non-null here, since it is dereferenced directly.
    this.footerBinding.invalidateAll();
    this.bannerBinding.invalidateAll();
    this.tabBinding.invalidateAll();
    this.promoBinding.invalidateAll();
    this.headerBinding.invalidateAll();
    this.pageBinding.invalidateAll();
    this.emptyBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
    this.bannerBinding.setLifecycleOwner(lifecycleOwner);
    this.tabBinding.setLifecycleOwner(lifecycleOwner);
    this.promoBinding.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
    this.pageBinding.setLifecycleOwner(lifecycleOwner);
    this.emptyBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include makes this binding pending too, even when its own flags are
    // zero.
    if (this.footerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.bannerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.tabBinding.hasPendingBindings()) {
      return true;
    }
    if (this.promoBinding.hasPendingBindings()) {
      return true;
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.pageBinding.hasPendingBindings()) {
      return true;
    }
    if (this.emptyBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local ids 0 to 6 map to the includes. For field id 0, each handler ORs in its own bit (local
    // 0 gives 0x1, local 6 gives 0x40) and returns true. Any other field id or local id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeFooterBinding((HomeFragmentBinding2) object, fieldId);
      case 1 :
        return onChangeBannerBinding((NewsTitleBinding) object, fieldId);
      case 2 :
        return onChangeTabBinding((HomeWelcomeBindingBase) object, fieldId);
      case 3 :
        return onChangePromoBinding((PromoItemBinding) object, fieldId);
      case 4 :
        return onChangeHeaderBinding((RecyclerBinding) object, fieldId);
      case 5 :
        return onChangePageBinding((ImageTextBinding) object, fieldId);
      case 6 :
        return onChangeEmptyBinding((ItemListBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFooterBinding(final HomeFragmentBinding2 footerBinding, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBannerBinding(final NewsTitleBinding bannerBinding, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTabBinding(final HomeWelcomeBindingBase tabBinding, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePromoBinding(final PromoItemBinding promoBinding, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHeaderBinding(final RecyclerBinding headerBinding, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePageBinding(final ImageTextBinding pageBinding, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmptyBinding(final ItemListBinding emptyBinding, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // Only id 70 is accepted. It is the id setHomeData() passes to notifyPropertyChanged(), so
    // setting the variable by id or through the setter has the same effect.
    if (70 == variableId) {
      setHomeData((HomeView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setHomeData(final HomeView homeData) {
    // The field is stored before bit 0x80 is set, so the rebind this setter requests sees the new
    // value.
    this.mHomeData = homeData;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  public final void onItemClick(final View callbackArg_0, final int sourceId) {
    // Read into a local so that a setHomeData(null) between the check and the call cannot cause a
    // null dereference. sourceId is not checked because mCallback1 is the only listener that
    // targets this method.
    final HomeView homeDataCopy = mHomeData;
    if (homeDataCopy != null) {
      homeDataCopy.showError();
    }
  }

}
