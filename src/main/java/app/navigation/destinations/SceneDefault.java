/*
 * Single stateless SceneTrigger value; compare it by identity with INSTANCE.
 */
package app.navigation.destinations;

public final class SceneDefault extends SceneTrigger {
    public static final SceneDefault INSTANCE = new SceneDefault();
}
