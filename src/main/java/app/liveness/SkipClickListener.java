/*
 * On a tap, notifies the fragment's skip callback when one is set, then passes the view to
 * logViewClick. The stored listener must also implement SkipCallback, or the cast throws
 * ClassCastException.
 */
package app.liveness;

import android.view.View;

public final class SkipClickListener implements View.OnClickListener {

    public final SkipVideoFragment fragment;

    public SkipClickListener(SkipVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        SkipVideoFragment fragment = this.fragment;

        if (fragment.skipCallback != null) {
            ((SkipVideoFragment.SkipCallback) fragment.skipCallback).onSkipped();
        }
        fragment.logViewClick(view);
    }
}
