/*
 * Hooks a wallet currency fragment into Hilt for card-number transfers. It passes the binding, the
 * view model, the host deposit activity, that activity's view model and the cash data type through
 * to WalletCurrencyFragment, along with the inflater function. On the first attach per instance,
 * the lazily built fragment component is cast to TransferCardNumberInjector and injects this as a
 * TransferCardNumberFragment, so any other subclass fails at attach with ClassCastException. A
 * wrapper from ensureComponentManager backs getContext and the layout inflater, and the default
 * view-model factory is handed to HiltViewModelFactories.
 */
package app.wallet.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.functional.ThreeArgFunction;
import app.ui.wallet2.WalletBaseViewModel;
import app.ui.wallet2.WalletCurrencyFragment;
import app.wallet.deposit.BaseDepositActivity;
import app.wallet.deposit.BaseDepositViewModel;
import app.util.AppUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

import com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class TransferBaseFragment<B extends ViewDataBinding, VM extends WalletBaseViewModel, ACC extends BaseDepositActivity<?, ACVM, DATACASH>, ACVM extends BaseDepositViewModel<DATACASH>, DATACASH> extends WalletCurrencyFragment<B, VM, ACC, ACVM, DATACASH> implements ComponentManagerOwner {
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  public boolean hasHiltContext;
  /**
   * Volatile so a thread that sees it non-null outside the lock also sees the finished manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public TransferBaseFragment(@NonNull ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = fragmentContextWrapper;
    // Reattaching to another activity fails the check; the first attach passes because the wrapper
    // is still null.
    AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((TransferCardNumberInjector) generatedComponent()).injectCardNumber((TransferCardNumberFragment) this);
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Only the Activity overload runs the reattach check; this flag keeps the injection to a
    // single call even when both overloads run.
    if (!injected) {
      injected = true;
      ((TransferCardNumberInjector) generatedComponent()).injectCardNumber((TransferCardNumberFragment) this);
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureComponentManager() {
    if (fragmentContextWrapper == null) {
      // Uses super.getContext because this class's getContext calls back into
      // ensureComponentManager and would recurse while the wrapper is null.
      fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);

      hasHiltContext = ContextUtils.isHiltContext(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: after detach the raw context is null; if it was a Hilt context the existing wrapper
    // is still returned, otherwise null.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentManager();
    return fragmentContextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to HiltViewModelFactories.forFragment together with this
    // fragment, and the result becomes the default factory.
    return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }
}
