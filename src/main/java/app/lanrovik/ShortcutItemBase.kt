package app.lanrovik

/**
 * One-off events of the dual shortcut button screen: leave it, the remote is gone, open the
 * remote's edit screen (GoToEdit) or pick the scene of a button's click pattern (ToSelectScene).
 */
sealed class ShortcutItemBase : DualShortcutScreenEvent

/**
 * The dual shortcut button screen's events as the handler of its route reads them (app.estimate.ScreenEventHandler
 * kind 8, under the name app.dualshortcut.DualShortcutEvent): an open family, so the handler's branches need no
 * exhaustive match.
 */
interface DualShortcutScreenEvent

/** Leave the screen (its back arrow). */
data object NavigateUp : ShortcutItemBase()

/** No remote with the screen's id is in the system, so there is nothing to show. */
data object LanroVikNotFound : ShortcutItemBase()
