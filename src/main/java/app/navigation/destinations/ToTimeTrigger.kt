/*
 * SceneTrigger subtype that carries one trigger id string, with value-based equals and hashCode.
 */
package app.navigation.destinations

data class ToTimeTrigger(val triggerId: String) : SceneTrigger()
