package app.musicplayer

import com.selravik.system2.legacy_app.screens.musicplayer.SessionFragment
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSession

/*
 * The session list's callbacks on the player screen (app.devices.onboarding.ScreenLambda kind 19, over the screen's
 * SessionFragment). No site builds kind 19; a picked session becomes the one the screen shows; a row's
 * action plays or pauses the shown session, as the screen's own play/pause button does.
 */

/** A session picked in the list (kind 3): the screen shows it. */
class SessionSelectLambda(private val fragment: SessionFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(session: Any?): Any? {
        when (kind) {
            3 -> fragment.audioSessionViewModel.deviceFlow.value = session as AudioSession
            else -> throw IllegalArgumentException("SessionSelectLambda: no callback of kind $kind")
        }
        return Unit
    }
}

/** A session row's action (kind 1: the session and its play state): plays or pauses the shown session. */
class SessionActionLambda(private val fragment: SessionFragment, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(session: Any?, action: Any?): Any? {
        when (kind) {
            1 -> {
                val viewModel = fragment.audioSessionViewModel
                if ((session as AudioSession).id != viewModel.deviceFlow.value?.id) viewModel.deviceFlow.value = session
                viewModel.playPause()
            }
            else -> throw IllegalArgumentException("SessionActionLambda: no callback of kind $kind")
        }
        return Unit
    }
}
