/*
 * When the guide video ends, it enables the understand button, starts the video again, and
 * installs a looping prepared listener for any later preparation of the player.
 */
package app.liveness;

import android.media.MediaPlayer;

public final class ReplayCompletionListener implements MediaPlayer.OnCompletionListener {

    public final HelpVideoFragment fragment;

    public ReplayCompletionListener(HelpVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        final HelpVideoFragment fragment = this.fragment;
        fragment.showUnderstandButton();

        fragment.videoView.start();
        fragment.videoView.setOnPreparedListener(new LoopingPreparedListener(fragment));
    }
}
