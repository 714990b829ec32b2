package app.controlanywhere

/** Control anywhere's on/off store under the package the hub settings' user collector imports it from. */
typealias DeviceStore = app.store.DeviceStore
