/*
 * Navigation action that carries one triggerId string; arguments builds a fresh Bundle on every
 * read, and toString prints the ToTimeTrigger form.
 */
package app.navigation.destinations

import android.os.Bundle

import androidx.navigation.NavDirections

data class TimeTriggerDestination(
    val triggerId: String
) : NavDirections {
    override val actionId: Int = 2131428559

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("triggerId", triggerId)
        }

    override fun toString(): String = "ToTimeTrigger(triggerId=$triggerId)"
}
