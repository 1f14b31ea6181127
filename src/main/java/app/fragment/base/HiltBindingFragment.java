/*
 * Hooks a binding-based fragment into Hilt for the register screen. The constructor forwards a
 * three-argument inflater function, taking an inflater, a parent and an attach flag and producing
 * the binding, to BaseBindingFragment. On the first attach per instance the fragment component,
 * built lazily under a lock, is cast to RegisterFragmentInjector and injectRegister is called; a
 * subclass other than RegisterFragment fails with ClassCastException. The wrapper made in
 * ensureComponentManager is what getContext and the layout inflater hand out, and view models come
 * through Hilt's default factory.
 */
package app.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.functional.ThreeArgFunction;
import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

import com.prirezo.app.ui.login.register.RegisterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBindingFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  public boolean hasHiltContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards against injecting twice when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;

  public HiltBindingFragment(@NonNull ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = fragmentContextWrapper;
    // Only a reattach to a different activity fails: the first attach has no wrapper yet, and a
    // reattach to the same activity matches findActivity.
    AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      RegisterFragmentInjector injector = (RegisterFragmentInjector) generatedComponent();
      // checks the concrete fragment type
      RegisterFragment fragment = (RegisterFragment) this;
      injector.injectRegister();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      RegisterFragmentInjector injector = (RegisterFragmentInjector) generatedComponent();
      // checks the concrete fragment type
      RegisterFragment fragment = (RegisterFragment) this;
      injector.injectRegister();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper for this fragment, so inflated views get a context
    // tied to it.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureComponentManager() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // If this is true, getContext keeps returning the wrapper after the raw context turns null;
      // if false it returns null then.
      hasHiltContext = ContextUtils.isHiltContext(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The second null check inside the lock stops two threads that both saw null from each
          // creating a manager.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
