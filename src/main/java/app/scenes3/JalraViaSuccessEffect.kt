package app.scenes3

/**
 * What follows the hub success screen, sent once the sync and the minimum delay are over: the
 * home still needs a name (CustomizeHub) or rooms (AddRooms), or setup is done (Continue). The
 * onboarding event handler (kind 1) reads it as SceneEvent / SceneEventKind.
 */
enum class JalraViaSuccessEffect {
    CustomizeHub,
    AddRooms,
    Continue
}

typealias SceneEvent = JalraViaSuccessEffect

typealias SceneEventKind = JalraViaSuccessEffect
