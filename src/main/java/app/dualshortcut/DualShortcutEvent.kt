package app.dualshortcut

import app.lanrovik.DualShortcutScreenEvent
import app.lanrovik.GoToEdit
import app.lanrovik.NavigateUp
import app.lanrovik.ToSelectScene

/**
 * What the dual shortcut button screen sends; app.estimate.ScreenEventHandler kind 8 acts on it. The screen's view
 * model (app.lanrovik.LanroVikViewModel, RouteScreens route 4) sends app.lanrovik's ShortcutItemBase events, so these
 * names stand for those. (The view model's LanroVikNotFound and three help events have no branch in the handler.)
 */
typealias DualShortcutEvent = DualShortcutScreenEvent

/** Close (the view model's NavigateUp, its back arrow): the activity finishes. */
val DualShortcutClose: DualShortcutScreenEvent get() = NavigateUp

/** Pick the scene that a click pattern on one button of the remote runs (ToSelectScene: deviceId, switchPosition,
 * clickPattern). */
typealias DualShortcutSelectScene = ToSelectScene

/** Edit the button (GoToEdit: deviceId; DeviceEditActivity). */
typealias DualShortcutEdit = GoToEdit

/** Read about the device type. */
data object DualShortcutRenleVel : DualShortcutScreenEvent
