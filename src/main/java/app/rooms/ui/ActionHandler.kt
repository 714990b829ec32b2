/*
 * Implements many unrelated callbacks as one function object whose behaviour is chosen by kind.
 * The constructor stores three untyped slots (target, source, state), and invoke casts them and
 * its single argument to whatever that kind expects. Some kinds add composable items to a
 * LazyListScope. Some are reducers that take a UI state and return an updated copy, such as scene
 * selections, the energy chart, shortcuts, terms, sound control or location. The rest handle
 * events by navigating, starting activities or opening custom tabs, and return Unit; the larger
 * handlers live in the private helper methods.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.rooms.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.util.Patterns
import app.activitylog.ActivityLogComposables
import activitylog.LoadedActivityLog
import app.analytics.ScreenViewEvent
import app.charts.AxisRange
import app.composables.ComposeContentLambda
import app.composables.LazyContentTypeLambda
import app.composables.LazyItemContentLambda
import app.dashboard.home.DashboardActions
import app.dashboard.home.SceneListItemLambda
import app.device.model.LightDevice
import app.device.model.LightDeviceSet
import app.device.model.PlaybackSource
import app.device.model.SelectableLight
import app.device.model.SingleShortcutButton
import app.device.model.Speaker
import app.devices.list.DeviceListComposables
import app.devices.list.DeviceListViewModel
import app.devices.state.DeviceListState
import app.dialog2.SoundControlState
import app.energy.dashboard.EnergyDashboardEvent
import app.energy.dashboard.EnergyDashboardState
import app.energy.dashboard.OpenEnergyInsights
import app.energy.dashboard.OpenEnergyProfile
import app.energy.dashboard.OpenMembership
import app.energy.dashboard.OpenPoa
import app.energy.dashboard.OpenPoaWebFlow
import app.energy.dashboard.OpenProvider
import app.energy6.EnergyConsumption as ConsumptionPoint
import app.energy.details.TortaTixDestination
import app.energy.feature.EnergyFeatureContent
import app.energy.homes.ItemKeyLambda
import app.energy4.SimilarHomesScreen
import app.energy.membership.MembershipDestination
import app.energy.membership.MembershipEvent
import app.energy.membership.MembershipNavEvent
import app.energy.membership.OpenAccountUrl
import app.energy.membership.OpenCookieConsent
import app.energy.membership.OpenTerms
import app.energy.navigation.NavOptionsLambda
import energy.poa.PoaNavDestination
import app.energy.postalcode.PostalCodeScreenDestination
import app.energy.profile.EnergyProfileDestination
import app.energy.provider.ProviderDestination
import app.energy.usage.ConsumptionBar
import app.energy.usage.ConsumptionChartState
import app.energy.usage.EnergyChartFactory
import app.energy.usage.TortaTixUsageViewModel
import app.energy.usage.EnergyUsageState
import app.energy5.EnergyAction
import app.energy5.EnergyHomeState
import app.energy5.GoToDetails
import app.energy5.GoToEnergyStart
import app.energy5.GoToPoaWebView
import app.energy5.GoToPostalCode
import app.energy5.GoToSimilarHomes
import app.filters.FilterRowLambda
import app.grid.GridColumnLambda
import app.headers.BackHeaderLambda
import app.consent.HtmlTagHandler
import app.keys.KeySelectorLambda
import app.listkeys.IndexedKeyLambda
import app.lists.IndexedContentTypeLambda
import app.product2.DashboardEvent
import app.product2.ErrorState
import app.product2.LoadingState
import app.product2.ProductState
import app.product2.ReadyState
import app.region.TermsState
import app.rooms.dialog.DeleteRoomDialog
import app.rooms.dialog.DeleteRoomDialogController
import app.rooms.dialog.UnreachableDevicesDialog
import app.rooms.state.RoomScreenHandler
import app.rooms.state.RoomUiState
import app.rows.RowItemLambda
import app.scenes.devices.SceneDeviceModel
import app.scenes.model.DeviceSceneItem
import app.scenes.model.DeviceSelection
import app.scenes.model.SceneHeaderItem
import app.scenes.SceneItem
import app.scenes.model.SceneLoadingItem
import app.scenes.model.SensorSceneItem
import app.sensor.action.SensorActionDestination
import app.sensor.action.SensorEventActionViewModel
import app.sensor.event.SensorEventDestination
import app.sensor.scenes.SceneSelectionState
import app.settings.ui.LocationComposables
import app.settings.ui.LocationUpdateCoroutine
import app.settings.ui.LocationViewModel
import app.shortcut2.ShortcutState
import app.shortcutactions.ShortcutActionMapper
import app.support.DateRanges
import app.support.ListSections
import app.tiles.TileConfig
import app.tracking.PoaTracker
import app.tracking.TrackerProvider
import app.ui.ActivityContextHolder
import app.ui.compose5.createNavIntent
import app.ui.compose5.ContextUtils
import app.ui.compose5.LightsUiKt
import app.ui.compose5.NavigationUtils
import app.ui.compose5.toModelEventType
import app.ui.compose5.openUrl
import com.google.android.gms.internal.measurement.H1_2
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.domain.model.home.energy.EnergyUnit
import com.selravik.system2.domain.model.home.energy.PoaState
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.HomeScenesListUIState
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_app.screens.dashboard.model.SoundbarUiState
import com.selravik.system2.legacy_app.screens.dashboard.rooms.DeleteRoomDialogMode
import com.selravik.system2.legacy_app.screens.dashboard.scenes.SceneFilter
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixActivity
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.LocationViewModelUiState
import com.selravik.system2.legacy_app.screens.start.StartOptionsFragment
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.screen.ComposeNavActivity
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.Event
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.EventType
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigRoute.EventType as RouteEventType
import com.selravik.system2.screen.energy.details.TortaTixModels.Tab
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.GraphResolution
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.Overlay
import java.time.temporal.ChronoUnit
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.roundToInt
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.dashboard.asScopedContentOf
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import timber.log.Timber
import androidx.compose.ui.graphics.Color
import kotlin.collections.firstOrNull
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import kotlinx.datetime.TimeZone
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.ActivityNavigatorExtras
import scene.DataState
import app.navigation.s
import androidx.core.text.HtmlCompat
import app.errors.IllegalStateError
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Clock
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import app.tokens.DarkSkapaColors
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.browser.customtabs.CustomTabsIntent

/**
 * What target, source and state hold depends only on kind. A slot holding the wrong type fails
 * with ClassCastException when invoke runs, not at construction. Kinds 0 to 25 have their own
 * branches except 3, so 3 and every value outside that range build the activity log list.
 */
class ActionHandler(
    @JvmField val target: Any?,
    @JvmField val source: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the in-app update checker as kind 9, with the update config in target, the launching
     * activity in source and the optional no-update callback in state.
     */
    constructor(
        updateConfig: H1_2,
        updateManager: AppUpdateManager,
        launcher: AppCompatActivity,
        onNoUpdate: (() -> Unit)?,
    ) : this(updateConfig, launcher, onNoUpdate, 9)

    /**
     * Handles energy onboarding actions for kind 21. Source is any Context, state is a
     * MutableState holding EnergyHomeState, and target is a PoaTracker that only the web-flow
     * branch uses. Every screen branch finds the activity for the context and starts the intent
     * that createNavIntent builds for that destination's path. Actions that match no branch throw
     * IllegalStateError.
     */
    private fun handleOnboardingEvent(event: Any?): Unit {
        val onboardingEvent = event as EnergyAction
        // This runs before the when, so state must hold an EnergyHomeState even for events that
        // never use the PoA state; otherwise every event fails here.
        val poaState: PoaState = ((this.state as MutableState<*>).value as EnergyHomeState).poaState
        val context = this.source as Context
        when (onboardingEvent) {
            is GoToPoaWebView -> {
                // Tracking runs before the tab opens: first the move to the web flow, then the
                // current PoA state, both tagged with the dashboard screen name.
                val tracker = this.target as PoaTracker
                tracker.screenTracker.trackNavigation("EnergyOnboardingPoaWebFlowScreen", "EnergyDashboardScreen")
                tracker.trackPoaState("EnergyDashboardScreen", poaState)
                val url = onboardingEvent.url
                val customTab = CustomTabsIntent.Builder().setShowTitle(false).build()
                // Same new-task flag as in handleEnergyEvent, since source can be any Context and
                // need not be an activity.
                customTab.intent.addFlags(268435456)
                customTab.launchUrl(context, Uri.parse(url))
            }
            GoToPostalCode -> {
                // Passes show_steps as false in the route arguments, so the postal code screen
                // opens without its step indicator argument set.
                val destination = PostalCodeScreenDestination.kind.withArgs("show_steps" to false)
                ContextUtils.findActivityContext(context).startActivity(createNavIntent(context, destination))
            }
            is GoToDetails -> {
                // The tab's toString becomes the start_tab argument, so the details screen must
                // read that same string form back.
                val initialTab = onboardingEvent.tab.toString()
                val destination = TortaTixDestination.route.withArgs("start_tab" to initialTab)
                ContextUtils.findActivityContext(context).startActivity(createNavIntent(context, destination))
            }
            GoToSimilarHomes -> {
                val destination = SimilarHomesScreen.kind.getPath()
                ContextUtils.findActivityContext(context).startActivity(createNavIntent(context, destination))
            }
            GoToEnergyStart -> ContextUtils.findActivityContext(context)
                .startActivity(createNavIntent(context, app.home5.EmptyStateScreen.kind.getPath()))
            app.energy5.GoToTips -> ContextUtils.findActivityContext(context)
                .startActivity(createNavIntent(context, app.tips.TipsScreen.kind.getPath()))
            app.energy5.GoToTariff -> ContextUtils.findActivityContext(context)
                .startActivity(createNavIntent(context, app.energy.tariff.EnergyTariffScreen.route.getPath()))
            else -> throw IllegalStateError(0)
        }
    }

    /**
     * Handles energy dashboard events for kind 19. The context comes from the NavController in
     * source. Target is cast to PoaTracker before branching, so every event needs it. Tab events
     * open custom tabs. Screen events start new activities through createNavIntent rather than
     * navigating on this NavController. Unmatched events throw.
     */
    private fun handleEnergyEvent(event: Any?): Unit {
        val energyEvent = event as EnergyDashboardEvent
        // State must hold an EnergyDashboardState; it is read before branching, like the
        // onboarding handler.
        val poaState: PoaState = ((this.state as MutableState<*>).value as EnergyDashboardState).poaState
        val context = (this.source as NavController).context
        val tracker = this.target as PoaTracker
        when (energyEvent) {
            is OpenPoaWebFlow -> {
                tracker.screenTracker.trackNavigation("EnergyOnboardingPoaWebFlowScreen", "EnergyDashboardScreen")
                tracker.trackPoaState("EnergyDashboardScreen", poaState)
                val url = energyEvent.url
                // FLAG_ACTIVITY_NEW_TASK (268435456) is needed because the context comes from
                // NavController and may not be an activity.
                val customTab = CustomTabsIntent.Builder().setShowTitle(false).build()
                customTab.intent.addFlags(268435456)
                customTab.launchUrl(context, Uri.parse(url))
            }
            OpenEnergyInsights -> {
                // Insights uses the same tracking calls and screen names as the web flow before it
                // opens its fixed page.
                tracker.screenTracker.trackNavigation("EnergyOnboardingPoaWebFlowScreen", "EnergyDashboardScreen")
                tracker.trackPoaState("EnergyDashboardScreen", poaState)
                val customTab = CustomTabsIntent.Builder().setShowTitle(false).build()
                customTab.intent.addFlags(268435456)
                customTab.launchUrl(context, Uri.parse("https://www.vendor.example/se/sv/energy-services/energy-insights/"))
            }
            OpenMembership -> {
                // Each of the four screen branches builds the destination's path and starts it
                // from the activity that owns the NavController context.
                val dest = MembershipDestination.route.path()
                ContextUtils.findActivityContext(context).startActivity(createNavIntent(context, dest))
            }
            OpenProvider -> {
                val dest = ProviderDestination.route.path()
                ContextUtils.findActivityContext(context).startActivity(createNavIntent(context, dest))
            }
            OpenEnergyProfile -> {
                val dest = EnergyProfileDestination.kind.getPath()
                ContextUtils.findActivityContext(context).startActivity(createNavIntent(context, dest))
            }
            OpenPoa -> {
                val dest = PoaNavDestination.route.getPath()
                ContextUtils.findActivityContext(context).startActivity(createNavIntent(context, dest))
            }
            else -> throw IllegalStateError(0)
        }
    }

    /**
     * Kind 24 ignores its argument. It calls the two-argument callback in target with the
     * DevicesItem and whether the current toggle state is Off. For example, Off passes true, while
     * On or Indeterminate pass false.
     */
    private fun onDeviceToggled(event: Any?): Unit {
        ((this.target as (Any?, Any?) -> Any?)).invoke(this.source as DevicesItem, (this.state as ToggleableState) == ToggleableState.Off)
    }

    /**
     * Kind 25 follows the same rule as onDeviceToggled, but passes the DeviceListState in source
     * instead of a DevicesItem.
     */
    private fun onSensorToggled(event: Any?): Unit {
        ((this.target as (Any?, Any?) -> Any?)).invoke(this.source as DeviceListState, (this.state as ToggleableState) == ToggleableState.Off)
    }

    /**
     * The type of p1 depends on kind. List kinds receive a LazyListScope, reducer kinds receive
     * the current state and return its copy, and event kinds receive the event and return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Builds the room screen. The energy feature item is always added first, and the sessions
        // item follows only when the soundbar state in target reports sessions.
        0 -> {
            val scope = p1 as LazyListScope
            val actions = this.state as RoomDetailActions
            val roomState = this.source as RoomUiState
            val content = EnergyFeatureContent(2, roomState, actions)
            scope.compiledItem(composableLambdaInstance(1848448171, true, content))
            if ((this.target as SoundbarUiState).hasSessions) {
                scope.compiledItem(RoomScreenComposables.sessionsItem)
            }
            Unit
        }
        1 -> {
            // Sensor event configuration screen. State holds the route's event type, which is
            // turned into the model type, and target is the NavHostController. Source is the
            // sensor id, read only in branch 4.
            val event = p1 as Event
            val eventType: EventType = (this.state as RouteEventType).toModelEventType()
            val navController = this.target as NavHostController
            // Branches follow the declaration order of the event enum.
            when (event.ordinal) {
                0 -> NavigationUtils.popBack(navController)
                4 -> {
                    val sensorId = this.source as String
                    // For example, sensor id "s1" with event type Open navigates with sensor_id=s1
                    // and event_type=Open, using the enum name.
                    val destination = SensorActionDestination.route.withArgs(
                        "sensor_id" to sensorId,
                        "event_type" to eventType.name,
                    )
                    navController.navigate(destination)
                }
                3 -> {
                    // This destination only receives the event type, not the sensor id.
                    val destination = SensorEventDestination.route.withArgs("event_type" to eventType.name)
                    navController.navigate(destination)
                }
                5 -> {
                    // The page address comes from a string resource and is opened with a plain
                    // VIEW intent from the NavController's context.
                    val url = navController.context.getString(2132021279)
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    navController.context.startActivity(intent)
                }
                1 -> {
                    val ctx = navController.context
                    ctx.startActivity(Intent(ctx, ObmeTixActivity::class.java))
                }
                2 -> {
                    // Opens this app's own details page in system settings, built from the
                    // context's package name. If no activity can handle it, the exception is only
                    // logged at debug level, so the user sees nothing.
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.addFlags(268435456)
                    intent.setData(Uri.fromParts("package", navController.context.getPackageName(), null))
                    try {
                        navController.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Timber.d(e)
                    }
                }
                else -> throw IllegalStateError(0)
            }
            Unit
        }
        // Adds one item that gets the event type from target and the confirm and cancel callbacks
        // from source and state.
        2 -> {
            val scope = p1 as LazyListScope
            val onConfirm = this.source as () -> Unit
            val onCancel = this.state as () -> Unit
            val type = this.target as EventType
            val content = ComposeContentLambda(type, onConfirm, onCancel, 20)
            scope.compiledItem(composableLambdaInstance(1215284531, true, content))
            Unit
        }
        // Handles a delete-room request. If any device in the room is unreachable, the
        // unreachable-devices dialog is shown instead of the delete dialog. Otherwise the delete
        // dialog gets the room's id, name and a mode. The reachability check reads the view model
        // in target, while the mode reads the view model of the handler in state.
        4 -> {
            val room = p1 as RoomDTO
            val devices: List<Device> = ((this.target as RoomDetailViewModel).uiState.value as DeviceListState).devices
            val dialogState = (this.source as DeleteRoomDialogController).dialogState
            if (devices.any { !it.isReachable }) {
                dialogState.value = UnreachableDevicesDialog
            } else {
                val roomId = room.id
                val roomName = room.name
                val viewModel = (this.state as RoomScreenHandler).viewModel
                val current = viewModel.uiState.value as DeviceListState
                val roomCount = viewModel.homeStore.home.rooms.size
                // The empty-room test comes first, so an empty room in a one-room home still gets
                // NO_DEVICES_IN_ROOM. A room with 3 devices gets CREATE_NEW_ROOM_REQUIRED in a
                // home with 1 room, and TRANSFER_DEVICES_REQUIRED in a home with 4 rooms.
                val mode = if (current.devices.size == 0) {
                    DeleteRoomDialogMode.NO_DEVICES_IN_ROOM
                } else if (roomCount == 1) {
                    DeleteRoomDialogMode.CREATE_NEW_ROOM_REQUIRED
                } else {
                    DeleteRoomDialogMode.TRANSFER_DEVICES_REQUIRED
                }
                dialogState.value = DeleteRoomDialog(roomId, roomName, mode)
            }
            Unit
        }
        // Reducer that applies a fresh device pick to a scene item. The incoming item is stored in
        // the ObjectRef in target before any change, so the caller keeps the pre-update item.
        // Every light in source is marked selected, and so are all members of each light set; any
        // other SelectableLight type throws.
        5 -> {
            var scene = p1 as DataState
            (this.target as Ref.ObjectRef<Any?>).element = scene
            val devices = this.source as ArrayList<SelectableLight>
            val selectedDevices: List<SelectableLight> = devices.map { device ->
                when (device) {
                    is LightDevice -> device.copy(isSelected = true)
                    is LightDeviceSet -> device.copy(
                        isSelected = true,
                        members = device.members.map { it.copy(isSelected = true) },
                    )
                    else -> throw IllegalStateError(0)
                }
            }
            // The event type of the view model in state decides which config gets the new
            // selection. The other config is copied back unchanged.
            val isOpen = (this.state as SensorEventActionViewModel).eventType == EventType.Open
            if (scene is SensorSceneItem) {
                val sensorScene = scene
                var openConfig = sensorScene.openConfig
                if (isOpen) {
                    val selection = openConfig.selection
                    // The flag stays true once set, and turns true when the old selection was
                    // empty and the new pick is not. Since && binds tighter than ||, an old
                    // selection [] with 2 picked gives true, while an old [A] with the flag false
                    // stays false.
                    val isModified = selection.isModified || selection.devices.isEmpty() && !selectedDevices.isEmpty()
                    // The result follows the order and members of the new pick. An existing entry
                    // with the same id is kept instead of the fresh selected copy, so its earlier
                    // per-device settings survive. For example, old [A] and picked [A, B] give
                    // [old A, selected B]; devices not picked again are dropped.
                    val merged = selectedDevices.map { device ->
                        selection.devices.firstOrNull { it.id == device.id } ?: device
                    }
                    openConfig = openConfig.copy(selection = DeviceSelection(devices = merged, isModified = isModified))
                }
                var closeConfig = sensorScene.closeConfig
                if (!isOpen) {
                    val selection = closeConfig.selection
                    val isModified = selection.isModified || selection.devices.isEmpty() && !selectedDevices.isEmpty()
                    val merged = selectedDevices.map { device ->
                        selection.devices.firstOrNull { it.id == device.id } ?: device
                    }
                    closeConfig = closeConfig.copy(selection = DeviceSelection(devices = merged, isModified = isModified))
                }
                scene = sensorScene.copy(openConfig = openConfig, closeConfig = closeConfig)
            } else if (scene is DeviceSceneItem) {
                // Device scenes have a single selection and use the same merge and modified-flag
                // rules as the sensor configs.
                val selection = scene.selection
                val current = selection.devices
                val isModified = selection.isModified || current.isEmpty() && !selectedDevices.isEmpty()
                val merged = selectedDevices.map { device ->
                    current.firstOrNull { it.id == device.id } ?: device
                }
                scene = scene.copy(selection = DeviceSelection(devices = merged, isModified = isModified))
            } else if (scene !is SceneHeaderItem && scene !is SceneLoadingItem) {
                throw IllegalStateError(0)
            }
            scene
        }
        // Builds the scene list. The no-devices card is added when the home has no devices, and
        // the rest still follows. If loading is done and there are no scenes, only the empty-state
        // item is added. Otherwise the list gets an optional wake-up card, the filter row, one
        // item per filtered scene card and a trailing item.
        6 -> {
            val scope = p1 as LazyListScope
            val uiState = this.target as HomeScenesListUIState
            val hasDevices = uiState.hasDevices
            val onSceneTapAction = this.source as PaddingValues
            val onRefreshScenes = this.state as DashboardActions
            if (!hasDevices) {
                scope.compiledItem(composableLambdaInstance(-553915576, true, SceneListItemLambda(onSceneTapAction, onRefreshScenes, 0)))
            }
            // While loading with no scenes yet, the else branch runs, so the filter row and the
            // trailing item appear during loading.
            if (!uiState.isLoading && uiState.allScenes.isEmpty()) {
                scope.compiledItem(composableLambdaInstance(-212852699, true, SceneListItemLambda(onSceneTapAction, onRefreshScenes, 1)))
            } else {
                // The wake-up card is shown only when it is enabled and no wake-up scene exists
                // yet.
                if (uiState.showWakeUpCard && !uiState.hasWakeUpScene) {
                    scope.compiledItem(composableLambdaInstance(91797161, true, SceneListItemLambda(onSceneTapAction, onRefreshScenes, 2)))
                }
                val filters: List<SceneFilter> = uiState.filters
                val filterRow = FilterRowLambda(uiState, filters, onSceneTapAction, onRefreshScenes, 3)
                scope.compiledItem(composableLambdaInstance(-617082674, true, filterRow))
                val sceneCards: List<SceneCard> = uiState.filteredScenes
                // Keys, content types and item content are all built over sceneCards, and count is
                // its size. Each index therefore maps to the same card in all three.
                val keySelector = ItemKeyLambda(10)
                val count = sceneCards.size
                val keys = IndexedKeyLambda(12, keySelector, sceneCards)
                val contentTypes = LazyContentTypeLambda(sceneCards, 21)
                val content = LazyItemContentLambda(12, onSceneTapAction, onRefreshScenes, sceneCards)
                scope.items(count, keys, contentTypes, composableLambdaInstance(-632812321, true, content).asScopedContentOf())
                scope.compiledItem(composableLambdaInstance(465516165, true, SceneListItemLambda(onSceneTapAction, onRefreshScenes, 3)))
            }
            Unit
        }
        // Energy usage reducer. Target holds the raw consumption points, source holds the view
        // model and state holds the selected date. If any point has a value, a full chart is
        // built; otherwise the factory's empty chart is used, which includes the case of an empty
        // list. Either way the returned state is marked loaded, has data, shows the chart and
        // clears the selected point and overlay.
        7 -> {
            val usageState = p1 as EnergyUsageState
            val rawPoints = this.target as List<ConsumptionPoint>
            val viewModel = this.source as TortaTixUsageViewModel
            val date = this.state as LocalDate
            val chart: ConsumptionChartState = if (rawPoints.any { it.value != null }) {
                val chartFactory = viewModel.chartFactory
                val defaultChart = usageState.energyChart
                // Resolution and period come from the view model's current state, not from the
                // incoming usageState.
                val resolution = (viewModel.currentState() as EnergyUsageState).resolution
                val period: EnergyConsumptionPeriod = (viewModel.currentState() as EnergyUsageState).resolution.period
                val now = Clock.System.now()
                val bars = rawPoints.map { point ->
                    val value = point.value
                    // Values are rounded to whole numbers for labels, so 12.6 becomes "13", and a
                    // missing value gives "".
                    val valueText = value?.roundToInt()?.toString() ?: ""
                    val start = point.start
                    val periodLabel = EnergyChartFactory.periodLabel(period, start)
                    val end = point.end
                    val isCurrent = now.a(start) >= 0 && now.a(end) <= 0
                    // A bar is highlighted only when it meets the same two time tests as isCurrent
                    // and its point is also marked as a peak.
                    val isHighlighted = now.a(start) >= 0 && now.a(end) <= 0 && point.isPeak
                    ConsumptionBar(
                        isEstimated = point.isEstimated,
                        value = value,
                        valueText = valueText,
                        periodLabel = periodLabel,
                        isCurrent = isCurrent,
                        isHighlighted = isHighlighted,
                    )
                }

                // The search starts from the first bar even if its value is null, and replaces it
                // with the first non-null value it meets. After that, a bar replaces it only with
                // a strictly lower value, so the first of equal minimums wins. For example, [null,
                // 5, 3] gives "3". This branch guarantees at least one non-null value, so the
                // label comes from a real value.
                var lowestBar: ConsumptionBar? = null
                val lowIterator = bars.iterator()
                if (lowIterator.hasNext()) {
                    lowestBar = lowIterator.next()
                    var lowest = lowestBar.value
                    while (lowIterator.hasNext()) {
                        val candidate = lowIterator.next()
                        val value = candidate.value
                        if (value != null && (lowest == null || lowest.compareTo(value) > 0)) {
                            lowestBar = candidate
                            lowest = value
                        }
                    }
                }
                val minLabel = lowestBar?.valueText ?: ""

                // Uses the same search with strictly greater, so for [4, 9, 9] the first 9 gives
                // the max label.
                var highestBar: ConsumptionBar? = null
                val highIterator = bars.iterator()
                if (highIterator.hasNext()) {
                    highestBar = highIterator.next()
                    var highest = highestBar.value
                    while (highIterator.hasNext()) {
                        val candidate = highIterator.next()
                        val value = candidate.value
                        if (value != null && (highest == null || highest.compareTo(value) < 0)) {
                            highestBar = candidate
                            highest = value
                        }
                    }
                }
                val maxLabel = highestBar?.valueText ?: ""

                // The average ignores nulls. Its label is filled only when some bar's value equals
                // the average as a Float. For example, [2, 4, 6] averages 4.0 and gives "4", while
                // [1, 2] averages 1.5, matches no bar and gives "".
                val average = bars.mapNotNull { it.value }.average()
                val averageBar = bars.firstOrNull {
                    val value = it.value
                    value != null && value == average.toFloat()
                }
                val averageLabel = averageBar?.valueText ?: ""

                // Repeats the max search on the raw points to get the unrounded peak value, which
                // becomes the top of the axis range.
                var highestPoint: ConsumptionPoint? = null
                val pointIterator = rawPoints.iterator()
                if (pointIterator.hasNext()) {
                    highestPoint = pointIterator.next()
                    var highest = highestPoint.value
                    while (pointIterator.hasNext()) {
                        val candidate = pointIterator.next()
                        val value = candidate.value
                        if (value != null && (highest == null || highest.compareTo(value) < 0)) {
                            highestPoint = candidate
                            highest = value
                        }
                    }
                }
                val maxValue = highestPoint?.value

                val axisLabels = EnergyChartFactory.axisLabels(resolution, date)
                // Day ends at the start of the next day. Week, month and year end at the start of
                // their last day, as DateRanges computes it. Any other resolution throws.
                val periodEnd = when (resolution) {
                    GraphResolution.Day -> DateRanges.startOfDay(DateRanges.plusDays(date, 1))
                    GraphResolution.Week -> DateRanges.startOfDay(DateRanges.weekEnd(date))
                    GraphResolution.Month -> DateRanges.startOfDay(DateRanges.monthEnd(date))
                    GraphResolution.Year -> DateRanges.startOfDay(DateRanges.yearEnd(date))
                    else -> throw IllegalStateError(0)
                }
                // For month, going back dayOfMonth - 1 days gives the 1st; for example, the 17th
                // minus 16 days is the 1st. Year truncates the date to the start of its year.
                val periodStart = when (resolution) {
                    GraphResolution.Day -> DateRanges.startOfDay(date)
                    GraphResolution.Week -> DateRanges.toInstant(DateRanges.weekStart(date))
                    GraphResolution.Month -> DateRanges.toInstant(DateRanges.minusDays(date, date.dayOfMonth - 1))
                    GraphResolution.Year -> DateRanges.toInstant(DateRanges.truncatedTo(date, ChronoUnit.YEARS))
                    else -> throw IllegalStateError(0)
                }
                // Sum only the points of the current period, up to now when the period is still running.
                val periodPoints = if (periodStart.compareTo(now) < 0) {
                    rawPoints.filter { it.start.a(periodStart) >= 0 && it.start.a(now) <= 0 }
                } else {
                    rawPoints.filter { it.start.a(periodStart) >= 0 && it.start.a(periodEnd) <= 0 }
                }
                // Points without a value add 0. The total is truncated for its label, so 12.9
                // shows as "12".
                var total = 0.0
                for (point in periodPoints) {
                    total += point.value?.toDouble() ?: 0.0
                }

                val markers = EnergyChartFactory.markers(bars)
                val upperBound = maxValue ?: 100.0f
                // At least one column is used, even when the factory returns no axis labels.
                val columns = Math.max(1, axisLabels.size)
                val axisRange = AxisRange(0.0f, upperBound, 0, columns, 0.0f)
                // If every bar is estimated, the last bar with a value is selected; otherwise the
                // last measured bar is selected. For example, [measured, measured, estimated]
                // selects index 1.
                val selectedIndex = if (bars.all { it.isEstimated }) {
                    bars.indexOfLast { it.value != null }
                } else {
                    bars.indexOfLast { !it.isEstimated }
                }
                val title = EnergyChartFactory.title(resolution, date)
                val totalText = total.toInt().toString()
                // The unit is taken from the first point only and is assumed to hold for all of
                // them. No unit gives an empty label, and any unit other than KWh or Wh throws.
                val unit = (rawPoints.firstOrNull() as ConsumptionPoint?)?.unit
                val context = chartFactory.context
                val unitLabel = when (unit) {
                    null -> ""
                    EnergyUnit.KWh -> context.getString(2132021205)
                    EnergyUnit.Wh -> context.getString(2132021206)
                    else -> throw IllegalStateError(0)
                }
                // Both line stops use the same color resource, so the line has a single color.
                val lineGradient = listOf(
                    0.0f to app.graphics.J_2.c(ContextCompat.getColor(context, 2131099865)),
                    1.0f to app.graphics.J_2.c(ContextCompat.getColor(context, 2131099865)),
                )
                val fillGradient = listOf(
                    0.0f to Color.b(app.graphics.J_2.c(ContextCompat.getColor(context, 2131099865)), 0.5f),
                    1.0f to Color.b(DarkSkapaColors.darkColors.a().a(), 0.5f),
                )
                defaultChart.copy(
                    selectedIndex = selectedIndex,
                    highlightedIndex = -1,
                    title = title,
                    minLabel = minLabel,
                    maxLabel = maxLabel,
                    averageLabel = averageLabel,
                    unitLabel = unitLabel,
                    bars = bars,
                    totalLabel = totalText,
                    markers = markers,
                    axisLabels = axisLabels,
                    axisRange = axisRange,
                    style = chartFactory.chartStyle(lineGradient = lineGradient, fillGradient = fillGradient),
                )
            } else {
                // Reached when no point has a value; the empty chart still uses the current
                // resolution and the selected date.
                viewModel.chartFactory.emptyChart(usageState.energyChart, date, (viewModel.currentState() as EnergyUsageState).resolution)
            }
            val overlay = Overlay.None
            val resolution = (viewModel.currentState() as EnergyUsageState).resolution
            usageState.copy(
                isLoading = false,
                isRefreshing = false,
                hasData = true,
                isChartVisible = true,
                title = EnergyChartFactory.title(resolution, date),
                date = date,
                chart = chart,
                selectedPoint = null,
                overlay = overlay,
            )
        }
        // Membership events. Back and OpenUsage only need the NavHostController in target. Source
        // (a Context) and state (a TrackerProvider) are cast only after those two checks. Events
        // that match no branch throw.
        8 -> {
            val event = p1 as MembershipEvent
            val navController = this.target as NavHostController
            if (event == MembershipNavEvent.Back) {
                NavigationUtils.popBack(navController)
            } else if (event == MembershipNavEvent.OpenUsage) {
                TortaTixDestination.navigate(navController, Tab.Usage)
            } else {
                val context = this.source as Context
                val trackerProvider = this.state as TrackerProvider
                if (event is OpenAccountUrl) {
                    // Parsing is wrapped so that a bad address is logged, and then neither
                    // tracking nor launch happens.
                    val parsed = runCatching { Uri.parse(event.url) }
                    val error = parsed.exceptionOrNull()
                    if (error == null) {
                        val uri = parsed.getOrThrow()
                        (trackerProvider.value as ComposeNavActivity).trackScreen(
                            ScreenViewEvent("LoyaltyAccountScreen"),
                            MembershipDestination.screen.name as String,
                        )
                        val customTab = CustomTabsIntent.Builder().setShowTitle(false).build()
                        val intent = customTab.intent
                        // The same two flags are added to the tab intent for the account, terms
                        // and cookie pages.
                        intent.addFlags(1073741824)
                        intent.addFlags(268435456)
                        customTab.launchUrl(context, uri)
                    } else {
                        Timber.e(error, "Unable to parse Uri")
                    }
                } else if (event == MembershipNavEvent.OpenProvider) {
                    // Provider opens inside this nav graph with the options NavOptionsLambda
                    // builds; ContinueSetup below goes to the same route without them.
                    val navOptions = NavOptionsLambda(9)
                    navController.navigate(ProviderDestination.route.path(), navOptions)
                } else if (event == MembershipNavEvent.OpenPoa) {
                    PoaNavDestination.navigate(navController)
                } else if (event is OpenTerms) {
                    (trackerProvider.value as ComposeNavActivity).trackScreen(
                        ScreenViewEvent("LoyaltyPolicyScreen"),
                        MembershipDestination.screen.name as String,
                    )
                    val customTab = CustomTabsIntent.Builder().setShowTitle(false).build()
                    val intent = customTab.intent
                    intent.addFlags(1073741824)
                    intent.addFlags(268435456)
                    customTab.launchUrl(
                        context,
                        Uri.parse("https://www.vendor.example/se/sv/ces/web/modules/static/energy-management/terms-conditions.html"),
                    )
                } else if (event is OpenCookieConsent) {
                    (trackerProvider.value as ComposeNavActivity).trackScreen(
                        ScreenViewEvent("LoyaltyConsentScreen"),
                        MembershipDestination.screen.name as String,
                    )
                    val customTab = CustomTabsIntent.Builder().setShowTitle(false).build()
                    val intent = customTab.intent
                    intent.addFlags(1073741824)
                    intent.addFlags(268435456)
                    customTab.launchUrl(
                        context,
                        Uri.parse("https://www.vendor.example/se/sv/ces/web/modules/static/energy-management/cookies-consent.html"),
                    )
                } else if (event is app.home5.HomeUIEvent.ContinueSetup) {
                    navController.navigate(ProviderDestination.route.path())
                } else {
                    throw IllegalStateError(0)
                }
            }
            Unit
        }
        // In-app update check. The result is logged first. The update flow starts only when the
        // availability value is in the config's list and the priority is at least 5; otherwise the
        // optional no-update callback runs. For example, an availability in the list with priority
        // 4 still takes the no-update path.
        9 -> {
            val appUpdateInfo = p1 as AppUpdateInfo
            val logger = Timber
            val availability = appUpdateInfo.updateAvailability()
            // These flags are only used in the log; the decision below uses the raw availability
            // value.
            val available = availability == 2
            val inProgress = availability == 3
            val immediateAllowed = appUpdateInfo.isUpdateTypeAllowed(1)
            val flexibleAllowed = appUpdateInfo.isUpdateTypeAllowed(0)
            val priority = appUpdateInfo.updatePriority()
            logger.d(
                """in-app-updates checkForAppUpdates
                |available: $available
                |in progress: $inProgress
                |priority :$priority
                |immediate allowed: $immediateAllowed
                |flexible allowed: $flexibleAllowed
                    """.trimMargin()
            )
            if (((this.target as H1_2).X as List<*>).contains(availability) && priority >= 5) {
                logger.d("in-app-updates checkForAppUpdates onUpdateAvailable")
                val updateOptions = AppUpdateOptions.newBuilder(1).build()
                // A manager is created from the launching activity held in source, and the same
                // activity is passed as the host of the flow.
                com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this.source as AppCompatActivity).startUpdateFlow(appUpdateInfo, this.source as AppCompatActivity, updateOptions)
            } else {
                logger.d("in-app-updates checkForAppUpdates on no-update available")
                (this.state as (() -> Unit)?)?.invoke()
            }
            Unit
        }
        // Handles the energy entry on the start options screen. INITIAL and EMPTY navigate to the
        // same destination id, with goEnergyTab true for INITIAL and false for EMPTY. A ready
        // state opens the fixed insights page, an error state opens the product URL from the state
        // in state, and anything else throws.
        10 -> {
            val energyEvent = p1 as DashboardEvent
            val fragment = this.target as StartOptionsFragment
            if (energyEvent == LoadingState.INITIAL) {
                val args = Bundle()
                args.putBoolean("goEnergyTab", true)
                // Both branches pass identical destination, extras and flags; only the goEnergyTab
                // argument differs.
                NavHostFragment.findNavController(fragment).navigate(2131428436, args, null, ActivityNavigatorExtras(flags = 268468224))
            } else if (energyEvent == LoadingState.EMPTY) {
                val args = Bundle()
                args.putBoolean("goEnergyTab", false)
                NavHostFragment.findNavController(fragment).navigate(2131428436, args, null, ActivityNavigatorExtras(flags = 268468224))
            } else {
                val contextHolder = this.source as ActivityContextHolder
                if (energyEvent is ReadyState) {
                    openUrl(contextHolder.activity.getBaseContext(), "https://www.vendor.example/se/sv/energy-services/energy-insights/")
                } else if (energyEvent is ErrorState) {
                    openUrl(contextHolder.activity.getBaseContext(), ((this.state as MutableState<*>).value as ProductState).productUrl)
                } else {
                    throw IllegalStateError(0)
                }
            }
            Unit
        }
        // Shortcut reducer. It ends loading and stores the button from target along with the
        // actions ShortcutActionMapper builds from that button and the list in state.
        11 -> {
            val currentState = p1 as ShortcutState
            val button = this.target as SingleShortcutButton
            val actions = ShortcutActionMapper.buildActions(button, this.state as List<*>)
            currentState.copy(isLoading = false, button = button, actions = actions)
        }
        // Location settings list: a title item, a subtitle item, then one item with the UI state
        // and the two location callbacks.
        12 -> {
            val scope = p1 as LazyListScope
            scope.compiledItem(LocationComposables.titleItem)
            scope.compiledItem(LocationComposables.subtitleItem)
            val onUseCurrentLocation = this.source as () -> Unit
            val onPickLocation = this.state as () -> Unit
            val uiState = this.target as LocationViewModelUiState
            val content = ComposeContentLambda(uiState, onUseCurrentLocation, onPickLocation, 23)
            scope.compiledItem(composableLambdaInstance(-515264172, true, content))
            Unit
        }
        // Writes the new coordinates from source and state into the location state with a
        // compare-and-set loop. If another update changes the flow between the read and the write,
        // the loop rereads and retries, so that update is not overwritten. The third field is set
        // to true on each write. p1 is ignored.
        13 -> {
            val viewModel = this.target as LocationViewModel
            val stateFlow = viewModel.uiStateFlow
            var latitude: Double?
            var longitude: Double?
            do {
                val previousState = stateFlow.value
                val current = previousState as LocationViewModelUiState
                latitude = this.source as Double?
                longitude = this.state as Double?
            } while (!stateFlow.compareAndSet(previousState, current.copy(current.component1(), current.component2(), true, latitude, longitude)))
            // The coroutine is built with the same latitude and longitude written to state by the
            // loop, so the state and the request match.
            pi.F_2.y(viewModel.viewModelScope, null, null, LocationUpdateCoroutine(viewModel, latitude, longitude, null), 3)
            Unit
        }
        // Terms reducer. The HTML in source is parsed with the custom tag handler, and the state
        // in state supplies the title. Loading and error flags are cleared together.
        14 -> {
            val displayState = p1 as TermsState
            val tagHandler = HtmlTagHandler()
            val content: Spanned = HtmlCompat.fromHtml(this.source as String, 2, null, tagHandler)
            displayState.copy(
                isLoading = false,
                hasError = false,
                content = content,
                title = this.state as String,
            )
        }
        // Sound control reducer. The speaker in target becomes both the selected and the active
        // speaker, the speaker list and playback source are replaced, and any pending action is
        // cleared.
        15 -> {
            val contentState = p1 as SoundControlState
            val playbackSource = this.state as PlaybackSource
            val speaker = this.target as Speaker
            contentState.copy(
                selectedSpeaker = speaker,
                activeSpeaker = speaker,
                speakers = this.source as List<Speaker>,
                playbackSource = playbackSource,
                pendingAction = null,
            )
        }
        // Adds one item built from the constraints scope in target and the title and message
        // strings.
        16 -> {
            val scope = p1 as LazyListScope
            val title = this.source as String
            val message = this.state as String
            val padding = this.target as BoxWithConstraintsScope
            val content = ComposeContentLambda(padding, title, message, 29)
            scope.compiledItem(composableLambdaInstance(-924303999, true, content))
            Unit
        }
        // Device list: a header item, then one item per element of target. Keys, content types and
        // content share the same list, and the content also gets the view model and the mutable
        // state.
        17 -> {
            val scope = p1 as LazyListScope
            scope.compiledItem(DeviceListComposables.headerItem)
            val keySelector = KeySelectorLambda(8)
            val items = this.target as List<*>
            val count = items.size
            val keys = IndexedKeyLambda(26, keySelector, items)
            val contentTypes = IndexedContentTypeLambda(items, 2)
            val content = LazyItemContentLambda(15, this.source as DeviceListViewModel, this.state as MutableState<Any?>, items)
            scope.items(count, keys, contentTypes, composableLambdaInstance(-632812321, true, content).asScopedContentOf())
            Unit
        }
        18 -> {
            val scope = p1 as LazyListScope
            val items = this.target as ArrayList<*>
            // Three items per column.
            val columnCount = ceil(items.size / 3.0f).toInt()
            for (column in 0 until columnCount) {
                val content = GridColumnLambda(items, column, this.source as TileConfig, this.state as (Any?) -> Any?)
                scope.compiledItem(composableLambdaInstance(-1654355367, true, content))
            }
            Unit
        }
        19 -> handleEnergyEvent(p1)
        // Email submit. Nothing happens unless the current text is non-empty and matches the
        // platform email pattern. For a valid address, the keyboard is hidden if a controller
        // exists, and then the text is passed to the callback in state.
        20 -> {
            val textState = this.target as MutableState<*>
            val email = (textState.value as TextFieldValue).text
            if (email != null && email.length != 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                val keyboardController = this.source as SoftwareKeyboardController?
                if (keyboardController != null) {
                    keyboardController.hide()
                }
                val text = (textState.value as TextFieldValue).text
                (this.state as (Any?) -> Any?).invoke(text)
            }
            Unit
        }
        21 -> handleOnboardingEvent(p1)
        // Reducer applied when scene devices come back from the device picker. For sensor scenes,
        // only the config that matches the event type is changed: its devices whose ids are not in
        // the id list in source are kept in order, and the normalized lights from the device model
        // are appended. For example, current [A, B, C] with ids [B] keeps A and C, then appends
        // the model's lights.
        22 -> {
            var sceneItem = p1 as DataState
            if (sceneItem is SensorSceneItem) {
                val sensorScene = sceneItem
                val isOpen = (this.target as SceneSelectionState).eventType == EventType.Open
                var openConfig = sensorScene.openConfig
                var closeConfig = sensorScene.closeConfig
                val openSelection = openConfig.selection
                val closeSelection = closeConfig.selection
                val scenes = if (isOpen) openSelection.devices else closeSelection.devices
                val selectedScenes = ArrayList<SelectableLight>()
                val unselectedScenes = ArrayList<SelectableLight>()
                for (scene in scenes) {
                    if ((this.source as ArrayList<*>).contains(scene.id)) {
                        selectedScenes.add(scene)
                        continue
                    }
                    unselectedScenes.add(scene)
                }
                val deviceModel = this.state as SceneDeviceModel
                if (isOpen) {
                    // Only entries of the device model that are SelectableLight are used; other
                    // entry types are skipped.
                    val lights = deviceModel.entries().mapNotNull { it as? SelectableLight }
                    openConfig = openConfig.copy(
                        selection = openSelection.copy(devices = unselectedScenes + LightsUiKt.normalize(lights))
                    )
                }
                if (!isOpen) {
                    val lights = deviceModel.entries().mapNotNull { it as? SelectableLight }
                    closeConfig = closeConfig.copy(
                        selection = closeSelection.copy(devices = unselectedScenes + LightsUiKt.normalize(lights))
                    )
                }
                sceneItem = sensorScene.copy(openConfig = openConfig, closeConfig = closeConfig)
            } else if (sceneItem is DeviceSceneItem) {
                // Device scenes keep the same devices but replace them with their normalized form.
                val selection = sceneItem.selection
                val singleSceneSelection = selection.copy(devices = LightsUiKt.normalize(selection.devices))
                sceneItem = sceneItem.copy(selection = singleSceneSelection)
            } else if (sceneItem !is SceneHeaderItem && sceneItem !is SceneLoadingItem) {
                throw IllegalStateError(0)
            }
            sceneItem
        }
        // Adds one item per scene row. Content types and row content both index the list in
        // target, and the row content gets the two callbacks from source and state.
        23 -> {
            val scope = p1 as LazyListScope
            val sceneRows = this.target as List<*>
            val contentTypes = IndexedContentTypeLambda(sceneRows, 7)
            val content = RowItemLambda(sceneRows, this.source as (Any?) -> Any?, this.state as (Any?) -> Any?, 2)
            scope.l(sceneRows.size, null, contentTypes, composableLambdaInstance(-632812321, true, content))
            Unit
        }
        24 -> onDeviceToggled(p1)
        25 -> onSensorToggled(p1)
        else -> {
            // Activity log list, used for kind 3 and for every kind not matched above. It adds a
            // back header and the success content, then the today, yesterday and earlier sections
            // in that order. Each section is added only when non-empty and is formatted in the
            // time zone held in state.
            val scope = p1 as LazyListScope
            val onBack = this.source as () -> Unit
            val header = BackHeaderLambda(onBack, 8)
            scope.compiledItem(composableLambdaInstance(-370941299, true, header))
            scope.compiledItem(ActivityLogComposables.successContent)
            val activityLog = this.target as LoadedActivityLog
            val today = activityLog.today
            val timeZone = this.state as TimeZone
            if (!today.isEmpty()) {
                ListSections.addSection(scope, 2132017163, timeZone, today)
            }
            val yesterday = activityLog.yesterday
            if (!yesterday.isEmpty()) {
                ListSections.addSection(scope, 2132017164, timeZone, yesterday)
            }
            val earlier = activityLog.earlier
            if (!earlier.isEmpty()) {
                ListSections.addSection(scope, 2132017161, timeZone, earlier)
            }
            Unit
        }
    }
}

/** Adds [content], a compiled item body (item scope, composer, changed flags), as one item of the list. */
private fun LazyListScope.compiledItem(content: Function3<Any?, Composer, Int, Any?>) =
    item { content.invoke(this, currentComposer, 0) }
