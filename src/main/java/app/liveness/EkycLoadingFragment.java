/*
 * Shows a loading screen. onViewCreated binds the views and posts SquareSizeRunnable to size the
 * figure image once the root has been measured. It registers ProgressLayoutListener to start the
 * progress animation after the first layout pass, gives the complete button NoOpClickListener, and
 * starts a pulsing fade on the status text. The helpers read this fragment's public fields, so
 * those fields must be assigned before the posted runnable and the layout listener run.
 */
package app.liveness;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ekyc2.BaseCaptureFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.prirezo.app.R;

public class EkycLoadingFragment extends BaseCaptureFragment {
    public static final int DEFAULT_STATE;
    public AppCompatImageView figureImage;
    public AppCompatButton completeButton;
    public LottieAnimationView statusAnimation;
    public AppCompatTextView statusText;
    public ProgressBar progressBar;
    /**
     * Height-to-width factor read by SquareSizeRunnable: a root 500 px wide gives the figure 500
     * by 600 px.
     */
    public final float aspectRatio = 1.2f;
    /**
     * Stays null until ProgressLayoutListener creates and starts the animator on the first layout
     * pass.
     */
    public ValueAnimator progressAnimator = null;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ekyc_loading, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Animation anim;
        AppCompatImageView figureImage = view.findViewById(R.id.imgFigure01);
        this.figureImage = figureImage;
        LottieAnimationView lottieAnimationView = view.findViewById(R.id.lottieStatus);
        this.statusAnimation = lottieAnimationView;
        this.statusText = view.findViewById(R.id.tvStatus);
        this.completeButton = view.findViewById(R.id.btnComplete);

        // Figure image resize
        this.figureImage.post(new SquareSizeRunnable(this, view));

        // Progress setup
        ((LinearLayoutCompat) view.findViewById(R.id.layoutLoading)).setVisibility(View.VISIBLE);
        this.progressBar = view.findViewById(R.id.progressLoading);
        this.progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ProgressLayoutListener(this));

        // Complete button click listener
        this.completeButton.setOnClickListener(new NoOpClickListener(this));

        // Fades the status text from transparent to opaque over 450 ms, then back again because of
        // REVERSE, repeating without end so the text keeps pulsing while the view is shown.
        anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(450L);
        anim.setStartOffset(10L);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        this.statusText.startAnimation(anim);
    }
}
