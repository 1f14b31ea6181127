package app.injection;

/**
 * The view-model component base: its map of view-model providers is reached through either entry
 * point.
 */
public abstract class FragmentComponentBase implements app.hilt.viewmodel.HiltViewModelProviderFactory.BindingMapProvider,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
