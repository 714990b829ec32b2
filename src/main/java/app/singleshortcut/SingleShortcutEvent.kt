package app.singleshortcut

import app.device.model.SingleShortcutButton
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/** What the single shortcut button screen sends; app.estimate.ScreenEventHandler kind 10 acts on it. */
sealed interface SingleShortcutEvent

/** Close: the activity finishes. */
data object SingleShortcutClose : SingleShortcutEvent

/** Edit the button [deviceId] (DeviceEditActivity). */
data class SingleShortcutEdit(val deviceId: String) : SingleShortcutEvent

/** Pick the scene that [clickPattern] on [deviceId] runs. */
data class SingleShortcutSelectScene(val deviceId: String, val clickPattern: ClickPattern) : SingleShortcutEvent

/** Choose which click patterns [button] reacts to. */
data class SingleShortcutSelectClickPattern(val button: SingleShortcutButton) : SingleShortcutEvent

/** Read about the device type. */
data object SingleShortcutRenleVel : SingleShortcutEvent
