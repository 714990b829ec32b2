package lights

/**
 * A light's colour picker state under the name its swatch items (app.ui.compose.DashboardItemRenderer kind 11) read
 * it by: the swatches and the one picked ([app.lights.ColorPickerState]).
 */
typealias LightColorState = app.lights.ColorPickerState

/** A light as its row's icon reads it (OnboardingComposableLambda kind 25): its colour and whether it is on. */
typealias LightDeviceImpl = app.device.model.LightDevice
