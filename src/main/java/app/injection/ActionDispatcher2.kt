/*
 * Routes a one-argument callback to one of many small handlers, picked by the integer kind fixed
 * at construction: kinds 0 to 28 each have a branch, and any other value falls into a final
 * branch. Each handler casts the stored target and the incoming argument to the types it expects,
 * so a kind paired with the wrong target or argument fails with a ClassCastException at the first
 * cast. Some branches are pure reducers that take an immutable state such as DataState, RoomsState
 * or SelectSoundState and return an updated copy. Others act on fragments, activities, navigation
 * controllers or a channel and return Unit, and a few fill lazy list or grid scopes with
 * composable items. The target is a val, so one instance keeps working on the same object however
 * often it is invoked.
 */
package app.injection

import app.home2.ToggleState
import addsensortrigger.ToggleStateValue
import analytics.AnalyticsHelper
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import app.bootstrap.BootstrapResult
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.compose.util.SystemNavBarBlurView
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.DevicesAddActivity
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRoomForProductsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SensorPlacementFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarning
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.AddDevicesToControlFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.ButtonClickPatternFragment
import com.selravik.system2.legacy_app.screens.scenes.CreateEditSceneActivity
import com.selravik.system2.legacy_app.screens.scenes.name.NameSceneFragment
import com.selravik.system2.legacy_app.screens.scenes.trigger.sensor.add.AddSensorTriggerFragment
import com.selravik.system2.legacy_app.screens.scenes.trigger.sensor.edit.EditSensorTriggerFragment
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.screen.hub.success.JalraViaSuccessState
import app.devicecontrol.DeviceControlViewModel
import app.device.model.AudioSource2
import app.device.model.Coordinates
import devicemodel.DeviceDetails
import app.device.model.Light
import app.device.model.Outlet
import app.device.model.Speaker
import app.devices.onboarding.AirPurifierTypeSelector
import app.devices.onboarding.BlindsTypeSelector
import app.devices.onboarding.DeviceListItem
import app.devices.onboarding.DialogComposables
import app.devices.onboarding.LazyItemContent
import devicesadd.NextDialogDestinationMappings
import app.devices.onboarding.OnboardingItemContent
import devicesadd.ProductTypeGridItem
import devicesadd.ProductTypeGridSelector
import app.devices.onboarding.ScanComposables
import app.devices.onboarding.TextStyles
import app.dashboard.callbacks.ModeBase
import app.dashboard.callbacks.SortModes
import app.dashboard.EndTriggerViewModel
import app.analytics.events.AddProductsSavePlacementEvent
import helpers.LightActionUtils
import helpers.NavigationHelpers
import helpers.OutletActionUtils
import homeready.HomeReadyRoute
import app.home.JalraViaRoom
import app.home.RoomsState
import elvolio.ElvoLioRoute
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.update
import lists.ItemContentType
import app.scenes2.SceneState
import app.scenes2.SceneStateValue
import app.core.HashHelper
import app.outlet.OutletViewModel
import productset.CreateProductSetViewModelState
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.setSelectedRoom
import scene.WakeupScene
import scene.WaterLeakSensorScene
import app.playback.ui.SelectSoundState
import app.playback.ui.SelectSoundViewModel
import shortcuts.ShortcutsScreenState
import shortcutsui.ShortcutsComposables
import app.scene.trigger.ControllerTrigger
import app.scene.trigger.DurationEndTrigger
import app.scene.trigger.MotionSensorTrigger
import app.scene.trigger.OpenCloseSensorTrigger
import app.scene.trigger.SunsetSunriseTrigger
import app.scene.trigger.TimeTrigger
import app.scene.trigger.TriggerInfo
import app.scene.trigger.WaterSensorTrigger
import app.shortcuts.TriggerScreenState
import ui.ListItemAlias

/**
 * One callback object for many small callbacks; [kind] selects which one runs and
 * [target] is the object it works on.
 */
class ActionDispatcher2(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /** The air purifier type screen's list content (kind 9), the form ShowNavigationContent2 builds. */
    constructor(selector: AirPurifierTypeSelector) : this(selector, 9)

    /**
     * Each branch does its own casts, so the Any? signature gives no compile-time check. Kinds 1,
     * 4, 5, 6, 17, 18, 19, 25, 26 and 27 return a computed value, built through copy calls or a
     * StringBuilder. Every other branch returns Unit. Kinds 16, 20 and the final branch throw
     * NoWhenBranchMatchedException when the incoming state is not one they handle.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Only the top edge of the insets is used; it goes to the view model unchanged as
                // an Int.
                val insets = p1 as Insets
                val activity = target as CreateEditSceneActivity
                activity.viewModel.setBadgeIconRes(insets.top)
                return Unit
            }
            1 -> {
                // Only a UserScene gets a new end trigger; wakeup, open/close sensor and water
                // leak scenes are returned as they came in.
                return when (val scene = p1 as DataState) {
                    is UserScene -> {
                        val viewModel = target as EndTriggerViewModel
                        val endDelay = viewModel.state.value.endDelay
                        // A non-null endDelay from the view model state wins; otherwise
                        // timeoutSeconds is used, and both are read as seconds. For example,
                        // endDelay 90 gives a 90-second DurationEndTrigger, while a null endDelay
                        // with timeoutSeconds 300 gives a 300-second one.
                        val duration = if (endDelay != null) {
                            endDelay.toDuration(DurationUnit.SECONDS)
                        } else {
                            viewModel.timeoutSeconds.toDuration(DurationUnit.SECONDS)
                        }
                        // Whatever end trigger the scene had before is replaced.
                        scene.copy(endTrigger = DurationEndTrigger(duration))
                    }
                    is WakeupScene, is OpenAndCloseSensorScene, is WaterLeakSensorScene -> scene
                }
            }
            2 -> {
                val id = p1 as Long
                (target as MutableLongState).longValue = id
                return Unit
            }
            3 -> {
                val insets = p1 as Insets
                val blurView = target as SystemNavBarBlurView
                // The view's height becomes the bottom inset in pixels; updateLayoutParams assigns
                // the layout params back, so the new height applies on the next layout pass.
                blurView.updateLayoutParams {
                    height = insets.bottom
                }
                blurView.setBackgroundResource(2131230872)
                return Unit
            }
            4 -> {
                val state = p1 as RoomsState
                val clickedRoom = target as JalraViaRoom
                // Only rooms whose id matches the clicked room have selected flipped; all others
                // are kept as they are. For example, with A selected and B not, clicking B leaves
                // both selected; clicking A after that leaves only B selected.
                val rooms = state.rooms.map { room ->
                    if (room.id == clickedRoom.id) room.copy(selected = !room.selected) else room
                }
                // hasSelection is recomputed from the new list rather than flipped, so it is false
                // exactly when no room is selected after the toggle.
                return state.copy(rooms = rooms, hasSelection = rooms.any { it.selected })
            }
            5 -> {
                return when (val scene = p1 as DataState) {
                    is UserScene -> {
                        val obj = (target as TriggerInfo).id
                        // Every trigger with the target's id is removed first, and at most one
                        // toggled copy is appended afterwards. As a result a toggled trigger moves
                        // to the end: [T1, T2, T3] with T1 toggled becomes [T2, T3, T1'].
                        val triggers = scene.triggers.filter { it.id != obj }
                        // Only a trigger whose id is unique in the scene gets toggled.
                        val map2 = when (val info = scene.triggers.singleOrNull { it.id == obj }) {
                            // The result is null both when the id is absent and when it occurs
                            // more than once; in the second case all triggers with that id stay
                            // removed.
                            null -> null
                            is TimeTrigger -> info.copy(disabled = !info.disabled)
                            is SunsetSunriseTrigger -> info.copy(disabled = !info.disabled)
                            is WaterSensorTrigger -> info.copy(disabled = !info.disabled)
                            is OpenCloseSensorTrigger -> info.copy(disabled = !info.disabled)
                            is MotionSensorTrigger -> info.copy(disabled = !info.disabled)
                            is ControllerTrigger -> info
                        }
                        // Adding map2 yields a list whose last element may be null; filterNotNull
                        // drops it when there was no single match.
                        scene.copy(triggers = (triggers + map2).filterNotNull())
                    }
                    is WakeupScene, is OpenAndCloseSensorScene, is WaterLeakSensorScene -> scene
                }
            }
            6 -> {
                val scene = p1 as DataState
                val viewModel = target as DeviceControlViewModel
                return when (scene) {
                    is UserScene -> {
                        // For a user scene, groups holds the lights to update. These are all Light
                        // devices when the view model has no lightId, otherwise only the Light
                        // with that id; non-light devices stay in devices.
                        val (groups, devices) = scene.devices.partition { device ->
                            device is Light && (viewModel.lightId == null || device.id == viewModel.lightId)
                        }
                        // The updated lights are appended after the untouched devices, so their
                        // position in the scene's device list changes.
                        scene.copy(devices = devices + LightActionUtils.updatedLights(groups.filterIsInstance<Light>()))
                    }
                    is WakeupScene -> scene
                    is OpenAndCloseSensorScene -> {
                        // isOpen picks which action set is edited: true edits openActions, false
                        // edits closeActions, and null returns the scene unchanged.
                        val bool = viewModel.isOpen
                        if (bool != null) {
                            var openActions = scene.openActions
                            val closeActions = scene.closeActions
                            val lights = openActions.lights
                            val closeLights = closeActions.lights
                            // The partition runs on the chosen side's lights only, with the same
                            // lightId rule as for user scenes.
                            val (groups, devices) = (if (bool) lights.lights else closeLights.lights).partition { light ->
                                viewModel.lightId == null || light.id == viewModel.lightId
                            }
                            if (bool) {
                                openActions = openActions.copy(
                                    lights = lights.copy(lights = devices + LightActionUtils.updatedLights(groups))
                                )
                            }
                            // Exactly one of openActions and closeActions is replaced; the other
                            // is passed back exactly as it was read.
                            scene.copy(
                                openActions = openActions,
                                closeActions = if (!bool) closeActions.copy(
                                    lights = closeLights.copy(lights = devices + LightActionUtils.updatedLights(groups))
                                ) else closeActions
                            )
                        } else {
                            scene
                        }
                    }
                    is WaterLeakSensorScene -> {
                        val lightActions = scene.lights
                        // A water leak scene has one light action list, edited with the same
                        // lightId rule and the same reordering.
                        val (groups, devices) = lightActions.lights.partition { light ->
                            viewModel.lightId == null || light.id == viewModel.lightId
                        }
                        val newLightActions = lightActions.copy(lights = devices + LightActionUtils.updatedLights(groups))
                        scene.copy(lights = newLightActions)
                    }
                }
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val devices = p1 as List<RoomDTO>
                val addDevices = target as DevicesAddActivity
                val roomId = addDevices.args.roomId
                // Nothing changes unless the activity was started with a roomId.
                if (roomId != null) {
                    val addDeviceContext = addDevices.viewModel.addDeviceContext
                    // The room whose id equals roomId is selected, or null if none of the loaded
                    // rooms matches.
                    addDeviceContext.setSelectedRoom(devices.firstOrNull { it.id == roomId })
                    // The started-from-room flag is set even when no loaded room matched and null
                    // was selected.
                    addDevices.viewModel.addDeviceContext.setOnboardingStartedFromRoom(true)
                }
                return Unit
            }
            8 -> {
                val scope = p1 as LazyListScope
                // The warning is wrapped in an OnboardWarningContent with kind 7 and shown as a
                // single list item.
                val lbd = OnboardWarningContent(target as OnboardWarning, 7)
                // The first argument of composableLambdaInstance is the lambda's composition key,
                // and true makes it a tracked lambda.
                scope.item(content = composableLambdaInstance(-1595091747, true, lbd) as @Composable LazyItemScope.() -> Unit)
                return Unit
            }
            9 -> {
                val scope = p1 as LazyListScope
                // The order of scope.item calls fixes the display order: header, two selector
                // items, a second header, then a third item.
                scope.item(content = DialogComposables.header)
                val airPurifierTypeSelector = target as AirPurifierTypeSelector
                // All three OnboardingItemContent lambdas share the same selector and differ only
                // in their integer, 0, 1 or 2.
                val lbdA = OnboardingItemContent(airPurifierTypeSelector, 0)
                scope.item(content = composableLambdaInstance(-833738564, true, lbdA))
                val lbdB = OnboardingItemContent(airPurifierTypeSelector, 1)
                scope.item(content = composableLambdaInstance(-951375333, true, lbdB))
                scope.item(content = DialogComposables.secondHeader)
                val lbdC = OnboardingItemContent(airPurifierTypeSelector, 2)
                scope.item(content = composableLambdaInstance(-1186648871, true, lbdC))
                return Unit
            }
            10 -> {
                val scope = p1 as LazyListScope
                // The blinds list follows the same pattern: header and description, four items, a
                // second header with one item, and a third header with one item. That is six
                // DeviceListItem entries, numbered 0 to 5.
                scope.item(content = ScanComposables.header)
                scope.item(content = ScanComposables.description)
                val blindsTypeSelector = target as BlindsTypeSelector
                val lbdA = DeviceListItem(blindsTypeSelector, 0)
                scope.item(content = composableLambdaInstance(-365860350, true, lbdA) as @Composable LazyItemScope.() -> Unit)
                val lbdB = DeviceListItem(blindsTypeSelector, 1)
                scope.item(content = composableLambdaInstance(-500443039, true, lbdB) as @Composable LazyItemScope.() -> Unit)
                val lbdC = DeviceListItem(blindsTypeSelector, 2)
                scope.item(content = composableLambdaInstance(-635025728, true, lbdC) as @Composable LazyItemScope.() -> Unit)
                val lbdD = DeviceListItem(blindsTypeSelector, 3)
                scope.item(content = composableLambdaInstance(-769608417, true, lbdD) as @Composable LazyItemScope.() -> Unit)
                scope.item(content = ScanComposables.secondHeader)
                val lbdE = DeviceListItem(blindsTypeSelector, 4)
                scope.item(content = composableLambdaInstance(-1038773795, true, lbdE) as @Composable LazyItemScope.() -> Unit)
                scope.item(content = ScanComposables.thirdHeader)
                val lbdF = DeviceListItem(blindsTypeSelector, 5)
                scope.item(content = composableLambdaInstance(-1307939173, true, lbdF) as @Composable LazyItemScope.() -> Unit)
                return Unit
            }
            11 -> {
                val dialogDestination = p1 as NextDialogDestination?
                val fragment = target as SelectProductTypeFragment
                // Enum switch table generated for the destination check.
                val mapped = if (dialogDestination == null) -1
                else NextDialogDestinationMappings.`$SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$model$NextDialogDestination`[dialogDestination.ordinal]
                // Only a table entry of 1 finishes the host activity; -1 and every other entry
                // leave the screen open.
                if (mapped == 1) {
                    fragment.requireActivity().finish()
                }
                return Unit
            }
            12 -> {
                val roomDTO = p1 as RoomDTO
                val stateValue = (target as SelectRoomForProductsFragment).viewModel.roomSelection
                // The tapped room is handed to the view model's room selection; this branch keeps
                // no local state.
                stateValue.select(roomDTO)
                return Unit
            }
            13 -> {
                val scope = p1 as LazyGridScope
                // The grid holds four text rows added through ListItemAlias.fullSpanItem and five
                // product type cells. Two cells follow the first header, two the second and one
                // the third, and the footer comes last.
                ListItemAlias.fullSpanItem(scope, TextStyles.firstHeader)
                val gridSelector = target as ProductTypeGridSelector
                // The ProductTypeGridItem lambdas share one selector and differ only in their
                // integer, 0 to 4.
                val lbdA = ProductTypeGridItem(gridSelector, 0)
                scope.item(content = composableLambdaInstance(457489860, true, lbdA) as @Composable LazyGridItemScope.() -> Unit)
                val lbdB = ProductTypeGridItem(gridSelector, 1)
                scope.item(content = composableLambdaInstance(-1972453509, true, lbdB) as @Composable LazyGridItemScope.() -> Unit)
                ListItemAlias.fullSpanItem(scope, TextStyles.secondHeader)
                val lbdC = ProductTypeGridItem(gridSelector, 2)
                scope.item(content = composableLambdaInstance(-754173892, true, lbdC) as @Composable LazyGridItemScope.() -> Unit)
                val lbdD = ProductTypeGridItem(gridSelector, 3)
                scope.item(content = composableLambdaInstance(464105725, true, lbdD) as @Composable LazyGridItemScope.() -> Unit)
                ListItemAlias.fullSpanItem(scope, TextStyles.thirdHeader)
                val lbdE = ProductTypeGridItem(gridSelector, 4)
                scope.item(content = composableLambdaInstance(1682385342, true, lbdE) as @Composable LazyGridItemScope.() -> Unit)
                ListItemAlias.fullSpanItem(scope, TextStyles.footer)
                return Unit
            }
            14 -> {
                val value = p1 as String
                val sensorPlacementFragment = target as SensorPlacementFragment
                val addDeviceContextState = sensorPlacementFragment.viewModel
                val productBase = addDeviceContextState.deviceId
                // The chosen placement string and the view model's deviceId are combined into one
                // event.
                val addProductsSavePlacementEvent = AddProductsSavePlacementEvent(productBase, value)
                // The event is sent through the view model's analytics instance; no screen state
                // is changed.
                AnalyticsHelper.track(addDeviceContextState.analytics, addProductsSavePlacementEvent)
                return Unit
            }
            15 -> {
                val value = p1 as Float
                val lanroVikTwoSuggestionsFragment = target as LanroVikTwoSuggestionsFragment
                val suggestionsViewModel = lanroVikTwoSuggestionsFragment.viewModel
                // MutableStateFlow.update may rerun the lambda if another writer changes the value
                // in between. The copy is therefore built from the state passed in, and only the
                // animation's progress field is replaced.
                suggestionsViewModel.uiState.update { state ->
                    state.copy(
                        lanroVik2LottieAnimationState = state.lanroVik2LottieAnimationState.copy(progress = value)
                    )
                }
                return Unit
            }
            16 -> {
                val sceneState = p1 as SceneState
                val nameSceneFragment = target as NameSceneFragment
                // States are compared with equals. Back pops one entry, Close finishes the
                // activity, and ShowDialog and OpenNext each navigate to their own fixed
                // destination id through HashHelper.navigate.
                if (sceneState == SceneStateValue.Back) {
                    nameSceneFragment.findNavController().popBackStack()
                } else if (sceneState == SceneStateValue.Close) {
                    nameSceneFragment.requireActivity().finish()
                } else {
                    val controller: NavController
                    val dialog: Int
                    if (sceneState == SceneStateValue.ShowDialog) {
                        controller = nameSceneFragment.findNavController()
                        dialog = 2131428520
                    } else {
                        if (sceneState != SceneStateValue.OpenNext) {
                            // Any state other than the four handled ones ends here.
                            throw NoWhenBranchMatchedException()
                        }
                        controller = nameSceneFragment.findNavController()
                        dialog = 2131428536
                    }
                    HashHelper.navigate(dialog, controller)
                }
                return Unit
            }
            17 -> {
                val triggerScreenState = p1 as TriggerScreenState
                val device = target as DeviceDetails?
                return triggerScreenState.copy(hasCoordinates = device?.location is Coordinates)
            }
            18 -> {
                val scene = p1 as DataState
                return when (scene) {
                    is UserScene -> {
                        // This works like the light branch but for outlets: every Outlet is
                        // updated when outletId is null, otherwise only the matching one. outletId
                        // is read from the view model again for each device.
                        val (groups, devices) = scene.devices.partition { device ->
                            val outletId = (target as OutletViewModel).outletId
                            device is Outlet && (outletId == null || device.id == outletId)
                        }
                        // The updated outlets are appended after all other devices.
                        scene.copy(devices = devices + OutletActionUtils.updatedOutlets(groups.filterIsInstance<Outlet>()))
                    }
                    is WakeupScene, is OpenAndCloseSensorScene, is WaterLeakSensorScene -> scene
                }
            }
            19 -> {
                val bootstrapResult = p1 as BootstrapResult
                // Builds one line of a bootstrap report. A result named Db that succeeded, with a
                // duration whose text is 120ms, gives "\n- Db [Successful] (took 120ms)".
                val resultName = if (bootstrapResult.isSuccessful) "Successful" else "Failed"
                val bootstrapTimeStr = bootstrapResult.duration.toString()
                val sb = StringBuilder()
                // Each line starts with a newline, so joining several results with no separator
                // puts each one on its own line.
                sb.append("\n- ")
                sb.append(bootstrapResult.name)
                sb.append(" [")
                sb.append(resultName)
                sb.append("] (took ")
                sb.append(bootstrapTimeStr)
                sb.append(")")
                val result = sb.toString()
                return result
            }
            20 -> {
                val toggleState = p1 as ToggleState
                val addSensorTriggerFragment = target as AddSensorTriggerFragment
                val controller: NavController
                val dialogId: Int
                // OpenNext and ShowDialog both reach the shared navigate call below. ShowDialog
                // uses the same destination id as ShowDialog in kind 16.
                if (toggleState == ToggleStateValue.OpenNext) {
                    controller = addSensorTriggerFragment.findNavController()
                    dialogId = 2131428543
                } else if (toggleState == ToggleStateValue.ShowDialog) {
                    controller = addSensorTriggerFragment.findNavController()
                    dialogId = 2131428520
                } else if (toggleState == ToggleStateValue.Back) {
                    // Back pops and returns early, so the shared navigate call is skipped.
                    addSensorTriggerFragment.findNavController().popBackStack()
                    return Unit
                } else {
                    // Any other toggle state throws.
                    throw NoWhenBranchMatchedException()
                }
                HashHelper.navigate(dialogId, controller)
                return Unit
            }
            21 -> {
                val homing = p1 as NavOptionsBuilder
                // The four states that still need a name or rooms pop up to ElvoLioRoute. The two
                // home-ready states pop up to HomeReadyRoute.
                when (target as JalraViaSuccessState) {
                    JalraViaSuccessState.NeedsNameWhenHubConfirmed,
                    JalraViaSuccessState.NeedsName,
                    JalraViaSuccessState.NeedsRoomsWhenHubConfirmed,
                    JalraViaSuccessState.NeedsRooms -> {
                        // Only the popUpTo part of the navigation options is set here; the builder
                        // is the caller's and is changed in place.
                        NavigationHelpers.popUpToRoute(ElvoLioRoute, homing)
                    }
                    JalraViaSuccessState.HomeReadyWhenHubConfirmed,
                    JalraViaSuccessState.HomeReady -> {
                        NavigationHelpers.popUpToRoute(HomeReadyRoute, homing)
                    }
                }
                return Unit
            }
            22 -> {
                val value = p1 as String?
                val addDevicesToControlFragment = target as AddDevicesToControlFragment
                // This only acts when the received key equals the fragment's requestKey; a null
                // key or any other key does nothing.
                if (value != null) {
                    if (value == addDevicesToControlFragment.requestKey) {
                        val controller = addDevicesToControlFragment.navController.currentDestination
                        if (controller != null) {
                            val destination = controller.id
                            // It also only acts while the current destination has this one fixed
                            // id; with no current destination, nothing happens either.
                            if (destination == 2131427409) {
                                // The view model picks a return destination from the current back
                                // stack, and a result of 0 means there is none.
                                val destinationId = addDevicesToControlFragment.viewModel.findReturnDestinationId(
                                    addDevicesToControlFragment.navController.currentBackStack.value
                                )
                                if (destinationId != 0) {
                                    val backStackEntries = addDevicesToControlFragment.navController
                                    // The lookup is repeated with the same back stack value. The
                                    // stack is then popped down to that destination, which stays
                                    // on the stack because inclusive is false.
                                    backStackEntries.popBackStack(
                                        addDevicesToControlFragment.viewModel.findReturnDestinationId(
                                            addDevicesToControlFragment.navController.currentBackStack.value
                                        ),
                                        false
                                    )
                                } else if (addDevicesToControlFragment.isStandalone()) {
                                    addDevicesToControlFragment.close()
                                } else {
                                    addDevicesToControlFragment.navController.popBackStack()
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            23 -> {
                val clickPattern = p1 as ClickPattern
                val buttonClickPatternFragment = target as ButtonClickPatternFragment
                // isRemoteSuggestion selects the target destination and is also passed on as an
                // argument.
                val dest = if (buttonClickPatternFragment.isRemoteSuggestion) 2131428467 else 2131428540
                val navCtrl = buttonClickPatternFragment.navController
                val deviceIdOrNull = buttonClickPatternFragment.deviceId
                // A null deviceId is sent as an empty string, so the bundle always holds a String
                // under deviceId.
                val pairVal = if (deviceIdOrNull == null) "" else deviceIdOrNull
                val argDeviceId = Pair("deviceId", pairVal)
                // The click pattern travels as its name string.
                val argClickPattern = Pair("clickPattern", clickPattern.name)
                val argIsRemoteSugg = Pair("isRemoteSuggestion", buttonClickPatternFragment.isRemoteSuggestion)
                val argFactory = bundleOf(argDeviceId, argClickPattern, argIsRemoteSugg)
                // It navigates with no NavOptions and no navigator extras.
                navCtrl.navigate(dest, argFactory, null, null)
                return Unit
            }
            24 -> {
                val resourceStatus = p1 as ResourceStatus<*>
                @Suppress("UNCHECKED_CAST")
                val mutChan = target as SendChannel<ResourceStatus<*>>
                // trySend never suspends. If the channel cannot accept the status, it is not
                // delivered, and the returned ChannelResult is not checked.
                mutChan.trySend(resourceStatus)
                return Unit
            }
            25 -> {
                val productSetViewModelState = p1 as CreateProductSetViewModelState
                // The captured scene replaces whatever scene the state held, and isLoaded becomes
                // true either way.
                return productSetViewModelState.copy(scene = target as UserScene, isLoaded = true)
            }
            26 -> {
                return when (val scene = p1 as DataState) {
                    is UserScene -> {
                        // Speakers are split from the other devices, and all of them are updated;
                        // unlike the light and outlet branches, there is no id filter.
                        val (notifications, devices) = scene.devices.partition { it is Speaker }
                        val updated = notifications.filterIsInstance<Speaker>().map { next2 ->
                            val viewModel = target as SelectSoundViewModel
                            // currentState() is read separately for each speaker. With no selected
                            // source, the id is null and availability defaults to false.
                            val source = viewModel.currentState().selectedSource?.id
                            next2.copy(
                                audioSourceAvailable = viewModel.currentState().selectedSource?.isAvailable ?: false,
                                audioSourceId = source
                            )
                        }
                        // The updated speakers are appended after the other devices.
                        scene.copy(devices = devices + updated)
                    }
                    is WakeupScene, is OpenAndCloseSensorScene, is WaterLeakSensorScene -> scene
                }
            }
            27 -> {
                val state = p1 as SelectSoundState
                // The captured source becomes the selection, and a null target clears it.
                return state.copy(selectedSource = target as AudioSource2?)
            }
            28 -> {
                val scope = p1 as LazyListScope
                // The header and description come first, then one item for each entry in the
                // state's items, then the footer.
                scope.item(content = ShortcutsComposables.header)
                scope.item(content = ShortcutsComposables.description)
                val mode = (target as ShortcutsScreenState).items
                val contentType = ItemContentType(mode, 7)
                // With a null key, each lazy item is keyed by its position. Content types come
                // from an ItemContentType over the same list with kind 7.
                scope.items(
                    mode.size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, LazyItemContent(mode, 2)) as @Composable LazyItemScope.(Int) -> Unit
                )
                scope.item(content = ShortcutsComposables.footer)
                return Unit
            }
            else -> {
                val modeBase = p1 as ModeBase
                val editSensorTriggerFragment = target as EditSensorTriggerFragment
                // Every kind without a branch above lands here. Back pops one entry, OpenNext
                // navigates to a fixed destination id, and any other mode throws.
                if (modeBase == SortModes.Back) {
                    editSensorTriggerFragment.findNavController().popBackStack()
                } else if (modeBase == SortModes.OpenNext) {
                    HashHelper.navigate(2131428468, editSensorTriggerFragment.findNavController())
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
