package app.device.model

/**
 * When a motion sensor turns its lights on: always, on a schedule, or from sunset to sunrise.
 */
sealed class ControlMode
