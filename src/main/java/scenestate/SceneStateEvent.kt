package scenestate

/** A scene run's state change; energy.settings.ZenveVoEventHandler kind 11 finishes the activity on each. */
sealed interface SceneStateEvent

enum class SceneState : SceneStateEvent { Started, Stopped, Paused }
