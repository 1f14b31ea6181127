/*
 * Hilt base class for the transaction history detail fragment, built on BaseBindingFragment with a
 * binding factory supplied by the subclass. A lazily created FragmentComponentManager provides the
 * component, which is cast to TransactionHistoryDetailInjector and handed the fragment itself on
 * the first attach. The context wrapper is made once and served by getContext, while layout
 * inflaters and the ViewModel factory are wrapped per call through Hilt helpers.
 */
package transactionhistory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseBindingFragment;

import com.prirezo.app.ui.wallet.transaction_history.detail.TransactionHistoryDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.functional.ThreeArgFunction;

public abstract class BaseTransactionHistoryDetailFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Guards against injecting the fragment more than once.
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  // When true, getContext() hands out the context wrapper even while the base context is null.
  public boolean hasHiltParent;

  /**
   * The function produces a binding of type B from a LayoutInflater, a ViewGroup and a Boolean; it
   * goes unchanged to the superclass.
   */
  public BaseTransactionHistoryDetailFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> f) {
    super(f);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // The flag is set first, so an exception from the casts or inject() leaves injection skipped
      // on later attaches; the fragment cast throws unless this is a
      // TransactionHistoryDetailFragment.
      injected = true;
      ((TransactionHistoryDetailInjector) generatedComponent()).inject((TransactionHistoryDetailFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // An existing wrapper must belong to the activity being attached to.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Runs after the activity check, so a mismatched activity throws before any wrapper or
    // injection work.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TransactionHistoryDetailInjector) generatedComponent()).inject((TransactionHistoryDetailFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // hasHiltParent is only set when the wrapper is built, so before any attach a null base
    // context gives null.
    if (super.getContext() == null && !hasHiltParent) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // A second null check under the lock keeps concurrent first callers from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Private here, so only the two attach methods and getContext create the wrapper.
   */
  private void ensureContextWrapper() {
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
