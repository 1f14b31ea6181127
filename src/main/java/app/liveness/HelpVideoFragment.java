/*
 * Plays a guide video for face placement and holds an understand button that leads to the camera
 * screen. Once the player is prepared, two loops run on one shared handler: one copies the
 * playback position into two seek bars every 100 ms, and the other swaps the full control bar back
 * to a thin progress bar every 4000 ms. A touch on the video shows the full bar again. The
 * understand button starts disabled and is enabled either at once, when AppConfig.isRooted is set,
 * or when playback first completes, after which the video replays. A mute toggle changes the
 * system music stream, and pause and resume keep it muted while the screen is away.
 */
package app.liveness;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.ekyc2.BaseCaptureFragment;
import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;

import com.prirezo.app.R;
import com.telviren.idg.sdk.activity.VnptIdentityActivity;

/***
 * Mô tả: fragment hiển thị video hướng dẫn khuôn mặt
 ***/
public class HelpVideoFragment extends BaseCaptureFragment {

    /**
     * Shared by progressRunnable and autoHideRunnable. Both repost themselves here, so
     * onDestroyView must remove them to stop the loops.
     */
    public final Handler handler = new Handler();
    public VnptIdentityActivity activity;
    public static final int INITIAL_STATE = 0;
    public VideoView videoView;
    public AudioManager audioManager;
    public LinearLayout understandLayout;
    public LinearLayout seekBarLayout;
    public LinearLayout tradeMarkStopLayout;
    public FrameLayout placeholderLayout;
    public TextView understandText;
    public SeekBar seekBar, seekBarAuto;
    public ImageView pauseButton, volumeButton, resumeButton;

    /**
     * Counts volume-button presses, starting at 1. An odd value means the next press mutes. An
     * even value means the stream is muted now and the next press restores it.
     */
    public int autoHideTimerCounter = 1;
    /**
     * The music-stream volume saved just before muting, used later to restore it.
     */
    public int savedVolume = 0;

    public final View.OnClickListener understandClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Returns early whenever the inherited isDoubleClick() reports true, before any
            // navigation or playback change.
            if (isDoubleClick()) return;
            switch (view.getId()) {
                case R.id.btnUnderstand:
                    if (activity != null) {
                        activity.showCameraFragment();
                    }
                    // Playback stops after the navigation request, so the video does not keep
                    // playing behind the camera screen.
                    if (videoView != null) {
                        videoView.stopPlayback();
                    }
                    break;
            }
        }
    };

    public final View.OnClickListener controlClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.imgPause:
                    pauseButton.setVisibility(View.GONE);
                    resumeButton.setVisibility(View.VISIBLE);
                    if (videoView != null && videoView.isPlaying()) {
                        videoView.pause();
                    }
                    break;
                case R.id.imgVolumn:
                    // The AudioManager is fetched on each press and kept in the field, which
                    // onPause and onResume rely on. Before the first press it is null, and both
                    // skip volume handling.
                    audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
                    // Example: the first press sees 1, saves a volume of, say, 9, mutes, and moves
                    // the counter to 2. The second press sees 2 and restores 9.
                    if (autoHideTimerCounter % 2 == 0) {
                        // The volume saved before muting is restored; if it was 0, 12 is used.
                        if (savedVolume == 0) {
                            savedVolume = 12;
                        }
                        volumeButton.setImageResource(2131231774);

                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
                    } else { //mute
                        volumeButton.setImageResource(2131231644);
                        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                    }
                    autoHideTimerCounter++;
                    break;
                case R.id.imgResume:
                    videoView.start();
                    pauseButton.setVisibility(View.VISIBLE);
                    resumeButton.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Called from both prepared listeners once the duration is known. Both bars use milliseconds
     * of playback as their range. The first position update comes after 100 ms and the first
     * switch to the thin bar after 4000 ms.
     */
    public static void startControlTimers(HelpVideoFragment fragment) {
        fragment.seekBar.setProgress(0);
        fragment.seekBar.setMax(fragment.videoView.getDuration());

        fragment.seekBarAuto.setProgress(0);
        fragment.seekBarAuto.setMax(fragment.videoView.getDuration());

        fragment.handler.postDelayed(fragment.progressRunnable, 100);
        fragment.handler.postDelayed(fragment.autoHideRunnable, 4000);
    }

    /**
     * Both runnables are created with the fragment instance, so they exist before any prepared
     * listener can call startControlTimers.
     */
    public final ControlsTimerRunnable autoHideRunnable = new ControlsTimerRunnable(this);
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public final void run() {
            // The position in milliseconds is narrowed to int to match the seek bars' range, which
            // was set from getDuration().
            long x = videoView.getCurrentPosition();
            int v = (int) x;
            seekBar.setProgress(v);

            seekBarAuto.setProgress(v);

            handler.postDelayed(this, 100);
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_oval, container, false);
        videoView = view.findViewById(R.id.videoView);
        understandLayout = view.findViewById(R.id.btnUnderstand);
        // Stays disabled, so taps are ignored, until showUnderstandButton runs.
        understandLayout.setEnabled(false);
        placeholderLayout = view.findViewById(R.id.placeholder);
        understandText = view.findViewById(com.facebook.stetho.R.id.text);
        seekBarLayout = view.findViewById(R.id.llSeekBarProgress);
        seekBarLayout.setVisibility(View.GONE); // not show on start

        pauseButton = view.findViewById(R.id.imgPause);
        volumeButton = view.findViewById(R.id.imgVolumn);
        resumeButton = view.findViewById(R.id.imgResume);
        seekBar = view.findViewById(R.id.seekbar);
        seekBarAuto = view.findViewById(R.id.seekbarAuto);
        // With white as both multiplier and additive colour, every channel is pushed to full,
        // which turns the bars white.
        LightingColorFilter filter = new LightingColorFilter(
                getResources().getColor(R.color.md_white),
                getResources().getColor(R.color.md_white)
        );
        seekBar.getProgressDrawable().setColorFilter(filter);
        seekBar.getThumb().setColorFilter(filter);
        seekBarAuto.getProgressDrawable().setColorFilter(filter);
        // Removing the thumb leaves the automatic bar showing progress only, with no handle.
        seekBarAuto.setThumb(null);

        understandLayout.setOnClickListener(understandClickListener);
        pauseButton.setOnClickListener(controlClickListener);
        volumeButton.setOnClickListener(controlClickListener);
        resumeButton.setOnClickListener(controlClickListener);

        tradeMarkStopLayout = view.findViewById(R.id.llTradeMarkStop);
        if (AppConfig.isVerified) {
            ViewGroup.LayoutParams params = tradeMarkStopLayout.getLayoutParams();
            params.width = EkycUtils.dpToPx(AppConfig.compressQuality);
            params.height = EkycUtils.dpToPx(AppConfig.frameRate);
        }
        // When isRooted is set, the button is enabled right away instead of after the first full
        // playback.
        if (AppConfig.isRooted) {
            showUnderstandButton();
        }
        if (AppConfig.isFlipped) {
            tradeMarkStopLayout.setVisibility(View.INVISIBLE);
        } else {
            tradeMarkStopLayout.setVisibility(View.VISIBLE);
            if (AppConfig.isVerified && !EkycUtils.isBlank(AppConfig.lastResponse))
                EkycUtils.setBackgroundFromAssetAsync(getActivity(), tradeMarkStopLayout, AppConfig.lastResponse);
        }
        understandLayout.bringToFront();

        // Tên video gợi ý theo Tiếng anh/Việt
        String viVideoName = "guide_video_face_oval";
        String enVideoName = "guide_video_face_oval_en";
        // Only the exact code "en" selects the English video. "vi", a blank code or any other
        // code, such as "fr", falls back to the Vietnamese one.
        String videoName =
                (
                        !EkycUtils.isBlank(AppConfig.languageCode)
                                && AppConfig.languageCode.equals("vi")
                ) || EkycUtils.isBlank(AppConfig.languageCode)
                        || !AppConfig.languageCode.equals("en") ? viVideoName : enVideoName;
        // Lấy đường dẫn tới video muốn hiển thị
        try {
            String videoPath = "android.resource://" + getActivity().getPackageName() + "/raw/" + videoName;
            videoView.setVideoURI(Uri.parse(videoPath));
            videoView.setDrawingCacheEnabled(true);
            videoView.requestFocus();
            // onPrepared(MediaPlayer mp) will be called when the video is ready for playback.
            videoView.setOnPreparedListener(new NonLoopingPreparedListener(this));

            // After the first completion, this listener restarts the video and swaps in a looping
            // prepared listener for any later prepare.
            videoView.setOnCompletionListener(new ReplayCompletionListener(this));
            videoView.setOnTouchListener(new ShowControlsTouchListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stop the video when the Fragment is destroyed
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (handler != null) {
            // Removing both runnables ends their self-reposting loops. Otherwise they would keep
            // updating views after the view is gone.
            handler.removeCallbacks(progressRunnable);
            handler.removeCallbacks(autoHideRunnable);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (videoView != null)
            videoView.suspend();
        // An even counter means the user muted the stream, so the saved level is put back while
        // the screen is away.
        if (audioManager != null && autoHideTimerCounter % 2 == 0)
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (videoView != null)
            videoView.resume();
        // On return, the current level is saved again and the stream is muted. A level changed
        // elsewhere in the meantime is kept for the next restore.
        if (audioManager != null && autoHideTimerCounter % 2 == 0) {
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
    }

    /**
     * show button Understand
     */
    public final void showUnderstandButton() {
        understandLayout.setEnabled(true);

        understandText.setText(getResources().getString(R.string.ekyc_got_it));

        understandLayout.setBackground(getResources().getDrawable(R.drawable.rounded_background_green_btn));
        understandText.setTextColor(getResources().getColor(R.color.md_blue));

        // The custom colours replace the defaults only when both counts are negative colour ints.
        // If either is zero or more, the defaults set above stay.
        if (AppConfig.isVerified) {
            if (AppConfig.successCount >= 0 || AppConfig.failCount >= 0)
                return;

            //set updated color text
            understandText.setTextColor(AppConfig.failCount);

            //set updated color background
            GradientDrawable rd = (GradientDrawable) understandLayout.getBackground();
            rd.setColor(AppConfig.successCount);

            //set updated color text
            understandText.setTextColor(AppConfig.failCount);
        }
    }
}
