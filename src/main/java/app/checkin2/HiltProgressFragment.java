/*
 * Hooks Hilt injection into a data-binding fragment: the first attach wraps the host context,
 * lazily creates one FragmentComponentManager, and casts its component to CheckInInjector to
 * inject once. getContext and the layout inflater both return fragment context wrappers, so
 * lookups and inflated views resolve through this fragment's component. ViewModels come from
 * HiltViewModelFactories, given this fragment and the superclass default factory.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.sdk.ui.checkin.progress.CheckInProgressFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import ui.base2.BaseLoginAwareFragment;
import app.ui.base4.BaseViewModel;

public abstract class HiltProgressFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseLoginAwareFragment<ViewBinding, ViewModel> implements ComponentManagerOwner{
  /**
   * Built on the first ensureContextWrapper call and never replaced, so it keeps that host context
   * for as long as this fragment lives.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stays false until ensureContextWrapper runs, so getContext returns null before the first
   * attach.
   */
  public boolean wrapperNeeded;

  /**
   * Volatile so a thread that reads it non-null without the lock also sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injection runs, so a failing cast or inject call is not retried on a later attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach because the wrapper is still null; after that, the activity found
    // inside the wrapper must be this same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CheckInInjector injector = (CheckInInjector) generatedComponent();
      // Fails early if this is not the concrete fragment being injected.
      CheckInProgressFragment fragment = (CheckInProgressFragment) this;
      injector.injectCheckInProgressFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CheckInInjector injector = (CheckInInjector) generatedComponent();
      // Fails early if this is not the concrete fragment being injected.
      CheckInProgressFragment fragment = (CheckInProgressFragment) this;
      injector.injectCheckInProgressFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater on each call, not the cached contextWrapper.
    return baseLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      wrapperNeeded = ContextUtils.needsWrapper(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Without a host context, the wrapper is only handed out when it is always wanted.
    if (super.getContext() == null && !wrapperNeeded) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }
}
