/*
 * Identifies a profile by id and holds a schedule list of any element type.
 */
package app.device.model

data class AdaptiveProfile(val id: String, val schedule: List<*>)
