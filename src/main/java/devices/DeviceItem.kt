package devices

/** A device as a list row shows it (OnboardingComposableLambda's selection names). */
typealias DeviceItem = app.device.model.ProductSummary

/** The same device as ScreenContentLambda reads it (name, isAvailable()). */
typealias DeviceInfo = app.device.model.ProductSummary
