package login2;

import androidx.lifecycle.h1;

import app.home.LanguageRefreshActivity;

import app.hilt.viewmodel.HiltViewModelFactories;

import component.ComponentManagerOwner;

abstract public class LoginBaseActivity extends LanguageRefreshActivity implements ComponentManagerOwner {
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public LoginBaseActivity() {
    // The injector is passed to Q in the constructor, before any lifecycle callback runs on this
    // activity.
    Q(new LoginActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field keeps the unlocked read safe, and the lock allows
    // only one manager to be created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.g();
  }

  @Override
  public final h1.b_2 getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.forActivity(
        this, super.getDefaultViewModelProviderFactory());
  }
}
