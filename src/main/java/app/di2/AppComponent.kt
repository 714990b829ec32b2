package app.di2

import app.injection.ScreenActions
import energy.analytics2.PoaFlowTracker
import android.content.Context
import android.content.res.Resources
import bridge.LegacyHomeRepoBridge
import app.network.cache.CacheAdapter
import com.google.android.gms.internal.measurement.H1_2
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.cryptography.Cryptography
import com.selravik.system2.legacy_core.integration.IntegrationRepository
import app.core2.Handler2
import app.dashboard.drag.AnchoredDragState
import app.device.AppHelper
import app.device.DeviceActionHandler
import app.device.DeviceHelper
import app.device.DeviceIconResolver
import app.device.DeviceStateHelper
import app.device.DeviceUtils2
import app.device.MDnsParser
import app.ui2.DiscoveryHolder
import app.suspend.jobs.EnergyReceiverFlow
import factory.ProviderFactoryCreator
import app.device.flow.DeviceStateController
import app.device.flow.DeviceStateSender
import app.device.flow.LocationHelper
import app.device.flow.RepositoryAccessor
import app.device.flow.RoomItemsSource
import format.LabelFormatter
import app.device4.TaggedHolder
import device.color.ui.DeviceColorLabels
import app.hub.network.CertificatePinManager
import products.FoundProductsBinding
import home.profile.FeatureKeys
import provider.ProviderCache
import provider.ProviderFactory
import provider.ProviderMemo
import app.devices5.DevicesRepository
import app.devices5.HubRepository
import app.devices5.SceneRepository
import app.devices5.SceneStateHolder
import resource.ResourceWrapper
import app.sdk.AppRuntimeHelper
import app.flow2.SceneTrigger
import app.flow2.ScenesRepositoryWrapper
import app.services.AppServices
import store.DeviceStore
import app.ui.compose2.AppContextHelper
import utils.AddressUtils
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import javax.net.ssl.TrustManagerFactory

/**
 * Component that owns all providers and the builders that read from them. Constructor values are
 * kept exactly as passed and exposed as fields. Other objects come either from a provider via
 * get() plus a cast, or from a create method that builds a new instance per call.
 */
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
     * Declared above init on purpose. Kotlin runs property initializers and init blocks in source
     * order, so this must already hold the component when init passes it to every provider. Moved
     * below init, it would still be null at that point.
     */
    @JvmField val selfComponent: AppComponent = this

    @JvmField val providerL: ProviderFactory

    @JvmField val providerM: ProviderFactory

    @JvmField val providerN: ProviderFactory

    @JvmField val providerO: ProviderFactory

    @JvmField val providerP: ProviderFactory

    @JvmField val providerQ: ProviderFactory

    @JvmField val devicesRepositoryProvider: ProviderFactory

    @JvmField val providerS: ProviderFactory

    @JvmField val providerT: ProviderFactory

    @JvmField val providerU: ProviderFactory

    @JvmField val providerV: ProviderFactory

    @JvmField val providerW: ProviderFactory

    @JvmField val providerX: ProviderFactory

    @JvmField val providerY: ProviderFactory

    @JvmField val providerZ: ProviderFactory

    @JvmField val providerA: ProviderFactory

    @JvmField val httpClientProvider: ProviderFactory

    @JvmField val providerC: ProviderFactory

    @JvmField val providerD: ProviderFactory

    @JvmField val providerE: ProviderFactory

    @JvmField val providerF: ProviderFactory

    @JvmField val providerG: ProviderFactory

    @JvmField val providerH: ProviderFactory

    @JvmField val providerI: ProviderFactory

    @JvmField val providerJ: ProviderFactory

    @JvmField val providerK: ProviderFactory

    @JvmField val providerLAlt: ProviderFactory

    @JvmField val providerMAlt: ProviderFactory

    @JvmField val providerNAlt: ProviderFactory

    @JvmField val providerOAlt: ProviderFactory

    @JvmField val providerPAlt: ProviderFactory

    @JvmField val resourcesProvider: ProviderFactory

    @JvmField val cryptographyProvider: ProviderFactory

    @JvmField val providerSAlt: ProviderFactory

    @JvmField val providerTAlt: ProviderFactory

    @JvmField val providerUAlt: ProviderFactory

    @JvmField val providerVAlt: ProviderFactory

    @JvmField val providerWAlt: ProviderFactory

    @JvmField val providerXAlt: ProviderFactory

    @JvmField val providerYAlt: ProviderFactory

    @JvmField val providerZAlt: ProviderFactory

    @JvmField val providerA0: ProviderFactory

    @JvmField val repositoryBridgeProvider: ProviderFactory

    @JvmField val providerC0: ProviderFactory

    @JvmField val providerD0: ProviderFactory

    @JvmField val providerE0: ProviderFactory

    @JvmField val providerF0: ProviderFactory

    @JvmField val integrationServiceProvider: ProviderFactory

    @JvmField val providerH0: ProviderFactory

    @JvmField val expansionRepositoryProvider: ProviderFactory

    @JvmField val providerJ0: ProviderFactory

    @JvmField val providerK0: ProviderFactory

    @JvmField val providerL0: ProviderFactory

    @JvmField val providerM0: ProviderFactory

    @JvmField val providerN0: ProviderFactory

    @JvmField val providerO0: ProviderFactory

    @JvmField val integrationRepositoryProvider: ProviderFactory

    @JvmField val providerQ0: ProviderFactory

    @JvmField val providerR0: ProviderFactory

    @JvmField val providerS0: ProviderFactory

    @JvmField val providerT0: ProviderFactory

    @JvmField val homeRepoBridgeProvider: ProviderFactory

    @JvmField val providerV0: ProviderFactory

    @JvmField val providerW0: ProviderFactory

    @JvmField val providerX0: ProviderFactory

    @JvmField val providerY0: ProviderFactory

    @JvmField val providerZ0: ProviderFactory

    @JvmField val providerA0Alt: ProviderFactory

    @JvmField val providerB0: ProviderFactory

    @JvmField val providerC0Alt: ProviderFactory

    @JvmField val zoneDataProvider: ProviderFactory

    @JvmField val providerE0Alt: ProviderFactory

    @JvmField val providerF0Alt: ProviderFactory

    @JvmField val providerG0: ProviderFactory

    @JvmField val providerH0Alt: ProviderFactory

    @JvmField val providerI0: ProviderFactory

    @JvmField val providerJ0Alt: ProviderFactory

    @JvmField val providerK0Alt: ProviderFactory

    @JvmField val providerL0Alt: ProviderFactory

    @JvmField val providerM0Alt: ProviderFactory

    @JvmField val providerN0Alt: ProviderFactory

    @JvmField val providerO0Alt: ProviderFactory

    @JvmField val providerP0: ProviderFactory

    @JvmField val providerQ0Alt: ProviderFactory

    @JvmField val providerR0Alt: ProviderFactory

    @JvmField val providerS0Alt: ProviderFactory

    @JvmField val providerT0Alt: ProviderFactory

    @JvmField val providerU0: ProviderFactory

    @JvmField val providerV0Alt: ProviderFactory

    @JvmField val providerW0Alt: ProviderFactory

    @JvmField val providerX0Alt: ProviderFactory

    @JvmField val providerY0Alt: ProviderFactory

    @JvmField val providerZ0Alt: ProviderFactory

    @JvmField val providerA1: ProviderFactory

    @JvmField val providerB1: ProviderFactory

    @JvmField val providerC1: ProviderFactory

    @JvmField val providerD1: ProviderFactory

    @JvmField val providerE1: ProviderFactory

    @JvmField val providerF1: ProviderFactory

    @JvmField val providerG1: ProviderFactory

    @JvmField val providerH1: ProviderFactory

    @JvmField val providerI1: ProviderFactory

    @JvmField val providerJ1: ProviderFactory

    @JvmField val providerK1: ProviderFactory

    @JvmField val providerL1: ProviderFactory

    @JvmField val providerM1: ProviderFactory

    @JvmField val providerN1: ProviderFactory

    @JvmField val providerO1: ProviderFactory

    @JvmField val providerP1: ProviderFactory

    @JvmField val providerQ1: ProviderFactory

    @JvmField val providerR1: ProviderFactory

    @JvmField val providerS1: ProviderFactory

    @JvmField val providerT1: ProviderFactory

    @JvmField val providerU1: ProviderFactory

    @JvmField val providerV1: ProviderFactory

    @JvmField val providerW1: ProviderFactory

    @JvmField val expansionStateRepositoryProvider: ProviderFactory

    @JvmField val providerY1: ProviderFactory

    @JvmField val providerZ1: ProviderFactory

    @JvmField val providerA1Alt: ProviderFactory

    @JvmField val providerB1Alt: ProviderFactory

    @JvmField val providerC1Alt: ProviderFactory

    @JvmField val providerD1Alt: ProviderFactory

    @JvmField val providerE1Alt: ProviderFactory

    @JvmField val providerF1Alt: ProviderFactory

    @JvmField val providerG1Alt: ProviderFactory

    @JvmField val providerH1Alt: ProviderFactory

    @JvmField val providerI1Alt: ProviderFactory

    @JvmField val providerJ1Alt: ProviderFactory

    @JvmField val providerK1Alt: ProviderFactory

    @JvmField val providerL1Alt: ProviderFactory

    @JvmField val providerM1Alt: ProviderFactory

    @JvmField val providerN1Alt: ProviderFactory

    @JvmField val providerO1Alt: ProviderFactory

    @JvmField val providerP1Alt: ProviderFactory

    @JvmField val providerQ1Alt: ProviderFactory

    @JvmField val providerR1Alt: ProviderFactory

    @JvmField val providerS1Alt: ProviderFactory

    @JvmField val providerT1Alt: ProviderFactory

    @JvmField val providerU1Alt: ProviderFactory

    @JvmField val providerV1Alt: ProviderFactory

    /**
     * Each provider gets the same component plus an integer index. The index is the only argument
     * that differs, so swapping two numbers swaps what two fields hand out. Indices 0 through 140
     * each appear once, and the assignment order does not follow index order. These fields have no
     * initializer, so Kotlin requires each one to be assigned here exactly once. A new field needs
     * its own line.
     */
    init {
        this.providerL = ProviderFactoryCreator.create(this.selfComponent, 1)
        this.providerM = ProviderFactoryCreator.create(this.selfComponent, 2)
        this.providerN = ProviderFactoryCreator.create(this.selfComponent, 0)
        this.providerO = ProviderFactoryCreator.create(this.selfComponent, 3)
        this.providerP = ProviderFactoryCreator.create(this.selfComponent, 8)
        this.providerQ = ProviderFactoryCreator.create(this.selfComponent, 9)
        this.devicesRepositoryProvider = ProviderFactoryCreator.create(this.selfComponent, 7)
        this.providerS = ProviderFactoryCreator.create(this.selfComponent, 11)
        this.providerT = ProviderFactoryCreator.create(this.selfComponent, 10)
        this.providerU = ProviderFactoryCreator.create(this.selfComponent, 13)
        this.providerV = ProviderFactoryCreator.create(this.selfComponent, 12)
        this.providerW = ProviderFactoryCreator.create(this.selfComponent, 19)
        this.providerX = ProviderFactoryCreator.create(this.selfComponent, 18)
        this.providerY = ProviderFactoryCreator.create(this.selfComponent, 17)
        this.providerZ = ProviderFactoryCreator.create(this.selfComponent, 21)
        this.providerA = ProviderFactoryCreator.create(this.selfComponent, 20)
        this.httpClientProvider = ProviderFactoryCreator.create(this.selfComponent, 22)
        this.providerC = ProviderFactoryCreator.create(this.selfComponent, 23)
        this.providerD = ProviderFactoryCreator.create(this.selfComponent, 16)
        this.providerE = ProviderFactoryCreator.create(this.selfComponent, 15)
        this.providerF = ProviderFactoryCreator.create(this.selfComponent, 14)
        this.providerG = ProviderFactoryCreator.create(this.selfComponent, 6)
        this.providerH = ProviderFactoryCreator.create(this.selfComponent, 28)
        this.providerI = ProviderFactoryCreator.create(this.selfComponent, 27)
        this.providerJ = ProviderFactoryCreator.create(this.selfComponent, 26)
        this.providerK = ProviderFactoryCreator.create(this.selfComponent, 25)
        this.providerLAlt = ProviderFactoryCreator.create(this.selfComponent, 29)
        this.providerMAlt = ProviderFactoryCreator.create(this.selfComponent, 31)
        this.providerNAlt = ProviderFactoryCreator.create(this.selfComponent, 30)
        this.providerOAlt = ProviderFactoryCreator.create(this.selfComponent, 24)
        this.providerPAlt = ProviderFactoryCreator.create(this.selfComponent, 5)
        // Built through ProviderCache.wrap over a SwitchingProvider rather than
        // ProviderFactoryCreator.create. Index 32 for providerJ0 is the only other one built this
        // way. If either index moves, move its wrapper with it.
        this.resourcesProvider = ProviderCache.wrap(SwitchingProvider(this.selfComponent, 4))
        this.cryptographyProvider = ProviderFactoryCreator.create(this.selfComponent, 35)
        this.providerSAlt = ProviderFactoryCreator.create(this.selfComponent, 34)
        this.providerTAlt = ProviderFactoryCreator.create(this.selfComponent, 36)
        this.providerUAlt = ProviderFactoryCreator.create(this.selfComponent, 38)
        this.providerVAlt = ProviderFactoryCreator.create(this.selfComponent, 39)
        this.providerWAlt = ProviderFactoryCreator.create(this.selfComponent, 37)
        this.providerXAlt = ProviderFactoryCreator.create(this.selfComponent, 40)
        this.providerYAlt = ProviderFactoryCreator.create(this.selfComponent, 42)
        this.providerZAlt = ProviderFactoryCreator.create(this.selfComponent, 41)
        this.providerA0 = ProviderFactoryCreator.create(this.selfComponent, 43)
        this.repositoryBridgeProvider = ProviderFactoryCreator.create(this.selfComponent, 33)
        this.providerC0 = ProviderFactoryCreator.create(this.selfComponent, 49)
        this.providerD0 = ProviderFactoryCreator.create(this.selfComponent, 48)
        this.providerE0 = ProviderFactoryCreator.create(this.selfComponent, 50)
        this.providerF0 = ProviderFactoryCreator.create(this.selfComponent, 47)
        this.integrationServiceProvider = ProviderFactoryCreator.create(this.selfComponent, 46)
        this.providerH0 = ProviderFactoryCreator.create(this.selfComponent, 45)
        this.expansionRepositoryProvider = ProviderFactoryCreator.create(this.selfComponent, 44)
        this.providerJ0 = ProviderCache.wrap(SwitchingProvider(this.selfComponent, 32))
        this.providerK0 = ProviderFactoryCreator.create(this.selfComponent, 53)
        this.providerL0 = ProviderFactoryCreator.create(this.selfComponent, 52)
        this.providerM0 = ProviderFactoryCreator.create(this.selfComponent, 54)
        this.providerN0 = ProviderFactoryCreator.create(this.selfComponent, 51)
        this.providerO0 = ProviderFactoryCreator.create(this.selfComponent, 56)
        this.integrationRepositoryProvider = ProviderFactoryCreator.create(this.selfComponent, 55)
        this.providerQ0 = ProviderFactoryCreator.create(this.selfComponent, 60)
        this.providerR0 = ProviderFactoryCreator.create(this.selfComponent, 59)
        this.providerS0 = ProviderFactoryCreator.create(this.selfComponent, 61)
        this.providerT0 = ProviderFactoryCreator.create(this.selfComponent, 62)
        this.homeRepoBridgeProvider = ProviderFactoryCreator.create(this.selfComponent, 58)
        this.providerV0 = ProviderFactoryCreator.create(this.selfComponent, 64)
        this.providerW0 = ProviderFactoryCreator.create(this.selfComponent, 63)
        this.providerX0 = ProviderFactoryCreator.create(this.selfComponent, 65)
        this.providerY0 = ProviderFactoryCreator.create(this.selfComponent, 57)
        this.providerZ0 = ProviderFactoryCreator.create(this.selfComponent, 67)
        this.providerA0Alt = ProviderFactoryCreator.create(this.selfComponent, 66)
        this.providerB0 = ProviderFactoryCreator.create(this.selfComponent, 68)
        this.providerC0Alt = ProviderFactoryCreator.create(this.selfComponent, 70)
        this.zoneDataProvider = ProviderFactoryCreator.create(this.selfComponent, 69)
        this.providerE0Alt = ProviderFactoryCreator.create(this.selfComponent, 71)
        this.providerF0Alt = ProviderFactoryCreator.create(this.selfComponent, 72)
        this.providerG0 = ProviderFactoryCreator.create(this.selfComponent, 73)
        this.providerH0Alt = ProviderFactoryCreator.create(this.selfComponent, 75)
        this.providerI0 = ProviderFactoryCreator.create(this.selfComponent, 74)
        this.providerJ0Alt = ProviderFactoryCreator.create(this.selfComponent, 77)
        this.providerK0Alt = ProviderFactoryCreator.create(this.selfComponent, 76)
        this.providerL0Alt = ProviderFactoryCreator.create(this.selfComponent, 78)
        this.providerM0Alt = ProviderFactoryCreator.create(this.selfComponent, 79)
        this.providerN0Alt = ProviderFactoryCreator.create(this.selfComponent, 80)
        this.providerO0Alt = ProviderFactoryCreator.create(this.selfComponent, 86)
        this.providerP0 = ProviderFactoryCreator.create(this.selfComponent, 85)
        this.providerQ0Alt = ProviderFactoryCreator.create(this.selfComponent, 87)
        this.providerR0Alt = ProviderFactoryCreator.create(this.selfComponent, 84)
        this.providerS0Alt = ProviderFactoryCreator.create(this.selfComponent, 83)
        this.providerT0Alt = ProviderFactoryCreator.create(this.selfComponent, 90)
        this.providerU0 = ProviderFactoryCreator.create(this.selfComponent, 89)
        this.providerV0Alt = ProviderFactoryCreator.create(this.selfComponent, 88)
        this.providerW0Alt = ProviderFactoryCreator.create(this.selfComponent, 92)
        this.providerX0Alt = ProviderFactoryCreator.create(this.selfComponent, 91)
        this.providerY0Alt = ProviderFactoryCreator.create(this.selfComponent, 82)
        this.providerZ0Alt = ProviderFactoryCreator.create(this.selfComponent, 93)
        this.providerA1 = ProviderFactoryCreator.create(this.selfComponent, 81)
        this.providerB1 = ProviderFactoryCreator.create(this.selfComponent, 95)
        this.providerC1 = ProviderFactoryCreator.create(this.selfComponent, 96)
        this.providerD1 = ProviderFactoryCreator.create(this.selfComponent, 97)
        this.providerE1 = ProviderFactoryCreator.create(this.selfComponent, 94)
        this.providerF1 = ProviderFactoryCreator.create(this.selfComponent, 98)
        this.providerG1 = ProviderFactoryCreator.create(this.selfComponent, 99)
        // From here on, indices 100 to 140 use ProviderMemo.wrap around a SwitchingProvider
        // instead of ProviderFactoryCreator.create.
        this.providerH1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 102))
        this.providerI1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 101))
        this.providerJ1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 103))
        this.providerK1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 100))
        this.providerL1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 104))
        this.providerM1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 109))
        this.providerN1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 110))
        this.providerO1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 108))
        this.providerP1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 112))
        this.providerQ1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 111))
        this.providerR1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 113))
        this.providerS1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 107))
        this.providerT1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 106))
        this.providerU1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 105))
        this.providerV1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 114))
        this.providerW1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 115))
        this.expansionStateRepositoryProvider = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 116))
        this.providerY1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 117))
        this.providerZ1 = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 118))
        this.providerA1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 120))
        this.providerB1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 119))
        this.providerC1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 121))
        this.providerD1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 122))
        this.providerE1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 123))
        this.providerF1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 124))
        this.providerG1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 125))
        this.providerH1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 126))
        this.providerI1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 127))
        this.providerJ1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 128))
        this.providerK1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 130))
        this.providerL1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 131))
        this.providerM1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 129))
        this.providerN1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 132))
        this.providerO1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 133))
        this.providerP1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 134))
        this.providerQ1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 135))
        this.providerR1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 136))
        this.providerS1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 137))
        this.providerT1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 138))
        this.providerU1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 139))
        this.providerV1Alt = ProviderMemo.wrap(SwitchingProvider(this.selfComponent, 140))
    }

    /**
     * Builds a new AnchoredDragState and its whole argument tree on every call; nothing is stored
     * on the component. The arguments are positional, so their order must follow the constructor.
     * The last argument comes from createDevicesController, so each call also makes a fresh
     * RepositoryAccessor.
     */
    fun createViewModelDependencies(): AnchoredDragState = AnchoredDragState(this.appContextHolder.context, LabelFormatter(this.appContextHolder.context, 2), FoundProductsBinding().apply {
        this.resourceWrapper = ResourceWrapper(this@AppComponent.getResources2())
        this.locationHelper = LocationHelper(this@AppComponent.appContextHolder.context, 3)
        this.colorLabelsA = DeviceColorLabels(this@AppComponent.appContextHolder.context, 5)
        this.colorLabelsB = DeviceColorLabels(this@AppComponent.appContextHolder.context, 4)
        // Built but not used further
        AppHelper(DeviceHelper(26), 26)
        this.locationHelperAlt = LocationHelper(this@AppComponent.appContextHolder.context, 4)
        this.appContextHelper = AppContextHelper(this@AppComponent.appContextHolder.context, 10)
    }, DeviceColorLabels(this.appContextHolder.context, 2), MDnsParser(21), DeviceUtils2(AppHelper(20)), MDnsParser(AppHelper(20), 20), DeviceIconResolver(MDnsParser(22), MDnsParser(26)), DeviceStateHelper(DeviceIconResolver(23), MDnsParser(AppHelper(20), 24), DeviceUtils2(22), AppHelper(22), DeviceUtils2(26)), DeviceColorLabels(this.appContextHolder.context, DeviceIconResolver(23)), AppHelper(MDnsParser(21), 21), DiscoveryHolder().apply {
        // Resolved when this method runs, not when the component is built. The cast throws if the
        // provider returns null or an object that is not a SceneStateHolder.
        this.sceneStateHolder = this@AppComponent.expansionStateRepositoryProvider.get() as SceneStateHolder
    }, DeviceHelper(false, 21), DeviceStateHelper(DeviceUtils2(21), AppRuntimeHelper(10)), DeviceUtils2(21), RoomItemsSource(this.repositoryBridgeProvider.get() as HubRepository, 1), DeviceIconResolver(22), this.createDevicesController())

    /**
     * Returns a new RepositoryAccessor on every call, over whatever providerR0 yields at that
     * moment. createViewModelDependencies and createExpansionEngine both come through here, so
     * they get the same false and zero-character arguments.
     */
    fun createDevicesController(): RepositoryAccessor = RepositoryAccessor(this.providerR0.get() as DevicesRepository, false, '\u0000')

    /**
     * A new CacheAdapter each call, over the HubRepository from repositoryBridgeProvider. The cast
     * throws if that provider yields another type.
     */
    fun createRepositoryBridgeClient(): CacheAdapter = CacheAdapter(this.repositoryBridgeProvider.get() as HubRepository)

    /**
     * A new DeviceStore each call over the IntegrationRepository from
     * integrationRepositoryProvider, always with 1.
     */
    fun createIntegrationService(): DeviceStore = DeviceStore(this.integrationRepositoryProvider.get() as IntegrationRepository, 1)

    /**
     * Read from the context on each call rather than stored, so it always reflects the context's
     * current Resources. getResourcesProvider and the ResourceWrapper in
     * createViewModelDependencies both go through here.
     */
    fun getResources2(): Resources = this.appContextHolder.context.resources

    companion object {
        /**
         * The getProvider* methods return the provider itself, not an instance. Callers call get()
         * when they need the object, so resolution happens at their call time, not here.
         */
        @JvmStatic
        fun getProviderA(appComponent: AppComponent): ProviderFactory = appComponent.providerR0

        @JvmStatic
        fun getProviderB(appComponent: AppComponent): ProviderFactory = appComponent.providerH

        @JvmStatic
        fun getProviderC(appComponent: AppComponent): ProviderFactory = appComponent.providerU

        @JvmStatic
        fun getProviderD(appComponent: AppComponent): ProviderFactory = appComponent.providerI

        @JvmStatic
        fun getProviderE(appComponent: AppComponent): ProviderFactory = appComponent.providerL0Alt

        @JvmStatic
        fun getProviderF(appComponent: AppComponent): ProviderFactory = appComponent.providerM0Alt

        @JvmStatic
        fun getProviderG(appComponent: AppComponent): ProviderFactory = appComponent.expansionRepositoryProvider

        @JvmStatic
        fun getProviderH(appComponent: AppComponent): ProviderFactory = appComponent.providerN0Alt

        @JvmStatic
        fun getProviderI(appComponent: AppComponent): ProviderFactory = appComponent.providerR1Alt

        @JvmStatic
        fun getProviderJ(appComponent: AppComponent): ProviderFactory = appComponent.providerMAlt

        @JvmStatic
        fun getProviderK(appComponent: AppComponent): ProviderFactory = appComponent.providerE1Alt

        /**
         * httpClientProvider is expected to yield a FeatureKeys. The cast throws on null or any
         * other type. A new Handler2 is built for each call.
         */
        @JvmStatic
        fun createTelemetryClient(appComponent: AppComponent): H1_2 = H1_2(Handler2(appComponent.appContextHolder.context), appComponent.httpClientProvider.get() as FeatureKeys)

        @JvmStatic
        fun createHomeBridgeClient(appComponent: AppComponent): H1_2 = H1_2(ScreenActions((appComponent.homeRepoBridgeProvider.get() as LegacyHomeRepoBridge), 8))

        /**
         * Each call builds a full createViewModelDependencies graph. So one call yields two
         * RepositoryAccessor instances: one passed directly and one inside the AnchoredDragState.
         * The ScenesRepositoryWrapper here is built the same way as in
         * createScenesRepositoryWrapper, over the same provider and with 0.
         */
        @JvmStatic
        fun createExpansionUseCase(appComponent: AppComponent): AddressUtils = AddressUtils((appComponent.createDevicesController()), (appComponent.expansionStateRepositoryProvider.get() as SceneStateHolder), (appComponent.createViewModelDependencies()), ScenesRepositoryWrapper((appComponent.expansionRepositoryProvider.get() as SceneRepository), 0))

        /**
         * Delegates to createDevicesController, so every call returns a new RepositoryAccessor. It
         * is not shared with the one built inside createExpansionUseCase.
         */
        @JvmStatic
        fun createExpansionEngine(appComponent: AppComponent): RepositoryAccessor = appComponent.createDevicesController()

        @JvmStatic
        fun createScenesRepositoryWrapper(appComponent: AppComponent): ScenesRepositoryWrapper = ScenesRepositoryWrapper((appComponent.expansionRepositoryProvider.get() as SceneRepository), 0)

        /**
         * createDevicesUseCaseQ, X, Z and B0 differ only in the integer passed to
         * DeviceStateController (11 here; 12, 10 and 13 below), always with false. Each call
         * builds a new controller over providerR0's repository.
         */
        @JvmStatic
        fun createDevicesUseCaseQ(appComponent: AppComponent): DeviceStateController = DeviceStateController((appComponent.providerR0.get() as DevicesRepository), 11, false)

        // Trust store that holds only the bundled production certificate
        @JvmStatic
        @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
        fun createCertificatePinManager(appComponent: AppComponent): CertificatePinManager {
            // Each call reads the certificate again and builds a new KeyStore and
            // TrustManagerFactory; nothing here is cached on the component.
            val context: Context = appComponent.appContextHolder.context
            val cryptography = appComponent.cryptographyProvider.get() as Cryptography
            val preferences = appComponent.providerL.get() as CorePreferences
            // load(null, null) initializes an empty in-memory store. Without it,
            // setCertificateEntry throws KeyStoreException because the store is not loaded.
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                this.load(null as java.io.InputStream?, null as CharArray?)
            }
            val certificateFactory = CertificateFactory.getInstance("X.509")
            // use closes the resource stream even when generateCertificate throws. openRawResource
            // throws Resources.NotFoundException if no resource has this ID. Content that is not
            // an X.509 certificate ends in CertificateException.
            val certificate: Certificate = context.resources.openRawResource(2131951710).use { certificateFactory.generateCertificate(it) }
            // This is the store's sole entry, so this certificate is the only trust anchor the
            // factory below receives. The alias only keys the entry inside this store.
            keyStore.setCertificateEntry("prod", certificate)
            // Initialized with the custom store rather than null, so these trust managers do not
            // fall back to the platform's default CA set.
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                this.init(keyStore)
            }
            return CertificatePinManager(context.cacheDir, cryptography, preferences, trustManagerFactory)
        }

        @JvmStatic
        fun injectPreferencesDelegate(appComponent: AppComponent, energyReceiverFlow: EnergyReceiverFlow) {
            // Assigns rather than merges. A second call on the same EnergyReceiverFlow replaces
            // appServices with whatever providerM yields then.
            energyReceiverFlow.appServices = appComponent.providerM.get() as AppServices
        }

        /**
         * Same repository source as createDevicesUseCaseA0, but built with the integer 8 where
         * that one passes a DeviceIconResolver(23).
         */
        @JvmStatic
        fun createDevicesUseCaseT(appComponent: AppComponent): DeviceStateSender = DeviceStateSender((appComponent.providerR0.get() as DevicesRepository), 8)

        /**
         * The cast requires zoneDataProvider to yield a PoaFlowTracker; null or any other type
         * throws.
         */
        @JvmStatic
        fun createZoneClient(appComponent: AppComponent): DeviceActionHandler = DeviceActionHandler(appComponent.zoneDataProvider.get() as PoaFlowTracker)

        /**
         * A new Handler2 for each call over the held context. createTelemetryClient builds its own
         * rather than calling this.
         */
        @JvmStatic
        fun createStorageHelper(appComponent: AppComponent): Handler2 = Handler2(appComponent.appContextHolder.context)

        @JvmStatic
        fun getResourcesProvider(appComponent: AppComponent): Resources = appComponent.getResources2()

        @JvmStatic
        fun createDevicesUseCaseX(appComponent: AppComponent): DeviceStateController = DeviceStateController((appComponent.providerR0.get() as DevicesRepository), 12, false)

        /**
         * Builds a new TaggedHolder each call, with a fresh AppHelper(22) and the repository
         * providerR0 yields then.
         */
        @JvmStatic
        fun createSessionUseCase(appComponent: AppComponent): TaggedHolder = TaggedHolder(6, AppHelper(22), (appComponent.providerR0.get() as DevicesRepository))

        @JvmStatic
        fun createDevicesUseCaseZ(appComponent: AppComponent): DeviceStateController = DeviceStateController((appComponent.providerR0.get() as DevicesRepository), 10, false)

        /**
         * Returns the constructor value itself, not a copy built from its context.
         */
        @JvmStatic
        fun getAppContextHolderValue(appComponent: AppComponent): DeviceColorLabels = appComponent.appContextHolder

        @JvmStatic
        fun createDevicesUseCaseA0(appComponent: AppComponent): DeviceStateSender = DeviceStateSender((appComponent.providerR0.get() as DevicesRepository), DeviceIconResolver(23))

        @JvmStatic
        fun getProviderBValue(appComponent: AppComponent): ProviderFactory = appComponent.providerC

        @JvmStatic
        fun createDevicesUseCaseB0(appComponent: AppComponent): DeviceStateController = DeviceStateController((appComponent.providerR0.get() as DevicesRepository), 13, false)

        @JvmStatic
        fun getProviderCValue(appComponent: AppComponent): ProviderFactory = appComponent.providerG1Alt

        /**
         * A new SceneTrigger each call, reading the same provider as createScenesRepositoryWrapper
         * and createExpansionUseCase.
         */
        @JvmStatic
        fun createSceneTrigger(appComponent: AppComponent): SceneTrigger = SceneTrigger(appComponent.expansionRepositoryProvider.get() as SceneRepository)

        @JvmStatic
        fun getProviderDValue(appComponent: AppComponent): ProviderFactory = appComponent.providerS

        @JvmStatic
        fun getInitializerB(appComponent: AppComponent): MDnsParser = appComponent.initializerB

        @JvmStatic
        fun getProviderFValue(appComponent: AppComponent): ProviderFactory = appComponent.providerG0

        @JvmStatic
        fun getProviderGValue(appComponent: AppComponent): ProviderFactory = appComponent.providerC0Alt

        @JvmStatic
        fun getProviderHValue(appComponent: AppComponent): ProviderFactory = appComponent.providerB1Alt

        @JvmStatic
        fun getProviderIValue(appComponent: AppComponent): ProviderFactory = appComponent.providerC1Alt

        @JvmStatic
        fun getProviderJValue(appComponent: AppComponent): ProviderFactory = appComponent.providerD1Alt

        @JvmStatic
        fun getProviderKValue(appComponent: AppComponent): ProviderFactory = appComponent.providerNAlt

        @JvmStatic
        fun getProviderLValue(appComponent: AppComponent): ProviderFactory = appComponent.providerOAlt

        @JvmStatic
        fun getProviderMValue(appComponent: AppComponent): ProviderFactory = appComponent.providerY

        @JvmStatic
        fun getProviderNValue(appComponent: AppComponent): ProviderFactory = appComponent.providerF1Alt

        @JvmStatic
        fun getProviderOValue(appComponent: AppComponent): ProviderFactory = appComponent.providerZ1

        @JvmStatic
        fun getProviderPValue(appComponent: AppComponent): ProviderFactory = appComponent.providerJ

        @JvmStatic
        fun getProviderQValue(appComponent: AppComponent): ProviderFactory = appComponent.providerK

        @JvmStatic
        fun getProviderRValue(appComponent: AppComponent): ProviderFactory = appComponent.providerLAlt

        @JvmStatic
        fun getProviderSValue(appComponent: AppComponent): ProviderFactory = appComponent.providerE

        @JvmStatic
        fun getProviderTValue(appComponent: AppComponent): ProviderFactory = appComponent.providerG

        @JvmStatic
        fun getProviderUValue(appComponent: AppComponent): ProviderFactory = appComponent.providerT

        @JvmStatic
        fun getProviderVValue(appComponent: AppComponent): ProviderFactory = appComponent.providerV

        @JvmStatic
        fun getProviderWValue(appComponent: AppComponent): ProviderFactory = appComponent.providerP1Alt

        @JvmStatic
        fun getProviderXValue(appComponent: AppComponent): ProviderFactory = appComponent.providerX

        @JvmStatic
        fun getProviderYValue(appComponent: AppComponent): ProviderFactory = appComponent.integrationServiceProvider

        @JvmStatic
        fun getProviderZValue(appComponent: AppComponent): ProviderFactory = appComponent.providerZ
    }
}
