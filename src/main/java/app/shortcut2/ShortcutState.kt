/*
 * Immutable screen state for the single shortcut button: a loading flag, the button if known, and
 * the map of press types; equality and hashing cover all three fields.
 */
package app.shortcut2

import app.device.model.SingleShortcutButton

class ShortcutState(
    @JvmField
    val loading: Boolean,
    val singleShortcutButton: SingleShortcutButton?,
    val pressTypes: Map<*, *>,
) {
    /**
     * For the initial state (true, null, empty map) this gives 31 * (31 * 1231 + 0) + 0 = 1182991,
     * since a true Boolean hashes to 1231 and an empty map to 0.
     */
    override fun hashCode(): Int = 31 * (31 * loading.hashCode() + (singleShortcutButton?.hashCode() ?: 0)) + pressTypes.hashCode()
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ShortcutState -> false
            loading != other.loading -> false
            singleShortcutButton != other.singleShortcutButton -> false
            pressTypes != other.pressTypes -> false
            else -> true
        }
    }
    override fun toString(): String = "State(loading=$loading, singleShortcutButton=$singleShortcutButton, pressTypes=$pressTypes)"

    /** A copy with the given loading flag, button and press actions (the screen's reducer names them so). */
    fun copy(
        isLoading: Boolean = loading,
        button: SingleShortcutButton? = singleShortcutButton,
        actions: Map<*, *> = pressTypes,
    ): ShortcutState = ShortcutState(isLoading, button, actions)
}
