/*
 * Navigation action that carries one triggerId string; arguments builds a fresh Bundle on every
 * read, and toString prints the ToShortcutButtonTrigger form.
 */
package app.navigation.destinations

import android.os.Bundle

import androidx.navigation.NavDirections

data class ShortcutButtonTriggerDestination(
    val triggerId: String
) : NavDirections {
    override val actionId: Int = 2131428546

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("triggerId", triggerId)
        }

    override fun toString(): String = "ToShortcutButtonTrigger(triggerId=$triggerId)"
}
