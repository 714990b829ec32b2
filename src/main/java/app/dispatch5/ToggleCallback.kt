/*
 * Enables the owner when kind is 0, otherwise runs its optional disable hook; always returns true.
 */
package app.dispatch5

class ToggleCallback(
    private val owner: ConfigKey,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        when (kind) {
            0 -> owner.onEnable()
            else -> owner.onDisable?.invoke()
        }
        return true
    }
}
