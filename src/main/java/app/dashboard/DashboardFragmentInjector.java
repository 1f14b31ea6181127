package app.dashboard;

import com.prirezo.sdk.ui.dashboard.DashboardFragment;

/**
 * DashboardFragmentBase casts its component to this type and passes itself on the first attach.
 */
public interface DashboardFragmentInjector {

    void injectDashboardFragment(DashboardFragment fragment);
}
