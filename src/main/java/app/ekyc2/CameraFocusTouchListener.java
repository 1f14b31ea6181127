/*
 * Touch handler for the rear-card focus view that reacts only to the initial press, reaching the
 * hosting activity's faceTracker through the fragment.
 */
package app.ekyc2;

import android.view.MotionEvent;
import android.view.View;

public final class CameraFocusTouchListener implements View.OnTouchListener {
    public final RearCardFragment fragment;
    public CameraFocusTouchListener(RearCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        RearCardFragment fragment = this.fragment;
        // Action 0 is ACTION_DOWN; every other action returns false so it is not consumed.
        if (event.getActionMasked() != 0) return false;
        Camera2Fragment tracker;
        try {
            // Without a BaseEkycActivity host the press is still consumed.
            if (fragment.getCaptureCallback() == null) return true;

            tracker = fragment.getCaptureCallback().faceTracker;
            // Touch coordinates are read but not used further.
            event.getX();
            event.getY();

        } catch (Exception ex) {
            ex.printStackTrace();
            return true;
        }
        tracker.getClass();

        return true;
    }
}
