/*
 * Routes view model creation between two factories by class name: a class whose getName() is in
 * classNames goes to a wrapped HiltViewModelFactory, and any other class goes to the supplied
 * default factory. The two constructors differ only in how the Hilt factory is built, with or
 * without a saved-state owner and default arguments. BindingMapProvider is the entry point
 * HiltViewModelFactory uses to read the provider map.
 */
package app.hilt.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import component.ComponentHolder;
import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

public final class HiltViewModelProviderFactory implements ViewModelProvider.Factory {
    public final Set<String> classNames;
    public final ViewModelProvider.Factory delegateFactory;
    public final HiltViewModelFactory hiltFactory;

    public HiltViewModelProviderFactory(Set<String> viewModels, ViewModelProvider.Factory defaultFactory, ComponentHolder ComponentHolder) {
        this.classNames = viewModels;
        this.delegateFactory = defaultFactory;
        this.hiltFactory = new HiltViewModelFactory(ComponentHolder);
    }

    /** The Hilt factory takes its saved-state handles from the owner (see HiltViewModelFactory). */
    public HiltViewModelProviderFactory(Set<String> viewModels, ViewModelProvider.Factory defaultFactory, ComponentHolder ComponentHolder,
            androidx.savedstate.SavedStateRegistryOwner owner, android.os.Bundle defaultArgs) {
        this.classNames = viewModels;
        this.delegateFactory = defaultFactory;
        this.hiltFactory = new HiltViewModelFactory(ComponentHolder, owner, defaultArgs);
    }

    // Listed view models come from the Hilt factory, all others from the default one
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        String name = modelClass.getName();
        // If classNames holds only "a.MainViewModel", a request for a.MainViewModel goes to the
        // Hilt factory and a.OtherViewModel goes to the default one; the match is on the exact
        // name, so a nested class must appear under its binary name with '$'.
        return this.classNames.contains(name) ? this.hiltFactory.create(modelClass) : (T) this.delegateFactory.create(modelClass);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        String name = modelClass.getName();
        // Same routing as create(Class), passing the creation extras through unchanged.
        return this.classNames.contains(name) ? this.hiltFactory.create(modelClass, extras) : this.delegateFactory.create(modelClass, extras);
    }

    public interface BindingMapProvider {
        Map<String, Provider<ViewModel>> getBindings();
    }
}
