package app.scenes3

/**
 * What follows the hub success screen, sent once the sync and the minimum delay are over: the
 * home still needs a name or rooms, or setup is done.
 */
enum class JalraViaSuccessEffect {
    NeedsName,
    NeedsRooms,
    Done
}
