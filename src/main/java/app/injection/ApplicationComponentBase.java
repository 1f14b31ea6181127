package app.injection;
import app.clicks.ChangeEnvironmentEntryPoint;


/**
 * Component base aggregating the generated activity injectors.
 */
public abstract class ApplicationComponentBase
    implements
        app.hilt.viewmodel.HiltViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        ChangeEnvironmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
