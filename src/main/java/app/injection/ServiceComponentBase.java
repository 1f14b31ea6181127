package app.injection;

import app.service.ServiceInjector;

/**
 * This is where Dagger will inject Services.
 */
public abstract class ServiceComponentBase implements ServiceInjector, us.a_2 {
}
