package app.scenes2;

/**
 * Four distinct singleton states. The class defines no equals, so states compare by reference.
 */
public final class SceneStateValue extends SceneState {
    public static final SceneStateValue idle;
    public static final SceneStateValue loading;
    public static final SceneStateValue failed;
    public static final SceneStateValue ready;

    static {
        final SceneStateValue sceneStateValue = new SceneStateValue();
        idle = sceneStateValue;
        final SceneStateValue sceneStateValue2 = new SceneStateValue();
        loading = sceneStateValue2;
        final SceneStateValue sceneStateValue3 = new SceneStateValue();
        failed = sceneStateValue3;
        final SceneStateValue sceneStateValue4 = new SceneStateValue();
        ready = sceneStateValue4;
    }
}
