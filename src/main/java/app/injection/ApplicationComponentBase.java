package app.injection;
import app.clicks.ChangeEnvironmentEntryPoint;
import app.callbacks.ActivityCallbacks;
import app.callbacks.FragmentCallbacks;
import app.claim.ClaimActivityInjector;
import ui.navigation.ForgotActivityInjector;
import app.navigation.toolbars.ManageBookingInjector;
import app.rebook.args.RebookActivityInjector;
import app.register.RegisterActivityComponent;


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
        ActivityCallbacks,
        FragmentCallbacks,
        ForgotActivityInjector,
        RegisterActivityComponent,
        ClaimActivityInjector,
        ManageBookingInjector,
        RebookActivityInjector,
        dagger.hilt.internal.GeneratedComponent {
}
