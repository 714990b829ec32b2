package app.navigation.destinations

/**
 * The comparator a trigger ordering starts from (SceneTriggerComparator kind 0 asks it first and only breaks
 * its ties by controller name): any comparator of the scene's triggers.
 */
typealias TriggerComparator = Comparator<Any?>
