/*
 * Gives an activity a lazily created Hilt component and ties injection to context availability.
 * The constructor registers a WithdrawContextListener, which on the first onContextAvailable sets
 * injected and injects through WithdrawEntryPoint using generatedComponent. The view model factory
 * wraps the default one.
 */
package app.wallet.args;

import androidx.lifecycle.ViewModelProvider;

import app.wallet.deposit.BaseDepositViewModel;

import wallet.WalletActionFragment;

import component.ComponentManagerOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.hilt.viewmodel.HiltViewModelFactories;

/**
 * The superclass the hilted Activity should extend.
 */
public abstract class WithdrawBaseActivity<VM extends BaseDepositViewModel<DATACASH>, DATACASH> extends WalletActionFragment<VM, DATACASH> implements ComponentManagerOwner {
  /**
   * volatile for the double-checked creation in generatedComponent.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  public WithdrawBaseActivity() {
    // Registered in the constructor, so it is in place before the context becomes available; the
    // listener's injected check prevents a second injection.
    addOnContextAvailableListener(new WithdrawContextListener(this));
  }

  /**
   * Creates the component manager on first use and returns its component.
   *
   * @return generated Hilt component.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.forActivity(this,
        super.getDefaultViewModelProviderFactory());
  }
}
