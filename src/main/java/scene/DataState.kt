package scene

/**
 * A scene as the hub keeps it: a user scene, a wake-up scene, an open-and-close sensor scene or a
 * water leak sensor scene. [id] is null until the hub has assigned one.
 */
sealed interface DataState {
    val id: SceneIdentifier?
}
