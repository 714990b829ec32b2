/*
 * Two shared dialog-mode values; the trigger screen state starts at disabledMode.
 */
package app.shortcuts;

import app.ui.compose5.PermissionComposables;

public final class ShortcutDisplayMode extends PermissionComposables {
    public static final ShortcutDisplayMode enabledMode = new ShortcutDisplayMode();
    public static final ShortcutDisplayMode disabledMode = new ShortcutDisplayMode();
}
