package sceneui

/** A row of the home's scenes list (DelegatingAdapter.toSceneItems builds them from the scene cards). */
typealias SceneItem = home.scenes.HomeScenesListItem
