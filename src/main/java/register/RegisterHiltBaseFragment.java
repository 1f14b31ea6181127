/*
 * Attaches Hilt to a RegisterInformationFragment built on the binding-inflater base. A lazily
 * created component manager, a context wrapper made on attach and an injected flag are shared by
 * getContext and both attach callbacks. On first attach the component is cast to
 * FragmentComponentInjector and this is cast to RegisterInformationFragment. inject is then called
 * with no argument.
 */
package register;

import app.util.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseBindingFragment;
import com.prirezo.app.ui.login.register.register_information.RegisterInformationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

/**
 * Lớp gốc Hilt cho RegisterInformationFragment: bọc Context và tiêm phụ thuộc khi attach.
 */
@SuppressWarnings({"rawtypes", "deprecation", "unused"})
public abstract class RegisterHiltBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {
  // Stays null until generatedComponent first runs, and never changes after that.
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextReady;

  public boolean injected = false;

  // Hands the binding factory straight to the superclass; no Hilt work happens until attach.
  public RegisterHiltBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
    super(bindingInflater);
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

  // This method is private, so subclasses cannot build the wrapper early. The wrapper is created
  // at most once per instance.
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag unset, this returns null rather than wrapping a missing
    // context.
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
    // Fails when the wrapper already points at a different activity than the one now attaching.
    AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) ==
        activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Either cast throws ClassCastException on a mismatch. That happens before inject runs and
      // after the flag is already true.
      FragmentComponentInjector injector = (FragmentComponentInjector)generatedComponent();
      RegisterInformationFragment fragment = (RegisterInformationFragment)this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FragmentComponentInjector injector = (FragmentComponentInjector)generatedComponent();
      RegisterInformationFragment fragment = (RegisterInformationFragment)this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from the returned clone see a context wrapper for this fragment rather than
    // the host's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-provided view models come from the component, and other requests go to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
