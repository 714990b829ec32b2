package app.soundremotebutton

import app.screen.state.NavRoute
import app.welneRia.AssignPlaylistDestination

/** What the Sonos prompt of a sound remote button sends; app.estimate.ScreenEventHandler kind 20 acts on it. */
sealed interface SonosPromptEvent

/** Close finishes the activity; OPEN_SONOS opens the Sonos app or its store page. */
enum class SonosPromptAction : SonosPromptEvent { CLOSE, OPEN_SONOS }

/** One button of a sound remote (AssignPlaylistDestination's route: sound_remote_id, button_id). */
object DorviTecButtonDestination {
    val route: NavRoute get() = AssignPlaylistDestination.dorviTecRoute
}
