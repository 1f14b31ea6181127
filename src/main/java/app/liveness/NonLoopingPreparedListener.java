/*
 * Installed before the first playback. Once the player is prepared, it starts the seek-bar timers
 * and keeps looping off, so completion still fires.
 */
package app.liveness;

import android.media.MediaPlayer;

public final class NonLoopingPreparedListener implements MediaPlayer.OnPreparedListener {

    public final HelpVideoFragment fragment;

    public NonLoopingPreparedListener(HelpVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        HelpVideoFragment.startControlTimers(fragment);
        mediaPlayer.setLooping(false);
    }
}
