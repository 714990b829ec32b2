package app.hub.ui

// The scene trigger screen's loading flag (app.navigation.destinations.SceneState.loading) under the names its
// reducer (app.ui.compose.StateReducer kinds 21-28) sets it by.

/** The loading states in which nothing runs: before the save and after it (either way), or once closed. */
object LoadingIndicator {
    const val Idle = false
    const val Finished = false
}

/** The dots shown while the scene is being saved (one, two, three in turn): the screen is loading while they show. */
fun LoadingDots(dots: String): Boolean = dots.isNotEmpty()
