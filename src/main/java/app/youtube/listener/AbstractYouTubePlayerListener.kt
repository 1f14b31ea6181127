/*
 * Gives empty implementations of every YouTubePlayerListener callback, so a subclass overrides
 * only the events it needs. Five callbacks are final: quality change, video duration, loaded
 * fraction, error and API change. A subclass can never react to these. Code that needs them must
 * implement YouTubePlayerListener directly.
 */
package app.youtube.listener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * An abstract class with functions for all events. This class can be used to only override functions that are necessary.
 */
abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {

    override fun onReady(youTubePlayer: YouTubePlayer) {}

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {}

    /**
     * Because this is final, every subclass ignores playback quality changes.
     */
    final override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlaybackQuality
    ) {}

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}

    final override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {}

    final override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {}

    /**
     * Player errors are dropped for all subclasses, since this empty body cannot be overridden.
     */
    final override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {}

    final override fun onApiChange(youTubePlayer: YouTubePlayer) {}

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {}
}
