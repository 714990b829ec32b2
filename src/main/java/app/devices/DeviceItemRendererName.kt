package app.devices

/**
 * A lazy list or grid's indexed item body (kind, state, callback, items) under the name the colour picker's grid
 * (app.dashboard.sensor.SceneActionDispatcher kind 3, `DeviceItemRenderer(17, state, listener, colors)`) builds it
 * by: it is app.ui.compose.DashboardItemRenderer, whose kinds past 16 draw a colour picker swatch.
 */
typealias DeviceItemRenderer = app.ui.compose.DashboardItemRenderer
