package app.dashboard4

// Dashboard members under the names SpeakerGroupController calls them by.

/**
 * The room cards' builder under the name the controller reads it by: merging the rooms and the
 * devices again gives the room cards with the unreachable devices' marbles marked.
 */
internal val app.dashboard2.DashboardViewModel.settingsStoreB: app.dashboard2.HomeRoomCards
    get() = app.dashboard2.HomeRoomCards(roomOrderSource)

internal fun app.dashboard2.HomeRoomCards.merge(
    setMembers: List<com.selravik.system2.legacy_core.model.Device>,
    devices: List<com.selravik.system2.legacy_core.model.Device>,
) = buildRoomCards(setMembers, devices)

/** The home state with the merged room cards (the controller's `devices`). */
internal fun com.selravik.system2.legacy_app.screens.dashboard.model.HomeUiState.copy(
    devices: List<com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard>,
) = copy(roomCards = devices)
