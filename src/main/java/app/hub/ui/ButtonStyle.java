package app.hub.ui;

import app.ui2.DialogHelpers;

/**
 * Three stateless instances told apart only by identity. THIRD is the initial style of SceneState.
 */
public final class ButtonStyle extends DialogHelpers {
    public static final ButtonStyle FIRST = new ButtonStyle();
    public static final ButtonStyle SECOND = new ButtonStyle();
    public static final ButtonStyle THIRD = new ButtonStyle();
}
