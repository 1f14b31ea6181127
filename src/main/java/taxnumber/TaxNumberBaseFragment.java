/*
 * Base fragment that, on first attach, injects itself as a TaxNumberFragment through
 * TaxNumberFragmentComponent. Both onAttach overloads call initializeContext, which builds a
 * single context wrapper that getContext returns and onGetLayoutInflater passes to inflated views.
 * The injected flag makes only the first overload to run perform injection. generatedComponent
 * draws on one lazily created FragmentComponentManager.
 */
package taxnumber;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.personal_information.tax_number.TaxNumberFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.functional.ThreeArgFunction;

import app.ui.base2.BaseBindingFragment;

import app.util.AppUtils;

import app.hilt.viewmodel.HiltViewModelFactories;

import app.ui.common.ContextUtils;

import component.ComponentManagerOwner;

abstract public class TaxNumberBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {
  /**
   * Created once in initializeContext; onAttach(Activity) checks its activity against the one
   * being attached, and getContext returns it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  // Indicates whether this is a Hilt context or not.
  public boolean usesHiltContext;

  // Lazily created component manager.
  public volatile FragmentComponentManager componentManager;

  // Lock used to guard the component manager creation.
  public final Object componentLock = new Object();

  // Indicates whether injection has been performed or not.
  public boolean injected = false;

  /**
   * Hands the binding factory, a function of inflater, parent ViewGroup and Boolean that yields B,
   * to BaseBindingFragment.
   */
  public TaxNumberBaseFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A null wrapper means first attach and passes; otherwise the wrapper's activity must be
    // identical to the new one, so attaching a retained fragment to a recreated activity fails.
    AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;

      TaxNumberFragmentComponent component = (TaxNumberFragmentComponent) generatedComponent();
      // The cast succeeds only when this object is actually a TaxNumberFragment; otherwise
      // ClassCastException is thrown.
      TaxNumberFragment fragment = (TaxNumberFragment) this;
      component.injectTaxNumberFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // Inject only once.
    if (!injected) {
      injected = true;
      TaxNumberFragmentComponent component = (TaxNumberFragmentComponent) generatedComponent();
      TaxNumberFragment fragment = (TaxNumberFragment) this;
      component.injectTaxNumberFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper context tied to this fragment, so views inflated for the fragment
    // receive it instead of the host context.
    return baseLayoutInflater
        .cloneInContext(
            FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  /**
   * Returns the generated component used by Hilt.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once set, and componentLock ensures
    // a single manager.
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
    // With no base context and usesHiltContext still false, as before the first attach, this
    // returns null; a Hilt base context keeps the cached wrapper returned even after detach.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  public final void initializeContext() {
    // Only the first call builds the wrapper, so later base contexts never replace it.
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      // Uses the same base context as the wrapper, so the flag matches the context the wrapper
      // wraps.
      usesHiltContext = ContextUtils.isHiltContext(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.forFragment(
        this, super.getDefaultViewModelProviderFactory());
  }
}
