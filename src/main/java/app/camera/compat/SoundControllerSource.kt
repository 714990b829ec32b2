package app.camera.compat

/**
 * The sound controller's playlist dependencies, as the remote config hands them to GardeTroLoader: the holder in
 * its three-slot form (audio source mapper, scene repository, playlist reassigner; gardetro/GardeTroDeps.kt reads
 * them). RemoteDeviceLoader reads it from the remote config's routing handler, whose kind-14 constructor takes it
 * as [DeviceSettingsViewModel]; GardeTroLoader.kt's loadGardeTro takes it as StyledResourceHolder.
 */
typealias SoundControllerSource = StyledResourceHolder

/** The routing handler's kind-14 second argument (the sound controller's playlist dependencies) under its name there. */
typealias DeviceSettingsViewModel = StyledResourceHolder
