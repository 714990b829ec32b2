package device

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias SoundController = app.device.model.SoundController
typealias AirQualityData = com.selravik.system2.legacy_app.screens.dashboard.model.AirQualityData

/** A device of a selection group (StateLambda's else kind filters the group's devices by whether each can be picked). */
typealias Device = app.device.model.ProductItem
