package fenneto.ui

/** One-shot events of the light profile screen; each of them closes the hosting activity. */
sealed interface LightsEvent {
    companion object {
        /** Sent once the edited profile is saved: the screen closes, as on a refresh. */
        val ResetToDefault: LightsEvent get() = LightsRefreshEvent
    }
}

/** Sent when the saved profile, light or details turn out incomplete. */
data object LightsLoadEvent : LightsEvent

data object LightsRefreshEvent : LightsEvent
