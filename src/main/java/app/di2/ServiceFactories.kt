package app.di2

import kotlinx.coroutines.flow.transform
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.tracking.AnalyticsTracker as TrackingAnalyticsTracker
import app.control.generic.GenericControlViewModel
import app.device.ui.DevicePickerViewModel
import app.device3.DorviTecViewModel
import app.devices.edit.ScreenTimeViewModel
import app.dispatch4.MotionSensorScheduleViewModel
import app.dorvitec.RemoteControlViewModel
import app.energy.chart.EnergyChartBuilder
import app.energy.chart.EnergyPricesViewModel
import app.energy.hotwater.HotWaterSourceViewModel
import app.energy.postalcode.PostalCodeViewModel
import app.energy3.EnergyStateUseCase
import app.lights.menu.ScheduleEndTriggerViewModel
import app.product.CreateProductViewModel
import app.settings.UserSelectionViewModel
import app.settings.ui.EditHubNameViewModel
import app.trigger.ui.WakeupViewModel
import app.ui.dialogs.ResidentsOnboardingViewModel
import app.ui.lambdas.WakeUpIntroductionViewModel
import energy.estimate.EnergyEstimateViewModel
import tortatix.TortaTixViewModel
import zenvevo.EnergyZoneViewModel
import adddevice.ShortcutRemoteTwoSuggestionsViewModel
import app.analytics.tracking.AnalyticsViewModel
import app.devices.edit.CircadianViewModel
import app.sunset.ui.SunsetSunriseViewModel
import app.home4.AudioGroupsViewModel
import app.home4.OngoingAudioViewModel
import app.product2.PageViewModel
import com.selravik.system2.data.source.api.product.ProductLinkAPI
import app.preferences.PreferencesHolder
import swatches.ColorSwatchViewModel
import app.device.command.DeviceQueryGateway
import app.devices.ui3.JalraViaNameViewModel
import app.rotary.RotaryViewModel
import energy.analytics.AnalyticsHolder
import hub.sync.HubSyncWorker
import scene.state.EndTriggerEditor
import scene.state.SceneEditorViewModel
import app.device.flow.DeviceSettingsUseCase
import app.devices.edit.DeviceEditViewModel2
import app.connection.HubConnectionViewModel
import app.onboarding3.ConnectViewModel
import app.core.ProductHolder
import app.dashboard2.SoundbarViewModel
import app.device.AdapterHolder
import app.device.DeviceActionHandler
import app.device.flow.RoomItemsSource
import app.devices.edit.EditStateHolder
import app.emoji.EmojiFontLoader
import app.energy3.EnergyMonitor
import app.energyhome.GetEnergyHomeUseCase
import app.home5.HomeViewModel
import app.music.MusicRepository
import app.preferences.ColorPreferenceHolder
import app.preferences.SwatchRepository
import app.rooms.ui.CreateRoomViewModel as RoomEditViewModel
import app.rooms.ui.HubRoomsSource
import app.rooms.ui.RoomEditParamsSource
import app.virtualhome.CreateVirtualHomeUseCase
import app.virtualhome.GetVirtualHomeUseCase
import format.TitleFormatter
import sensor.actions.GetEnabledSensorActivityActionsUseCase
import app.analytics.AnalyticsTracker
import app.cache.DeviceSummaryHelper
import app.device.command.DeviceStateUseCase
import app.flow5.OutletControlViewModel
import lightcontroller.nav.LightControllerViewModel
import zenlafen.InstructionsViewModel
import app.auth.IntegrationViewModel
import app.consent.RegionRepository
import app.dashboard2.DashboardToolbarViewModel
import app.device.command.DeviceCommandHandler
import app.device.flow.RepositoryHolder
import app.devices.onboarding.SensorPlacementViewModel
import app.devices5.DevicesRepository
import app.devices5.RoomOrderManager
import app.devices5.HubRepository as HubRepository2
import app.elvolio.ElvoLioViewModel
import app.experimentalfeatures.ExperimentalFeaturesViewModel
import app.home3.ShortcutSceneManager
import app.promotion.PromotionViewModel
import app.region3.RegionViewModel
import app.repository.PromotionRepository
import app.rooms.ui.RoomDetailViewModel2
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.integration.IntegrationRepository
import com.selravik.system2.legacy_core.integration.UserRepository
import dagger.hilt.android.internal.Contexts
import status.StatusViewModel
import viewmodels.RemoteOtaNotificationListViewModel
import app.bootstrap.AppStartup
import app.cache.RepositoryTask
import app.di.SceneEditorViewModelSource
import app.callbacks.EnergyConsentViewModel
import app.continuations.EditScenesActionDispatcher
import app.createroom.CreateRoomViewModel
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.continuations.EditScenesStateSynchronizer
import app.device.flow.HomeStateSource
import app.devices5.DeviceRepository
import app.energy.EnergyUseCase
import app.energy3.EnergyToggleUseCase
import app.cache.ExperimentalFeaturesUseCase
import app.data.storage.UserPreferencesStore
import app.home3.ConfigPreferences
import app.home3.ConfigRepository
import app.home3.EnergyHubRepository
import app.home3.HomeEnergyRepository
import app.home3.HubRepository
import app.home3.IkeaFamilyAuthRepository
import app.home3.RoomUploader
import app.home3.VirtualHomeRepository
import app.services.AppServices
import app.rooms.usecase.RoomsUseCase
import app.settings.BootstrapBridge
import app.start.StartViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import devices.repository.DeviceRepositoryFacade
import energy.analytics.AnalyticsWrapper
import energy.analytics.EnergyAnalyticsTracker
import javax.inject.Provider
import repository.EditScenesRepository
import app.consent.ConsentViewModel as RegionConsentViewModel
import app.device.flow.LocationHelper
import app.settings.ui.LocationViewModel as HubLocationViewModel
import app.settings.ui.ControlAnywhereViewModel
import app.coroutines.SourceHolder
import app.settings.ui.PowerOnSettingsViewModel
import app.devices.edit.MoveDeviceToRoomViewModel
import app.home4.SceneEditViewModel
import app.preferences.SceneBlacklistFilter
import app.settings.ConsentViewModel as TermsConsentViewModel
import app.dashboard2.WhatIsNewViewModel
import app.device.flow.RepositoryAccessor
import app.user.deletion.DeleteCurrentUser
import app.di.FenneToViewModelFactory
import app.di.LightDetailsViewModelFactory
import app.di.LightNameViewModelFactory
import app.di.RetainedGraph
import app.di.SingletonProviders
import app.di.ViewModelGraph
import app.dashboard2.DashboardViewModel2
import com.google.android.gms.internal.measurement.H1_2
import app.core2.ConstraintLinker
import app.rooms.ui.DevicesViewModel as RoomDevicesViewModel
import app.rooms.ui.RoomDetailViewModel3
import endpoints.ServerEndpoints
import settings.SettingsViewModel as HubSettingsViewModel
import app.settings.SettingsViewModel as AppSettingsViewModel

/**
 * The view-model component: Hilt's factory builds one for each view model it creates (through
 * MainComponent's view-model component builder), over the app component, the activity-retained
 * component and that view model's saved state. Its map gives the factory, by class name, the
 * provider of each view model it can build; its assisted map gives the factories that the view
 * models created with a creation callback (hiltViewModel's creationCallback) are built from.
 */
class ServiceFactories(
    @JvmField val appComponent: AppComponent,
    @JvmField val sessionComponent: SessionComponent,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    // A new StartViewModel (and a new start sequence) on every get(); the factory calls it once
    // per view model.
    private val startViewModelProvider = Provider<ViewModel> {
        StartViewModel(
            savedStateHandle,
            ExperimentalFeaturesUseCase(AppComponent.getConfigPreferencesProvider(appComponent).get() as ConfigPreferences)
                .apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
            appStartup(),
            DeviceRepositoryFacade(repository = appComponent.configRepositoryProvider.get() as ConfigRepository),
        )
    }

    private fun appStartup(): AppStartup = AppStartup(
        appComponent.providerG1.get() as AnalyticsWrapper,
        configRepository(),
        appComponent.providerK1.get() as EnergyHubRepository,
        AppComponent.getMemberAuthRepositoryProvider(appComponent).get() as IkeaFamilyAuthRepository,
        appComponent.virtualHomeRepositoryProvider.get() as VirtualHomeRepository,
        AppComponent.getHomeEnergyRepositoryProvider(appComponent).get() as HomeEnergyRepository,
        appComponent.providerU1.get() as HubRepository,
        appComponent.providerA1.get() as RoomUploader,
        BootstrapBridge(
            appComponent.appServicesProvider.get() as AppServices,
            appComponent.userPreferencesStoreProvider.get() as UserPreferencesStore,
        ),
    )

    // The configuration repository, handed the integrations its Alexa linking refresh (the
    // startup's configuration step) runs on; the integration repository is built at refresh time.
    private fun configRepository(): ConfigRepository =
        (appComponent.configRepositoryProvider.get() as ConfigRepository).also {
            it.integrationRepository = Provider {
                appComponent.integrationRepositoryProvider.get() as com.selravik.system2.legacy_core.integration.IntegrationRepository
            }
        }

    /** The app component, as the assisted view models' creation callbacks read it. */
    val singletonComponent: AppComponent get() = appComponent

    // The energy consent screen's view model over the energy home repository and the consent
    // toggle (which keeps the answer in the energy analytics preference).
    private val energyConsentViewModelProvider = Provider<ViewModel> {
        val homeEnergyRepository = AppComponent.getHomeEnergyRepositoryProvider(appComponent).get() as HomeEnergyRepository
        val appServices = appComponent.appServicesProvider.get() as AppServices
        EnergyConsentViewModel(
            EnergyUseCase(homeEnergyRepository, 0).apply { dispatchers = appServices },
            EnergyToggleUseCase(
                homeEnergyRepository,
                appComponent.energyAnalyticsTrackerProvider.get() as EnergyAnalyticsTracker,
            ).apply { dispatchers = appServices },
        )
    }

    // The create-room screen's view model: a draft room is kept among the stored rooms (any
    // RoomsUseCase mode but 0), a finished one is uploaded (mode 0).
    private val createRoomViewModelProvider = Provider<ViewModel> {
        val roomUploader = appComponent.providerA1.get() as RoomUploader
        val appServices = appComponent.appServicesProvider.get() as AppServices
        CreateRoomViewModel(
            savedStateHandle,
            RoomsUseCase(roomUploader, 1).apply { dispatchers = appServices },
            RoomsUseCase(roomUploader, 0).apply { dispatchers = appServices },
        )
    }

    // The Matter device's room choice (MatterChooseRoomScreen): the hub's rooms (RoomsUseCase's load, which any mode
    // makes; mode 0 as the uploader) and the device command that moves the device to the chosen room; the saved
    // state names the device.
    private val pairingViewModelProvider = Provider<ViewModel> {
        val roomUploader = appComponent.providerA1.get() as RoomUploader
        app.devicesettings.PairingViewModel(
            savedStateHandle,
            RoomsUseCase(roomUploader, 0).apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
            deviceCommands(),
        )
    }

    // The light controller's add-devices screen (LightControllerAddDevicesScreen): the route's controller id and
    // group index (light_controller_id, controller_group_idx: route arguments, kept as text by the route), and the
    // hub's device commands that load the lights and others and link the picked ones (their kind is read by none of
    // these calls).
    private val lightControllerAddDevicesViewModelProvider = Provider<ViewModel> {
        app.devicestate.AddDevicesViewModel(
            savedStateHandle.get<Any?>("light_controller_id")?.toString(),
            savedStateHandle.get<Any?>("controller_group_idx")?.toString()?.toIntOrNull(),
            deviceCommands(),
            deviceCommands(),
            deviceCommands(),
            deviceCommands(),
        )
    }

    // A remote's click patterns (ButtonClickPatternFragment, activity-scoped): the home's scenes (the scene each
    // press starts), the devices, the press types' mapper and the stored preferences.
    private val clickPatternViewModelProvider = Provider<ViewModel> {
        app.devices.ui.DeviceConfigViewModel(
            appComponent.sceneTriggerRepositoryProvider.get() as app.devices5.SceneRepository,
            appComponent.devicesRepositoryProvider.get() as app.devices5.DeviceRepository,
            app.mappers.PressTypeMapper(),
            appComponent.corePreferencesProvider.get() as CorePreferences,
        )
    }

    // The remote's scene suggestions while adding it (LanroVikTwoSuggestionsFragment): the devices, the home's scenes
    // (the rooms observed from construction and the scenes its presses start), the press map builder, the runtime
    // helper (read by no member) and the app's texts (the remote's title strings).
    private val addDeviceViewModelProvider = Provider<ViewModel> {
        app.devices.onboarding.AddDeviceViewModel(
            RepositoryAccessor(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            app.flow2.ScenesRepositoryHolder(appComponent.sceneTriggerRepositoryProvider.get() as app.devices5.SceneRepository),
            scenes.util.SceneCardUtils(0),
            app.sdk.AppRuntimeHelper(),
            app.emoji.EmojiFontLoader(appComponent.appContextHolder.context, 0),
        )
    }

    // The scenes' learning pages (DashboardScenesLearningFragment, ScenesLearningFragment): the home's devices.
    private val recyclerDashboardViewModelProvider = Provider<ViewModel> {
        app.ui.recycler.DashboardViewModel(RepositoryAccessor(appComponent.devicesRepositoryProvider.get() as DevicesRepository))
    }

    // The scene being created or edited (CreateEditSceneActivity, SelectNewSceneOptionFragment, activity-scoped): the
    // edit-scenes use cases over the scene being edited (its loader, state synchronizers, saver and flow) and the
    // home's scenes.
    private val scenes4SceneViewModelProvider = Provider<ViewModel> {
        app.scenes4.SceneViewModel(
            saveUseCase(this),
            sceneSettingsUseCase(this),
            app.continuations.EditScenesSaver(editScenesRepository(this), 0),
            observeScenesUseCase(this),
            sceneSettingsUseCase(this),
            AppComponent.createScenesRepositoryWrapper(appComponent),
        )
    }

    // The hub's activity log (ActivityLogFragment): the log entries (the facade's activity-log form over the graph's
    // activity-log repository, provider 72), the home's devices (their names) and the entries' time formatter
    // (CacheAdapter's default form: a short localized time format).
    private val activityLogViewModelProvider = Provider<ViewModel> {
        app.activitylog.ActivityLogViewModel(
            DeviceRepositoryFacade(appComponent.providerF0Alt.get() as app.home3.ActivityLogRepository),
            RepositoryAccessor(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            app.network.cache.CacheAdapter(0),
        )
    }

    // The Alexa account's removal (ConfirmRemoveAccountDialog): the integrations' status read and the Alexa unlink over
    // the integrations repository (with the signed-in users), the devices, the analytics; the discovery holder's slot
    // is read by no member.
    private val alexaSettingsViewModelProvider = Provider<ViewModel> {
        val integrations = appComponent.integrationRepositoryProvider.get() as IntegrationRepository
        val users = appComponent.userRepositoryProvider.get() as UserRepository
        app.integration.AlexaSettingsViewModel(
            app.repository.Repository(integrations, users),
            app.repository.AlexaClient(integrations),
            RepositoryHolder(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            app.repository.Repository(integrations, users),
            AnalyticsTracker(appComponent.trackerProvider.get()),
            app.ui2.DiscoveryHolder(),
        )
    }

    // The app info screens (ScreenContent's app details and links routes): the Play Store check (the installed
    // version and the store's).
    private val appInfoDetailsViewModelProvider = Provider<ViewModel> {
        app.appinfo.AppInfoDetailsViewModel(appComponent.playStoreCheckerProvider.get() as app.di2.PlayStoreChecker)
    }

    private val appInfoLinksViewModelProvider = Provider<ViewModel> {
        app.appinfo.AppInfoLinksViewModel(appComponent.playStoreCheckerProvider.get() as app.di2.PlayStoreChecker)
    }

    // The end trigger of a scene being edited (ScreenContent's end trigger route): the edited scene's flow, loader
    // and action dispatcher.
    private val endTriggerViewModelProvider = Provider<ViewModel> {
        app.dashboard.EndTriggerViewModel(observeScenesUseCase(this), saveUseCase(this), sceneStore(this))
    }

    // The energy zone's onboarding overlay (NavRouteContent's energy onboarding routes): the onboarding read and its
    // update over the home's energy repository (both run on the app's dispatchers) and the energy analytics.
    private val energyOnboardingOverlayViewModelProvider = Provider<ViewModel> {
        val energyRepository = AppComponent.getHomeEnergyRepositoryProvider(appComponent).get() as HomeEnergyRepository
        val appServices = appComponent.appServicesProvider.get() as AppServices
        app.ui.overlay.EnergyOnboardingViewModel(
            app.energy3.EnergyMonitor(energyRepository).apply { dispatchers = appServices },
            app.energy3.EnergyStateUseCase(energyRepository).apply { dispatchers = appServices },
            appComponent.energyAnalyticsTrackerProvider.get() as EnergyAnalyticsTracker,
        )
    }

    // The hub onboarding's rooms step (ScreenContent's rooms route, RoomScreens): the hub's rooms (RoomsUseCase's
    // load) and the picked rooms created on the hub (mode 0 uploads), the preset rooms' builder; the saved state
    // names the step.
    private val homeJalraViaViewModelProvider = Provider<ViewModel> {
        val roomUploader = appComponent.providerA1.get() as RoomUploader
        val appServices = appComponent.appServicesProvider.get() as AppServices
        app.home.JalraViaViewModel(
            savedStateHandle,
            RoomsUseCase(roomUploader, 0).apply { dispatchers = appServices },
            RoomsUseCase(roomUploader, 0).apply { dispatchers = appServices },
            app.home.RoomsRepository(),
        )
    }

    // The hub's rooms with their devices as the room screens read them: ConstraintLinker's rooms form over the room
    // order (the user's order of the hub's rooms) and the devices (as the room editor and the device move take it).
    private fun roomsLinker(): ConstraintLinker = ConstraintLinker(
        appComponent.appContextHolder.context,
        appComponent.serverEndpointsProvider.get() as ServerEndpoints,
        (appComponent.roomOrderManagerProvider.get() as RoomOrderManager).rooms,
        (appComponent.devicesRepositoryProvider.get() as DeviceRepository).settingsFlow,
    )

    // A room's page (ExpandableListUi's StatefulScreen): the rooms with their devices (the room's detail) and the
    // hub's room items; the saved state names the room.
    private val roomViewModelProvider = Provider<ViewModel> {
        app.rooms.ui.RoomViewModel(
            savedStateHandle,
            roomsLinker(),
            RoomItemsSource(appComponent.homeRepositoryProvider.get() as HubRepository2),
        )
    }

    // The rooms' device selection (DeviceSelectionComposables): the rooms with their devices, the device list's
    // builder, the hub's room items and the devices.
    private val roomsViewModelProvider = Provider<ViewModel> {
        val devicesRepository = appComponent.devicesRepositoryProvider.get() as DevicesRepository
        val hubRepository = appComponent.homeRepositoryProvider.get() as HubRepository2
        app.rooms.ui.RoomsViewModel(
            savedStateHandle,
            roomsLinker(),
            roomDeviceListBuilder(devicesRepository, hubRepository),
            RoomItemsSource(hubRepository),
            RepositoryAccessor(devicesRepository),
        )
    }

    // A device set being created or edited (CreateEditSetsFragment): the rooms with their devices (the set's
    // update loop), the devices' settings and the device controller; the saved state names the set.
    private val createEditSetViewModelProvider = Provider<ViewModel> {
        app.devices.edit.CreateEditSetViewModel(
            savedStateHandle,
            roomsLinker(),
            DeviceSettingsUseCase(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            AppComponent.createDevicesUseCaseQ(appComponent),
        )
    }

    // A shortcut button's scene trigger being added (AddShortcutButtonTriggerFragment): the hub's device commands,
    // the scene click trigger over the scene syncer, the edited scene's loader, flow and action dispatcher, and the
    // edit-scenes repository itself.
    private val scene2SceneTriggerViewModelProvider = Provider<ViewModel> {
        scene2.SceneTriggerViewModel(
            deviceCommands(),
            app.continuations.SceneClickTriggerHandler(appComponent.sceneSyncerProvider.get() as app.home3.SceneSyncer, 0),
            saveUseCase(this),
            observeScenesUseCase(this),
            sceneStore(this),
            editScenesRepository(this),
        )
    }

    // The energy consent question (ConsentProductDialog): the energy onboarding (provider 118, as the home view
    // model takes it), the home's energy use cases (its energy data, and its repository's current home and scope),
    // the consent toggle (kept in the energy analytics preference) and the consent details' help link task.
    private val energyConsentQuestionViewModelProvider = Provider<ViewModel> {
        val homeEnergyRepository = AppComponent.getHomeEnergyRepositoryProvider(appComponent).get() as HomeEnergyRepository
        val appServices = appComponent.appServicesProvider.get() as AppServices
        energy.ConsentViewModel(
            appComponent.providerZ1.get() as EnergyMonitor,
            energyUseCase(),
            energyUseCase(),
            EnergyToggleUseCase(
                homeEnergyRepository,
                appComponent.energyAnalyticsTrackerProvider.get() as EnergyAnalyticsTracker,
            ).apply { dispatchers = appServices },
            DeviceSummaryHelper(0, false).apply { dispatchers = appServices },
            energyUseCase(),
        )
    }

    // An energy advice's page (BrisaRelRoute, the advice_details route): the route's advice id (advice_id, from the
    // saved state), and the advice loads over the energy advice repository (provider 117) in its three slots.
    private val adviceViewModelProvider = Provider<ViewModel> {
        val adviceRepository = appComponent.providerY1.get() as app.home3.EnergyAdviceRepository
        val appServices = appComponent.appServicesProvider.get() as AppServices
        brisarel.AdviceViewModel(
            savedStateHandle.get<Any?>("advice_id")?.toString().orEmpty(),
            advice.AdviceLoader(adviceRepository).apply { dispatchers = appServices },
            advice.AdviceLoader(adviceRepository).apply { dispatchers = appServices },
            advice.AdviceLoader(adviceRepository).apply { dispatchers = appServices },
        )
    }

    // The energy saving tips (TipsScreen, the energy/tips route): the energy advice repository's list, loaded over it.
    private val tipsViewModelProvider = Provider<ViewModel> {
        val adviceRepository = appComponent.providerY1.get() as app.home3.EnergyAdviceRepository
        val appServices = appComponent.appServicesProvider.get() as AppServices
        app.tips.DeviceSettingsViewModel(
            app.tips.AdviceSource(adviceRepository),
            advice.AdviceLoader(adviceRepository).apply { dispatchers = appServices },
        )
    }

    // A remote's shortcut scene picker (SelectSceneFragment): the app's context, the home's scenes (the scene syncer's,
    // on the app's dispatchers), the button the saved state names among the device commands' devices, the edited
    // scene's loader, saver and action dispatcher, the scene click trigger over the scene syncer.
    private val shortcutButtonViewModelProvider = Provider<ViewModel> {
        app.devices.ui.ShortcutButtonViewModel(
            appComponent.appContextHolder.context,
            app.scenes.SceneStore(appComponent.sceneSyncerProvider.get() as app.home3.SceneSyncer)
                .apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
            app.devices.ui.shortcut.ShortcutPressSource(deviceCommands(), savedStateHandle),
            saveUseCase(this),
            app.continuations.EditScenesSaver(editScenesRepository(this), 0),
            sceneStore(this),
            app.continuations.SceneClickTriggerHandler(appComponent.sceneSyncerProvider.get() as app.home3.SceneSyncer, 0),
            savedStateHandle,
        )
    }

    // A scene's details with its trigger (SceneDetailsFragment): the edited scene's saver, loader and action dispatcher,
    // the home's scenes, the hub's device commands, the devices' item mapper (provider 94), the scene's try-out
    // (EditSceneActionHandler kind 0 activates it) and its end (any other kind deactivates it), the group and
    // device type mappers (providers 95, 96).
    private val sceneTriggerViewModelProvider = Provider<ViewModel> {
        val appServices = appComponent.appServicesProvider.get() as AppServices
        app.navigation.destinations.SceneTriggerViewModel(
            app.continuations.EditScenesSaver(editScenesRepository(this), 0),
            saveUseCase(this),
            sceneStore(this),
            app.flow2.ScenesRepositoryHolder(appComponent.sceneTriggerRepositoryProvider.get() as app.devices5.SceneRepository),
            deviceCommands(),
            appComponent.providerE1.get() as app.devices6.DevicesItemMapper,
            app.continuations.EditSceneActionHandler(editScenesRepository(this), 0).apply { dispatchers = appServices },
            app.continuations.EditSceneActionHandler(editScenesRepository(this), 1).apply { dispatchers = appServices },
            appComponent.groupMapperProvider.get() as app.devices6.GroupMapper,
            appComponent.deviceTypeMapperProvider.get() as app.devices6.DeviceTypeMapper,
        )
    }

    // A scene's actions being configured (ConfigureActionsFragment): the edited scene's flows, loaders and action
    // dispatcher, the home's state (HomeStateSource over the hub), the devices' item mapper (provider 94) and the
    // group and device type mappers (providers 95, 96).
    private val scenes4DashboardViewModelProvider = Provider<ViewModel> {
        app.scenes4.DashboardViewModel(
            observeScenesUseCase(this),
            saveUseCase(this),
            saveScenesUseCase(this),
            sceneStore(this),
            observeUseCase(this),
            actionUseCase(this),
            appComponent.providerE1.get() as app.devices6.DevicesItemMapper,
            appComponent.groupMapperProvider.get() as app.devices6.GroupMapper,
            appComponent.deviceTypeMapperProvider.get() as app.devices6.DeviceTypeMapper,
        )
    }

    // The devices added to a scene (AddDeviceFragment): the home's scenes, the edited scene's flow, the app's version,
    // the hub's room items, the device model mapper, the rooms with their devices, the edited scene's devices (the
    // picked devices become them) and its loader (a sensor scene's setup is saved through it).
    private val scenes4DeviceSelectionViewModelProvider = Provider<ViewModel> {
        app.scenes4.DeviceSelectionViewModel(
            appComponent.sceneSyncerProvider.get() as app.home3.SceneSyncer,
            observeScenesUseCase(this),
            config.AppInfo(appComponent.appContextHolder.context),
            RoomItemsSource(appComponent.homeRepositoryProvider.get() as HubRepository2),
            appComponent.providerG0.get() as app.devices5.DeviceModelMapper,
            roomsLinker(),
            app.scenes.providers.SensorSetupActionProvider(editScenesRepository(this)),
            saveScenesUseCase(this),
            roomDeviceListBuilder(appComponent.devicesRepositoryProvider.get() as DevicesRepository, appComponent.homeRepositoryProvider.get() as HubRepository2),
        )
    }

    // The energy dashboard (ScreenLayoutUtils' energy page): the energy onboarding (provider 118), the home's energy
    // use cases (the energy home: the else kind; the similar homes' comparison: kind 1; this home's monthly
    // consumption: kind 2, as EnergyComparisonLoader reads them; the forecast, spot prices, notifications and the
    // power-of-attorney link: the else kind), the dashboard mapper, the previous month's comparison (consentUseCase:
    // RepositoryTask kind 5) and the energy analytics.
    private val energyDashboardViewModelProvider = Provider<ViewModel> {
        app.energy5.EnergyDashboardViewModel(
            appComponent.providerZ1.get() as EnergyMonitor,
            energyUseCase(),
            energyUseCase(),
            energyUseCase(),
            energyUseCase(),
            app.energy5.EnergyDashboardMapper(),
            energyUseCase(1),
            consentUseCase(),
            energyUseCase(2),
            energyUseCase(),
            energyUseCase(),
            appComponent.energyAnalyticsTrackerProvider.get() as EnergyAnalyticsTracker,
            energyUseCase(),
        )
    }

    // The Matter bridge's pairing screens (MatterBridgeContent): the QR code drawn from the bridge's pairing payload
    // (the app's context for its bitmap and font) over the hub's Matter bridge (provider 133); and the bridge's state
    // (AdapterHolder's data form over the same bridge: its pairing info), the analytics helper and the hub's settings
    // (the device commands' repository).
    private val qrCodeViewModelProvider = Provider<ViewModel> {
        app.settings.screen.QrCodeViewModel(
            app.settings.screen.QrCodeHelper(appComponent.appContextHolder.context),
            appComponent.providerO1Alt.get() as matter.bridge.MatterBridgeRepository,
        )
    }

    private val matterBridgeScreenViewModelProvider = Provider<ViewModel> {
        app.settings.screen.ScreenViewModel(
            AdapterHolder(appComponent.providerO1Alt.get() as matter.bridge.MatterBridgeRepository),
            // Which hub features the connected hub offers (StateUpdateLambda kind 13 asks it for the Matter bridge).
            H1_2(appComponent.homeRepositoryProvider.get() as HubRepository2),
            deviceCommands(),
        )
    }

    // The dashboard's hub status (StatusViewModel: the hub's connection changes as events).
    private val statusViewModelProvider = Provider<ViewModel> {
        StatusViewModel(appComponent.homeRepositoryProvider.get() as HubRepository2)
    }

    // The dashboard's toolbar: the devices and the hub's home state.
    private val dashboardToolbarViewModelProvider = Provider<ViewModel> {
        DashboardToolbarViewModel(
            appComponent.devicesRepositoryProvider.get() as DevicesRepository,
            actionUseCase(this),
        )
    }

    // The promotion screen: the e-mail link and the global user's token go through the hub's
    // integration client.
    private val promotionViewModelProvider = Provider<ViewModel> {
        PromotionViewModel(PromotionRepository(appComponent.providerS1Alt.get() as IntegrationViewModel))
    }

    // The experimental features screen over the stored feature overrides.
    private val experimentalFeaturesViewModelProvider = Provider<ViewModel> {
        ExperimentalFeaturesViewModel(
            ExperimentalFeaturesUseCase(AppComponent.getConfigPreferencesProvider(appComponent).get() as ConfigPreferences)
                .apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
        )
    }

    // The Google integration screens (add, progress, remove) over the integrations.
    private val elvoLioViewModelProvider = Provider<ViewModel> {
        ElvoLioViewModel(
            appComponent.devicesRepositoryProvider.get() as DevicesRepository,
            appComponent.userRepositoryProvider.get() as UserRepository,
            appComponent.integrationRepositoryProvider.get() as IntegrationRepository,
        )
    }

    // A room's detail screen: the room from the saved state, the rooms' order and the devices.
    private val roomDetailViewModel2Provider = Provider<ViewModel> {
        RoomDetailViewModel2(
            savedStateHandle,
            appComponent.roomOrderManagerProvider.get() as RoomOrderManager,
            appComponent.devicesRepositoryProvider.get() as DeviceRepository,
        )
    }

    // The region screen; the region repository is built when the screen first reads it.
    private val regionViewModelProvider = Provider<ViewModel> {
        RegionViewModel(
            appComponent.corePreferencesProvider.get() as CorePreferences,
            lazy { appComponent.providerK0Alt.get() as RegionRepository },
        )
    }

    // A sensor's placement (add and edit) over the devices.
    private val sensorPlacementViewModelProvider = Provider<ViewModel> {
        SensorPlacementViewModel(RepositoryHolder(appComponent.devicesRepositoryProvider.get() as DevicesRepository))
    }

    // The remotes' firmware update notifications over the home's devices.
    private val remoteOtaNotificationListViewModelProvider = Provider<ViewModel> {
        RemoteOtaNotificationListViewModel(
            Contexts.getApplication(appComponent.appContextHolder.context),
            DeviceCommandHandler(appComponent.shortcutSceneManagerProvider.get() as ShortcutSceneManager, 0)
                .apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
        )
    }

    // A device command task over the shortcut scene manager (the hub's device commands); [kind]
    // picks toggleSetting's and updateList's call, which the view models below don't make.
    private fun deviceCommands(kind: Int = 0): DeviceCommandHandler =
        DeviceCommandHandler(appComponent.shortcutSceneManagerProvider.get() as ShortcutSceneManager, kind)
            .apply { dispatchers = appComponent.appServicesProvider.get() as AppServices }

    // The light controller's screen: the controller from the saved state, its devices and products.
    private val lightControllerViewModelProvider = Provider<ViewModel> {
        LightControllerViewModel(deviceCommands(), deviceCommands(), deviceCommands(), savedStateHandle)
    }

    // An outlet's (or a room's outlets') control screen: the outlets, the scene switch and the
    // insights reset.
    private val outletControlViewModelProvider = Provider<ViewModel> {
        OutletControlViewModel(
            deviceCommands(),
            deviceCommands(),
            deviceCommands(),
            DeviceSummaryHelper(0, false).apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
            DeviceSummaryHelper(0, false).apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
            DeviceStateUseCase(appComponent.shortcutSceneManagerProvider.get() as ShortcutSceneManager),
            deviceCommands(),
            AnalyticsTracker(appComponent.trackerProvider.get()),
            savedStateHandle,
        )
    }

    // The Matter instructions screen: the code and product from the saved state.
    private val instructionsViewModelProvider = Provider<ViewModel> { InstructionsViewModel(savedStateHandle) }

    // The dashboard's hub connection banner: the hub's connection and Wi-Fi state, the stored hubs,
    // and the integrations' refresh (the legacy bridge's integrations kind).
    private val hubConnectionViewModelProvider = Provider<ViewModel> {
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        val hubRepository = appComponent.homeRepositoryProvider.get() as HubRepository2
        HubConnectionViewModel(
            appComponent.appContextHolder.context,
            actionUseCase(this),
            ColorPreferenceHolder(corePreferences, 0),
            SwatchRepository(corePreferences, 1),
            actionUseCase(this),
            appComponent.createIntegrationService(),
            DeviceActionHandler(appComponent.integrationRepositoryProvider.get() as IntegrationRepository),
            hubRepository,
            ProductHolder(appComponent.roomOrderManagerProvider.get() as RoomOrderManager),
            RoomItemsSource(hubRepository),
            RoomItemsSource(hubRepository),
        )
    }

    // The soundbar (the dashboard's and a room's): the devices' playback sessions, their titles
    // and album art (the legacy bridge's music kind over the home's music).
    private val soundbarViewModelProvider = Provider<ViewModel> {
        val context = appComponent.appContextHolder.context
        SoundbarViewModel(
            AppComponent.createDevicesUseCaseQ(appComponent),
            AppComponent.createDevicesUseCaseX(appComponent),
            appComponent.createDevicesController(),
            appComponent.initializerI,
            appComponent.initializerG,
            appComponent.initializerH,
            TitleFormatter(context),
            EmojiFontLoader(context, 3),
            DeviceActionHandler(appComponent.homeStateCollectorProvider.get() as MusicRepository),
        )
    }

    // The create/edit room screens (CreateEditRoomActivity and its colour step): the shared edit
    // state, the hub's rooms and the analytics.
    private val roomEditViewModelProvider = Provider<ViewModel> {
        val editStateHolder = appComponent.providerF1.get() as EditStateHolder
        val roomOrderManager = appComponent.roomOrderManagerProvider.get() as RoomOrderManager
        RoomEditViewModel(
            RoomEditParamsSource(editStateHolder),
            RoomEditParamsSource(editStateHolder),
            HubRoomsSource(roomOrderManager),
            HubRoomsSource(roomOrderManager),
            // The create/edit repository form (kind 15) of the holder.
            AdapterHolder(editStateHolder, 15),
            actionUseCase(this),
            appComponent.trackerProvider.get(),
        )
    }

    // The energy home onboarding screen (RouteScreens): the virtual and energy homes, the
    // onboarding answers, the energy switch and the member sign-in.
    private val homeViewModelProvider = Provider<ViewModel> {
        val appServices = appComponent.appServicesProvider.get() as AppServices
        val configRepository = configRepository()
        val homeEnergyRepository = AppComponent.getHomeEnergyRepositoryProvider(appComponent).get() as HomeEnergyRepository
        val virtualHomeRepository = appComponent.virtualHomeRepositoryProvider.get() as VirtualHomeRepository
        val energyAnalytics = appComponent.energyAnalyticsTrackerProvider.get() as EnergyAnalyticsTracker
        HomeViewModel(
            DeviceRepositoryFacade(repository = configRepository),
            GetEnabledSensorActivityActionsUseCase(
                configRepository,
                null,
                AppComponent.getMemberAuthRepositoryProvider(appComponent).get() as IkeaFamilyAuthRepository,
            ).apply { dispatchers = appServices },
            GetVirtualHomeUseCase(virtualHomeRepository).apply { dispatchers = appServices },
            CreateVirtualHomeUseCase(virtualHomeRepository).apply { dispatchers = appServices },
            GetEnergyHomeUseCase(homeEnergyRepository).apply { dispatchers = appServices },
            appComponent.providerZ1.get() as EnergyMonitor,
            EnergyToggleUseCase(homeEnergyRepository, energyAnalytics).apply { dispatchers = appServices },
            EnergyToggleUseCase(homeEnergyRepository, energyAnalytics).apply { dispatchers = appServices },
        )
    }

    // The intro screens (IntroActivity's get-started and improved steps): the stored app state
    // (terms, cookies, onboarding) they start from.
    private val connectViewModelProvider = Provider<ViewModel> {
        ConnectViewModel(
            ExperimentalFeaturesUseCase(AppComponent.getConfigPreferencesProvider(appComponent).get() as ConfigPreferences)
                .apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
        )
    }

    // The energy onboarding's use cases as the graph binds them: the onboarding answers (provider
    // 118), their update (provider 123) and the energy analytics (provider 70).
    private fun energyMonitor(): EnergyMonitor = appComponent.providerZ1.get() as EnergyMonitor

    private fun energyStateUseCase(): EnergyStateUseCase = appComponent.providerE1Alt.get() as EnergyStateUseCase

    private fun energyAnalytics(): EnergyAnalyticsTracker =
        appComponent.energyAnalyticsTrackerProvider.get() as EnergyAnalyticsTracker

    // The energy onboarding steps: the energy zone, postal code, residents and hot water source.
    private val energyZoneViewModelProvider = Provider<ViewModel> {
        EnergyZoneViewModel(energyMonitor(), energyStateUseCase(), energyAnalytics())
    }

    private val postalCodeViewModelProvider = Provider<ViewModel> {
        PostalCodeViewModel(savedStateHandle, energyMonitor(), energyStateUseCase(), energyUseCase(), energyAnalytics())
    }

    // The energy settings overview (NavRouteContent's ZenveVo route): the onboarding model, the energy home it loads
    // and the home whose values override the model's.
    private val energySettingsViewModelProvider = Provider<ViewModel> {
        energy.settings.ZenveVoViewModel(energyMonitor(), energyUseCase(), energyUseCase())
    }

    // The energy onboarding steps of NavRouteContent (EnergyOnboardingViewModel2): the route's arguments, the
    // onboarding model and its update, the energy home (loaded and refreshed) and the analytics.
    private val energyOnboardingViewModel2Provider = Provider<ViewModel> {
        energy.ui.EnergyOnboardingViewModel2(
            savedStateHandle, energyMonitor(), energyStateUseCase(), energyUseCase(), energyUseCase(), energyAnalytics(),
        )
    }

    private val residentsOnboardingViewModelProvider = Provider<ViewModel> {
        ResidentsOnboardingViewModel(savedStateHandle, energyMonitor(), energyStateUseCase(), energyUseCase(), energyAnalytics())
    }

    private val hotWaterSourceViewModelProvider = Provider<ViewModel> {
        HotWaterSourceViewModel(savedStateHandle, energyMonitor(), energyStateUseCase(), energyUseCase(), energyAnalytics())
    }

    // The energy onboarding steps of RouteScreens (routes 8, 11, 14): each step's own view model under the onboarding's
    // navigation events.
    private val energyIntroViewModelProvider = Provider<ViewModel> {
        energy.intro.IntroViewModel(
            app.energy.appliances.OnboardingViewModel(savedStateHandle, energyMonitor(), energyStateUseCase(), energyUseCase(), energyAnalytics()),
        )
    }

    private val energySurveyViewModelProvider = Provider<ViewModel> {
        energy.survey.SurveyViewModel(energyOnboardingViewModel2Provider.get() as energy.ui.EnergyOnboardingViewModel2)
    }

    private val energyProfileViewModelProvider = Provider<ViewModel> {
        energy.profile.ProfileViewModel(
            app.choice.EnergyOnboardingViewModel(savedStateHandle, energyMonitor(), energyStateUseCase(), energyUseCase(), energyAnalytics()),
        )
    }

    // RouteScreens' home size (route 23) and building type (route 28) steps: the route's arguments, the onboarding model
    // and its update, the energy home and the analytics.
    private val homeSizeViewModelProvider = Provider<ViewModel> {
        app.state2.HomeSizeViewModel(savedStateHandle, energyMonitor(), energyStateUseCase(), energyUseCase(), energyAnalytics())
    }

    private val buildingTypeViewModelProvider = Provider<ViewModel> {
        app.home.energy.OnboardingViewModel(savedStateHandle, energyMonitor(), energyStateUseCase(), energyUseCase(), energyAnalytics())
    }

    // NavRouteContent's energy settings routes that build their view model by class: the landing (route 0: the zone and
    // the power of attorney link), the appliances (route 1) and heat source (route 4) steps, and the hub help (route 19).
    private val energySettingsLandingViewModelProvider = Provider<ViewModel> {
        app.zenvevo.ZenveVoViewModel(energyMonitor(), energyUseCase())
    }

    private val appliancesViewModelProvider = Provider<ViewModel> {
        app.energy.appliances.OnboardingViewModel(savedStateHandle, energyMonitor(), energyStateUseCase(), energyUseCase(), energyAnalytics())
    }

    private val heatSourceViewModelProvider = Provider<ViewModel> {
        app.choice.EnergyOnboardingViewModel(savedStateHandle, energyMonitor(), energyStateUseCase(), energyUseCase(), energyAnalytics())
    }

    private val hubHelpViewModelProvider = Provider<ViewModel> { hub.onboarding.HelpViewModel() }

    // One blind or a room's blinds (NavRouteContent route 15, BlindDetailDestination): the hub's devices for the blind,
    // the room's blinds and all blinds, the summaries, the blinds' level commands and the route's blind and room ids.
    private val blindGroupViewModelProvider = Provider<ViewModel> {
        app.blind.BlindViewModel(
            deviceCommands(),
            deviceCommands(),
            deviceCommands(),
            DeviceSummaryHelper(0, false).apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
            app.device.command.DeviceCommandGateway(appComponent.shortcutSceneManagerProvider.get() as ShortcutSceneManager),
            savedStateHandle,
        )
    }

    // The cookie policy step of the terms graph (RouteScreens route 15): the region documents, the stored consents, the
    // consent settings, the preferences and the analytics.
    private val cookieConsentViewModelProvider = Provider<ViewModel> {
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        consent.ConsentViewModel(
            appComponent.providerK0Alt.get() as RegionRepository,
            app.core2.TaggedHolder(null, corePreferences, false, 13),
            DeviceRepositoryFacade(repository = configRepository()),
            corePreferences,
            appComponent.trackerProvider.get(),
        )
    }

    // The speaker's control screen (RouteScreens route 9): the speaker from the route and the device commands.
    private val minoVelSpeakerViewModelProvider = Provider<ViewModel> {
        app.minovel.SpeakerViewModel(
            DeviceRepositoryFacade(repository = configRepository()), deviceCommands(), deviceCommands(), deviceCommands(), savedStateHandle,
        )
    }

    // The single shortcut button's press actions (RouteScreens route 7): as the dual remote's screen, the remotes, the
    // click pattern maps, the saved button id and the user scenes.
    private val singleShortcutButtonViewModelProvider = Provider<ViewModel> {
        app.shortcut2.SingleShortcutButtonViewModel(
            deviceCommands(),
            app.device.AppHelper(false),
            savedStateHandle,
            app.shortcut.UserScenesSource(appComponent.sceneSyncerProvider.get() as app.home3.SceneSyncer),
        )
    }

    // The shortcut scene picker (RouteScreens routes 6 and 10): the context, the remotes, the user scenes, the scene
    // loader, saver and action store, the click trigger, and the saved button and pattern.
    private val shortcutScenePickerViewModelProvider = Provider<ViewModel> {
        val sceneSyncer = appComponent.sceneSyncerProvider.get() as app.home3.SceneSyncer
        app.feedback.ShortcutViewModel(
            appComponent.appContextHolder.context,
            deviceCommands(),
            app.shortcut.UserScenesSource(sceneSyncer),
            saveUseCase(this),
            app.continuations.EditScenesSaver(editScenesRepository(this), 0),
            sceneStore(this),
            app.continuations.SceneClickTriggerHandler(sceneSyncer, 0),
            savedStateHandle,
        )
    }

    // RouteScreens' activity action screen (route 25): the intent action from the route's arguments.
    private val activityActionViewModelProvider = Provider<ViewModel> { activityaction.ActivityActionViewModel(savedStateHandle) }

    // The assign-speaker screen (RouteScreens route 13): the home's speakers and the sound remote from the route.
    private val soundControlViewModelProvider = Provider<ViewModel> {
        app.dialog2.SoundControlViewModel(deviceCommands(), savedStateHandle)
    }

    // The privacy statement step of the terms graph (RouteScreens route 18, app.region2.TopicViewModel): the region
    // documents, the stored consents, the preferences and the analytics.
    private val privacyTopicViewModelProvider = Provider<ViewModel> {
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        app.region2.RegionViewModel(
            appComponent.providerK0Alt.get() as RegionRepository,
            app.core2.TaggedHolder(null, corePreferences, false, 13),
            corePreferences,
            appComponent.trackerProvider.get(),
        )
    }

    // The household's consumption estimate, the spot prices chart and the energy details tabs.
    private val energyEstimateViewModelProvider = Provider<ViewModel> {
        EnergyEstimateViewModel(savedStateHandle, energyUseCase(), energyUseCase(), energyAnalytics())
    }

    private val energyPricesViewModelProvider = Provider<ViewModel> {
        EnergyPricesViewModel(energyUseCase(), appComponent.providerC1Alt.get() as EnergyChartBuilder, energyAnalytics())
    }

    private val tortaTixViewModelProvider = Provider<ViewModel> { TortaTixViewModel(savedStateHandle, energyUseCase()) }

    // The energy usage tab (RouteScreens route 2, beside the two above): the period consumption through the energy
    // repository (RepositoryTask over the virtual home and energy repositories), the energy use cases, the chart
    // factory (SwitchingProvider 122), the device categories and the analytics.
    private val tortaTixUsageViewModelProvider = Provider<ViewModel> {
        val appServices = appComponent.appServicesProvider.get() as AppServices
        val energyRepository = AppComponent.getHomeEnergyRepositoryProvider(appComponent).get() as HomeEnergyRepository
        app.energy.usage.TortaTixUsageViewModel(
            RepositoryTask(appComponent.virtualHomeRepositoryProvider.get() as VirtualHomeRepository, energyRepository)
                .apply { dispatchers = appServices },
            energyUseCase(), energyUseCase(), energyUseCase(), energyUseCase(),
            appComponent.providerD1Alt.get() as app.energy.usage.EnergyChartFactory,
            energyUseCase(), energyUseCase(), energyUseCase(),
            app.device.DeviceUtils2(false),
            energyAnalytics(),
        )
    }

    // The energy similar-homes overview (RouteScreens route 0, SimilarHomesScreen): it follows the energy home.
    private val similarHomesViewModelProvider = Provider<ViewModel> { app.energy4.EnergyViewModel(energyUseCase()) }

    // The screen time setting's analytics.
    private val screenTimeViewModelProvider = Provider<ViewModel> {
        ScreenTimeViewModel(
            appComponent.analyticsTrackerProvider.get() as TrackingAnalyticsTracker,
            appComponent.trackerProvider.get(),
        )
    }

    // The hub's users to pick from.
    private val userSelectionViewModelProvider = Provider<ViewModel> {
        UserSelectionViewModel(appComponent.userRepositoryProvider.get() as UserRepository)
    }

    // The hub's name: the hub's own device attributes through the devices repository.
    private val editHubNameViewModelProvider = Provider<ViewModel> {
        EditHubNameViewModel(
            AppComponent.getResourcesProvider(appComponent),
            appComponent.devicesRepositoryProvider.get() as DevicesRepository,
            appComponent.homeRepositoryProvider.get() as HubRepository2,
            AppComponent.createDevicesUseCaseT(appComponent),
        )
    }

    // The device control and product screens over the hub's device commands (the saved state names
    // the device).
    private val createProductViewModelProvider = Provider<ViewModel> { CreateProductViewModel(savedStateHandle, deviceCommands()) }

    private val dorviTecViewModelProvider = Provider<ViewModel> { DorviTecViewModel(deviceCommands(), deviceCommands(), savedStateHandle) }

    private val motionSensorScheduleViewModelProvider = Provider<ViewModel> {
        MotionSensorScheduleViewModel(deviceCommands(), savedStateHandle)
    }

    // The motion sensor's connect-devices screen (MotionSensorConnectFeature; its route argument motion_sensor_id):
    // the sensor's id, the home's devices, their groups and the linking command.
    private val motionSensorConnectViewModelProvider = Provider<ViewModel> {
        app.dashboard3.MotionSensorConnectViewModel(
            savedStateHandle.get<String>("motion_sensor_id").orEmpty(), deviceCommands(), deviceCommands(), deviceCommands(),
        )
    }

    // The doorstep devices' actions (OnTheDoorstepDeviceActionsFragment, activity-scoped): the ids of the home's
    // devices as they change (the view model looks each one up), the doorstep cards' use case over the devices, the
    // stored doorstep preferences, the scenes (ProductHolder's scene form) and their compatibility check, the devices
    // (H1_2's device-list form) and the device lookup.
    private val doorstepDeviceListViewModelProvider = Provider<ViewModel> {
        val devices = appComponent.devicesRepositoryProvider.get() as DeviceRepository
        val scenes = appComponent.sceneTriggerRepositoryProvider.get() as app.devices5.SceneRepository
        app.home4.DeviceListViewModel(
            app.camera.compat.StyledResourceHolder(
                devices.devicesFlow.transform { list -> list.forEach { emit(it.id) } }, null, null,
            ),
            app.doorstep.OnTheDoorstepDevicesUseCase(
                devices,
                appComponent.providerJ1Alt.get() as com.selravik.system2.legacy_core.configuration.CorePreferencesRepository,
                ProductHolder(scenes),
                app.device.flow.SceneDeviceChecker(scenes),
            ),
            H1_2(devices),
            RepositoryAccessor(devices),
        )
    }

    // The product information sheet (ProductInformationDialog; its "deviceId" argument): the device as the home holds
    // it and its discovery updates (the device use case), the product's numbers (DeviceHelper) and the app's texts.
    private val productInformationViewModelProvider = Provider<ViewModel> {
        app.devices.edit.ProductInformationViewModel(
            savedStateHandle,
            appComponent.appContextHolder.context.resources,
            AppComponent.createDevicesUseCaseQ(appComponent),
            app.device.DeviceHelper(0),
        )
    }

    // The shortcut button widget's scene picker (ShortcutButtonWidgetFragment): the stored widget settings, the
    // devices, the home's scenes (held, wrapped for the widget, and as the scene trigger that runs them).
    private val widgetShortcutViewModelProvider = Provider<ViewModel> {
        val scenes = appComponent.sceneTriggerRepositoryProvider.get() as app.devices5.SceneRepository
        app.scene.shortcut.ShortcutViewModel(
            appComponent.appContextHolder.context,
            appComponent.corePreferencesProvider.get() as CorePreferences,
            RepositoryAccessor(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            app.flow2.ScenesRepositoryHolder(scenes),
            AppComponent.createSceneTrigger(appComponent),
            app.core2.SceneRepository(scenes),
        )
    }

    // The music player's events (SessionFragment, PlaylistFragmentProvider): the home's music (the hub's home state
    // collector, held) and the device use case over the home's devices (speakers and their sets).
    private val musicPlayerViewModelProvider = Provider<ViewModel> {
        app.musicplayer.MusicPlayerViewModel(
            app.features.DelegatingHandler(appComponent.homeStateCollectorProvider.get() as app.devices5.HomeStateCollector),
            AppComponent.createDevicesUseCaseQ(appComponent),
        )
    }

    // The music player's session (MusicPlayerActivity, SessionFragment): its speakers' playback, playlist, audio
    // group, shuffle and repeat, each through the home's devices.
    private val sessionViewModelProvider = Provider<ViewModel> {
        val devices = appComponent.devicesRepositoryProvider.get() as DevicesRepository
        app.musicplayer.SessionViewModel(
            RepositoryHolder(devices),
            AppComponent.createDevicesUseCaseQ(appComponent),
            AppComponent.createDevicesUseCaseQ(appComponent),
            app.device.flow.DeviceStateSender(devices),
            app.cache2.CoroutineScopeHolder(devices),
            DeviceSettingsUseCase(devices),
            AppComponent.createDevicesUseCaseQ(appComponent),
            DeviceSettingsUseCase(devices),
            app.device.flow.DeviceStateSender(devices),
            app.cache2.ResourceHolder(app.device.DeviceHelper(0), null, AppComponent.createZoneClient(appComponent)),
        )
    }

    // The add flow's found products (SelectRoomForProductsFragment, activity-scoped): the saved preferences (the room
    // order) and the hub's devices, the device holder, and the scenes' click-trigger handler (the scene syncer).
    private val addFlowDeviceListViewModelProvider = Provider<ViewModel> {
        val devices = appComponent.devicesRepositoryProvider.get() as DeviceRepository
        app.devices.onboarding.DeviceListViewModel(
            com.google.android.gms.internal.measurement.DeviceListSource(
                appComponent.corePreferencesProvider.get() as CorePreferences,
                devices,
            ),
            app.device.flow.RepositoryHolder(devices),
            app.continuations.SceneClickTriggerHandler(appComponent.sceneSyncerProvider.get() as app.home3.SceneSyncer, 0),
        )
    }

    // The remote's device picker (AddDevicesToControlFragment): the devices, the server settings, the device icons,
    // the devices listed by family and room (the rooms' device list builder) and the hub's room items.
    private val remoteConfigViewModelProvider = Provider<ViewModel> {
        val devicesRepository = appComponent.devicesRepositoryProvider.get() as DevicesRepository
        val hubRepository = appComponent.homeRepositoryProvider.get() as HubRepository2
        app.devices.ui.RemoteConfigViewModel(
            RepositoryAccessor(devicesRepository),
            roomsLinker(),
            app.device.DeviceIconResolver(false),
            roomDeviceListBuilder(devicesRepository, hubRepository),
            RoomItemsSource(hubRepository),
        )
    }

    // The product's firmware update (ProductInformationFragment, DebugUpdateFragment; activity-scoped): the app's
    // analytics, the device use case, the hub's state (HomeStateSource, read and as the refresh trigger) and the hub's
    // room items (the hub session and the alpha flags' source).
    private val firmwareUpdateViewModelProvider = Provider<ViewModel> {
        val hubRepository = appComponent.homeRepositoryProvider.get() as HubRepository2
        app.firmware.FirmwareUpdateViewModel(
            appComponent.trackerProvider.get(),
            AppComponent.createDevicesUseCaseQ(appComponent),
            HomeStateSource(hubRepository),
            RoomItemsSource(hubRepository),
            HomeStateSource(hubRepository),
            RoomItemsSource(hubRepository),
        )
    }

    // A scene's speaker group settings (the dashboard's ScreenContent speaker destination): the edited scene (its
    // flow, store, synchronizer and save) and the hub's audio sources (the device facade over the hub's music, the
    // home state collector).
    private val speakerSettingsViewModelProvider = Provider<ViewModel> {
        app.profiles.model.SettingsViewModel(
            observeScenesUseCase(this),
            sceneStore(this),
            DeviceRepositoryFacade(appComponent.homeStateCollectorProvider.get() as MusicRepository),
            sceneSettingsUseCase(this),
            saveUseCase(this),
        )
    }

    // The integrations screens (settings' integrations, Alexa, the remove-integration dialog): the integrations and the
    // signed-in users, the integrations' statuses and settings (DeviceActionHandler's integration form), the devices'
    // sender, the hub's Matter bridge, the status refresh, the user lookups, the remote feature flags (AdapterHolder
    // kind 12 over the flag sync), the tracking helper, the hub's room items and the app's analytics.
    private val integrationsViewModelProvider = Provider<ViewModel> {
        val integrations = appComponent.integrationRepositoryProvider.get() as IntegrationRepository
        val users = appComponent.userRepositoryProvider.get() as com.selravik.system2.legacy_core.integration.UserRepository
        app.auth.IntegrationsViewModel(
            app.repository.Repository(integrations, users),
            DeviceActionHandler(integrations),
            app.device.flow.DeviceStateSender(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            app.repository.MatterRepository(
                matter.bridge.MatterBridgeService(appComponent.homeRepoBridgeProvider.get() as bridge.LegacyHomeRepoBridge),
                integrations,
            ),
            app.repository.StatusFlowSource(integrations),
            app.repository.LocalCache(users),
            app.repository.LocalCache(users),
            AdapterHolder(appComponent.deviceSyncManagerProvider.get(), 12),
            AdapterHolder(appComponent.deviceSyncManagerProvider.get(), 12),
            H1_2(appComponent.analyticsTrackerProvider.get() as TrackingAnalyticsTracker),
            RoomItemsSource(appComponent.homeRepositoryProvider.get() as HubRepository2),
            appComponent.trackerProvider.get(),
        )
    }

    // The device edit flow (DeviceEditActivity and its fragments, activity-scoped): the app's texts, the create/edit
    // state holder (as the device-set repository's CreateEditRepository form and as the room saver, AdapterHolder's),
    // the rooms' order (the room save and the room lookups), and the device use cases over the home's devices.
    // The keyboard controller (imageLoader) is read by no member; it is the controller of a view of the app context.
    private val deviceEditViewModelProvider = Provider<ViewModel> {
        val context = appComponent.appContextHolder.context
        val editStateHolder = appComponent.providerF1.get() as EditStateHolder
        val devicesRepository = appComponent.devicesRepositoryProvider.get() as DevicesRepository
        val roomOrderManager = appComponent.roomOrderManagerProvider.get() as RoomOrderManager
        app.devices.edit.DeviceEditViewModel(
            context.resources,
            app.multi.DelegatingAdapter(editStateHolder),
            androidx.core.view.SoftwareKeyboardControllerCompat(android.view.View(context)),
            AdapterHolder(editStateHolder),
            app.network.cache.CacheAdapter(roomOrderManager),
            app.device.flow.RepositoryHolder(devicesRepository),
            RepositoryAccessor(devicesRepository),
            DeviceSettingsUseCase(devicesRepository),
            app.device.flow.RepositoryHolder(devicesRepository),
            AppComponent.createDevicesUseCaseQ(appComponent),
            ProductHolder(roomOrderManager),
            AppComponent.createDevicesUseCaseQ(appComponent),
            AppComponent.createDevicesUseCaseQ(appComponent),
        )
    }

    // The wake-up light's brightness step (BrightnessLevelWakeUpFragment, the scene editor's parent-scoped model): the
    // edited scene (synchronizer, flows, save, store), the light mapping, the device helper and the saved swatches.
    private val wakeUpLightLevelViewModelProvider = Provider<ViewModel> {
        app.update.UpdateViewModel(
            appComponent.appContextHolder.context,
            sceneSettingsUseCase(this),
            observeScenesUseCase(this),
            saveUseCase(this),
            sceneStore(this),
            observeUseCase(this),
            app.profile.mapping.ProfileMapper(0),
            app.device.DeviceHelper(0),
            SwatchRepository(appComponent.corePreferencesProvider.get() as CorePreferences, 1),
        )
    }

    // The wake-up scene's device picker (AddWakeUpDevicesFragment): the edited scene (flows, store, save), the device
    // model mapper (provider 73), the devices listed by family and room, the server settings, the home's scenes and the
    // hub's state.
    private val wakeUpDeviceSelectionViewModelProvider = Provider<ViewModel> {
        val devicesRepository = appComponent.devicesRepositoryProvider.get() as DevicesRepository
        val hubRepository = appComponent.homeRepositoryProvider.get() as HubRepository2
        app.devices.selection.DeviceSelectionViewModel(
            observeScenesUseCase(this),
            appComponent.providerG0.get() as app.devices5.DeviceModelMapper,
            sceneStore(this),
            saveUseCase(this),
            roomDeviceListBuilder(devicesRepository, hubRepository),
            // The rooms with their lights to choose from (the rooms form).
            roomsLinker(),
            appComponent.sceneTriggerRepositoryProvider.get() as app.devices5.SceneRepository,
            HomeStateSource(hubRepository),
        )
    }

    // The remote's linked devices editor (DeviceEditRemoteLinksFragment, activity-scoped): the device holder, sender,
    // settings and lookup over the home's devices, the device use case, the edited scenes' holder (TaggedHolder's
    // scene-edit form) and the playlist move between two remotes' scenes (scenes, scene-edit holder, server settings).
    private val remoteLinkEditViewModelProvider = Provider<ViewModel> {
        val devicesRepository = appComponent.devicesRepositoryProvider.get() as DevicesRepository
        val sceneSyncer = appComponent.sceneSyncerProvider.get() as app.home3.SceneSyncer
        app.devices.edit.RemoteLinkEditViewModel(
            app.device.flow.RepositoryHolder(devicesRepository),
            app.device.flow.DeviceStateSender(devicesRepository),
            DeviceSettingsUseCase(devicesRepository),
            RepositoryAccessor(devicesRepository),
            AppComponent.createDevicesUseCaseQ(appComponent),
            app.core2.TaggedHolder(0, editScenesRepository(this), sceneSyncer),
            app.flow2.PlaylistReassigner(
                appComponent.sceneTriggerRepositoryProvider.get() as app.devices5.SceneRepository,
                app.core2.TaggedHolder(0, editScenesRepository(this), sceneSyncer),
                ConstraintLinker(appComponent.appContextHolder.context, appComponent.serverEndpointsProvider.get() as ServerEndpoints),
            ),
        )
    }

    private val remoteControlViewModelProvider = Provider<ViewModel> {
        RemoteControlViewModel(deviceCommands(), deviceCommands(), savedStateHandle)
    }

    private val genericControlViewModelProvider = Provider<ViewModel> { GenericControlViewModel(deviceCommands(), savedStateHandle) }

    // The scene editing screens over the scene being edited (the edit-scenes repository).
    private val scheduleEndTriggerViewModelProvider = Provider<ViewModel> {
        ScheduleEndTriggerViewModel(observeScenesUseCase(this), saveUseCase(this), sceneStore(this))
    }

    // The shortcut button trigger's click pattern assignment (the assign fragments' hiltViewModel): the remotes
    // (device commands), the user scenes, the edited scene's save and store, and the scene click trigger edits.
    // Its Dispatcher2 slot is private and read by nothing (kind 0).
    private val editShortcutViewModelProvider = Provider<ViewModel> {
        app.scenes.shortcutbutton.edit.EditShortcutViewModel(sceneStore(this), savedStateHandle)
    }

    private val buttonTriggerViewModelProvider = Provider<ViewModel> {
        val sceneSyncer = appComponent.sceneSyncerProvider.get() as app.home3.SceneSyncer
        app.scene.trigger2.ButtonTriggerViewModel(
            deviceCommands(),
            app.shortcut.UserScenesSource(sceneSyncer),
            app.dispatch2.Dispatcher2(0),
            saveUseCase(this),
            sceneStore(this),
            app.continuations.SceneClickTriggerHandler(sceneSyncer, 0),
            savedStateHandle,
        )
    }

    // The dual shortcut remote's screen (app.lanrovik): the remotes (device commands), the click pattern maps, the
    // saved remote id, and the user scenes in its navigator slot (as the other shortcut screens take them).
    private val lanroVikViewModelProvider = Provider<ViewModel> {
        app.lanrovik.LanroVikViewModel(
            deviceCommands(),
            app.device.AppHelper(false),
            savedStateHandle,
            app.shortcut.UserScenesSource(appComponent.sceneSyncerProvider.get() as app.home3.SceneSyncer),
        )
    }

    // The dual shortcut remote's connect screen (app.battery.actions, ScreenContent's route): the click pattern maps
    // (AppHelper's form the app.lanrovik screen takes), the remotes (device commands: the devices read and the
    // dispatchers of both sources), the user scenes, the device lookup over the hub's device commands; the saved
    // state names the remote.
    private val batteryLanroVikViewModelProvider = Provider<ViewModel> {
        app.battery.actions.LanroVikViewModel(
            app.device.AppHelper(false),
            deviceCommands(),
            app.shortcut.UserScenesSource(appComponent.sceneSyncerProvider.get() as app.home3.SceneSyncer),
            deviceCommands(),
            DeviceQueryGateway(appComponent.shortcutSceneManagerProvider.get() as ShortcutSceneManager),
            savedStateHandle,
        )
    }

    // The location permission dialog's view model (ExplainLocationPermissionDialog): the devices repository the hub's
    // location is sent through, and the application (IkeaApplication, the context it reads).
    private val locationPermissionViewModelProvider = Provider<ViewModel> {
        app.util.LocationViewModel(
            appComponent.devicesRepositoryProvider.get() as DevicesRepository,
            Contexts.getApplication(appComponent.appContextHolder.context) as app.navigation.args.SettingsStore,
        )
    }

    // The room reordering screen's home view model (ReorderRoomsFragment, app.home4): the rooms in the user's order
    // (H1_2's room order form over the room order manager), the scene blacklist and the stored preferences.
    private val reorderRoomsHomeViewModelProvider = Provider<ViewModel> {
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        app.home4.HomeViewModel(
            H1_2(appComponent.roomOrderManagerProvider.get() as RoomOrderManager),
            SceneBlacklistFilter(corePreferences, 0),
            PreferencesHolder(corePreferences, 0),
        )
    }

    // The speaker's sound source screen (RouteScreens route 19): the sources' configuration, the device commands.
    private val welneRiaViewModelProvider = Provider<ViewModel> {
        app.welneRia.WelneRiaViewModel(
            DeviceRepositoryFacade(repository = configRepository()),
            deviceCommands(),
            deviceCommands(),
            deviceCommands(),
            savedStateHandle,
        )
    }

    // The wake-up scene's time step (WakeUpTimeFragment and the wake-up detail page, activityViewModels): the
    // edited scene as it changes, its save and store, the scene settings sync, and the edited scene again as
    // the step base's flow provider (its restore).
    private val deviceConfigViewModelProvider = Provider<ViewModel> {
        app.scenes4.DeviceConfigViewModel(
            appComponent.appContextHolder.context,
            observeScenesUseCase(this),
            saveUseCase(this),
            sceneStore(this),
            sceneSettingsUseCase(this),
            observeUseCase(this),
        )
    }

    // The daylight end trigger (SolteTorSection's route, SolteTorKt.SolteTorRoute's hiltViewModel).
    private val solteTorViewModelProvider = Provider<ViewModel> {
        app.soltetor.SolteTorViewModel(observeScenesUseCase(this), saveUseCase(this), sceneStore(this))
    }

    private val wakeupViewModelProvider = Provider<ViewModel> {
        WakeupViewModel(observeScenesUseCase(this), saveUseCase(this), sceneStore(this), sceneStore(this), savedStateHandle)
    }

    private val wakeUpIntroductionViewModelProvider = Provider<ViewModel> {
        WakeUpIntroductionViewModel(appComponent.appContextHolder.context, sceneSettingsUseCase(this))
    }

    private val devicePickerViewModelProvider = Provider<ViewModel> {
        DevicePickerViewModel(
            appComponent.appContextHolder.context,
            observeScenesUseCase(this),
            sceneSettingsUseCase(this),
            saveUseCase(this),
            savedStateHandle,
        )
    }

    // The shortcut remote's two suggestions over the home's devices.
    private val shortcutRemoteTwoSuggestionsViewModelProvider = Provider<ViewModel> {
        ShortcutRemoteTwoSuggestionsViewModel(
            Contexts.getApplication(appComponent.appContextHolder.context),
            appComponent.devicesRepositoryProvider.get() as DeviceRepository,
        )
    }

    // The motion sensor's sunset/sunrise schedule: its commands and the home's devices.
    private val sunsetSunriseViewModelProvider = Provider<ViewModel> {
        SunsetSunriseViewModel(
            deviceCommands(),
            appComponent.devicesRepositoryProvider.get() as DeviceRepository,
            appComponent.devicesRepositoryProvider.get() as DeviceRepository,
            savedStateHandle,
        )
    }

    // The screens' analytics (the connection lost dialog, the scene's actions).
    private val analyticsViewModelProvider = Provider<ViewModel> {
        AnalyticsViewModel(saveUseCase(this), savedStateHandle, appComponent.trackerProvider.get())
    }

    // A light's circadian presets: the devices repository (presets) and its power-on settings.
    private val circadianViewModelProvider = Provider<ViewModel> {
        CircadianViewModel(
            savedStateHandle,
            appComponent.createDevicesController(),
            AppComponent.createDevicesUseCaseQ(appComponent),
        )
    }

    // The product page (the start's options screen and the product screens): its holder runs the
    // product URL loader (fetchSuspended reads the payload as storage.LocalStore), which asks the
    // product links service (provider 115, the holder's product-link form) for the selected region.
    private val pageViewModelProvider = Provider<ViewModel> {
        val links = ProductHolder(appComponent.providerW1.get() as ProductLinkAPI)
        val preferences = appComponent.corePreferencesProvider.get() as CorePreferences
        PageViewModel(ProductHolder(product.url.ProductUrlLoader(app.core2.Handler2(appComponent.appContextHolder.context, preferences, links)), 20))
    }

    // The ongoing audio sessions and the audio group picker over the home's speakers.
    private val ongoingAudioViewModelProvider = Provider<ViewModel> {
        OngoingAudioViewModel(
            RepositoryHolder(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            appComponent.createDevicesController(),
            AppComponent.createDevicesUseCaseQ(appComponent),
        )
    }

    private val audioGroupsViewModelProvider = Provider<ViewModel> {
        AudioGroupsViewModel(
            RepositoryHolder(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            appComponent.createDevicesController(),
            AppComponent.createDevicesUseCaseT(appComponent),
            AppComponent.createDevicesUseCaseQ(appComponent),
        )
    }

    // The wake-up scene's colour step over the scene being edited and the stored (core)
    // preferences.
    private val colorSwatchViewModelProvider = Provider<ViewModel> {
        ColorSwatchViewModel(
            sceneSettingsUseCase(this),
            observeScenesUseCase(this),
            PreferencesHolder(appComponent.corePreferencesProvider.get() as CorePreferences, 0),
            sceneStore(this),
        )
    }

    // The hub's name step of its onboarding: the hub repository (provider U1) and the analytics
    // (provider 132).
    private val jalraViaNameViewModelProvider = Provider<ViewModel> {
        val hubRepository = appComponent.providerU1.get() as HubRepository
        JalraViaNameViewModel(
            savedStateHandle,
            HubSyncWorker(hubRepository),
            HubSyncWorker(hubRepository),
            appComponent.providerN1Alt.get() as AnalyticsHolder,
        )
    }

    // The hub onboarding's connection check (ScreenContent's onboarding route): the hub's sync (the connected hub),
    // the scanned hub's check over the shared hub scan coordinator, the analytics (provider 132) and the app's start
    // sequence run once the hub is there.
    private val onboarding2ViewModelProvider = Provider<ViewModel> {
        app.onboarding2.OnboardingViewModel(
            HubSyncWorker(appComponent.providerU1.get() as HubRepository),
            app.hub5.ScanStateHandler(appComponent.providerM1Alt.get() as app.home3.HubScanCoordinator, 0),
            appComponent.providerN1Alt.get() as AnalyticsHolder,
            appStartup(),
        )
    }

    // The hub onboarding's scan step (JalraViaScanScreen): the scan over the hub scan coordinator
    // (provider 129, shared by the steps: the scanned hubs and the picked hub live there), the pick
    // of the found hub, and the analytics (provider 132).
    private val jalraViaScanViewModelProvider = Provider<ViewModel> {
        val scanCoordinator = appComponent.providerM1Alt.get() as app.home3.HubScanCoordinator
        app.hub.flow.JalraViaViewModel(
            app.hub5.ScanStateHandler(scanCoordinator, 3),
            app.hub5.ScanStateHandler(scanCoordinator, 0),
            appComponent.providerN1Alt.get() as AnalyticsHolder,
        )
    }

    // The hub onboarding's hub choice (JalraViaSelectHubScreen): as the scan step, the scan over the shared hub scan
    // coordinator (kind 3: the scanned hubs), the stored scan results (the coordinator's scanner), and the pick of a
    // hub (its save and check).
    private val jalraViaSelectHubViewModelProvider = Provider<ViewModel> {
        val scanCoordinator = appComponent.providerM1Alt.get() as app.home3.HubScanCoordinator
        app.jalravia.DeviceStateViewModel(
            app.container.ContainerScheduler(app.hub5.ScanStateHandler(scanCoordinator, 3)),
            app.container.ContainerScheduler(app.hub5.ScanStateHandler(scanCoordinator, 0)),
            app.container.ContainerScheduler(app.hub5.ScanStateHandler(scanCoordinator, 0)),
        )
    }

    // The hub onboarding's confirm step (NavRouteContent route 17): the hub repository (provider
    // U1) and its session, the consent applied to the hub from the stored preferences (RepositoryTask
    // kind 6), the analytics, and the hub picked in the scan step (the coordinator's current home).
    private val jalraViaConfirmViewModelProvider = Provider<ViewModel> {
        val hubRepository = appComponent.providerU1.get() as HubRepository
        val appServices = appComponent.appServicesProvider.get() as AppServices
        val preferences = AppComponent.getConfigPreferencesProvider(appComponent).get() as ConfigPreferences
        app.domain.onboarding.JalraViaConfirmViewModel(
            app.hub5.HubController(hubRepository).apply { dispatchers = appServices },
            appComponent.hubSessionManagerProvider.get() as app.continuation.HubSessionManager,
            HubSyncWorker(hubRepository).apply { dispatchers = appServices },
            app.domain.onboarding.ApplyConsentTask(RepositoryTask(preferences, hubRepository)).apply { dispatchers = appServices },
            appComponent.providerN1Alt.get() as AnalyticsHolder,
            appComponent.providerG1.get() as AnalyticsWrapper,
            app.hub5.ScanStateHandler(appComponent.providerM1Alt.get() as app.home3.HubScanCoordinator, 0),
        )
    }

    // The lights of the scene being edited (LightScenesDestination): the edited scene's use cases, the
    // colour helpers and the stored swatches; the saved state names the light and the sensor side.
    private val deviceControlViewModelProvider = Provider<ViewModel> {
        app.devicecontrol.DeviceControlViewModel(
            appComponent.appContextHolder.context,
            observeScenesUseCase(this),
            sceneStore(this),
            sceneSettingsUseCase(this),
            saveUseCase(this),
            s7.TaskExecutor(),
            app.profile.mapping.ProfileMapper(0),
            app.device.DeviceHelper(0),
            SwatchRepository(appComponent.corePreferencesProvider.get() as CorePreferences, 1),
            app.device.DeviceHelper(0),
            savedStateHandle,
        )
    }

    // The air purifier control screen (AirPurifierControlDestination): the hub's device commands (child
    // lock kind 17, status light kind 4), the device flows and the purifier's fan level; the saved state
    // names the purifier or the room.
    private val airPurifierControlViewModelProvider = Provider<ViewModel> {
        airpurifier.ui.AirPurifierViewModel(
            deviceCommands(),
            deviceCommands(),
            deviceCommands(),
            DeviceSummaryHelper(0, false).apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
            DeviceSummaryHelper(0, false).apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
            deviceCommands(17),
            deviceCommands(4),
            app.device.command.DeviceFetchUseCase(appComponent.shortcutSceneManagerProvider.get() as ShortcutSceneManager),
            deviceCommands(),
            deviceCommands(),
            savedStateHandle,
        )
    }

    // The offline help rows of a device type (the RenleVel help screen, ShiftControls): the saved
    // state names the type.
    private val deviceTypeViewModelProvider = Provider<ViewModel> { app.devicetype.DeviceTypeViewModel(savedStateHandle) }

    // The air quality sensor's screen (EnvironmentControlScreen): the home's devices (its loader
    // reads the sensor from them), the feature task that builds the readings' explanations, a third
    // device command use case it keeps, and the saved state (sensor_id).
    // The Matter device commissioning screen (ZenlaFenScreen): the app's context (Play services' module
    // check), the Thread credentials exchange over the hub's Matter bridge (reading and syncing its
    // Thread credentials), the device commands, analytics and the saved state (the pairing codes).
    private val matterCommissioningViewModelProvider = Provider<ViewModel> {
        val matterBridge = appComponent.providerO1Alt.get() as matter.bridge.MatterBridgeRepository
        fun matterCalls(variant: Int) = app.continuation2.MatterSyncController(matterBridge, variant)
            .apply { dispatchers = appComponent.appServicesProvider.get() as AppServices }
        app.matter.MatterViewModel(
            appComponent.appContextHolder.context,
            app.matter.ThreadCredentialsRepository(matterCalls(0), matterCalls(1)),
            deviceCommands(),
            appComponent.trackerProvider.get(),
            savedStateHandle,
        )
    }

    private val airQualitySensorViewModelProvider = Provider<ViewModel> {
        airquality.ui.state.SensorDetailViewModel(
            deviceCommands(),
            DeviceSummaryHelper(0, false).apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
            deviceCommands(),
            savedStateHandle,
        )
    }

    // The remote control's configuration (RemoteConfigFragment, AddDevicesToControlFragment): the home's devices and
    // the sound controller's playlist dependencies (app/devices/ui/RemoteConfigGraph.kt).
    private val remoteConfigViewModel2Provider = Provider<ViewModel> { app.devices.ui.remoteConfigViewModel2(appComponent) }

    // The add-products flow (app/devices/onboarding/AddFlowGraph.kt): the instruction steps' players, the flow's
    // analytics and the product set step.
    private val devicePlayerViewModelProvider = Provider<ViewModel> { app.devices.onboarding.devicePlayerViewModel(appComponent) }
    private val deviceOnboardingAnalyticsProvider = Provider<ViewModel> { app.devices.onboarding.deviceOnboardingAnalytics(appComponent) }
    private val createProductSetViewModelProvider = Provider<ViewModel> { app.devices.onboarding.createProductSetViewModel(this) }
    private val addDevicesViewModelProvider = Provider<ViewModel> { app.devices.onboarding.addDevicesViewModel(appComponent) }

    // The air purifier of a scene being edited (AirPurifierScenesRoute): the edited scene's use cases
    // and the pictures helper; the saved state names the purifier.
    private val airPurifierSceneViewModelProvider = Provider<ViewModel> {
        app.airpurifier.AirPurifierViewModel(
            observeScenesUseCase(this),
            sceneStore(this),
            sceneSettingsUseCase(this),
            saveUseCase(this),
            app.device.DeviceHelper(0),
            savedStateHandle,
        )
    }

    // The outlet of a scene being edited (OutletScreen, the outlet route): the edited scene's use cases (its
    // flow, action dispatcher, state synchronizer and loader), the pictures helper; the saved state names the outlet.
    private val outletViewModelProvider = Provider<ViewModel> {
        app.outlet.OutletViewModel(
            observeScenesUseCase(this),
            sceneStore(this),
            sceneSettingsUseCase(this),
            saveUseCase(this),
            app.device.DeviceHelper(0),
            savedStateHandle,
        )
    }

    // A sensor trigger of a scene being edited (EditSensorTriggerFragment's screen): the edited scene's flow, loader
    // and action dispatcher; the saved state names the trigger.
    private val triggerSetupViewModelProvider = Provider<ViewModel> {
        app.dashboard.callbacks.TriggerSetupViewModel(
            observeScenesUseCase(this),
            saveUseCase(this),
            sceneStore(this),
            savedStateHandle,
        )
    }

    // The colour picker of a scene's lights (LightColorScreen): the edited scene, the stored
    // temperature and colour swatches; the saved state names the light and the sensor side.
    private val sceneLightColorViewModelProvider = Provider<ViewModel> {
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        app.lightcolor.LightColorViewModel(
            observeScenesUseCase(this),
            sceneStore(this),
            PreferencesHolder(corePreferences, 0),
            SceneBlacklistFilter(corePreferences, 0),
            app.device.DeviceHelper(0),
            savedStateHandle,
        )
    }

    // The colour control of a light, room or home (LightColorControlScreen): the devices' lights,
    // their colour commands, the stored swatches, the adaptive profiles and the adaptive-lights flag.
    private val lightColorControlViewModelProvider = Provider<ViewModel> {
        val deviceManager = appComponent.shortcutSceneManagerProvider.get() as ShortcutSceneManager
        val appServices = appComponent.appServicesProvider.get() as AppServices
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        val profiles = appComponent.providerQ1Alt.get() as app.home3.AdaptiveProfileSync
        app.lights.room.LightColorViewModel(
            app.device.command.GetViewForLightUseCase(deviceManager).apply { dispatchers = appServices },
            app.device.command.GetViewForRoomUseCase(deviceManager).apply { dispatchers = appServices },
            app.device.command.GetViewForGroupUseCase(deviceManager).apply { dispatchers = appServices },
            app.preferences.SaveTemperatureSwatchUseCase(corePreferences),
            app.device.command.DeviceQueryGateway(deviceManager),
            app.device.command.DeviceWriteGateway(deviceManager),
            app.preferences.SaveColorSwatchUseCase(corePreferences),
            devices.repository.DeviceRepositoryContract(deviceManager),
            app.device.command.GetAdaptiveProfileListUseCase(profiles).apply { dispatchers = appServices },
            app.device.command.DeviceCommandGateway(deviceManager),
            app.device.command.GetAdaptiveProfileUseCase(deviceManager).apply { dispatchers = appServices },
            app.cache.FenneToFeatureFlagUseCase(
                app.cache.FenneToFeatureEmitter(
                    DeviceRepositoryFacade(H1_2(appComponent.homeRepositoryProvider.get() as HubRepository2)),
                ),
            ).apply { dispatchers = appServices },
            savedStateHandle,
        )
    }

    // A scene's edit screen (EditSceneDestination): the edited scene, its pinned flag in the stored
    // preferences, the scene deletion (edit buffer and the hub's scenes) and the analytics.
    private val editSceneViewModelProvider = Provider<ViewModel> {
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        app.scene.edit.EditSceneViewModel(
            observeScenesUseCase(this),
            SceneBlacklistFilter(corePreferences, 0),
            SceneBlacklistFilter(corePreferences, 0),
            app.core2.TaggedHolder(0, editScenesRepository(this), appComponent.sceneSyncerProvider.get() as app.home3.SceneSyncer),
            appComponent.trackerProvider.get(),
        )
    }

    // The scene's name and icon page that its edit screen opens (NameSceneScreen, app.dashboard.ScreenContent
    // kind 14): the edited scene, its save on the hub and the edit buffer it writes to.
    private val nameSceneViewModelProvider = Provider<ViewModel> {
        app.hub2.HubViewModel(observeScenesUseCase(this), saveUseCase(this), sceneStore(this))
    }

    // The new scene's name step (NameSceneFragment, as scenes.SceneEditorViewModel): the edited scene.
    private val sceneNameViewModelProvider = Provider<ViewModel> {
        app.scenes2.SceneViewModel(observeScenesUseCase(this), saveUseCase(this), sceneStore(this))
    }

    // The shortcut button trigger's button choice (SelectShortcutButtonFragment): the edited scene and
    // the hub's devices.
    private val shortcutButtonChoiceViewModelProvider = Provider<ViewModel> {
        app.scenes.shortcutbutton.DocumentViewModel(observeScenesUseCase(this), deviceCommands())
    }

    // A wake-up scene's details and brightness (WakeUpSceneDetailsFragment, EditBrightnessFragment): the
    // edited scene's use cases and the colour helpers.
    private val wakeUpSceneViewModelProvider = Provider<ViewModel> {
        app.session.DeviceSelectionViewModel(
            app.continuations.EditScenesSaver(editScenesRepository(this), 0),
            saveUseCase(this),
            sceneStore(this),
            sceneSettingsUseCase(this),
            observeScenesUseCase(this),
            app.profile.mapping.ProfileMapper(0),
        )
    }

    // The light control screen (LightControlScreen): the hub's device commands (power, level, colour)
    // over the shortcut scene manager, the colour helpers and the stored swatches; the saved state
    // names the light or the room.
    private val lightControlViewModelProvider = Provider<ViewModel> {
        val deviceManager = appComponent.shortcutSceneManagerProvider.get() as ShortcutSceneManager
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        app.devices4.LightControlViewModel(
            appComponent.appContextHolder.context,
            deviceCommands(),
            deviceCommands(),
            deviceCommands(),
            app.device.command.DeviceWriteGateway(deviceManager),
            app.device.command.DeviceStateUseCase(deviceManager),
            app.device.command.DeviceQueryGateway(deviceManager),
            app.device.command.DeviceWriteGateway(deviceManager),
            s7.TaskExecutor(),
            app.profile.mapping.ProfileMapper(0),
            DeviceSummaryHelper(0, false).apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
            SwatchRepository(corePreferences, 1),
            app.device.DeviceHelper(0),
            savedStateHandle,
            (appComponent.devicesRepositoryProvider.get() as DeviceRepository).combinedState,
        )
    }

    // The hub onboarding's success step (ScreenContent's JalraViaSuccess destination): the hub sync,
    // the experimental features switch, the analytics and the hub repository that connects the new hub;
    // the saved state names the success state.
    private val jalraViaSuccessViewModelProvider = Provider<ViewModel> {
        val hubRepository = appComponent.providerU1.get() as HubRepository
        val appServices = appComponent.appServicesProvider.get() as AppServices
        app.scenes3.JalraViaSuccessViewModel(
            savedStateHandle,
            HubSyncWorker(hubRepository).apply { dispatchers = appServices },
            ExperimentalFeaturesUseCase(AppComponent.getConfigPreferencesProvider(appComponent).get() as ConfigPreferences)
                .apply { dispatchers = appServices },
            appComponent.providerN1Alt.get() as AnalyticsHolder,
            appComponent.homeRepositoryProvider.get() as HubRepository2,
        )
    }

    // The sunset/sunrise trigger of the scene being edited (AddSunsetSunriseTriggerFragment): the cached
    // home (its hub), the edited scene's use cases, the phone's location (fused location, location
    // settings, the location manager) and the devices. The second parameter is typed with an
    // alias (app.settings.ButtonColors = material3 ButtonColors) and never read: plain colours go there.
    private val sunsetTriggerViewModelProvider = Provider<ViewModel> {
        val context = appComponent.appContextHolder.context
        app.scenes.trigger.SunsetTriggerViewModel(
            appComponent.hubRoomRepositoryProvider.get() as home.HomeRepository,
            androidx.compose.material3.ButtonColors(
                androidx.compose.ui.graphics.Color.Unspecified,
                androidx.compose.ui.graphics.Color.Unspecified,
                androidx.compose.ui.graphics.Color.Unspecified,
                androidx.compose.ui.graphics.Color.Unspecified,
            ),
            observeScenesUseCase(this),
            saveUseCase(this),
            saveUseCase(this),
            sceneStore(this),
            com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context),
            context.getSystemService(android.location.LocationManager::class.java),
            com.google.android.gms.location.LocationServices.getSettingsClient(context),
            appComponent.devicesRepositoryProvider.get() as DevicesRepository,
            savedStateHandle,
        )
    }

    // The blinds of the scene being edited (NavRouteContent's blinds step, BlindsViewModel): the edited
    // scene's use cases (its blinds, the edit queue, the kept copy, the save) and the blind_id argument.
    private val sceneBlindsViewModelProvider = Provider<ViewModel> {
        app.blinds.BlindsViewModel(
            observeScenesUseCase(this),
            sceneStore(this),
            sceneSettingsUseCase(this),
            saveUseCase(this),
            savedStateHandle,
        )
    }

    // The scene editor's trigger choice (SelectTriggerFragment, app.shortcuts.ShortcutViewModel): the edited
    // scene, the hub's device commands (shortcut buttons and sensors), the devices (H1_2), the hub's
    // coordinates (DeviceSettingsUseCase) and the experimental features (sensor triggers).
    private val selectTriggerViewModelProvider = Provider<ViewModel> {
        app.shortcuts.ShortcutViewModel(
            observeScenesUseCase(this),
            deviceCommands(),
            deviceCommands(),
            H1_2(appComponent.devicesRepositoryProvider.get() as DeviceRepository),
            DeviceSettingsUseCase(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            ExperimentalFeaturesUseCase(AppComponent.getConfigPreferencesProvider(appComponent).get() as ConfigPreferences)
                .apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
        )
    }

    // The scene editor's select-sound step (ScreenContent case 24): the home's music (its playlists and
    // favourites) and the edited scene (the edit-scenes repository).
    private val selectSoundViewModelProvider = Provider<ViewModel> {
        app.playback.ui.SelectSoundViewModel(
            appComponent.homeStateCollectorProvider.get() as app.devices5.HomeStateCollector,
            editScenesRepository(this),
        )
    }

    // The scene being created or edited (its name, end trigger and shortcut button steps) over the
    // edit-scenes repository.
    private val sceneEditorViewModelProvider = Provider<ViewModel> {
        SceneEditorViewModel(EndTriggerEditor(editScenesRepository(this)), saveUseCase(this), observeScenesUseCase(this))
    }

    // The rotary remote's control screen: its lights and speakers and the hub's device queries.
    private val rotaryViewModelProvider = Provider<ViewModel> {
        RotaryViewModel(
            deviceCommands(),
            deviceCommands(),
            DeviceSummaryHelper(0, false).apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
            DeviceSummaryHelper(0, false).apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
            DeviceQueryGateway(appComponent.shortcutSceneManagerProvider.get() as ShortcutSceneManager),
            savedStateHandle,
        )
    }

    // A device's edit screen (and its set's breakup dialog): the devices, rooms, device sets and
    // their power-on settings.
    private val deviceEditViewModel2Provider = Provider<ViewModel> {
        val devicesRepository = appComponent.devicesRepositoryProvider.get() as DevicesRepository
        DeviceEditViewModel2(
            devicesRepository,
            appComponent.roomOrderManagerProvider.get() as RoomOrderManager,
            AppComponent.createDevicesUseCaseQ(appComponent),
            appComponent.initializerC,
            ExperimentalFeaturesUseCase(AppComponent.getConfigPreferencesProvider(appComponent).get() as ConfigPreferences)
                .apply { dispatchers = appComponent.appServicesProvider.get() as AppServices },
            AppComponent.createDevicesUseCaseT(appComponent),
            AppComponent.createDevicesUseCaseA0(appComponent),
            DeviceSettingsUseCase(devicesRepository),
        )
    }

    // The settings screen's Wi-Fi banner: the hub repository's Wi-Fi state.
    private val hubSettingsViewModelProvider = Provider<ViewModel> {
        HubSettingsViewModel(appComponent.homeRepositoryProvider.get() as HubRepository2)
    }

    // The delete-room screen (moving a room's devices out first): the room from the saved state,
    // the rooms and the room deletion over the hub's devices.
    private val roomDetailViewModel3Provider = Provider<ViewModel> {
        val roomOrderManager = appComponent.roomOrderManagerProvider.get() as RoomOrderManager
        RoomDetailViewModel3(
            savedStateHandle,
            roomOrderManager,
            app.repository.DeviceRepository(roomOrderManager, appComponent.devicesRepositoryProvider.get() as DeviceRepository),
        )
    }

    // The room's device picker (the dashboard's move-devices step): the bundled configuration, the
    // rooms and the hub's room items.
    private val roomDevicesViewModelProvider = Provider<ViewModel> {
        RoomDevicesViewModel(
            savedStateHandle,
            ConstraintLinker(appComponent.appContextHolder.context, appComponent.serverEndpointsProvider.get() as ServerEndpoints),
            appComponent.roomOrderManagerProvider.get() as RoomOrderManager,
            RoomItemsSource(appComponent.homeRepositoryProvider.get() as HubRepository2),
        )
    }

    // The dashboard's shared state (DashboardActivity and its screens): the devices' updater over the
    // devices repository, the stored colour preferences, the feature flags, the hub bridge, the start
    // sequence and the rooms.
    private val dashboardViewModel2Provider = Provider<ViewModel> {
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        DashboardViewModel2(
            H1_2(appComponent.devicesRepositoryProvider.get() as DeviceRepository),
            SwatchRepository(corePreferences, 1),
            ColorPreferenceHolder(corePreferences, 0),
            // The holder's feature-flag form (kind 12, as ObmeTixViewModel gets it): the energy flags
            // collector (EnergyFeatureFlagCollector) reads its store as the feature flags' store.
            AdapterHolder(appComponent.deviceSyncManagerProvider.get(), 12),
            appComponent.createRepositoryBridgeClient(),
            appStartup(),
            ProductHolder(appComponent.roomOrderManagerProvider.get() as RoomOrderManager),
        )
    }

    // The home screen's what's-new spotlight: the stored preferences (what was shown), the
    // analytics (the Firebase tracker its dismissal logs to), the devices, the current user's
    // deletion and the Control anywhere state (both stores over the integrations).
    private val whatIsNewViewModelProvider = Provider<ViewModel> {
        val integrationRepository = appComponent.integrationRepositoryProvider.get() as IntegrationRepository
        WhatIsNewViewModel(
            appComponent.corePreferencesProvider.get() as CorePreferences,
            appComponent.analyticsTrackerProvider.get() as TrackingAnalyticsTracker,
            RepositoryAccessor(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            DeleteCurrentUser(appComponent.userRepositoryProvider.get() as UserRepository),
            app.store.DeviceStore(integrationRepository),
            store.DeviceStore(integrationRepository),
        )
    }

    // The terms screen's consent (TermsScreen): the devices, the stored preferences (the accepted
    // terms) and the analytics.
    private val termsConsentViewModelProvider = Provider<ViewModel> {
        TermsConsentViewModel(
            appComponent.devicesRepositoryProvider.get() as DevicesRepository,
            appComponent.corePreferencesProvider.get() as CorePreferences,
            appComponent.trackerProvider.get(),
        )
    }

    // A scene's options (SceneOptionsFragment): the hidden scenes in the stored preferences, the
    // scene trigger, the scenes and the devices.
    private val sceneEditViewModelProvider = Provider<ViewModel> {
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        SceneEditViewModel(
            appComponent.appContextHolder.context,
            SceneBlacklistFilter(corePreferences, 0),
            AppComponent.createSceneTrigger(appComponent),
            AppComponent.createScenesRepositoryWrapper(appComponent),
            RepositoryAccessor(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            SceneBlacklistFilter(corePreferences, 0),
        )
    }

    // A device's move to another room (MoveDeviceToRoomFragment): the devices, the hub's rooms in
    // the user's order (ConstraintLinker's rooms form over the room order manager: the screen's room
    // list), the hub's room items and the emoji font for the room names. The controller's kind only
    // picks updateDeviceState's command, which the move doesn't send.
    private val moveDeviceToRoomViewModelProvider = Provider<ViewModel> {
        val context = appComponent.appContextHolder.context
        MoveDeviceToRoomViewModel(
            AppComponent.createDevicesUseCaseQ(appComponent),
            ConstraintLinker(
                context,
                appComponent.serverEndpointsProvider.get() as ServerEndpoints,
                (appComponent.roomOrderManagerProvider.get() as RoomOrderManager).rooms,
                (appComponent.devicesRepositoryProvider.get() as DeviceRepository).settingsFlow,
            ),
            RoomItemsSource(appComponent.homeRepositoryProvider.get() as HubRepository2),
            EmojiFontLoader(context, 3),
        )
    }

    // The power-on settings (per device, device set and room): the hub's rooms with their devices
    // (the rooms form, as the room screens read them), the devices' and sets' power-on commands and
    // the analytics.
    private val powerOnSettingsViewModelProvider = Provider<ViewModel> {
        PowerOnSettingsViewModel(
            SourceHolder(roomsLinker()),
            AppComponent.createDevicesUseCaseQ(appComponent),
            AppComponent.createDevicesUseCaseT(appComponent),
            DeviceSettingsUseCase(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            appComponent.trackerProvider.get(),
        )
    }

    // Control anywhere (ControlAnywhereFragment): its state, flows, action and mapping over the
    // integrations, the integrations' status refresh (the legacy bridge's integrations kind) and the
    // hub's connection status.
    private val controlAnywhereViewModelProvider = Provider<ViewModel> {
        val integrationRepository = appComponent.integrationRepositoryProvider.get() as IntegrationRepository
        ControlAnywhereViewModel(
            app.store.DeviceStore(integrationRepository),
            app.store.Repository(integrationRepository),
            app.store.Repository(integrationRepository),
            app.store.ActionHandler(integrationRepository),
            DeviceActionHandler(integrationRepository),
            app.store.StateMapper(integrationRepository),
            RoomItemsSource(appComponent.homeRepositoryProvider.get() as HubRepository2),
        )
    }

    // The hub's location (the settings' location screen): the device commands, the place names
    // (geocoding), the stored coordinates and the hub's rooms.
    private val hubLocationViewModelProvider = Provider<ViewModel> {
        HubLocationViewModel(
            AppComponent.createDevicesUseCaseT(appComponent),
            LocationHelper(appComponent.appContextHolder.context),
            AppComponent.createDevicesUseCaseQ(appComponent),
            DeviceSettingsUseCase(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            RoomItemsSource(appComponent.homeRepositoryProvider.get() as HubRepository2),
        )
    }

    // The member account screen (ScreenContent's account destination): it follows the member sign-in.
    private val accountViewModelProvider = Provider<ViewModel> {
        app.account.AccountViewModel(AppComponent.getMemberAuthRepositoryProvider(appComponent).get() as IkeaFamilyAuthRepository)
    }

    // The terms screen's region and legal documents (TermsScreen's region view model): the regions
    // and their documents, the accepted document versions in the stored preferences (the holder's
    // legal-document form, kind 13) and the analytics.
    private val regionConsentViewModelProvider = Provider<ViewModel> {
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        RegionConsentViewModel(
            appComponent.providerK0Alt.get() as RegionRepository,
            app.core2.TaggedHolder(null, corePreferences, false, 13),
            corePreferences,
            appComponent.analyticsTrackerProvider.get() as TrackingAnalyticsTracker,
            appComponent.trackerProvider.get(),
        )
    }

    // The room screen's view model (DashboardActivity, RoomFragment): see ServiceFactoriesRooms.kt.
    private val devicesViewModel2Provider = Provider<ViewModel> { devicesViewModel2() }

    // The home view model (DashboardActivity, DashboardFragment, the home route): see ServiceFactoriesDashboard.kt.
    private val dashboardViewModelProvider = Provider<ViewModel> { dashboardViewModel() }

    // The scenes tab's view model: see ServiceFactoriesDashboard.kt.
    private val homeScenesViewModelProvider = Provider<ViewModel> { homeScenesViewModel() }

    // The room picker's view model: see ServiceFactoriesRooms.kt.
    private val roomListViewModelProvider = Provider<ViewModel> { roomListViewModel() }

    // The message centre's device setup view model (MessageCenterFragment): see ServiceFactoriesDashboard.kt.
    private val deviceSetupViewModelProvider = Provider<ViewModel> { deviceSetupViewModel() }

    // The home route's devices and favourites view model: see ServiceFactoriesDashboard.kt.
    private val homeDevicesViewModelProvider = Provider<ViewModel> { homeDevicesViewModel() }
    // The home's devices overview: see ServiceFactoriesDashboard.kt.
    private val devicesOverviewViewModelProvider = Provider<ViewModel> { devicesOverviewViewModel() }
    // The add-sensor-trigger picker: see ServiceFactoriesDashboard.kt.
    private val pushSettingsViewModelProvider = Provider<ViewModel> { pushSettingsViewModel() }

    // The room editor's view model: see ServiceFactoriesDashboard.kt.
    private val editRoomViewModelProvider = Provider<ViewModel> { editRoomViewModel() }

    // The settings screens' view model (DashboardActivity, the product information and legal screens):
    // the app version, the hub removal, the member account, the devices (the hub device), the hub,
    // the stored preferences, Control anywhere's flag, the hub user, the feature flags, the accepted legal
    // documents (the holder's legal-document form, kind 13), the user's region, the hub's home refresh
    // (twice), the hub cache, the virtual home, the analytics, the backend environment and the
    // experimental features (read, kind 3, and loaded), and the energy home (the settings' energy block).
    private val appSettingsViewModelProvider = Provider<ViewModel> {
        val context = appComponent.appContextHolder.context
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        val hubRepository = appComponent.homeRepositoryProvider.get() as HubRepository2
        val appServices = appComponent.appServicesProvider.get() as AppServices
        val configPreferences = AppComponent.getConfigPreferencesProvider(appComponent).get() as ConfigPreferences
        AppSettingsViewModel(
            config.AppInfo(context),
            app.sync.SettingsSync(hubRepository),
            AppComponent.getMemberAuthRepositoryProvider(appComponent).get() as IkeaFamilyAuthRepository,
            appComponent.devicesRepositoryProvider.get() as DeviceRepository,
            hubRepository,
            corePreferences,
            app.store.DeviceStore(appComponent.integrationRepositoryProvider.get() as IntegrationRepository),
            appComponent.userRepositoryProvider.get() as UserRepository,
            appComponent.deviceSyncManagerProvider.get() as app.config.DeviceSyncManager,
            app.core2.TaggedHolder(null, corePreferences, false, 13),
            appComponent.providerK0Alt.get() as RegionRepository,
            app.releasenotes.ReleaseNotesUseCase(hubRepository),
            appComponent.hubCacheDataStoreManagerProvider.get() as app.flow4.HubCacheDataStoreManager,
            app.home.FetchVirtualHome(appComponent.virtualHomeRepositoryProvider.get() as VirtualHomeRepository),
            app.releasenotes.ReleaseNotesUseCase(hubRepository),
            AnalyticsTracker(appComponent.trackerProvider.get()),
            appComponent.serverEndpointsProvider.get() as ServerEndpoints,
            ExperimentalFeaturesUseCase(configPreferences, 3).apply { dispatchers = appServices },
            ExperimentalFeaturesUseCase(configPreferences).apply { dispatchers = appServices },
            AppComponent.getHomeEnergyRepositoryProvider(appComponent).get() as HomeEnergyRepository,
        )
    }

    // The add-hub flow's hub update step (JalraViaUpdateHubRoute): the scan's hub, read once for its firmware
    // version and followed through its firmware update (both ScanStateHandler over the scan coordinator).
    private val hubUpdateViewModelProvider = Provider<ViewModel> {
        val scanCoordinator = appComponent.providerM1Alt.get() as app.home3.HubScanCoordinator
        app.hub3.HubViewModel(
            app.hub5.ScanStateHandler(scanCoordinator, 0),
            app.hub5.ScanStateHandler(scanCoordinator, 0),
        )
    }

    // The motion sensor's screen (MotionSensorScreen): the app's resources, the hub's device commands
    // for the sensor, its actions, its mode and its on-duration, the devices (H1_2), the permission
    // checker (the context lookups), the result helpers and the saved state (motion_sensor_id).
    private val motionSensorViewModelProvider = Provider<ViewModel> {
        app.obmetix.ui.MotionSensorViewModel(
            appComponent.appContextHolder.context.resources,
            deviceCommands(),
            deviceCommands(),
            deviceCommands(),
            deviceCommands(),
            H1_2(appComponent.devicesRepositoryProvider.get() as DeviceRepository),
            app.compat.ContextHelper,
            app.ui.compose5.ResultUtils,
            savedStateHandle,
        )
    }

    // The energy profile's removal (NavRouteContent route 11): the app's analytics, the member
    // form of the merged use case (sign-out and the energy cache), its virtual home form (delete
    // the virtual home; reset and reload, twice as the view model names them), its config form
    // (the logout page's endpoint and client id), the app's member redirect and the energy analytics.
    private val removeProfileViewModelProvider = Provider<ViewModel> {
        val appServices = appComponent.appServicesProvider.get() as AppServices
        val energyRepository = AppComponent.getHomeEnergyRepositoryProvider(appComponent).get() as HomeEnergyRepository
        val virtualHomeRepository = appComponent.virtualHomeRepositoryProvider.get() as VirtualHomeRepository
        energy.settings.remove.RemoveProfileViewModel(
            appComponent.analyticsProvider.get() as analytics.AnalyticsTracker,
            RepositoryTask(AppComponent.getMemberAuthRepositoryProvider(appComponent).get() as IkeaFamilyAuthRepository, energyRepository)
                .apply { dispatchers = appServices },
            RepositoryTask(virtualHomeRepository, energyRepository).apply { dispatchers = appServices },
            RepositoryTask(
                AppComponent.getConfigPreferencesProvider(appComponent).get() as ConfigPreferences,
                appComponent.configRepositoryProvider.get() as ConfigRepository,
            ).apply { dispatchers = appServices },
            links.ZoneScreenBaseUrlProvider(),
            RepositoryTask(virtualHomeRepository, energyRepository).apply { dispatchers = appServices },
            energyAnalytics(),
        )
    }

    // The add-hub flow's hub-not-found step (ModifierConfig.HubNotFoundContent): the analytics
    // (provider 132) and the scan over the shared hub scan coordinator (provider 129), whose
    // multicast-locked flag says whether the phone needs a restart.
    private val hubNotFoundViewModelProvider = Provider<ViewModel> {
        app.onboarding.JalraViaViewModel(
            appComponent.providerN1Alt.get() as AnalyticsHolder,
            app.hub5.ScanStateHandler(appComponent.providerM1Alt.get() as app.home3.HubScanCoordinator, 0),
        )
    }

    // The add-hub flow's different-hub step (ModifierConfig.DifferentHubContent): the store check.
    private val appInfoViewModelProvider = Provider<ViewModel> {
        app.onboarding.AppInfoViewModel(appComponent.playStoreCheckerProvider.get() as app.di2.PlayStoreChecker)
    }

    // The screen after a Matter bridge or integration was turned off (DisableSuccessFragment): the
    // tracking analytics (its screen view).
    private val matterBridgeToggleViewModelProvider = Provider<ViewModel> {
        matter.MatterBridgeToggleViewModel(appComponent.analyticsTrackerProvider.get() as TrackingAnalyticsTracker)
    }

    // The terms step of the energy onboarding (RouteScreens route 12): the regions repository (the region's
    // documents, also through the cache adapter's terms fetch), the regions the energy features are offered in (the
    // countries of the energy zones), the accepted document versions (the holder's legal-document form, kind 13), the
    // stored preferences and the app's resources (the Fahrenheit countries).
    private val termsViewModelProvider = Provider<ViewModel> {
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        val regionRepository = appComponent.providerK0Alt.get() as RegionRepository
        app.region.TermsViewModel(
            regionRepository,
            app.network.cache.CacheAdapter(regionRepository),
            runtime.EnergyRegions(com.selravik.system2.domain.model.home.energy.EnergyZone.entries.map { it.name.take(2) }),
            app.core2.TaggedHolder(null, corePreferences, false, 13),
            corePreferences,
            appComponent.appContextHolder.context.resources,
        )
    }

    // The terms and privacy pages' consent (DashboardConditionsFragment): the regions repository (the
    // documents' pages) and the stored preferences.
    private val privacyViewModelProvider = Provider<ViewModel> {
        app.consent.PrivacyViewModel(
            app.network.cache.CacheAdapter(appComponent.providerK0Alt.get() as RegionRepository),
            appComponent.corePreferencesProvider.get() as CorePreferences,
        )
    }

    // The terms and conditions screen (app.ui2.SpeakerSettingsScreen: the legal re-approval's forced terms): the
    // regions repository (the region's documents), the accepted document versions
    // (the holder's legal-document form, kind 13), the stored preferences and the analytics (its document view).
    private val consentTermsViewModelProvider = Provider<ViewModel> {
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        app.consent.TermsViewModel(
            appComponent.providerK0Alt.get() as RegionRepository,
            app.core2.TaggedHolder(null, corePreferences, false, 13),
            corePreferences,
            appComponent.trackerProvider.get(),
        )
    }

    // The same screen's document text: the regions repository's documents service (through the cache adapter).
    private val termsDocumentViewModelProvider = Provider<ViewModel> {
        app.consent.TermsDocumentViewModel(app.network.cache.CacheAdapter(appComponent.providerK0Alt.get() as RegionRepository))
    }

    // The energy onboarding's success step (RouteScreens route 26); it needs nothing from the graph.
    private val finishViewModelProvider = Provider<ViewModel> { finish.FinishViewModel() }

    // The energy disaggregation screen (EnergyDisaggregationDetail): its categories load through the reading use case.
    private val sensorConfigViewModelProvider = Provider<ViewModel> {
        app.consumption.SensorConfigViewModel(energyUseCase(), energyUseCase(), app.device.DeviceUtils2(false))
    }

    // The hub settings (ObmeTixFragment): the feature flags (the activity-log flag, the holder's
    // DeviceSyncManager), the devices (the hub's name), the hub's users and their deletion, the
    // users' refresh, Control anywhere's store, requests and state over the integrations, the
    // integrations' status refresh, the hub connection's preferences, the temperature unit (the
    // context's locale and the stored default), the analytics, the preferences and the devices'
    // settings.
    private val obmeTixViewModelProvider = Provider<ViewModel> {
        val context = appComponent.appContextHolder.context
        val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
        val integrationRepository = appComponent.integrationRepositoryProvider.get() as IntegrationRepository
        val userRepository = appComponent.userRepositoryProvider.get() as UserRepository
        app.settings.ui.ObmeTixViewModel(
            AdapterHolder(appComponent.deviceSyncManagerProvider.get(), 12),
            AppComponent.createDevicesUseCaseQ(appComponent),
            userRepository,
            DeleteCurrentUser(userRepository),
            AdapterHolder(userRepository as Any?, 18),
            app.store.DeviceStore(integrationRepository),
            app.store.Repository(integrationRepository),
            app.store.StateMapper(integrationRepository),
            DeviceActionHandler(integrationRepository),
            app.preferences.PreferencesHolder(context, corePreferences),
            app.camera.compat.ViewHelper(context, corePreferences),
            appComponent.trackerProvider.get(),
            corePreferences,
            AppComponent.createDevicesUseCaseT(appComponent),
        )
    }

    // The hub's user profiles (UserProfilesFragment): the current users' refresh and request (AdapterHolder's user
    // form, kind 18), the email unlink (DiscoveryHolder's user form), the user removal (SettingsUseCase, three slots),
    // the hub's room items, the integrations' status read and Control anywhere (Repository), Alexa (ApiClient) and
    // Google (DeviceStore) switched off on unlink, the devices' persistent mode (RepositoryHolder) and the analytics.
    // DeviceStateHelper's slot is read by no member (the module form the graph's other users get, kind 0).
    private val obmeTixViewModel2Provider = Provider<ViewModel> {
        val integrationRepository = appComponent.integrationRepositoryProvider.get() as IntegrationRepository
        val userRepository = appComponent.userRepositoryProvider.get() as UserRepository
        app.settings.ui.ObmeTixViewModel2(
            AdapterHolder(userRepository as Any?, 18),
            app.ui2.DiscoveryHolder(userRepository),
            app.usecases.SettingsUseCase(userRepository),
            app.usecases.SettingsUseCase(userRepository),
            app.usecases.SettingsUseCase(userRepository),
            app.device.DeviceStateHelper(0),
            RoomItemsSource(appComponent.homeRepositoryProvider.get() as HubRepository2),
            app.usecases.Repository(integrationRepository),
            app.usecases.Repository(integrationRepository),
            app.usecases.ApiClient(integrationRepository),
            app.usecases.DeviceStore(integrationRepository),
            RepositoryHolder(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            AnalyticsTracker(appComponent.trackerProvider.get()),
            appComponent.analyticsTrackerProvider.get() as TrackingAnalyticsTracker,
        )
    }

    // The Alexa integration (AccountSettingFragment, the Alexa progress and remove dialogs, the
    // integrations activity): the integrations repository behind its status read, status refresh,
    // enable and disable calls; the Alexa app check with the integrations (the remove dialog's disable
    // link) and the Alexa app check with the server endpoints (the account-linking page).
    private val alexaViewModelProvider = Provider<ViewModel> {
        val context = appComponent.appContextHolder.context
        val integrationRepository = appComponent.integrationRepositoryProvider.get() as IntegrationRepository
        alexa.integration.AlexaViewModel(
            app.core.Repository(integrationRepository),
            DeviceActionHandler(integrationRepository),
            app.core.ApiClient(integrationRepository),
            app.core.ApiClient(integrationRepository),
            app.camera.compat.ViewHelper(integrationRepository, LocationHelper(context)),
            app.config.AppConfigurator(LocationHelper(context), appComponent.serverEndpointsProvider.get() as ServerEndpoints),
        )
    }

    // The privacy statement options (PrivacyStatementOptionsFragment): the energy use case whose
    // settings tell whether an energy profile exists.
    private val profileViewModelProvider = Provider<ViewModel> {
        app.fenneto.controller.ProfileViewModel(energyUseCase())
    }

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        LazyClassKeyMap.of(
            mapOf(
                "app.start.StartViewModel" to startViewModelProvider,
                "app.callbacks.EnergyConsentViewModel" to energyConsentViewModelProvider,
                "app.createroom.CreateRoomViewModel" to createRoomViewModelProvider,
                "status.StatusViewModel" to statusViewModelProvider,
                "app.dashboard2.DashboardToolbarViewModel" to dashboardToolbarViewModelProvider,
                "app.promotion.PromotionViewModel" to promotionViewModelProvider,
                "app.experimentalfeatures.ExperimentalFeaturesViewModel" to experimentalFeaturesViewModelProvider,
                "app.elvolio.ElvoLioViewModel" to elvoLioViewModelProvider,
                "app.rooms.ui.RoomDetailViewModel2" to roomDetailViewModel2Provider,
                "app.region3.RegionViewModel" to regionViewModelProvider,
                "app.devices.onboarding.SensorPlacementViewModel" to sensorPlacementViewModelProvider,
                "viewmodels.RemoteOtaNotificationListViewModel" to remoteOtaNotificationListViewModelProvider,
                "lightcontroller.nav.LightControllerViewModel" to lightControllerViewModelProvider,
                "app.flow5.OutletControlViewModel" to outletControlViewModelProvider,
                "zenlafen.InstructionsViewModel" to instructionsViewModelProvider,
                "app.connection.HubConnectionViewModel" to hubConnectionViewModelProvider,
                "app.dashboard2.SoundbarViewModel" to soundbarViewModelProvider,
                "app.rooms.ui.CreateRoomViewModel" to roomEditViewModelProvider,
                "app.home5.HomeViewModel" to homeViewModelProvider,
                "app.onboarding3.ConnectViewModel" to connectViewModelProvider,
                "zenvevo.EnergyZoneViewModel" to energyZoneViewModelProvider,
                "app.energy.postalcode.PostalCodeViewModel" to postalCodeViewModelProvider,
                "energy.settings.ZenveVoViewModel" to energySettingsViewModelProvider,
                "energy.ui.EnergyOnboardingViewModel2" to energyOnboardingViewModel2Provider,
                "app.ui.dialogs.ResidentsOnboardingViewModel" to residentsOnboardingViewModelProvider,
                "app.energy.hotwater.HotWaterSourceViewModel" to hotWaterSourceViewModelProvider,
                "energy.intro.IntroViewModel" to energyIntroViewModelProvider,
                "energy.survey.SurveyViewModel" to energySurveyViewModelProvider,
                "energy.profile.ProfileViewModel" to energyProfileViewModelProvider,
                "app.dialog2.SoundControlViewModel" to soundControlViewModelProvider,
                "app.region2.TopicViewModel" to privacyTopicViewModelProvider,
                "app.state2.HomeSizeViewModel" to homeSizeViewModelProvider,
                "app.home.energy.OnboardingViewModel" to buildingTypeViewModelProvider,
                "app.zenvevo.ZenveVoViewModel" to energySettingsLandingViewModelProvider,
                "app.energy.appliances.OnboardingViewModel" to appliancesViewModelProvider,
                "app.choice.EnergyOnboardingViewModel" to heatSourceViewModelProvider,
                "hub.onboarding.HelpViewModel" to hubHelpViewModelProvider,
                "app.blind.BlindViewModel" to blindGroupViewModelProvider,
                "consent.ConsentViewModel" to cookieConsentViewModelProvider,
                "app.minovel.SpeakerViewModel" to minoVelSpeakerViewModelProvider,
                "app.shortcut2.SingleShortcutButtonViewModel" to singleShortcutButtonViewModelProvider,
                "app.feedback.ShortcutViewModel" to shortcutScenePickerViewModelProvider,
                "activityaction.ActivityActionViewModel" to activityActionViewModelProvider,
                "energy.estimate.EnergyEstimateViewModel" to energyEstimateViewModelProvider,
                "app.energy.chart.EnergyPricesViewModel" to energyPricesViewModelProvider,
                "tortatix.TortaTixViewModel" to tortaTixViewModelProvider,
                "app.energy.usage.TortaTixUsageViewModel" to tortaTixUsageViewModelProvider,
                "app.energy4.EnergyViewModel" to similarHomesViewModelProvider,
                "app.devices.edit.ScreenTimeViewModel" to screenTimeViewModelProvider,
                "app.settings.UserSelectionViewModel" to userSelectionViewModelProvider,
                "app.settings.ui.EditHubNameViewModel" to editHubNameViewModelProvider,
                "app.product.CreateProductViewModel" to createProductViewModelProvider,
                "app.device3.DorviTecViewModel" to dorviTecViewModelProvider,
                "app.dispatch4.MotionSensorScheduleViewModel" to motionSensorScheduleViewModelProvider,
                "app.dashboard3.MotionSensorConnectViewModel" to motionSensorConnectViewModelProvider,
                "app.home4.DeviceListViewModel" to doorstepDeviceListViewModelProvider,
                "app.devices.edit.ProductInformationViewModel" to productInformationViewModelProvider,
                "app.scene.shortcut.ShortcutViewModel" to widgetShortcutViewModelProvider,
                "app.musicplayer.MusicPlayerViewModel" to musicPlayerViewModelProvider,
                "app.musicplayer.SessionViewModel" to sessionViewModelProvider,
                "app.devices.onboarding.DeviceListViewModel" to addFlowDeviceListViewModelProvider,
                "app.devices.ui.RemoteConfigViewModel" to remoteConfigViewModelProvider,
                "app.firmware.FirmwareUpdateViewModel" to firmwareUpdateViewModelProvider,
                "app.profiles.model.SettingsViewModel" to speakerSettingsViewModelProvider,
                "app.auth.IntegrationsViewModel" to integrationsViewModelProvider,
                "app.devices.edit.DeviceEditViewModel" to deviceEditViewModelProvider,
                "app.update.UpdateViewModel" to wakeUpLightLevelViewModelProvider,
                "app.devices.selection.DeviceSelectionViewModel" to wakeUpDeviceSelectionViewModelProvider,
                "app.devices.edit.RemoteLinkEditViewModel" to remoteLinkEditViewModelProvider,
                "app.dorvitec.RemoteControlViewModel" to remoteControlViewModelProvider,
                "app.control.generic.GenericControlViewModel" to genericControlViewModelProvider,
                "app.lights.menu.ScheduleEndTriggerViewModel" to scheduleEndTriggerViewModelProvider,
                "app.soltetor.SolteTorViewModel" to solteTorViewModelProvider,
                "app.scenes4.DeviceConfigViewModel" to deviceConfigViewModelProvider,
                "app.scene.trigger2.ButtonTriggerViewModel" to buttonTriggerViewModelProvider,
                "app.scenes.shortcutbutton.edit.EditShortcutViewModel" to editShortcutViewModelProvider,
                "app.lanrovik.LanroVikViewModel" to lanroVikViewModelProvider,
                "app.welneRia.WelneRiaViewModel" to welneRiaViewModelProvider,
                "app.util.LocationViewModel" to locationPermissionViewModelProvider,
                "app.home4.HomeViewModel" to reorderRoomsHomeViewModelProvider,
                "app.trigger.ui.WakeupViewModel" to wakeupViewModelProvider,
                "app.ui.lambdas.WakeUpIntroductionViewModel" to wakeUpIntroductionViewModelProvider,
                "app.device.ui.DevicePickerViewModel" to devicePickerViewModelProvider,
                "adddevice.ShortcutRemoteTwoSuggestionsViewModel" to shortcutRemoteTwoSuggestionsViewModelProvider,
                "app.sunset.ui.SunsetSunriseViewModel" to sunsetSunriseViewModelProvider,
                "app.analytics.tracking.AnalyticsViewModel" to analyticsViewModelProvider,
                "app.devices.edit.CircadianViewModel" to circadianViewModelProvider,
                "app.product2.PageViewModel" to pageViewModelProvider,
                "app.home4.OngoingAudioViewModel" to ongoingAudioViewModelProvider,
                "app.home4.AudioGroupsViewModel" to audioGroupsViewModelProvider,
                "swatches.ColorSwatchViewModel" to colorSwatchViewModelProvider,
                "app.devices.ui3.JalraViaNameViewModel" to jalraViaNameViewModelProvider,
                "scene.state.SceneEditorViewModel" to sceneEditorViewModelProvider,
                "app.rotary.RotaryViewModel" to rotaryViewModelProvider,
                "app.devices.edit.DeviceEditViewModel2" to deviceEditViewModel2Provider,
                "settings.SettingsViewModel" to hubSettingsViewModelProvider,
                "app.rooms.ui.RoomDetailViewModel3" to roomDetailViewModel3Provider,
                "app.rooms.ui.DevicesViewModel" to roomDevicesViewModelProvider,
                "app.dashboard2.DashboardViewModel2" to dashboardViewModel2Provider,
                "app.dashboard2.WhatIsNewViewModel" to whatIsNewViewModelProvider,
                "app.settings.ConsentViewModel" to termsConsentViewModelProvider,
                "app.home4.SceneEditViewModel" to sceneEditViewModelProvider,
                "app.devices.ui.RemoteConfigViewModel2" to remoteConfigViewModel2Provider,
                "app.devices.onboarding.DevicePlayerViewModel" to devicePlayerViewModelProvider,
                "app.devices.onboarding.DeviceOnboardingAnalytics" to deviceOnboardingAnalyticsProvider,
                "app.devices.onboarding.CreateProductSetViewModel" to createProductSetViewModelProvider,
                "app.devices.onboarding.AddDevicesViewModel" to addDevicesViewModelProvider,
                "app.devices.edit.MoveDeviceToRoomViewModel" to moveDeviceToRoomViewModelProvider,
                "app.settings.ui.PowerOnSettingsViewModel" to powerOnSettingsViewModelProvider,
                "app.obmetix.ui.MotionSensorViewModel" to motionSensorViewModelProvider,
                "app.hub3.HubViewModel" to hubUpdateViewModelProvider,
                "energy.settings.remove.RemoveProfileViewModel" to removeProfileViewModelProvider,
                "app.settings.ui.ControlAnywhereViewModel" to controlAnywhereViewModelProvider,
                "app.settings.ui.LocationViewModel" to hubLocationViewModelProvider,
                "app.account.AccountViewModel" to accountViewModelProvider,
                "app.consent.ConsentViewModel" to regionConsentViewModelProvider,
                "app.rooms.ui.DevicesViewModel2" to devicesViewModel2Provider,
                "app.dashboard2.DashboardViewModel" to dashboardViewModelProvider,
                "app.dashboard.home.HomeScenesViewModel" to homeScenesViewModelProvider,
                "app.rooms.ui.RoomListViewModel" to roomListViewModelProvider,
                "app.dashboard.messagecenter.DeviceSetupViewModel" to deviceSetupViewModelProvider,
                "app.devices.actions.DevicesViewModel" to homeDevicesViewModelProvider,
                "app.devices.DevicesViewModel" to devicesOverviewViewModelProvider,
                "app.home2.PushSettingsViewModel" to pushSettingsViewModelProvider,
                "app.rooms.ui.EditRoomViewModel" to editRoomViewModelProvider,
                "app.hub.flow.JalraViaViewModel" to jalraViaScanViewModelProvider,
                "app.domain.onboarding.JalraViaConfirmViewModel" to jalraViaConfirmViewModelProvider,
                "app.playback.ui.SelectSoundViewModel" to selectSoundViewModelProvider,
                "app.devicecontrol.DeviceControlViewModel" to deviceControlViewModelProvider,
                "airpurifier.ui.AirPurifierViewModel" to airPurifierControlViewModelProvider,
                "airquality.ui.state.SensorDetailViewModel" to airQualitySensorViewModelProvider,
                "app.matter.MatterViewModel" to matterCommissioningViewModelProvider,
                "app.devicetype.DeviceTypeViewModel" to deviceTypeViewModelProvider,
                "app.airpurifier.AirPurifierViewModel" to airPurifierSceneViewModelProvider,
                "app.lightcolor.LightColorViewModel" to sceneLightColorViewModelProvider,
                "app.lights.room.LightColorViewModel" to lightColorControlViewModelProvider,
                "app.scene.edit.EditSceneViewModel" to editSceneViewModelProvider,
                "app.scenes2.SceneViewModel" to sceneNameViewModelProvider,
                "app.hub2.HubViewModel" to nameSceneViewModelProvider,
                "app.scenes.shortcutbutton.DocumentViewModel" to shortcutButtonChoiceViewModelProvider,
                "app.session.DeviceSelectionViewModel" to wakeUpSceneViewModelProvider,
                "app.devices4.LightControlViewModel" to lightControlViewModelProvider,
                "app.scenes3.JalraViaSuccessViewModel" to jalraViaSuccessViewModelProvider,
                "app.scenes.trigger.SunsetTriggerViewModel" to sunsetTriggerViewModelProvider,
                "app.blinds.BlindsViewModel" to sceneBlindsViewModelProvider,
                "app.shortcuts.ShortcutViewModel" to selectTriggerViewModelProvider,
                "app.settings.SettingsViewModel" to appSettingsViewModelProvider,
                "matter.MatterBridgeToggleViewModel" to matterBridgeToggleViewModelProvider,
                "app.onboarding.JalraViaViewModel" to hubNotFoundViewModelProvider,
                "app.onboarding.AppInfoViewModel" to appInfoViewModelProvider,
                "finish.FinishViewModel" to finishViewModelProvider,
                "app.region.TermsViewModel" to termsViewModelProvider,
                "app.consumption.SensorConfigViewModel" to sensorConfigViewModelProvider,
                "app.consent.PrivacyViewModel" to privacyViewModelProvider,
                "app.consent.TermsViewModel" to consentTermsViewModelProvider,
                "app.consent.TermsDocumentViewModel" to termsDocumentViewModelProvider,
                "app.settings.ui.ObmeTixViewModel" to obmeTixViewModelProvider,
                "app.settings.ui.ObmeTixViewModel2" to obmeTixViewModel2Provider,
                "app.outlet.OutletViewModel" to outletViewModelProvider,
                "app.dashboard.callbacks.TriggerSetupViewModel" to triggerSetupViewModelProvider,
                "app.devicesettings.PairingViewModel" to pairingViewModelProvider,
                "app.devicestate.AddDevicesViewModel" to lightControllerAddDevicesViewModelProvider,
                "app.devices.ui.DeviceConfigViewModel" to clickPatternViewModelProvider,
                "app.devices.onboarding.AddDeviceViewModel" to addDeviceViewModelProvider,
                "app.jalravia.DeviceStateViewModel" to jalraViaSelectHubViewModelProvider,
                "app.ui.recycler.DashboardViewModel" to recyclerDashboardViewModelProvider,
                "app.scenes4.SceneViewModel" to scenes4SceneViewModelProvider,
                "app.activitylog.ActivityLogViewModel" to activityLogViewModelProvider,
                "app.integration.AlexaSettingsViewModel" to alexaSettingsViewModelProvider,
                "app.appinfo.AppInfoDetailsViewModel" to appInfoDetailsViewModelProvider,
                "app.appinfo.AppInfoLinksViewModel" to appInfoLinksViewModelProvider,
                "app.dashboard.EndTriggerViewModel" to endTriggerViewModelProvider,
                "app.ui.overlay.EnergyOnboardingViewModel" to energyOnboardingOverlayViewModelProvider,
                "app.home.JalraViaViewModel" to homeJalraViaViewModelProvider,
                "app.battery.actions.LanroVikViewModel" to batteryLanroVikViewModelProvider,
                "app.onboarding2.OnboardingViewModel" to onboarding2ViewModelProvider,
                "app.rooms.ui.RoomViewModel" to roomViewModelProvider,
                "app.rooms.ui.RoomsViewModel" to roomsViewModelProvider,
                "app.devices.edit.CreateEditSetViewModel" to createEditSetViewModelProvider,
                "scene2.SceneTriggerViewModel" to scene2SceneTriggerViewModelProvider,
                "energy.ConsentViewModel" to energyConsentQuestionViewModelProvider,
                "brisarel.AdviceViewModel" to adviceViewModelProvider,
                "app.tips.DeviceSettingsViewModel" to tipsViewModelProvider,
                "app.devices.ui.ShortcutButtonViewModel" to shortcutButtonViewModelProvider,
                "app.navigation.destinations.SceneTriggerViewModel" to sceneTriggerViewModelProvider,
                "app.scenes4.DashboardViewModel" to scenes4DashboardViewModelProvider,
                "app.scenes4.DeviceSelectionViewModel" to scenes4DeviceSelectionViewModelProvider,
                "app.energy5.EnergyDashboardViewModel" to energyDashboardViewModelProvider,
                "app.settings.screen.QrCodeViewModel" to qrCodeViewModelProvider,
                "app.settings.screen.ScreenViewModel" to matterBridgeScreenViewModelProvider,
                "alexa.integration.AlexaViewModel" to alexaViewModelProvider,
                "app.fenneto.controller.ProfileViewModel" to profileViewModelProvider,
            ),
        )

    /**
     * What an assisted factory hands the creation callback: this view-model component and the app
     * component, from which the callback builds its view model.
     */
    class ViewModelProvider(
        @JvmField val singletonComponent: AppComponent,
        @JvmField val viewModelComponent: ServiceFactories,
    )

    /**
     * The power-of-attorney view model's use cases (its creation callback, DispatchLambda kind 11,
     * reads them): the similar-homes comparison over the two energy use cases it compares
     * (RepositoryTask kind 5, EnergyComparisonLoader), the power-of-attorney page and the energy
     * home flow.
     */
    fun consentUseCase(): RepositoryTask =
        RepositoryTask(energyUseCase(1), energyUseCase(2), 5).apply { dispatchers = appComponent.appServicesProvider.get() as AppServices }

    fun priceUseCase(): EnergyUseCase = energyUseCase()

    fun usageUseCase(): EnergyUseCase = energyUseCase()

    private fun energyUseCase(kind: Int = 0): EnergyUseCase =
        EnergyUseCase(AppComponent.getHomeEnergyRepositoryProvider(appComponent).get() as HomeEnergyRepository, kind)
            .apply { dispatchers = appComponent.appServicesProvider.get() as AppServices }

    /** The component the creation callbacks of StateMapper build their view models from, over the app component. */
    private fun viewModelGraph(): ViewModelGraph = ViewModelGraph(RetainedGraph(SingletonProviders(appComponent)))

    /** The factory that the speaker selection's creation callback (SensorEventActionFactory kind 0) receives. */
    class SpeakerSelectionFactory(@JvmField val provider: ViewModelProvider)

    /** The factory that the sensor event action's creation callback (SensorEventActionFactory kind 1) receives. */
    class EventActionFactory(@JvmField val provider: ViewModelProvider)

    // Keyed by the view models' class names, as Hilt's factory looks them up; it reaches this map
    // only for the keys that MainComponent.a() lists.
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
        val provider = ViewModelProvider(appComponent, this)
        return LazyClassKeyMap.of(
            mapOf(
                "app.dashboard.speakers.SpeakerSelectionViewModel" to SpeakerSelectionFactory(provider),
                "app.scenes5.SensorEventActionViewModel" to EventActionFactory(provider),
                // RouteScreens' sensor event action screen (its creation callback, UiLambda kind 23).
                "app.sensor.action.SensorEventActionViewModel" to EventActionFactory(provider),
                "energy.poa.PoaViewModel" to SceneEditorViewModelSource(this),
                // The screens' creation callbacks (StateMapper kinds 0, 1, 2: ScreenContent's adaptive light
                // schedule, blind controller connect and blind controller remote destinations).
                "app.fenneto.FenneToViewModel" to FenneToViewModelFactory(viewModelGraph()),
                "scene.trigger.picker.TriggerSelectViewModel" to LightDetailsViewModelFactory(viewModelGraph()),
                "app.dashboard.routes.RemoteControlViewModel" to LightNameViewModelFactory(viewModelGraph()),
                // The sensor push settings screens' creation callbacks (StateMapper kinds 10 and 21: the open/close
                // sensor's OpenCloseSensorControl, RouteScreens' water leak sensor route 27).
                "app.sensor.config.SensorViewModel" to app.di.DeviceSetDetailsViewModelFactory(viewModelGraph()),
                "app.sensor.config2.SensorStateViewModel" to app.di.GroupDetailsViewModelFactory(viewModelGraph()),
            ),
        )
    }

    /**
     * The use cases that the creation callbacks build their view models from, each over the graph's
     * repositories: the scene being edited (the edit-scenes repository), the devices and the hub.
     * The edit-scenes use case classes take a kind that none of them reads.
     */
    companion object {
        private fun editScenesRepository(component: ServiceFactories): EditScenesRepository =
            component.appComponent.providerI0.get() as EditScenesRepository

        @JvmStatic
        fun deviceRepository(component: ServiceFactories): DeviceRepository =
            component.appComponent.devicesRepositoryProvider.get() as DeviceRepository

        @JvmStatic
        fun observeScenesUseCase(component: ServiceFactories): EditScenesFlowProvider =
            EditScenesFlowProvider(editScenesRepository(component), 0)

        @JvmStatic
        fun observeUseCase(component: ServiceFactories): EditScenesFlowProvider =
            EditScenesFlowProvider(editScenesRepository(component), 0)

        @JvmStatic
        fun saveUseCase(component: ServiceFactories): EditScenesLoader =
            EditScenesLoader(editScenesRepository(component), 0)

        @JvmStatic
        fun saveScenesUseCase(component: ServiceFactories): EditScenesLoader =
            EditScenesLoader(editScenesRepository(component), 0)

        @JvmStatic
        fun sceneSettingsUseCase(component: ServiceFactories): EditScenesStateSynchronizer =
            EditScenesStateSynchronizer(editScenesRepository(component), 0)

        @JvmStatic
        fun sceneStore(component: ServiceFactories): EditScenesActionDispatcher =
            EditScenesActionDispatcher(editScenesRepository(component), 0)

        @JvmStatic
        fun actionUseCase(component: ServiceFactories): HomeStateSource =
            HomeStateSource(component.appComponent.homeRepositoryProvider.get() as app.devices5.HubRepository)
    }
}
