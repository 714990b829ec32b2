package app.device.flow

/**
 * FlowOperator kind 27's transform under the name FlowOperator gives it: the sound controller's remote load after its
 * playlist move (RemoteDeviceLoader builds it as SoundControllerTransform).
 */
typealias GardeTroTarget = app.dashboard.speakers.SoundControllerTransform
