/*
 * Bridges a view's window-insets callback to UiUtils.applySystemInsets. It passes along the
 * listener set and activity captured at construction and returns whatever that call yields.
 */
package app.ui.common;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashSet;
import java.util.Set;

public final class InsetsApplyListener implements View.OnApplyWindowInsetsListener {
    /**
     * Kept by reference, so additions made to the caller's set after construction are visible
     * here.
     */
    public final Set listeners;

    public final Activity activity;

    public InsetsApplyListener(LinkedHashSet listeners
            , FragmentActivity activity) {
        this.listeners = listeners;
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return UiUtils.applySystemInsets(listeners, activity, view, insets);
    }
}
