package fenneto.ui

/** One-shot events of the light profile screen; each of them closes the hosting activity. */
sealed interface LightsEvent

/** Sent when the saved profile, light or details turn out incomplete. */
data object LightsLoadEvent : LightsEvent

data object LightsRefreshEvent : LightsEvent
