package app.ui.actions

/**
 * A semantics click action that runs [action] and reports the click handled (the form `onClick(label, action)`
 * takes). Kind 12: a card's accessibility click, labelled with its text (app.dashboard.sensor.SceneActionDispatcher
 * kind 2 hands the card's click in).
 */
class StateKey(private val action: () -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
