/*
 * Event that pairs a shortcut button with a click pattern. Two events are equal only when both the
 * button and the pattern match, and hashing combines the two in the same order.
 */
package app.shortcut

import app.device.model.SingleShortcutButton
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

class ToSelectScene(
    val singleShortcutButton: SingleShortcutButton,
    val clickPattern: ClickPattern
) : ShortcutEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToSelectScene) {
            return false
        }
        val other2 = other as ToSelectScene
        val a = other2.singleShortcutButton
        if (this.singleShortcutButton != a) {
            return false
        }
        return clickPattern == other2.clickPattern
    }

    override fun hashCode(): Int {
        // The hash is 31 times the button hash plus the pattern hash. For example, hashes 2 and 5
        // give 62 + 5 = 67.
        val i = singleShortcutButton.hashCode() * 31
        return clickPattern.hashCode() + i
    }

    override fun toString(): String {
        return "ToSelectScene(singleShortcutButton=$singleShortcutButton, clickPattern=$clickPattern)"
    }
}
