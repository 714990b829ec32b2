package app.ui.compose

import androidx.compose.ui.semantics.SemanticsNode

// The name SceneTriggerComparator's fallback kind gives Compose's semantics node: that kind is the last link of the
// accessibility ordering's comparator chain (the chain so far, then the node's id as the final tie break).
typealias ComposeNodeItem = SemanticsNode
