package buttons

/**
 * A button's click handler wrapping a captured one (LambdaDispatcher): kind 5 is the sensor help sheet's
 * link, kind 24 the location sharing row; both run [target].
 */
class ButtonAction(private val target: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            5, 24 -> (target as () -> Unit).invoke()
            else -> throw IllegalArgumentException("ButtonAction kind $kind has no handler")
        }
    }
}
