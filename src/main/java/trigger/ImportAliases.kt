package trigger

/**
 * A remote's numbered button under the name StateLambda kind 4 builds it by (`RemoteButton(0)` / `RemoteButton(1)`,
 * compared with the button of each of the sound remote's stored actions): the trigger's button index.
 */
typealias RemoteButton = app.scene.trigger.IndexedTrigger
