/*
 * Base for data-bound activities that take their dependencies from a lazily built Hilt activity
 * component. The constructor defers injection to a listener that fires once a context is
 * available. generatedComponent builds the component manager at most once under a lock, and the
 * default view-model factory is wrapped by HiltViewModelFactories.
 */
package app.offer.promotion;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ui.base2.BaseActivityWithBinding;
import component.ComponentManagerOwner;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;

public abstract class BaseHiltOfferActivity<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseActivityWithBinding<ViewBinding, ViewModel>
        implements ComponentManagerOwner {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltOfferActivity() {
        addOnContextAvailableListener(new OfferActivityInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
