package app.clicks;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base4.BaseViewModel;
import ui.base2.BaseActivity;

import component.ComponentManagerOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The superclass the hilted Activity should extend.
 */
public abstract class ChangeEnvironmentBaseActivity<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseActivity<ViewBinding, ViewModel> implements ComponentManagerOwner {
  public volatile ActivityComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  public ChangeEnvironmentBaseActivity() {
    // Registered in the constructor so injection runs when the context first becomes available.
    addOnContextAvailableListener(new ChangeEnvironmentContextListener(this));
  }

  /**
   * Creates the component manager on first use and returns its component.
   *
   * @return generated Hilt component.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field and lock give one manager even when first calls
    // race.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    // Every call after the first returns the same manager's component.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed as the delegate to DefaultViewModelFactories.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
