/*
 * Base activity that attaches a Hilt activity component to a data-binding activity and injects the
 * manage-booking screen through it. The constructor registers a callback that runs injection once
 * a context is available, and that callback obtains the component lazily from generatedComponent.
 * View models come from Hilt's activity factory built around the default one.
 */
package app.navigation.toolbars;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ui.base2.BaseActivity;
import component.ComponentManagerOwner;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base4.BaseViewModel;

public abstract class ManageBookingHiltActivity<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseActivity<ViewBinding, ViewModel> implements ComponentManagerOwner {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public ManageBookingHiltActivity() {
        super();
        // Registering in the constructor makes injection run during creation, before subclass code
        // touches injected fields.
        addOnContextAvailableListener(new ManageBookingInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus lock ensure only one manager is built, even if two threads make
        // the first call together.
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
        // Hilt's factory builds Hilt view models itself and hands any other view model to the
        // framework default passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
