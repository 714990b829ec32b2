/*
 * Event carrying a shortcut button. Its equality, hashing and text use only that button, so two
 * events are equal exactly when SingleShortcutButton's own equals says the buttons are.
 */
package app.shortcut

import app.device.model.SingleShortcutButton

class ToSelectClickPattern(val singleShortcutButton: SingleShortcutButton) : ShortcutEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToSelectClickPattern) {
            return false
        }
        val other2 = other as ToSelectClickPattern
        if (singleShortcutButton != other2.singleShortcutButton) {
            return false
        }
        return true
    }

    /**
     * Consistent with equals only as long as SingleShortcutButton keeps equal hashes for equal
     * buttons.
     */
    override fun hashCode(): Int {
        return singleShortcutButton.hashCode()
    }

    override fun toString(): String {
        return "ToSelectClickPattern(singleShortcutButton=$singleShortcutButton)"
    }
}
