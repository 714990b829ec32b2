package app.navigation.destinations

/**
 * An expanded group's id in the scene details (SceneTriggerViewModel's selected groups are group id strings),
 * the element type of [SceneDetailsFlowResult.expanded].
 */
typealias EPid = String
