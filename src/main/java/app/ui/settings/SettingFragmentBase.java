/*
 * Adds Hilt wiring to a binding fragment. Attaching builds one FragmentContextWrapper around the
 * base context and, on the first attach only, injects the fragment as a SettingFragment through
 * SettingFragmentInjector. The FragmentComponentManager is created lazily under a per-instance
 * lock. getContext and the layout inflater both hand out the wrapped context, and the view model
 * factory is wrapped by Hilt's fragment factory.
 */
package app.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.settings.SettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.functional.ThreeArgFunction;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base2.BaseBindingFragment;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import checks.Checks;

public abstract class SettingFragmentBase<B extends ViewDataBinding>
    extends BaseBindingFragment<B>
    implements ComponentManagerOwner {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextInjected;

  public SettingFragmentBase(
      ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
    // Forwards the binding inflater, taking layout inflater, parent and attach flag, to
    // BaseBindingFragment unchanged.
    super(bindingInflater);
  }

  /**
   * Builds the wrapper once; contextInjected is read at that moment and not updated later.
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
    // The flag is raised before the injector call, so repeated or doubled onAttach calls inject
    // only once.
    if (!injected) {
      injected = true;
      SettingFragmentInjector injector =
          ((SettingFragmentInjector) generatedComponent());
      // Throws ClassCastException unless the concrete subclass is SettingFragment.
      injector.injectSettingFragment((SettingFragment) this);
    }
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Passes on first attach; on a later attach the wrapper's activity must match, so a fragment
    // moved to a new activity fails here.
    Checks.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper)
            == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SettingFragmentInjector injector =
          ((SettingFragmentInjector) generatedComponent());
      injector.injectSettingFragment((SettingFragment) this);
    }
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built around the inflater's context, so views inflated here get the
    // fragment-scoped context.
    return result.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
  }

  public volatile FragmentComponentManager componentManager;

  @Override
  @NonNull
  public final Object generatedComponent() {
    // Lazy, double-checked creation; volatile makes a manager assigned by one thread visible to
    // the others.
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
    // Before any context exists this yields null unless contextInjected is true; afterwards it
    // always yields the cached wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  /**
   * Shared by both onAttach overloads to make injection one-time.
   */
  public boolean injected = false;
  public final Object lock = new Object();

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory as the delegate of Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
