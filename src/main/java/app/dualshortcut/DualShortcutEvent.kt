package app.dualshortcut

import app.lanrovik.DualShortcutScreenEvent
import app.lanrovik.GoToEdit
import app.lanrovik.NavigateUp
import app.lanrovik.ShowOfflineHelp
import app.lanrovik.ToSelectScene

/**
 * What the dual shortcut button screen sends; app.estimate.ScreenEventHandler kind 8 acts on it. The screen's view
 * model (app.lanrovik.LanroVikViewModel, RouteScreens route 4) sends app.lanrovik's ShortcutItemBase events, so these
 * names stand for those. (The update-needed and updating help events have no branch in the handler.)
 */
typealias DualShortcutEvent = DualShortcutScreenEvent

/** Close (the view model's NavigateUp, its back arrow): the activity finishes. */
val DualShortcutClose: DualShortcutScreenEvent get() = NavigateUp

/** Pick the scene that a click pattern on one button of the remote runs (ToSelectScene: deviceId, switchPosition,
 * clickPattern). */
typealias DualShortcutSelectScene = ToSelectScene

/** Edit the button (GoToEdit: deviceId; DeviceEditActivity). */
typealias DualShortcutEdit = GoToEdit

/** Read why the device is offline (the status panel's offline item: ShowOfflineHelp; RenleVelDestination is the
 * device type's offline help page). */
typealias DualShortcutRenleVel = ShowOfflineHelp
