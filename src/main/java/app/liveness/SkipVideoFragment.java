/*
 * Plays a help video for oval face placement as soon as the view is created. A skip button is
 * shown only when AppConfig.isRooted is set. Creating the view also writes a log prefix and a
 * selected option into AppConfig. Playback is suspended and resumed along with the fragment's
 * pause and resume.
 */
package app.liveness;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import app.ekyc2.BaseCaptureFragment;
import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;
import app.face3d.listener.ModelLoadListener;

import com.prirezo.app.R;

/**
 * Fragment phát video hướng dẫn khuôn mặt, có nút bỏ qua.
 */
public class SkipVideoFragment extends BaseCaptureFragment {

    /**
     * Receives onSkipped() through SkipClickListener. It is cast to SkipCallback there, so the
     * object set here must implement that interface.
     */
    public ModelLoadListener skipCallback;
    public static final int INITIAL_STATE = 0;
    public VideoView videoView; // instance to play guide content video
    public LinearLayout skipLayout;

    public interface SkipCallback {
        void onSkipped();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_video_oval, container, false);

        // These AppConfig fields are static, so the values stay set after this screen closes.
        AppConfig.logPrefix = "HOS";
        AppConfig.selectedOption = "Help_Oval";

        videoView          = view.findViewById(R.id.videoView);
        skipLayout         = view.findViewById(R.id.llSkipVideo);

        // Raises the skip button above the video view so it draws and receives touches over
        // playback.
        skipLayout.bringToFront();
        if (AppConfig.isRooted) {
            skipLayout.setVisibility(View.VISIBLE);
        } else {
            skipLayout.setVisibility(View.GONE);
        }

         skipLayout.setOnClickListener(new SkipClickListener(this));

        // Tên video gợi ý theo Tiếng anh/Việt
        String guideViVideo ="guide_video_help_oval";
        String guideEnVideo ="guide_video_help_oval_en";
        // Only the exact code "en" picks the English video. A blank code, "vi" or any other value
        // plays the Vietnamese one.
        String videoSrc =
                (
                        EkycUtils.isBlank(AppConfig.languageCode)
                        || !AppConfig.languageCode.equals("vi")
                ) && (
                        !EkycUtils.isBlank(AppConfig.languageCode)
                        && AppConfig.languageCode.equals("en")
                ) ? guideEnVideo : guideViVideo;

        try {
            // Bắt đầu phát video
            String path = "android.resource://" + getActivity().getPackageName() + "/raw/" + videoSrc;
            videoView.setVideoURI(Uri.parse(path));
            videoView.setDrawingCacheEnabled(true);
            videoView.requestFocus();

            // Completion is handled by PlayerCompletionListener. Playback starts at once, without
            // a prepared listener.
            videoView.setOnCompletionListener(new PlayerCompletionListener(this));
            videoView.start();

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
    }

    @Override
    public final void onPause() {
        super.onPause();
        // suspend releases the underlying player, and resume in onResume reopens it.
        if (videoView != null)
            videoView.suspend();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (videoView != null)
            videoView.resume();
    }
}
