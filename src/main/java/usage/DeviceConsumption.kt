/*
 * Keeps each device kind's energy share as its own subclass of one sealed base, eleven in all,
 * each with the same two values; a `when` over the base must cover every kind or take an else
 * branch.
 */
package usage

/**
 * One kind of device's share of the home's energy use: its [consumption] and its [percentage] of the
 * total. DeviceUtils2.buildConsumptionItems turns each kind into its titled, coloured chart item.
 */
sealed class DeviceConsumption {
    /**
     * Stored as given: nothing here checks its sign or range.
     */
    abstract val consumption: Double
    /**
     * Nothing here makes the percentages of all kinds add up to any total.
     */
    abstract val percentage: Double
}

/**
 * Data class equality checks the kind too: LightConsumption(1.0, 2.0) equals another
 * LightConsumption(1.0, 2.0), but not SensorConsumption(1.0, 2.0).
 */
data class LightConsumption(override val consumption: Double, override val percentage: Double) : DeviceConsumption()

data class SensorConsumption(override val consumption: Double, override val percentage: Double) : DeviceConsumption()

data class RepeaterConsumption(override val consumption: Double, override val percentage: Double) : DeviceConsumption()

data class SpeakerConsumption(override val consumption: Double, override val percentage: Double) : DeviceConsumption()

data class OutletConsumption(override val consumption: Double, override val percentage: Double) : DeviceConsumption()

data class AirPurifierConsumption(override val consumption: Double, override val percentage: Double) : DeviceConsumption()

data class TelevisionConsumption(override val consumption: Double, override val percentage: Double) : DeviceConsumption()

data class ControllerConsumption(override val consumption: Double, override val percentage: Double) : DeviceConsumption()

data class WaterValveConsumption(override val consumption: Double, override val percentage: Double) : DeviceConsumption()

data class OtherConsumption(override val consumption: Double, override val percentage: Double) : DeviceConsumption()

data class BlindConsumption(override val consumption: Double, override val percentage: Double) : DeviceConsumption()
