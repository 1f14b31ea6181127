/*
 * Connects a fragment based on BaseDraroNorOtpFragment to Hilt and passes its three type
 * parameters through unchanged. It lazily builds the fragment component and wraps the host context
 * on attach. On first attach it casts the component to SollaVanInjector and runs injectOtp. It
 * also supplies a wrapped inflater and a Hilt ViewModel factory.
 */
package sollavan;

import app.util.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.wallet.deposit.BaseDepositActivity;
import app.wallet.deposit.BaseDepositViewModel;
import h8.BaseDraroNorOtpFragment;

/**
 * Lớp gốc Hilt cho TransferConfirmOtpFragment và AlviFenOtpFragment: bọc Context và tiêm phụ thuộc khi attach.
 */
@SuppressWarnings({"rawtypes", "deprecation", "unused"})
public abstract class SollaVanHiltBaseFragment<ACC extends BaseDepositActivity<?, ACVM, DATACASH>, ACVM extends BaseDepositViewModel<DATACASH>, DATACASH> extends BaseDraroNorOtpFragment<ACC, ACVM, DATACASH> implements GeneratedComponentManager<Object> {
  // Written only under componentLock. Volatile lets the first unlocked check skip the lock once
  // the field is set.
  public volatile FragmentComponentManager componentManager;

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
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built from super.getContext() because the overridden getContext would return this same
      // field.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only while the host context is null and contextReady is false. Once the
    // fix-disabled flag is set, the stored wrapper is returned even without a host.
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
    // A second attach must resolve to the same activity as the stored wrapper, or the check fails
    // with the message below.
    AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) ==
        activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component implements SollaVanInjector.
      SollaVanInjector injector = (SollaVanInjector) generatedComponent();
      SollaVanHiltBaseFragment<?, ?, ?> fragment = this;
      injector.injectOtp();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Whichever overload runs first injects. The flag is set before the cast, so later calls never
    // inject again, even if that cast throws.
    if (!injected) {
      injected = true;
      SollaVanInjector injector = (SollaVanInjector) generatedComponent();
      SollaVanHiltBaseFragment<?, ?, ?> fragment = this;
      injector.injectOtp();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is derived from the inflater passed in, not from contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is placed in front of the superclass's default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
