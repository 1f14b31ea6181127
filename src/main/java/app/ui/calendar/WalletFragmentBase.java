/*
 * Gives a binding fragment manual Hilt wiring. onAttach builds a cached FragmentContextWrapper
 * and, the first time, injects the fragment through WalletFragmentInjector after casting it to
 * LinkWalletFragment. The component manager is created lazily under a lock. getContext and
 * onGetLayoutInflater expose the wrapped context, and the view model factory goes through Hilt's
 * fragment factory.
 */
package app.ui.calendar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.wallet.link_wallet.LinkWalletFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.functional.ThreeArgFunction;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base2.BaseBindingFragment;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import checks.Checks;

public abstract class WalletFragmentBase<B extends ViewDataBinding>
    extends BaseBindingFragment<B>
    implements ComponentManagerOwner {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextInjected;

  public WalletFragmentBase(
      ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
    // The three-argument inflater (layout inflater, parent, attach flag) is passed unchanged to
    // BaseBindingFragment.
    super(bindingInflater);
  }

  /**
   * Assigns only while null, so the first wrapper and its contextInjected value stay for the
   * fragment's lifetime.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = ContextUtils.isHiltContext(super.getContext());
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Setting the flag before injecting makes a second attach, or the second overload in the same
    // attach, skip injection.
    if (!injected) {
      injected = true;
      WalletFragmentInjector injector =
          ((WalletFragmentInjector) generatedComponent());
      // Fails with ClassCastException unless the concrete subclass is LinkWalletFragment.
      injector.injectLinkWalletFragment((LinkWalletFragment) this);
    }
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A wrapper that already exists must resolve to the activity now attaching; reattaching to a
    // different activity fails the check.
    Checks.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper)
            == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      WalletFragmentInjector injector =
          ((WalletFragmentInjector) generatedComponent());
      injector.injectLinkWalletFragment((LinkWalletFragment) this);
    }
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's own context, so inflated views reach the fragment-scoped context.
    return result.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
  }

  public volatile FragmentComponentManager componentManager;

  @Override
  @NonNull
  public final Object generatedComponent() {
    // The volatile field and the second null check under the lock ensure only one manager is
    // created when threads race.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null is returned only if the base context is null and contextInjected is false; every other
    // call returns the same wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  /**
   * Guards the one-time injection in both onAttach overloads.
   */
  public boolean injected = false;
  public final Object lock = new Object();

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the delegate of Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
