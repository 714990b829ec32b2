package app.home

/** What the room presets step of the hub setup asks its host to do (the [HomeEvent]s). */
sealed interface HomeScreenEvent
