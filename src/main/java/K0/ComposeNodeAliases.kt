@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package K0

// Compose runtime classes over the UI node under the shrunk names the hand-lowered composables give them
// (shared/obfuscated-names.tsv: K0.A0_2 = SkippableUpdater), internal as the node type is.

/** SkippableUpdater over the layout node (the modifier materializer's updater in the inlined Layout sequence). */
internal typealias A0_2 = androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>

/** MutableLongState (a snapshot state holding a Long, e.g. the sunset delay picker's chosen minutes). */
typealias d0_2 = androidx.compose.runtime.MutableLongState
