/*
 * Switches the help video screen from the full touch-driven seek bar back to the thin automatic
 * one, then reposts itself on the fragment's handler so the switch repeats every 4000 ms.
 */
package app.liveness;

import android.view.View;

public final class ControlsTimerRunnable implements Runnable {

    public final HelpVideoFragment fragment;

    public ControlsTimerRunnable(HelpVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final HelpVideoFragment fragment = this.fragment;
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                fragment.seekBarLayout.setVisibility(View.GONE);
                fragment.seekBarAuto.setVisibility(View.VISIBLE);
            }
        });

        fragment.handler.postDelayed(this, 4000);
    }
}
