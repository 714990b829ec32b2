/*
 * SceneTrigger subtype that holds only a trigger id; equality compares that id.
 */
package app.navigation.destinations

data class ToControllerTrigger(
    val triggerId: String
) : SceneTrigger()
