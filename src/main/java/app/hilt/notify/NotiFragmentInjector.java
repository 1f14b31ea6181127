package app.hilt.notify;

import com.prirezo.app.ui.main.notify.NotiFragment;

/**
 * Injector interface for {@link app.hilt.notify.HiltNotiFragment}.
 *
 * Injects the dependencies of a {@link NotiFragment} when it is first attached.
 */
public interface NotiFragmentInjector {
    /**
     * Runs at most once per fragment instance, guarded by the injected flag.
     */
    void inject(NotiFragment fragment);
}
