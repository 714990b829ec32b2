/*
 * Maps an integer index to a newly assembled object: a view model for most indexes, or a
 * worker-factory object that is handed this ServiceFactory itself. get() divides the index by 100.
 * Group 0 is delegated to createInstance(), group 1 builds indexes 100–199 inline, and group 2
 * builds the 200–204 factories. Any other group, or an index with no branch, ends in
 * AssertionError carrying the index. Each branch takes its collaborators from the application-wide
 * SingletonComponent, reached both as component and as modules.singletonComponent, and from the
 * ViewModelComponent held in modules, and builds the rest with constructors on the spot. Nothing
 * is cached here, so every call constructs new top-level objects; any sharing below that level
 * depends on the providers and accessors it calls.
 */
package app.di2

import account.AccountActionUseCase
import account.AccountPreferences
import account.AccountSettings
import account.AccountStatusUseCase
import accessories.AccessoriesViewModel
import accountsettings.AccountSettingsViewModel
import app.devices.onboarding.AddDeviceViewModel
import adddevice.DeviceInfoViewModel
import adddevice.DeviceSearchViewModel
import app.dashboard.messagecenter.DeviceSetupViewModel
import app.devicetype.DeviceTypeViewModel
import aggregation.StateAggregator
import alarmsetup.AlarmSetupViewModel
import androidx.lifecycle.ViewModel
import application.MainApplication
import assembly.AssemblyViewModel
import assistant.AssistantUseCase
import assistantdevices.AssistantDevicesViewModel
import assistantlink.AssistantAccountViewModel
import assistantrooms.AssistantRoomsViewModel
import assistantsetup.AssistantLinkViewModel
import assistantsetup.AssistantSetupViewModel
import assistantstatus.AssistantStatusViewModel
import awaymode.AwayModeViewModel
import bannerfeed.BannerFeedViewModel
import bluetooth.BluetoothScanner
import bookingcancel.BookingCancelViewModel
import bookingconfirm.BookingConfirmViewModel
import bookingdetail.BookingDetailViewModel
import bookingform.BookingFormViewModel
import bookinghistory.BookingHistoryViewModel
import bookingintro.BookingIntroViewModel
import bookinglocation.BookingLocationViewModel
import bookingnotes.BookingNotesViewModel
import bookingoverview.BookingOverviewViewModel
import bookingproducts.BookingProductsViewModel
import bookingreschedule.RescheduleViewModel
import bookingrules.BookingRulesViewModel
import bookingservices.BookingServicesViewModel
import bookingslots.BookingSlotsViewModel
import bookingstore.BookingStoreViewModel
import bookingtime.BookingTimeViewModel
import bookingwizard.BookingWizardViewModel
import calendar.CalendarViewModel
import care.CareViewModel
import checkout.CheckoutViewModel
import cms.CmsContentUseCase
import colorpicker.ColorPickerViewModel
import combinations.CombinationsViewModel
import com.google.android.gms.internal.measurement.H1_2
import common.RetryPolicy
import content.ConfigUseCase
import content.ContentPairUseCase
import content.ContentUseCase
import context.ContextUnwrapper
import datause.DataUseCase
import delivery.DeliveryViewModel
import deliveryoptions.DeliveryOptionsViewModel
import deliveryslots.DeliverySlotsViewModel
import deliverytracking.DeliveryTrackingViewModel
import devicedetail.DeviceDetailViewModel
import devicedetail.DeviceNonceViewModel
import deviceinfo.DeviceExportUseCase
import deviceinfo.DeviceInfoUseCase
import deviceusecase.AccountDeviceUseCase
import deviceusecase.ControlDeviceUseCase
import app.device.command.DeviceStateUseCase
import deviceusecase.GetDeviceUseCase
import deviceusecase.HomeStateUseCase
import deviceusecase.ObserveDevicesUseCase
import deviceusecase.UpdateDeviceUseCase
import dimensions.DimensionsViewModel
import discover.DiscoverViewModel
import documents.DocumentsViewModel
import durations.DurationOptions
import energy.EnergyHistoryViewModel
import energy.EnergyViewModel
import feed.FeedCardViewModel
import feed.FeedHubViewModel
import feed.FeedStartTask
import feed.FeedStartViewModel
import feedcontent.FeedContentViewModel
import feedcontent.FeedSectionMapper
import feedempty.FeedEmptyViewModel
import feeds.FeedItemsUseCase
import feeds.FeedUseCase
import files.FileStore
import flags.FeatureFlags
import flow.FlowBuffer
import flow.FlowSource
import formatting.TextFormatter
import gallery.GalleryViewModel
import guides.GuidesViewModel
import helparticles.HelpArticlesViewModel
import helpdesk.HelpdeskViewModel
import highlights.HighlightsViewModel
import home.HomeAccountViewModel
import home.HomeBannerViewModel
import home.HomeDevicesViewModel
import home.HomeEmptyViewModel
import home.HomeResourcesViewModel
import home.HomeSettingsViewModel
import home.HomeStatusViewModel
import home.HomeViewModel
import hubbackup.HubBackupViewModel
import hubinfo.HubInfoViewModel
import hubnetwork.HubNetworkConfigViewModel
import hubnetwork.HubNetworkViewModel
import hubpairing.HubPairingResultViewModel
import hubpairing.HubPairingViewModel
import hubscan.HubScanViewModel
import hubservice.HomeDeviceUseCase
import hubservice.HubCommandUseCase
import hubservice.HubConnectionUseCase
import hubservice.HubScenesUseCase
import hubservice.HubSetupUseCase
import app.settings.ui.ObmeTixViewModel
import elvolio.HubAccountViewModel
import elvolio.HubDevicesViewModel
import elvolio.HubOverviewViewModel
import app.elvolio.ElvoLioViewModel
import elvolio.HubUpdateViewModel
import hubstatus.HubStatusViewModel
import infocards.InfoCardsViewModel
import inject.InstanceProvider
import inspiration.InspirationViewModel
import integration.IntegrationDetailUseCase
import integration.IntegrationListUseCase
import integration.IntegrationPairUseCase
import integration.IntegrationStateUseCase
import integration.IntegrationSyncUseCase
import integration.UserAccountUseCase
import integrationdetail.IntegrationDetailViewModel
import integrationlink.IntegrationLinkViewModel
import integrationoverview.IntegrationOverviewViewModel
import integrationproduct.IntegrationProductViewModel
import app.auth.IntegrationsViewModel
import integrationsetup.IntegrationAccountViewModel
import integrationsetup.IntegrationAuthViewModel
import integrationsetup.IntegrationDevicesViewModel
import integrationsetup.IntegrationHomeViewModel
import integrationsetup.IntegrationListViewModel
import integrationsetup.IntegrationSettingsViewModel
import integrationsync.IntegrationSyncViewModel
import jobs.JobRunner
import jobs.JobStatus
import language.LanguageViewModel
import mapping.ValueMapper
import materials.MaterialsViewModel
import matter.MatterSetupViewModel
import messages.MessagesViewModel
import migration.MigrationViewModel
import navigation.NavigationUseCase
import networkstatus.NetworkStatusViewModel
import observers.ChangeObserver
import onboarding.OnboardingAccountViewModel
import onboarding.OnboardingHubViewModel
import onboarding.OnboardingPermissionViewModel
import onboarding.OnboardingStartViewModel
import onboarding.OnboardingStoreViewModel
import onboarding.OnboardingViewModel
import orderauth.placeholder as _unused_never_imported
import ordercancel.OrderCancelViewModel
import orderchange.OrderChangeViewModel
import ordercontact.OrderContactViewModel
import orderdetail.OrderDetailViewModel
import orderfeedback.OrderFeedbackViewModel
import orderhelp.OrderHelpViewModel
import orderhistory.OrderHistoryViewModel
import orderinvoice.OrderInvoiceViewModel
import orderitems.OrderItemsViewModel
import orderlist.OrderListViewModel
import orderpayment.OrderPaymentViewModel
import orderpaymentinfo.PaymentInfoViewModel
import orderreceipt.OrderReceiptViewModel
import orderreturn.OrderReturnViewModel
import orders.OrderCartUseCase
import orders.OrderFilterUseCase
import orders.OrderItemsUseCase
import orders.OrderProgressUseCase
import orders.OrderUseCase
import orderstatus.OrderStatusViewModel
import ordersummary.OrderSummaryViewModel
import ordertracking.OrderTrackingViewModel
import packaging.PackagingViewModel
import pages.PagesViewModel
import permissionprompt.PermissionPromptViewModel
import personalfeed.PersonalFeedViewModel
import precache.PrecacheViewModel
import preferences.DataStoreAccess
import preferences.PreferenceFlag
import preferences.PreferenceStore
import preferences.PreferenceValue
import productcard.ProductCardViewModel
import productinfo.ProductInfoViewModel
import productlist.ProductListViewModel
import productmedia.ProductMediaViewModel
import productpage.ProductPageViewModel
import productprice.ProductPriceViewModel
import productreview.ProductReviewViewModel
import products.ProductUseCase
import productshare.ProductShareViewModel
import productsize.ProductSizeViewModel
import productstock.ProductStockViewModel
import profile.ProfileReader
import promotions.PromotionsViewModel
import pushprompt.PushPromptViewModel
import pushsettings.PushSettingsUseCase
import ratings.RatingsViewModel
import related.RelatedViewModel
import reminder.ReminderViewModel
import reminderlist.ReminderListViewModel
import remote.RemoteAccessViewModel
import remote.RemoteStatusViewModel
import remote.RemoteUserViewModel
import reporting.ReportUseCase
import roomicons.RoomIconUseCase
import rooms.RoomCategoryViewModel
import rooms.RoomDevicesViewModel
import rooms.RoomEditViewModel
import rooms.RoomIconViewModel
import app.rooms.ui.RoomListViewModel
import rooms.RoomOverviewViewModel
import rooms.RoomSceneViewModel
import rooms.RoomViewModel
import runtime.CoroutineLauncher
import runtime.ProvisionChecks
import scanner.ScannerViewModel
import scenes.SceneActionsViewModel
import scenes.SceneDevicesViewModel
import scenes.SceneDurationViewModel
import scenes.SceneEditorViewModel
import scenes.SceneIconViewModel
import scenes.SceneListViewModel
import scenes.SceneRoomsViewModel
import scenes.SceneScheduleViewModel
import scenes.SceneSummaryViewModel
import scenes.SceneTriggerViewModel
import schedulehelp.ScheduleHelpViewModel
import scheduleui.ScheduleCalendarViewModel
import scheduleui.ScheduleEditViewModel
import scheduleui.ScheduleSummaryViewModel
import scheduleui.ScheduleViewModel
import scheduling.ScheduleDetailsUseCase
import scheduling.ScheduleListUseCase
import scheduling.ScheduleLocationUseCase
import scheduling.ScheduleSyncUseCase
import serviceoffers.ServiceOffersViewModel
import services.ServiceOfferUseCase
import sizepicker.SizePickerViewModel
import source.SourceWrapper
import splash.SplashViewModel
import state.StateReader
import storeavailability.StoreAvailabilityViewModel
import storedetail.StoreDetailViewModel
import storefeed.StoreFeedViewModel
import storehours.StoreHoursViewModel
import storelist.StoreListViewModel
import storelocator.StoreLocatorViewModel
import storepicker.StorePickerViewModel
import storeselection.StoreSelectionViewModel
import storeservices.StoreServicesViewModel
import suggestions.SuggestionsViewModel
import support.ColorResolver
import support.DateResolver
import support.DiagnosticsReader
import support.IconResolver
import support.LabelFormatter
import support.ModuleConfig
import support.StateObserver
import support.TextResolver
import sustainability.SustainabilityViewModel
import system.SystemInfo
import timing.Debouncer
import transform.Transformer
import users.UserProfileUseCase
import validation.InputValidator
import variants.VariantsViewModel
import voice.VoiceAssistantViewModel
import wakeup.WakeUpViewModel
import warranty.WarrantyViewModel
import webcontent.WebContentViewModel

/**
 * Creates the instance registered under [index]: view models 0–99 in [createInstance],
 * further instances 100–199 and worker factories 200–204 in [get].
 */
class ServiceFactory<T>(
    @JvmField val component: SingletonComponent,
    @JvmField val modules: ViewModelComponent,
    @JvmField val index: Int
) : InstanceProvider<T> {

    /**
     * Builds the view model for indexes 0–99 with one when branch per index. Each branch fetches
     * or constructs the constructor arguments and then calls the view model constructor; that call
     * is the branch's last expression and becomes the return value. get() routes here whenever
     * index / 100 is 0. Kotlin division truncates toward zero, so that also covers -1 to -99: for
     * example -5 / 100 is 0, so -5 reaches this when, matches no branch and throws
     * AssertionError(-5).
     */
    fun createInstance(): ViewModel {
        return when (index) {
            // The two use cases come from ViewModelComponent accessors, while the FlowSource is
            // constructed here with 2. Each HubScanViewModel therefore gets its own FlowSource
            // rather than one held by a component. The argument order matches the fetch order:
            // data use case, update use case, flow source.
            0 -> {
                val dataUseCase = ViewModelComponent.dataUseCase(modules)
                val updateDeviceUseCase = ViewModelComponent.updateDeviceUseCase(modules)
                val flowSource = FlowSource(2)
                HubScanViewModel(dataUseCase, updateDeviceUseCase, flowSource)
            }
            // Fetches eight arguments in the order the constructor takes them. ValueMapper is
            // built locally with 10. The session repository is the only dependency resolved
            // through a static SingletonComponent source; the other six come from
            // ViewModelComponent accessors on modules. The same get, save and state schedule use
            // cases recur in many later branches.
            1 -> {
                val hubConnectionUseCase = ViewModelComponent.hubConnectionUseCase(modules)
                val valueMapper = ValueMapper(10)
                val ruleEngine = ViewModelComponent.ruleEngine(modules)
                val homeStateUseCase = ViewModelComponent.homeStateUseCase(modules)
                // sessionRepositorySource returns an object with get(), and get() is called at
                // creation time. The view model therefore holds the resolved repository, not the
                // source. Case 189 reaches the session repository instead through the component's
                // sessionRepositoryProvider field.
                val sessionRepository = SingletonComponent.sessionRepositorySource(component).get()
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                ScheduleViewModel(
                    hubConnectionUseCase, valueMapper, ruleEngine, homeStateUseCase, sessionRepository,
                    getScheduleUseCase, saveScheduleUseCase, scheduleStateUseCase
                )
            }
            // syncCoordinator is read through the component's syncCoordinatorProvider field, while
            // localeSettings goes through the static localeSettingsSource accessor; both read from
            // the same component. Case 39 builds RoomCategoryViewModel from exactly this pair, in
            // the same order.
            2 -> {
                val syncCoordinator = component.syncCoordinatorProvider.get()
                val localeSettings = SingletonComponent.localeSettingsSource(component).get()
                HomeBannerViewModel(syncCoordinator, localeSettings)
            }
            // HomeViewModel draws from three places. Resources and two repositories come from
            // component. ObserveDevicesUseCase and ControlDeviceUseCase are constructed over
            // devices repositories fetched through modules.singletonComponent. Five use cases come
            // from ViewModelComponent. The devicesRepository passed directly and the ones inside
            // the two constructed use cases come from separate get() calls on different paths, so
            // whether they are one object depends on those providers.
            3 -> {
                val resources = SingletonComponent.resources(component)
                val devicesRepository = SingletonComponent.devicesRepositorySource(component).get()
                val roomsRepository = component.roomsRepositoryProvider.get()
                val homeOverviewUseCase = ViewModelComponent.homeOverviewUseCase(modules)
                val singleton = modules.singletonComponent
                // The second constructor argument is passed as given. Other branches pass 0, 1, 2
                // or 4 to the same class, so code copied from one branch into another must keep
                // that branch's own value.
                val observeDevicesUseCase = ObserveDevicesUseCase(singleton.devicesRepositoryProvider.get(), 2)
                val hubCommandUseCase = ViewModelComponent.hubCommandUseCase(modules)
                val updateDeviceUseCase = ViewModelComponent.updateDeviceUseCase(modules)
                val controlDeviceUseCase = ControlDeviceUseCase(singleton.devicesRepositoryProvider.get(), 2)
                val deviceStatusUseCase = ViewModelComponent.deviceStatusUseCase(modules)
                val deviceRenameUseCase = ViewModelComponent.deviceRenameUseCase(modules)
                HomeViewModel(
                    resources, devicesRepository, roomsRepository, homeOverviewUseCase, observeDevicesUseCase,
                    hubCommandUseCase, updateDeviceUseCase, controlDeviceUseCase, deviceStatusUseCase,
                    deviceRenameUseCase
                )
            }
            // Takes only the three schedule use cases, in the order get, state, save. Cases 36,
            // 37, 121, 122 and 148 build their view models from the same three accessors in the
            // same order.
            4 -> {
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                AlarmSetupViewModel(getScheduleUseCase, scheduleStateUseCase, saveScheduleUseCase)
            }
            // Uses the draft-saving schedule use case instead of saveScheduleUseCase. It also
            // builds a ControlDeviceUseCase with 0 over a devices repository from
            // modules.singletonComponent, so every HubInfoViewModel gets its own
            // ControlDeviceUseCase instance.
            5 -> {
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                val saveScheduleDraftUseCase = ViewModelComponent.saveScheduleDraftUseCase(modules)
                val controlDeviceUseCase =
                    ControlDeviceUseCase(modules.singletonComponent.devicesRepositoryProvider.get(), 0)
                HubInfoViewModel(getScheduleUseCase, scheduleStateUseCase, saveScheduleDraftUseCase, controlDeviceUseCase)
            }
            // All six arguments come from ViewModelComponent accessors, with no singleton lookup.
            // Cases 153 and 161 reuse most of this set and add a checked context,
            // scheduleServicesUseCase and a SavedStateHandle.
            6 -> {
                val customerOrderUseCase = ViewModelComponent.customerOrderUseCase(modules)
                val profileReader = ViewModelComponent.profileReader(modules)
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                val saveScheduleDraftUseCase = ViewModelComponent.saveScheduleDraftUseCase(modules)
                val scheduleLocationUseCase = ViewModelComponent.scheduleLocationUseCase(modules)
                StorePickerViewModel(
                    customerOrderUseCase, profileReader, getScheduleUseCase, scheduleStateUseCase,
                    saveScheduleDraftUseCase, scheduleLocationUseCase
                )
            }
            // Eleven arguments. The home repository comes from a provider field. The map launcher,
            // location manager, map helper and devices repository come from static source
            // accessors on component, each resolved with get() at build time. The schedule use
            // cases and the saved state handle come from ViewModelComponent.
            7 -> {
                val homeRepository = component.homeRepositoryProvider.get()
                val orderLookupUseCase = ViewModelComponent.orderLookupUseCase(modules)
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                val saveScheduleDraftUseCase = ViewModelComponent.saveScheduleDraftUseCase(modules)
                val mapLauncher = SingletonComponent.mapLauncherSource(component).get()
                val locationManager = SingletonComponent.locationManagerSource(component).get()
                val mapHelper = SingletonComponent.mapHelperSource(component).get()
                val devicesRepository = SingletonComponent.devicesRepositorySource(component).get()
                // This branch reads the handle through the static
                // ViewModelComponent.savedStateHandle(modules) accessor. Branches such as 80, 142
                // and 147 read the modules.savedStateHandle property directly; both ways go
                // through the same modules object.
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                StoreLocatorViewModel(
                    homeRepository, orderLookupUseCase, getScheduleUseCase, scheduleStateUseCase,
                    saveScheduleUseCase, saveScheduleDraftUseCase, mapLauncher, locationManager, mapHelper,
                    devicesRepository, savedStateHandle
                )
            }
            // Four schedule use cases, including both the save and the save-draft variants,
            // followed by the saved state handle. Every argument comes from ViewModelComponent.
            8 -> {
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                val saveScheduleDraftUseCase = ViewModelComponent.saveScheduleDraftUseCase(modules)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                StoreDetailViewModel(
                    getScheduleUseCase, scheduleStateUseCase, saveScheduleUseCase, saveScheduleDraftUseCase,
                    savedStateHandle
                )
            }
            // Eleven arguments. Nine order and content use cases come from ViewModelComponent. The
            // FlowBuffer is built from the config data source in two wrapping steps, and the saved
            // state handle is passed last.
            9 -> {
                val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                val orderDetailsUseCase = ViewModelComponent.orderDetailsUseCase(modules)
                val orderHistoryUseCase = ViewModelComponent.orderHistoryUseCase(modules)
                val contentUseCase = ViewModelComponent.contentUseCase(modules)
                val metadataContentUseCase = ViewModelComponent.metadataContentUseCase(modules)
                val serviceOrderUseCase = ViewModelComponent.serviceOrderUseCase(modules)
                val cancelOrderUseCase = ViewModelComponent.cancelOrderUseCase(modules)
                val orderAddressUseCase = ViewModelComponent.orderAddressUseCase(modules)
                val giftMessageUseCase = ViewModelComponent.giftMessageUseCase(modules)
                val configDataSource = modules.singletonComponent.configDataSourceProvider.get()
                // The config data source is wrapped in a SourceWrapper, and that wrapper is
                // wrapped again in FlowBuffer with 16. Case 73 repeats this chain, so each of
                // those view models gets its own wrapper and buffer over whatever
                // configDataSourceProvider returns.
                val sourceWrapper = SourceWrapper(configDataSource)
                val flowBuffer = FlowBuffer(sourceWrapper, 16)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                OrderDetailViewModel(
                    ordersUseCase, orderDetailsUseCase, orderHistoryUseCase, contentUseCase, metadataContentUseCase,
                    serviceOrderUseCase, cancelOrderUseCase, orderAddressUseCase, giftMessageUseCase, flowBuffer,
                    savedStateHandle
                )
            }
            // LabelFormatter(11) is constructed for each instance. Case 127 builds
            // BookingTimeViewModel from the same six arguments in the same order, so both view
            // models must be kept in step if one gains a dependency.
            10 -> {
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                val scheduleListUseCase = ViewModelComponent.scheduleListUseCase(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                val labelFormatter = LabelFormatter(11)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                ReminderViewModel(
                    getScheduleUseCase, saveScheduleUseCase, scheduleListUseCase, scheduleStateUseCase,
                    labelFormatter, savedStateHandle
                )
            }
            // Two integration state use cases reach IntegrationsViewModel: one from the
            // ViewModelComponent accessor, and one constructed with 0 over
            // integrationRepositoryProvider. They fill the third and fourth slots, so swapping
            // them changes which object the view model gets in each slot. integrationListUseCase
            // is an instance method on modules, not a static accessor.
            11 -> {
                val integrationListUseCase = modules.integrationListUseCase()
                val diagnosticsReader = ViewModelComponent.diagnosticsReader(modules)
                val integrationStateUseCase = ViewModelComponent.integrationStateUseCase(modules)
                val integrationRepository = modules.singletonComponent.integrationRepositoryProvider.get()
                val newIntegrationStateUseCase = IntegrationStateUseCase(integrationRepository, 0)
                val accountSettings = ViewModelComponent.accountSettings(modules)
                val accountPreferences = ViewModelComponent.accountPreferences(modules)
                IntegrationsViewModel(
                    integrationListUseCase, diagnosticsReader, integrationStateUseCase, newIntegrationStateUseCase,
                    accountSettings, accountPreferences
                )
            }
            // Three arguments: the schedule cache use case and the saved state handle from
            // ViewModelComponent, and localeSettings resolved through the static source on
            // component.
            12 -> {
                val scheduleCacheUseCase = ViewModelComponent.scheduleCacheUseCase(modules)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val localeSettings = SingletonComponent.localeSettingsSource(component).get()
                MigrationViewModel(scheduleCacheUseCase, savedStateHandle, localeSettings)
            }
            // Seven arguments. featureFlags comes from ViewModelComponent here, while cases 79 and
            // 146 construct FeatureFlags(10) directly. The saved state handle goes last.
            13 -> {
                val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                val profileReader = ViewModelComponent.profileReader(modules)
                val featureFlags = ViewModelComponent.featureFlags(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                val saveScheduleDraftUseCase = ViewModelComponent.saveScheduleDraftUseCase(modules)
                val scheduleLocationUseCase = ViewModelComponent.scheduleLocationUseCase(modules)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                StoreListViewModel(
                    ordersUseCase, profileReader, featureFlags, scheduleStateUseCase, saveScheduleDraftUseCase,
                    scheduleLocationUseCase, savedStateHandle
                )
            }
            // ObserveDevicesUseCase is constructed with 0. The update use case comes from
            // ViewModelComponent, while getDeviceUseCase and deviceStateUseCase come from static
            // SingletonComponent accessors that take component. Case 125 wires DeviceTypeViewModel
            // the same way, minus getDeviceUseCase.
            14 -> {
                val devicesRepository = modules.singletonComponent.devicesRepositoryProvider.get()
                val observeDevicesUseCase = ObserveDevicesUseCase(devicesRepository, 0)
                val updateDeviceUseCase = ViewModelComponent.updateDeviceUseCase(modules)
                val getDeviceUseCase = SingletonComponent.getDeviceUseCase(component)
                val deviceStateUseCase = SingletonComponent.deviceStateUseCase(component)
                AddDeviceViewModel(observeDevicesUseCase, updateDeviceUseCase, getDeviceUseCase, deviceStateUseCase)
            }
            // Only two arguments: the precache order use case and the saved state handle, both
            // from ViewModelComponent.
            15 -> {
                val precacheOrderUseCase = ViewModelComponent.precacheOrderUseCase(modules)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                PrecacheViewModel(precacheOrderUseCase, savedStateHandle)
            }
            // Six arguments. Five order and content use cases from ViewModelComponent, including
            // the carousel use case that this branch alone uses, then the saved state handle.
            16 -> {
                val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                val orderDetailsUseCase = ViewModelComponent.orderDetailsUseCase(modules)
                val orderHistoryUseCase = ViewModelComponent.orderHistoryUseCase(modules)
                val metadataContentUseCase = ViewModelComponent.metadataContentUseCase(modules)
                val orderCarouselUseCase = ViewModelComponent.orderCarouselUseCase(modules)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                OrderHistoryViewModel(
                    ordersUseCase, orderDetailsUseCase, orderHistoryUseCase, metadataContentUseCase,
                    orderCarouselUseCase, savedStateHandle
                )
            }
            // The same four schedule use cases and saved state handle as case 10, without a
            // LabelFormatter.
            17 -> {
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                val scheduleListUseCase = ViewModelComponent.scheduleListUseCase(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                ReminderListViewModel(
                    getScheduleUseCase, saveScheduleUseCase, scheduleListUseCase, scheduleStateUseCase,
                    savedStateHandle
                )
            }
            // Transformer wraps a ValueMapper, and both are built with 11; cases 160 and 163 build
            // the same pair. updateDeviceUseCase comes from SingletonComponent here, whereas case
            // 0 takes it from ViewModelComponent, so the two view models may receive different
            // instances.
            18 -> {
                val accountRepository = SingletonComponent.accountRepositorySource(component).get()
                val updateDeviceUseCase = SingletonComponent.updateDeviceUseCase(component)
                val valueMapper = ValueMapper(11)
                val transformer = Transformer(valueMapper, 11)
                val corePreferences = component.corePreferencesProvider.get()
                OnboardingViewModel(accountRepository, updateDeviceUseCase, transformer, corePreferences)
            }
            // The saved state handle is the first argument here, ahead of the suggestion
            // navigation and product specs use cases, all from ViewModelComponent.
            19 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val suggestionNavigationUseCase = ViewModelComponent.suggestionNavigationUseCase(modules)
                val productSpecsUseCase = ViewModelComponent.productSpecsUseCase(modules)
                SuggestionsViewModel(savedStateHandle, suggestionNavigationUseCase, productSpecsUseCase)
            }
            // deviceStateUseCase is taken from ViewModelComponent here, while case 14 takes it
            // from SingletonComponent and several branches construct DeviceStateUseCase directly
            // with various numbers.
            20 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val roomUpdateUseCase = ViewModelComponent.roomUpdateUseCase(modules)
                val deviceStateUseCase = ViewModelComponent.deviceStateUseCase(modules)
                RoomViewModel(savedStateHandle, roomUpdateUseCase, deviceStateUseCase)
            }
            // Three product use cases from ViewModelComponent, plus the analytics tracker resolved
            // through the static source on component. Cases 24 and 25 use the same tracker lookup.
            21 -> {
                val productUseCase = ViewModelComponent.productUseCase(modules)
                val productDetailsUseCase = ViewModelComponent.productDetailsUseCase(modules)
                val productContentUseCase = ViewModelComponent.productContentUseCase(modules)
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                ProductInfoViewModel(productUseCase, productDetailsUseCase, productContentUseCase, analyticsTracker)
            }
            // Nine arguments. After the five schedule use cases and the device analytics use case,
            // the reminder, calendar and notification features come from provider fields on
            // component. Case 143 passes the same three features.
            22 -> {
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val scheduleCacheUseCase = ViewModelComponent.scheduleCacheUseCase(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                val scheduleDetailsUseCase = ViewModelComponent.scheduleDetailsUseCase(modules)
                val deviceAnalyticsUseCase = ViewModelComponent.deviceAnalyticsUseCase(modules)
                val reminderFeature = component.reminderFeatureProvider.get()
                val calendarFeature = component.calendarFeatureProvider.get()
                val notificationFeature = component.notificationFeatureProvider.get()
                ScheduleSummaryViewModel(
                    getScheduleUseCase, scheduleCacheUseCase, scheduleStateUseCase, saveScheduleUseCase,
                    scheduleDetailsUseCase, deviceAnalyticsUseCase, reminderFeature, calendarFeature,
                    notificationFeature
                )
            }
            // The context comes from unwrapping the component's context module with
            // ContextUnwrapper. Other branches instead read
            // applicationContextModule.applicationContext and call ProvisionChecks.checkProvided
            // on it. integrationSyncUseCase is an instance method on component, and homeRepository
            // comes from a provider field.
            23 -> {
                val context = ContextUnwrapper.unwrap(SingletonComponent.contextModule(component))
                val hubAnalyticsUseCase = ViewModelComponent.hubAnalyticsUseCase(modules)
                val dataStoreAccess = ViewModelComponent.dataStoreAccess(modules)
                val preferenceFlag = ViewModelComponent.preferenceFlag(modules)
                val deviceAnalyticsUseCase = ViewModelComponent.deviceAnalyticsUseCase(modules)
                val integrationSyncUseCase = component.integrationSyncUseCase()
                val diagnosticsReader = ViewModelComponent.diagnosticsReader(modules)
                val homeRepository = component.homeRepositoryProvider.get()
                val permissionChecker = ViewModelComponent.permissionChecker(modules)
                val homeSummaryUseCase = ViewModelComponent.homeSummaryUseCase(modules)
                val homeStateUseCase = ViewModelComponent.homeStateUseCase(modules)
                HubPairingViewModel(
                    context, hubAnalyticsUseCase, dataStoreAccess, preferenceFlag, deviceAnalyticsUseCase,
                    integrationSyncUseCase, diagnosticsReader, homeRepository, permissionChecker,
                    homeSummaryUseCase, homeStateUseCase
                )
            }
            // The saved state handle is first, then the product and product reviews use cases and
            // the analytics tracker from the static source.
            24 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val productUseCase = ViewModelComponent.productUseCase(modules)
                val productReviewsUseCase = ViewModelComponent.productReviewsUseCase(modules)
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                ProductReviewViewModel(savedStateHandle, productUseCase, productReviewsUseCase, analyticsTracker)
            }
            // The same shape as case 21, but the reviews use case replaces the content use case in
            // the third slot.
            25 -> {
                val productUseCase = ViewModelComponent.productUseCase(modules)
                val productDetailsUseCase = ViewModelComponent.productDetailsUseCase(modules)
                val productReviewsUseCase = ViewModelComponent.productReviewsUseCase(modules)
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                ProductMediaViewModel(productUseCase, productDetailsUseCase, productReviewsUseCase, analyticsTracker)
            }
            // Builds a fresh IconResolver with 23. The three product use cases come from
            // ViewModelComponent.
            26 -> {
                val productUseCase = ViewModelComponent.productUseCase(modules)
                val productContentUseCase = ViewModelComponent.productContentUseCase(modules)
                val productStockUseCase = ViewModelComponent.productStockUseCase(modules)
                val iconResolver = IconResolver(23)
                ProductStockViewModel(productUseCase, productContentUseCase, productStockUseCase, iconResolver)
            }
            // Builds most of its use cases by hand from the singleton graph. Two
            // IntegrationListUseCase instances, built with 1 and 0, fill separate slots.
            // IntegrationPairUseCase combines UpdateDeviceUseCase(6) and GetDeviceUseCase(6).
            // IntegrationDetailUseCase combines the modules-level integration list use case with
            // ObserveDevicesUseCase(4). Each repository comes from its own get() call.
            27 -> {
                val integrationSyncUseCase = component.integrationSyncUseCase()
                val singleton = modules.singletonComponent
                val integrationRepository = singleton.integrationRepositoryProvider.get()
                val integrationListUseCase = IntegrationListUseCase(integrationRepository, 1)
                val integrationRepository2 = singleton.integrationRepositoryProvider.get()
                val integrationListUseCase2 = IntegrationListUseCase(integrationRepository2, 0)
                val devicesRepository = singleton.devicesRepositoryProvider.get()
                val updateDeviceUseCase = UpdateDeviceUseCase(devicesRepository, 6)
                val devicesRepository2 = singleton.devicesRepositoryProvider.get()
                val getDeviceUseCase = GetDeviceUseCase(devicesRepository2, 6)
                // The pair use case needs the update and get use cases built first, so those two
                // constructions must stay above this line. Cases 94 and 99 build the same chain
                // with the same numbers.
                val integrationPairUseCase = IntegrationPairUseCase(updateDeviceUseCase, getDeviceUseCase)
                val diagnosticsReader = ViewModelComponent.diagnosticsReader(modules)
                val integrationListUseCase3 = modules.integrationListUseCase()
                val devicesRepository3 = singleton.devicesRepositoryProvider.get()
                val observeDevicesUseCase = ObserveDevicesUseCase(devicesRepository3, 4)
                val integrationDetailUseCase = IntegrationDetailUseCase(integrationListUseCase3, observeDevicesUseCase)
                val homeStateUseCase = ViewModelComponent.homeStateUseCase(modules)
                IntegrationListViewModel(
                    integrationSyncUseCase, integrationListUseCase, integrationListUseCase2, integrationPairUseCase,
                    diagnosticsReader, integrationDetailUseCase, homeStateUseCase
                )
            }
            // Two arguments: a change observer from ViewModelComponent and the device security use
            // case from a static SingletonComponent accessor. Cases 158 and 170 read that security
            // use case the same way.
            28 -> {
                val changeObserver = ViewModelComponent.changeObserver(modules)
                val deviceSecurityUseCase = SingletonComponent.deviceSecurityUseCase(component)
                DeviceNonceViewModel(changeObserver, deviceSecurityUseCase)
            }
            // Three wrappers are built over room stores, each fetched with its own get() call:
            // ProfileReader, SourceWrapper and StateObserver. A FlowSource is built over the rooms
            // repository. Case 119 builds the same four wrappers for RoomOverviewViewModel.
            29 -> {
                val roomIconUseCase = ViewModelComponent.roomIconUseCase(modules)
                val singleton = modules.singletonComponent
                val roomsRepository = singleton.roomsRepositoryProvider.get()
                val flowSource = FlowSource(roomsRepository)
                val roomStore = singleton.roomStoreProvider.get()
                val profileReader = ProfileReader(roomStore)
                val roomStore2 = singleton.roomStoreProvider.get()
                val sourceWrapper = SourceWrapper(roomStore2)
                val roomStore3 = singleton.roomStoreProvider.get()
                val stateObserver = StateObserver(roomStore3)
                val deviceAnalyticsUseCase = ViewModelComponent.deviceAnalyticsUseCase(modules)
                val localeSettings = SingletonComponent.localeSettingsSource(component).get()
                SceneEditorViewModel(
                    roomIconUseCase, flowSource, profileReader, sourceWrapper, stateObserver, deviceAnalyticsUseCase,
                    localeSettings
                )
            }
            // Two schedule list use cases reach the view model. One is constructed with 0 over
            // appointmentDataSourceProvider; the other comes from ViewModelComponent. They go into
            // the second and fifth slots, and a jobRunner from ViewModelComponent is passed last.
            30 -> {
                val scheduleCacheUseCase = ViewModelComponent.scheduleCacheUseCase(modules)
                val appointmentDataSource = modules.singletonComponent.appointmentDataSourceProvider.get()
                val scheduleListUseCase = ScheduleListUseCase(appointmentDataSource, 0)
                val scheduleServicesUseCase = ViewModelComponent.scheduleServicesUseCase(modules)
                val scheduleDetailsUseCase = ViewModelComponent.scheduleDetailsUseCase(modules)
                val scheduleListUseCase2 = ViewModelComponent.scheduleListUseCase(modules)
                val jobRunner = ViewModelComponent.jobRunner(modules)
                ScheduleEditViewModel(
                    scheduleCacheUseCase, scheduleListUseCase, scheduleServicesUseCase, scheduleDetailsUseCase,
                    scheduleListUseCase2, jobRunner
                )
            }
            // ControlDeviceUseCase is built with 4 and DeviceStateUseCase with 7, each over its
            // own repository lookup through modules.singletonComponent.
            31 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val hubConnectionUseCase = ViewModelComponent.hubConnectionUseCase(modules)
                val singleton = modules.singletonComponent
                val devicesRepository = singleton.devicesRepositoryProvider.get()
                val controlDeviceUseCase = ControlDeviceUseCase(devicesRepository, 4)
                val devicesRepository2 = singleton.devicesRepositoryProvider.get()
                val deviceStateUseCase = DeviceStateUseCase(devicesRepository2, 7)
                RoomDevicesViewModel(savedStateHandle, hubConnectionUseCase, controlDeviceUseCase, deviceStateUseCase)
            }
            // GetDeviceUseCase is built with 4 and DeviceStateUseCase with 5, each over a separate
            // repository get(). The saved state handle is passed last.
            32 -> {
                val devicesRepository = modules.singletonComponent.devicesRepositoryProvider.get()
                val getDeviceUseCase = GetDeviceUseCase(devicesRepository, 4)
                val devicesRepository2 = modules.singletonComponent.devicesRepositoryProvider.get()
                val deviceStateUseCase = DeviceStateUseCase(devicesRepository2, 5)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                HomeSettingsViewModel(getDeviceUseCase, deviceStateUseCase, savedStateHandle)
            }
            // A NavigationUseCase is constructed with 0 and then given the dispatcher set. The
            // other navigation use case comes ready-made from ViewModelComponent, and the two fill
            // separate slots.
            33 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val navigationUseCase = ViewModelComponent.navigationUseCase(modules)
                val singleton = modules.singletonComponent
                val navigationDataSource = singleton.navigationDataSourceProvider.get()
                val newNavigationUseCase = NavigationUseCase(navigationDataSource, 0)
                // The dispatcher set is assigned before PromotionsViewModel is constructed, so the
                // view model never receives this use case with the field still unassigned. Every
                // use case in this file that has a dispatcherSet is built the same way: construct,
                // assign, then pass on.
                newNavigationUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                PromotionsViewModel(savedStateHandle, navigationUseCase, newNavigationUseCase)
            }
            // Builds DataStoreAccess with 1 over core preferences, and a StateObserver over the
            // telemetry client. The other five arguments are ViewModelComponent accessors. Case
            // 146 builds DataStoreAccess with the same argument.
            34 -> {
                val analyticsBridge = ViewModelComponent.analyticsBridge(modules)
                val preferenceFlag = ViewModelComponent.preferenceFlag(modules)
                val singleton = modules.singletonComponent
                val corePreferences = singleton.corePreferencesProvider.get()
                val dataStoreAccess = DataStoreAccess(corePreferences, 1)
                val telemetryClient = singleton.telemetryClientProvider.get()
                val stateObserver = StateObserver(telemetryClient)
                val flowSource = ViewModelComponent.flowSource(modules)
                val helpArticles = ViewModelComponent.helpArticles(modules)
                val locationPermissionChecker = ViewModelComponent.locationPermissionChecker(modules)
                ElvoLioViewModel(
                    analyticsBridge, preferenceFlag, dataStoreAccess, stateObserver, flowSource, helpArticles,
                    locationPermissionChecker
                )
            }
            // All three arguments come from component: the devices repository through its static
            // source, core preferences and locale settings through their own lookups.
            35 -> {
                val devicesRepository = SingletonComponent.devicesRepositorySource(component).get()
                val corePreferences = component.corePreferencesProvider.get()
                val localeSettings = SingletonComponent.localeSettingsSource(component).get()
                RemoteAccessViewModel(devicesRepository, corePreferences, localeSettings)
            }
            // The same three schedule use cases as case 4, in the same order.
            36 -> {
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                WakeUpViewModel(getScheduleUseCase, scheduleStateUseCase, saveScheduleUseCase)
            }
            // Again the shared get, state and save schedule trio, which is all this view model
            // takes.
            37 -> {
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                AwayModeViewModel(getScheduleUseCase, scheduleStateUseCase, saveScheduleUseCase)
            }
            // HomeDeviceUseCase is built from a home repository and a devices repository, both
            // fetched through modules.singletonComponent. Case 138 builds the same object the same
            // way.
            38 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val hubConnectionUseCase = ViewModelComponent.hubConnectionUseCase(modules)
                val singleton = modules.singletonComponent
                val homeRepository = singleton.homeRepositoryProvider.get()
                val devicesRepository = singleton.devicesRepositoryProvider.get()
                val homeDeviceUseCase = HomeDeviceUseCase(homeRepository, devicesRepository)
                SceneListViewModel(savedStateHandle, hubConnectionUseCase, homeDeviceUseCase)
            }
            // The same two dependencies as case 2, read through the same mixed paths: a provider
            // field for the coordinator and a static source for the locale settings.
            39 -> {
                val syncCoordinator = component.syncCoordinatorProvider.get()
                val localeSettings = SingletonComponent.localeSettingsSource(component).get()
                RoomCategoryViewModel(syncCoordinator, localeSettings)
            }
            // Seven arguments. ObserveDevicesUseCase and ControlDeviceUseCase are both built with
            // 0 over separate repository lookups. The other five, including jobScheduler, come
            // from ViewModelComponent.
            40 -> {
                val devicesRepository = modules.singletonComponent.devicesRepositoryProvider.get()
                val observeDevicesUseCase = ObserveDevicesUseCase(devicesRepository, 0)
                val getDeviceUseCase = ViewModelComponent.getDeviceUseCase(modules)
                val devicesRepository2 = modules.singletonComponent.devicesRepositoryProvider.get()
                val controlDeviceUseCase = ControlDeviceUseCase(devicesRepository2, 0)
                val deviceSyncUseCase = ViewModelComponent.deviceSyncUseCase(modules)
                val deviceStateUseCase = ViewModelComponent.deviceStateUseCase(modules)
                val homeDeviceUseCase = ViewModelComponent.homeDeviceUseCase(modules)
                val jobScheduler = ViewModelComponent.jobScheduler(modules)
                RoomEditViewModel(
                    observeDevicesUseCase, getDeviceUseCase, controlDeviceUseCase, deviceSyncUseCase,
                    deviceStateUseCase, homeDeviceUseCase, jobScheduler
                )
            }
            // Three devices-repository lookups. One goes through the static source on component
            // and is passed directly. The other two go through modules.singletonComponent and are
            // each wrapped: GetDeviceUseCase with 4 and ControlDeviceUseCase with 2.
            41 -> {
                val devicesRepository = SingletonComponent.devicesRepositorySource(component).get()
                val roomsRepository = component.roomsRepositoryProvider.get()
                val deviceStateUseCase = ViewModelComponent.deviceStateUseCase(modules)
                val moduleConfig = ViewModelComponent.moduleConfig(modules)
                val configUseCase = ViewModelComponent.configUseCase(modules)
                val deviceLookupUseCase = ViewModelComponent.deviceLookupUseCase(modules)
                val singleton = modules.singletonComponent
                val devicesRepository2 = singleton.devicesRepositoryProvider.get()
                val getDeviceUseCase = GetDeviceUseCase(devicesRepository2, 4)
                val devicesRepository3 = singleton.devicesRepositoryProvider.get()
                val controlDeviceUseCase = ControlDeviceUseCase(devicesRepository3, 2)
                RoomListViewModel(
                    devicesRepository, roomsRepository, deviceStateUseCase, moduleConfig, configUseCase,
                    deviceLookupUseCase, getDeviceUseCase, controlDeviceUseCase
                )
            }
            // Uses the unwrapped context from the component's context module as the first
            // argument, followed by three schedule use cases and the saved state handle.
            42 -> {
                val context = ContextUnwrapper.unwrap(SingletonComponent.contextModule(component))
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val scheduleListUseCase = ViewModelComponent.scheduleListUseCase(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                CalendarViewModel(context, getScheduleUseCase, scheduleListUseCase, scheduleStateUseCase, savedStateHandle)
            }
            // Builds TextResolver with 25. updateDeviceUseCase comes from SingletonComponent, and
            // the hub connection, rule engine and home state use cases from ViewModelComponent.
            43 -> {
                val updateDeviceUseCase = SingletonComponent.updateDeviceUseCase(component)
                val hubConnectionUseCase = ViewModelComponent.hubConnectionUseCase(modules)
                val textResolver = TextResolver(25)
                val ruleEngine = ViewModelComponent.ruleEngine(modules)
                val homeStateUseCase = ViewModelComponent.homeStateUseCase(modules)
                OnboardingStartViewModel(updateDeviceUseCase, hubConnectionUseCase, textResolver, ruleEngine, homeStateUseCase)
            }
            // All arguments but deviceEventsUseCase come from static SingletonComponent accessors
            // on component. Case 141 fetches the same first four. Case 79 builds
            // AccountStatusUseCase from the first three.
            44 -> {
                val deviceLookupUseCase = SingletonComponent.deviceLookupUseCase(component)
                val deviceStatusUseCase = SingletonComponent.deviceStatusUseCase(component)
                val networkMonitor = SingletonComponent.networkMonitor(component)
                val deviceAvailabilityUseCase = SingletonComponent.deviceAvailabilityUseCase(component)
                val webClientFactory = SingletonComponent.webClientFactory(component)
                val deviceEventsUseCase = ViewModelComponent.deviceEventsUseCase(modules)
                HelpdeskViewModel(
                    deviceLookupUseCase, deviceStatusUseCase, networkMonitor, deviceAvailabilityUseCase,
                    webClientFactory, deviceEventsUseCase
                )
            }
            // Two product use cases reach the view model: the one from ViewModelComponent, and a
            // new one built with 5 whose dispatcher set is filled before use. Cases 54, 56 and 97
            // build further ProductUseCase instances with 2, 5 and 4.
            45 -> {
                val productUseCase = ViewModelComponent.productUseCase(modules)
                val singleton = modules.singletonComponent
                val productDataSource = singleton.productDataSourceProvider.get()
                val newProductUseCase = ProductUseCase(productDataSource, 5)
                newProductUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val colorResolver = ColorResolver(23)
                ProductPriceViewModel(productUseCase, newProductUseCase, colorResolver)
            }
            // ModuleConfig(11) is built first and passed first. OrderProgressUseCase is built with
            // 0 over the order data source. Case 142 builds the same progress use case.
            46 -> {
                val moduleConfig = ModuleConfig(11)
                val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                val profileReader = ViewModelComponent.profileReader(modules)
                val orderStateUseCase = ViewModelComponent.orderStateUseCase(modules)
                val orderDataSource = modules.singletonComponent.orderDataSourceProvider.get()
                val orderProgressUseCase = OrderProgressUseCase(orderDataSource, 0)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                OrderListViewModel(
                    moduleConfig, ordersUseCase, profileReader, orderStateUseCase, orderProgressUseCase,
                    savedStateHandle
                )
            }
            // The fetch order differs from the constructor order, which is orders use case, module
            // config, saved state handle, profile reader. Cases 164 and 165 keep this argument
            // order but pass ModuleConfig(false).
            47 -> {
                val moduleConfig = ModuleConfig(11)
                val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                val profileReader = ViewModelComponent.profileReader(modules)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                DeliveryViewModel(ordersUseCase, moduleConfig, savedStateHandle, profileReader)
            }
            // Resources and two repositories come from component. GetDeviceUseCase is built with 2
            // over a separate repository lookup through modules.singletonComponent.
            48 -> {
                val resources = SingletonComponent.resources(component)
                val devicesRepository = SingletonComponent.devicesRepositorySource(component).get()
                val homeRepository = component.homeRepositoryProvider.get()
                val devicesRepository2 = modules.singletonComponent.devicesRepositoryProvider.get()
                val getDeviceUseCase = GetDeviceUseCase(devicesRepository2, 2)
                IntegrationHomeViewModel(resources, devicesRepository, homeRepository, getDeviceUseCase)
            }
            // Two PreferenceValue objects are built over separately fetched core preferences, with
            // 4 and 3, and passed in that order. Case 144 builds the same pair.
            49 -> {
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val singleton = modules.singletonComponent
                val corePreferences = singleton.corePreferencesProvider.get()
                val preferenceValue = PreferenceValue(corePreferences, 4)
                val corePreferences2 = singleton.corePreferencesProvider.get()
                val preferenceValue2 = PreferenceValue(corePreferences2, 3)
                val homeDeviceSummaryUseCase = ViewModelComponent.homeDeviceSummaryUseCase(modules)
                val localeSettings = SingletonComponent.localeSettingsSource(component).get()
                MessagesViewModel(getScheduleUseCase, preferenceValue, preferenceValue2, homeDeviceSummaryUseCase, localeSettings)
            }
            // Three schedule use cases plus the saved state handle, all from ViewModelComponent.
            // Case 51 is identical apart from the view model class.
            50 -> {
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                BookingConfirmViewModel(getScheduleUseCase, scheduleStateUseCase, saveScheduleUseCase, savedStateHandle)
            }
            // The same four-argument wiring as case 50.
            51 -> {
                val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                BookingCancelViewModel(getScheduleUseCase, scheduleStateUseCase, saveScheduleUseCase, savedStateHandle)
            }
            // A new ServiceOfferUseCase is built with 3 and given the dispatcher set. It sits
            // between the ViewModelComponent offer use case and the details use case in the
            // constructor call.
            52 -> {
                val serviceOfferUseCase = ViewModelComponent.serviceOfferUseCase(modules)
                val singleton = modules.singletonComponent
                val serviceDataSource = singleton.serviceDataSourceProvider.get()
                val newServiceOfferUseCase = ServiceOfferUseCase(serviceDataSource, 3)
                newServiceOfferUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val serviceOfferDetailsUseCase = ViewModelComponent.serviceOfferDetailsUseCase(modules)
                ServiceOffersViewModel(serviceOfferUseCase, newServiceOfferUseCase, serviceOfferDetailsUseCase)
            }
            // Two ViewModelComponent accessors, the catalog and product sizes use cases, and no
            // singleton lookups.
            53 -> {
                val catalogUseCase = ViewModelComponent.catalogUseCase(modules)
                val productSizesUseCase = ViewModelComponent.productSizesUseCase(modules)
                ProductSizeViewModel(catalogUseCase, productSizesUseCase)
            }
            // Thirteen arguments. Product page state and the analytics tracker come from static
            // sources on component. One ProductUseCase is built with 2 and given the dispatcher
            // set. The rest come from ViewModelComponent. newProductUseCase is passed tenth,
            // between the video player use case and the variants use case.
            54 -> {
                val catalogRepository = SingletonComponent.catalogRepositorySource(component).get()
                val productDetailsUseCase = ViewModelComponent.productDetailsUseCase(modules)
                val productMediaUseCase = ViewModelComponent.productMediaUseCase(modules)
                val productOptionsUseCase = ViewModelComponent.productOptionsUseCase(modules)
                val productRatingsUseCase = ViewModelComponent.productRatingsUseCase(modules)
                val productPageState = SingletonComponent.productPageStateSource(component).get()
                val productVideosUseCase = ViewModelComponent.productVideosUseCase(modules)
                val productContentUseCase = ViewModelComponent.productContentUseCase(modules)
                val productVideoPlayerUseCase = ViewModelComponent.productVideoPlayerUseCase(modules)
                val singleton = modules.singletonComponent
                val productDataSource = singleton.productDataSourceProvider.get()
                val newProductUseCase = ProductUseCase(productDataSource, 2)
                newProductUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val productVariantsUseCase = ViewModelComponent.productVariantsUseCase(modules)
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                val productSharingUseCase = ViewModelComponent.productSharingUseCase(modules)
                ProductPageViewModel(
                    catalogRepository, productDetailsUseCase, productMediaUseCase, productOptionsUseCase,
                    productRatingsUseCase, productPageState, productVideosUseCase, productContentUseCase,
                    productVideoPlayerUseCase, newProductUseCase, productVariantsUseCase, analyticsTracker,
                    productSharingUseCase
                )
            }
            // The product ratings use case comes from ViewModelComponent; the ratings feed and
            // analytics tracker come from static sources on component.
            55 -> {
                val productRatingsUseCase = ViewModelComponent.productRatingsUseCase(modules)
                val ratingsFeed = SingletonComponent.ratingsFeedSource(component).get()
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                RatingsViewModel(productRatingsUseCase, ratingsFeed, analyticsTracker)
            }
            // GalleryViewModel gets three product use cases: the ViewModelComponent one, plus two
            // built here with 2 and 5, each with its own dispatcher set. Eleven arguments in all.
            // ColorResolver(23) matches case 45.
            56 -> {
                val productGalleryContentUseCase = ViewModelComponent.productGalleryContentUseCase(modules)
                val productGalleryUseCase = ViewModelComponent.productGalleryUseCase(modules)
                val productRatingsUseCase = ViewModelComponent.productRatingsUseCase(modules)
                val productDetailsUseCase = ViewModelComponent.productDetailsUseCase(modules)
                val productUseCase = ViewModelComponent.productUseCase(modules)
                val galleryLoader = SingletonComponent.galleryLoaderSource(component).get()
                val productMediaUseCase = ViewModelComponent.productMediaUseCase(modules)
                val singleton = modules.singletonComponent
                val productDataSource = singleton.productDataSourceProvider.get()
                val newProductUseCase = ProductUseCase(productDataSource, 2)
                newProductUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val productDataSource2 = singleton.productDataSourceProvider.get()
                val newProductUseCase2 = ProductUseCase(productDataSource2, 5)
                newProductUseCase2.dispatcherSet = singleton.dispatcherSetProvider.get()
                val colorResolver = ColorResolver(23)
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                GalleryViewModel(
                    productGalleryContentUseCase, productGalleryUseCase, productRatingsUseCase, productDetailsUseCase,
                    productUseCase, galleryLoader, productMediaUseCase, newProductUseCase, newProductUseCase2,
                    colorResolver, analyticsTracker
                )
            }
            // Only the saved state handle and the product details use case.
            57 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val productDetailsUseCase = ViewModelComponent.productDetailsUseCase(modules)
                AssemblyViewModel(savedStateHandle, productDetailsUseCase)
            }
            // Cases 58 to 66, apart from 59 and 64, share one shape: saved state handle, catalog
            // repository and catalog cache from static sources, the product reviews use case, and
            // the analytics tracker. They are passed in that order. A change to one of these view
            // models' constructors does not carry over to the others.
            58 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val catalogRepository = SingletonComponent.catalogRepositorySource(component).get()
                val catalogCache = SingletonComponent.catalogCacheSource(component).get()
                val productReviewsUseCase = ViewModelComponent.productReviewsUseCase(modules)
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                ColorPickerViewModel(savedStateHandle, catalogRepository, catalogCache, productReviewsUseCase, analyticsTracker)
            }
            // The same shape as case 58, with the product store use case inserted before the
            // reviews use case, giving six arguments.
            59 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val catalogRepository = SingletonComponent.catalogRepositorySource(component).get()
                val catalogCache = SingletonComponent.catalogCacheSource(component).get()
                val productStoreUseCase = ViewModelComponent.productStoreUseCase(modules)
                val productReviewsUseCase = ViewModelComponent.productReviewsUseCase(modules)
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                SizePickerViewModel(
                    savedStateHandle, catalogRepository, catalogCache, productStoreUseCase, productReviewsUseCase,
                    analyticsTracker
                )
            }
            // The same five-argument wiring as case 58.
            60 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val catalogRepository = SingletonComponent.catalogRepositorySource(component).get()
                val catalogCache = SingletonComponent.catalogCacheSource(component).get()
                val productReviewsUseCase = ViewModelComponent.productReviewsUseCase(modules)
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                MaterialsViewModel(savedStateHandle, catalogRepository, catalogCache, productReviewsUseCase, analyticsTracker)
            }
            // Again the catalog-detail shape from case 58, in the same argument order.
            61 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val catalogRepository = SingletonComponent.catalogRepositorySource(component).get()
                val catalogCache = SingletonComponent.catalogCacheSource(component).get()
                val productReviewsUseCase = ViewModelComponent.productReviewsUseCase(modules)
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                DimensionsViewModel(savedStateHandle, catalogRepository, catalogCache, productReviewsUseCase, analyticsTracker)
            }
            // The same five lookups as case 58, each resolved fresh through its source's get().
            62 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val catalogRepository = SingletonComponent.catalogRepositorySource(component).get()
                val catalogCache = SingletonComponent.catalogCacheSource(component).get()
                val productReviewsUseCase = ViewModelComponent.productReviewsUseCase(modules)
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                CareViewModel(savedStateHandle, catalogRepository, catalogCache, productReviewsUseCase, analyticsTracker)
            }
            // The same five-argument catalog wiring.
            63 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val catalogRepository = SingletonComponent.catalogRepositorySource(component).get()
                val catalogCache = SingletonComponent.catalogCacheSource(component).get()
                val productReviewsUseCase = ViewModelComponent.productReviewsUseCase(modules)
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                WarrantyViewModel(savedStateHandle, catalogRepository, catalogCache, productReviewsUseCase, analyticsTracker)
            }
            // Takes no dependencies, so no component or modules lookup runs for this index.
            64 -> DocumentsViewModel()
            // The catalog-detail shape again, five arguments in the usual order.
            65 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val catalogRepository = SingletonComponent.catalogRepositorySource(component).get()
                val catalogCache = SingletonComponent.catalogCacheSource(component).get()
                val productReviewsUseCase = ViewModelComponent.productReviewsUseCase(modules)
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                SustainabilityViewModel(savedStateHandle, catalogRepository, catalogCache, productReviewsUseCase, analyticsTracker)
            }
            // The last member of the catalog-detail group.
            66 -> {
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                val catalogRepository = SingletonComponent.catalogRepositorySource(component).get()
                val catalogCache = SingletonComponent.catalogCacheSource(component).get()
                val productReviewsUseCase = ViewModelComponent.productReviewsUseCase(modules)
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                PackagingViewModel(savedStateHandle, catalogRepository, catalogCache, productReviewsUseCase, analyticsTracker)
            }
            // Eight arguments. The wishlist store, wishlist navigator and catalog repository come
            // from static sources on component; the formatting, analytics and catalog use cases
            // come from ViewModelComponent.
            67 -> {
                val formattedDataUseCase = ViewModelComponent.formattedDataUseCase(modules)
                val pdpAnalytics = ViewModelComponent.pdpAnalytics(modules)
                val wishlistStore = SingletonComponent.wishlistStoreSource(component).get()
                val wishlistNavigator = SingletonComponent.wishlistNavigatorSource(component).get()
                val productDetailsUseCase = ViewModelComponent.productDetailsUseCase(modules)
                val catalogRepository = SingletonComponent.catalogRepositorySource(component).get()
                val catalogSearchUseCase = ViewModelComponent.catalogSearchUseCase(modules)
                val catalogUseCase = ViewModelComponent.catalogUseCase(modules)
                ProductCardViewModel(
                    formattedDataUseCase, pdpAnalytics, wishlistStore, wishlistNavigator, productDetailsUseCase,
                    catalogRepository, catalogSearchUseCase, catalogUseCase
                )
            }
            // Three arguments: the catalog repository from its static source, plus the product
            // details and product use cases.
            68 -> {
                val catalogRepository = SingletonComponent.catalogRepositorySource(component).get()
                val productDetailsUseCase = ViewModelComponent.productDetailsUseCase(modules)
                val productUseCase = ViewModelComponent.productUseCase(modules)
                RelatedViewModel(catalogRepository, productDetailsUseCase, productUseCase)
            }
            // Seven arguments. TextFormatter is built with 17, while case 96 uses the
            // TextFormatter(false) overload. The sync coordinator comes from the component's
            // provider field.
            69 -> {
                val syncCoordinator = component.syncCoordinatorProvider.get()
                val productAvailabilityUseCase = ViewModelComponent.productAvailabilityUseCase(modules)
                val storeContentUseCase = ViewModelComponent.storeContentUseCase(modules)
                val detailsDataUseCase = ViewModelComponent.detailsDataUseCase(modules)
                val textFormatter = TextFormatter(17)
                val localizedContentUseCase = ViewModelComponent.localizedContentUseCase(modules)
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                StoreAvailabilityViewModel(
                    syncCoordinator, productAvailabilityUseCase, storeContentUseCase, detailsDataUseCase,
                    textFormatter, localizedContentUseCase, analyticsTracker
                )
            }
            // The catalog repository and the product media use case are all this view model takes.
            70 -> {
                val catalogRepository = SingletonComponent.catalogRepositorySource(component).get()
                val productMediaUseCase = ViewModelComponent.productMediaUseCase(modules)
                AccessoriesViewModel(catalogRepository, productMediaUseCase)
            }
            // Three singleton lookups: catalog repository, catalog cache and analytics tracker.
            71 -> {
                val catalogRepository = SingletonComponent.catalogRepositorySource(component).get()
                val catalogCache = SingletonComponent.catalogCacheSource(component).get()
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                CombinationsViewModel(catalogRepository, catalogCache, analyticsTracker)
            }
            // The same three lookups as case 71.
            72 -> {
                val catalogRepository = SingletonComponent.catalogRepositorySource(component).get()
                val catalogCache = SingletonComponent.catalogCacheSource(component).get()
                val analyticsTracker = SingletonComponent.analyticsTrackerSource(component).get()
                VariantsViewModel(catalogRepository, catalogCache, analyticsTracker)
            }
            // Builds the same SourceWrapper and FlowBuffer(…, 16) chain as case 9. Because it is
            // built fresh here, the two view models do not share a buffer.
            73 -> {
                val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                val homeContentUseCase = ViewModelComponent.homeContentUseCase(modules)
                val configDataSource = modules.singletonComponent.configDataSourceProvider.get()
                val sourceWrapper = SourceWrapper(configDataSource)
                val flowBuffer = FlowBuffer(sourceWrapper, 16)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                OrderTrackingViewModel(ordersUseCase, homeContentUseCase, flowBuffer, savedStateHandle)
            }
            // Five backup and content use cases, all from ViewModelComponent, passed in the order
            // they are fetched.
            74 -> {
                val backupContentUseCase = ViewModelComponent.backupContentUseCase(modules)
                val backupConfigUseCase = ViewModelComponent.backupConfigUseCase(modules)
                val contentListUseCase = ViewModelComponent.contentListUseCase(modules)
                val savedContentListUseCase = ViewModelComponent.savedContentListUseCase(modules)
                val hubBackupConnectionUseCase = ViewModelComponent.hubBackupConnectionUseCase(modules)
                HubBackupViewModel(
                    backupContentUseCase, backupConfigUseCase, contentListUseCase, savedContentListUseCase,
                    hubBackupConnectionUseCase
                )
            }
            // The application context is checked and then cast to MainApplication. If the context
            // is any other Context subclass, the cast throws ClassCastException and no view model
            // is created. Case 98 uses the same check and cast.
            75 -> {
                val devicesRepository = SingletonComponent.devicesRepositorySource(component).get()
                val context = component.applicationContextModule.applicationContext
                ProvisionChecks.checkProvided(context)
                val application = context as MainApplication
                LanguageViewModel(devicesRepository, application)
            }
            76 -> {
                val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                OrderReturnViewModel(ordersUseCase, savedStateHandle)
            }
            // Eight arguments. IntegrationSyncUseCase is the only one constructed here, with 0
            // over the integration repository; the rest are ViewModelComponent accessors or the
            // modules-level integrationListUseCase.
            77 -> {
                val appConfigUseCase = ViewModelComponent.appConfigUseCase(modules)
                val observeIntegrationDevicesUseCase = ViewModelComponent.observeIntegrationDevicesUseCase(modules)
                val userAccountUseCase = ViewModelComponent.userAccountUseCase(modules)
                val integrationListUseCase = modules.integrationListUseCase()
                val diagnosticsReader = ViewModelComponent.diagnosticsReader(modules)
                val integrationStatusUseCase = ViewModelComponent.integrationStatusUseCase(modules)
                val integrationDeviceUpdateUseCase = ViewModelComponent.integrationDeviceUpdateUseCase(modules)
                val integrationRepository = modules.singletonComponent.integrationRepositoryProvider.get()
                val integrationSyncUseCase = IntegrationSyncUseCase(integrationRepository, 0)
                IntegrationDetailViewModel(
                    appConfigUseCase, observeIntegrationDevicesUseCase, userAccountUseCase, integrationListUseCase,
                    diagnosticsReader, integrationStatusUseCase, integrationDeviceUpdateUseCase, integrationSyncUseCase
                )
            }
            // Five ViewModelComponent accessors passed straight through in fetch order, with no
            // construction.
            78 -> {
                val hubEventsUseCase = ViewModelComponent.hubEventsUseCase(modules)
                val elvoLioUseCase = ViewModelComponent.elvoLioUseCase(modules)
                val configUseCase = ViewModelComponent.configUseCase(modules)
                val preferenceValue = ViewModelComponent.preferenceValue(modules)
                val preferenceObserver = ViewModelComponent.preferenceObserver(modules)
                MatterSetupViewModel(hubEventsUseCase, elvoLioUseCase, configUseCase, preferenceValue, preferenceObserver)
            }
            // HubOverviewViewModel takes twenty-six arguments, and most are assembled here rather
            // than fetched. The constructor call at the end fixes the order. The two
            // HubSetupUseCase and the two ChangeObserver arguments share a type, so swapping
            // either pair still compiles but changes which object the view model gets in each
            // slot.
            79 -> {
                val deviceCommandUseCase = component.deviceCommandUseCase()
                val devicesRepository = component.devicesRepositoryProvider.get()
                // Uses the three-argument ObserveDevicesUseCase constructor (repository, false, a
                // zero byte), not the (repository, Int) form used in other branches. Case 158
                // makes the same call.
                val observeDevicesUseCase = ObserveDevicesUseCase(devicesRepository, false, 0.toByte())
                val devicesRepository2 = component.devicesRepositoryProvider.get()
                // Likewise uses the three-argument UpdateDeviceUseCase constructor, with false and
                // the null character. Case 170 makes the same call.
                val updateDeviceUseCase = UpdateDeviceUseCase(devicesRepository2, false, '\u0000')
                val getDeviceUseCase = SingletonComponent.getDeviceUseCase(component)
                val devicesRepository3 = component.devicesRepositoryProvider.get()
                val controlDeviceUseCase = ControlDeviceUseCase(devicesRepository3, 6)
                // From here on, singleton lookups go through modules.singletonComponent. The three
                // devices repositories above came from component.devicesRepositoryProvider.
                val singleton = modules.singletonComponent
                val deviceLookupUseCase = SingletonComponent.deviceLookupUseCase(singleton)
                val deviceStatusUseCase = SingletonComponent.deviceStatusUseCase(singleton)
                val networkMonitor = SingletonComponent.networkMonitor(singleton)
                // AccountStatusUseCase is built from the same three singleton accessors that cases
                // 44 and 141 fetch individually.
                val accountStatusUseCase = AccountStatusUseCase(deviceLookupUseCase, deviceStatusUseCase, networkMonitor)
                val scenesRepository = singleton.scenesRepositoryProvider.get()
                val devicesRepository4 = singleton.devicesRepositoryProvider.get()
                val corePreferences = singleton.corePreferencesProvider.get()
                val hubScenesUseCase = modules.hubScenesUseCase()
                val featureFlags = FeatureFlags(10)
                // This HubCommandUseCase is built from the modules-level hub scenes use case and
                // FeatureFlags(10). A second one is built the same way further down for
                // hubScenesUseCase3, so StateAggregator and that HubScenesUseCase do not share a
                // HubCommandUseCase instance.
                val hubCommandUseCase = HubCommandUseCase(hubScenesUseCase, featureFlags)
                val context = singleton.applicationContextModule.applicationContext
                // Each read of the application context is followed by
                // ProvisionChecks.checkProvided before the context is passed on. This branch reads
                // and checks it six times, once for each consumer.
                ProvisionChecks.checkProvided(context)
                val systemInfo = SystemInfo(context, 2)
                // This StateAggregator takes the scenes repository, devices repository, core
                // preferences, the hub command use case and SystemInfo(context, 2). Case 159 calls
                // a different StateAggregator constructor with other inputs.
                val stateAggregator =
                    StateAggregator(scenesRepository, devicesRepository4, corePreferences, hubCommandUseCase, systemInfo)
                val jobQueue = SingletonComponent.jobQueue(component)
                val scenesRepository2 = singleton.scenesRepositoryProvider.get()
                val sceneChangeObserver = ChangeObserver(scenesRepository2)
                val context2 = singleton.applicationContextModule.applicationContext
                ProvisionChecks.checkProvided(context2)
                val flowSource = singleton.flowSource()
                // This HubSetupUseCase takes the checked context and a FlowSource from
                // singleton.flowSource(). It is passed in the tenth slot, just before the second
                // HubSetupUseCase.
                val elvoLioUseCase = HubSetupUseCase(context2, flowSource)
                val context3 = singleton.applicationContextModule.applicationContext
                ProvisionChecks.checkProvided(context3)
                val corePreferences2 = singleton.corePreferencesProvider.get()
                val accountSettings = AccountSettings(context3, corePreferences2)
                val corePreferences3 = singleton.corePreferencesProvider.get()
                // AccountPreferences wraps the AccountSettings built just above together with
                // another core-preferences lookup, so AccountSettings must be built first. Case
                // 141 builds the same two in the same order.
                val accountPreferences = AccountPreferences(accountSettings, corePreferences3)
                // The values from here through the icon resolver, along with accountPreferences,
                // feed only the second HubSetupUseCase. None of them is passed to the view model
                // directly.
                val debouncer = Debouncer(9)
                val textResolver = TextResolver(19)
                val colorResolver = ColorResolver(false)
                val context4 = singleton.applicationContextModule.applicationContext
                ProvisionChecks.checkProvided(context4)
                val systemInfo2 = SystemInfo(context4, 4)
                val textResolver2 = TextResolver(23)
                val iconResolver = IconResolver(21)
                // A second HubSetupUseCase, built through a different constructor from
                // elvoLioUseCase above. Both are passed, in this order, to the view model.
                val elvoLioUseCase2 = HubSetupUseCase(
                    accountPreferences, debouncer, textResolver, colorResolver, systemInfo2, textResolver2, iconResolver
                )
                val roomsRepository = singleton.roomsRepositoryProvider.get()
                val roomChangeObserver = ChangeObserver(roomsRepository)
                val corePreferences4 = singleton.corePreferencesProvider.get()
                val dataStoreAccess = DataStoreAccess(corePreferences4, 2)
                val devicesRepository5 = singleton.devicesRepositoryProvider.get()
                val getDeviceUseCase2 = GetDeviceUseCase(devicesRepository5, 3)
                val accountStatusUseCase2 = modules.accountStatusUseCase()
                val diagnosticsCollector = modules.diagnosticsCollector()
                // AccountActionUseCase takes 12 first, then the modules-level account status use
                // case and diagnostics collector. That is a different AccountStatusUseCase source
                // from the one constructed near the top of this branch. Both reach the view model:
                // one directly, the other inside this object.
                val accountActionUseCase = AccountActionUseCase(12, accountStatusUseCase2, diagnosticsCollector)
                val context5 = singleton.applicationContextModule.applicationContext
                ProvisionChecks.checkProvided(context5)
                // The scanner is built with the checked context and 1, the same arguments case 146
                // uses.
                val bluetoothScanner = BluetoothScanner(context5, 1)
                val hubAnalyticsUseCase = ViewModelComponent.hubAnalyticsUseCase(modules)
                val context6 = singleton.applicationContextModule.applicationContext
                ProvisionChecks.checkProvided(context6)
                val flowSource2 = singleton.flowSource()
                // HubConnectionUseCase is built here from a fresh context and FlowSource, while
                // many other branches take hubConnectionUseCase from ViewModelComponent.
                val hubConnectionUseCase = HubConnectionUseCase(context6, flowSource2)
                val preferenceFlag = ViewModelComponent.preferenceFlag(modules)
                val scenesRepository3 = singleton.scenesRepositoryProvider.get()
                val devicesRepository6 = singleton.devicesRepositoryProvider.get()
                val hubScenesUseCase2 = modules.hubScenesUseCase()
                val featureFlags2 = FeatureFlags(10)
                val hubCommandUseCase2 = HubCommandUseCase(hubScenesUseCase2, featureFlags2)
                // HubScenesUseCase combines a scenes repository, a devices repository and the
                // second HubCommandUseCase. Case 146 builds the same chain.
                val hubScenesUseCase3 = HubScenesUseCase(scenesRepository3, devicesRepository6, hubCommandUseCase2)
                val homeStateUseCase = ViewModelComponent.homeStateUseCase(modules)
                val controlDeviceUseCase2 = ViewModelComponent.controlDeviceUseCase(modules)
                val deviceEventsUseCase = ViewModelComponent.deviceEventsUseCase(modules)
                val pushNotificationRepository = component.pushNotificationRepositoryProvider.get()
                val integrationSyncUseCase = component.integrationSyncUseCase()
                // PushSettingsUseCase pairs the push notification repository with
                // component.integrationSyncUseCase(). Case 113 builds the same combination.
                val pushSettingsUseCase = PushSettingsUseCase(pushNotificationRepository, integrationSyncUseCase)
                val sourceWrapper = ViewModelComponent.sourceWrapper(modules)
                val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                HubOverviewViewModel(
                    deviceCommandUseCase, observeDevicesUseCase, updateDeviceUseCase, getDeviceUseCase,
                    controlDeviceUseCase, accountStatusUseCase, stateAggregator, jobQueue, sceneChangeObserver,
                    elvoLioUseCase, elvoLioUseCase2, roomChangeObserver, dataStoreAccess, getDeviceUseCase2,
                    accountActionUseCase, bluetoothScanner, hubAnalyticsUseCase, hubConnectionUseCase, preferenceFlag,
                    hubScenesUseCase3, homeStateUseCase, controlDeviceUseCase2, deviceEventsUseCase,
                    pushSettingsUseCase, sourceWrapper, savedStateHandle
                )
            }
            // Reads the saved state handle straight from the modules property. Two
            // NavigationUseCase objects are built over separate data source lookups with 2 and 0,
            // and each gets the dispatcher set before use. FeedSectionMapper takes no arguments.
            80 -> {
                val savedStateHandle = modules.savedStateHandle
                val singleton = modules.singletonComponent
                val navigationDataSource = singleton.navigationDataSourceProvider.get()
                val navigationUseCase = NavigationUseCase(navigationDataSource, 2)
                navigationUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val navigationDataSource2 = singleton.navigationDataSourceProvider.get()
                val navigationUseCase2 = NavigationUseCase(navigationDataSource2, 0)
                navigationUseCase2.dispatcherSet = singleton.dispatcherSetProvider.get()
                val feedSectionMapper = FeedSectionMapper()
                FeedContentViewModel(savedStateHandle, navigationUseCase, navigationUseCase2, feedSectionMapper)
            }
            // Builds four content use cases, each given the dispatcher set right after
            // construction: FeedUseCase(5), FeedItemsUseCase, CmsContentUseCase(3), and a
            // ContentPairUseCase over config and content sources. The event logger, consent state
            // and screen tracker come from provider fields on component.
            81 -> {
                val singleton = modules.singletonComponent
                val feedDataSource = singleton.feedDataSourceProvider.get()
                val feedUseCase = FeedUseCase(feedDataSource, 5)
                feedUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val contentDataSource = singleton.contentDataSourceProvider.get()
                val feedItemsUseCase = FeedItemsUseCase(contentDataSource)
                feedItemsUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val contentDataSource2 = singleton.contentDataSourceProvider.get()
                val cmsContentUseCase = CmsContentUseCase(contentDataSource2, 3)
                cmsContentUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val configDataSource = singleton.configDataSourceProvider.get()
                val contentDataSource3 = singleton.contentDataSourceProvider.get()
                val contentPairUseCase = ContentPairUseCase(configDataSource, contentDataSource3)
                contentPairUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val eventLogger = component.eventLoggerProvider.get()
                val consentState = component.consentStateProvider.get()
                val screenTracker = component.screenTrackerProvider.get()
                DiscoverViewModel(
                    feedUseCase, feedItemsUseCase, cmsContentUseCase, contentPairUseCase, eventLogger, consentState,
                    screenTracker
                )
            }
            // The hub session from the component's provider field is the only dependency.
            82 -> {
                val hubSession = component.hubSessionProvider.get()
                FeedHubViewModel(hubSession)
            }
            // Built with no arguments.
            83 -> FeedEmptyViewModel()
            // The event logger comes from component, and a FeedUseCase is built with 4 and given
            // the dispatcher set.
            84 -> {
                val eventLogger = component.eventLoggerProvider.get()
                val singleton = modules.singletonComponent
                val feedDataSource = singleton.feedDataSourceProvider.get()
                val feedUseCase = FeedUseCase(feedDataSource, 4)
                feedUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                FeedCardViewModel(eventLogger, feedUseCase)
            }
            // Two CmsContentUseCase objects, built with 4 and 1 over separate content-source
            // lookups, fill the second and third slots in that order, followed by the event
            // logger.
            85 -> {
                val savedStateHandle = modules.savedStateHandle
                val singleton = modules.singletonComponent
                val contentDataSource = singleton.contentDataSourceProvider.get()
                val cmsContentUseCase = CmsContentUseCase(contentDataSource, 4)
                cmsContentUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val contentDataSource2 = singleton.contentDataSourceProvider.get()
                val cmsContentUseCase2 = CmsContentUseCase(contentDataSource2, 1)
                cmsContentUseCase2.dispatcherSet = singleton.dispatcherSetProvider.get()
                val eventLogger = component.eventLoggerProvider.get()
                InspirationViewModel(savedStateHandle, cmsContentUseCase, cmsContentUseCase2, eventLogger)
            }
            // DataUseCase wraps the store data source and gets the dispatcher set before it is
            // handed to the view model with the event logger.
            86 -> {
                val singleton = modules.singletonComponent
                val storeDataSource = singleton.storeDataSourceProvider.get()
                val dataUseCase = DataUseCase(storeDataSource)
                dataUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val eventLogger = component.eventLoggerProvider.get()
                StoreFeedViewModel(dataUseCase, eventLogger)
            }
            // ContentPairUseCase here pairs a content data source with consent state, unlike case
            // 81 (config and content) and case 159 (config and RetryPolicy). Consent state is read
            // through modules.singletonComponent here, while case 81 reads it from component.
            87 -> {
                val singleton = modules.singletonComponent
                val contentDataSource = singleton.contentDataSourceProvider.get()
                val consentState = singleton.consentStateProvider.get()
                val contentPairUseCase = ContentPairUseCase(contentDataSource, consentState)
                contentPairUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val contentDataSource2 = singleton.contentDataSourceProvider.get()
                val cmsContentUseCase = CmsContentUseCase(contentDataSource2, 3)
                cmsContentUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                BannerFeedViewModel(contentPairUseCase, cmsContentUseCase)
            }
            // Two FeedUseCase objects, built with 6 and 7 and each with its own dispatcher set,
            // then the event logger.
            88 -> {
                val singleton = modules.singletonComponent
                val feedDataSource = singleton.feedDataSourceProvider.get()
                val feedUseCase = FeedUseCase(feedDataSource, 6)
                feedUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val feedDataSource2 = singleton.feedDataSourceProvider.get()
                val feedUseCase2 = FeedUseCase(feedDataSource2, 7)
                feedUseCase2.dispatcherSet = singleton.dispatcherSetProvider.get()
                val eventLogger = component.eventLoggerProvider.get()
                PersonalFeedViewModel(feedUseCase, feedUseCase2, eventLogger)
            }
            // Three FeedUseCase objects, built with 3, 4 and 7 over separate feed-source lookups,
            // passed in that order.
            89 -> {
                val singleton = modules.singletonComponent
                val feedDataSource = singleton.feedDataSourceProvider.get()
                val feedUseCase = FeedUseCase(feedDataSource, 3)
                feedUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val feedDataSource2 = singleton.feedDataSourceProvider.get()
                val feedUseCase2 = FeedUseCase(feedDataSource2, 4)
                feedUseCase2.dispatcherSet = singleton.dispatcherSetProvider.get()
                val feedDataSource3 = singleton.feedDataSourceProvider.get()
                val feedUseCase3 = FeedUseCase(feedDataSource3, 7)
                feedUseCase3.dispatcherSet = singleton.dispatcherSetProvider.get()
                InfoCardsViewModel(feedUseCase, feedUseCase2, feedUseCase3)
            }
            // CmsContentUseCase(2) and FeedUseCase(2) are each given the dispatcher set. The event
            // logger and the ViewModelComponent help articles follow.
            90 -> {
                val singleton = modules.singletonComponent
                val contentDataSource = singleton.contentDataSourceProvider.get()
                val cmsContentUseCase = CmsContentUseCase(contentDataSource, 2)
                cmsContentUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val feedDataSource = singleton.feedDataSourceProvider.get()
                val feedUseCase = FeedUseCase(feedDataSource, 2)
                feedUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val eventLogger = component.eventLoggerProvider.get()
                val helpArticles = ViewModelComponent.helpArticles(modules)
                GuidesViewModel(cmsContentUseCase, feedUseCase, eventLogger, helpArticles)
            }
            // CmsContentUseCase is built with 0 and ConfigUseCase with 5, each with the dispatcher
            // set. The saved state handle comes from the modules property.
            91 -> {
                val savedStateHandle = modules.savedStateHandle
                val singleton = modules.singletonComponent
                val contentDataSource = singleton.contentDataSourceProvider.get()
                val cmsContentUseCase = CmsContentUseCase(contentDataSource, 0)
                cmsContentUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val configDataSource = singleton.configDataSourceProvider.get()
                val configUseCase = ConfigUseCase(configDataSource, 5)
                configUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val eventLogger = component.eventLoggerProvider.get()
                HighlightsViewModel(savedStateHandle, cmsContentUseCase, configUseCase, eventLogger)
            }
            // Two FeedUseCase objects, built with 1 and 0, are the whole dependency set.
            92 -> {
                val singleton = modules.singletonComponent
                val feedDataSource = singleton.feedDataSourceProvider.get()
                val feedUseCase = FeedUseCase(feedDataSource, 1)
                feedUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val feedDataSource2 = singleton.feedDataSourceProvider.get()
                val feedUseCase2 = FeedUseCase(feedDataSource2, 0)
                feedUseCase2.dispatcherSet = singleton.dispatcherSetProvider.get()
                PagesViewModel(feedUseCase, feedUseCase2)
            }
            // FeedStartViewModel is created with no arguments. CoroutineLauncher.launch then
            // receives the view model, null, a FeedStartTask built from the event logger, and 3.
            // The view model is handed back only after that call returns, so the launch starts
            // before the caller has the instance; if launch throws, no view model is returned.
            93 -> {
                val eventLogger = component.eventLoggerProvider.get()
                val viewModel = FeedStartViewModel()
                CoroutineLauncher.launch(viewModel, null, FeedStartTask(eventLogger, null), 3)
                // A when branch's value is its last expression, so the view model has to stay
                // after the launch call.
                viewModel
            }
            // Fourteen arguments. Builds a StateObserver over telemetry, DeviceStateUseCase(3),
            // UserProfileUseCase(1), IntegrationListUseCase(1), the IntegrationPairUseCase chain
            // with 6 as in case 27, PreferenceStore(0), AccountSettings over the checked context,
            // and GetDeviceUseCase(3). localeSettings and corePreferences3 come from component's
            // providers; the other singleton lookups use modules.singletonComponent.
            94 -> {
                val telemetryClient = modules.singletonComponent.telemetryClientProvider.get()
                val stateObserver = StateObserver(telemetryClient)
                val singleton = modules.singletonComponent
                val devicesRepository = singleton.devicesRepositoryProvider.get()
                val deviceStateUseCase = DeviceStateUseCase(devicesRepository, 3)
                val userAccountUseCase = ViewModelComponent.userAccountUseCase(modules)
                val userRepository = singleton.userRepositoryProvider.get()
                val userProfileUseCase = UserProfileUseCase(userRepository, 1)
                val integrationStateObserver = ViewModelComponent.stateObserver(modules)
                val integrationSyncUseCase = component.integrationSyncUseCase()
                val integrationRepository = singleton.integrationRepositoryProvider.get()
                val integrationListUseCase = IntegrationListUseCase(integrationRepository, 1)
                val devicesRepository2 = singleton.devicesRepositoryProvider.get()
                val updateDeviceUseCase = UpdateDeviceUseCase(devicesRepository2, 6)
                val devicesRepository3 = singleton.devicesRepositoryProvider.get()
                val getDeviceUseCase = GetDeviceUseCase(devicesRepository3, 6)
                val integrationPairUseCase = IntegrationPairUseCase(updateDeviceUseCase, getDeviceUseCase)
                val diagnosticsReader = ViewModelComponent.diagnosticsReader(modules)
                val corePreferences = singleton.corePreferencesProvider.get()
                val preferenceStore = PreferenceStore(corePreferences, 0)
                val context = singleton.applicationContextModule.applicationContext
                ProvisionChecks.checkProvided(context)
                val corePreferences2 = singleton.corePreferencesProvider.get()
                // AccountSettings is passed directly here, while cases 79 and 141 wrap it in
                // AccountPreferences.
                val accountSettings = AccountSettings(context, corePreferences2)
                val localeSettings = component.localeSettingsProvider.get()
                val corePreferences3 = component.corePreferencesProvider.get()
                val devicesRepository4 = singleton.devicesRepositoryProvider.get()
                val getDeviceUseCase2 = GetDeviceUseCase(devicesRepository4, 3)
                IntegrationSettingsViewModel(
                    stateObserver, deviceStateUseCase, userAccountUseCase, userProfileUseCase, integrationStateObserver,
                    integrationSyncUseCase, integrationListUseCase, integrationPairUseCase, diagnosticsReader,
                    preferenceStore, accountSettings, localeSettings, corePreferences3, getDeviceUseCase2
                )
            }
            // Built with no arguments.
            95 -> ScheduleHelpViewModel()
            // Six arguments. TextFormatter uses the (false) overload. The analytics tracker comes
            // from the component's provider field, whereas case 69 resolves it through the static
            // source.
            96 -> {
                val pdpAnalytics = ViewModelComponent.pdpAnalytics(modules)
                val formattedDataUseCase = ViewModelComponent.formattedDataUseCase(modules)
                val detailsDataUseCase = ViewModelComponent.detailsDataUseCase(modules)
                val textFormatter = TextFormatter(false)
                val localizedContentUseCase = ViewModelComponent.localizedContentUseCase(modules)
                val analyticsTracker = component.analyticsTrackerProvider.get()
                ProductShareViewModel(
                    pdpAnalytics, formattedDataUseCase, detailsDataUseCase, textFormatter, localizedContentUseCase,
                    analyticsTracker
                )
            }
            // ContentUseCase is constructed with (1, false) and no data source; only its
            // dispatcher set comes from the singleton graph. A ProductUseCase is built with 4.
            // Case 142 builds two more ContentUseCase objects the same way.
            97 -> {
                val catalogRepository = component.catalogRepositoryProvider.get()
                val productDetailsUseCase = ViewModelComponent.productDetailsUseCase(modules)
                val productUseCase = ViewModelComponent.productUseCase(modules)
                val catalogSearchUseCase = ViewModelComponent.catalogSearchUseCase(modules)
                val contentUseCase = ContentUseCase(1, false)
                val singleton = modules.singletonComponent
                contentUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                val productDataSource = singleton.productDataSourceProvider.get()
                val newProductUseCase = ProductUseCase(productDataSource, 4)
                newProductUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                ProductListViewModel(
                    catalogRepository, productDetailsUseCase, productUseCase, catalogSearchUseCase, contentUseCase,
                    newProductUseCase
                )
            }
            // Resources come from component.localizedResources(), and the checked application
            // context is cast to MainApplication as in case 75. The cast throws ClassCastException
            // if the context is of another type.
            98 -> {
                val resources = component.localizedResources()
                val context = component.applicationContextModule.applicationContext
                ProvisionChecks.checkProvided(context)
                val application = context as MainApplication
                HomeResourcesViewModel(resources, application)
            }
            // Builds GetDeviceUseCase(6) twice: one is passed directly in the third slot, the
            // other goes inside IntegrationPairUseCase with UpdateDeviceUseCase(6).
            // IntegrationDetailUseCase wraps a second call to modules.integrationListUseCase() and
            // ObserveDevicesUseCase(4). The identity observer is a StateObserver over the identity
            // store, separate from the ViewModelComponent stateObserver.
            99 -> {
                val integrationListUseCase = modules.integrationListUseCase()
                val diagnosticsReader = ViewModelComponent.diagnosticsReader(modules)
                val singleton = modules.singletonComponent
                val devicesRepository = singleton.devicesRepositoryProvider.get()
                val getDeviceUseCase = GetDeviceUseCase(devicesRepository, 6)
                val devicesRepository2 = singleton.devicesRepositoryProvider.get()
                val updateDeviceUseCase = UpdateDeviceUseCase(devicesRepository2, 6)
                val devicesRepository3 = singleton.devicesRepositoryProvider.get()
                val getDeviceUseCase2 = GetDeviceUseCase(devicesRepository3, 6)
                val integrationPairUseCase = IntegrationPairUseCase(updateDeviceUseCase, getDeviceUseCase2)
                val integrationListUseCase2 = modules.integrationListUseCase()
                val devicesRepository4 = singleton.devicesRepositoryProvider.get()
                val observeDevicesUseCase = ObserveDevicesUseCase(devicesRepository4, 4)
                val integrationDetailUseCase = IntegrationDetailUseCase(integrationListUseCase2, observeDevicesUseCase)
                val userAccountUseCase = ViewModelComponent.userAccountUseCase(modules)
                val userRepository = singleton.userRepositoryProvider.get()
                val newUserAccountUseCase = UserAccountUseCase(userRepository, 0)
                val stateObserver = ViewModelComponent.stateObserver(modules)
                val identityStore = singleton.identityStoreProvider.get()
                val identityObserver = StateObserver(identityStore)
                val analyticsBridge = SingletonComponent.analyticsBridge(component)
                val userHomeStateUseCase = modules.userHomeStateUseCase()
                val localeSettings = component.localeSettingsProvider.get()
                IntegrationLinkViewModel(
                    integrationListUseCase, diagnosticsReader, getDeviceUseCase, integrationPairUseCase,
                    integrationDetailUseCase, userAccountUseCase, newUserAccountUseCase, stateObserver,
                    identityObserver, analyticsBridge, userHomeStateUseCase, localeSettings
                )
            }
            else -> throw AssertionError(index)
        }
    }

    /**
     * Returns a T for this.index by range. The value is computed on every call, so two calls with
     * the same factory return two distinct top-level objects. The cast to T is unchecked: T is
     * erased at runtime, so a caller whose T does not match gets a ClassCastException where it
     * uses the value, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Integer division picks the hundred-block: 57 gives 0, 137 gives 1, 203 gives 2. Because
        // Kotlin truncates toward zero, -5 gives 0 and -150 gives -1.
        val group = index / 100
        if (group != 0) {
            if (group != 1) {
                if (group != 2) {
                    // Any group other than 0, 1 or 2 ends here. For example, index 300 gives group
                    // 3 and -150 gives group -1.
                    throw AssertionError(index)
                }
                // Group 2 has branches only for 200–204; indexes 205–299 reach else and throw.
                // Each factory is constructed with this ServiceFactory, so it receives the same
                // component, modules and index.
                val factory: Any = when (index) {
                    200 -> DeviceWorkerFactory(this)
                    201 -> SyncWorkerFactory(this)
                    202 -> FirmwareWorkerFactory(this)
                    203 -> LogUploadWorkerFactory(this)
                    204 -> CleanupWorkerFactory(this)
                    else -> throw AssertionError(index)
                }
                // Only factory objects reach this cast, so T must be the matching factory type for
                // the caller to use the result.
                return factory as T
            }
            // Group 1 covers 100–199. Indexes 100–191 build view models, and 192–199 return worker
            // factories constructed with this.
            val instance: Any = when (index) {
                // RetryPolicy(1), a FlowBuffer over the assistant repository, and a FlowSource
                // over a second lookup of that repository. This FlowBuffer uses the one-argument
                // constructor, not the (wrapper, 16) form of cases 9 and 73. Case 180 builds the
                // same FlowBuffer and FlowSource pair.
                100 -> {
                    val retryPolicy = RetryPolicy(1)
                    val flowBuffer = FlowBuffer(modules.singletonComponent.assistantRepositoryProvider.get())
                    val assistantRepository = modules.singletonComponent.assistantRepositoryProvider.get()
                    val flowSource = FlowSource(assistantRepository)
                    HubNetworkViewModel(retryPolicy, flowBuffer, flowSource)
                }
                // The app config use case from ViewModelComponent is the only dependency.
                101 -> {
                    val appConfigUseCase = ViewModelComponent.appConfigUseCase(modules)
                    HubNetworkConfigViewModel(appConfigUseCase)
                }
                // The voice assistant store is resolved through its static source on component.
                102 -> {
                    val voiceAssistantStore = SingletonComponent.voiceAssistantStoreSource(component).get()
                    VoiceAssistantViewModel(voiceAssistantStore)
                }
                // Thirteen arguments. PreferenceValue uses the (context, preferences) constructor
                // after the context is checked, unlike the (preferences, Int) form in cases 49 and
                // 144. OrderCartUseCase(0) gets the dispatcher set. OrderProgressUseCase and
                // OrderFilterUseCase are both built with 1.
                103 -> {
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val orderDetailsUseCase = ViewModelComponent.orderDetailsUseCase(modules)
                    val orderHistoryUseCase = ViewModelComponent.orderHistoryUseCase(modules)
                    val preferenceStore = ViewModelComponent.preferenceStore(modules)
                    val singleton = modules.singletonComponent
                    val orderDataSource = singleton.orderDataSourceProvider.get()
                    val orderProgressUseCase = OrderProgressUseCase(orderDataSource, 1)
                    val orderDataSource2 = singleton.orderDataSourceProvider.get()
                    val orderFilterUseCase = OrderFilterUseCase(orderDataSource2, 1)
                    val corePreferences = singleton.corePreferencesProvider.get()
                    val context = singleton.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val preferenceValue = PreferenceValue(context, corePreferences)
                    val labelFormatter = LabelFormatter(23)
                    val cartDataSource = singleton.cartDataSourceProvider.get()
                    val orderCartUseCase = OrderCartUseCase(cartDataSource, 0)
                    orderCartUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val recentOrderCarouselUseCase = ViewModelComponent.recentOrderCarouselUseCase(modules)
                    val deliveryAddressUseCase = ViewModelComponent.deliveryAddressUseCase(modules)
                    val checkoutDataUseCase = ViewModelComponent.checkoutDataUseCase(modules)
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    CheckoutViewModel(
                        ordersUseCase, orderDetailsUseCase, orderHistoryUseCase, preferenceStore, orderProgressUseCase,
                        orderFilterUseCase, preferenceValue, labelFormatter, orderCartUseCase,
                        recentOrderCarouselUseCase, deliveryAddressUseCase, checkoutDataUseCase, savedStateHandle
                    )
                }
                // Uses the same checked-context PreferenceValue and LabelFormatter(23) as case
                // 103. The two schedule use cases and the preference store come from
                // ViewModelComponent.
                104 -> {
                    val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    val preferenceStore = ViewModelComponent.preferenceStore(modules)
                    val singleton = modules.singletonComponent
                    val corePreferences = singleton.corePreferencesProvider.get()
                    val context = singleton.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val preferenceValue = PreferenceValue(context, corePreferences)
                    val labelFormatter = LabelFormatter(23)
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    BookingLocationViewModel(
                        getScheduleUseCase, saveScheduleUseCase, preferenceStore, preferenceValue, labelFormatter,
                        savedStateHandle
                    )
                }
                // Fourteen arguments, starting with the unwrapped context. Two order filter use
                // cases are passed: the ViewModelComponent one in fifth position and one built
                // with 1 in eighth. Debouncer(15), InputValidator(10), PreferenceFlag(…, 2) and
                // LabelFormatter(23) recur in case 107.
                105 -> {
                    val context = ContextUnwrapper.unwrap(SingletonComponent.contextModule(component))
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val orderDetailsUseCase = ViewModelComponent.orderDetailsUseCase(modules)
                    val orderHistoryUseCase = ViewModelComponent.orderHistoryUseCase(modules)
                    val orderFilterUseCase = ViewModelComponent.orderFilterUseCase(modules)
                    val singleton = modules.singletonComponent
                    val orderDataSource = singleton.orderDataSourceProvider.get()
                    val orderItemsUseCase = OrderItemsUseCase(orderDataSource, 0)
                    val orderDataSource2 = singleton.orderDataSourceProvider.get()
                    val orderProgressUseCase = OrderProgressUseCase(orderDataSource2, 1)
                    val orderDataSource3 = singleton.orderDataSourceProvider.get()
                    val newOrderFilterUseCase = OrderFilterUseCase(orderDataSource3, 1)
                    val debouncer = Debouncer(15)
                    val inputValidator = InputValidator(10)
                    val contentUseCase = ViewModelComponent.contentUseCase(modules)
                    val corePreferences = singleton.corePreferencesProvider.get()
                    val preferenceFlag = PreferenceFlag(corePreferences, 2)
                    val labelFormatter = LabelFormatter(23)
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    OrderSummaryViewModel(
                        context, ordersUseCase, orderDetailsUseCase, orderHistoryUseCase, orderFilterUseCase,
                        orderItemsUseCase, orderProgressUseCase, newOrderFilterUseCase, debouncer, inputValidator,
                        contentUseCase, preferenceFlag, labelFormatter, savedStateHandle
                    )
                }
                // Four arguments: the orders, invoice and invoice download use cases, then the
                // saved state handle.
                106 -> {
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val invoiceUseCase = ViewModelComponent.invoiceUseCase(modules)
                    val invoiceDownloadUseCase = ViewModelComponent.invoiceDownloadUseCase(modules)
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    OrderInvoiceViewModel(ordersUseCase, invoiceUseCase, invoiceDownloadUseCase, savedStateHandle)
                }
                // Two LabelFormatter instances, with 11 and 23, go to different slots: 11 in
                // eighth position and 23 in tenth, with PreferenceFlag between them. The unwrapped
                // context comes first.
                107 -> {
                    val context = ContextUnwrapper.unwrap(SingletonComponent.contextModule(component))
                    val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    val scheduleListUseCase = ViewModelComponent.scheduleListUseCase(modules)
                    val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                    val debouncer = Debouncer(15)
                    val inputValidator = InputValidator(10)
                    val labelFormatter = LabelFormatter(11)
                    val corePreferences = modules.singletonComponent.corePreferencesProvider.get()
                    val preferenceFlag = PreferenceFlag(corePreferences, 2)
                    val labelFormatter2 = LabelFormatter(23)
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    BookingFormViewModel(
                        context, getScheduleUseCase, saveScheduleUseCase, scheduleListUseCase, scheduleStateUseCase,
                        debouncer, inputValidator, labelFormatter, preferenceFlag, labelFormatter2, savedStateHandle
                    )
                }
                // GetDeviceUseCase is built with 2. The group, integration state, integration
                // control and home state use cases come from ViewModelComponent.
                108 -> {
                    val devicesRepository = modules.singletonComponent.devicesRepositoryProvider.get()
                    val getDeviceUseCase = GetDeviceUseCase(devicesRepository, 2)
                    val deviceGroupUseCase = ViewModelComponent.deviceGroupUseCase(modules)
                    val integrationDeviceStateUseCase = ViewModelComponent.integrationDeviceStateUseCase(modules)
                    val integrationControlUseCase = ViewModelComponent.integrationControlUseCase(modules)
                    val homeStateUseCase = ViewModelComponent.homeStateUseCase(modules)
                    IntegrationDevicesViewModel(
                        getDeviceUseCase, deviceGroupUseCase, integrationDeviceStateUseCase, integrationControlUseCase,
                        homeStateUseCase
                    )
                }
                // A StateObserver over the identity store comes first, then the analytics bridge
                // from a static accessor and the order lookup use case. Case 110 builds the same
                // observer.
                109 -> {
                    val identityStore = modules.singletonComponent.identityStoreProvider.get()
                    val stateObserver = StateObserver(identityStore)
                    val analyticsBridge = SingletonComponent.analyticsBridge(component)
                    val orderLookupUseCase = ViewModelComponent.orderLookupUseCase(modules)
                    EnergyViewModel(stateObserver, analyticsBridge, orderLookupUseCase)
                }
                // The energy store comes from its static source on component, and a StateObserver
                // is built over the identity store.
                110 -> {
                    val energyStore = SingletonComponent.energyStoreSource(component).get()
                    val identityStore = modules.singletonComponent.identityStoreProvider.get()
                    val stateObserver = StateObserver(identityStore)
                    EnergyHistoryViewModel(energyStore, stateObserver)
                }
                // The saved state handle is the only dependency.
                111 -> {
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    WebContentViewModel(savedStateHandle)
                }
                // The unwrapped context, the barcode parser and orders use case from
                // ViewModelComponent, locale settings from the static source, and the saved state
                // handle, in that order.
                112 -> {
                    val context = ContextUnwrapper.unwrap(SingletonComponent.contextModule(component))
                    val barcodeParser = ViewModelComponent.barcodeParser(modules)
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val localeSettings = SingletonComponent.localeSettingsSource(component).get()
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    ScannerViewModel(context, barcodeParser, ordersUseCase, localeSettings, savedStateHandle)
                }
                // component.integrationSyncUseCase() is called twice, once for PushSettingsUseCase
                // and once for the sixth argument. Whether both calls return the same object is up
                // to that method.
                113 -> {
                    val pushNotificationRepository = component.pushNotificationRepositoryProvider.get()
                    val integrationSyncUseCase = component.integrationSyncUseCase()
                    val pushSettingsUseCase = PushSettingsUseCase(pushNotificationRepository, integrationSyncUseCase)
                    val pushTokenUseCase = ViewModelComponent.pushTokenUseCase(modules)
                    val pushStateReader = ViewModelComponent.pushStateReader(modules)
                    val notificationPermissionChecker = ViewModelComponent.notificationPermissionChecker(modules)
                    val analyticsBridge = SingletonComponent.analyticsBridge(component)
                    val integrationSyncUseCase2 = component.integrationSyncUseCase()
                    val syncCoordinator = component.syncCoordinatorProvider.get()
                    PushPromptViewModel(
                        pushSettingsUseCase, pushTokenUseCase, pushStateReader, notificationPermissionChecker,
                        analyticsBridge, integrationSyncUseCase2, syncCoordinator
                    )
                }
                // Nine arguments. Resources and the analytics bridge come from component
                // accessors; six use cases and the saved state handle come from
                // ViewModelComponent.
                114 -> {
                    val resources = SingletonComponent.resources(component)
                    val orderHistoryUseCase = ViewModelComponent.orderHistoryUseCase(modules)
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val orderLookupUseCase = ViewModelComponent.orderLookupUseCase(modules)
                    val orderContactUseCase = ViewModelComponent.orderContactUseCase(modules)
                    val analyticsBridge = SingletonComponent.analyticsBridge(component)
                    val orderPermissionChecker = ViewModelComponent.orderPermissionChecker(modules)
                    val helpSetupUseCase = ViewModelComponent.helpSetupUseCase(modules)
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    OrderHelpViewModel(
                        resources, orderHistoryUseCase, ordersUseCase, orderLookupUseCase, orderContactUseCase,
                        analyticsBridge, orderPermissionChecker, helpSetupUseCase, savedStateHandle
                    )
                }
                // Four ViewModelComponent accessors, including the room system info used only
                // here.
                115 -> {
                    val deviceStateUseCase = ViewModelComponent.deviceStateUseCase(modules)
                    val hubConnectionUseCase = ViewModelComponent.hubConnectionUseCase(modules)
                    val homeOverviewUseCase = ViewModelComponent.homeOverviewUseCase(modules)
                    val roomSystemInfo = ViewModelComponent.roomSystemInfo(modules)
                    RoomSceneViewModel(deviceStateUseCase, hubConnectionUseCase, homeOverviewUseCase, roomSystemInfo)
                }
                // The saved state handle, the hub connection use case and the home overview use
                // case.
                116 -> {
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    val hubConnectionUseCase = ViewModelComponent.hubConnectionUseCase(modules)
                    val homeOverviewUseCase = ViewModelComponent.homeOverviewUseCase(modules)
                    SceneTriggerViewModel(savedStateHandle, hubConnectionUseCase, homeOverviewUseCase)
                }
                // RoomIconUseCase is built with 1 over a rooms repository; cases 139 and 140 build
                // it the same way. It is passed third, between the hub connection and home
                // overview use cases.
                117 -> {
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    val hubConnectionUseCase = ViewModelComponent.hubConnectionUseCase(modules)
                    val roomsRepository = modules.singletonComponent.roomsRepositoryProvider.get()
                    val roomIconUseCase = RoomIconUseCase(roomsRepository, 1)
                    val homeOverviewUseCase = ViewModelComponent.homeOverviewUseCase(modules)
                    SceneDurationViewModel(savedStateHandle, hubConnectionUseCase, roomIconUseCase, homeOverviewUseCase)
                }
                // Five arguments. updateDeviceUseCase comes from the static SingletonComponent
                // accessor; the rest come from ViewModelComponent.
                118 -> {
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    val hubConnectionUseCase = ViewModelComponent.hubConnectionUseCase(modules)
                    val ruleEngine = ViewModelComponent.ruleEngine(modules)
                    val homeOverviewUseCase = ViewModelComponent.homeOverviewUseCase(modules)
                    val updateDeviceUseCase = SingletonComponent.updateDeviceUseCase(component)
                    SceneScheduleViewModel(
                        savedStateHandle, hubConnectionUseCase, ruleEngine, homeOverviewUseCase, updateDeviceUseCase
                    )
                }
                // Builds the same four wrappers as case 29, plus ObserveDevicesUseCase(2),
                // ControlDeviceUseCase(4), and DeviceStateUseCase with 5 and 7 as the last two
                // arguments. The SourceWrapper's room store is fetched inline before the singleton
                // local is declared; every other wrapper has its own get().
                119 -> {
                    val resources = SingletonComponent.resources(component)
                    val sourceWrapper = SourceWrapper(modules.singletonComponent.roomStoreProvider.get())
                    val singleton = modules.singletonComponent
                    val roomStore = singleton.roomStoreProvider.get()
                    val profileReader = ProfileReader(roomStore)
                    val roomStore2 = singleton.roomStoreProvider.get()
                    val stateObserver = StateObserver(roomStore2)
                    val roomsRepository = singleton.roomsRepositoryProvider.get()
                    val flowSource = FlowSource(roomsRepository)
                    val devicesRepository = singleton.devicesRepositoryProvider.get()
                    val observeDevicesUseCase = ObserveDevicesUseCase(devicesRepository, 2)
                    val roomDeviceUpdateUseCase = ViewModelComponent.roomDeviceUpdateUseCase(modules)
                    val devicesRepository2 = singleton.devicesRepositoryProvider.get()
                    val controlDeviceUseCase = ControlDeviceUseCase(devicesRepository2, 4)
                    val observeRoomDevicesUseCase = ViewModelComponent.observeRoomDevicesUseCase(modules)
                    val deviceStateUseCase = ViewModelComponent.deviceStateUseCase(modules)
                    val roomPermissionChecker = ViewModelComponent.roomPermissionChecker(modules)
                    val devicesRepository3 = singleton.devicesRepositoryProvider.get()
                    val deviceStateUseCase2 = DeviceStateUseCase(devicesRepository3, 5)
                    val devicesRepository4 = singleton.devicesRepositoryProvider.get()
                    val deviceStateUseCase3 = DeviceStateUseCase(devicesRepository4, 7)
                    RoomOverviewViewModel(
                        resources, sourceWrapper, profileReader, stateObserver, flowSource, observeDevicesUseCase,
                        roomDeviceUpdateUseCase, controlDeviceUseCase, observeRoomDevicesUseCase, deviceStateUseCase,
                        roomPermissionChecker, deviceStateUseCase2, deviceStateUseCase3
                    )
                }
                // The saved state handle is fetched first but passed last. The constructor takes
                // the orders and tracking use cases ahead of it.
                120 -> {
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val deliveryTrackingUseCase = ViewModelComponent.deliveryTrackingUseCase(modules)
                    DeliveryTrackingViewModel(ordersUseCase, deliveryTrackingUseCase, savedStateHandle)
                }
                // The common get, state and save schedule trio.
                121 -> {
                    val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                    val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    RescheduleViewModel(getScheduleUseCase, scheduleStateUseCase, saveScheduleUseCase)
                }
                // The same schedule trio as case 121.
                122 -> {
                    val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                    val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    BookingHistoryViewModel(getScheduleUseCase, scheduleStateUseCase, saveScheduleUseCase)
                }
                // The saved state handle is the only dependency.
                123 -> {
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    SplashViewModel(savedStateHandle)
                }
                // Four arguments. The analytics bridge comes from a static SingletonComponent
                // accessor; the other three come from ViewModelComponent.
                124 -> {
                    val accountStatusLookupUseCase = ViewModelComponent.accountStatusLookupUseCase(modules)
                    val diagnosticsSnapshot = ViewModelComponent.diagnosticsSnapshot(modules)
                    val analyticsBridge = SingletonComponent.analyticsBridge(component)
                    val updateDeviceUseCase = ViewModelComponent.updateDeviceUseCase(modules)
                    DeviceSearchViewModel(accountStatusLookupUseCase, diagnosticsSnapshot, analyticsBridge, updateDeviceUseCase)
                }
                // Like case 14 without getDeviceUseCase: ObserveDevicesUseCase(0), the
                // ViewModelComponent update use case, and the singleton device state use case.
                125 -> {
                    val devicesRepository = modules.singletonComponent.devicesRepositoryProvider.get()
                    val observeDevicesUseCase = ObserveDevicesUseCase(devicesRepository, 0)
                    val updateDeviceUseCase = ViewModelComponent.updateDeviceUseCase(modules)
                    val deviceStateUseCase = SingletonComponent.deviceStateUseCase(component)
                    DeviceTypeViewModel(observeDevicesUseCase, updateDeviceUseCase, deviceStateUseCase)
                }
                // Nine arguments, all from ViewModelComponent, with the date resolver and saved
                // state handle last.
                126 -> {
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val orderDetailsUseCase = ViewModelComponent.orderDetailsUseCase(modules)
                    val orderHistoryUseCase = ViewModelComponent.orderHistoryUseCase(modules)
                    val contentUseCase = ViewModelComponent.contentUseCase(modules)
                    val metadataContentUseCase = ViewModelComponent.metadataContentUseCase(modules)
                    val orderItemsListUseCase = ViewModelComponent.orderItemsListUseCase(modules)
                    val orderLinesUseCase = ViewModelComponent.orderLinesUseCase(modules)
                    val dateResolver = ViewModelComponent.dateResolver(modules)
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    OrderItemsViewModel(
                        ordersUseCase, orderDetailsUseCase, orderHistoryUseCase, contentUseCase, metadataContentUseCase,
                        orderItemsListUseCase, orderLinesUseCase, dateResolver, savedStateHandle
                    )
                }
                // The same wiring as case 10, including LabelFormatter(11).
                127 -> {
                    val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    val scheduleListUseCase = ViewModelComponent.scheduleListUseCase(modules)
                    val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                    val labelFormatter = LabelFormatter(11)
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    BookingTimeViewModel(
                        getScheduleUseCase, saveScheduleUseCase, scheduleListUseCase, scheduleStateUseCase,
                        labelFormatter, savedStateHandle
                    )
                }
                // DeviceStateUseCase is built with 7. The two integration device use cases and the
                // report summary come from ViewModelComponent, and locale settings from the static
                // source.
                128 -> {
                    val reportSummaryUseCase = ViewModelComponent.reportSummaryUseCase(modules)
                    val devicesRepository = modules.singletonComponent.devicesRepositoryProvider.get()
                    val deviceStateUseCase = DeviceStateUseCase(devicesRepository, 7)
                    val integrationDeviceLookupUseCase = ViewModelComponent.integrationDeviceLookupUseCase(modules)
                    val integrationDeviceControlUseCase = ViewModelComponent.integrationDeviceControlUseCase(modules)
                    val localeSettings = SingletonComponent.localeSettingsSource(component).get()
                    IntegrationAuthViewModel(
                        reportSummaryUseCase, deviceStateUseCase, integrationDeviceLookupUseCase,
                        integrationDeviceControlUseCase, localeSettings
                    )
                }
                // The product use case from ViewModelComponent only.
                129 -> {
                    val productUseCase = ViewModelComponent.productUseCase(modules)
                    IntegrationProductViewModel(productUseCase)
                }
                // The device events use case from ViewModelComponent only.
                130 -> {
                    val deviceEventsUseCase = ViewModelComponent.deviceEventsUseCase(modules)
                    HubPairingResultViewModel(deviceEventsUseCase)
                }
                // LabelFormatter is built with 21, as in case 134. Resources come from the static
                // accessor on component.
                131 -> {
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    val resources = SingletonComponent.resources(component)
                    val deviceStateUseCase = ViewModelComponent.deviceStateUseCase(modules)
                    val labelFormatter = LabelFormatter(21)
                    RoomIconViewModel(savedStateHandle, resources, deviceStateUseCase, labelFormatter)
                }
                // Seven arguments. UserAccountUseCase is built with 0 over the user repository;
                // the other six come from ViewModelComponent.
                132 -> {
                    val userStateReader = ViewModelComponent.userStateReader(modules)
                    val integrationLinkUseCase = ViewModelComponent.integrationLinkUseCase(modules)
                    val integrationUnlinkUseCase = ViewModelComponent.integrationUnlinkUseCase(modules)
                    val integrationStateObserver = ViewModelComponent.integrationStateObserver(modules)
                    val integrationSourceWrapper = ViewModelComponent.integrationSourceWrapper(modules)
                    val userRepository = modules.singletonComponent.userRepositoryProvider.get()
                    val userAccountUseCase = UserAccountUseCase(userRepository, 0)
                    val stateObserver = ViewModelComponent.stateObserver(modules)
                    IntegrationOverviewViewModel(
                        userStateReader, integrationLinkUseCase, integrationUnlinkUseCase, integrationStateObserver,
                        integrationSourceWrapper, userAccountUseCase, stateObserver
                    )
                }
                // Two assistant use cases from ViewModelComponent, then core preferences and the
                // sync coordinator from provider fields and locale settings from the static
                // source.
                133 -> {
                    val assistantUseCase = ViewModelComponent.assistantUseCase(modules)
                    val assistantHomeDeviceUseCase = ViewModelComponent.assistantHomeDeviceUseCase(modules)
                    val corePreferences = component.corePreferencesProvider.get()
                    val syncCoordinator = component.syncCoordinatorProvider.get()
                    val localeSettings = SingletonComponent.localeSettingsSource(component).get()
                    AssistantSetupViewModel(
                        assistantUseCase, assistantHomeDeviceUseCase, corePreferences, syncCoordinator, localeSettings
                    )
                }
                // LabelFormatter(21) is built here; the bluetooth scanner comes from
                // ViewModelComponent, while case 135 constructs one with 8.
                134 -> {
                    val updateDeviceUseCase = SingletonComponent.updateDeviceUseCase(component)
                    val ruleEngine = ViewModelComponent.ruleEngine(modules)
                    val labelFormatter = LabelFormatter(21)
                    val accountDeviceUseCase = ViewModelComponent.accountDeviceUseCase(modules)
                    val accountActionUseCase = ViewModelComponent.accountActionUseCase(modules)
                    val bluetoothScanner = ViewModelComponent.bluetoothScanner(modules)
                    OnboardingHubViewModel(
                        updateDeviceUseCase, ruleEngine, labelFormatter, accountDeviceUseCase, accountActionUseCase,
                        bluetoothScanner
                    )
                }
                // labelFormatter comes from ViewModelComponent here, while case 134 builds
                // LabelFormatter(21) directly. BluetoothScanner(context, 8) matches case 160.
                135 -> {
                    val updateDeviceUseCase = SingletonComponent.updateDeviceUseCase(component)
                    val labelFormatter = ViewModelComponent.labelFormatter(modules)
                    val context = modules.singletonComponent.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val bluetoothScanner = BluetoothScanner(context, 8)
                    OnboardingPermissionViewModel(updateDeviceUseCase, labelFormatter, bluetoothScanner)
                }
                // Three use cases are built with 0 over separate integration repository lookups:
                // state, sync and list. A StateReader is built over the user repository.
                136 -> {
                    val integrationListUseCase = modules.integrationListUseCase()
                    val singleton = modules.singletonComponent
                    val integrationRepository = singleton.integrationRepositoryProvider.get()
                    val integrationStateUseCase = IntegrationStateUseCase(integrationRepository, 0)
                    val integrationRepository2 = singleton.integrationRepositoryProvider.get()
                    val integrationSyncUseCase = IntegrationSyncUseCase(integrationRepository2, 0)
                    val integrationRepository3 = singleton.integrationRepositoryProvider.get()
                    val integrationListUseCase2 = IntegrationListUseCase(integrationRepository3, 0)
                    val observeLinkedDevicesUseCase = ViewModelComponent.observeLinkedDevicesUseCase(modules)
                    val userRepository = singleton.userRepositoryProvider.get()
                    val stateReader = StateReader(userRepository)
                    IntegrationSyncViewModel(
                        integrationListUseCase, integrationStateUseCase, integrationSyncUseCase, integrationListUseCase2,
                        observeLinkedDevicesUseCase, stateReader
                    )
                }
                // Three ViewModelComponent accessors: the analytics bridge and the two onboarding
                // preference objects.
                137 -> {
                    val analyticsBridge = ViewModelComponent.analyticsBridge(modules)
                    val onboardingPreferenceValue = ViewModelComponent.onboardingPreferenceValue(modules)
                    val onboardingPreferenceStore = ViewModelComponent.onboardingPreferenceStore(modules)
                    DeviceInfoViewModel(analyticsBridge, onboardingPreferenceValue, onboardingPreferenceStore)
                }
                // HomeDeviceUseCase is built as in case 38 and passed last, after the
                // scene-specific use cases from ViewModelComponent.
                138 -> {
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    val hubConnectionUseCase = ViewModelComponent.hubConnectionUseCase(modules)
                    val sceneHubCommandUseCase = ViewModelComponent.sceneHubCommandUseCase(modules)
                    val sceneDeviceStateUseCase = ViewModelComponent.sceneDeviceStateUseCase(modules)
                    val singleton = modules.singletonComponent
                    val homeRepository = singleton.homeRepositoryProvider.get()
                    val devicesRepository = singleton.devicesRepositoryProvider.get()
                    val homeDeviceUseCase = HomeDeviceUseCase(homeRepository, devicesRepository)
                    SceneDevicesViewModel(
                        savedStateHandle, hubConnectionUseCase, sceneHubCommandUseCase, sceneDeviceStateUseCase,
                        homeDeviceUseCase
                    )
                }
                // DurationOptions takes no arguments. RoomIconUseCase(1) follows in fifth
                // position.
                139 -> {
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    val hubConnectionUseCase = ViewModelComponent.hubConnectionUseCase(modules)
                    val sceneDeviceStateUseCase = ViewModelComponent.sceneDeviceStateUseCase(modules)
                    val durationOptions = DurationOptions()
                    val roomsRepository = modules.singletonComponent.roomsRepositoryProvider.get()
                    val roomIconUseCase = RoomIconUseCase(roomsRepository, 1)
                    val homeOverviewUseCase = ViewModelComponent.homeOverviewUseCase(modules)
                    SceneRoomsViewModel(
                        savedStateHandle, hubConnectionUseCase, sceneDeviceStateUseCase, durationOptions,
                        roomIconUseCase, homeOverviewUseCase
                    )
                }
                // The same RoomIconUseCase(1) construction as cases 117 and 139, passed last.
                140 -> {
                    val savedStateHandle = ViewModelComponent.savedStateHandle(modules)
                    val hubConnectionUseCase = ViewModelComponent.hubConnectionUseCase(modules)
                    val sceneDeviceStateUseCase = ViewModelComponent.sceneDeviceStateUseCase(modules)
                    val roomsRepository = modules.singletonComponent.roomsRepositoryProvider.get()
                    val roomIconUseCase = RoomIconUseCase(roomsRepository, 1)
                    SceneActionsViewModel(savedStateHandle, hubConnectionUseCase, sceneDeviceStateUseCase, roomIconUseCase)
                }
                // Fifteen arguments. The device accessors match case 44; Debouncer(9),
                // TextResolver(19) and SystemInfo(context, 4) match values used in case 79.
                // AccountPreferences must be built after AccountSettings. ReportUseCase(telemetry,
                // 1) and a ChangeObserver over the rooms repository come last.
                141 -> {
                    val deviceLookupUseCase = SingletonComponent.deviceLookupUseCase(component)
                    val deviceStatusUseCase = SingletonComponent.deviceStatusUseCase(component)
                    val networkMonitor = SingletonComponent.networkMonitor(component)
                    val deviceAvailabilityUseCase = SingletonComponent.deviceAvailabilityUseCase(component)
                    val debouncer = Debouncer(9)
                    val hubSessionConnectionUseCase = modules.hubSessionConnectionUseCase()
                    // appScope is an instance method on component, called only in this branch.
                    val appScope = component.appScope()
                    val sceneDeviceStateUseCase = ViewModelComponent.sceneDeviceStateUseCase(modules)
                    val singleton = modules.singletonComponent
                    val context = singleton.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val corePreferences = singleton.corePreferencesProvider.get()
                    val accountSettings = AccountSettings(context, corePreferences)
                    val corePreferences2 = singleton.corePreferencesProvider.get()
                    val accountPreferences = AccountPreferences(accountSettings, corePreferences2)
                    val textResolver = TextResolver(19)
                    val context2 = singleton.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context2)
                    val systemInfo = SystemInfo(context2, 4)
                    val colorResolver = ColorResolver(18)
                    val telemetryClient = singleton.telemetryClientProvider.get()
                    val reportUseCase = ReportUseCase(telemetryClient, 1)
                    val jobRunner = SingletonComponent.jobRunner(component)
                    val roomsRepository = singleton.roomsRepositoryProvider.get()
                    val changeObserver = ChangeObserver(roomsRepository)
                    SceneSummaryViewModel(
                        deviceLookupUseCase, deviceStatusUseCase, networkMonitor, deviceAvailabilityUseCase, debouncer,
                        hubSessionConnectionUseCase, appScope, sceneDeviceStateUseCase, accountPreferences,
                        textResolver, systemInfo, colorResolver, reportUseCase, jobRunner, changeObserver
                    )
                }
                // OrderUseCase is built with 15, and two ContentUseCase objects with (1, false),
                // each given the dispatcher set. OrderProgressUseCase(0) matches case 46.
                142 -> {
                    val singleton = modules.singletonComponent
                    val orderDataSource = singleton.orderDataSourceProvider.get()
                    val orderUseCase = OrderUseCase(orderDataSource, 15)
                    orderUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val orderHistoryUseCase = ViewModelComponent.orderHistoryUseCase(modules)
                    val contentUseCase = ContentUseCase(1, false)
                    contentUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val contentUseCase2 = ContentUseCase(1, false)
                    contentUseCase2.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val orderDataSource2 = singleton.orderDataSourceProvider.get()
                    val orderProgressUseCase = OrderProgressUseCase(orderDataSource2, 0)
                    val savedStateHandle = modules.savedStateHandle
                    OrderPaymentViewModel(
                        orderUseCase, orderHistoryUseCase, contentUseCase, contentUseCase2, orderProgressUseCase,
                        savedStateHandle
                    )
                }
                // Ten arguments. ScheduleDetailsUseCase is built with 0, and two
                // ScheduleSyncUseCase objects with 0 and 1, each with the dispatcher set.
                // JobStatus is built with 0 here, while cases 160, 162 and 163 use 1. The
                // reminder, calendar and notification features are as in case 22.
                143 -> {
                    val appointmentDataSource = modules.singletonComponent.appointmentDataSourceProvider.get()
                    val scheduleDetailsUseCase = ScheduleDetailsUseCase(appointmentDataSource, 0)
                    val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    val singleton = modules.singletonComponent
                    val accountRepository = singleton.accountRepositoryProvider.get()
                    val jobStatus = JobStatus(accountRepository, 0)
                    val orderLookupUseCase = ViewModelComponent.orderLookupUseCase(modules)
                    val reminderFeature = component.reminderFeatureProvider.get()
                    val appointmentDataSource2 = singleton.appointmentDataSourceProvider.get()
                    val scheduleSyncUseCase = ScheduleSyncUseCase(appointmentDataSource2, 0)
                    scheduleSyncUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val appointmentDataSource3 = singleton.appointmentDataSourceProvider.get()
                    val scheduleSyncUseCase2 = ScheduleSyncUseCase(appointmentDataSource3, 1)
                    scheduleSyncUseCase2.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val calendarFeature = component.calendarFeatureProvider.get()
                    val notificationFeature = component.notificationFeatureProvider.get()
                    BookingDetailViewModel(
                        scheduleDetailsUseCase, scheduleStateUseCase, saveScheduleUseCase, jobStatus,
                        orderLookupUseCase, reminderFeature, scheduleSyncUseCase, scheduleSyncUseCase2,
                        calendarFeature, notificationFeature
                    )
                }
                // The checked context is passed first. PreferenceValue objects with 4 and 3 go in
                // the second and last slots. JobRunner is built with 1 over the account
                // repository, and the job queue comes from the static accessor.
                144 -> {
                    val context = component.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val corePreferences = modules.singletonComponent.corePreferencesProvider.get()
                    val preferenceValue = PreferenceValue(corePreferences, 4)
                    val jobQueue = SingletonComponent.jobQueue(component)
                    val singleton = modules.singletonComponent
                    val accountRepository = singleton.accountRepositoryProvider.get()
                    val jobRunner = JobRunner(accountRepository, 1)
                    val deviceCommandUseCase = component.deviceCommandUseCase()
                    val corePreferences2 = singleton.corePreferencesProvider.get()
                    val preferenceValue2 = PreferenceValue(corePreferences2, 3)
                    DeviceSetupViewModel(context, preferenceValue, jobQueue, jobRunner, deviceCommandUseCase, preferenceValue2)
                }
                // Only the device command use case from component.
                145 -> {
                    val deviceCommandUseCase = component.deviceCommandUseCase()
                    NetworkStatusViewModel(deviceCommandUseCase)
                }
                // Fourteen arguments. The HubCommandUseCase and HubScenesUseCase chain matches
                // case 79. Transformer uses the one-argument form with 10, unlike the (mapper, 11)
                // form of cases 18, 160 and 163. Two ConfigUseCase objects are built with 6 and 7,
                // and Debouncer with 11.
                146 -> {
                    val context = modules.singletonComponent.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val bluetoothScanner = BluetoothScanner(context, 1)
                    val preferenceFlag = ViewModelComponent.preferenceFlag(modules)
                    val singleton = modules.singletonComponent
                    val corePreferences = singleton.corePreferencesProvider.get()
                    val dataStoreAccess = DataStoreAccess(corePreferences, 1)
                    val deviceCommandUseCase = component.deviceCommandUseCase()
                    val scenesRepository = singleton.scenesRepositoryProvider.get()
                    val devicesRepository = singleton.devicesRepositoryProvider.get()
                    val hubScenesUseCase = modules.hubScenesUseCase()
                    val featureFlags = FeatureFlags(10)
                    val hubCommandUseCase = HubCommandUseCase(hubScenesUseCase, featureFlags)
                    val hubScenesUseCase2 = HubScenesUseCase(scenesRepository, devicesRepository, hubCommandUseCase)
                    val jobQueue = SingletonComponent.jobQueue(component)
                    val accountRepository = singleton.accountRepositoryProvider.get()
                    val accountDeviceUseCase = AccountDeviceUseCase(accountRepository)
                    val debouncer = Debouncer(11)
                    val scenesRepository2 = singleton.scenesRepositoryProvider.get()
                    val changeObserver = ChangeObserver(scenesRepository2)
                    val transformer = Transformer(10)
                    val deviceEventsUseCase = ViewModelComponent.deviceEventsUseCase(modules)
                    val configDataSource = singleton.configDataSourceProvider.get()
                    val configUseCase = ConfigUseCase(configDataSource, 6)
                    configUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val configDataSource2 = singleton.configDataSourceProvider.get()
                    val configUseCase2 = ConfigUseCase(configDataSource2, 7)
                    configUseCase2.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val locationPermissionChecker = ViewModelComponent.locationPermissionChecker(modules)
                    ObmeTixViewModel(
                        bluetoothScanner, preferenceFlag, dataStoreAccess, deviceCommandUseCase, hubScenesUseCase2,
                        jobQueue, accountDeviceUseCase, debouncer, changeObserver, transformer, deviceEventsUseCase,
                        configUseCase, configUseCase2, locationPermissionChecker
                    )
                }
                // The orders and contact use cases, then the saved state handle from the modules
                // property.
                147 -> {
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val orderContactUseCase = ViewModelComponent.orderContactUseCase(modules)
                    val savedStateHandle = modules.savedStateHandle
                    OrderContactViewModel(ordersUseCase, orderContactUseCase, savedStateHandle)
                }
                // The same schedule trio as case 4.
                148 -> {
                    val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                    val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    BookingNotesViewModel(getScheduleUseCase, scheduleStateUseCase, saveScheduleUseCase)
                }
                // Four ViewModelComponent accessors, with the preference store between the details
                // and save use cases.
                149 -> {
                    val scheduleListUseCase = ViewModelComponent.scheduleListUseCase(modules)
                    val scheduleDetailsUseCase = ViewModelComponent.scheduleDetailsUseCase(modules)
                    val preferenceStore = ViewModelComponent.preferenceStore(modules)
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    BookingSlotsViewModel(scheduleListUseCase, scheduleDetailsUseCase, preferenceStore, saveScheduleUseCase)
                }
                // The order lookup use case is passed first, ahead of the schedule trio.
                150 -> {
                    val orderLookupUseCase = ViewModelComponent.orderLookupUseCase(modules)
                    val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                    val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    BookingStoreViewModel(orderLookupUseCase, getScheduleUseCase, scheduleStateUseCase, saveScheduleUseCase)
                }
                // DeviceStateUseCase is built with 9, a value no other branch uses. A
                // ChangeObserver is built over the rooms repository.
                151 -> {
                    val roomsRepository = modules.singletonComponent.roomsRepositoryProvider.get()
                    val changeObserver = ChangeObserver(roomsRepository)
                    val homeOverviewUseCase = ViewModelComponent.homeOverviewUseCase(modules)
                    val devicesRepository = modules.singletonComponent.devicesRepositoryProvider.get()
                    val deviceStateUseCase = DeviceStateUseCase(devicesRepository, 9)
                    SceneIconViewModel(changeObserver, homeOverviewUseCase, deviceStateUseCase)
                }
                // ObserveDevicesUseCase is built with 1. ScheduleLocationUseCase is built with 0
                // and given the dispatcher set before use.
                152 -> {
                    val analyticsBridge = ViewModelComponent.analyticsBridge(modules)
                    val singleton = modules.singletonComponent
                    val devicesRepository = singleton.devicesRepositoryProvider.get()
                    val observeDevicesUseCase = ObserveDevicesUseCase(devicesRepository, 1)
                    val locationDataSource = singleton.locationDataSourceProvider.get()
                    val scheduleLocationUseCase = ScheduleLocationUseCase(locationDataSource, 0)
                    scheduleLocationUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                    HomeStatusViewModel(analyticsBridge, observeDevicesUseCase, scheduleLocationUseCase)
                }
                // Eight arguments with the checked context first; the same set as case 161 except
                // for customerOrderUseCase in place of ordersUseCase.
                153 -> {
                    val context = component.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val customerOrderUseCase = ViewModelComponent.customerOrderUseCase(modules)
                    val profileReader = ViewModelComponent.profileReader(modules)
                    val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                    val scheduleServicesUseCase = ViewModelComponent.scheduleServicesUseCase(modules)
                    val saveScheduleDraftUseCase = ViewModelComponent.saveScheduleDraftUseCase(modules)
                    val scheduleLocationUseCase = ViewModelComponent.scheduleLocationUseCase(modules)
                    val savedStateHandle = modules.savedStateHandle
                    OnboardingStoreViewModel(
                        context, customerOrderUseCase, profileReader, scheduleStateUseCase, scheduleServicesUseCase,
                        saveScheduleDraftUseCase, scheduleLocationUseCase, savedStateHandle
                    )
                }
                // The schedule use case and the customer order use case only.
                154 -> {
                    val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                    val customerOrderUseCase = ViewModelComponent.customerOrderUseCase(modules)
                    StoreHoursViewModel(getScheduleUseCase, customerOrderUseCase)
                }
                // The booking data use case is passed first, then the get and save schedule use
                // cases.
                155 -> {
                    val bookingDataUseCase = ViewModelComponent.bookingDataUseCase(modules)
                    val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    BookingProductsViewModel(bookingDataUseCase, getScheduleUseCase, saveScheduleUseCase)
                }
                // ControlDeviceUseCase is built with 0. The analytics bridge comes from the static
                // accessor; the rest come from ViewModelComponent.
                156 -> {
                    val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                    val customerOrderUseCase = ViewModelComponent.customerOrderUseCase(modules)
                    val orderLookupUseCase = ViewModelComponent.orderLookupUseCase(modules)
                    val analyticsBridge = SingletonComponent.analyticsBridge(component)
                    val devicesRepository = modules.singletonComponent.devicesRepositoryProvider.get()
                    val controlDeviceUseCase = ControlDeviceUseCase(devicesRepository, 0)
                    val configUseCase = ViewModelComponent.configUseCase(modules)
                    StoreServicesViewModel(
                        getScheduleUseCase, customerOrderUseCase, orderLookupUseCase, analyticsBridge,
                        controlDeviceUseCase, configUseCase
                    )
                }
                // ObserveDevicesUseCase(2) and the ViewModelComponent device state use case.
                157 -> {
                    val devicesRepository = modules.singletonComponent.devicesRepositoryProvider.get()
                    val observeDevicesUseCase = ObserveDevicesUseCase(devicesRepository, 2)
                    val deviceStateUseCase = ViewModelComponent.deviceStateUseCase(modules)
                    HomeDevicesViewModel(observeDevicesUseCase, deviceStateUseCase)
                }
                // Ten arguments. Repositories come from component.devicesRepositoryProvider three
                // times and from modules.singletonComponent twice. ControlDeviceUseCase is built
                // with 6 and 7. DeviceExportUseCase is composed from LabelFormatter(26),
                // FileStore(context, 3) and a DiagnosticsReader, which case 170 also builds for
                // its own use.
                158 -> {
                    val devicesRepository = component.devicesRepositoryProvider.get()
                    val observeDevicesUseCase = ObserveDevicesUseCase(devicesRepository, false, 0.toByte())
                    val deviceAvailabilityUseCase = SingletonComponent.deviceAvailabilityUseCase(component)
                    val deviceStateUseCase = SingletonComponent.deviceStateUseCase(component)
                    val getDeviceUseCase = SingletonComponent.getDeviceUseCase(component)
                    val devicesRepository2 = component.devicesRepositoryProvider.get()
                    val deviceInfoUseCase = DeviceInfoUseCase(devicesRepository2)
                    val devicesRepository3 = component.devicesRepositoryProvider.get()
                    val controlDeviceUseCase = ControlDeviceUseCase(devicesRepository3, 6)
                    val deviceSecurityUseCase = SingletonComponent.deviceSecurityUseCase(component)
                    val devicesRepository4 = modules.singletonComponent.devicesRepositoryProvider.get()
                    val controlDeviceUseCase2 = ControlDeviceUseCase(devicesRepository4, 7)
                    val singleton = modules.singletonComponent
                    val devicesRepository5 = singleton.devicesRepositoryProvider.get()
                    val getDeviceUseCase2 = GetDeviceUseCase(devicesRepository5, 9)
                    val labelFormatter = LabelFormatter(26)
                    val context = singleton.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val fileStore = FileStore(context, 3)
                    val diagnosticsRepository = singleton.diagnosticsRepositoryProvider.get()
                    val diagnosticsReader = DiagnosticsReader(diagnosticsRepository)
                    val deviceExportUseCase = DeviceExportUseCase(labelFormatter, fileStore, diagnosticsReader)
                    DeviceDetailViewModel(
                        observeDevicesUseCase, deviceAvailabilityUseCase, deviceStateUseCase, getDeviceUseCase,
                        deviceInfoUseCase, controlDeviceUseCase, deviceSecurityUseCase, controlDeviceUseCase2,
                        getDeviceUseCase2, deviceExportUseCase
                    )
                }
                // Nineteen arguments. H1_2 is constructed from BluetoothScanner(context, 7, false)
                // and the account repository and is passed into this StateAggregator constructor.
                // ContentPairUseCase pairs the config source with RetryPolicy(1). Two
                // ConfigUseCase objects are built with 2 and 3, each with the dispatcher set.
                159 -> {
                    val hubSession = component.hubSessionProvider.get()
                    val singleton = modules.singletonComponent
                    val corePreferences = singleton.corePreferencesProvider.get()
                    val homeRepository = singleton.homeRepositoryProvider.get()
                    val context = singleton.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val bluetoothScanner = BluetoothScanner(context, 7, false)
                    val accountRepository = singleton.accountRepositoryProvider.get()
                    val accountScanner = H1_2(bluetoothScanner, accountRepository)
                    val contentDataSource = singleton.contentDataSourceProvider.get()
                    val userRepository = singleton.userRepositoryProvider.get()
                    val userProfileUseCase = UserProfileUseCase(userRepository, 0)
                    val stateAggregator =
                        StateAggregator(corePreferences, homeRepository, accountScanner, contentDataSource, userProfileUseCase)
                    val hubAnalyticsUseCase = ViewModelComponent.hubAnalyticsUseCase(modules)
                    val preferenceFlag = ViewModelComponent.preferenceFlag(modules)
                    val corePreferences2 = singleton.corePreferencesProvider.get()
                    val dataStoreAccess = DataStoreAccess(corePreferences2, 1)
                    val userAccountUseCase = ViewModelComponent.userAccountUseCase(modules)
                    val integrationSyncUseCase = component.integrationSyncUseCase()
                    val devicesRepository = singleton.devicesRepositoryProvider.get()
                    val getDeviceUseCase = GetDeviceUseCase(devicesRepository, 2)
                    val assistantHomeDeviceUseCase = ViewModelComponent.assistantHomeDeviceUseCase(modules)
                    val telemetryClient = singleton.telemetryClientProvider.get()
                    val reportUseCase = ReportUseCase(telemetryClient, 1)
                    val formattedDataUseCase = ViewModelComponent.formattedDataUseCase(modules)
                    val productUseCase = ViewModelComponent.productUseCase(modules)
                    val configDataSource = singleton.configDataSourceProvider.get()
                    val retryPolicy = RetryPolicy(1)
                    val contentPairUseCase = ContentPairUseCase(configDataSource, retryPolicy)
                    contentPairUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val wishlistStore = component.wishlistStoreProvider.get()
                    val productDetailsUseCase = ViewModelComponent.productDetailsUseCase(modules)
                    val localeSettings = component.localeSettingsProvider.get()
                    val crashReporter = component.crashReporterProvider.get()
                    val configDataSource2 = singleton.configDataSourceProvider.get()
                    val configUseCase = ConfigUseCase(configDataSource2, 2)
                    configUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val configDataSource3 = singleton.configDataSourceProvider.get()
                    val configUseCase2 = ConfigUseCase(configDataSource3, 3)
                    configUseCase2.dispatcherSet = singleton.dispatcherSetProvider.get()
                    RemoteStatusViewModel(
                        hubSession, stateAggregator, hubAnalyticsUseCase, preferenceFlag, dataStoreAccess,
                        userAccountUseCase, integrationSyncUseCase, getDeviceUseCase, assistantHomeDeviceUseCase,
                        reportUseCase, formattedDataUseCase, productUseCase, contentPairUseCase, wishlistStore,
                        productDetailsUseCase, localeSettings, crashReporter, configUseCase, configUseCase2
                    )
                }
                // LabelFormatter uses the (false, 21) overload. JobStatus is built with 1, and the
                // ValueMapper/Transformer pair uses 11 as in case 18. BluetoothScanner is built
                // with 8.
                160 -> {
                    val deviceCommandUseCase = component.deviceCommandUseCase()
                    val labelFormatter = LabelFormatter(false, 21)
                    val accountRepository = modules.singletonComponent.accountRepositoryProvider.get()
                    val jobStatus = JobStatus(accountRepository, 1)
                    val valueMapper = ValueMapper(11)
                    val transformer = Transformer(valueMapper, 11)
                    val textFormatter = TextFormatter(11)
                    val analyticsBridge = SingletonComponent.analyticsBridge(component)
                    val context = modules.singletonComponent.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val bluetoothScanner = BluetoothScanner(context, 8)
                    OnboardingAccountViewModel(
                        deviceCommandUseCase, labelFormatter, jobStatus, transformer, textFormatter, analyticsBridge,
                        bluetoothScanner
                    )
                }
                // The same eight-argument set as case 153, but with ordersUseCase in the second
                // slot.
                161 -> {
                    val context = component.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val profileReader = ViewModelComponent.profileReader(modules)
                    val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                    val scheduleServicesUseCase = ViewModelComponent.scheduleServicesUseCase(modules)
                    val saveScheduleDraftUseCase = ViewModelComponent.saveScheduleDraftUseCase(modules)
                    val scheduleLocationUseCase = ViewModelComponent.scheduleLocationUseCase(modules)
                    val savedStateHandle = modules.savedStateHandle
                    StoreSelectionViewModel(
                        context, ordersUseCase, profileReader, scheduleStateUseCase, scheduleServicesUseCase,
                        saveScheduleDraftUseCase, scheduleLocationUseCase, savedStateHandle
                    )
                }
                // Six arguments: the checked context, core preferences, device command use case,
                // JobStatus(…, 1), the job queue and the modules-level hub scenes use case.
                162 -> {
                    val context = component.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val corePreferences = component.corePreferencesProvider.get()
                    val deviceCommandUseCase = component.deviceCommandUseCase()
                    val accountRepository = modules.singletonComponent.accountRepositoryProvider.get()
                    val jobStatus = JobStatus(accountRepository, 1)
                    val jobQueue = SingletonComponent.jobQueue(component)
                    val hubScenesUseCase = modules.hubScenesUseCase()
                    AccountSettingsViewModel(context, corePreferences, deviceCommandUseCase, jobStatus, jobQueue, hubScenesUseCase)
                }
                // Same JobStatus and Transformer wiring as case 160, with SystemInfo taken from
                // modules.systemInfo() instead of being constructed.
                163 -> {
                    val deviceCommandUseCase = component.deviceCommandUseCase()
                    val accountRepository = modules.singletonComponent.accountRepositoryProvider.get()
                    val jobStatus = JobStatus(accountRepository, 1)
                    val valueMapper = ValueMapper(11)
                    val transformer = Transformer(valueMapper, 11)
                    val textFormatter = TextFormatter(11)
                    val systemInfo = modules.systemInfo()
                    HomeAccountViewModel(deviceCommandUseCase, jobStatus, transformer, textFormatter, systemInfo)
                }
                // Uses the case 47 argument order with ModuleConfig(false).
                164 -> {
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val profileReader = ViewModelComponent.profileReader(modules)
                    val moduleConfig = ModuleConfig(false)
                    val savedStateHandle = modules.savedStateHandle
                    DeliveryOptionsViewModel(ordersUseCase, moduleConfig, savedStateHandle, profileReader)
                }
                // The same wiring as case 164, for DeliverySlotsViewModel.
                165 -> {
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val profileReader = ViewModelComponent.profileReader(modules)
                    val moduleConfig = ModuleConfig(false)
                    val savedStateHandle = modules.savedStateHandle
                    DeliverySlotsViewModel(ordersUseCase, moduleConfig, savedStateHandle, profileReader)
                }
                // Two OrderUseCase objects, built with 6 and 5 and each with the dispatcher set,
                // passed third and fourth.
                166 -> {
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val orderHistoryUseCase = ViewModelComponent.orderHistoryUseCase(modules)
                    val singleton = modules.singletonComponent
                    val orderDataSource = singleton.orderDataSourceProvider.get()
                    val orderUseCase = OrderUseCase(orderDataSource, 6)
                    orderUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val orderDataSource2 = singleton.orderDataSourceProvider.get()
                    val orderUseCase2 = OrderUseCase(orderDataSource2, 5)
                    orderUseCase2.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val savedStateHandle = modules.savedStateHandle
                    OrderCancelViewModel(ordersUseCase, orderHistoryUseCase, orderUseCase, orderUseCase2, savedStateHandle)
                }
                // bookingDataUseCase is fetched third but passed first. OrderUseCase is built with
                // 0.
                167 -> {
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val orderHistoryUseCase = ViewModelComponent.orderHistoryUseCase(modules)
                    val bookingDataUseCase = ViewModelComponent.bookingDataUseCase(modules)
                    val singleton = modules.singletonComponent
                    val orderDataSource = singleton.orderDataSourceProvider.get()
                    val orderUseCase = OrderUseCase(orderDataSource, 0)
                    orderUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val savedStateHandle = modules.savedStateHandle
                    OrderChangeViewModel(bookingDataUseCase, ordersUseCase, orderHistoryUseCase, orderUseCase, savedStateHandle)
                }
                // The orders and order history use cases plus the saved state handle.
                168 -> {
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val orderHistoryUseCase = ViewModelComponent.orderHistoryUseCase(modules)
                    val savedStateHandle = modules.savedStateHandle
                    OrderReceiptViewModel(ordersUseCase, orderHistoryUseCase, savedStateHandle)
                }
                // The same three arguments as case 168.
                169 -> {
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val orderHistoryUseCase = ViewModelComponent.orderHistoryUseCase(modules)
                    val savedStateHandle = modules.savedStateHandle
                    OrderFeedbackViewModel(ordersUseCase, orderHistoryUseCase, savedStateHandle)
                }
                // Nine arguments. UpdateDeviceUseCase uses the (repository, false, null character)
                // constructor as in case 79. TextResolver and DateResolver are both built with 27,
                // and LabelFormatter with 26. FileStore(context, 3) and the DiagnosticsReader
                // repeat case 158.
                170 -> {
                    val deviceSecurityUseCase = SingletonComponent.deviceSecurityUseCase(component)
                    val deviceAvailabilityUseCase = SingletonComponent.deviceAvailabilityUseCase(component)
                    val devicesRepository = component.devicesRepositoryProvider.get()
                    val updateDeviceUseCase = UpdateDeviceUseCase(devicesRepository, false, '\u0000')
                    val textResolver = TextResolver(27)
                    val dateResolver = DateResolver(27)
                    val labelFormatter = LabelFormatter(26)
                    val context = modules.singletonComponent.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val fileStore = FileStore(context, 3)
                    val systemInfo = modules.systemInfo()
                    val diagnosticsRepository = modules.singletonComponent.diagnosticsRepositoryProvider.get()
                    val diagnosticsReader = DiagnosticsReader(diagnosticsRepository)
                    HubUpdateViewModel(
                        deviceSecurityUseCase, deviceAvailabilityUseCase, updateDeviceUseCase, textResolver,
                        dateResolver, labelFormatter, fileStore, systemInfo, diagnosticsReader
                    )
                }
                // OrderUseCase is built with 24 and 25, and a DataUseCase over the payment data
                // source, each given the dispatcher set. The DataUseCase is built last but passed
                // first.
                171 -> {
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val singleton = modules.singletonComponent
                    val orderDataSource = singleton.orderDataSourceProvider.get()
                    val orderUseCase = OrderUseCase(orderDataSource, 24)
                    orderUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val orderDataSource2 = singleton.orderDataSourceProvider.get()
                    val orderUseCase2 = OrderUseCase(orderDataSource2, 25)
                    orderUseCase2.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val paymentDataSource = singleton.paymentDataSourceProvider.get()
                    val dataUseCase = DataUseCase(paymentDataSource)
                    dataUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val savedStateHandle = modules.savedStateHandle
                    PaymentInfoViewModel(dataUseCase, ordersUseCase, orderUseCase, orderUseCase2, savedStateHandle)
                }
                // Five ViewModelComponent accessors, with the booking data use case third.
                172 -> {
                    val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    val bookingDataUseCase = ViewModelComponent.bookingDataUseCase(modules)
                    val scheduleListUseCase = ViewModelComponent.scheduleListUseCase(modules)
                    val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                    BookingServicesViewModel(
                        getScheduleUseCase, saveScheduleUseCase, bookingDataUseCase, scheduleListUseCase,
                        scheduleStateUseCase
                    )
                }
                // The location permission checker only.
                173 -> {
                    val locationPermissionChecker = ViewModelComponent.locationPermissionChecker(modules)
                    PermissionPromptViewModel(locationPermissionChecker)
                }
                // The saved state handle from the modules property, then three ViewModelComponent
                // accessors.
                174 -> {
                    val savedStateHandle = modules.savedStateHandle
                    val appConfigUseCase = ViewModelComponent.appConfigUseCase(modules)
                    val helpArticles = ViewModelComponent.helpArticles(modules)
                    val detailsDataUseCase = ViewModelComponent.detailsDataUseCase(modules)
                    HelpArticlesViewModel(savedStateHandle, appConfigUseCase, helpArticles, detailsDataUseCase)
                }
                // Three use cases and the saved state handle, with the contact use case first.
                175 -> {
                    val orderContactUseCase = ViewModelComponent.orderContactUseCase(modules)
                    val orderLookupUseCase = ViewModelComponent.orderLookupUseCase(modules)
                    val ordersUseCase = ViewModelComponent.ordersUseCase(modules)
                    val savedStateHandle = modules.savedStateHandle
                    OrderStatusViewModel(orderContactUseCase, orderLookupUseCase, ordersUseCase, savedStateHandle)
                }
                // Built with no arguments.
                176 -> HomeEmptyViewModel()
                // A FlowSource is built over the assistant link store, as in case 181, together
                // with RetryPolicy(1). Resources come from component.localizedResources(), as in
                // case 98.
                177 -> {
                    val assistantUseCase = ViewModelComponent.assistantUseCase(modules)
                    val assistantLinkStore = modules.singletonComponent.assistantLinkStoreProvider.get()
                    val flowSource = FlowSource(assistantLinkStore)
                    val retryPolicy = RetryPolicy(1)
                    val assistantHomeDeviceUseCase = ViewModelComponent.assistantHomeDeviceUseCase(modules)
                    val corePreferences = component.corePreferencesProvider.get()
                    val resources = component.localizedResources()
                    AssistantAccountViewModel(
                        assistantUseCase, flowSource, retryPolicy, assistantHomeDeviceUseCase, corePreferences, resources
                    )
                }
                // DataUseCase wraps a devices repository and gets the dispatcher set. Core
                // preferences and locale settings come from provider fields on component.
                178 -> {
                    val assistantUseCase = ViewModelComponent.assistantUseCase(modules)
                    val assistantHomeDeviceUseCase = ViewModelComponent.assistantHomeDeviceUseCase(modules)
                    val singleton = modules.singletonComponent
                    val devicesRepository = singleton.devicesRepositoryProvider.get()
                    val dataUseCase = DataUseCase(devicesRepository)
                    dataUseCase.dispatcherSet = singleton.dispatcherSetProvider.get()
                    val corePreferences = component.corePreferencesProvider.get()
                    val localeSettings = component.localeSettingsProvider.get()
                    AssistantDevicesViewModel(
                        assistantUseCase, assistantHomeDeviceUseCase, dataUseCase, corePreferences, localeSettings
                    )
                }
                // The same as case 178 without the DataUseCase.
                179 -> {
                    val assistantUseCase = ViewModelComponent.assistantUseCase(modules)
                    val assistantHomeDeviceUseCase = ViewModelComponent.assistantHomeDeviceUseCase(modules)
                    val corePreferences = component.corePreferencesProvider.get()
                    val localeSettings = component.localeSettingsProvider.get()
                    AssistantRoomsViewModel(assistantUseCase, assistantHomeDeviceUseCase, corePreferences, localeSettings)
                }
                // Seven arguments. FlowBuffer and FlowSource are built over assistant repository
                // lookups as in case 100. A second AssistantUseCase is built with 0 alongside the
                // ViewModelComponent one. A StateReader is built over telemetry and a
                // SourceWrapper over the gateway client.
                180 -> {
                    val assistantUseCase = ViewModelComponent.assistantUseCase(modules)
                    val singleton = modules.singletonComponent
                    val flowBuffer = FlowBuffer(singleton.assistantRepositoryProvider.get())
                    val assistantRepository = singleton.assistantRepositoryProvider.get()
                    val flowSource = FlowSource(assistantRepository)
                    val assistantRepository2 = singleton.assistantRepositoryProvider.get()
                    val newAssistantUseCase = AssistantUseCase(assistantRepository2, 0)
                    val telemetryClient = component.telemetryClientProvider.get()
                    val stateReader = StateReader(telemetryClient)
                    val sourceWrapper = SourceWrapper(singleton.gatewayClientProvider.get())
                    val corePreferences = component.corePreferencesProvider.get()
                    AssistantStatusViewModel(
                        assistantUseCase, flowBuffer, flowSource, newAssistantUseCase, stateReader, sourceWrapper,
                        corePreferences
                    )
                }
                // A FlowSource over the assistant link store and the core preferences.
                181 -> {
                    val assistantLinkStore = modules.singletonComponent.assistantLinkStoreProvider.get()
                    val flowSource = FlowSource(assistantLinkStore)
                    val corePreferences = component.corePreferencesProvider.get()
                    AssistantLinkViewModel(flowSource, corePreferences)
                }
                // The devices repository from the component's provider field and the hub analytics
                // use case.
                182 -> {
                    val devicesRepository = component.devicesRepositoryProvider.get()
                    val hubAnalyticsUseCase = ViewModelComponent.hubAnalyticsUseCase(modules)
                    HubDevicesViewModel(devicesRepository, hubAnalyticsUseCase)
                }
                // DeviceStateUseCase is built with 3 and HomeStateUseCase with 0 over the home
                // repository. userHomeStateUseCase comes from an instance method on modules.
                183 -> {
                    val localeSettings = component.localeSettingsProvider.get()
                    val devicesRepository = modules.singletonComponent.devicesRepositoryProvider.get()
                    val deviceStateUseCase = DeviceStateUseCase(devicesRepository, 3)
                    val hubAnalyticsUseCase = ViewModelComponent.hubAnalyticsUseCase(modules)
                    val homeRepository = modules.singletonComponent.homeRepositoryProvider.get()
                    val homeStateUseCase = HomeStateUseCase(homeRepository, 0)
                    val deviceAnalyticsUseCase = ViewModelComponent.deviceAnalyticsUseCase(modules)
                    val userHomeStateUseCase = modules.userHomeStateUseCase()
                    HubStatusViewModel(
                        localeSettings, deviceStateUseCase, hubAnalyticsUseCase, homeStateUseCase,
                        deviceAnalyticsUseCase, userHomeStateUseCase
                    )
                }
                // Thirteen arguments. Three user account use cases are passed: one built with 0,
                // the ViewModelComponent one, and one built with 2, in that order. Two integration
                // list use cases, modules-level and built with 0, are followed by state and sync
                // use cases built with 0 and ObserveDevicesUseCase(4).
                184 -> {
                    val stateObserver = ViewModelComponent.stateObserver(modules)
                    val singleton = modules.singletonComponent
                    val userRepository = singleton.userRepositoryProvider.get()
                    val stateReader = StateReader(userRepository)
                    val userRepository2 = singleton.userRepositoryProvider.get()
                    val userAccountUseCase = UserAccountUseCase(userRepository2, 0)
                    val userAccountUseCase2 = ViewModelComponent.userAccountUseCase(modules)
                    val userRepository3 = singleton.userRepositoryProvider.get()
                    val userAccountUseCase3 = UserAccountUseCase(userRepository3, 2)
                    val dateResolver = DateResolver(19)
                    val userHomeStateUseCase = modules.userHomeStateUseCase()
                    val integrationListUseCase = modules.integrationListUseCase()
                    val integrationRepository = singleton.integrationRepositoryProvider.get()
                    val integrationListUseCase2 = IntegrationListUseCase(integrationRepository, 0)
                    val integrationRepository2 = singleton.integrationRepositoryProvider.get()
                    val integrationStateUseCase = IntegrationStateUseCase(integrationRepository2, 0)
                    val integrationRepository3 = singleton.integrationRepositoryProvider.get()
                    val integrationSyncUseCase = IntegrationSyncUseCase(integrationRepository3, 0)
                    val devicesRepository = singleton.devicesRepositoryProvider.get()
                    val observeDevicesUseCase = ObserveDevicesUseCase(devicesRepository, 4)
                    val syncCoordinator = component.syncCoordinatorProvider.get()
                    IntegrationAccountViewModel(
                        stateObserver, stateReader, userAccountUseCase, userAccountUseCase2, userAccountUseCase3,
                        dateResolver, userHomeStateUseCase, integrationListUseCase, integrationListUseCase2,
                        integrationStateUseCase, integrationSyncUseCase, observeDevicesUseCase, syncCoordinator
                    )
                }
                // The user repository from the component's provider field only.
                185 -> {
                    val userRepository = component.userRepositoryProvider.get()
                    RemoteUserViewModel(userRepository)
                }
                // ScheduleListUseCase is built with 0 over the appointment source, as in case 30,
                // after the context is checked.
                186 -> {
                    val context = component.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val appointmentDataSource = modules.singletonComponent.appointmentDataSourceProvider.get()
                    val scheduleListUseCase = ScheduleListUseCase(appointmentDataSource, 0)
                    BookingIntroViewModel(context, scheduleListUseCase)
                }
                // Nine arguments with the checked context first. InputValidator uses the (false)
                // overload and LabelFormatter the (false, 11) overload. PreferenceFlag is built
                // with 2, as in cases 105 and 107.
                187 -> {
                    val context = component.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val scheduleListUseCase = ViewModelComponent.scheduleListUseCase(modules)
                    val scheduleDetailsUseCase = ViewModelComponent.scheduleDetailsUseCase(modules)
                    val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                    val inputValidator = InputValidator(false)
                    val labelFormatter = LabelFormatter(false, 11)
                    val corePreferences = modules.singletonComponent.corePreferencesProvider.get()
                    val preferenceFlag = PreferenceFlag(corePreferences, 2)
                    BookingWizardViewModel(
                        context, scheduleListUseCase, scheduleDetailsUseCase, scheduleStateUseCase, saveScheduleUseCase,
                        getScheduleUseCase, inputValidator, labelFormatter, preferenceFlag
                    )
                }
                // Two schedule details use cases are passed: one built with 0 in the first slot
                // and the ViewModelComponent one in the fifth. InputValidator(false) is passed
                // last.
                188 -> {
                    val appointmentDataSource = modules.singletonComponent.appointmentDataSourceProvider.get()
                    val scheduleDetailsUseCase = ScheduleDetailsUseCase(appointmentDataSource, 0)
                    val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    val scheduleListUseCase = ViewModelComponent.scheduleListUseCase(modules)
                    val scheduleDetailsUseCase2 = ViewModelComponent.scheduleDetailsUseCase(modules)
                    val inputValidator = InputValidator(false)
                    BookingOverviewViewModel(
                        scheduleDetailsUseCase, scheduleStateUseCase, saveScheduleUseCase, scheduleListUseCase,
                        scheduleDetailsUseCase2, inputValidator
                    )
                }
                // Eight arguments. The session repository comes from the component's provider
                // field, and ValueMapper uses the (false) overload. hubSessionConnectionUseCase is
                // an instance method on modules.
                189 -> {
                    val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                    val sessionRepository = component.sessionRepositoryProvider.get()
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                    val ruleEngine = ViewModelComponent.ruleEngine(modules)
                    val hubSessionConnectionUseCase = modules.hubSessionConnectionUseCase()
                    val valueMapper = ValueMapper(false)
                    val deviceAnalyticsUseCase = ViewModelComponent.deviceAnalyticsUseCase(modules)
                    BookingRulesViewModel(
                        getScheduleUseCase, sessionRepository, saveScheduleUseCase, scheduleStateUseCase, ruleEngine,
                        hubSessionConnectionUseCase, valueMapper, deviceAnalyticsUseCase
                    )
                }
                // The checked context and five schedule use cases, all from ViewModelComponent.
                190 -> {
                    val context = component.applicationContextModule.applicationContext
                    ProvisionChecks.checkProvided(context)
                    val getScheduleUseCase = ViewModelComponent.getScheduleUseCase(modules)
                    val scheduleStateUseCase = ViewModelComponent.scheduleStateUseCase(modules)
                    val saveScheduleUseCase = ViewModelComponent.saveScheduleUseCase(modules)
                    val scheduleListUseCase = ViewModelComponent.scheduleListUseCase(modules)
                    val scheduleDetailsUseCase = ViewModelComponent.scheduleDetailsUseCase(modules)
                    ScheduleCalendarViewModel(
                        context, getScheduleUseCase, scheduleStateUseCase, saveScheduleUseCase, scheduleListUseCase,
                        scheduleDetailsUseCase
                    )
                }
                // Six arguments. UserProfileUseCase is built with 1, and integrationSyncUseCase
                // comes from the instance method on component.
                191 -> {
                    val corePreferences = component.corePreferencesProvider.get()
                    val syncCoordinator = component.syncCoordinatorProvider.get()
                    val deviceEventsUseCase = ViewModelComponent.deviceEventsUseCase(modules)
                    val userRepository = modules.singletonComponent.userRepositoryProvider.get()
                    val userProfileUseCase = UserProfileUseCase(userRepository, 1)
                    val userAccountUseCase = ViewModelComponent.userAccountUseCase(modules)
                    val integrationSyncUseCase = component.integrationSyncUseCase()
                    HubAccountViewModel(
                        corePreferences, syncCoordinator, deviceEventsUseCase, userProfileUseCase, userAccountUseCase,
                        integrationSyncUseCase
                    )
                }
                // Indexes 192–199 return worker factory objects constructed with this, like
                // 200–204 in group 2. They leave through the same unchecked cast as this group's
                // view models.
                192 -> PairingWorkerFactory(this)
                193 -> SceneWorkerFactory(this)
                194 -> RoomWorkerFactory(this)
                195 -> AlarmWorkerFactory(this)
                196 -> TimerWorkerFactory(this)
                197 -> ShortcutWorkerFactory(this)
                198 -> WidgetWorkerFactory(this)
                199 -> NotificationWorkerFactory(this)
                else -> throw AssertionError(index)
            }
            return instance as T
        }
        // Group 0 passes both checks above and lands here. createInstance's ViewModel is cast to T
        // unchecked, so T must be a ViewModel type for the caller's use to succeed.
        return createInstance() as T
    }
}
