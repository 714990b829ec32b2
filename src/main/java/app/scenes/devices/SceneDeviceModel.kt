package app.scenes.devices

/** A scene's device group as the scene reducers read it (ActionHandler kind 22 takes the removed group's lights from it). */
typealias SceneDeviceModel = app.scenes.SceneItem
