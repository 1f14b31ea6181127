/*
 * Hooks a session-aware fragment into Hilt for the forgot-password screen. Each onAttach overload
 * wraps the host context through ensureComponentManager and, on the first call per instance only,
 * fetches the component from a lazily built FragmentComponentManager, casts it to
 * ForgotPasswordInjector and calls its parameterless injectForgotPassword. A subclass other than
 * ForgotPasswordFragment fails at attach with ClassCastException. getContext, the layout inflater
 * and the default view-model factory all go through the fragment's Hilt wrapper or factories.
 */
package app.auth.forgot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ui.base2.BaseFragmentWithSession;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

import com.prirezo.sdk.ui.auth.forgot.ForgotPasswordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ForgotPasswordBaseFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragmentWithSession<ViewBinding, ViewModel> implements ComponentManagerOwner {
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  public boolean hasHiltContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = fragmentContextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity; while the wrapper is
    // still null the check always passes.
    AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // The flag is flipped before the component call, so if both overloads run for one attach the
    // injection still happens once.
    if (!injected) {
      injected = true;
      ForgotPasswordInjector injector = (ForgotPasswordInjector) generatedComponent();
      // checks the concrete fragment type
      ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
      injector.injectForgotPassword();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ForgotPasswordInjector injector = (ForgotPasswordInjector) generatedComponent();
      // checks the concrete fragment type
      ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
      injector.injectForgotPassword();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureComponentManager() {
    if (fragmentContextWrapper == null) {
      // Calls super.getContext because this class's getContext calls back into
      // ensureComponentManager and would recurse while the wrapper is null.
      fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);

      hasHiltContext = ContextUtils.isHiltContext(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock: only the first caller creates the manager, and
    // later callers skip the lock because the field is volatile.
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
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentManager();
    return fragmentContextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's fragment factory so view models for this fragment
    // can be supplied by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
