package callbacks

/**
 * The click handler of a top bar's icon or close button, remembered for its [callback]
 * (app.ui.ContentLambda): invoking it calls the callback. [kind] is the content slot it was built for.
 */
class ClickLambda(private val callback: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = callback()
}
