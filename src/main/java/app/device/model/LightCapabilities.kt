package app.device.model

/**
 * What a light control can change, under the name the control's state builder gives it: whether
 * any light is on (enabled), and whether the colour and the colour temperature can be modified.
 */
typealias LightCapabilities = LightModifiableState
