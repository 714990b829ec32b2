package app.feedback;

public final class DefaultSceneState implements ActionIcon {

    /**
     * Two distinct instances with no fields. equals is not overridden, so they compare by
     * identity.
     */
    public static final DefaultSceneState idleState = new DefaultSceneState();
    public static final DefaultSceneState loadingState = new DefaultSceneState();
}
