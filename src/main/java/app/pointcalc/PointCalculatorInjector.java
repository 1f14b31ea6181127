package app.pointcalc;

import com.prirezo.sdk.ui.dashboard.DashboardFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface PointCalculatorInjector {
    void injectDashboardFragment(DashboardFragment fragment);
}
