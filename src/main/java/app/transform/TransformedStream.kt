package app.transform

/**
 * The app's merged flow step (FlowOperator) under the name StyledResourceHolder builds it by: kind 23 the app
 * state mapped to the notification permission, kind 29 each value through the suspend step handed in.
 */
typealias TransformedStream = app.device.flow.FlowOperator
