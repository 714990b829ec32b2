package app.injection

import app.device.model.ProductSummary

/** Whether the hub reaches the device, in the call form ScreenContentLambda's device row uses. */
fun ProductSummary.isAvailable(): Boolean = isAvailable
