/*
 * A saved-state view model factory that resolves each requested class from a Hilt multi-binding
 * map. create builds a ViewModelComponent from the AppComponentHolder's component and module,
 * reads the name-to-provider map through the BindingMapProvider entry point, and looks the class
 * up by its fully qualified name. Each view model gets its own DisposableRegistry, reached through
 * a Closeable attached to the instance.
 */
package app.hilt.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.EntryPoints;

import component.ComponentHolder;
import app.injection.AppComponentHolder;
import injection.ViewModelComponent;
import javax.inject.Provider;

import java.io.Closeable;
import java.util.Map;

public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final ComponentHolder holder;

    public HiltViewModelFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    /**
     * For screens whose creation extras carry no saved-state owner (activity 1.3 / fragment 1.3):
     * the handles come from the owner's registry instead.
     */
    public HiltViewModelFactory(ComponentHolder holder, androidx.savedstate.SavedStateRegistryOwner owner, android.os.Bundle defaultArgs) {
        super(owner, defaultArgs);
        this.holder = holder;
    }

    @Override
    protected final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        DisposableRegistry registry = new DisposableRegistry();
        // The cast requires the holder given to the constructor to be an AppComponentHolder; any
        // other ComponentHolder throws ClassCastException here.
        AppComponentHolder componentHolder = (AppComponentHolder) this.holder;
        componentHolder.getClass();
        handle.getClass();
        componentHolder.getClass();
        componentHolder.getClass();
        ViewModelComponent viewModelComponent = new ViewModelComponent(componentHolder.component, componentHolder.module);
        Map<String, Provider<ViewModel>> bindings = EntryPoints.get(viewModelComponent, HiltViewModelProviderFactory.BindingMapProvider.class).getBindings();
        // Keys are Class.getName() strings, so a view model missing from the map yields null and
        // the exception below.
        Provider<ViewModel> provider = bindings.get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        ViewModel viewModel = provider.get();
        // Clears the registry when the view model is cleared
        Closeable closeable = new Closeable() {
            @Override
            public final void close() {
                registry.disposeAll();
            }
        };
        // disposeAll throws when called off the main thread, so this relies on the view model
        // being cleared on the main thread.
        viewModel.addCloseable(closeable);
        return (T) viewModel;
    }
}
