/*
 * Binds a screen to three variables (a WalletActionFragment state, a Boolean loading flag and a
 * BaseCashFragmentViewModel) and to two included bindings. Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings() then takes and clears the flags
 * under the lock and updates only the views whose mask overlaps them. Bits 0x1 and 0x2 mark
 * include changes, 0x4 state, 0x8 loading, 0x10 the view model and 0x20 a full refresh. Two click
 * callbacks on titleText and backIcon route into onItemClick().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prirezo.app.R;
import com.prirezo.app.ui.custom.TextInputCurrency;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.prirezo.app.ui.wallet.base.cash.main.BaseCashFragmentViewModel;
import com.google.android.material.textfield.TextInputLayout;
import app.wallet.linkselect.WalletLinkAdapter;
import app.ui.listener.ItemClickListener;
import app.util2.ViewUtilsKt;
import wallet.WalletActionFragment;

public final class WalletTransferBinding extends CashFragmentBinding implements ItemClickListener.ItemClickCallback {
    public static WalletTransferBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_deposit_into_wallet, root, attachToRoot);
    }
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The includes sit under parent slots 1 and 2 and land in slots 10 and 9. The ids fill slots
    // 11 to 14, so with the root in slot 0 the array holds 15 slots.
    sIncludes.setIncludes(1, new String[]{"fragment_wallet_transfer_bottom_action"}, new int[]{10}, new int[]{R.layout.fragment_wallet_transfer_bottom_action});
    sIncludes.setIncludes(2, new String[]{"fragment_show_balance_atm_card_wallet"}, new int[]{9}, new int[]{R.layout.fragment_show_balance_atm_card_wallet});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_toolbar, 11);
    sViewsWithIds.put(R.id.number_currency, 12);
    sViewsWithIds.put(R.id.txt_limit, 13);
    sViewsWithIds.put(R.id.suggestion_layout, 14);
  }

  // views
  public final FrameLayout frameLayout;

  /**
   * Source id 2; it is attached to titleText in executeBindings().
   */
  public final ItemClickListener mCallback2;

  /**
   * Source id 1; it is attached to backIcon.
   */
  public final ItemClickListener mCallback1;

  // bit flags of the bindings that still have to be executed
  public long mDirtyFlags = -1L;

  public WalletTransferBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private WalletTransferBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root,
        (RecyclerView) bindings[7],
        (ScrollTabsBinding) bindings[10],
        (TextView) bindings[6],
        (ImageView) bindings[4],
        (BamBooToolbar) bindings[11],
        (TextInputCurrency) bindings[12],
        (TextView) bindings[5],
        (LinearLayoutCompat) bindings[14],
        (TextInputLayout) bindings[3],
        (TextView) bindings[13],
        (MessageDialogBinding) bindings[9]);
    this.recyclerView.setTag(null);
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    this.titleText.setTag(null);
    this.backIcon.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    // frameLayout is not a superclass parameter, so this class takes it from slot 8 itself before
    // clearing its tag.
    this.frameLayout = (FrameLayout) bindings[8];
    this.frameLayout.setTag(null);
    this.hintText.setTag(null);
    this.amountLayout.setTag(null);
    if (this.footerBinding != null) {
      setContainedBinding(this.footerBinding);
    }
    root.setTag(R.id.dataBinding, this);
    this.mCallback2 = new ItemClickListener(this, 2);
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
    // The variables are copied into locals once, so every view updated in this pass sees the same
    // values.
    final WalletActionFragment state = this.mState;
    final Boolean loading = this.mLoading;
    final BaseCashFragmentViewModel viewModel = this.mViewModel;

    String stateFlowTitle = null;
    String stateMoneyLabel = null;
    String stateMoneyHint = null;
    boolean loadingBoolean = false;
    WalletLinkAdapter viewModelUiHelper = null;

    // Example: setState() alone leaves the flags at 0x4. 0x4 & 0x24 is non-zero, so the three
    // strings are read here, while 0x4 & 0x28 and 0x4 & 0x30 are zero, so the loading and adapter
    // steps are skipped.
    if ((dirtyFlags & 0x24L) != 0) {

      // With a null state, the three strings stay null and the views below get null text, hint and
      // placeholder.
      if (state != null) {
        // read state.flowTitle
        stateFlowTitle = state.getFlowTitle();
        // read state.moneyLabel
        stateMoneyLabel = state.getMoneyLabel();
        // read state.moneyHint
        stateMoneyHint = state.getMoneyHint();
      }
    }
    if ((dirtyFlags & 0x28L) != 0) {

      // read safeUnbox(loading)
      loadingBoolean = ViewDataBinding.safeUnbox(loading);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // A null view model leaves the adapter null, and setAdapter(null) detaches any adapter that
      // was already set.
      if (viewModel != null) {
        // read viewModel.uiHelper
        viewModelUiHelper = viewModel.getUiHelper();
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.recyclerView.setAdapter(viewModelUiHelper);
    }
    // Only invalidateAll() sets 0x20, so the listeners are attached on the first pass after
    // construction and after each full refresh, not on every variable change.
    if ((dirtyFlags & 0x20L) != 0) {

      this.titleText.setOnClickListener(mCallback2);
      this.backIcon.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      app.tasks.SdkHelpers.setVisible(this.frameLayout, loadingBoolean);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      TextViewBindingAdapter.setText(this.hintText, stateFlowTitle);
      this.amountLayout.setHint(stateMoneyLabel);
      this.amountLayout.setPlaceholderText(stateMoneyHint);
    }
    // The included bindings run on every pass, whatever bits were set.
    executeBindingsOn(this.footerBinding);
    executeBindingsOn(this.headerBinding);
  }

  @Override
  public final void invalidateAll() {
    // This overwrites the flags rather than ORing into them. Any specific bit it drops is covered,
    // because 0x20 is part of every mask executeBindings() tests.
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    this.footerBinding.invalidateAll();
    this.headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending here, even when this binding's own flags
    // are clear.
    if (this.footerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local ids 0 and 1 belong to the two includes. A change with field id 0 sets bit 0x1 or
        // 0x2, which no mask in executeBindings() tests, but the non-zero flags still make
        // hasPendingBindings() true until the next pass clears them.
        return onChangeHeaderBinding((MessageDialogBinding) object, fieldId);
      case 1 :
        return onChangeFooterBinding((ScrollTabsBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeaderBinding(final MessageDialogBinding headerBinding, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFooterBinding(final ScrollTabsBinding footerBinding, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // Ids 1, 52 and 105 match the ids the setters pass to notifyPropertyChanged(). Any other id returns false, so the
    // caller knows the variable does not belong here.
    if (1 == variableId) {
      setState((WalletActionFragment) variable);
    }
    else if (52 == variableId) {
      setLoading((Boolean) variable);
    }
    else if (105 == variableId) {
      setViewModel((BaseCashFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setState(final WalletActionFragment state) {
    // The field is stored before the bit is set, so the next executeBindings() reads the new value. The other
    // setters follow the same order.
    this.mState = state;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void setLoading(final Boolean loading) {
    this.mLoading = loading;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

  @Override
  public final void setViewModel(final BaseCashFragmentViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(105);
    requestRebind();
  }

  // both click callbacks forward the clicked view to the view model
  @Override
  public final void onItemClick(final View callbackArg_0, final int sourceId) {
    // Source 1 is backIcon and source 2 is titleText. Each branch re-reads mViewModel into a local
    // and skips the call while it is null.
    if (sourceId == 1) {
      final BaseCashFragmentViewModel viewModelCopy = mViewModel;
      if (viewModelCopy != null) {
        viewModelCopy.selectView(callbackArg_0);
      }
    } else if (sourceId == 2) {
      final BaseCashFragmentViewModel viewModelCopy = mViewModel;
      if (viewModelCopy != null) {
        viewModelCopy.selectView(callbackArg_0);
      }
    }
  }

}
