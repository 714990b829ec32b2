package app.device.model

/**
 * An outlet's energy metering: its readings (MeteringData), or [NoMeteringData] when it reports
 * neither current, voltage, power nor energy.
 */
abstract class Metering

/** The outlet reports no metering values. */
data object NoMeteringData : Metering()
