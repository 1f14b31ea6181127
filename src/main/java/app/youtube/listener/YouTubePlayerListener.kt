/*
 * Declares every event callback for a YouTube player. Each callback receives the YouTubePlayer
 * that raised it, so one listener can serve several players. An implementer must define every
 * method. AbstractYouTubePlayerListener supplies no-op bodies, but it makes
 * onPlaybackQualityChange, onVideoDuration, onVideoLoadedFraction, onError and onApiChange final.
 */
package app.youtube.listener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * Interface for listening to all events for [YouTubePlayer].
 * Use [AbstractYouTubePlayerListener] to just listen to required events.
 */
interface YouTubePlayerListener {
    fun onReady(youTubePlayer: YouTubePlayer)
    fun onStateChange(youTubePlayer: YouTubePlayer,state: PlayerState)

    /**
     * Subclasses of AbstractYouTubePlayerListener cannot override this.
     */
    fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer,
                                playbackQuality: PlaybackQuality)
    fun onCurrentSecond(youTubePlayer: YouTubePlayer,second: Float)
    fun onVideoId(youTubePlayer: YouTubePlayer,videoId: String)

    fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float)
    fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer,
                              loadedFraction: Float)
    /**
     * Errors are reported as a PlayerError value rather than thrown, so a listener that ignores
     * this callback sees no failure.
     */
    fun onError(youTubePlayer: YouTubePlayer,error: PlayerError)
    fun onApiChange(youTubePlayer: YouTubePlayer)
    fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate)
}
