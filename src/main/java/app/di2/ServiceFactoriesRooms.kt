package app.di2

import app.camera.compat.DevicesUseCase
import app.config.DeviceSyncManager
import app.core2.ConstraintLinker
import app.coroutines.FeatureFlagHolder
import app.dashboard.drag.AnchoredDragState
import app.device.AppHelper
import app.device.DeviceHelper
import app.device.DeviceIconResolver
import app.device.DeviceStateHelper
import app.device.DeviceUtils2
import app.device.MDnsParser
import app.device.dispatch.DeviceListBuilder
import app.device.flow.DeviceStateSender
import app.device.flow.SceneEditorViewModel
import app.devices5.DevicesRepository
import app.devices5.HubRepository
import app.devices5.RoomOrderManager
import app.emoji.EmojiFontLoader
import app.features.DelegatingHandler
import app.rooms.ui.DevicesViewModel2
import endpoints.ServerEndpoints
import format.TitleFormatter
import s7.TaskExecutor

/**
 * The room screen's view model (DashboardActivity's media view model, RoomFragment): the device
 * commands (lights and outlets, blinds (kind 10), air purifiers (the session use case), speakers'
 * playback), the bundled configuration, the room's device items by family, the hub's rooms and
 * events, the feature flags and the scenes; its state repository is the rooms.
 */
internal fun ServiceFactories.devicesViewModel2(): DevicesViewModel2 {
    val context = appComponent.appContextHolder.context
    val devicesRepository = appComponent.devicesRepositoryProvider.get() as DevicesRepository
    val hubRepository = appComponent.homeRepositoryProvider.get() as HubRepository
    return DevicesViewModel2(
        DeviceStateSender(devicesRepository),
        AppComponent.createDevicesUseCaseZ(appComponent),
        AppComponent.createSessionUseCase(appComponent),
        AppComponent.createDevicesUseCaseX(appComponent),
        TaskExecutor(),
        ConstraintLinker(context, appComponent.serverEndpointsProvider.get() as ServerEndpoints),
        AnchoredDragState(roomDeviceListBuilder(devicesRepository, hubRepository)),
        AppComponent.createDevicesUseCaseQ(appComponent),
        DevicesUseCase(hubRepository, (appComponent.roomOrderManagerProvider.get() as RoomOrderManager).rooms),
        DeviceIconResolver(false),
        EmojiFontLoader(context, 3),
        DeviceUtils2(false),
        FeatureFlagHolder(appComponent.deviceSyncManagerProvider.get() as DeviceSyncManager),
        AppComponent.createScenesRepositoryWrapper(appComponent),
        DelegatingHandler(appComponent.roomOrderManagerProvider.get() as RoomOrderManager),
    )
}

/** The dashboard list's builder (one item per device family) with its label, status and rule helpers. */
internal fun ServiceFactories.roomDeviceListBuilder(devicesRepository: DevicesRepository, hubRepository: HubRepository): DeviceListBuilder {
    val context = appComponent.appContextHolder.context
    return DeviceListBuilder(
        context,
        devicesRepository,
        TitleFormatter(context),
        appComponent.appContextHolder,
        MDnsParser(0),
        DeviceUtils2(false),
        MDnsParser(0),
        AppHelper(false),
        DeviceHelper(0),
        DeviceStateHelper(0),
        DeviceUtils2(false),
        SceneEditorViewModel(hubRepository),
        DeviceIconResolver(false),
    )
}

/**
 * The room picker's view model (SelectRoomForDeviceFragment, the room selection route): the rooms
 * repository it loads the rooms through, the hub's room items and the device commands (kind 11).
 */
internal fun ServiceFactories.roomListViewModel(): app.rooms.ui.RoomListViewModel =
    app.rooms.ui.RoomListViewModel(
        DelegatingHandler(appComponent.roomOrderManagerProvider.get() as RoomOrderManager),
        app.device.flow.RoomItemsSource(appComponent.homeRepositoryProvider.get() as HubRepository),
        AppComponent.createDevicesUseCaseQ(appComponent),
    )
