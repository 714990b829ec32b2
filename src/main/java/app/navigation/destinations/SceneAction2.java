/*
 * Five fixed SceneTrigger values; none overrides equals, so code must compare them by identity
 * with these constants.
 */
package app.navigation.destinations;

public final class SceneAction2 extends SceneTrigger {
    public static final SceneAction2 ON = new SceneAction2();
    public static final SceneAction2 OFF = new SceneAction2();
    public static final SceneAction2 DIM = new SceneAction2();
    public static final SceneAction2 TOGGLE = new SceneAction2();
    public static final SceneAction2 NONE = new SceneAction2();
}
