/*
 * Packs many unrelated single-argument callbacks into one class. The kind chosen at construction
 * selects a branch of invoke, which casts the captured target and argument, and the incoming
 * value, to the types that branch expects. Some branches return a new copy of immutable scene or
 * UI state, some add items to a lazy list or grid scope, and others call into a view model for
 * side effects and return Unit. A kind paired with a target, argument or value of the wrong type
 * is not caught at construction; it fails with a ClassCastException when invoke runs.
 */
package app.dashboard.sensor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import activitylog.ActivityLogUiState2
import activitylog.DeviceSettingsComparator
import app.activitylog.EventUi
import activitylog.LoadedActivityLog
import app.airpurifier.AirPurifierViewModel
import app.lights.ColorPickerListener
import app.lights.ColorPickerState
import app.devices.DeviceItemRenderer
import hub.onboarding.HelpFoldableItem
import hub.onboarding.HelpState
import hub.onboarding.HelpViewModel
import app.hub.HubTimeZone
import app.devices.ui3.JalraViaNameViewModel
import app.settings.screen.MatterBridgeUiState
import app.settings.screen.ScreenComposables
import app.onboarding.OnboardingComposables
import energy.settings.remove.RemoveProfileActionLambda
import app.scene.edit.EditState
import app.scene.edit.SceneActionContent
import app.sceneeditor.SceneEditorLambdas
import app.sceneeditor.SceneEditorViewModel
import app.scene.edit.SceneTopBarContent
import scene.state.SceneHeaderLambda
import app.sceneicon.SceneHeaderViewModel
import scene.state.SceneIconLambda
import scene.state.SceneState
import app.scenes5.DashboardLambdas
import app.scenes5.ScenesGroupsState
import app.scenes5.ScreenContentLambda
import app.scenes5.SensorActionListener
import app.scenes5.SensorEventActionViewModel
import app.ui.overlay.StudioComposable
import app.ui.actions.StateKey
import app.ui.compose5.toSceneLights
import app.activitylog.ListItemGetter
import app.ui.lists.ListLambda
import com.selravik.system2.domain.model.device.AirPurifier
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import deviceicon.DeviceIconUiState
import com.selravik.system2.domain.model.device.Light
import app.device.model.ProductSummary
import com.selravik.system2.legacy_app.screens.musicplayer.model.SpeakerCard
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.EventType
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContent
import app.dashboard.asScopedContentOf

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] and [argument]
 * are the values captured for that behaviour.
 */
class SceneActionDispatcher(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Side-effect branches leave this as Unit. Only the state-transforming branches (1, 5, 8,
        // 11, 12) replace it.
        var result: Any? = Unit
        when (kind) {
            0 -> {
                // Kind 0: the value is the new selection flag, applied to the single captured
                // device wrapped in a one-element list.
                val isSelected = value as Boolean
                val device = argument as SelectableDevice
                val viewModel = target as GroupSelectionViewModel
                viewModel.setDevicesSelected(listOf(device.device), isSelected)
            }
            1 -> {
                val state = value as DataState
                // Kind 1: the value is the current scene state. Only a UserScene is rebuilt, and
                // every other listed scene type comes back unchanged.
                result = when (state) {
                    is UserScene -> {
                        val motorState = argument as AirPurifierMotorState
                        val viewModel = target as AirPurifierViewModel
                        val oldDevices = state.devices
                        val changed = mutableListOf<ProductSummary>()
                        val unchanged = mutableListOf<ProductSummary>()
                        // A device is changed when it is an air purifier and either the view model
                        // has no airPurifierId (then every air purifier matches) or its id equals
                        // that id.
                        oldDevices.forEach { device ->
                            val shouldChange =
                                device is AirPurifier &&
                                    (viewModel.airPurifierId == null ||
                                        device.id == viewModel.airPurifierId)
                            if (shouldChange) {
                                changed += device
                            } else {
                                unchanged += device
                            }
                        }
                        // The filter only narrows the type so copy can set motorState. Every entry
                        // in changed already passed the AirPurifier check above.
                        val updated =
                            changed.filterIsInstance<AirPurifier>().map { airPurifier ->
                                airPurifier.copy(motorState = motorState)
                            }
                        // Unchanged devices come first and updated purifiers are appended, so
                        // order is not kept. For example, [P1, L, P2] with a null airPurifierId
                        // becomes [L, P1', P2'].
                        state.copy(devices = unchanged + updated)
                    }
                    is WakeupScene,
                    is OpenAndCloseSensorScene,
                    is WaterLeakSensorScene -> state
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                // Kind 2: adds an accessibility click action to the semantics receiver. The
                // captured string is the label and the captured lambda is wrapped in a StateKey.
                val selectionChange = value as SemanticsPropertyReceiver
                val cardId = argument as () -> Unit
                val key = StateKey(cardId, 12)
                val text = target as String
                selectionChange.onClick(
                    label = text,
                    action = key,
                )
                // Returns early with Unit, which is the same value the shared return at the end
                // would give.
                return Unit
            }
            3 -> {
                // Kind 3: adds one grid item per colour. Count, keys, content types and item
                // content are all built from the same colour list, so they stay index-aligned.
                val scope = value as LazyGridScope
                val state = target as ColorPickerState
                val colors = state.colors
                val keyMapper = RemoveProfileActionLambda(25)
                val itemCount = colors.size
                val key = ListLambda(18, keyMapper, colors)
                val itemContentType = ListItemGetter(colors, 6)
                val listener = argument as ColorPickerListener
                val itemContent = DeviceItemRenderer(17, state, listener, colors)
                val lambda = composableLambdaInstance(699646206, true, itemContent)
                scope.items(
                    count = itemCount,
                    key = key,
                    contentType = itemContentType,
                    itemContent = lambda,
                )
            }
            4 -> {
                // Kind 4: adds two fixed items (header, then description), then one item built
                // from the groups state and the sensor action listener.
                val screenContent = value as LazyListScope
                val callback = target as ScenesGroupsState
                val processor = argument as SensorActionListener
                screenContent.item(content = DashboardLambdas.headerItem)
                screenContent.item(content = DashboardLambdas.descriptionItem)
                val composable = ScreenContentLambda(callback, processor)
                screenContent.item(content = composableLambdaInstance(-1912609709, true, composable))
            }
            5 -> {
                // Kind 5: the value is a scene. The captured device is put into that scene's light
                // actions.
                val scene = value as DataState
                result = if (scene is OpenAndCloseSensorScene) {
                    val device = argument as ProductSummary
                    val viewModel = target as SensorEventActionViewModel
                    // For an open/close sensor scene, the view model's event type decides whether
                    // the open or the close light list is edited.
                    val isOpenSettings =
                        viewModel.eventType == EventType.Open
                    val changedLights =
                        if (isOpenSettings) {
                            scene.openActions.light.lights
                        } else {
                            scene.closeActions.light.lights
                        }

                    val matching = mutableListOf<Light>()
                    val nonMatching = mutableListOf<Light>()
                    // Splits the lights by whether their id equals the device id. Only the
                    // non-matching part is kept.
                    changedLights.forEach { light ->
                        if (light.id == device.id) {
                            matching += light
                        } else {
                            nonMatching += light
                        }
                    }

                    // Only one of the two action sets is rebuilt, and the other keeps its original
                    // value. The rebuilt list is the non-matching lights plus the device, so an
                    // existing entry is replaced and moved to the end. For example, [A, D, B] with
                    // device D becomes [A, B, D'].
                    var newOpenActions = scene.openActions
                    if (isOpenSettings) {
                        newOpenActions =
                            scene.openActions.copy(
                                light = scene.openActions.light.copy(
                                    lights =
                                        nonMatching +
                                            toSceneLights(
                                                listOf(device as Light),
                                            ),
                                ),
                            )
                    }

                    var newCloseActions = scene.closeActions
                    if (!isOpenSettings) {
                        newCloseActions =
                            scene.closeActions.copy(
                                light = scene.closeActions.light.copy(
                                    lights =
                                        nonMatching +
                                            toSceneLights(
                                                listOf(device as Light),
                                            ),
                                ),
                            )
                    }

                    scene.copy(
                        openActions = newOpenActions,
                        closeActions = newCloseActions,
                    )
                } else if (scene is WaterLeakSensorScene) {
                    val device = argument as ProductSummary

                    // Water leak scenes get the same replace-and-append on their single light
                    // list. The matching half of the partition is discarded.
                    val changedLightsResult =
                        scene.light
                            .lights
                            .partition { it.id == device.id }
                            .let { (matching, nonMatching) ->
                                scene.light.copy(
                                    lights =
                                        nonMatching +
                                            toSceneLights(
                                                listOf(device as Light),
                                            ),
                                )
                            }

                    scene.copy(light = changedLightsResult)
                } else if (scene is UserScene ||
                    scene is WakeupScene
                ) {
                    // User and wakeup scenes pass through unchanged. Any other type throws below.
                    scene
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                // Kind 6: forwards the slider progress, together with the captured speaker card,
                // to the captured two-argument callback.
                val progress = value as Float
                val update = target as (SpeakerCard, Float) -> Unit
                val speaker = argument as SpeakerCard
                update.invoke(speaker, progress)
            }
            7 -> {
                // Kind 7: builds the editor list in a fixed order: first header, action content
                // with index 0, top bar header, top bar, second header, action content with index
                // 1, footer.
                val screenContent = value as LazyListScope
                val view = target as SceneEditorViewModel
                val gestureListener = argument as EditState
                screenContent.item(content = SceneEditorLambdas.firstActionsHeader)
                val collapsible =
                    SceneActionContent(
                        view,
                        0,
                    )
                screenContent.item(content = composableLambdaInstance(-894431558, true, collapsible))
                screenContent.item(content = SceneEditorLambdas.topBarHeader)
                val composable = SceneTopBarContent(gestureListener, view)
                screenContent.item(content = composableLambdaInstance(2032075128, true, composable))
                screenContent.item(content = SceneEditorLambdas.secondActionsHeader)
                val lambda =
                    SceneActionContent(
                        view,
                        1,
                    )
                screenContent.item(content = composableLambdaInstance(663614518, true, lambda))
                screenContent.item(content = SceneEditorLambdas.footerItem)
            }
            8 -> {
                // Kind 8: the incoming value is ignored. Items are matched by equality, so every
                // item equal to the clicked one has its open flag flipped.
                val viewModel = target as HelpViewModel
                val clickedValue = argument as HelpFoldableItem
                val helpItems = viewModel.state.helpItems
                val updatedItems =
                    helpItems.map { helpFoldableItem ->
                        if (helpFoldableItem == clickedValue) {
                            helpFoldableItem.copy(open = !helpFoldableItem.open)
                        } else {
                            helpFoldableItem
                        }
                    }
                // Returns a new HelpState built from the toggled list. Nothing is written back to
                // the view model here.
                result = HelpState(updatedItems)
            }
            9 -> {
                val content = value as LazyListScope
                val data = target as MatterBridgeUiState
                // While loading, only the loading item is shown. When not loading and either the
                // QR value or the pairing bitmap is null, no items are added at all.
                if (data.isLoading) {
                    content.item(content = ScreenComposables.loadingItem)
                } else if (data.matterQr != null && data.pairingBitmap != null) {
                    val clickHandler = argument as () -> Unit
                    val composable = StudioComposable(5, data, clickHandler)
                    content.item(content = composableLambdaInstance(-686476340, true, composable))
                    val lambda = OnboardingComposables(clickHandler, 5)
                    content.item(content = composableLambdaInstance(-1074310795, true, lambda))
                    content.item(content = ScreenComposables.footerItem)
                }
            }
            10 -> {
                // Kind 10: adds two scene icon items (indexes 0 and 1), then a header item that
                // also uses the header view model.
                val scope = value as LazyListScope
                val state = target as SceneState
                val initialiser = SceneIconLambda(state, 0)
                scope.item(content = composableLambdaInstance(-1616840169, true, initialiser))
                val targetOwner = SceneIconLambda(state, 1)
                scope.item(content = composableLambdaInstance(-1143312064, true, targetOwner))
                val viewModel = argument as SceneHeaderViewModel
                val owner = SceneHeaderLambda(state, viewModel)
                scope.item(content = composableLambdaInstance(38920671, true, owner))
            }
            11 -> {
                // Kind 11: copies the captured nullable battery device and hub time zone into the
                // activity log UI state.
                val uiState2 = value as ActivityLogUiState2
                val sortedByTimes = target as app.device.model.BatteryDevice?
                val firstButton = argument as HubTimeZone
                result = uiState2.copy(
                    sensor = sortedByTimes,
                    hubTimeZone = firstButton,
                )
            }
            12 -> {
                val uiState2 = value as ActivityLogUiState2
                // Kind 12: the events are sorted with the comparator before being wrapped,
                // together with the time zone, into a loaded activity log state.
                val deviceIconUiState =
                    (argument as List<EventUi>).sortedWith(
                        DeviceSettingsComparator(),
                    )
                val secondButton = target as HubTimeZone
                result = uiState2.copy(
                    activityLogState = LoadedActivityLog(secondButton, deviceIconUiState),
                )
            }
            else -> {
                // Every kind outside 0 to 12, including negative values, lands here and ignores
                // the value. Focus is cleared first, and then the name is submitted.
                val focusManager = target as FocusManager
                focusManager.clearFocus()
                val viewModel = argument as JalraViaNameViewModel
                viewModel.submitName()
            }
        }
        // Returns the branch result, or Unit for branches that only act through side effects.
        return result
    }
}
