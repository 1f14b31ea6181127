/*
 * When the MediaPlayer finishes playback, passes the event on to the fragment's skip callback by
 * calling onSkipped.
 */
package app.liveness;

import android.media.MediaPlayer;

import app.ekyc.BaseEkycActivity;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SkipVideoFragment fragment;

    public PlayerCompletionListener(SkipVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Object skipCallback = this.fragment.skipCallback;
        // With no callback set, completion is ignored instead of failing on the cast below.
        if (skipCallback == null) {
            return;
        }
        ((SkipVideoFragment.SkipCallback) skipCallback).onSkipped();
    }
}
