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

    /*
     * The same four states under the names the scene-name screen's handlers use (the name view
     * model's back: closeOnBack sends loading, no changes idle, changes the third state, which
     * OnboardingActions calls done; loadScene sends ready). The fragment's handler
     * (ActionDispatcher2 kind 16) pops on Back, finishes on Close, opens the dialog on ShowDialog
     * and the next step on OpenNext. Declared after the static block, so they hold its instances.
     */
    public static final SceneStateValue Back = idle;
    public static final SceneStateValue Close = loading;
    public static final SceneStateValue ShowDialog = failed;
    public static final SceneStateValue done = failed;
    public static final SceneStateValue OpenNext = ready;
}
