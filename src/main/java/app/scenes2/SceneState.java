/*
 * Abstract base with no members, extended by SceneStateValue's fixed instances.
 */
package app.scenes2;

public abstract class SceneState {
}
