/*
 * Builds a HiltViewModelProviderFactory for an activity or a fragment from a ViewModelComponent
 * obtained through that screen's Hilt entry point. The component supplies the set of class names
 * Hilt may create and the component holder used to build them. Activities pass their intent extras
 * as default arguments, or null when there is no intent, and fragments pass their arguments
 * bundle.
 */
package app.hilt.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.EntryPoints;

import component.ComponentHolder;
import app.injection.AppComponentHolder;

import java.util.Set;

public final class HiltViewModelFactories {
    public static HiltViewModelProviderFactory forActivity(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        ViewModelComponent component = EntryPoints.get(activity, ActivityEntryPoint.class).createComponent();
        // getClass() on a null reference throws NullPointerException, so a null component or
        // default factory fails here rather than later inside the factory.
        component.getClass();
        defaultFactory.getClass();
        return new HiltViewModelProviderFactory(component.classNames, defaultFactory, component.modelComponent,
                activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
    }

    public static HiltViewModelProviderFactory forFragment(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        ViewModelComponent component = EntryPoints.get(fragment, FragmentEntryPoint.class).createComponent();
        component.getClass();
        defaultFactory.getClass();
        return new HiltViewModelProviderFactory(component.classNames, defaultFactory, component.modelComponent,
                fragment, fragment.getArguments());
    }

    public interface ActivityEntryPoint {
        ViewModelComponent createComponent();
    }

    public interface FragmentEntryPoint {
        ViewModelComponent createComponent();
    }

    public static final class ViewModelComponent {
        public final Set<String> classNames;
        public final ComponentHolder modelComponent;

        public ViewModelComponent(Set<String> viewModels, AppComponentHolder holder) {
            classNames = viewModels;
            modelComponent = holder;
        }
    }
}
