package app.scene.trigger

/**
 * Which button of a shortcut button or remote a trigger listens to: [IndexedTrigger] for a numbered
 * button, [IndexedTriggerNone] while no button is chosen.
 */
abstract class ButtonIndex

/** No button chosen yet. */
object IndexedTriggerNone : ButtonIndex() {
    override fun toString(): String = "None"
}
