/*
 * SceneTrigger subtype with a single trigger id; data class equality uses that id.
 */
package app.navigation.destinations

data class ToSunsetSunriseTrigger(val triggerId: String) : SceneTrigger()
