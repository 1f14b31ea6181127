/*
 * Drives an EkycLoadingFragment's progress bar from an integer ValueAnimator. When the bar reaches
 * its maximum, it switches the fragment to the failed-liveness state: status text and animation, a
 * visible complete button and a fading bar.
 */
package app.liveness;

import android.animation.ValueAnimator;
import android.view.View;

import com.prirezo.app.R;

public final class LivenessAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final EkycLoadingFragment fragment;

    public LivenessAnimationListener(EkycLoadingFragment ekycLoadingFragment) {
        this.fragment = ekycLoadingFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        EkycLoadingFragment ekycLoadingFragment = this.fragment;
        ekycLoadingFragment.progressBar.setProgress(intValue);
        // Pauses the animator once the value comes within 50 of the maximum, e.g. at 950 when the
        // max is 1000.
        if (intValue >= ekycLoadingFragment.progressBar.getMax() - 50) {
            ekycLoadingFragment.progressAnimator.pause();
        }
        // Runs only on an update whose value equals the maximum exactly.
        if (intValue == ekycLoadingFragment.progressBar.getMax()) {
            ekycLoadingFragment.statusText.clearAnimation();
            ekycLoadingFragment.statusText.setText("Fake Liveness");
            ekycLoadingFragment.statusAnimation.setAnimation(R.raw.fail_liveness);
            ekycLoadingFragment.statusText.animate().alpha(1.0f).setDuration(1000L).start();
            ekycLoadingFragment.statusAnimation.setRepeatCount(0);
            ekycLoadingFragment.statusAnimation.setSpeed(1.0f);
            ekycLoadingFragment.statusAnimation.playAnimation();
            ekycLoadingFragment.completeButton.setVisibility(View.VISIBLE);
            // No start() is called on this animation.
            ekycLoadingFragment.progressBar.animate().alpha(0.0f).setDuration(500L);
        }
    }
}
