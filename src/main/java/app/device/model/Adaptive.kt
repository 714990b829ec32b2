package app.device.model

/**
 * Adaptive is a light color (the adaptive profile's) that carries an active flag and a profile.
 */
data class Adaptive(val active: Boolean, val profile: AdaptiveProfile) : LightColor
{
	// Returns a copy with only active changed; profile is kept as is.
	fun withActive(active: Boolean) = Adaptive(active, profile)
}
