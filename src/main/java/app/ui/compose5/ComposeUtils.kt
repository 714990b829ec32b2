/*
 * Shared helpers for Compose UI code: main-thread checks and dispatch, queries over the
 * FocusTargetNode tree, and turning GroupTitle values into text. The suppressed visibility errors
 * let it read Compose internals such as NodeCoordinator, LayoutNode and focus state directly.
 * Strings resolve along two paths. resolveWithResources formats against Resources and stores
 * FormattedStringResource text in _cachedText. peekString works without Resources, so for that
 * type it can only return the cached text, and it depends on an earlier resolveWithResources call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.compose5

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.visitChildren
import androidx.compose.ui.platform.LocalContext
import ui.text.DynamicString
import ui.text.Empty
import ui.text.FormattedStringResource
import ui.text.GroupTitle
import ui.text.JoinedStringResources
import app.util.LabelResolver

object ComposeUtils {
    fun assertMainThread() {
        // Fails through requireThat with this message when called off the main thread;
        // isMainThread compares the main looper's thread with the current thread.
        requireThat(isMainThread(), "Not in application's main thread")
    }

    // Focus state ordinals 0 and 2 yield the node itself, 1 searches its children, 3 yields nothing.
    fun findChildNode(focusTargetNode: FocusTargetNode): FocusTargetNode? {
        return when (focusTargetNode.focusState.ordinal) {
            0, 2 -> focusTargetNode
            1 -> {
                // Depth-first: the first child, in visitChildren order, whose own recursion yields
                // a node is returned at once through a non-local return out of the lambda; if no
                // child yields one, the result is null.
                focusTargetNode.visitChildren(Nodes.FocusTarget) { child: FocusTargetNode ->
                    val found = findChildNode(child)
                    if (found is FocusTargetNode) return found
                }
                null
            }
            3 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun getBoundsInWindow(focusTargetNode: FocusTargetNode): Rect {
        val nodeCoordinator: NodeCoordinator? = focusTargetNode.coordinator
        if (nodeCoordinator != null) {
            // Measures the coordinator against the root coordinates, and false turns clipping off
            // so ancestors do not shrink the box; a node with no coordinator yields Rect.Zero.
            return nodeCoordinator.findRootCoordinates().localBoundingBoxOf(nodeCoordinator, false)
        }
        return Rect.Zero
    }

    fun findFocusTarget(focusTargetNode: FocusTargetNode): FocusTargetNode? {
        val node: Modifier.Node = focusTargetNode.node
        if (node.isAttached) {
            // Unlike findChildNode this does not recurse into a match: it returns the first
            // attached focus-target child whose ordinal is 0, 1 or 2, skipping detached children
            // and ordinal 3; a detached starting node returns null without visiting.
            node.visitChildren(Nodes.FocusTarget) {
                if (it.node.isAttached) {
                    val ordinal = it.focusState.ordinal
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                        return it
                    }
                }
            }
        }
        return null
    }

    @Composable
    public fun resolveString(stringValue: GroupTitle): String {
        return stringValue.get(LocalContext.current.resources)
    }

    public fun resolveWithResources(stringValue: GroupTitle, resources: Resources): String {
        val str: String?
        var str2: String? = null
        // Empty is matched by equality before the type checks, so it becomes "" and never reaches
        // the resource branches.
        if (stringValue == Empty) {
            str = ""
        } else {
            str = if (stringValue is DynamicString) {
                stringValue.value
            } else if (stringValue is FormattedStringResource) {
                val resId: Int = stringValue.resId
                // Plural resources take their quantity from the last format argument, which must
                // be an Int; for args ("apples", 3) the quantity is 3 and both values are still
                // passed as format arguments. An empty args array makes last() throw.
                val isPlural: Boolean = resources.getResourceTypeName(resId).equals("plurals")
                val args: Array<out Any?> = stringValue.formatArgs
                (if (isPlural) {
                    resources.getQuantityString(resId, args.last() as Int, *args)
                } else {
                    resources.getString(resId, *args)
                }).also {
                    str2 = it
                    // Storing the formatted text here is what lets peekString return it later
                    // without Resources.
                    stringValue._cachedText = str2
                }
            } else if (stringValue is JoinedStringResources) {
                // Each part is resolved recursively with the same Resources and joined with the
                // separator, so nested joins and Empty parts go through the same rules.
                stringValue.resIds.joinToString(
                    stringValue.separator,
                    transform = { resolveWithResources(it, resources) }
                )
            } else {
                // Any other GroupTitle subtype is rejected.
                throw NoWhenBranchMatchedException()
            }

        }
        return str.toString()
    }

    @Composable
    public fun resolveStringValue(stringValue: GroupTitle): String {
        return resolveString(stringValue)
    }

    fun isLaidOut(focusTargetNode: FocusTargetNode): Boolean {
        val layoutNode: LayoutNode?
        val nodeCoordinator: NodeCoordinator? = focusTargetNode.coordinator
        if (nodeCoordinator != null) {
            layoutNode = nodeCoordinator.layoutNode
        } else {
            layoutNode = null
        }
        // True only when a coordinator exists and its layout node is both placed and attached; a
        // missing coordinator counts as not laid out.
        if (layoutNode?.isPlaced == true) {
            val nodeCoordinator2: NodeCoordinator? = focusTargetNode.coordinator
            val layoutNode2: LayoutNode? = nodeCoordinator2?.layoutNode
            if (layoutNode2 != null) {
                return layoutNode2.isAttached
            }
        }
        return false
    }

    fun isMainThread(): Boolean {
        return Looper.getMainLooper().getThread() == Thread.currentThread()
    }

    public fun peekString(stringValue: GroupTitle): String {
        val str: String?
        if (stringValue is Empty) {
            str = ""
        } else if (stringValue is DynamicString) {
            str = stringValue.value
        } else if (stringValue is FormattedStringResource) {
            // Only text stored by an earlier resolveWithResources call is available here; without
            // that call this throws.
            str = stringValue._cachedText
            if (str == null) {
                throw IllegalStateException("StringValue.get(Resources) was used with null resources while no userSting has been presented")
            }
        } else {
            if (stringValue is JoinedStringResources) {
                // Joined values always throw here, because peekString has no Resources to resolve
                // their parts.
                throw IllegalStateException("StringValue.get(Resources) was used with null resources while no userSting has been presented")
            }
            throw NoWhenBranchMatchedException()
        }
        return str.toString()
    }

    fun runOnMainThread(runnable: Runnable) {
        // On the main thread the runnable finishes before this returns; from other threads it is
        // only queued and runs after this method has returned.
        if (isMainThread()) {
            runnable.run()
        } else {
            // Handler.post returns false when the message cannot be queued, usually because the
            // main looper is quitting. That failure is reported through requireThat.
            requireThat(Handler(Looper.getMainLooper()).post(runnable), "Unable to post to main thread")
        }
    }
}
