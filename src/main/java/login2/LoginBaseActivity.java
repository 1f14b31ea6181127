/*
 * Base activity that registers a LoginActivityInjector when constructed, lazily creates a single
 * ActivityComponentManager behind generatedComponent, and sends default ViewModel creation through
 * HiltViewModelFactories.forActivity.
 */
package login2;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.home.LanguageRefreshActivity;

import app.hilt.viewmodel.HiltViewModelFactories;

import component.ComponentManagerOwner;

abstract public class LoginBaseActivity extends LanguageRefreshActivity implements ComponentManagerOwner {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public LoginBaseActivity() {
    addOnContextAvailableListener(new LoginActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile check skips locking once the manager is set; the second check under
    // componentLock stops racing threads from each creating one.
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
    return HiltViewModelFactories.forActivity(
        this, super.getDefaultViewModelProviderFactory());
  }
}
