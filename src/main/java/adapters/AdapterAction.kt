package adapters

/**
 * A value handler that drops its value and runs a captured handler (LambdaDispatcher): kind 12 is the hub
 * location switch, which flips whatever value the switch reports ([target] is the flip).
 */
class AdapterAction(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            12 -> (target as () -> Unit).invoke()
            else -> throw IllegalArgumentException("AdapterAction kind $kind has no handler")
        }
    }
}
