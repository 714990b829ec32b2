package app.scenes

/** A scene choice of a remote's click pattern (icon, title, status, user scene), under the package ComposableLambda imports it from. */
typealias SceneOption = app.scene.choice.SceneOption
