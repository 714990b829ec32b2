package clicks

/**
 * A row's click made from what its section holds (ScreenSectionLambda's clickable modifiers), chosen by [kind]:
 * 3 hands [second] (the row's value, a product type) to the callback [first]; 4 runs the row's own callback
 * [second] (a selectable option's row).
 */
class ClickCallbacks(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            3 -> (first as (Any?) -> Unit)(second)
            4 -> (second as () -> Unit)()
        }
    }
}
