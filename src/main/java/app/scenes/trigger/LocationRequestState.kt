package app.scenes.trigger

/**
 * Where the sunset/sunrise trigger's location request and save stand (SunsetTriggerState.requestState).
 */
sealed interface LocationRequestState

/** Nothing asked for: the start, and again after going back or once the hub's location is stored. */
object Idle : LocationRequestState

/**
 * The location is asked for; [hubHasCoordinates] is false when the hub had none stored (a sun
 * trigger needs them).
 */
data class Requested(val hubHasCoordinates: Boolean) : LocationRequestState

object Saving : LocationRequestState

/** The info shown after saving was dismissed. */
object Saved : LocationRequestState

/** Retrying after the request or save failed. */
object Failed : LocationRequestState
