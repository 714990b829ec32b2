package app.devices.sync

/**
 * The view model the home route's device taps run in (SpeakerGroupController's coroutineScope, the
 * device sync jobs' owner): the home's devices overview view model, which HomeRouteContent hands in.
 */
typealias SpeakerCoroutineScope = app.devices.DevicesViewModel
