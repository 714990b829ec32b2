package app.hub.ui;

import app.ui2.DialogState;

/**
 * Three stateless instances told apart only by identity. THIRD is the initial style of SceneState.
 */
public final class ButtonStyle implements DialogState {
    public static final ButtonStyle FIRST = new ButtonStyle();
    public static final ButtonStyle SECOND = new ButtonStyle();
    public static final ButtonStyle THIRD = new ButtonStyle();

    // The names the hub scene screen's dialogs (app/ui2/SettingsDialogKt.kt StateDialog) read them by: THIRD, the
    // initial style, shows no dialog; FIRST and SECOND in the order that screen handles them.
    public static final ButtonStyle None = THIRD;
    public static final ButtonStyle PermissionRequired = FIRST;
    public static final ButtonStyle HubNotRunning = SECOND;
}
