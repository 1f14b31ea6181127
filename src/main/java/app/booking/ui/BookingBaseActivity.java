/*
 * Base activity that registers a BookingActivityInjector at construction, lazily builds one
 * ActivityComponentManager behind generatedComponent, and routes default ViewModel creation
 * through DefaultViewModelFactories.getActivityFactory. The injector reads injected and calls
 * generatedComponent, which is why both are public.
 */
package app.booking.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.base4.BaseViewModel;

import ui.base2.BaseActivity;

import component.ComponentManagerOwner;

abstract public class BookingBaseActivity<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
    extends BaseActivity<ViewBinding, ViewModel>
    implements ComponentManagerOwner {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public BookingBaseActivity() {
    // Registered in the constructor so the injector is in place before any context-available
    // callback can fire.
    addOnContextAvailableListener(new BookingActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read lets later calls skip the lock; the recheck inside componentLock stops two
    // racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
