package app.devices

/** A device row with a check box (ConfiguredLambda's else kind hands it to the row's callback with the checked flag). */
typealias DeviceItem = app.device.model.ProductSummary
