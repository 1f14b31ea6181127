/*
 * Injects the notify service: its one override sets the service's preference field from the app
 * component's preferences provider.
 */
package app.injection;

import com.prirezo.app.service.notify.NotifyService;

public final class NotifyServiceInjectorImpl extends ServiceComponentBase {
    public final DaggerAppComponent appComponent;

    public NotifyServiceInjectorImpl(DaggerAppComponent appComponent_) {
        appComponent = appComponent_;
    }

    @Override
    public final void injectNotifyService(NotifyService service) {
        service.preference = appComponent.preferencesProvider.get();
    }
}
