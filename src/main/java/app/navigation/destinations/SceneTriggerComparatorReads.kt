package app.navigation.destinations

import androidx.compose.ui.semantics.SemanticsNode

/** The semantics node's id, under the name SceneTriggerComparator's last tie break (its fallback kind) reads it by. */
internal val SemanticsNode.status: Int get() = id
