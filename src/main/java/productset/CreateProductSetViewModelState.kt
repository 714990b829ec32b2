package productset

import scene.UserScene

/**
 * A step's state that loads a user scene (app.injection.ActionDispatcher2 kind 25: the loaded [scene] replaces the
 * held one and marks the state loaded in one copy, so no observer sees a loaded state without its scene).
 */
data class CreateProductSetViewModelState(
    val scene: UserScene? = null,
    val isLoaded: Boolean = false,
)
