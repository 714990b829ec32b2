/*
 * A pair of callbacks for a scene: one for going back, one for dismissing it.
 */
package app.estimate;

public interface SceneCallbacks {
    void onBack();

    void onDismiss();
}
