package app.dualshortcut

import app.scene.trigger.IndexedTrigger
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/** What the dual shortcut button screen sends; app.estimate.ScreenEventHandler kind 8 acts on it. */
sealed interface DualShortcutEvent

/** Close: the activity finishes. */
data object DualShortcutClose : DualShortcutEvent

/** Pick the scene that [clickPattern] on the button at [switchPosition] of [deviceId] runs. */
data class DualShortcutSelectScene(
    val deviceId: String,
    val switchPosition: IndexedTrigger,
    val clickPattern: ClickPattern,
) : DualShortcutEvent

/** Edit the button [deviceId] (DeviceEditActivity). */
data class DualShortcutEdit(val deviceId: String) : DualShortcutEvent

/** Read about the device type. */
data object DualShortcutRenleVel : DualShortcutEvent
