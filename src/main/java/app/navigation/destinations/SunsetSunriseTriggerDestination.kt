/*
 * Navigation action that carries one triggerId string; arguments builds a fresh Bundle on every
 * read, and toString prints the ToSunsetSunriseTrigger form.
 */
package app.navigation.destinations

import android.os.Bundle

import androidx.navigation.NavDirections

data class SunsetSunriseTriggerDestination(
    val triggerId: String
) : NavDirections {
    override val actionId: Int = 2131428557

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("triggerId", triggerId)
        }

    override fun toString(): String = "ToSunsetSunriseTrigger(triggerId=$triggerId)"
}
