package app.devices.sync

/**
 * An activity that shows its screens in a navigation host. The application looks up the host by
 * layoutId to follow destination changes; null means the activity has none.
 */
interface SceneEventListener {
    val layoutId: Int?
}
