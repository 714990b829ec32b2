package app.device.model

/** The adaptive profile a light starts with before the hub reports one: the built-in day schedule. */
object AdaptiveProfileDefaults {
    @JvmField
    val DEFAULT: AdaptiveProfile = LightSchedule.summary
}
