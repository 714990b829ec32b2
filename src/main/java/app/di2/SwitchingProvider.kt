/*
 * Builds every object in the app's dependency graph on demand: get() turns the stored integer id
 * into one constructor or factory call. Each branch fetches its own inputs from other providers on
 * the component and casts each result to the type it expects, so one get() can set off a chain of
 * further get() calls. For example, the cloud service type built at id 25 needs the API factory
 * type built at id 26, which takes an OkHttpClient, and the logging client made at id 27 needs the
 * Cache from id 28. Only the component and the id are held, so nothing here decides when shared
 * objects are first made.
 */
package app.di2

import dagger.hilt.android.internal.Contexts
import analytics.AnalyticsTracker
import bridge.LegacyHomeRepoBridge
import app.http.HttpCallScope
import app.energy.chart.EnergyChartBuilder
import app.energy.usage.EnergyChartFactory
import config.ConfigRepository
import app.flow3.LegacyHubMapper
import app.flow3.PreferencesHolder
import app.flow3.SmartHomeFacade
import crypto.holder.CryptographyHolder
import app.energy5.EnergyDashboardMapper
import energy.EnergyPreferences
import app.devices6.DeviceFamilyMapper
import app.devices6.DeviceTypeMapper
import app.devices6.DevicesItemMapper
import app.devices6.GroupMapper
import diagnostics.DeviceStateEventSender
import diagnostics.SceneTriggerEventSender
import app.ui2.DiscoveryHolder
import app.devices.edit.EditStateHolder
import endpoints.ServerEndpoints
import app.energy3.EnergyMonitor
import app.energy3.EnergyStateUseCase
import energy.analytics.AnalyticsHolder
import energy.analytics.AnalyticsWrapper
import energy.analytics.EnergyAnalyticsTracker
import home.profile.FeatureKeys
import app.core2.ConstraintLinker
import app.core2.Handler2 as FeatureFlagStore
import app.core2.SceneHub
import app.core2.TaggedHolder
import app.mdns.GatewayDiscovery
import app.net.mdns.GatewayDiscoverer
import app.device.DeviceHelper
import app.devices5.DeviceModelMapper
import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import app.devices5.FavoritesState
import hubrooms.HubRoomRepository
import app.devices5.HomeScenesManager
import app.devices5.HomeStateCollector
import app.devices5.RoomOrderManager
import app.devices5.SceneStateHolder
import home.SceneTriggerRepository
import app.devices5.SessionCache
import app.devices5.SessionManager
import app.coroutines2.HomeLoader
import app.coroutines2.HomeRefresher
import app.hub9.HubListener
import app.hub9.HubApiProvider
import app.network.monitor.HubClientConfig
import app.network.monitor.NetworkStateMonitor
import app.flow4.HubCacheDataStoreManager
import app.flow4.HubcacheRepository
import app.continuation.HubApiClient
import app.continuation.HubConnectionState
import app.continuation.HubOtaRepository
import app.continuation.HubSessionManager
import app.hub6.HubCache
import app.hub6.HubDiscoveryService
import app.hub6.NsdReaderHolder
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.auth.IntegrationViewModel
import deserializers.JsonMappers
import app.hub4.HubLocator
import locators.PresetLocatorStrategy
import app.talvonex.ConfigMerger
import app.talvonex.DeviceMapper
import app.talvonex.DeviceSceneMapper
import app.talvonex.EnergyHomeMapper
import app.talvonex.EnergyHubMapper
import app.talvonex.HubMapper
import app.talvonex.HubRoomMapper
import mappers.HubScanMapper
import app.talvonex.LightGroupMapper
import app.talvonex.RoomMapper
import app.talvonex.SharedMapper
import matter.bridge.MatterBridgeService as MatterBridgeDataSource
import matter.bridge.MatterBridgeRepository
import app.settings.screen.MatterQrParser
import app.resume.ApiDependencies
import app.resume.FamilyApiProvider
import app.di.NetworkModule
import network.HttpClientFactory
import app.hub8.HubConnectionManager
import app.hub8.NsdDiscoveryController
import app.nsd.NsdAttributes
import app.nsd.ServiceDiscoverer
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import energy.analytics2.PoaFlowTracker
import app.profile.mapping.ProfileMapper
import app.consent.RegionRepository
import app.home3.ActivityLogRepository
import app.home3.AdaptiveProfileSync
import app.home3.ConfigPreferences
import app.home3.EnergyAdviceRepository
import app.home3.EnergyHubRepository
import app.home3.HomeEnergyRepository
import app.home3.HomeRepoHolder
import app.home3.HomeStateHolder
import repository.HubRepository
import app.home3.HubScanCoordinator
import app.home3.IkeaFamilyAuthRepository
import app.home3.RoomUploader
import repository.SceneRepository
import app.home3.SceneSyncer
import app.home3.ShortcutSceneManager
import app.home3.VirtualHomeRepository
import app.home3.DraftRoomStore
import security.HubCryptography
import app.services.AppServices
import app.data.storage.HubConfigStorage
import storage.MemberStorage
import app.data.storage.UserPreferencesStore
import app.data.storage.VirtualHomeStorage
import app.hub.discovery.LowLevelMDnsLocatorStrategy
import app.hub.discovery.NsdLocatorStrategy
import app.config.DeviceSyncManager
import analytics3.FirebaseAnalyticsHolder
import analytics.Analytics
import tracking.FirebaseAnalyticsReporter

import com.selravik.system2.data.source.api.home.HomeSmartCloudApiFactory
import com.selravik.system2.data.source.api.home.HomeSmartCloudService
import com.selravik.system2.data.source.api.hub.HubApiFactory
import com.selravik.system2.data.source.api.product.ProductLinkAPI
import com.selravik.system2.data.source.api.region.RegionsApi
import com.selravik.system2.data.source.config.FeatureFlagsApi
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.configuration.CorePreferencesRepository
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.cryptography.Cryptography
import com.selravik.system2.legacy_core.integration.CoreIntegrationsApiFactory
import com.selravik.system2.legacy_core.integration.CoreIntegrationsApiFactoryImpl
import com.selravik.system2.legacy_core.integration.IntegrationDataSource
import com.selravik.system2.legacy_core.integration.IntegrationRemoteDataSource
import com.selravik.system2.legacy_core.integration.IntegrationRepository
import com.selravik.system2.legacy_core.integration.UserRepository
import com.selravik.system2.legacy_core.messaging.WebSocketConnectionFactory
import com.selravik.system2.legacy_core.messaging.WebSocketConnectionFactoryImpl
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactory
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import com.selravik.system2.legacy_core.pushnotification.MessageStorage
import com.selravik.system2.legacy_core.pushnotification.PushNotificationApiFactory
import com.selravik.system2.legacy_core.pushnotification.PushNotificationApiFactoryImpl
import com.selravik.system2.legacy_core.pushnotification.PushNotificationApiProvider
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository

import android.content.SharedPreferences
import com.google.android.gms.location.LocationServices
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.nsd.NsdManager

import java.security.KeyStore
import java.security.cert.CertificateFactory

import javax.net.ssl.TrustManagerFactory

import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Hands out the component's bindings by id; ids are grouped in blocks of 100.
 */
class SwitchingProvider(
    val component: AppComponent,
    val providerId: Int
) : Provider<Any> {

    /**
     * Dispatch has two levels: providerId / 100 picks the block, then the exact id picks the
     * binding. For example, 137 / 100 is 1, so id 137 is built in the second block, while 99 / 100
     * is 0. Integer division truncates toward zero, so a negative id such as -5 lands in block 0
     * and then fails the inner match. Any id without a branch, including everything from 139
     * upward, throws AssertionError carrying the id. This class stores no instances: every call
     * runs the branch again and returns a new object, unless the branch itself returns a shared
     * one.
     */
    override fun get(): Any =
        when (providerId / 100) {
            // Block 0 covers ids 0 to 99. Ids 3, 65 and 71 have no branch here, so asking for them
            // reaches the inner else and throws AssertionError like any other unknown id.
            0 -> when (providerId) {
                // Resources come from a static accessor on AppComponent rather than from a
                // provider, while core preferences and app services go through the component's
                // provider fields and are cast to their types.
                0 -> NetworkModule.createCountryRepository(
                    component.corePreferencesProvider.get() as CorePreferences,
                    AppComponent.getResourcesProvider(component),
                    component.appServicesProvider.get() as AppServices
                )
                // Core preferences are built from the application context returned by
                // NetworkModule.unwrapContext. Ids 0, 33, 34, 41, 50, 56, 61 and others read the
                // same type back through corePreferencesProvider.
                1 -> NetworkModule.createCorePreferences(
                    NetworkModule.unwrapContext(AppComponent.getAppContextHolderValue(component))
                )
                // The factory takes no arguments, so this branch reads nothing from the component.
                2 -> NetworkModule.createScopes()
                // The result holds this same provider instance together with index 0. Id 32 does
                // the same with index 1, and these are the only two branches that pass the
                // provider itself on.
                4 -> IndexedOwner(this, 0)
                5 -> {
                    // The use case is built from the member auth repository and the home energy
                    // repository, both reached through static accessors on AppComponent.
                    val useCase = NetworkModule.createUseCase(
                        AppComponent.getMemberAuthRepositoryProvider(component).get() as IkeaFamilyAuthRepository,
                        AppComponent.getHomeEnergyRepositoryProvider(component).get() as HomeEnergyRepository
                    )
                    // Members are injected into the use case before it is returned. Callers
                    // therefore get an object that is already filled in and never have to inject
                    // it themselves.
                    AppComponent.injectPreferencesDelegate(component, useCase)
                    useCase
                }
                // Wires the member auth repository from five inputs: member storage, the
                // cryptography holder, the preferences holder, the family API provider and the
                // config repository. Each input is requested again every time this id is resolved.
                6 -> IkeaFamilyAuthRepository(
                    component.memberStorageProvider.get() as MemberStorage,
                    AppComponent.getCryptographyHolderProvider(component).get() as CryptographyHolder,
                    AppComponent.getPreferencesHolderProvider(component).get() as PreferencesHolder,
                    component.memberApiProviderProvider.get() as FamilyApiProvider,
                    component.configRepositoryProvider.get() as ConfigRepository
                )
                // Member storage keeps its data in SharedPreferences and converts it with the
                // shared JSON mappers. Ids 25 and 27 read this storage through
                // memberStorageProvider.
                7 -> MemberStorage(
                    component.sharedPreferencesProvider.get() as SharedPreferences,
                    component.jsonMappersProvider.get() as JsonMappers
                )
                // Secure storage gets only the unwrapped application context, so nothing else on
                // the component has to exist before it can be built.
                8 -> NetworkModule.createSecureStorage(
                    NetworkModule.unwrapContext(AppComponent.getAppContextHolderValue(component))
                )
                // initFeatureFlags runs as a side effect on every resolution of id 9, before the
                // JSON mappers are returned.
                9 -> {
                    NetworkModule.initFeatureFlags()
                    // The JSON mapper object is read from a static INSTANCE field, so every call
                    // returns the same shared object rather than a new one.
                    JsonMappers.INSTANCE
                }
                // The holder wraps whichever HubCryptography the provider hands back. Id 11 builds
                // that type with no arguments.
                10 -> CryptographyHolder(
                    AppComponent.getHubCryptographyProvider(component).get() as HubCryptography
                )
                11 -> HubCryptography()
                12 -> PreferencesHolder(
                    AppComponent.getPreferencesSourceProvider(component).get() as EnergyPreferences
                )
                // Energy preferences need only the application context. The preferences holder at
                // id 12 consumes them through getPreferencesSourceProvider.
                13 -> NetworkModule.createEnergyPreferences(
                    NetworkModule.unwrapContext(AppComponent.getAppContextHolderValue(component))
                )
                // The family API provider takes a single ApiDependencies argument, and id 15
                // builds that argument from the config repository and the JSON mappers.
                14 -> FamilyApiProvider(
                    AppComponent.getApiDependenciesProvider(component).get() as ApiDependencies
                )
                15 -> ApiDependencies(
                    component.configRepositoryProvider.get() as ConfigRepository,
                    component.jsonMappersProvider.get() as JsonMappers
                )
                16 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    // The constraint linker and the tagged holder are constructed right here
                    // instead of being fetched, so each ConfigRepository gets its own pair.
                    // serverEndpointsProvider is queried twice, once for each. Id 43 builds the
                    // same pair the same way for DeviceSyncManager.
                    ConfigRepository(
                        ConstraintLinker(context, component.serverEndpointsProvider.get() as ServerEndpoints),
                        TaggedHolder(
                            api = component.featureFlagsApiProvider.get() as FeatureFlagsApi,
                            environmentConfigProvider = component.serverEndpointsProvider.get() as ServerEndpoints
                        ),
                        AppComponent.createStorageHelper(component),
                        AppComponent.getConfigMergerProvider(component).get() as ConfigMerger,
                        component.featureKeysProvider.get() as FeatureKeys
                    )
                }
                // Ids 17, 18 and 19 form a chain: server endpoints read ConfigPreferences, which
                // read UserPreferencesStore, which sits on SharedPreferences. Resolving id 17
                // therefore pulls in all three layers.
                17 -> ServerEndpoints(
                    AppComponent.getConfigPreferencesProvider(component).get() as ConfigPreferences
                )
                18 -> ConfigPreferences(
                    component.userPreferencesStoreProvider.get() as UserPreferencesStore
                )
                19 -> UserPreferencesStore(
                    component.sharedPreferencesProvider.get() as SharedPreferences
                )
                // The feature flags API gets a dedicated OkHttpClient from
                // getFeatureFlagsClientProvider, not the general client. Both inputs are reached
                // through static accessors on AppComponent.
                20 -> NetworkModule.createFeatureFlagsApi(
                    AppComponent.getFeatureFlagsClientProvider(component).get() as OkHttpClient,
                    AppComponent.getServerEndpointsProvider(component).get() as ServerEndpoints
                )
                // createHttpClient takes no arguments, so this client carries no cache or member
                // storage, unlike the logging client at id 27.
                21 -> NetworkModule.createHttpClient()
                22 -> FeatureKeys()
                // ConfigMerger combines feature keys with user preferences. It is one of the five
                // inputs that ConfigRepository at id 16 receives.
                23 -> ConfigMerger(
                    component.featureKeysProvider.get() as FeatureKeys,
                    component.userPreferencesStoreProvider.get() as UserPreferencesStore
                )
                // The home energy repository has seven inputs: cloud service, virtual home
                // storage, user preferences, config, two mappers and app services. Any one of them
                // failing to build makes this branch fail.
                24 -> HomeEnergyRepository(
                    AppComponent.getCloudServiceProvider(component).get() as HomeSmartCloudService,
                    AppComponent.getVirtualHomeStorageProvider(component).get() as VirtualHomeStorage,
                    component.userPreferencesStoreProvider.get() as UserPreferencesStore,
                    component.configRepositoryProvider.get() as ConfigRepository,
                    AppComponent.getEnergyHomeMapperProvider(component).get() as EnergyHomeMapper,
                    AppComponent.getSharedMapperProvider(component).get() as SharedMapper,
                    component.appServicesProvider.get() as AppServices
                )
                // The cloud service reads member storage and the family API provider directly,
                // next to its API factory and the config repository.
                25 -> HomeSmartCloudService(
                    AppComponent.getCloudApiFactoryProvider(component).get() as HomeSmartCloudApiFactory,
                    component.configRepositoryProvider.get() as ConfigRepository,
                    component.memberStorageProvider.get() as MemberStorage,
                    component.memberApiProviderProvider.get() as FamilyApiProvider
                )
                // The API factory receives its OkHttpClient from getCloudHttpClientProvider. The
                // logging client at id 27 is the branch that builds a client with a cache and
                // member storage.
                26 -> HomeSmartCloudApiFactory(
                    component.jsonMappersProvider.get() as JsonMappers,
                    component.configRepositoryProvider.get() as ConfigRepository,
                    AppComponent.getCloudHttpClientProvider(component).get() as OkHttpClient
                )
                // The logging client is built from the HTTP cache and member storage. The cache in
                // turn needs the application context, at id 28.
                27 -> NetworkModule.createLoggingHttpClient(
                    AppComponent.getHttpCacheProvider(component).get() as Cache,
                    component.memberStorageProvider.get() as MemberStorage
                )
                28 -> NetworkModule.createHttpCache(
                    NetworkModule.unwrapContext(AppComponent.getAppContextHolderValue(component))
                )
                // Virtual home storage uses the same two inputs as member storage at id 7:
                // SharedPreferences and the JSON mappers.
                29 -> VirtualHomeStorage(
                    component.sharedPreferencesProvider.get() as SharedPreferences,
                    component.jsonMappersProvider.get() as JsonMappers
                )
                // EnergyHomeMapper wraps the shared mapper together with user preferences. Id 24
                // passes it, plus a SharedMapper of its own, to HomeEnergyRepository.
                30 -> EnergyHomeMapper(
                    component.sharedMapperProvider.get() as SharedMapper,
                    component.userPreferencesStoreProvider.get() as UserPreferencesStore
                )
                // SharedMapper has no inputs. Many mappers here take it: the hub, legacy hub and
                // room mappers, the NSD attributes and the hub locator, among others.
                31 -> SharedMapper()
                // Same shape as id 4, with index 1.
                32 -> IndexedOwner(this, 1)
                33 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    val corePreferences = component.corePreferencesProvider.get() as CorePreferences
                    val preferencesSource = component.preferencesSourceProvider.get() as EnergyPreferences
                    val hubApiFactory = component.coreHubApiFactoryProvider.get() as CoreHubApiFactory
                    val webSocketConnectionFactory =
                        component.webSocketConnectionFactoryProvider.get() as WebSocketConnectionFactory
                    val hubListener = component.hubListenerProvider.get() as HubListener
                    val flowContext = component.appContextHolder.a
                    Contexts.getApplication(flowContext)
                    // The context is handed over twice: the first argument is the value as read
                    // from the holder, and the seventh is the Application that
                    // Contexts.getApplication returns for a second read. The other eight inputs
                    // come from providers on the component.
                    NetworkModule.createHubRepository(
                        context,
                        corePreferences,
                        preferencesSource,
                        hubApiFactory,
                        webSocketConnectionFactory,
                        hubListener,
                        Contexts.getApplication(flowContext),
                        component.hubCacheDataStoreManagerProvider.get() as HubCacheDataStoreManager,
                        component.integrationDataSourceProvider.get() as IntegrationDataSource,
                        component.deviceSyncManagerProvider.get() as DeviceSyncManager
                    )
                }
                // The certificate pin manager comes from a static accessor, not from a provider.
                // Ids 36, 42, 53 and 77 use the same accessor.
                34 -> CoreHubApiFactoryImpl(
                    component.cryptographyProvider.get() as Cryptography,
                    component.corePreferencesProvider.get() as CorePreferences,
                    AppComponent.getCertificatePinManager(component)
                )
                35 -> CoreCryptography()
                36 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    // The WebSocket factory gets the pin manager and the app's package name, both
                    // read at the moment this id is resolved.
                    WebSocketConnectionFactoryImpl(
                        AppComponent.getCertificatePinManager(component),
                        context.packageName
                    )
                }
                37 -> {
                    val hubApiFactory = component.coreHubApiFactoryProvider.get() as CoreHubApiFactory
                    val presetStrategy = PresetLocatorStrategy(2)
                    val nsdController = component.nsdDiscoveryControllerProvider.get() as NsdDiscoveryController
                    // The NSD strategy and its DiscoveryHolder each call
                    // nsdDiscoveryControllerProvider separately, so they share one controller only
                    // if that provider returns one.
                    val nsdStrategy = NsdLocatorStrategy(
                        nsdController,
                        DiscoveryHolder(component.nsdDiscoveryControllerProvider.get() as NsdDiscoveryController)
                    )
                    val mdnsStrategy = LowLevelMDnsLocatorStrategy(
                        component.gatewayDiscoveryProvider.get() as GatewayDiscovery
                    )
                    // The five locator strategies go in as an ordered list: preset 2, the
                    // low-level mDNS strategy, the NSD strategy, then presets 0 and 1. Reordering
                    // the list changes the sequence the manager receives.
                    HubConnectionManager(
                        listOf<HubApiProvider>(
                            presetStrategy,
                            mdnsStrategy,
                            nsdStrategy,
                            PresetLocatorStrategy(0),
                            PresetLocatorStrategy(1)
                        ),
                        hubApiFactory
                    )
                }
                38 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    // The NSD discovery controller needs only the context; id 37 asks for it
                    // twice.
                    NsdDiscoveryController(context)
                }
                39 -> GatewayDiscovery()
                40 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    // The hub cache repository is built from the context alone.
                    HubcacheRepository(context)
                }
                // The tracker cast uses the fully qualified
                // app.analytics.tracking.AnalyticsTracker, which is not the
                // analytics.AnalyticsTracker named in the imports. Ids 59 and 69 use the same
                // qualified name.
                41 -> IntegrationRemoteDataSource(
                    component.corePreferencesProvider.get() as CorePreferences,
                    component.analyticsTrackerProvider.get() as app.analytics.tracking.AnalyticsTracker,
                    component.hubCacheDataStoreManagerProvider.get() as HubCacheDataStoreManager,
                    component.coreIntegrationsApiFactoryProvider.get() as CoreIntegrationsApiFactory,
                    component.serverEndpointsProvider.get() as ServerEndpoints
                )
                // The integrations API factory needs only the certificate pin manager.
                42 -> CoreIntegrationsApiFactoryImpl(
                    AppComponent.getCertificatePinManager(component)
                )
                43 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    val constraintLinker =
                        ConstraintLinker(context, component.serverEndpointsProvider.get() as ServerEndpoints)
                    val taggedHolder = TaggedHolder(
                        api = component.featureFlagsApiProvider.get() as FeatureFlagsApi,
                        environmentConfigProvider = component.serverEndpointsProvider.get() as ServerEndpoints
                    )
                    val storeContext = component.appContextHolder.a
                    Contexts.getApplication(storeContext)
                    // FeatureFlagStore is an import alias for Handler2, so a search for the
                    // constructor has to use the original name. Its context is read separately
                    // from the one the linker uses.
                    DeviceSyncManager(
                        constraintLinker,
                        taggedHolder,
                        FeatureFlagStore(storeContext),
                        component.corePreferencesProvider.get() as CorePreferences
                    )
                }
                // The repository cast here is app.devices5.HubRepository, written out in full. The
                // imported repository.HubRepository that id 105 builds is a different type.
                44 -> SceneTriggerRepository(
                    component.homeRepositoryProvider.get() as app.devices5.HubRepository,
                    component.sessionCacheProvider.get() as SessionCache
                )
                45 -> {
                    val analytics = component.analyticsProvider.get() as Analytics
                    // Both event senders share one Analytics instance and differ only in the
                    // integer passed to each. Id 60 builds SessionManager the same way with
                    // DeviceStateEventSender.
                    SessionCache(
                        SceneTriggerEventSender(analytics, 0),
                        SceneTriggerEventSender(analytics, 1)
                    )
                }
                46 -> {
                    val preferences = component.userPreferencesStoreProvider.get() as UserPreferencesStore
                    val hubConnectionState = component.hubConnectionStateProvider.get() as HubConnectionState
                    val hubStorage = component.hubConfigStorageProvider.get() as HubConfigStorage
                    val configRepository = component.configRepositoryProvider.get() as ConfigRepository
                    // The analytics object is read from a static property on
                    // FirebaseAnalyticsHolder rather than a provider. Arguments go in a different
                    // order from the local fetches: user preferences are fetched first but passed
                    // fourth.
                    FirebaseAnalyticsReporter(
                        FirebaseAnalyticsHolder.analytics,
                        hubConnectionState,
                        hubStorage,
                        preferences,
                        configRepository
                    )
                }
                // The connection state uses hub config storage plus both hub mappers.
                // HubConfigStorage at id 48 itself also requires HubMapper, so HubMapper is
                // requested more than once.
                47 -> HubConnectionState(
                    component.hubConfigStorageProvider.get() as HubConfigStorage,
                    component.legacyHubMapperProvider.get() as LegacyHubMapper,
                    component.hubMapperProvider.get() as HubMapper
                )
                48 -> HubConfigStorage(
                    component.sharedPreferencesProvider.get() as SharedPreferences,
                    component.hubMapperProvider.get() as HubMapper,
                    component.jsonMappersProvider.get() as JsonMappers
                )
                49 -> HubMapper(
                    component.sharedMapperProvider.get() as SharedMapper
                )
                50 -> LegacyHubMapper(
                    component.corePreferencesProvider.get() as CorePreferences,
                    component.sharedMapperProvider.get() as SharedMapper
                )
                // Push notifications combine the app.devices5 hub repository, the API provider
                // from id 52 and the message storage from id 54.
                51 -> PushNotificationRepository(
                    component.homeRepositoryProvider.get() as app.devices5.HubRepository,
                    component.pushNotificationApiProviderProvider.get() as PushNotificationApiProvider,
                    component.messageStorageProvider.get() as MessageStorage
                )
                52 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    // The push API provider needs the device sync manager, so resolving it also
                    // builds everything id 43 needs.
                    PushNotificationApiProvider(
                        context,
                        component.deviceSyncManagerProvider.get() as DeviceSyncManager,
                        component.pushNotificationApiFactoryProvider.get() as PushNotificationApiFactory
                    )
                }
                // The push API factory takes only the certificate pin manager, from the same
                // static accessor as id 34.
                53 -> PushNotificationApiFactoryImpl(AppComponent.getCertificatePinManager(component))
                54 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    MessageStorage(context)
                }
                // Each repository gets a fresh CoroutineScope on Dispatchers.Default.
                // kotlinx.coroutines adds a new Job when none is given, so cancelling one
                // instance's scope leaves the other instances untouched.
                55 -> IntegrationRepository(
                    component.homeRepositoryProvider.get() as app.devices5.HubRepository,
                    component.userRepositoryProvider.get() as UserRepository,
                    component.integrationDataSourceProvider.get() as IntegrationDataSource,
                    component.hubCacheDataStoreManagerProvider.get() as HubCacheDataStoreManager,
                    component.analyticsProvider.get() as Analytics,
                    component.pushNotificationRepositoryProvider.get() as PushNotificationRepository,
                    component.serverEndpointsProvider.get() as ServerEndpoints,
                    CoroutineScope(Dispatchers.Default)
                )
                // User repository gets its own new scope, separate from the one in id 55, even
                // though IntegrationRepository also depends on this repository.
                56 -> UserRepository(
                    component.homeRepositoryProvider.get() as app.devices5.HubRepository,
                    component.hubCacheDataStoreManagerProvider.get() as HubCacheDataStoreManager,
                    component.corePreferencesProvider.get() as CorePreferences,
                    component.analyticsProvider.get() as Analytics,
                    CoroutineScope(Dispatchers.Default)
                )
                // The shortcut scene manager combines the legacy home repo bridge, the device
                // mapper and app services.
                57 -> ShortcutSceneManager(
                    component.homeRepoBridgeProvider.get() as LegacyHomeRepoBridge,
                    component.deviceMapperProvider.get() as DeviceMapper,
                    component.appServicesProvider.get() as AppServices
                )
                // The facade gathers five home-level sources, all reached through providers,
                // including the app.devices5 hub repository.
                58 -> SmartHomeFacade(
                    component.homeRepositoryProvider.get() as app.devices5.HubRepository,
                    component.sceneTriggerRepositoryProvider.get() as SceneTriggerRepository,
                    component.devicesRepositoryProvider.get() as DevicesRepository,
                    component.roomOrderManagerProvider.get() as RoomOrderManager,
                    component.homeStateCollectorProvider.get() as HomeStateCollector
                )
                // Dispatchers.Default + Job() gives the scope an explicit Job. This behaves like
                // ids 55 and 56, where CoroutineScope creates the Job itself.
                59 -> DeviceRepository(
                    component.homeRepositoryProvider.get() as app.devices5.HubRepository,
                    component.analyticsTrackerProvider.get() as app.analytics.tracking.AnalyticsTracker,
                    component.corePreferencesProvider.get() as CorePreferences,
                    component.hubCacheDataStoreManagerProvider.get() as HubCacheDataStoreManager,
                    component.sessionManagerProvider.get() as SessionManager,
                    CoroutineScope(Dispatchers.Default + Job())
                )
                60 -> {
                    val analytics = component.analyticsProvider.get() as Analytics
                    SessionManager(
                        DeviceStateEventSender(analytics, 0),
                        DeviceStateEventSender(analytics, 1)
                    )
                }
                // Room order depends on core preferences and the app.devices5 hub repository.
                61 -> RoomOrderManager(
                    component.corePreferencesProvider.get() as CorePreferences,
                    component.homeRepositoryProvider.get() as app.devices5.HubRepository
                )
                // The state collector gets a fresh Default-dispatcher scope on every resolution.
                62 -> HomeStateCollector(
                    component.homeRepositoryProvider.get() as app.devices5.HubRepository,
                    CoroutineScope(Dispatchers.Default)
                )
                // A new ProfileMapper with kind 9 is created inline. Ids 92 and 135 do the same,
                // so those three consumers never share a ProfileMapper instance.
                63 -> DeviceMapper(
                    component.roomMapperProvider.get() as RoomMapper,
                    ProfileMapper(kind = 9)
                )
                64 -> RoomMapper(
                    component.sharedMapperProvider.get() as SharedMapper
                )
                // SceneSyncer and DeviceSceneMapper at id 67 both depend on ShortcutSceneManager,
                // which id 57 builds.
                66 -> SceneSyncer(
                    component.homeRepoBridgeProvider.get() as LegacyHomeRepoBridge,
                    component.shortcutSceneManagerProvider.get() as ShortcutSceneManager,
                    component.deviceSceneMapperProvider.get() as DeviceSceneMapper,
                    component.appServicesProvider.get() as AppServices
                )
                67 -> DeviceSceneMapper(
                    component.shortcutSceneManagerProvider.get() as ShortcutSceneManager,
                    component.homeRepoBridgeProvider.get() as LegacyHomeRepoBridge,
                    component.roomMapperProvider.get() as RoomMapper
                )
                // HomeStateHolder wraps the legacy home repo bridge together with app services.
                68 -> HomeStateHolder(
                    component.homeRepoBridgeProvider.get() as LegacyHomeRepoBridge,
                    component.appServicesProvider.get() as AppServices
                )
                // The POA flow tracker combines the general tracker with the energy tracker type
                // that id 70 builds.
                69 -> PoaFlowTracker(
                    component.analyticsTrackerProvider.get() as app.analytics.tracking.AnalyticsTracker,
                    component.energyAnalyticsTrackerProvider.get() as EnergyAnalyticsTracker
                )
                // The energy tracker reads user preferences and virtual home storage next to
                // Analytics.
                70 -> EnergyAnalyticsTracker(
                    component.analyticsProvider.get() as Analytics,
                    component.userPreferencesStoreProvider.get() as UserPreferencesStore,
                    component.virtualHomeStorageProvider.get() as VirtualHomeStorage
                )
                // The activity log reads only from the legacy home repo bridge.
                72 -> ActivityLogRepository(
                    component.homeRepoBridgeProvider.get() as LegacyHomeRepoBridge
                )
                73 -> DeviceModelMapper(component.roomMapperProvider.get() as RoomMapper)
                // The scene repository depends on the SceneSyncer type from id 66 and the
                // LightGroupMapper type from id 75.
                74 -> SceneRepository(
                    component.sceneSyncerProvider.get() as SceneSyncer,
                    component.homeRepoBridgeProvider.get() as LegacyHomeRepoBridge,
                    component.lightGroupMapperProvider.get() as LightGroupMapper
                )
                75 -> LightGroupMapper()
                76 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    // Region repository receives the context, the RegionsApi that id 77 builds,
                    // core preferences and its own new scope.
                    RegionRepository(
                        context,
                        component.regionsApiProvider.get() as RegionsApi,
                        component.corePreferencesProvider.get() as CorePreferences,
                        CoroutineScope(Dispatchers.Default)
                    )
                }
                77 -> {
                    val certificatePinManager = AppComponent.getCertificatePinManager(component)
                    val endpoints = component.serverEndpointsProvider.get() as ServerEndpoints
                    val urlBuilder = HttpUrl.Builder().scheme("https")
                    // A null backend environment falls back to "prod".
                    val environment = endpoints.preferencesRepository.backendEnvironment ?: "prod"
                    // A stored regions address wins, and it is parsed with toHttpUrl, which throws
                    // IllegalArgumentException if the address is malformed. Without one, the host
                    // follows the environment: "alpha" and "prod" each pick their own host, and
                    // any other value, such as "dev" or "staging", gets the dev host. For example,
                    // both values null gives environment "prod" and the production host.
                    val url = endpoints.preferencesRepository.regionsAddress?.toHttpUrl() ?: urlBuilder.host(
                        when (environment) {
                            "alpha" -> "static.alpha.hubservice.example"
                            "prod" -> "static.hubservice.example"
                            else -> "static.dev.hubservice.example"
                        }
                    ).build()
                    val converterFactory = JacksonConverterFactory.create(JsonMappers.extraMapper)
                    // Logging at BODY level writes full request and response bodies to the
                    // "Region" tag.
                    val interceptor = HttpLoggingInterceptor { message -> Timber.tag("Region").d(message) }
                    interceptor.level = HttpLoggingInterceptor.Level.BODY
                    // The pin manager is cast to app.hub.network.HttpClientFactory, which is not
                    // the imported network.HttpClientFactory used by ids 85 and 90. The spread
                    // passes the logging interceptor as its single custom interceptor.
                    val client = (certificatePinManager as app.hub.network.HttpClientFactory).createHttpClient(
                        customInterceptors = *arrayOf<Interceptor>(interceptor)
                    )
                    // Retrofit requires the base URL path to end in a slash. A host-only fallback
                    // URL has path "/", but a stored address with a path that lacks a trailing
                    // slash makes baseUrl throw.
                    Retrofit.Builder()
                        .baseUrl(url)
                        .client(client)
                        .addConverterFactory(converterFactory)
                        .build()
                        .create(RegionsApi::class.java)
                }
                78 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    // The location clients at ids 78 and 80 are obtained from the context at the
                    // moment each id is resolved.
                    LocationServices.getFusedLocationProviderClient(context)
                }
                79 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    // "location" is the LOCATION_SERVICE name. If getSystemService returns null,
                    // the non-null cast throws.
                    context.getSystemService("location") as LocationManager
                }
                80 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    LocationServices.getSettingsClient(context)
                }
                // The room uploader has six inputs, including the draft room store from id 93 and
                // the hub session manager from id 82.
                81 -> RoomUploader(
                    component.hubSessionManagerProvider.get() as HubSessionManager,
                    component.roomMapperProvider.get() as RoomMapper,
                    component.draftRoomStoreProvider.get() as DraftRoomStore,
                    component.homeRepoBridgeProvider.get() as LegacyHomeRepoBridge,
                    component.legacyHubMapperProvider.get() as LegacyHubMapper,
                    component.appServicesProvider.get() as AppServices
                )
                82 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    // The hub session manager pulls in the API factory, connection state, API
                    // client, room repository, app services and hub mapper.
                    HubSessionManager(
                        context,
                        component.hubApiFactoryProvider.get() as HubApiFactory,
                        component.hubConnectionStateProvider.get() as HubConnectionState,
                        component.hubApiClientProvider.get() as HubApiClient,
                        component.hubRoomRepositoryProvider.get() as HubRoomRepository,
                        component.appServicesProvider.get() as AppServices,
                        component.hubMapperProvider.get() as HubMapper
                    )
                }
                // The hub API factory depends only on the client config from id 84, which pairs
                // the hub OkHttpClient with a converter factory.
                83 -> HubApiFactory(
                    component.hubClientConfigProvider.get() as HubClientConfig
                )
                84 -> HubClientConfig(
                    component.hubHttpClientProvider.get() as OkHttpClient,
                    component.converterFactoryProvider.get() as Converter.Factory
                )
                85 -> {
                    // The client is labelled "LocalAPI"; id 90 builds an identical client with the
                    // label "LocalSocket", and that label is the only difference between the two
                    // branches.
                    val client = HttpClientFactory.createClient(
                        component.hubCryptographyProvider.get() as HubCryptography,
                        component.trustManagerFactoryProvider.get() as TrustManagerFactory,
                        component.configRepositoryProvider.get() as ConfigRepository,
                        component.hubConnectionStateProvider.get() as HubConnectionState,
                        "LocalAPI"
                    )
                    // Dagger's check throws NullPointerException if the factory returned null, so
                    // callers never receive a null client.
                    Preconditions.checkNotNullFromProvides(client)
                    client
                }
                86 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    // Trusts only the certificate bundled as a raw resource.
                    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                    // Loading with null makes an empty keystore. A keystore must be loaded before
                    // setCertificateEntry, or it throws KeyStoreException.
                    keyStore.load(null, null)
                    val certificateFactory = CertificateFactory.getInstance("X.509")
                    val stream = context.resources.openRawResource(2131951710)
                    // use closes the raw stream even when parsing fails. A resource that is not
                    // valid X.509 makes generateCertificate throw CertificateException, so this id
                    // then fails to resolve.
                    val certificate = stream.use { certificateFactory.generateCertificate(it) }
                    // "prod" is only the alias of the single entry in this keystore.
                    keyStore.setCertificateEntry("prod", certificate)
                    val trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    // Because the keystore holds one certificate, the trust managers accept only
                    // server chains that end at that certificate. Ids 85 and 90 pass this factory
                    // into their clients.
                    trustManagerFactory.init(keyStore)
                    trustManagerFactory
                }
                // The converter uses the same extraMapper as the RegionsApi at id 77 and the
                // ProductLinkAPI at id 115; those two branches create their own converter instead
                // of fetching this one.
                87 -> JacksonConverterFactory.create(
                    JsonMappers.extraMapper
                )
                // The hub API client combines the API factory, the call scope from id 89 and hub
                // cryptography.
                88 -> HubApiClient(
                    component.hubApiFactoryProvider.get() as HubApiFactory,
                    component.httpCallScopeProvider.get() as HttpCallScope,
                    component.hubCryptographyProvider.get() as HubCryptography
                )
                // The call scope uses hubCallClientProvider, which is neither the LocalAPI nor the
                // LocalSocket provider by name.
                89 -> HttpCallScope(
                    component.hubCallClientProvider.get() as OkHttpClient,
                    component.appServicesProvider.get() as AppServices
                )
                90 -> {
                    val client = HttpClientFactory.createClient(
                        component.hubCryptographyProvider.get() as HubCryptography,
                        component.trustManagerFactoryProvider.get() as TrustManagerFactory,
                        component.configRepositoryProvider.get() as ConfigRepository,
                        component.hubConnectionStateProvider.get() as HubConnectionState,
                        "LocalSocket"
                    )
                    Preconditions.checkNotNullFromProvides(client)
                    client
                }
                // The hub room repository rests on HubRoomMapper from id 92 plus app services.
                91 -> HubRoomRepository(
                    component.hubRoomMapperProvider.get() as HubRoomMapper,
                    component.appServicesProvider.get() as AppServices
                )
                // This mapper needs the hub, room and shared mappers, plus its own inline
                // ProfileMapper of kind 9.
                92 -> HubRoomMapper(
                    component.hubMapperProvider.get() as HubMapper,
                    component.roomMapperProvider.get() as RoomMapper,
                    ProfileMapper(kind = 9),
                    component.sharedMapperProvider.get() as SharedMapper
                )
                // The draft room store has no inputs.
                93 -> DraftRoomStore()
                94 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    // DeviceHelper is created inline with 18. The three mappers from ids 95 to 97
                    // arrive through providers.
                    DevicesItemMapper(
                        context,
                        DeviceHelper(18),
                        component.groupMapperProvider.get() as GroupMapper,
                        component.deviceTypeMapperProvider.get() as DeviceTypeMapper,
                        component.deviceFamilyMapperProvider.get() as DeviceFamilyMapper
                    )
                }
                95 -> GroupMapper()
                96 -> DeviceTypeMapper()
                97 -> DeviceFamilyMapper()
                98 -> EditStateHolder()
                // AnalyticsWrapper and AnalyticsHolder at id 132 take the same single Analytics
                // input.
                99 -> AnalyticsWrapper(
                    component.analyticsProvider.get() as Analytics
                )
                else -> throw AssertionError(providerId)
            }
            // Ids 100 to 199 route here, but only some of 100 to 138 have branches, and the rest throw
            // AssertionError.
            1 -> when (providerId) {
                // Within this block, ids 114, 120, 130 and 134 have no branch.
                100 -> EnergyHubRepository(
                    component.appServicesProvider.get() as AppServices,
                    component.networkStateMonitorProvider.get() as NetworkStateMonitor,
                    component.hubSessionManagerProvider.get() as HubSessionManager,
                    component.energyHubMapperProvider.get() as EnergyHubMapper
                )
                // The network monitor needs only the ConnectivityManager from id 102.
                101 -> NetworkStateMonitor(
                    component.connectivityManagerProvider.get() as ConnectivityManager
                )
                102 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    // getSystemService with a class returns null when the service is absent, and
                    // the cast then throws.
                    context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
                }
                103 -> {
                    component.sharedMapperProvider.get() as SharedMapper
                    EnergyHubMapper()
                }
                // The virtual home repository combines storage, the cloud service, the preferences
                // holder and app services.
                104 -> VirtualHomeRepository(
                    component.virtualHomeStorageProvider.get() as VirtualHomeStorage,
                    component.cloudServiceProvider.get() as HomeSmartCloudService,
                    component.preferencesHolderProvider.get() as PreferencesHolder,
                    component.appServicesProvider.get() as AppServices
                )
                // This is the imported repository.HubRepository, a different type from the
                // app.devices5.HubRepository fetched through homeRepositoryProvider elsewhere.
                105 -> HubRepository(
                    component.hubConfigStorageProvider.get() as HubConfigStorage,
                    component.hubLocatorProvider.get() as HubLocator,
                    component.hubSessionManagerProvider.get() as HubSessionManager,
                    component.hubRoomRepositoryProvider.get() as HubRoomRepository,
                    component.hubMapperProvider.get() as HubMapper,
                    component.homeRepoBridgeProvider.get() as LegacyHomeRepoBridge,
                    component.legacyHubMapperProvider.get() as LegacyHubMapper,
                    component.appServicesProvider.get() as AppServices
                )
                // The hub locator uses discovery, the shared mapper and the hub API factory.
                106 -> HubLocator(
                    component.hubDiscoveryServiceProvider.get() as HubDiscoveryService,
                    component.sharedMapperProvider.get() as SharedMapper,
                    component.hubApiFactoryProvider.get() as HubApiFactory
                )
                // A new HubCache is created for each service. SceneHub wraps whatever Runtime the
                // runtime provider returns.
                107 -> HubDiscoveryService(
                    component.serviceDiscovererProvider.get() as ServiceDiscoverer,
                    component.nsdReaderHolderProvider.get() as NsdReaderHolder,
                    HubCache(),
                    SceneHub(runtime = component.runtimeProvider.get() as Runtime)
                )
                108 -> ServiceDiscoverer(
                    component.nsdManagerProvider.get() as NsdManager,
                    component.gatewayDiscovererProvider.get() as GatewayDiscoverer
                )
                109 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    // "servicediscovery" is the NSD_SERVICE name. A null result makes the cast
                    // throw.
                    context.getSystemService("servicediscovery") as NsdManager
                }
                110 -> GatewayDiscoverer()
                111 -> NsdReaderHolder(
                    component.nsdAttributesProvider.get() as NsdAttributes
                )
                // NSD attributes need only the shared mapper; NsdReaderHolder at id 111 wraps
                // them.
                112 -> NsdAttributes(component.sharedMapperProvider.get() as SharedMapper)
                // Runtime.getRuntime returns the single process-wide Runtime, so every call to
                // this id yields the same object.
                113 -> Runtime.getRuntime()
                115 -> {
                    val client = component.okHttpClientProvider.get() as OkHttpClient
                    val endpoints = component.serverEndpointsProvider.get() as ServerEndpoints
                    // The base URL is built by string concatenation. If staticHost includes a path
                    // without a trailing slash, or is malformed, Retrofit throws
                    // IllegalArgumentException.
                    Retrofit.Builder()
                        .baseUrl("https://" + endpoints.staticHost())
                        .client(client)
                        .addConverterFactory(JacksonConverterFactory.create(JsonMappers.extraMapper))
                        .build()
                        .create(ProductLinkAPI::class.java)
                }
                // SceneStateHolder has no inputs.
                116 -> SceneStateHolder()
                // Energy advice uses the same cloud service, storage and mapper types as the home
                // energy repository at id 24.
                117 -> EnergyAdviceRepository(
                    component.cloudServiceProvider.get() as HomeSmartCloudService,
                    component.virtualHomeStorageProvider.get() as VirtualHomeStorage,
                    component.energyHomeMapperProvider.get() as EnergyHomeMapper,
                    component.appServicesProvider.get() as AppServices
                )
                // The appServices field is set inside also, before the object leaves get(), so
                // callers of this provider never see it unset. Ids 123, 124 and 125 follow
                // the same pattern.
                118 -> EnergyMonitor(
                    component.homeEnergyRepositoryProvider.get() as HomeEnergyRepository
                ).also { it.dispatchers = component.appServicesProvider.get() as AppServices }
                119 -> EnergyDashboardMapper()
                121 -> EnergyChartBuilder()
                122 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    EnergyChartFactory(context)
                }
                123 -> EnergyStateUseCase(
                    component.homeEnergyRepositoryProvider.get() as HomeEnergyRepository
                ).also { it.dispatchers = component.appServicesProvider.get() as AppServices }
                124 -> HomeRefresher(
                    component.virtualHomeRepositoryProvider.get() as VirtualHomeRepository
                ).also { it.dispatchers = component.appServicesProvider.get() as AppServices }
                125 -> HomeLoader(
                    component.virtualHomeRepositoryProvider.get() as VirtualHomeRepository
                ).also { it.dispatchers = component.appServicesProvider.get() as AppServices }
                // Favorites combine the devices repository with core preferences.
                126 -> FavoritesState(
                    component.devicesRepositoryProvider.get() as DeviceRepository,
                    component.corePreferencesProvider.get() as CorePreferences
                )
                // The scenes manager gets its own new Default-dispatcher scope.
                127 -> HomeScenesManager(
                    component.sceneTriggerRepositoryProvider.get() as SceneTriggerRepository,
                    component.corePreferencesProvider.get() as CorePreferences,
                    CoroutineScope(Dispatchers.Default)
                )
                // The repository wraps core preferences and nothing else.
                128 -> CorePreferencesRepository(
                    component.corePreferencesProvider.get() as CorePreferences
                )
                // HubOtaRepository is built inline, so each coordinator owns a private OTA
                // repository instead of a shared one.
                129 -> HubScanCoordinator(
                    component.hubDiscoveryServiceProvider.get() as HubDiscoveryService,
                    component.hubScanMapperProvider.get() as HubScanMapper,
                    HubOtaRepository(
                        component.hubApiFactoryProvider.get() as HubApiFactory,
                        component.networkStateMonitorProvider.get() as NetworkStateMonitor
                    )
                )
                131 -> HubScanMapper()
                132 -> AnalyticsHolder(
                    component.analyticsProvider.get() as Analytics
                )
                // MatterBridgeDataSource is an import alias for MatterBridgeService, built here
                // around the legacy home repo bridge.
                133 -> MatterBridgeRepository(
                    MatterBridgeDataSource(
                        component.homeRepoBridgeProvider.get() as LegacyHomeRepoBridge
                    )
                )
                // This is the third inline ProfileMapper of kind 9, next to ids 63 and 92.
                135 -> AdaptiveProfileSync(
                    component.homeRepoBridgeProvider.get() as LegacyHomeRepoBridge,
                    ProfileMapper(kind = 9),
                    component.appServicesProvider.get() as AppServices
                )
                136 -> {
                    val context = component.appContextHolder.a
                    Contexts.getApplication(context)
                    // The QR parser needs only the context.
                    MatterQrParser(context)
                }
                // The view model gets a fresh CoroutineScope on Dispatchers.Default, and nothing
                // in this branch ever cancels it.
                137 -> IntegrationViewModel(
                    component.homeRepositoryProvider.get() as app.devices5.HubRepository,
                    component.userRepositoryProvider.get() as UserRepository,
                    component.corePreferencesProvider.get() as CorePreferences,
                    component.cryptographyProvider.get() as Cryptography,
                    CoroutineScope(Dispatchers.Default)
                )
                // HomeRepoHolder wraps only the legacy home repo bridge.
                138 -> HomeRepoHolder(
                    component.homeRepoBridgeProvider.get() as LegacyHomeRepoBridge
                )
                else -> throw AssertionError(providerId)
            }
            else -> throw AssertionError(providerId)
        }
}
