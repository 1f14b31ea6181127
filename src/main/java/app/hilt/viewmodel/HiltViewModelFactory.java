package app.hilt.viewmodel;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.x0_2;

import component.ComponentHolder;
import app.injection.AppComponentHolder;
import injection.ViewModelComponent;
import javax.inject.Provider;

import java.io.Closeable;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Creates Hilt view models from the binding map, building a new component for each creation.
 */
public final class HiltViewModelFactory extends androidx.lifecycle.a_2 {
    public final ComponentHolder holder;

    public HiltViewModelFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final <T extends e1_2> T d(String key, Class<T> modelClass, x0_2 handle) {
        // Each view model gets its own registry, released only through the closeable below.
        DisposableRegistry registry = new DisposableRegistry();
        AppComponentHolder componentHolder = (AppComponentHolder) this.holder;
        componentHolder.getClass();
        // A null handle throws NullPointerException here, before any component is built.
        handle.getClass();
        componentHolder.getClass();
        componentHolder.getClass();
        ViewModelComponent viewModelComponent = new ViewModelComponent(componentHolder.component, componentHolder.module);
        Map<String, Provider<e1_2>> bindings = ((HiltViewModelProviderFactory.BindingMapProvider) com.useinsider.insider.d_2.n(HiltViewModelProviderFactory.BindingMapProvider.class, viewModelComponent)).getBindings();
        Provider<e1_2> provider = bindings.get(modelClass.getName());
        if (provider == null) {
            // A class routed here without a binding fails at creation rather than yielding null.
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        e1_2 viewModel = provider.get();
        // Clears the registry when the view model is cleared
        Closeable closeable = new Closeable() {
            @Override
            public final void close() {
                registry.disposeAll();
            }
        };
        LinkedHashSet linkedHashSet = viewModel.s;
        // When viewModel.s is null the closeable is never added, so this registry is never
        // disposed.
        if (linkedHashSet != null) {
            // Locked on the set itself so concurrent additions do not corrupt it.
            synchronized (linkedHashSet) {
                viewModel.s.add(closeable);
            }
        }
        return (T) viewModel;
    }
}
