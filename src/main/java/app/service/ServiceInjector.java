package app.service;

import com.prirezo.app.service.notify.NotifyService;

/**
 * The service component implements this; the service's Hilt-style base casts its component to it.
 */
public interface ServiceInjector {
    void injectNotifyService(NotifyService service);
}
