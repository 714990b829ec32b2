package actions

/**
 * The click handler a screen's content remembers for its [callback] (app.ui.ContentLambda's
 * buttons): invoking it calls the callback. [kind] is the content slot it was built for.
 */
class ActionLambda(private val callback: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = callback()
}
