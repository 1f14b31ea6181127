/*
 * Base fragment that injects itself as a CheckInNoticeFragment through
 * app.checkinui.CheckInUiInjector the first time it attaches. It keeps one FragmentContextWrapper,
 * built on the first attach or getContext call, and hands that wrapper out from getContext and to
 * inflated views. generatedComponent lazily creates a single FragmentComponentManager. The
 * injected flag makes injection run once across both onAttach overloads, and reattaching to a
 * different activity fails the check in onAttach(Activity).
 */
package app.checkin.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.hilt.viewmodel.HiltViewModelFactories;

import app.ui.base4.BaseViewModel;

import ui.base2.BaseFragmentWithLogout;

import app.util.AppUtils;

import app.ui.common.ContextUtils;

import component.ComponentManagerOwner;

abstract public class HiltBaseFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
    extends BaseFragmentWithLogout<ViewBinding, ViewModel>
    implements ComponentManagerOwner {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Set only in initializeContext; while it is false and the base context is null, getContext
   * returns null.
   */
  public boolean usesHiltContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Shared by both onAttach overloads, so whichever runs first injects and the other skips.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // On first attach the wrapper is still null and the check passes; later, the wrapper's
    // activity must be the same instance, so a retained fragment attached to a recreated activity
    // fails here.
    AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      app.checkinui.CheckInUiInjector component = (app.checkinui.CheckInUiInjector) generatedComponent();
      // The cast needs this fragment's runtime class to be CheckInNoticeFragment, otherwise it
      // throws ClassCastException.
      CheckInNoticeFragment fragment = (CheckInNoticeFragment) this;
      component.injectCheckInNoticeFragment(fragment);
    }
  }
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      app.checkinui.CheckInUiInjector component = (app.checkinui.CheckInUiInjector) generatedComponent();
      CheckInNoticeFragment fragment = (CheckInNoticeFragment) this;
      component.injectCheckInNoticeFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper context bound to this fragment, so views inflated for it
    // see that wrapper instead of the plain host context.
    return baseLayoutInflater
        .cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once set, and componentLock ensures
    // a single FragmentComponentManager.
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
    // Before attach, the base context is null and usesHiltContext is still false, so null is
    // returned; after detach, a Hilt base context means the cached wrapper is still returned.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.forFragment(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeContext() {
    // Built only once, so the wrapper stays tied to the first base context it saw.
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = ContextUtils.isHiltContext(super.getContext());
    }
  }
}
