package app.actions

/**
 * The click of a toggled option card by kind; kind 16 (ComposableLambda kind 3, a scene option card): a tap calls
 * [onToggle], which flips the option whose current state is [isOn].
 */
class ToggleAction(private val isOn: Boolean, private val onToggle: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> onToggle()
            else -> throw IllegalArgumentException("ToggleAction kind $kind has no click")
        }
    }
}
