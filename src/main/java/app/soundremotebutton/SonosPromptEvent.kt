package app.soundremotebutton

import app.screen.state.NavRoute
import app.welneRia.AssignPlaylistDestination
import app.welneRia.WelneRiaEvent

/**
 * What the Sonos prompt of a sound remote button sends; app.estimate.ScreenEventHandler kind 20 acts on it. The
 * screen's view model (app.welneRia.WelneRiaViewModel, RouteScreens route 19) sends its WelneRiaEvents, so these names
 * stand for those.
 */
typealias SonosPromptEvent = app.welneRia.AudioSourceScreenEvent

/** CLOSE (the remote or its button is gone: Dismiss) finishes the activity; OPEN_SONOS (GoToSonos) opens the Sonos
 * app or its store page. */
object SonosPromptAction {
    @JvmField
    val CLOSE: WelneRiaEvent = WelneRiaEvent.Dismiss

    @JvmField
    val OPEN_SONOS: WelneRiaEvent = WelneRiaEvent.GoToSonos
}

/** One button of a sound remote (AssignPlaylistDestination's route: sound_remote_id, button_id). */
object DorviTecButtonDestination {
    val route: NavRoute get() = AssignPlaylistDestination.dorviTecRoute
}
