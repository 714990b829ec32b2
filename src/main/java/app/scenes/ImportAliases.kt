package app.scenes

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias AdaptiveScene = app.scenes.ScenesAirPurifierGroup
typealias BlindScene = app.scenes.ScenesBlindGroup
typealias LightGroupState = app.scenes.ScenesLightGroup
typealias PlugScene = app.scenes.ScenesOutletGroup
typealias SensorScene = app.scenes.ScenesSpeakerGroup
