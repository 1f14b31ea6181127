/*
 * Posted to the figure image so that it runs after layout. Sets the image's ConstraintLayout
 * params to the root view's measured width, and that width times the fragment's aspectRatio.
 */
package app.liveness;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SquareSizeRunnable implements Runnable {
    public final EkycLoadingFragment fragment;
    public final View view;

    public SquareSizeRunnable(EkycLoadingFragment ekycLoadingFragment, View view) {
        this.fragment = ekycLoadingFragment;
        this.view = view;
    }

    @Override
    public final void run() {
        EkycLoadingFragment ekycLoadingFragment = this.fragment;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ekycLoadingFragment.figureImage.getLayoutParams();
        View view = this.view;
        layoutParams.width = view.getMeasuredWidth();
        // The cast drops the fraction: a 333 px width gives 399.6, stored as 399.
        layoutParams.height = (int) (view.getMeasuredWidth() * ekycLoadingFragment.aspectRatio);
        ekycLoadingFragment.figureImage.setLayoutParams(layoutParams);
    }
}
