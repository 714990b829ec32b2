@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtime

/** The updater a layout node's modifier materializer is handed (SkippableUpdater over the node; internal as the node type is). */
internal typealias SkipUpdater = androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>

/** The same updater under the name ComposableLambda constructs it by. */
internal typealias NodeUpdater = androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>
