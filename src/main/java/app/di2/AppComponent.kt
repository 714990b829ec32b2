/*
 * Holds the application-wide object graph. Each shared binding lives in a stored Provider field.
 * The init block builds every one of these fields by wrapping a SwitchingProvider (this component
 * plus an integer index) in Dagger's DoubleCheck, or in two cases SingleCheck, so an object is
 * made on the first get() and then cached. Callers reach those objects through the fields, through
 * the typed getters (dispatchersProvider, trackerProvider, configurationProvider) or through the
 * companion's static methods, which cast the untyped result and often wrap it in a new object per
 * call. The component also fills the Application's fields at startup, builds the WorkManager
 * worker factory, and returns builders for activity-retained and service child components that
 * each get this component. Construction order matters: selfComponent and the initialized fields
 * are set before init runs, and init must assign every remaining provider field.
 */
package app.di2

import analyticsapi.IkeaAnalytics
import app.analytics.tracking.ScreenTrackingListener
import app.shake.ShakeHandler
import energy.analytics2.PoaFlowTracker
import android.content.Context
import android.content.res.Resources
import app.network.cache.CacheAdapter
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.cryptography.Cryptography
import com.selravik.system2.legacy_core.integration.IntegrationRepository
import app.core2.Handler2
import app.device.AppHelper
import app.device.DeviceActionHandler
import app.device.DeviceHelper
import app.device.DeviceIconResolver
import app.device.DeviceStateHelper
import app.device.DeviceUtils2
import app.device.MDnsParser
import app.suspend.jobs.EnergyReceiverFlow
import app.device.flow.DeviceStateController
import app.device.flow.DeviceStateSender
import app.device.flow.RepositoryAccessor
import app.device4.TaggedHolder
import device.color.ui.DeviceColorLabels
import app.hub.network.CertificatePinManager
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck
import app.devices5.DevicesRepository
import app.devices5.HubRepository
import app.devices5.SceneRepository
import app.devices5.SceneStateHolder
import app.flow2.SceneTrigger
import app.flow2.ScenesRepositoryWrapper
import app.services.AppServices
import store.DeviceStore
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.ListenableWorker
import app.home3.HomeStateHolder
import app.home3.SceneSyncer
import app.home3.ShortcutSceneManager
import app.fcm.RegisterFcmToken
import app.config.DeviceSyncManager
import app.coroutines.FeatureFlagHolder
import app.messagecenter.PushNotificationFetcher
import com.selravik.system2.IkeaApplication
import com.selravik.system2.legacy_app.widgets.shortcutbutton.ShortcutButtonWidgetWorker
import com.selravik.system2.legacy_app.screens.dashboard.energy.onboarding.info.IkeaTokenWorker
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.components.ServiceComponent
import android.app.Service
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import androidx.hilt.work.HiltWorkerFactory
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import javax.net.ssl.TrustManagerFactory

class AppComponent(
    @JvmField val initializerI: DeviceIconResolver,
    @JvmField val appContextHolder: DeviceColorLabels,
    @JvmField val initializerH: DeviceHelper,
    @JvmField val initializerC: AppHelper,
    @JvmField val initializerB: MDnsParser,
    @JvmField val initializerE: DeviceUtils2,
    @JvmField val initializerG: DeviceStateHelper,
    @JvmField val initializerJ: DeviceIconResolver,
    @JvmField val initializerD: DeviceHelper,
    @JvmField val initializerF: AppHelper
) : AbstractAppInjector() {
    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in textual
     * order, and every SwitchingProvider built in init is handed this value. The child component
     * builders also pass it on, so each child gets this same instance.
     */
    @JvmField val selfComponent: AppComponent = this

    /**
     * Not one of the indexed bindings: a new PlayStoreChecker over the application context for
     * every get(), as the fragments that ask for it read it once each.
     */
    @JvmField val playStoreCheckerProvider: Provider<Any> = Provider { PlayStoreChecker(this.appContextHolder.context) }

    /**
     * Index 1. The shortcut-button worker's factory and getCertificatePinManager both cast it to
     * CorePreferences; through DoubleCheck they get one shared instance.
     */
    @JvmField val corePreferencesProvider: Provider<Any>

    /**
     * Index 2. Cast to AppServices by dispatchersProvider, helperDependencyProvider, the FCM token
     * registration during application injection, and injectPreferencesDelegate; all of them
     * receive the one cached instance.
     */
    @JvmField val appServicesProvider: Provider<Any>

    /** The app's dispatchers, typed, as the view models' creation callbacks read them. */
    val dispatchersProvider: Provider<AppServices> get() = Provider { appServicesProvider.get() as AppServices }

    /** The activity helpers' dependency (ActivityHelperProvider): a new one over the app's dispatchers per get. */
    @JvmField val helperDependencyProvider: Provider<Any> = Provider { app.core.HelperDependency(appServicesProvider.get() as AppServices) }

    /**
     * Index 0, the lowest, though init assigns it third. DoubleCheck.provider defers all work to
     * the first get(), so the order of assignments in init does not decide the order in which
     * objects are built. The Application's screen tracking listener is built over it.
     */
    @JvmField val analyticsTrackerProvider: Provider<Any>

    @JvmField val sharedPreferencesProvider: Provider<Any>

    @JvmField val jsonMappersProvider: Provider<Any>

    @JvmField val memberStorageProvider: Provider<Any>

    @JvmField val hubCryptographyProvider: Provider<Any>

    @JvmField val providerT: Provider<Any>

    @JvmField val preferencesSourceProvider: Provider<Any>

    /**
     * Index 12. Each token worker's factory call casts it to app.flow3.PreferencesHolder.
     */
    @JvmField val preferencesHolderProvider: Provider<Any>

    @JvmField val userPreferencesStoreProvider: Provider<Any>

    @JvmField val providerX: Provider<Any>

    @JvmField val serverEndpointsProvider: Provider<Any>

    @JvmField val okHttpClientProvider: Provider<Any>

    @JvmField val featureFlagsApiProvider: Provider<Any>

    @JvmField val featureKeysProvider: Provider<Any>

    @JvmField val providerC: Provider<Any>

    @JvmField val configRepositoryProvider: Provider<Any>

    @JvmField val providerE: Provider<Any>

    @JvmField val memberApiProviderProvider: Provider<Any>

    @JvmField val providerG: Provider<Any>

    @JvmField val providerH: Provider<Any>

    @JvmField val providerI: Provider<Any>

    @JvmField val providerJ: Provider<Any>

    @JvmField val cloudServiceProvider: Provider<Any>

    @JvmField val virtualHomeStorageProvider: Provider<Any>

    @JvmField val sharedMapperProvider: Provider<Any>

    @JvmField val energyHomeMapperProvider: Provider<Any>

    @JvmField val homeEnergyRepositoryProvider: Provider<Any>

    /**
     * Index 5. The token worker's factory casts it to EnergyReceiverFlow each time it creates a
     * worker.
     */
    @JvmField val providerPAlt: Provider<Any>

    /**
     * Index 4, one of the two SingleCheck fields. It is not what getResources2 or
     * getResourcesProvider return: those read the context's Resources directly on each call.
     */
    @JvmField val resourcesProvider: Provider<Any>

    /**
     * Index 35. getCertificatePinManager casts it to Cryptography, so every pin manager receives
     * the same cached object.
     */
    @JvmField val cryptographyProvider: Provider<Any>

    @JvmField val coreHubApiFactoryProvider: Provider<Any>

    @JvmField val webSocketConnectionFactoryProvider: Provider<Any>

    @JvmField val nsdDiscoveryControllerProvider: Provider<Any>

    @JvmField val gatewayDiscoveryProvider: Provider<Any>

    @JvmField val hubListenerProvider: Provider<Any>

    @JvmField val hubCacheDataStoreManagerProvider: Provider<Any>

    @JvmField val coreIntegrationsApiFactoryProvider: Provider<Any>

    @JvmField val integrationDataSourceProvider: Provider<Any>

    @JvmField val deviceSyncManagerProvider: Provider<Any>

    /**
     * Index 33. createRepositoryBridgeClient and each shortcut-button worker cast it to
     * HubRepository. If another type sat behind index 33, the error would be a ClassCastException
     * at those calls, not at startup.
     */
    @JvmField val homeRepositoryProvider: Provider<Any>

    @JvmField val hubMapperProvider: Provider<Any>

    @JvmField val hubConfigStorageProvider: Provider<Any>

    @JvmField val legacyHubMapperProvider: Provider<Any>

    @JvmField val hubConnectionStateProvider: Provider<Any>

    /**
     * Index 46. trackerProvider (typed) and getProviderYValue (untyped) both expose this field, so
     * both paths reach one cached instance.
     */
    @JvmField val analyticsProvider: Provider<Any>

    /** The analytics, typed, as the view models' creation callbacks read them. */
    val trackerProvider: Provider<analytics.Analytics> get() = Provider { analyticsProvider.get() as analytics.Analytics }

    @JvmField val sessionCacheProvider: Provider<Any>

    /**
     * Index 44. createScenesRepositoryWrapper and createSceneTrigger read it as SceneRepository,
     * and getProviderG returns it untyped.
     */
    @JvmField val sceneTriggerRepositoryProvider: Provider<Any>

    /**
     * Index 32, the other SingleCheck field. It caches its first result but without locking, so
     * two threads racing on the first get() may each build an instance.
     */
    @JvmField val providerJ0: Provider<Any>

    @JvmField val pushNotificationApiFactoryProvider: Provider<Any>

    @JvmField val pushNotificationApiProviderProvider: Provider<Any>

    @JvmField val messageStorageProvider: Provider<Any>

    @JvmField val pushNotificationRepositoryProvider: Provider<Any>

    @JvmField val userRepositoryProvider: Provider<Any>

    @JvmField val integrationRepositoryProvider: Provider<Any>

    @JvmField val sessionManagerProvider: Provider<Any>

    /**
     * Index 59, the field read most here. createDevicesController, the DeviceStateController and
     * DeviceStateSender factories, createSessionUseCase and getProviderA all go through it, so
     * every wrapper they build sits on the one cached repository.
     */
    @JvmField val devicesRepositoryProvider: Provider<Any>

    @JvmField val roomOrderManagerProvider: Provider<Any>

    @JvmField val homeStateCollectorProvider: Provider<Any>

    @JvmField val homeRepoBridgeProvider: Provider<Any>

    @JvmField val roomMapperProvider: Provider<Any>

    @JvmField val deviceMapperProvider: Provider<Any>

    @JvmField val shortcutSceneManagerProvider: Provider<Any>

    @JvmField val deviceSceneMapperProvider: Provider<Any>

    @JvmField val sceneSyncerProvider: Provider<Any>

    @JvmField val providerB0: Provider<Any>

    @JvmField val energyAnalyticsTrackerProvider: Provider<Any>

    /**
     * Index 69. createZoneClient casts it to PoaFlowTracker, so the five navigation-bridge methods
     * that delegate to createZoneClient depend on it too.
     */
    @JvmField val zoneDataProvider: Provider<Any>

    @JvmField val providerF0Alt: Provider<Any>

    @JvmField val providerG0: Provider<Any>

    @JvmField val lightGroupMapperProvider: Provider<Any>

    @JvmField val providerI0: Provider<Any>

    @JvmField val regionsApiProvider: Provider<Any>

    @JvmField val providerK0Alt: Provider<Any>

    @JvmField val providerL0Alt: Provider<Any>

    @JvmField val providerM0Alt: Provider<Any>

    @JvmField val providerN0Alt: Provider<Any>

    @JvmField val trustManagerFactoryProvider: Provider<Any>

    @JvmField val hubHttpClientProvider: Provider<Any>

    @JvmField val converterFactoryProvider: Provider<Any>

    @JvmField val hubClientConfigProvider: Provider<Any>

    @JvmField val hubApiFactoryProvider: Provider<Any>

    @JvmField val hubCallClientProvider: Provider<Any>

    @JvmField val httpCallScopeProvider: Provider<Any>

    @JvmField val hubApiClientProvider: Provider<Any>

    @JvmField val hubRoomMapperProvider: Provider<Any>

    @JvmField val hubRoomRepositoryProvider: Provider<Any>

    @JvmField val hubSessionManagerProvider: Provider<Any>

    @JvmField val draftRoomStoreProvider: Provider<Any>

    @JvmField val providerA1: Provider<Any>

    @JvmField val groupMapperProvider: Provider<Any>

    @JvmField val deviceTypeMapperProvider: Provider<Any>

    @JvmField val deviceFamilyMapperProvider: Provider<Any>

    @JvmField val providerE1: Provider<Any>

    /**
     * The sensor event action screen's row texts (creation callback of its view model): a new mapper per
     * get over the application context, the group mapper (id 95) and the device list's item mapper (id 94).
     */
    val configurationProvider: Provider<app.mapper.SceneDeviceToControlDeviceMapper>
        get() = Provider {
            // Each get() builds a new mapper, but its two mapper arguments come from DoubleCheck
            // fields, so every mapper shares the same GroupMapper and DevicesItemMapper. The casts
            // throw ClassCastException if index 95 or 94 yields another type.
            app.mapper.SceneDeviceToControlDeviceMapper(
                appContextHolder.context,
                groupMapperProvider.get() as app.devices6.GroupMapper,
                providerE1.get() as app.devices6.DevicesItemMapper
            )
        }

    @JvmField val providerF1: Provider<Any>

    @JvmField val providerG1: Provider<Any>

    @JvmField val connectivityManagerProvider: Provider<Any>

    @JvmField val networkStateMonitorProvider: Provider<Any>

    @JvmField val energyHubMapperProvider: Provider<Any>

    @JvmField val providerK1: Provider<Any>

    @JvmField val virtualHomeRepositoryProvider: Provider<Any>

    @JvmField val nsdManagerProvider: Provider<Any>

    @JvmField val gatewayDiscovererProvider: Provider<Any>

    @JvmField val serviceDiscovererProvider: Provider<Any>

    @JvmField val nsdAttributesProvider: Provider<Any>

    @JvmField val nsdReaderHolderProvider: Provider<Any>

    @JvmField val runtimeProvider: Provider<Any>

    @JvmField val hubDiscoveryServiceProvider: Provider<Any>

    @JvmField val hubLocatorProvider: Provider<Any>

    @JvmField val providerU1: Provider<Any>

    @JvmField val providerW1: Provider<Any>

    @JvmField val expansionStateRepositoryProvider: Provider<Any>

    @JvmField val providerY1: Provider<Any>

    @JvmField val providerZ1: Provider<Any>

    @JvmField val providerB1Alt: Provider<Any>

    @JvmField val providerC1Alt: Provider<Any>

    @JvmField val providerD1Alt: Provider<Any>

    @JvmField val providerE1Alt: Provider<Any>

    @JvmField val providerF1Alt: Provider<Any>

    @JvmField val providerG1Alt: Provider<Any>

    @JvmField val providerH1Alt: Provider<Any>

    @JvmField val providerI1Alt: Provider<Any>

    @JvmField val providerJ1Alt: Provider<Any>

    @JvmField val hubScanMapperProvider: Provider<Any>

    @JvmField val providerM1Alt: Provider<Any>

    @JvmField val providerN1Alt: Provider<Any>

    @JvmField val providerO1Alt: Provider<Any>

    @JvmField val providerQ1Alt: Provider<Any>

    @JvmField val providerR1Alt: Provider<Any>

    @JvmField val providerS1Alt: Provider<Any>

    @JvmField val providerT1Alt: Provider<Any>

    /**
     * Each provider gets the same component plus an integer index. The index is the only argument
     * that differs, so swapping two numbers swaps what two fields hand out. Each index in use
     * appears once, and the assignment order does not follow index order. These fields have no
     * initializer, so Kotlin requires each one to be assigned here exactly once. A new field needs
     * its own line.
     */
    init {
        // DoubleCheck.provider only wraps the SwitchingProvider and calls nothing, so constructing
        // the component builds none of these objects.
        this.corePreferencesProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 1))
        this.appServicesProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 2))
        this.analyticsTrackerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 0))
        this.sharedPreferencesProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 8))
        this.jsonMappersProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 9))
        this.memberStorageProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 7))
        this.hubCryptographyProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 11))
        this.providerT = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 10))
        this.preferencesSourceProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 13))
        this.preferencesHolderProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 12))
        this.userPreferencesStoreProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 19))
        this.providerX = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 18))
        this.serverEndpointsProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 17))
        this.okHttpClientProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 21))
        this.featureFlagsApiProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 20))
        this.featureKeysProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 22))
        this.providerC = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 23))
        this.configRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 16))
        this.providerE = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 15))
        this.memberApiProviderProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 14))
        this.providerG = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 6))
        this.providerH = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 28))
        this.providerI = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 27))
        this.providerJ = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 26))
        this.cloudServiceProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 25))
        this.virtualHomeStorageProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 29))
        this.sharedMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 31))
        this.energyHomeMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 30))
        this.homeEnergyRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 24))
        this.providerPAlt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 5))
        // Built through SingleCheck.provider over a SwitchingProvider rather than
        // DoubleCheck.provider. Index 32 for providerJ0 is the only other one built this
        // way. If either index moves, move its wrapper with it.
        this.resourcesProvider = SingleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 4))
        this.cryptographyProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 35))
        this.coreHubApiFactoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 34))
        this.webSocketConnectionFactoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 36))
        this.nsdDiscoveryControllerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 38))
        this.gatewayDiscoveryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 39))
        this.hubListenerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 37))
        this.hubCacheDataStoreManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 40))
        this.coreIntegrationsApiFactoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 42))
        this.integrationDataSourceProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 41))
        this.deviceSyncManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 43))
        this.homeRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 33))
        this.hubMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 49))
        this.hubConfigStorageProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 48))
        this.legacyHubMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 50))
        this.hubConnectionStateProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 47))
        this.analyticsProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 46))
        this.sessionCacheProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 45))
        this.sceneTriggerRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 44))
        this.providerJ0 = SingleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 32))
        this.pushNotificationApiFactoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 53))
        this.pushNotificationApiProviderProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 52))
        this.messageStorageProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 54))
        this.pushNotificationRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 51))
        this.userRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 56))
        this.integrationRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 55))
        this.sessionManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 60))
        this.devicesRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 59))
        this.roomOrderManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 61))
        this.homeStateCollectorProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 62))
        this.homeRepoBridgeProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 58))
        this.roomMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 64))
        this.deviceMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 63))
        this.shortcutSceneManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 57))
        this.deviceSceneMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 67))
        this.sceneSyncerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 66))
        this.providerB0 = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 68))
        this.energyAnalyticsTrackerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 70))
        this.zoneDataProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 69))
        this.providerF0Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 72))
        this.providerG0 = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 73))
        this.lightGroupMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 75))
        this.providerI0 = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 74))
        this.regionsApiProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 77))
        this.providerK0Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 76))
        this.providerL0Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 78))
        this.providerM0Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 79))
        this.providerN0Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 80))
        this.trustManagerFactoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 86))
        this.hubHttpClientProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 85))
        this.converterFactoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 87))
        this.hubClientConfigProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 84))
        this.hubApiFactoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 83))
        this.hubCallClientProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 90))
        this.httpCallScopeProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 89))
        this.hubApiClientProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 88))
        this.hubRoomMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 92))
        this.hubRoomRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 91))
        this.hubSessionManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 82))
        this.draftRoomStoreProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 93))
        this.providerA1 = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 81))
        this.groupMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 95))
        this.deviceTypeMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 96))
        this.deviceFamilyMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 97))
        // Each line wraps its own SwitchingProvider, so caching is per field. If two fields were
        // given the same index, each would cache a separate instance, and readers of the two would
        // no longer share one object.
        this.providerE1 = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 94))
        this.providerF1 = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 98))
        this.providerG1 = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 99))
        // From here on, indices 100 to 140, each wrapped in DoubleCheck.provider like the ones
        // above.
        this.connectivityManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 102))
        this.networkStateMonitorProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 101))
        this.energyHubMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 103))
        this.providerK1 = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 100))
        this.virtualHomeRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 104))
        this.nsdManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 109))
        this.gatewayDiscovererProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 110))
        this.serviceDiscovererProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 108))
        this.nsdAttributesProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 112))
        this.nsdReaderHolderProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 111))
        this.runtimeProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 113))
        this.hubDiscoveryServiceProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 107))
        this.hubLocatorProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 106))
        this.providerU1 = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 105))
        this.providerW1 = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 115))
        this.expansionStateRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 116))
        this.providerY1 = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 117))
        this.providerZ1 = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 118))
        this.providerB1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 119))
        this.providerC1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 121))
        this.providerD1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 122))
        this.providerE1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 123))
        this.providerF1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 124))
        this.providerG1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 125))
        this.providerH1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 126))
        this.providerI1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 127))
        this.providerJ1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 128))
        this.hubScanMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 131))
        this.providerM1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 129))
        this.providerN1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 132))
        this.providerO1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 133))
        this.providerQ1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 135))
        this.providerR1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 136))
        this.providerS1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 137))
        this.providerT1Alt = DoubleCheck.provider<Any>(SwitchingProvider(this.selfComponent, 138))
    }


    /**
     * Returns a new RepositoryAccessor on every call, over whatever devicesRepositoryProvider yields at that
     * moment. createExpansionEngine comes through here, so it gets the same repository.
     */
    fun createDevicesController(): RepositoryAccessor = RepositoryAccessor(this.devicesRepositoryProvider.get() as DevicesRepository)

    /**
     * A new CacheAdapter each call, over the HubRepository from homeRepositoryProvider. The cast
     * throws if that provider yields another type.
     */
    fun createRepositoryBridgeClient(): CacheAdapter = CacheAdapter(homeRepository = this.homeRepositoryProvider.get() as HubRepository)

    /**
     * A new DeviceStore each call over the IntegrationRepository from
     * integrationRepositoryProvider.
     */
    fun createIntegrationService(): DeviceStore = DeviceStore(this.integrationRepositoryProvider.get() as IntegrationRepository)

    /**
     * Read from the context on each call rather than stored, so it always reflects the context's
     * current Resources. getResourcesProvider goes through here.
     */
    fun getResources2(): Resources = this.appContextHolder.context.resources

    /**
     * ActivityRetainedComponentManager builds each activity's retained component here. The holder
     * is not kept: SessionComponent holds only this component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

        // Each build() makes a new SessionComponent, and every one of them is given this same
        // application component.
        override fun build(): ActivityRetainedComponent = SessionComponent(this@AppComponent.selfComponent)
    }

    /**
     * ServiceComponentManager builds each service's component here: a ListenerComponent over this
     * component. The service itself is not kept.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        override fun service(service: Service): ServiceComponentBuilder = this

        // Each build() makes a new ListenerComponent over this component; the builder object
        // itself is also new on every serviceComponentBuilder call.
        override fun build(): ServiceComponent = ListenerComponent(this@AppComponent.selfComponent)
    }

    /**
     * No module contributes to this set, so it stays empty and Hilt keeps its fix for
     * Fragment.getContext.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Fills the Application's fields from the same providers the rest of the graph reads, so the
     * scene and home holders are the shared instances and exist from startup on.
     */
    override fun injectIkeaApplication(application: IkeaApplication) {
        // The assignments run top to bottom; if any get() or cast throws, the method stops and the
        // Application fields below stay unset. This line stores the cached index-116 instance,
        // cast to SceneStateHolder, in the Application's analyticsTracker field.
        application.analyticsTracker = this.expansionStateRepositoryProvider.get() as SceneStateHolder
        // Built directly, not through a provider, so each injection makes a new ShakeHandler over
        // the application context.
        application.shakeHandler = ShakeHandler(this.appContextHolder.context)
        // Wraps the cached index-0 analytics object in a new ScreenTrackingListener.
        application.screenNameLogger = ScreenTrackingListener(this.analyticsTrackerProvider.get() as IkeaAnalytics)
        // This line and the next both read pushNotificationRepositoryProvider, and DoubleCheck
        // hands both of them the same repository.
        application.registerFcmToken = RegisterFcmToken(this.appServicesProvider.get() as AppServices, this.pushNotificationRepositoryProvider.get() as PushNotificationRepository)
        // createIntegrationService builds a new DeviceStore here over the cached index-55
        // IntegrationRepository.
        application.pushNotificationHelper = PushNotificationFetcher(this.pushNotificationRepositoryProvider.get() as PushNotificationRepository, this.createIntegrationService())
        // Stores the shared index-57 instance; any later reader of shortcutSceneManagerProvider
        // gets this same object.
        application.shortcutSceneManager = this.shortcutSceneManagerProvider.get() as ShortcutSceneManager
        // Stores the shared index-66 instance, cast to SceneSyncer.
        application.sceneSyncer = this.sceneSyncerProvider.get() as SceneSyncer
        // A new factory from createHiltWorkerFactory. Its worker lambdas read their providers only
        // when a worker is created, not during this assignment.
        application.workerConfiguration = this.createHiltWorkerFactory()
        // Index 68, cast to HomeStateHolder.
        application.homeStateHolder = this.providerB0.get() as HomeStateHolder
        // A new FeatureFlagHolder over the cached index-43 object, cast to DeviceSyncManager.
        application.refreshAllFeatureFlagsUseCase = FeatureFlagHolder(this.deviceSyncManagerProvider.get() as DeviceSyncManager)
    }

    /**
     * The worker factory that WorkManager uses: it builds each worker that has an assisted
     * factory, keyed by the worker's class name, from this component's providers.
     */
    fun createHiltWorkerFactory(): HiltWorkerFactory {
        // The lambda runs each time this worker is requested, and it reads the repository and
        // preferences from their cached providers at that moment. createSceneTrigger(this) gives
        // every worker a new SceneTrigger over the shared index-44 repository.
        val shortcutButtonWorker = WorkerAssistedFactory { context, params ->
            ShortcutButtonWidgetWorker(context, params, this.homeRepositoryProvider.get() as HubRepository, this.corePreferencesProvider.get() as CorePreferences, createSceneTrigger(this))
        }
        // The member sign-in's code exchange (IkeaAuthCodeReceiver queues it).
        val tokenWorker = WorkerAssistedFactory { context, params ->
            IkeaTokenWorker(context, params, this.providerPAlt.get() as EnergyReceiverFlow, this.preferencesHolderProvider.get() as app.flow3.PreferencesHolder)
        }
        // The keys are Class.getName() strings, so renaming or moving a worker class changes its
        // key. HiltWorkerFactory looks up the requested worker class name among these keys. Each
        // javax.inject.Provider returns the same assisted factory object on every get().
        val factories = mapOf<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>(
            ShortcutButtonWidgetWorker::class.java.name to javax.inject.Provider { shortcutButtonWorker },
            IkeaTokenWorker::class.java.name to javax.inject.Provider { tokenWorker },
        )
        // Returns a new HiltWorkerFactory per call; the application injection calls this once and
        // stores the result.
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories)
    }

    /**
     * Static entry points that take the component as an argument. The methods returning
     * Provider<Any> hand back the stored wrapper itself, so callers share its cache. The create
     * and provide methods build a new object on each call. Many accessor names do not match the
     * field they return, so go by the body.
     */
    companion object {
        /**
         * Returns devicesRepositoryProvider, bound to index 59.
         */
        @JvmStatic
        fun getProviderA(appComponent: AppComponent): Provider<Any> = appComponent.devicesRepositoryProvider

        /**
         * Returns providerH, bound to index 28.
         */
        @JvmStatic
        fun getHttpCacheProvider(appComponent: AppComponent): Provider<Any> = appComponent.providerH

        /**
         * Returns preferencesSourceProvider, bound to index 13.
         */
        @JvmStatic
        fun getPreferencesSourceProvider(appComponent: AppComponent): Provider<Any> = appComponent.preferencesSourceProvider

        /**
         * Returns providerI, bound to index 27.
         */
        @JvmStatic
        fun getCloudHttpClientProvider(appComponent: AppComponent): Provider<Any> = appComponent.providerI

        /**
         * Returns providerL0Alt, bound to index 78.
         */
        @JvmStatic
        fun getProviderE(appComponent: AppComponent): Provider<Any> = appComponent.providerL0Alt

        /**
         * Returns providerM0Alt, bound to index 79.
         */
        @JvmStatic
        fun getProviderF(appComponent: AppComponent): Provider<Any> = appComponent.providerM0Alt

        /**
         * Returns sceneTriggerRepositoryProvider (index 44), the field createSceneTrigger and
         * createScenesRepositoryWrapper also read.
         */
        @JvmStatic
        fun getProviderG(appComponent: AppComponent): Provider<Any> = appComponent.sceneTriggerRepositoryProvider

        /**
         * Returns providerN0Alt, bound to index 80.
         */
        @JvmStatic
        fun getProviderH(appComponent: AppComponent): Provider<Any> = appComponent.providerN0Alt

        /**
         * Returns providerR1Alt, bound to index 136.
         */
        @JvmStatic
        fun getProviderI(appComponent: AppComponent): Provider<Any> = appComponent.providerR1Alt

        /**
         * Returns sharedMapperProvider, bound to index 31.
         */
        @JvmStatic
        fun getSharedMapperProvider(appComponent: AppComponent): Provider<Any> = appComponent.sharedMapperProvider

        /**
         * Returns providerE1Alt, bound to index 123.
         */
        @JvmStatic
        fun getProviderK(appComponent: AppComponent): Provider<Any> = appComponent.providerE1Alt

        /**
         * Delegates to createDevicesController, so every call returns a new RepositoryAccessor.
         */
        @JvmStatic
        fun createExpansionEngine(appComponent: AppComponent): RepositoryAccessor = appComponent.createDevicesController()

        /**
         * A new wrapper per call. The repository inside is the cached index-44 instance, so every
         * wrapper and every SceneTrigger share it.
         */
        @JvmStatic
        fun createScenesRepositoryWrapper(appComponent: AppComponent): ScenesRepositoryWrapper = ScenesRepositoryWrapper((appComponent.sceneTriggerRepositoryProvider.get() as SceneRepository))

        /**
         * createDevicesUseCaseQ, X, Z and B0 differ only in the integer passed to
         * DeviceStateController (11 here; 12, 10 and 13 below), always with false. Each call
         * builds a new controller over devicesRepositoryProvider's repository.
         */
        @JvmStatic
        fun createDevicesUseCaseQ(appComponent: AppComponent): DeviceStateController = DeviceStateController((appComponent.devicesRepositoryProvider.get() as DevicesRepository), 11, false)

        // Trust store that holds only the bundled production certificate
        @JvmStatic
        @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
        fun getCertificatePinManager(appComponent: AppComponent): CertificatePinManager {
            // The application context held by appContextHolder supplies both the raw certificate
            // resource and the cache directory.
            val context: Context = appComponent.appContextHolder.context
            // The cached index-35 instance; all pin managers share it.
            val cryptography = appComponent.cryptographyProvider.get() as Cryptography
            val preferences = appComponent.corePreferencesProvider.get() as CorePreferences
            // load(null, null) initializes an empty keystore; without it, setCertificateEntry
            // would throw KeyStoreException.
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                this.load(null as java.io.InputStream?, null as CharArray?)
            }
            // Parses the raw resource as an X.509 certificate; bytes that are not a certificate
            // raise CertificateException.
            val certificateFactory = CertificateFactory.getInstance("X.509")
            // use closes the stream even if parsing throws. An id with no matching resource throws
            // Resources.NotFoundException, which the @Throws list does not name.
            val certificate: Certificate = context.resources.openRawResource(2131951710).use { certificateFactory.generateCertificate(it) }
            // The keystore's only entry, so the trust store holds this one certificate.
            keyStore.setCertificateEntry("prod", certificate)
            // init with this keystore makes its trust managers take their anchors from that store
            // instead of the platform's default CA set, so only chains ending at this certificate
            // are accepted.
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                this.init(keyStore)
            }
            // Every call repeats the keystore and certificate work and returns a new
            // CertificatePinManager over the context's cacheDir and the shared cryptography and
            // preferences.
            return CertificatePinManager(context.cacheDir, cryptography, preferences, trustManagerFactory)
        }

        /**
         * Field injection into a caller-built EnergyReceiverFlow; nothing is returned, and the
         * component keeps no reference to the flow.
         */
        @JvmStatic
        fun injectPreferencesDelegate(appComponent: AppComponent, energyReceiverFlow: EnergyReceiverFlow) {
            // Assigns rather than merges. A second call on the same EnergyReceiverFlow replaces
            // appServices with whatever appServicesProvider yields then.
            energyReceiverFlow.dispatchers = appComponent.appServicesProvider.get() as AppServices
        }

        /**
         * Same repository source as createDevicesUseCaseA0.
         */
        @JvmStatic
        internal fun createDevicesUseCaseT(appComponent: AppComponent): DeviceStateSender = DeviceStateSender((appComponent.devicesRepositoryProvider.get() as DevicesRepository))

        /**
         * A new DeviceActionHandler per call over the cached index-69 object. The five alias
         * methods below all delegate here, so changing this line changes what every one of them
         * injects.
         */
        @JvmStatic
        fun createZoneClient(appComponent: AppComponent): DeviceActionHandler = DeviceActionHandler(screenViewAnalyticsHelper = appComponent.zoneDataProvider.get() as PoaFlowTracker)

        /** [createZoneClient] under the name the activities' members injectors call it: the legacy navigation bridge. */
        @JvmStatic
        fun createLegacyNavigationBridge(appComponent: AppComponent): DeviceActionHandler = createZoneClient(appComponent)

        /** The legacy navigation bridge as the Hilt fragments (DataPrivacyOptionsFragment, ObmeTixFragment) inject it. */
        @JvmStatic
        fun provideNavigationBridge(appComponent: AppComponent): DeviceActionHandler = createZoneClient(appComponent)

        /** The same bridge as the global add dialog's injector (Hilt_GlobalAddDialog) hands it to the dialog. */
        @JvmStatic
        fun provideDependency(appComponent: AppComponent): DeviceActionHandler = createZoneClient(appComponent)

        /** The legacy navigation bridge as the scene fragments' injectors (Hilt_ConfigureActionsFragment, Hilt_SceneDetailsFragment) provide it. */
        @JvmStatic
        fun provide(appComponent: AppComponent): DeviceActionHandler = createZoneClient(appComponent)

        /** The fragment dependencies as Hilt_SelectProductTypeFragment asks for them: the legacy navigation bridge. */
        @JvmStatic
        fun provideFragmentDependencies(appComponent: AppComponent): DeviceActionHandler = createZoneClient(appComponent)

        /**
         * A new Handler2 for each call over the held context.
         */
        @JvmStatic
        fun createStorageHelper(appComponent: AppComponent): Handler2 = Handler2(appComponent.appContextHolder.context)

        /**
         * Despite the name, returns Resources, not a provider, and does not touch
         * resourcesProvider (index 4).
         */
        @JvmStatic
        fun getResourcesProvider(appComponent: AppComponent): Resources = appComponent.getResources2()

        @JvmStatic
        fun createDevicesUseCaseX(appComponent: AppComponent): DeviceStateController = DeviceStateController((appComponent.devicesRepositoryProvider.get() as DevicesRepository), 12, false)

        /**
         * Builds a new TaggedHolder each call, with a fresh AppHelper(22) and the repository
         * devicesRepositoryProvider yields then.
         */
        @JvmStatic
        fun createSessionUseCase(appComponent: AppComponent): TaggedHolder = TaggedHolder(6, AppHelper(22), (appComponent.devicesRepositoryProvider.get() as DevicesRepository))

        @JvmStatic
        fun createDevicesUseCaseZ(appComponent: AppComponent): DeviceStateController = DeviceStateController((appComponent.devicesRepositoryProvider.get() as DevicesRepository), 10, false)

        /**
         * Returns the constructor value itself, the same object for the component's whole life.
         */
        @JvmStatic
        fun getAppContextHolderValue(appComponent: AppComponent): DeviceColorLabels = appComponent.appContextHolder

        /**
         * A new sender per call. Its body matches createDevicesUseCaseT line for line.
         */
        @JvmStatic
        internal fun createDevicesUseCaseA0(appComponent: AppComponent): DeviceStateSender = DeviceStateSender((appComponent.devicesRepositoryProvider.get() as DevicesRepository))

        /**
         * Returns providerC, bound to index 23.
         */
        @JvmStatic
        fun getConfigMergerProvider(appComponent: AppComponent): Provider<Any> = appComponent.providerC

        @JvmStatic
        fun createDevicesUseCaseB0(appComponent: AppComponent): DeviceStateController = DeviceStateController((appComponent.devicesRepositoryProvider.get() as DevicesRepository), 13, false)

        /**
         * Returns providerG1Alt, bound to index 125.
         */
        @JvmStatic
        fun getProviderCValue(appComponent: AppComponent): Provider<Any> = appComponent.providerG1Alt

        /**
         * A new SceneTrigger each call, reading the same provider as createScenesRepositoryWrapper.
         */
        @JvmStatic
        fun createSceneTrigger(appComponent: AppComponent): SceneTrigger = SceneTrigger(appComponent.sceneTriggerRepositoryProvider.get() as SceneRepository)

        /**
         * Returns hubCryptographyProvider, bound to index 11.
         */
        @JvmStatic
        fun getHubCryptographyProvider(appComponent: AppComponent): Provider<Any> = appComponent.hubCryptographyProvider

        /**
         * Returns the constructor's initializerB directly; no provider or caching is involved.
         */
        @JvmStatic
        fun getRegistryInitializer(appComponent: AppComponent): MDnsParser = appComponent.initializerB

        /**
         * Returns providerG0, bound to index 73.
         */
        @JvmStatic
        fun getProviderFValue(appComponent: AppComponent): Provider<Any> = appComponent.providerG0

        /**
         * Returns energyAnalyticsTrackerProvider, bound to index 70.
         */
        @JvmStatic
        fun getProviderGValue(appComponent: AppComponent): Provider<Any> = appComponent.energyAnalyticsTrackerProvider

        /**
         * Returns providerB1Alt, bound to index 119.
         */
        @JvmStatic
        fun getProviderHValue(appComponent: AppComponent): Provider<Any> = appComponent.providerB1Alt

        /**
         * Returns providerC1Alt, bound to index 121.
         */
        @JvmStatic
        fun getProviderIValue(appComponent: AppComponent): Provider<Any> = appComponent.providerC1Alt

        /**
         * Returns providerD1Alt, bound to index 122.
         */
        @JvmStatic
        fun getProviderJValue(appComponent: AppComponent): Provider<Any> = appComponent.providerD1Alt

        /**
         * Returns energyHomeMapperProvider, bound to index 30.
         */
        @JvmStatic
        fun getEnergyHomeMapperProvider(appComponent: AppComponent): Provider<Any> = appComponent.energyHomeMapperProvider

        /**
         * Returns homeEnergyRepositoryProvider, bound to index 24.
         */
        @JvmStatic
        fun getHomeEnergyRepositoryProvider(appComponent: AppComponent): Provider<Any> = appComponent.homeEnergyRepositoryProvider

        /**
         * Returns serverEndpointsProvider, bound to index 17.
         */
        @JvmStatic
        fun getServerEndpointsProvider(appComponent: AppComponent): Provider<Any> = appComponent.serverEndpointsProvider

        /**
         * Returns providerF1Alt, bound to index 124.
         */
        @JvmStatic
        fun getProviderNValue(appComponent: AppComponent): Provider<Any> = appComponent.providerF1Alt

        /**
         * Returns providerZ1, bound to index 118.
         */
        @JvmStatic
        fun getProviderOValue(appComponent: AppComponent): Provider<Any> = appComponent.providerZ1

        /**
         * Returns providerJ, bound to index 26.
         */
        @JvmStatic
        fun getCloudApiFactoryProvider(appComponent: AppComponent): Provider<Any> = appComponent.providerJ

        /**
         * Returns cloudServiceProvider, bound to index 25.
         */
        @JvmStatic
        fun getCloudServiceProvider(appComponent: AppComponent): Provider<Any> = appComponent.cloudServiceProvider

        /**
         * Returns virtualHomeStorageProvider, bound to index 29.
         */
        @JvmStatic
        fun getVirtualHomeStorageProvider(appComponent: AppComponent): Provider<Any> = appComponent.virtualHomeStorageProvider

        /**
         * Returns providerE, bound to index 15.
         */
        @JvmStatic
        fun getApiDependenciesProvider(appComponent: AppComponent): Provider<Any> = appComponent.providerE

        /**
         * Returns providerG, bound to index 6.
         */
        @JvmStatic
        fun getMemberAuthRepositoryProvider(appComponent: AppComponent): Provider<Any> = appComponent.providerG

        /**
         * Returns providerT, bound to index 10.
         */
        @JvmStatic
        fun getCryptographyHolderProvider(appComponent: AppComponent): Provider<Any> = appComponent.providerT

        /**
         * Returns preferencesHolderProvider (index 12), the field the token worker's factory
         * reads.
         */
        @JvmStatic
        fun getPreferencesHolderProvider(appComponent: AppComponent): Provider<Any> = appComponent.preferencesHolderProvider

        /**
         * Returns providerX, bound to index 18.
         */
        @JvmStatic
        fun getConfigPreferencesProvider(appComponent: AppComponent): Provider<Any> = appComponent.providerX

        /**
         * Returns analyticsProvider (index 46) untyped; trackerProvider is the typed view of the
         * same field.
         */
        @JvmStatic
        fun getProviderYValue(appComponent: AppComponent): Provider<Any> = appComponent.analyticsProvider

        /**
         * Returns okHttpClientProvider, bound to index 21.
         */
        @JvmStatic
        fun getFeatureFlagsClientProvider(appComponent: AppComponent): Provider<Any> = appComponent.okHttpClientProvider
    }
}
