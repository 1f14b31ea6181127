/*
 * Hooks a LoginFragment into Hilt on top of the login-aware base fragment. The fragment component
 * is created lazily on first use, and the context wrapper is created on attach. Injection goes
 * through LoginInjector a single time. Both the inflater and the ViewModel factory are replaced
 * with Hilt-aware versions.
 */
package login;

import app.util.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.sdk.ui.auth.login.LoginFragment;

import ui.base2.BaseLoginAwareFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base4.BaseViewModel;

/**
 * Lớp gốc Hilt cho LoginFragment: bọc Context và tiêm phụ thuộc khi attach.
 */
@SuppressWarnings({"deprecation", "rawtypes", "unused"})
public abstract class LoginHiltBaseFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseLoginAwareFragment<ViewBinding, ViewModel> implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  // Monitor for the double-checked creation of componentManager.
  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextReady;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Every call after the first reuses the same manager.
    return componentManager.generatedComponent();
  }


  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null is returned only while the host context is null and no wrapper was built with the fix
    // disabled. Otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContextWrapper runs, so a null here means this is the first attach.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) ==
        activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((LoginInjector)generatedComponent()).injectLogin(((LoginFragment)this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The other overload may already have injected, and the flag keeps injection to one time.
    if (!injected) {
      injected = true;
      ((LoginInjector)generatedComponent()).injectLogin(((LoginFragment)this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a copy of the base inflater whose context is a wrapper tied to this fragment, so the
    // views it inflates can reach Hilt.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build the view models it provides, while the base class's factory handles the
    // rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
