package app.util

/**
 * [set] with [item] switched: removed when it is in the set, added when it is not (the scene trigger screen's
 * group selection, SceneTriggerViewModel.onTextChanged).
 */
fun <T> toggle(item: T, set: Set<T>): Set<T> = if (item in set) set - item else set + item
