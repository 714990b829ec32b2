package app.singleshortcut

import app.device.model.SingleShortcutButton
import app.shortcut2.SettingsDialogHost
import app.shortcut2.ToBack
import app.shortcut2.ToSelectScene

/**
 * What the single shortcut button screen sends; app.estimate.ScreenEventHandler kind 10 acts on it. The screen's view
 * model (app.shortcut2.SingleShortcutButtonViewModel, RouteScreens route 7) sends app.shortcut2's SettingsDialogHost
 * events (ToBack, ToSelectScene), so these names stand for those.
 */
typealias SingleShortcutEvent = SettingsDialogHost

/** Close (the view model's ToBack): the activity finishes. */
val SingleShortcutClose: SettingsDialogHost get() = ToBack

/** Edit the button [deviceId] (DeviceEditActivity). */
data class SingleShortcutEdit(val deviceId: String) : SettingsDialogHost()

/** Pick the scene that a click pattern on a button runs (the view model's ToSelectScene: deviceId, clickPattern). */
typealias SingleShortcutSelectScene = ToSelectScene

/** Choose which click patterns [button] reacts to. */
data class SingleShortcutSelectClickPattern(val button: SingleShortcutButton) : SettingsDialogHost()

/** Read about the device type. */
data object SingleShortcutRenleVel : SettingsDialogHost()
