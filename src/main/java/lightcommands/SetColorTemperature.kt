package lightcommands

import android.os.Handler

/** A light that takes a colour temperature. */
interface ColorTemperatureTarget {
    fun setColorTemperature(temperature: Int)
}

/** What sends a light's commands: [queue] runs them one after the other. */
interface LightController {
    val queue: Handler
}

/**
 * The command that sets [target]'s colour temperature to [temperature] kelvin, posted to a light
 * controller's queue (FragmentActionRunner kind 26; kind 3 is the temperature command, the one made).
 */
class SetColorTemperature(
    private val temperature: Int,
    private val kind: Int,
    private val target: Any,
) : Runnable {
    override fun run() {
        require(kind == 3) { "No light command of kind $kind" }
        (target as ColorTemperatureTarget).setColorTemperature(temperature)
    }
}
