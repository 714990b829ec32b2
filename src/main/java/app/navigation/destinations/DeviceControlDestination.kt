/*
 * Navigation action that carries one controlArgs string; arguments builds a fresh Bundle on every
 * read, and toString prints the ToDeviceControl form.
 */
package app.navigation.destinations

import android.os.Bundle

import androidx.navigation.NavDirections

data class DeviceControlDestination(
    val controlArgs: String
) : NavDirections {
    override val actionId: Int = 2131428441

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("controlArgs", controlArgs)
        }

    override fun toString(): String = "ToDeviceControl(controlArgs=$controlArgs)"
}
