/*
 * Used after the first playback ends. On each later prepare it turns looping on and restarts the
 * seek-bar progress and auto-hide timers.
 */
package app.liveness;

import android.media.MediaPlayer;

public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {

    public final HelpVideoFragment fragment;

    public LoopingPreparedListener(HelpVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        HelpVideoFragment.startControlTimers(fragment);
    }
}
