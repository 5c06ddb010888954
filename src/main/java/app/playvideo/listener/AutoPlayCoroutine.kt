package app.playvideo.listener

import com.zaltadex.app.activity.PlayVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launched on the play screen's lifecycle scope after the first positioning (PlayVideoInfoObserver):
 * waits up to 5 s for the player to report ready, then starts playback unless the screen is not
 * resumed, the user has paused (userPaused) or it already plays.
 */
class AutoPlayCoroutine(private val activity: PlayVideoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var tries = 0
        while (!activity.playerReady && tries < 50) {
            delay(100)
            tries++
        }
        val player = activity.player
        if (activity.playerReady && activity.hasResumed && !activity.userPaused && !player.isPlaying) {
            player.play()
        }
    }
}
