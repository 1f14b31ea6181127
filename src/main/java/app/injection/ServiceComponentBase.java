package app.injection;

import app.service.ServiceInjector;

/**
 * This is where Dagger will inject Services.
 */
public abstract class ServiceComponentBase implements ServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
