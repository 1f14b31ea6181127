package app.hilt.viewmodel;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1;

import component.ComponentHolder;
import app.viewmodel2.CopiedExtras;
import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Routes each view model request by class name to either the Hilt factory or the delegate.
 */
public final class HiltViewModelProviderFactory implements h1.b_2 {
    public final Set<String> classNames;
    public final h1.b_2 delegateFactory;
    public final HiltViewModelFactory hiltFactory;

    public HiltViewModelProviderFactory(Set<String> viewModels, h1.b_2 defaultFactory, ComponentHolder ComponentHolder) {
        this.classNames = viewModels;
        this.delegateFactory = defaultFactory;
        this.hiltFactory = new HiltViewModelFactory(ComponentHolder);
    }

    // Listed view models come from the Hilt factory, all others from the default one
    @Override
    public final <T extends e1_2> T a(Class<T> modelClass) {
        String name = modelClass.getName();
        // Matching uses getName, the binary name, so a nested class must be listed as Outer$Inner.
        return this.classNames.contains(name) ? this.hiltFactory.a(modelClass) : (T) this.delegateFactory.a(modelClass);
    }

    @Override
    public final e1_2 b(Class modelClass, CopiedExtras extras) {
        String name = modelClass.getName();
        // Same routing as a(), passing the creation extras through unchanged.
        return this.classNames.contains(name) ? this.hiltFactory.b(modelClass, extras) : this.delegateFactory.b(modelClass, extras);
    }

    /**
     * Supplies providers for view models, keyed by class name.
     */
    public interface BindingMapProvider {
        Map<String, Provider<e1_2>> getBindings();
    }
}
