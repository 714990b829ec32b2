package app.home

/** The events of the room presets step: leave it, create a room of one's own, or go on once the rooms are added. */
sealed class HomeEvent : HomeScreenEvent {
    data object Back : HomeEvent()
    data object CreateRoom : HomeEvent()
    data object Done : HomeEvent()
}
