package app.feedback;

import scene.UserScene;

/**
 * Actions a feedback screen can trigger, including back, retry, hide and setting the scene filter.
 */
public interface ScreenCallbacks {
    void onBack();

    void onSuccess();

    void retry();

    void setSceneFilter(UserScene userScene);

    void hide();
}
