package app.feedback;

public final class DefaultSceneState implements ActionIcon {

    /**
     * Two distinct instances with no fields. equals is not overridden, so they compare by
     * identity.
     */
    public static final DefaultSceneState idleState = new DefaultSceneState();
    public static final DefaultSceneState loadingState = new DefaultSceneState();

    /**
     * No dialog: the state the shortcut scene selection starts in while it loads (loadingState), under the
     * name its dialog host (app.ui.compose5.showDialogState) reads it by.
     */
    public static final DefaultSceneState hiddenState = loadingState;
}
