/*
 * Holds metering readings as display strings, and total energy is also kept as a Double. The time
 * since the last reset may be null.
 */
package app.lights.detail

data class MeteringData(
    val currentVoltage: String,
    val currentAmps: String,
    val currentActivePower: String,
    val totalEnergyConsumed: String,
    val totalEnergyConsumedValue: Double,
    val timeSinceLastReset: String?,
    val consumedSinceReset: String
)
