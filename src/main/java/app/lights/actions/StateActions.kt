package app.lights.actions

/**
 * The outlet-in-a-scene screen's actions under the name ComposeStateUtils.RenderState takes them by:
 * one interface, [app.lights.detail.LightDetailAction] (app.outlet.OutletViewModel implements it).
 */
typealias StateActions = app.lights.detail.LightDetailAction
