package app.device.model

/**
 * Adaptive is an AutoMode that carries an active flag and a profile.
 */
data class Adaptive(val active: Boolean, val profile: AdaptiveProfile) : AutoMode
{
	// Returns a copy with only active changed; profile is kept as is.
	fun withActive(active: Boolean) = Adaptive(active, profile)
}
