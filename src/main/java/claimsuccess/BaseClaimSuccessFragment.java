/*
 * Base fragment that wires a Hilt FragmentComponentManager into the fragment lifecycle: the
 * component manager is built lazily, the fragment's context is wrapped once, and injection runs on
 * the first attach only. Both onAttach overloads create the wrapper before injecting, and the
 * injected flag stops later attaches from injecting again. getContext, onGetLayoutInflater and the
 * default ViewModel factory all route through Hilt helpers.
 */
package claimsuccess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.sdk.ui.claimbonuspoint.claimsuccess.ClaimSuccessFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.base2.BaseFragmentWithSession;

import app.ui.base4.BaseViewModel;

public abstract class BaseClaimSuccessFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragmentWithSession<ViewBinding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built on the first generatedComponent() call; volatile so the unlocked null check sees a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Guards against injecting the fragment more than once.
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  // When true, getContext() hands out the context wrapper even while the base context is null.
  public boolean hasHiltParent;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Casting the component throws ClassCastException if it does not implement
      // ClaimSuccessInjector.
      ClaimSuccessInjector injector = (ClaimSuccessInjector) generatedComponent();
      // Fails fast unless this is a ClaimSuccessFragment.
      ClaimSuccessFragment fragment = (ClaimSuccessFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    // A wrapper from an earlier attach to activity A followed by an attach to activity B fails
    // checkState with IllegalStateException.
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // An existing wrapper must belong to the activity being attached to.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ClaimSuccessInjector injector = (ClaimSuccessInjector) generatedComponent();
      // Fails fast unless this is a ClaimSuccessFragment.
      ClaimSuccessFragment fragment = (ClaimSuccessFragment) this;
      injector.inject();
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach hasHiltParent is still false, so a null base context returns null
    // instead of building a wrapper around null.
    if (super.getContext() == null && !hasHiltParent) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the parent inflater in a new context wrapper and clones the inflater into
    // it; contextWrapper is not reused here.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so two threads that both saw null create only one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; nothing here resets
    // contextWrapper, so both stay fixed afterwards.
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      hasHiltParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
