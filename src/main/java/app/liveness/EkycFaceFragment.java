/*
 * Drives the on-screen guidance for a face capture: onViewCreated wires the oval overlay, scan
 * animation, guide and support texts and exit/back buttons, reading display options from the
 * static AppConfig and writing logPrefix and selectedOption into it. A caller then moves the flow
 * forward with updateMode, which resumes the scan animation past its hold points, and reports face
 * states through showFeedback, which maps a status to a message and passes it to setFeedbackText.
 * Those three methods first check that the fragment tagged "UIFragment" is an EkycFaceFragment.
 * applyLayoutHeights resizes the three stacked rows and fades out the cover that hides the overlay
 * at start.
 */
package app.liveness;

import ai.icenter.face3d.native_lib.Utils;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.prirezo.app.R;

import app.ekyc2.BaseCaptureFragment;
import app.ekyc.BaseEkycActivity;
import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;
import app.face3d.listener.ErrorListener;

public class EkycFaceFragment extends BaseCaptureFragment {
    public LottieAnimationView animationView;
    public RelativeLayout topLayout;
    public RelativeLayout middleLayout;
    public RelativeLayout bottomLayout;
    public FrameLayout feedbackLayout;
    public View coverView;
    public TextView feedbackText;
    public TextView supportText;
    public ErrorListener authListener;
    public ImageView logoView;
    public ImageView exitButton;
    public ImageView backButton;

    /**
     * Current step of the scan, 0, 1 or 2 as set by updateMode; updateMode(2) does nothing while
     * this is still 0.
     */
    public int mode = 0;

    /**
     * The arguments bundle is empty, so all configuration comes from AppConfig rather than from
     * arguments.
     */
    public static EkycFaceFragment newInstance() {
        Bundle arguments = new Bundle();
        EkycFaceFragment fragment = new EkycFaceFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ekyc_portrait_oval, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // updateMode(1) overwrites these static values with the near-face ones, so creating the
        // view again sets them back to the far-face values.
        AppConfig.logPrefix = "FOS";
        AppConfig.selectedOption = "Authen_Far_Face";

        animationView = view.findViewById(R.id.animationScan);
        topLayout = view.findViewById(R.id.rlTop);
        middleLayout = view.findViewById(R.id.rlMiddle);
        bottomLayout = view.findViewById(R.id.rlBottom);

        feedbackLayout = view.findViewById(R.id.rlFeedback);
        coverView = view.findViewById(R.id.viewCover);
        feedbackText = view.findViewById(R.id.txtFeedback);

        supportText = view.findViewById(R.id.tvShowDialogSupport);
        String formattedString = getString(R.string.ekyc_support);
        // Render the string as HTML formatted text
        Spanned spannedString = Html.fromHtml(formattedString, Html.FROM_HTML_MODE_COMPACT);
        supportText.setText(spannedString);

        // The cover starts fully opaque and on top, and applyLayoutHeights later fades it out. The
        // feedback layer and its text are raised after it, so messages show above the cover.
        coverView.bringToFront();
        coverView.setAlpha(1);
        feedbackLayout.bringToFront();
        feedbackText.bringToFront();

        // Pause the scan animation when it reaches the hold frames
        animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Any frame from 19 to 24 or from 112 to 117 pauses playback, which gives two hold
                // points. updateMode resumes by jumping to frame 26 or 119; both lie outside these
                // windows, so the listener does not pause again at once.
                int currentFrame = animationView.getFrame();
                if (currentFrame >= 19 && currentFrame < 25) {
                    Log.d("jdoe", "pause");
                    animationView.pauseAnimation();
                }

                if (currentFrame >= 112 && currentFrame < 118) {
                    Log.d("jdoe", "pause");
                    animationView.pauseAnimation();
                }
            }
        });

        TextView guideText = view.findViewById(R.id.tvGuideTop);
        guideText.setText(HtmlCompat.fromHtml(getString(R.string.ekyc_face_authen), HtmlCompat.FROM_HTML_MODE_COMPACT));

        logoView = view.findViewById(R.id.imgLogo);
        // The logo is shown only when isFlipped is false. It is resized from compressQuality and
        // frameRate, converted from dp to px, and given a background from lastResponse only when
        // isVerified is set and lastResponse is not blank.
        if (!AppConfig.isFlipped) {
            logoView.setVisibility(View.VISIBLE);
            if (AppConfig.isVerified && !EkycUtils.isBlank(AppConfig.lastResponse)) {
                logoView.getLayoutParams().width = EkycUtils.dpToPx(AppConfig.compressQuality);
                logoView.getLayoutParams().height = EkycUtils.dpToPx(AppConfig.frameRate);
                EkycUtils.setBackgroundFromAssetAsync(getActivity(), logoView, AppConfig.lastResponse);
                // setTextColor reads the int as a packed ARGB color. Any color with alpha of 0x80
                // or more has its sign bit set, so such colors pass this check.
                if(AppConfig.failCount<0){
                    supportText.setTextColor(AppConfig.failCount);
                }
            }
        } else {
            // Invisible rather than gone, so the logo still takes up its space in the layout.
            logoView.setVisibility(View.INVISIBLE);
        }

        exitButton = view.findViewById(R.id.btnExit);
        backButton = view.findViewById(R.id.btnBack);
        exitButton.bringToFront();
        backButton.bringToFront();

        // Only one button is shown: exit when swipeDirection is "right" in any letter case, back
        // otherwise. Both send a back press to the activity and then log the click.
        if(AppConfig.swipeDirection.equalsIgnoreCase("right")) {
            backButton.setVisibility(View.INVISIBLE);
            exitButton.setVisibility(View.VISIBLE);
        }else{
            backButton.setVisibility(View.VISIBLE);
            exitButton.setVisibility(View.INVISIBLE);
        }

        exitButton.setOnClickListener(view1 -> {
            requireActivity().onBackPressed();
            logViewClick(view1);
        });

        backButton.setOnClickListener(view12 -> {
            requireActivity().onBackPressed();
            logViewClick(view12);
        });

        supportText.bringToFront();
        supportText.setOnClickListener(view13 -> {

            if (authListener != null) {
                // The flag is set before onError so the activity sees it while handling the error.
                AppConfig.isRooted = true;
                authListener.onError("");
            }

            logViewClick(view13);
        });



    }


    /**
     * Returns early when no activity is attached or the "UIFragment" entry is of another class. If
     * the lookup throws, the exception is printed and the method goes on.
     */
    public void updateMode(int newMode) {
        try {
            if (getActivity() == null || !getActivity().getSupportFragmentManager().findFragmentByTag("UIFragment").getClass().getName().equals(EkycFaceFragment.class.getName())) {
                /*Stop if current screen is not 3D authen */
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("jdoe", "mode: " + newMode);

        // Mode 0 plays the scan from where it stands; the listener stops it at the first hold
        // window, frames 19 to 24.
        if (newMode == 0) {
            mode = newMode;

            animationView.playAnimation();

        } else if (newMode == 1) {
            // Mode 1 switches the logged option to the near-face values and resumes from frame 26,
            // just past the first hold window, so playback runs on to the second window at 112.
            AppConfig.logPrefix = "NOS";
            AppConfig.selectedOption = "Authen_Near_Face";
            mode = newMode;
            // Feedback is hidden while the animation moves, and the posted runnable shows it again
            // after 2 seconds.
            feedbackLayout.setAlpha(0);


            animationView.setFrame(25 + 1);
            animationView.resumeAnimation();

            feedbackLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    feedbackLayout.setAlpha(1);
                }
            }, 2000); // 2000 milliseconds = 2 seconds

        } else if (newMode == 2) {
            // While mode is still 0, the call is dropped and nothing changes. Otherwise playback
            // resumes from frame 119, past the second hold window, and feedback stays hidden.
            if (mode == 0) {
                return;
            }
            AppConfig.logPrefix = "DOS";
            mode = newMode;
            feedbackLayout.setAlpha(0);
            animationView.setFrame(118 + 1);
            animationView.resumeAnimation();
        }


    }

    public void showFeedback(Utils.FaceStatus faceStatus) {
        try {
            if (getActivity() == null || !getActivity().getSupportFragmentManager().findFragmentByTag("UIFragment").getClass().getName().equals(EkycFaceFragment.class.getName())) {
                /*Stop if current screen is not 3D authen */
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Resources res = getResources();
        int magicId;
        // The message is chosen by enum position, so reordering FaceStatus changes the messages.
        // Ordinals 2, 3 and 4 give hold-steady, move-closer and move-away; every other ordinal
        // falls back to frame-your-face. For example, ordinal 3 shows the move-closer text.
        switch (faceStatus.ordinal()) {
            case 2 -> magicId = R.string.ekyc_feedback_hold_steady;
            case 3 -> magicId = R.string.ekyc_feedback_move_phone_closer;
            case 4 -> magicId = R.string.ekyc_feedback_move_phone_away;
            default -> magicId = R.string.ekyc_feedback_frame_your_face;
        }
        feedbackLayout.setVisibility(View.VISIBLE);

        String s = res.getString(magicId);
        setFeedbackText(s);
    }

    /**
     * The rows must sit in a LinearLayout and the logo in a RelativeLayout, because their params
     * are cast to those types. Any exception is printed and skips the remaining steps, including
     * the cover fade.
     */
    public void applyLayoutHeights(LayoutHeights layoutHeights) {
        try {
            LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            topParams.height = layoutHeights.topHeight;
            topLayout.setLayoutParams(topParams);

            LinearLayout.LayoutParams middleParams = (LinearLayout.LayoutParams) middleLayout.getLayoutParams();
            middleParams.height = layoutHeights.middleHeight;
            middleLayout.setLayoutParams(middleParams);

            LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            bottomParams.height = layoutHeights.bottomHeight;
            bottomLayout.setLayoutParams(bottomParams);

            RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
            logoParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen._44sdp);
            logoView.setLayoutParams(logoParams);

            // Fades the cover from its starting alpha of 1 to transparent over 3 seconds, which
            // reveals the resized layout.
            coverView.animate().alpha(0).setDuration(3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFeedbackText(String str) {
        try {
            if (getActivity() == null || !getActivity().getSupportFragmentManager().findFragmentByTag("UIFragment").getClass().getName().equals(EkycFaceFragment.class.getName())) {
                /*Stop if current screen is not 3D authen */
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*Check if current screen is on 3D authen */
        try {
            // The text is written only when this check passes. If the lookup throws, the exception
            // is printed and the text stays as it was.
            if (getActivity().getSupportFragmentManager().findFragmentByTag("UIFragment").getClass().getName().equals(EkycFaceFragment.class.getName())) {
                feedbackText.setText(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
