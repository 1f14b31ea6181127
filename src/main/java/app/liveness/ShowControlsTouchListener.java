/*
 * Any touch on the video brings up the full seek-bar controls and hides the thin progress bar
 * until the 4000 ms timer swaps them back. Returning false leaves the event unconsumed.
 */
package app.liveness;

import android.view.MotionEvent;
import android.view.View;

public final class ShowControlsTouchListener implements View.OnTouchListener {

    public final HelpVideoFragment fragment;

    public ShowControlsTouchListener(HelpVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        HelpVideoFragment fragment = this.fragment;
        fragment.seekBarLayout.setVisibility(View.VISIBLE);
        fragment.seekBarAuto.setVisibility(View.GONE);
        return false;
    }
}
