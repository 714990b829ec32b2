package app.devices.ui

import app.camera.compat.RoutingHandler
import app.camera.compat.StyledResourceHolder
import app.core2.ConstraintLinker
import app.core2.TaggedHolder
import app.device.flow.RepositoryHolder
import app.devices5.DevicesRepository
import app.devices5.HomeStateCollector
import app.devices5.SceneRepository
import app.di2.AppComponent
import app.flow2.PlaylistReassigner
import app.home3.SceneSyncer
import app.talvonex.DeviceMapper
import endpoints.ServerEndpoints
import gardetro.ShortcutAudioSourceMapper
import repository.EditScenesRepository

/**
 * The remote configuration's view model (RemoteConfigFragment, AddDevicesToControlFragment) as the graph builds it:
 * the home's devices, and the routing handler in its remote-config form (kind 14), whose second argument is the
 * sound controller's playlist dependencies (SoundControllerSource: audio source mapper, the hub's scenes, the
 * playlist move), which RemoteDeviceLoader hands to GardeTroLoader when a sound controller is loaded.
 */
internal fun remoteConfigViewModel2(appComponent: AppComponent): RemoteConfigViewModel2 {
    val devicesRepository = appComponent.devicesRepositoryProvider.get() as DevicesRepository
    val soundController = StyledResourceHolder(
        ShortcutAudioSourceMapper(
            appComponent.homeStateCollectorProvider.get() as HomeStateCollector,
            appComponent.deviceMapperProvider.get() as DeviceMapper,
        ),
        appComponent.sceneTriggerRepositoryProvider.get() as SceneRepository,
        playlistReassigner(appComponent),
    )
    return RemoteConfigViewModel2(RepositoryHolder(devicesRepository), RoutingHandler(devicesRepository, soundController))
}

/**
 * The playlist move between remotes (the sound controller's shortcuts; RemoteLinkEditViewModel's link use case too):
 * the hub's scenes, the scene edit buffer over the hub's scenes (TaggedHolder's scene form, where the cached state of a
 * scene is cleared), and the assigning repository (ConstraintLinker's playlist form over the legacy home).
 */
internal fun playlistReassigner(appComponent: AppComponent): PlaylistReassigner = PlaylistReassigner(
    appComponent.sceneTriggerRepositoryProvider.get() as SceneRepository,
    TaggedHolder(appComponent.providerI0.get() as EditScenesRepository, appComponent.sceneSyncerProvider.get() as SceneSyncer),
    ConstraintLinker(
        appComponent.appContextHolder.context,
        appComponent.serverEndpointsProvider.get() as ServerEndpoints,
        appComponent.homeRepoBridgeProvider.get() as bridge.LegacyHomeRepoBridge,
    ),
)
