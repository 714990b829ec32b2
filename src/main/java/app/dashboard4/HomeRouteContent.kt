/*
 * Supplies the composable body for two navigation destinations behind one four-argument function;
 * kind chooses the branch and appState is read as a different type in each branch. For kind 0 it
 * obtains six view models and builds one SpeakerGroupController that the home callbacks go
 * through. It then collects the view models' states, folds them into a single HomeTabState and
 * hands that state and the controller to the home screen, launching two effects on the way. Any
 * other kind calls setEnabled(false) on the dashboard model and draws the settings screen. The
 * groups each branch opens must stay balanced for the composer's slot table.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard4

import A4.m
import app.errors.IllegalStateError
import H4.C_2
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.ui.compose5.findActivity
import androidx.activity.ComponentActivity
import P5.h5_2
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.invokeComposableForResult
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.LaunchedEffect
import android.content.Context
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import app.dashboard2.DashboardViewModel
import app.dashboard2.DashboardViewModel2
import app.dashboard2.SoundbarViewModel
import app.dashboard2.WhatIsNewViewModel
import app.device.DeviceActionHandler
import app.devices.DevicesViewModel
import app.home.favourites.HomeFavouritesViewModel
import app.home.screen.HomeScreens
import app.hub.onboarding.ElvoLioViewModel
import app.navigation.NavigationLambda
import app.settings.SettingsViewModel
import app.settings.screen.SettingsScreens
import app.views.DashboardViewViews
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.legacy_app.screens.dashboard.HomeLoadingState
import java.util.Arrays
import kotlin.reflect.KClass
import ui.text.ColorResource
import ui.text.ColorValue
import ui.text.DynamicString
import ui.text.Empty
import ui.text.EmptyColor
import ui.text.EmptyIcon
import ui.text.EmptyImage
import ui.text.FormattedStringResource
import ui.text.IconResource
import ui.text.IconValue
import ui.text.ImageResource
import ui.text.ImageValue
import ui.text.StringValue
import ui.text.StudioValue
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.asStateFlow
import app.ui2.r
import Q5.Q3_2
import Q5.b3_2

/** Body of the home and settings destinations; [kind] selects which one is drawn. */
class HomeRouteContent(
    val kind: Int,
    val dashboardViewModel: DashboardViewModel2,
    val safeNavigate: (String) -> Unit,
    val navigation: NavController,
    val appState: Any,
    val legacyNavigationBridge: DeviceActionHandler,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Home destination (kind 0). The analytics object is stored in appState and cast back to
     * DashboardViewViews by the home branch, so appState must hold that type whenever kind is 0.
     */
    constructor(
        dashboardViewModel: DashboardViewModel2,
        navigation: NavController,
        safeNavigate: (String) -> Unit,
        analytics: DashboardViewViews,
        legacyNavigationBridge: DeviceActionHandler,
    ) : this(
        0,
        dashboardViewModel,
        safeNavigate,
        navigation,
        analytics,
        legacyNavigationBridge,
    )

    /**
     * Settings destination (kind 1). appState holds the SettingsViewModel and navigation is a
     * NavHostController; the settings branch casts both back.
     */
    constructor(
        dashboardViewModel: DashboardViewModel2,
        safeNavigate: (String) -> Unit,
        navigation: NavHostController,
        settingsViewModel: SettingsViewModel,
        legacyNavigationBridge: DeviceActionHandler,
    ) : this(
        1,
        dashboardViewModel,
        safeNavigate,
        navigation,
        settingsViewModel,
        legacyNavigationBridge,
    )

    /**
     * Only p3, the Composer, is read; p1, p2 and p4 are ignored. kind 0 gives the home body, and
     * every other value, not just 1, gives settings.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val dashboardViewModel = this.dashboardViewModel
                // This runs on every execution of the body, not once, so each recomposition of the
                // home destination calls setEnabled(true) again.
                dashboardViewModel.setEnabled(true)
                val localContext: ProvidableCompositionLocal<Context> = LocalContext
                val composer = p3 as Composer
                // The context is read once from LocalContext. It is searched for an activity in
                // each of the four blocks below and is also handed to the controller.
                val context = composer.consume(localContext)

                // The four view models in the following blocks all use the activity found from
                // LocalContext. When it is null, extras fall back to CreationExtras.Empty. The three
                // groups opened by startReplaceableGroup in each block are closed together by z2_2.r
                // with three false flags, so opens and closes must stay paired.
                composer.startReplaceableGroup(1204166624)
                val homeActivity = context.findActivity() as ComponentActivity
                composer.startReplaceableGroup(1890788296)
                val homeScope = invokeComposableForResult(composer) { createHiltViewModelFactory(homeActivity) }
                composer.startReplaceableGroup(1729797275)
                val homeExtras = if (homeActivity != null) homeActivity.defaultViewModelCreationExtras else CreationExtras.Empty
                // The factory and owner are the activity, so this instance lives in the activity's
                // store, and any other caller asking that store for the same class with no key
                // gets the same object.
                val homeModel = invokeComposableForResult(composer) { viewModel(DashboardViewModel::class, homeActivity, null, homeScope, homeExtras) }
                z2_2.r(composer, false, false, false)
                // Each cast only restates the class that was requested from viewModel.
                val homeViewModel = homeModel as DashboardViewModel

                composer.startReplaceableGroup(1204166624)
                val hubActivity = context.findActivity() as ComponentActivity
                composer.startReplaceableGroup(1890788296)
                val hubScope = invokeComposableForResult(composer) { createHiltViewModelFactory(hubActivity) }
                composer.startReplaceableGroup(1729797275)
                val hubExtras = if (hubActivity != null) hubActivity.defaultViewModelCreationExtras else CreationExtras.Empty
                val hubModel = invokeComposableForResult(composer) { viewModel(ElvoLioViewModel::class, hubActivity, null, hubScope, hubExtras) }
                z2_2.r(composer, false, false, false)
                val elvoLioViewModel = hubModel as ElvoLioViewModel

                composer.startReplaceableGroup(1204166624)
                val soundbarActivity = context.findActivity() as ComponentActivity
                composer.startReplaceableGroup(1890788296)
                val soundbarScope = invokeComposableForResult(composer) { createHiltViewModelFactory(soundbarActivity) }
                composer.startReplaceableGroup(1729797275)
                val soundbarExtras = if (soundbarActivity != null) soundbarActivity.defaultViewModelCreationExtras else CreationExtras.Empty
                val soundbarModel = invokeComposableForResult(composer) { viewModel(SoundbarViewModel::class, soundbarActivity, null, soundbarScope, soundbarExtras) }
                z2_2.r(composer, false, false, false)
                val soundbarViewModel = soundbarModel as SoundbarViewModel

                composer.startReplaceableGroup(1204166624)
                val devicesActivity = context.findActivity() as ComponentActivity
                composer.startReplaceableGroup(1890788296)
                val devicesScope = invokeComposableForResult(composer) { createHiltViewModelFactory(devicesActivity) }
                composer.startReplaceableGroup(1729797275)
                val devicesExtras = if (devicesActivity != null) devicesActivity.defaultViewModelCreationExtras else CreationExtras.Empty
                val devicesModel = invokeComposableForResult(composer) { viewModel(DevicesViewModel::class, devicesActivity, null, devicesScope, devicesExtras) }
                z2_2.r(composer, false, false, false)
                val devicesViewModel = devicesModel as DevicesViewModel

                // These two owners come from LocalViewModelStoreOwner and there is no fallback: a missing owner
                // throws. Extras are read from the owner only when it is an
                // HasDefaultViewModelProviderFactory. Each block opens two groups, which the two r(false)
                // calls close.
                composer.startReplaceableGroup(1890788296)
                // Unlike the four blocks above, these two models are scoped to whatever owner the
                // composition local provides, which need not be the activity, so their lifetime
                // follows that owner.
                val whatIsNewOwner = invokeComposableForResult(composer) { LocalViewModelStoreOwner.current }
                if (whatIsNewOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val whatIsNewScope = invokeComposableForResult(composer) { createHiltViewModelFactory(whatIsNewOwner) }
                composer.startReplaceableGroup(1729797275)
                val whatIsNewExtras = if (whatIsNewOwner is HasDefaultViewModelProviderFactory) whatIsNewOwner.defaultViewModelCreationExtras else CreationExtras.Empty
                val whatIsNewModel = invokeComposableForResult(composer) { viewModel(WhatIsNewViewModel::class, whatIsNewOwner, null, whatIsNewScope, whatIsNewExtras) }
                composer.r(false)
                composer.r(false)
                val whatIsNewViewModel = whatIsNewModel as WhatIsNewViewModel

                composer.startReplaceableGroup(1890788296)
                val favouritesOwner = invokeComposableForResult(composer) { LocalViewModelStoreOwner.current }
                if (favouritesOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val favouritesScope = invokeComposableForResult(composer) { createHiltViewModelFactory(favouritesOwner) }
                composer.startReplaceableGroup(1729797275)
                val favouritesExtras = if (favouritesOwner is HasDefaultViewModelProviderFactory) favouritesOwner.defaultViewModelCreationExtras else CreationExtras.Empty
                val favouritesModel = invokeComposableForResult(composer) { viewModel(HomeFavouritesViewModel::class, favouritesOwner, null, favouritesScope, favouritesExtras) }
                composer.r(false)
                composer.r(false)
                val favouritesViewModel = favouritesModel as HomeFavouritesViewModel

                val navigation = this.navigation
                val navigate = safeNavigate
                // This cast holds because the kind-0 constructor stores the analytics object in
                // appState. Building kind 0 with any other appState type throws ClassCastException
                // here.
                val analytics = appState as DashboardViewViews
                val bridge = legacyNavigationBridge
                // One controller receives every view model, the navigation objects and the
                // context, and the same instance goes to the home screen and to both effects
                // below. A new instance is made every time this body runs.
                val actions = SpeakerGroupController(
                    navigation,
                    whatIsNewViewModel,
                    soundbarViewModel,
                    analytics,
                    dashboardViewModel,
                    bridge,
                    context,
                    elvoLioViewModel,
                    navigate as (Any) -> Unit,
                    homeViewModel,
                    favouritesViewModel,
                    devicesViewModel,
                )

                // Each collectAsState call subscribes this composition, so a new value on any of
                // these flows re-runs the body and rebuilds uiState.
                val homeState = invokeComposableForResult(composer) { homeViewModel.uiState.collectAsState() }
                val soundbarState = invokeComposableForResult(composer) { soundbarViewModel.uiState.collectAsState() }
                val connectingLiveData = dashboardViewModel.connecting
                val connectingInitial = java.lang.Boolean.TRUE
                // The initial value passed here is TRUE. While connectingState reads true,
                // showLoading is true for an onboarded hub and the title takes the fixed-resource
                // branch.
                val connectingState = h5_2.d(connectingLiveData, connectingInitial, composer)
                // asStateFlow gives a read-only view of the same uiState, so collecting it yields
                // the same values as collecting uiState directly.
                val whatIsNewState = invokeComposableForResult(composer) { whatIsNewViewModel.uiState.asStateFlow().collectAsState() }
                val favouritesState = invokeComposableForResult(composer) { favouritesViewModel.uiState.collectAsState() }
                val devicesState = invokeComposableForResult(composer) { devicesViewModel.uiState.collectAsState() }
                val flagInitial = java.lang.Boolean.FALSE
                // collectAsState with false makes the flag read false until the flow first emits.
                val flagState = invokeComposableForResult(composer) { dashboardViewModel.flagState.collectAsState(flagInitial) }
                val flagLiveState = h5_2.d(dashboardViewModel.flagLiveData, flagInitial, composer)

                val hubOnboarded = homeState.value.isHubOnboarded
                val isLoading = homeState.value.loadingState == HomeLoadingState.LOADING
                val showLoading: Boolean
                // Loading is shown only for an onboarded hub that is loading, connecting, or has
                // not yet processed the home response. Example: an onboarded hub that is not
                // loading, not connecting and has a processed response gives false, and the same
                // hub with an unprocessed response gives true. A hub that is not onboarded always
                // gives false.
                if (hubOnboarded && (isLoading || connectingState.value ||
                        !homeState.value.isHomeResponseProcessed)
                ) {
                    showLoading = true
                } else {
                    showLoading = false
                }
                val showNotificationInfo = homeState.value.showNotificationInfo
                // The value is compared with Boolean.TRUE, so isRemote counts only when it equals
                // true; any other value gives false.
                val isRemote = homeState.value.isRemote == connectingInitial
                val connected = homeState.value.isConnected
                val connecting: Boolean = connectingState.value
                val emptyTitle = Empty
                val title: StringValue
                if (connecting) {
                    val titleRes: Int = 2132017964
                    val formatArgs = arrayOfNulls<Any>(0)
                    if ((titleRes as Any) is StudioValue) {
                        title = (titleRes as Any) as StringValue
                        m.v("This value is already a StudioValue ", titleRes, "STUDIO")
                    } else {
                        val type: KClass<*> = StringValue::class
                        if (type == StudioValue::class) {
                            throw IllegalStateException("Unable to create for unknown child type, please specify your StudioValue Type")
                        }
                        val created: Any
                        if (type == IconValue::class) {
                            created = IconResource(2132017964)
                        } else if (type == ImageValue::class) {
                            created = ImageResource(2132017964)
                        } else if (type == StringValue::class) {
                            // type was just set to StringValue::class, so this is the branch
                            // taken. It builds a FormattedStringResource for the fixed id with an
                            // empty argument array.
                            created = FormattedStringResource(Arrays.copyOf(formatArgs, 0), 2132017964)
                        } else {
                            if (type != ColorValue::class) {
                                throw IllegalStateException("Nope")
                            }
                            created = ColorResource(2132017964, 2132017964)
                        }
                        title = created as StringValue
                    }
                } else {
                    if (connecting) {
                        throw IllegalStateError(0)
                    }
                    val hubName = homeState.value.hubName
                    if ((hubName as Any?) is StudioValue) {
                        title = (hubName as Any?) as StringValue
                        Log.w("STUDIO", "This value is already a StudioValue " + hubName)
                    } else {
                        val type: KClass<*> = StringValue::class
                        if (type == StudioValue::class) {
                            throw IllegalStateException("Unable to create for unknown child type, please specify your StudioValue Type")
                        }
                        val mapped: Any
                        if (type == IconValue::class) {
                            if (hubName != null) {
                                throw IllegalStateException(C_2.y("Can't map ", hubName, " to IconValue"))
                            }
                            mapped = EmptyIcon
                        } else if (type == ImageValue::class) {
                            if (hubName != null) {
                                throw IllegalStateException(C_2.y("Can't map ", hubName, " to ImageValue"))
                            }
                            mapped = EmptyImage
                        } else if (type == StringValue::class) {
                            if (hubName != null) {
                                val emptyFlag: Int
                                // A null name and a zero-length name both map to the Empty title,
                                // and any other text maps to a DynamicString. Example: a name of
                                // length 7 gives a DynamicString holding those 7 characters.
                                if (hubName.length == 0) {
                                    emptyFlag = 1
                                } else {
                                    emptyFlag = 0
                                }
                                if (emptyFlag != 1) {
                                    if (emptyFlag != 0) {
                                        throw IllegalStateError(0)
                                    }
                                    mapped = DynamicString(hubName)
                                } else {
                                    mapped = emptyTitle
                                }
                            } else {
                                if (hubName != null) {
                                    throw IllegalStateException(C_2.y("Can't map ", hubName, " to StringValue"))
                                }
                                mapped = emptyTitle
                            }
                        } else {
                            if (type != ColorValue::class) {
                                throw IllegalStateException("Nope")
                            }
                            if (hubName != null) {
                                throw IllegalStateException(C_2.y("Can't map ", hubName, " to ColorValue"))
                            }
                            mapped = EmptyColor
                        }
                        title = mapped as StringValue
                    }
                }
                val showElvoLio = !homeState.value.isHubOnboarded
                // This flag is false whenever showLoading is true, so the two never hold at once.
                // With no devices and no loading it is true.
                val showNoDevices = !homeState.value.haveDevices && !showLoading
                val onTheDoorstepCards = homeState.value.onTheDoorstepCards
                val sceneList = homeState.value.sceneList
                val roomCards = homeState.value.roomCards
                val hasSessions = soundbarState.value.hasSessions
                val favourites = favouritesState.value
                val featureToShow = whatIsNewState.value.featureToShow
                val devicesLoading = devicesState.value.isLoading
                val devicesItems = devicesState.value.devicesItems
                val expandedGroups = devicesState.value.expandedGroups
                val flagValue: Boolean = flagState.value
                val flagLiveValue: Boolean = flagLiveState.value
                // The arguments are positional, so their order must match HomeTabState's parameter
                // order. Several of them are Booleans, so a swap would still compile.
                val uiState = HomeTabState(
                    showLoading, isRemote, connected, title, showElvoLio, showNoDevices, onTheDoorstepCards,
                    sceneList, roomCards, hasSessions, featureToShow, devicesLoading, favourites, devicesItems,
                    expandedGroups, flagValue, flagLiveValue, showNotificationInfo,
                )

                val effectKey = Unit
                // changedInstance compares the controller by identity, so a new controller
                // instance replaces the remembered HomeStartEffect.
                composer.startReplaceableGroup(-189295481)
                val actionsChanged = composer.changedInstance(actions)
                var startEffect = composer.rememberedValue()
                val emptySlot: Any = Composer.Empty
                if (actionsChanged || startEffect === emptySlot) {
                    startEffect = HomeStartEffect(actions, null)
                    composer.updateRememberedValue(startEffect)
                }
                val startBlock = startEffect as Function2<*, *, *>
                composer.r(false)
                // Keyed on Unit, this effect starts once when the home body enters composition and
                // is cancelled when the body leaves it. Replacing the remembered block does not
                // restart the effect.
                invokeComposable(composer) { LaunchedEffect(effectKey, startBlock as suspend CoroutineScope.() -> Unit) }

                val onboardedKey: Boolean = hubOnboarded
                composer.startReplaceableGroup(-189291901)
                // The block captures both the controller and the onboarded flag, so it is rebuilt
                // when either of them changes.
                val onboardedChanged = composer.changedInstance(actions) or composer.changed(hubOnboarded)
                var onboardedEffect = composer.rememberedValue()
                if (onboardedChanged || onboardedEffect === emptySlot) {
                    onboardedEffect = HubOnboardedEffect(actions, hubOnboarded, null)
                    composer.updateRememberedValue(onboardedEffect)
                }
                val onboardedBlock = onboardedEffect as Function2<*, *, *>
                composer.r(false)
                // The effect is keyed on the onboarded flag, so a change from false to true
                // cancels the running effect and launches the new block, which captured true.
                invokeComposable(composer) { LaunchedEffect(onboardedKey, onboardedBlock as suspend CoroutineScope.() -> Unit) }

                // The home screen receives the assembled state and the same controller the effects
                // use, so user actions and effects work on the same view model instances.
                HomeScreens.homeScreen(uiState, actions, composer, 0)
                // Returns Unit, the same object used as the first effect key.
                return effectKey
            }
            else -> {
                // This is the settings branch, taken for any kind other than 0; it calls
                // setEnabled(false) each time it runs.
                dashboardViewModel.setEnabled(false)
                val composer = p3 as Composer
                composer.startReplaceableGroup(-157364209)
                val navigate = safeNavigate
                // changed compares safeNavigate with the stored value by equality. The
                // NavigationLambda wrapping it is therefore rebuilt only when a different navigate
                // function arrives, which keeps the settings screen's callback stable across
                // recompositions.
                val navigateChanged = composer.changed(navigate)
                var onNavigate = composer.rememberedValue()
                if (navigateChanged || onNavigate === Composer.Empty) {
                    onNavigate = NavigationLambda(6, navigate)
                    composer.updateRememberedValue(onNavigate)
                }
                @Suppress("UNCHECKED_CAST")
                val navigateCallback = onNavigate as (String) -> Unit
                composer.r(false)
                val bridge = legacyNavigationBridge
                SettingsScreens.settingsScreen(
                    navigateCallback,
                    navigation as NavHostController,
                    appState as SettingsViewModel,
                    bridge,
                    composer,
                    0,
                )
                return Unit
            }
        }
    }
}
