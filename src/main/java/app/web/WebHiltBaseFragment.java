/*
 * Provides the same Hilt setup for a WebFragment built on a binding-inflater base: a lazily
 * created component, a context wrapper, a wrapped inflater and a Hilt ViewModel factory. onAttach
 * creates the wrapper and then injects through WebFragmentInjector at most once, guarded by the
 * injected flag. Any subclass other than a WebFragment fails the cast there.
 */
package app.web;

import app.util.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseBindingFragment;
import com.prirezo.app.ui.main.web.WebFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

/**
 * Lớp gốc Hilt cho WebFragment: bọc Context và tiêm phụ thuộc khi attach.
 */
@SuppressWarnings({"deprecation", "rawtypes", "unused"})
public abstract class WebHiltBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextReady;

  public boolean injected = false;

  // Forwards the binding factory, which maps an inflater, a parent and a Boolean to B, unchanged
  // to the superclass.
  public WebHiltBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so that two threads that both saw null cannot each build a
        // manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, when the wrapper is first built. True means Hilt's getContext fix is off, so
      // getContext keeps returning the wrapper even after the host context becomes null.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Compares the activity that the existing wrapper resolves to with the new one. A retained
    // fragment reattached to another activity fails this check.
    AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) ==
        activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WebFragmentInjector) generatedComponent()).injectWebFragment(((WebFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Injection can start from either overload. The flag is set first, so injection is never
    // repeated for this instance.
    if (!injected) {
      injected = true;
      ((WebFragmentInjector) generatedComponent()).injectWebFragment(((WebFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapper derived from the inflater and
    // this fragment, instead of the bare host context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
