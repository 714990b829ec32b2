/*
 * Immutable snapshot of the shortcut-button screen. It holds loading, reachability and update
 * flags, the room and group labels, the button itself, the connected scenes and two
 * per-click-pattern maps, plus the dialog state. equals, hashCode and toString are written out by
 * hand over all fourteen properties in declaration order. They match what a data class would
 * produce, except that toString starts with "State(" rather than the class name.
 */
package app.shortcut

import app.media.DialogState
import app.scene.choice.SceneOption
import app.device.model.SingleShortcutButton
import ui.text.GroupTitle
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import scene.UserScene

/**
 * assignedScenes and pressTypes are both keyed by ClickPattern, and ShortcutScreenLambda shows an
 * action for a pattern only when both maps hold it.
 */
data class ScreenState2(
    val loading: Boolean,
    val groupTitle: GroupTitle,
    val roomName: String,
    val hasScenes: Boolean,
    val scenesConnected: Boolean,
    val connectedScene: UserScene?,
    val hasMultiPressSupport: Boolean,
    val singleShortcutButton: SingleShortcutButton?,
    val isReachable: Boolean,
    val isUpdating: Boolean,
    val isRemoteUpdateNeeded: Boolean,
    val assignedScenes: Map<ClickPattern, UserScene>,
    val pressTypes: Map<ClickPattern, SceneOption>,
    val dialogState: DialogState
) {
    /**
     * Log output reads "State(...)", so search logs for that prefix rather than ScreenState2.
     */
    override fun toString(): String {
        return "State(loading=" + this.loading + ", groupTitle=" + this.groupTitle + ", roomName=" + this.roomName + ", hasScenes=" + this.hasScenes + ", scenesConnected=" + this.scenesConnected + ", connectedScene=" + this.connectedScene + ", hasMultiPressSupport=" + this.hasMultiPressSupport + ", singleShortcutButton=" + this.singleShortcutButton + ", isReachable=" + this.isReachable + ", isUpdating=" + this.isUpdating + ", isRemoteUpdateNeeded=" + this.isRemoteUpdateNeeded + ", assignedScenes=" + this.assignedScenes + ", pressTypes=" + this.pressTypes + ", dialogState=" + this.dialogState + ")"
    }

    /**
     * Uses the usual 31-multiplier fold, and null connectedScene or singleShortcutButton add 0.
     * For example, loading = true starts at Boolean's hash 1231, and the next step gives 1231 * 31
     * + groupTitle's hash.
     */
    override fun hashCode(): Int {
        var result = this.loading.hashCode()
        result = result * 31 + this.groupTitle.hashCode()
        result = result * 31 + this.roomName.hashCode()
        result = result * 31 + this.hasScenes.hashCode()
        result = result * 31 + this.scenesConnected.hashCode()
        result = result * 31 + (this.connectedScene?.hashCode() ?: 0)
        result = result * 31 + this.hasMultiPressSupport.hashCode()
        result = result * 31 + (this.singleShortcutButton?.hashCode() ?: 0)
        result = result * 31 + this.isReachable.hashCode()
        result = result * 31 + this.isUpdating.hashCode()
        result = result * 31 + this.isRemoteUpdateNeeded.hashCode()
        result = result * 31 + this.assignedScenes.hashCode()
        result = result * 31 + this.pressTypes.hashCode()
        return result * 31 + this.dialogState.hashCode()
    }

    /**
     * Must stay in step with hashCode: every property compared here is also hashed, so equal
     * states always give equal hashes. Adding a property means adding it to all three overrides.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScreenState2) {
            return false
        }
        if (this.loading != other.loading ||
            this.groupTitle != other.groupTitle ||
            this.roomName != other.roomName ||
            this.hasScenes != other.hasScenes) {
            return false
        }
        if (this.scenesConnected != other.scenesConnected) {
            return false
        }
        if (this.connectedScene != other.connectedScene) {
            return false
        }
        if (this.hasMultiPressSupport != other.hasMultiPressSupport) {
            return false
        }
        if (this.singleShortcutButton != other.singleShortcutButton) {
            return false
        }
        if (this.isReachable != other.isReachable) {
            return false
        }
        if (this.isUpdating != other.isUpdating) {
            return false
        }
        if (this.isRemoteUpdateNeeded != other.isRemoteUpdateNeeded) {
            return false
        }
        if (this.assignedScenes != other.assignedScenes) {
            return false
        }
        if (this.pressTypes != other.pressTypes) {
            return false
        }
        if (this.dialogState != other.dialogState) {
            return false
        }
        return true
    }
}
