package devicemodel

/** The hub's details whose location the trigger screen checks (ActionDispatcher2 kind 17): the hub model. */
typealias DeviceDetails = app.device.model.DirigeraHub
