/*
 * Touch listener for the camera focus view of an EkycFrontFragment that responds only to the
 * initial down event and consumes it, reaching the fragment's capture callback before reading the
 * touch position.
 */
package app.ekyc2;

import android.view.MotionEvent;
import android.view.View;

public final class CardFocusTouchListener implements View.OnTouchListener {
    public final EkycFrontFragment fragment;

    public CardFocusTouchListener(EkycFrontFragment ekycFrontFragment) {
        this.fragment = ekycFrontFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseCaptureFragment baseCaptureFragment = this.fragment;
        // getActionMasked() of 0 is ACTION_DOWN; every other action returns false, so moves and
        // releases are not consumed here.
        if (motionEvent.getActionMasked() != 0) {
            return false;
        }
        try {
            // With no capture callback, the down event is still reported as handled.
            if (baseCaptureFragment.getCaptureCallback() == null) {
                return true;
            }
            // The touch position is read but no focus is applied
            app.liveness.Camera2Fragment cameraController = baseCaptureFragment.getCaptureCallback().cameraController;
            motionEvent.getX();
            motionEvent.getY();
        } catch (Exception e) {
            // Any exception is printed, and the event still counts as handled.
            e.printStackTrace();
            return true;
        }
        return true;
    }
}
