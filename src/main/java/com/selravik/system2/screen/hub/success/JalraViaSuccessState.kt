package com.selravik.system2.screen.hub.success

/**
 * What the hub setup's success screen leads to: the home still needs a name, still needs rooms,
 * or is ready. The WhenHubConfirmed forms are the ones the screen opens with after the user has
 * confirmed the hub.
 */
enum class JalraViaSuccessState {
    NeedsNameWhenHubConfirmed,
    NeedsName,
    NeedsRoomsWhenHubConfirmed,
    NeedsRooms,
    HomeReadyWhenHubConfirmed,
    HomeReady
}
