package colorpicker

/**
 * A chip's click handler over a captured value (LambdaDispatcher): kind 1 hands the chip's product type
 * [value] to the selection handler [onSelect].
 */
class ColorAction(private val onSelect: Any?, private val value: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> (onSelect as (Any?) -> Unit).invoke(value)
            else -> throw IllegalArgumentException("ColorAction kind $kind has no handler")
        }
    }
}
