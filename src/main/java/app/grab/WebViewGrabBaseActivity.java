/*
 * Creates the activity's component lazily and injects the activity once, when ComponentActivity
 * first reports a context. The component manager is built under double-checked locking on
 * componentLock. After that, generatedComponent returns the same manager's component for the rest
 * of the activity's life. The default view model factory is wrapped so that Hilt view models
 * resolve through that component.
 */
package app.grab;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import com.prirezo.sdk.ui.usebonuspoint.grab.WebViewGrabActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import ui.base2.BaseActivityWithBinding;
import component.ComponentManagerOwner;

/**
 * Hilt-style base of WebViewGrabActivity: holds its activity component and injects it through
 * GrabActivityInjector once the context is available.
 */
public abstract class WebViewGrabBaseActivity<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseActivityWithBinding<ViewBinding, ViewModel> implements ComponentManagerOwner {

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public WebViewGrabBaseActivity() {
        addOnContextAvailableListener(context -> {
            // The flag keeps injection to a single call even if the listener fires again.
            if (!injected) {
                injected = true;
                ((GrabActivityInjector) generatedComponent()).inject((WebViewGrabActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
