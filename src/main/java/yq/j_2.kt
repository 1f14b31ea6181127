package yq

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

/**
 * The YouTube player's JavaScript bridge as DispatchRunnable's kind 2 reads it: the library keeps
 * the bridge's owner private, so this holds it where the runnable can reach it.
 */
class j_2(@JvmField val a: YouTubePlayerBridge.YouTubePlayerBridgeCallbacks)
