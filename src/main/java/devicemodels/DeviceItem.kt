package devicemodels

/** A device as a list row shows it (ScreenContentLambda's device row: name, and the unavailable icon when not reached). */
typealias DeviceItem = app.device.model.ProductSummary
