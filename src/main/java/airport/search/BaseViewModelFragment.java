/*
 * Ties a view-model fragment into Hilt. On attach it wraps the host context, then, once per
 * instance, takes the component from a lazily built FragmentComponentManager, casts it to
 * RecentFragmentInjector and injects this as an AirportSearchFragment. getContext and the layout
 * inflater hand out that wrapper instead of the raw context, and the default view-model factory
 * goes through Hilt. The wrapper and the hasHiltContext and injected flags are shared by both
 * onAttach overloads and getContext.
 */
package airport.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ui.base2.BaseFragmentWithLogout;
import app.ui.base4.BaseViewModel;
import app.recent.RecentFragmentInjector;
import app.util.AppUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseViewModelFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragmentWithLogout<ViewBinding, ViewModel> implements ComponentManagerOwner {
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  public boolean hasHiltContext;
  /**
   * Built at most once under componentLock; volatile so the unlocked null check in
   * generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before injecting, so a second onAttach call through either overload skips injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = fragmentContextWrapper;
    // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity is
    // the one now attaching; any other activity fails the check.
    AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((RecentFragmentInjector) generatedComponent()).injectAirportSearchFragment((AirportSearchFragment) this);
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((RecentFragmentInjector) generatedComponent()).injectAirportSearchFragment((AirportSearchFragment) this);
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper bound to this fragment, so views inflated from it get a context
    // tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureComponentManager() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // Recorded here because getContext later uses it to decide whether to keep returning the
      // wrapper once the raw context is null.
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
    // Yields null only when the raw context is null and hasHiltContext is false; otherwise the
    // wrapper is built if needed and returned.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentManager();
    return fragmentContextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
