package app.pointcalculator;

import com.prirezo.sdk.ui.pointcalculator.PointCalculatorActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface PointCalculatorActivityInjector {
    void injectPointCalculator(PointCalculatorActivity activity);
}
