/*
 * Marker interface with no members; DefaultSceneType is its implementation here.
 */
package app.estimate;

public interface SceneType {
}
