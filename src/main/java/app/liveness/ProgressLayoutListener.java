/*
 * On the progress bar's first layout, sets the bar's maximum to its pixel width and starts a
 * linear five-second animator from 0 to that width, with LivenessAnimationListener receiving each
 * value.
 */
package app.liveness;

import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

public final class ProgressLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EkycLoadingFragment fragment;

    public ProgressLayoutListener(EkycLoadingFragment ekycLoadingFragment) {
        this.fragment = ekycLoadingFragment;
    }

    @Override
    public final void onGlobalLayout() {
        EkycLoadingFragment ekycLoadingFragment = this.fragment;
        // Read after layout, so a 300 px bar gets max 300 and the animator runs 0 to 300.
        int width = ekycLoadingFragment.progressBar.getWidth();
        ekycLoadingFragment.progressBar.setMax(width);
        ValueAnimator ofInt = ValueAnimator.ofInt(0, width);
        ekycLoadingFragment.progressAnimator = ofInt;
        ofInt.setInterpolator(new LinearInterpolator());
        ekycLoadingFragment.progressAnimator.setStartDelay(0L);
        ekycLoadingFragment.progressAnimator.setDuration(5000L);
        ekycLoadingFragment.progressAnimator.addUpdateListener(new LivenessAnimationListener(ekycLoadingFragment));
        ekycLoadingFragment.progressAnimator.start();
        // Without this removal every later layout pass would create a new animator and restart the
        // fill.
        ekycLoadingFragment.progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
