/*
 * Finds semantics modifier nodes in a Compose layout node's modifier chain, reaching internal
 * Compose APIs by suppressing visibility errors. It also updates a user-profile UI state flow.
 * Both search functions walk the chain from its head through child links, stopping as soon as no
 * later node carries the semantics kind bit. Inside a matching node they go depth-first through
 * its delegates, and they allocate a stack only when a delegating node has more than one semantics
 * delegate. The three state helpers each copy one field inside an atomic flow update.
 */
@file:JvmMultifileClass
@file:JvmName("UserProfileDialogsKt")

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsNode
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DialogState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ScreenState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UserProfilesUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Wraps the first SemanticsModifierNode found on child into a SemanticsNode; child must carry one
 * and have non-null collapsedSemantics, or a !! below throws a NullPointerException.
 */
internal fun createSemanticsNodeWrapper(
    child: LayoutNode,
    outerSemantics: Boolean
): SemanticsNode {
    // aggregateChildKindSet on the head is the union of kinds from here to the end of the chain,
    // so one check tells whether any semantics node exists at all.
    val head = child.nodes.head
    var node: Modifier.Node? = head
    var semanticsNode: SemanticsModifierNode? = null
    // Walks the modifier chain (8 is the semantics node kind), looking into delegating nodes depth-first
    if (head.aggregateChildKindSet and 8 != 0) {
        search@ while (node != null) {
            if (node.kindSet and 8 != 0) {
                var current: Modifier.Node? = node
                // Created lazily, so the common case of a single semantics delegate allocates
                // nothing.
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        semanticsNode = current
                        break@search
                    }
                    if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        // With semantic delegates A, B and C, A first becomes current. At B, A and
                        // B are pushed and current is cleared. C is then pushed, leaving the stack
                        // as A, B, C, which is popped starting from C.
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = mutableVectorOf()
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // Exactly one semantic delegate: descend into it directly without touching
                        // the stack.
                        if (count == 1) {
                            continue
                        }
                    }
                    // Otherwise resume with the most recently pushed node, or end this node's
                    // search when the stack is empty.
                    current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                }
            }
            if (node.aggregateChildKindSet and 8 == 0) {
                break
            }
            node = node.child
        }
    }
    // collapsedSemantics is used as the configuration, while outerSemantics is passed through
    // unchanged.
    val outerSemanticsNode = semanticsNode!!.node
    val config = child.collapsedSemantics!!
    return SemanticsNode(outerSemanticsNode, outerSemantics, child, config)
}

/**
 * update recomputes the lambda if another writer races it, so each helper only copies the one
 * field and keeps the rest of the state.
 */
public fun MutableStateFlow<UserProfilesUiState>.setDialogState(userProfileState: DialogState) {
    update { state ->
        state.copy(dialogState = userProfileState)
    }
}
/**
 * The flag is stored as isLoading.
 */
public fun MutableStateFlow<UserProfilesUiState>.setUserProfileFlag(flag: Boolean) {
    update { state ->
        state.copy(isLoading = flag)
    }
}
public fun MutableStateFlow<UserProfilesUiState>.setScreenState(screenState: ScreenState) {
    update { state ->
        state.copy(screenState = screenState)
    }
}
/**
 * Returns the first semantics node that merges its descendants, or null when none does or the
 * chain has no semantics nodes.
 */
internal fun LayoutNode.findMergingSemanticsNode(): SemanticsModifierNode? {
    val head = this.nodes.head
    var node: Modifier.Node? = head
    var semanticsNode: SemanticsModifierNode? = null
    // Same chain walk as above, but only a semantics node that merges its descendants is returned
    if (head.aggregateChildKindSet and 8 != 0) {
        search@ while (node != null) {
            if (node.kindSet and 8 != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        if (current.shouldMergeDescendantSemantics) {
                            semanticsNode = current
                            break@search
                        }
                    } else if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = mutableVectorOf()
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                }
            }
            if (node.aggregateChildKindSet and 8 == 0) {
                break
            }
            node = node.child
        }
    }
    return semanticsNode
}
