package actions

/** A one-off action a screen hands to its dispatcher (app.scene.shortcut.FragmentLambda kind 12). */
interface ActionEvent

/** What handles a screen's actions: [handler] gets each [ActionEvent]. */
interface ActionDispatcher {
    val handler: (ActionEvent) -> Unit
}
