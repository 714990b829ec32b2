/*
 * Turns one function object into the handler for many screens: each instance pairs an owner value
 * with an integer kind, and invoke casts both the argument and the owner to the types that kind
 * expects. The kinds fall into three groups. Reducers return a modified copy of a state object.
 * Event handlers navigate or call into the owner and return Unit. List builders add rows to a
 * ScreenContentScope. Callers such as a repository's dispatchAction or a view model's updateState
 * supply the argument, and kind 23 builds a kind 24 instance itself. A kind paired with the wrong
 * owner fails with ClassCastException at the first cast.
 */
package app.dashboard.callbacks

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.analytics.events.EditProductSavePlacementEvent
import app.analytics.registerHandler
import app.hub.onboarding.StateUpdater
import app.createroom.CreateRoomState
import app.createroom.CreateRoomViewModel
import app.device.model.MotionSensor
import app.devices.edit.ScrollViewHolder
import app.devices.onboarding.LazyItemContent
import app.errors.IllegalStateError
import app.ui2.IconUtils2
import app.hub.onboarding.OnboardingState
import app.obmetix.ui.MotionSensorState
import app.obmetix.ui.RemoteActionView
import app.logging.Log2
import app.matter.CommissioningState2
import app.navigation.navigateTo
import scene.BasicSceneId
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.OpenCloseSensorId
import scene.SceneIdentifier
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import app.scene.trigger2.PreviewVariant
import app.scene.trigger2.PreviewVariantSet
import app.scene2.ShortcutButtonEvent
import app.scene2.ShortcutButtonEvents
import scene2.ShortcutButtonItem
import scene2.ShortcutButtonSceneState
import app.device.model.BatteryProductItem
import app.scenes.shortcutbutton.AssignClickPatternShortcutButtonArgs
import app.scenes.shortcutbutton.AssignClickPatternLanroVik2Args
import app.scenes.shortcutbutton.DualShortcutButtonArgs
import app.scenes.shortcutbutton.SelectShortcutBack
import app.scenes.shortcutbutton.SelectShortcutClose
import app.scenes.shortcutbutton.SelectShortcutEvent
import app.scenes.shortcutbutton.SingleShortcutButtonArgs
import app.scenes.shortcutbutton.edit.EditShortcutDivider
import app.scenes.shortcutbutton.edit.EditShortcutEvent
import app.scenes.shortcutbutton.edit.EditShortcutEvents
import app.scenes.shortcutbutton.edit.EditShortcutHeader
import app.scenes.shortcutbutton.edit.EditShortcutItem
import app.scenes.shortcutbutton.edit.EditShortcutState
import app.scenes.shortcutbutton.edit.EditShortcutViewModel
import app.scenes.trigger.SunriseOffsetEvent
import app.scenes.trigger.SunsetTriggerState
import app.state.UpdatableViewModel
import app.trigger.ui.PickerCallbacks
import app.trigger.ui.TriggerUiEvent
import app.trigger.ui.TriggerUiEvents
import app.trigger.ui.WakeupViewModel
import app.ui.attributes.ControlBlock
import app.control.generic.ControlItem
import app.control.generic.ControlState
import app.ui.attributes.EntryComparator
import app.control.generic.EntryItem
import app.ui.compose.ComposableLambda
import app.ui.content.ListHolder
import app.ui.control.ControlEvent
import app.ui.control.ControlEvents
import app.ui.icons.ItemIcon
import app.ui.compose.ListIndexValidator
import app.ui.list.ScreenContentScope
import app.ui.units.Insets
import app.user.UserAccount
import com.selravik.system2.R
import com.selravik.system2.domain.model.autogen.RoomIcon
import com.selravik.system2.domain.model.device.RemoteActionDuration
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import com.selravik.system2.domain.model.units.RoomColor
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.UpdatePlacementFragment
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.add.AddShortcutButtonTriggerFragment
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.assign.AssignShortcutButtonClickPatternFragment
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.assign.AssignLanroVik2ClickPatternFragment
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.edit.EditShortcutButtonTriggerFragment
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.select.SelectShortcutButtonFragment
import com.selravik.system2.legacy_app.screens.scenes.trigger.time.AddTimeTriggerFragment
import com.selravik.system2.legacy_app.utils.ExplainLocationPermissionDialog
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs
import com.selravik.system2.screen.device.scene.DeviceSceneFragment
import java.time.DayOfWeek

/**
 * Handles screen events. The kind selects the branch.
 */
class ScreenEventHandler(
    val owner: Any?,
    val kind: Int,
) : (Any?) -> Any {

    /**
     * The return type is Any so that reducers and side-effect branches can share one signature.
     * Side-effect branches return Unit through a1. Every branch ends in a return or a throw, so
     * nothing falls out of the when.
     */
    override fun invoke(p1: Any?): Any {
        // The filter predicates in kinds 0 and 13 read the owner through this local, casting it on
        // every element they test.
        val o2 = owner
        val a1 = Unit
        // Values from 0 to 28 pick a named branch. Any other kind, negative ones included, reaches
        // else and is treated as a list builder.
        when (kind) {
            0 -> {
                // Kind 0 needs a TriggerSetupViewModel owner. In a UserScene it keeps only the
                // triggers whose id differs from triggerId.value, which is read again for each
                // trigger. For example, triggers a, b, a with triggerId a leave only b.
                val h = p1 as DataState
                return if (h is UserScene) {
                    val m1 = h
                    m1.copy(
                        triggers = m1.triggers
                            .filter { it.id != (o2 as TriggerSetupViewModel).triggerId.value },
                    )
                } else if (h is WakeupScene || h is OpenAndCloseSensorScene || h is WaterLeakSensorScene) {
                    // The other three scene types come back as the same instance, untouched.
                    h
                } else {
                    // Any DataState subtype not listed above throws instead of passing through.
                    throw IllegalStateError(0)
                }
            }
            1 -> {
                // Kind 1 sets flag to true exactly when the owner is non-null. The cast allows
                // null, but a non-null owner of any other type throws.
                return (p1 as OnboardingState).copy(
                    flag = (o2 as UserAccount?) != null,
                )
            }
            2 -> {
                // Kind 2 compares events by equality. NEXT moves forward to the assign
                // destination, BACK and CLOSE both pop one entry, and any other event throws.
                val event = p1 as ShortcutButtonEvent
                val fragment = o2 as AddShortcutButtonTriggerFragment
                if (event == ShortcutButtonEvents.NEXT) {
                    navigateTo(R.id.assign_shortcut_button_trigger, fragment.findNavController())
                } else if (event == ShortcutButtonEvents.BACK) {
                    fragment.findNavController().navigateUp()
                } else if (event == ShortcutButtonEvents.CLOSE) {
                    fragment.findNavController().navigateUp()
                } else {
                    throw IllegalStateError(0)
                }
                return a1
            }
            3 -> {
                val state = p1 as ShortcutButtonSceneState
                // Kind 3 takes the first unbound button whose id matches the owner item's id. If
                // none matches, selectedShortcutButton becomes null. triggerValid is set to true
                // in either case.
                val item = state.unboundShortcutButtons
                    .firstOrNull { it.id == (o2 as ShortcutButtonItem).id }
                return state.copy(selectedShortcutButton = item, triggerValid = true)
            }
            4 -> {
                val scene = p1 as DataState
                // Kind 4 writes the identifier into each scene's own id field only when it has the
                // subclass that scene uses. UserScene, WakeupScene and WaterLeakSensorScene take
                // BasicSceneId; OpenAndCloseSensorScene takes OpenCloseSensorId. Otherwise the
                // field is set to null, so an OpenCloseSensorId given to a UserScene clears its
                // id.
                val sceneId = o2 as SceneIdentifier
                return if (scene is UserScene) {
                    scene.copy(
                        id = if (sceneId is BasicSceneId) sceneId else null,
                    )
                } else if (scene is WakeupScene) {
                    scene.copy(
                        sceneId = if (sceneId is BasicSceneId) sceneId else null,
                    )
                } else if (scene is OpenAndCloseSensorScene) {
                    scene.copy(
                        sensorDeviceId = if (sceneId is OpenCloseSensorId) sceneId else null,
                    )
                } else if (scene is WaterLeakSensorScene) {
                    scene.copy(
                        sceneId = if (sceneId is BasicSceneId) sceneId else null,
                    )
                } else {
                    // An unknown scene subtype throws rather than returning the state unchanged.
                    throw IllegalStateError(0)
                }
            }
            5 -> {
                // Kind 5 passes only the top inset to setTitleRes on the activity's
                // stateViewModel. The left, right and bottom values are not read.
                val e1 = p1 as Insets
                (o2 as DeviceEditActivity).stateViewModel.value.setTitleRes(e1.top)
                return a1
            }
            6 -> {
                // Kind 6 hides the content on true. INVISIBLE keeps the view's layout space, so
                // the surrounding layout does not shift when it is hidden.
                val b1 = p1 as Boolean
                (o2 as ScrollViewHolder).binding.content
                    .visibility = if (b1) View.INVISIBLE else View.VISIBLE
                return a1
            }
            7 -> {
                // Kind 7 wraps the string in EditProductSavePlacementEvent and registers it with
                // the analytics object of the fragment's placement view model.
                val s = p1 as String
                registerHandler(
                    (o2 as UpdatePlacementFragment)
                        .placementViewModel
                        .value
                        .analytics,
                    EditProductSavePlacementEvent(s),
                )
                return a1
            }
            8 -> {
                // Kind 8 reaches navigation through clickPatternState.value. CLOSE and BACK
                // navigate up, DONE goes to the assign destination, and NEXT passes without a
                // call. Only events outside these four throw.
                val e1 = p1 as PreviewVariant
                val fragment = o2 as AssignShortcutButtonClickPatternFragment
                if (e1 == PreviewVariantSet.CLOSE) {
                    fragment.clickPatternState.value.navigateUp()
                } else if (e1 == PreviewVariantSet.BACK) {
                    fragment.clickPatternState.value.navigateUp()
                } else if (e1 == PreviewVariantSet.DONE) {
                    navigateTo(
                        R.id.assign_shortcut_button_trigger,
                        fragment.clickPatternState.value,
                    )
                } else if (e1 != PreviewVariantSet.NEXT) {
                    throw IllegalStateError(0)
                }
                return a1
            }
            9 -> {
                val e1 = p1 as PreviewVariant
                // Kind 9 mirrors kind 8 with remote2PatternState as the navigator, except that
                // NEXT leads on to the partner picker and events outside the four throw.
                val fragment = o2 as AssignLanroVik2ClickPatternFragment
                if (e1 == PreviewVariantSet.CLOSE) {
                    fragment.remote2PatternState.value.navigateUp()
                } else if (e1 == PreviewVariantSet.BACK) {
                    fragment.remote2PatternState.value.navigateUp()
                } else if (e1 == PreviewVariantSet.DONE) {
                    navigateTo(
                        R.id.assign_shortcut_button_trigger,
                        fragment.remote2PatternState.value,
                    )
                } else if (e1 == PreviewVariantSet.NEXT) {
                    navigateTo(
                        R.id.action_assignLanroVik2ClickPattern_to_assignLanroVik2PartnerPicker,
                        fragment.remote2PatternState.value,
                    )
                } else {
                    throw IllegalStateError(0)
                }
                return a1
            }
            10 -> {
                // Kind 10 always emits two ControlItem rows, with variants 0 and 1, built on the
                // same state. When attribute entries exist, a ControlBlock row follows, then one
                // EntryItem per entry in EntryComparator order. For example, three entries give
                // six rows, and no entries give two. sortedWith builds a new list and leaves
                // attributes.entries as it was.
                val scope = p1 as ScreenContentScope
                val j1 = o2 as ControlState
                val i1 = ControlItem(j1, 0)
                scope.item(content = ComposableLambda(955356150, i1, true))
                val i2 = ControlItem(j1, 1)
                scope.item(content = ComposableLambda(534841311, i2, true))
                if (j1.attributes.entries.isNotEmpty()) {
                    scope.item(content = ControlBlock)
                    for (entry in j1.attributes.entries
                        .sortedWith(EntryComparator())) {
                        val a = EntryItem(entry, 0)
                        scope.item(content = ComposableLambda(1227641856, a, true))
                    }
                }
                return a1
            }
            11 -> {
                val scope = p1 as ScreenContentScope
                // Kind 11 emits exactly three rows in a fixed order: header, divider, then one
                // EditShortcutItem bound to the owner view model.
                scope.item(content = EditShortcutHeader)
                scope.item(content = EditShortcutDivider)
                val i2 = EditShortcutItem(o2 as EditShortcutViewModel, 1)
                scope.item(content = ComposableLambda(-1434318359, i2, true))
                return a1
            }
            12 -> {
                // Kind 12 sends DONE to the edit destination, while BACK and CLOSE both pop one
                // entry. Any other event throws.
                val event = p1 as EditShortcutEvent
                val v = o2 as EditShortcutButtonTriggerFragment
                if (event == EditShortcutEvents.DONE) {
                    navigateTo(R.id.edit_shortcut_button_trigger, v.findNavController())
                } else if (event == EditShortcutEvents.BACK) {
                    v.findNavController().navigateUp()
                } else if (event == EditShortcutEvents.CLOSE) {
                    v.findNavController().navigateUp()
                } else {
                    throw IllegalStateError(0)
                }
                return a1
            }
            13 -> {
                // Kind 13 filters triggers the same way as kind 0, but reads triggerId from an
                // EditShortcutState owner.
                val h = p1 as DataState
                return if (h is UserScene) {
                    val m1 = h
                    m1.copy(
                        triggers = m1.triggers
                            .filter { it.id != (o2 as EditShortcutState).triggerId.value },
                    )
                } else if (h is WakeupScene || h is OpenAndCloseSensorScene || h is WaterLeakSensorScene) {
                    h
                } else {
                    throw IllegalStateError(0)
                }
            }
            14 -> {
                // Kind 14 marks the library check as finished and copies borderRouter from the
                // owner view model in the same copy call.
                val j1 = p1 as CommissioningState2
                return j1.copy(
                    checkingMatterLibraries = false,
                    borderRouter = (o2 as UpdatableViewModel<*>).borderRouter,
                )
            }
            15 -> {
                // Kind 15 compares SelectShortcutBack and SelectShortcutClose by equality and
                // checks the two argument classes by type. deviceId and sceneId are carried into
                // the matching assign-click-pattern args before navigate is called. Any other
                // event throws.
                val o = p1 as SelectShortcutEvent
                val fragment = o2 as SelectShortcutButtonFragment
                if (o == SelectShortcutBack) {
                    fragment.findNavController().navigateUp()
                } else if (o == SelectShortcutClose) {
                    fragment.findNavController().navigateUp()
                } else if (o is SingleShortcutButtonArgs) {
                    fragment.findNavController().navigate(
                        AssignClickPatternShortcutButtonArgs(
                            deviceId = o.deviceId,
                            sceneId = o.sceneId,
                        ),
                    )
                } else if (o is DualShortcutButtonArgs) {
                    fragment.findNavController().navigate(
                        AssignClickPatternLanroVik2Args(
                            deviceId = o.deviceId,
                            sceneId = o.sceneId,
                        ),
                    )
                } else {
                    throw IllegalStateError(0)
                }
                return a1
            }
            16 -> {
                val status = p1 as ResourceStatus<*>
                val fragment = o2 as ExplainLocationPermissionDialog
                // Only Success dismisses through dismiss(). Every other status is logged and the dialog
                // stays as it is, with no retry.
                if (status is ResourceStatus.Success) {
                    fragment.dismiss()
                } else {
                    Log2.logger.log("Failed to update location")
                }
                return a1
            }
            17 -> {
                // Kind 17 gets its NavController from navArgs.value and its arguments from
                // viewModelFactory.value, and casts both, so a different type there throws.
                // OPEN_CONTROL puts toNavArg() under the key "controlArgs" and passes null nav
                // options and extras.
                val event = p1 as ControlEvent
                val fragment = o2 as DeviceSceneFragment
                if (event == ControlEvents.BACK) {
                    (fragment.navArgs.value as NavController).navigateUp()
                } else if (event == ControlEvents.OPEN_CONTROL) {
                    (fragment.navArgs.value as NavController).navigate(
                        R.id.action_deviceSceneFragment_to_controlFragment,
                        bundleOf(
                            "controlArgs" to
                                (fragment.viewModelFactory.value as DeviceFragmentNavigationArgs).toNavArg(),
                        ),
                        null,
                        null,
                    )
                } else {
                    throw IllegalStateError(0)
                }
                return a1
            }
            18 -> {
                // Kind 18 accepts a null owner, which clears the selected sunrise or sunset type.
                val p = p1 as SunsetTriggerState
                return p.copy(selectedSunriseSunset = o2 as SunsetSunriseTriggerType?)
            }
            19 -> {
                // Kind 19 stores the offset and sets dialogState to NoDialog in one copy, so the
                // new offset and the closed dialog arrive together. The owner must not be null.
                val p = p1 as SunsetTriggerState
                return p.copy(
                    selectedSunriseSunsetOffset = o2 as SunsetSunriseOffset,
                    dialogState = SunriseOffsetEvent.NoDialog,
                )
            }
            // Kind 20 only checks that the argument is an Int, then asks the owner view to
            // navigate back.
            20 -> {
                (p1 as Int)
                (o2 as RemoteActionView).navigateBack()
                return a1
            }
            21 -> {
                // Kind 21 replaces the motion sensor. The owner must be non-null.
                return (p1 as MotionSensorState).copy(motionSensor = o2 as MotionSensor)
            }
            22 -> {
                // Kind 22 clears the dialog and stores the chosen duration in one copy. A null
                // owner leaves configuredDurationMinutes null.
                return (p1 as MotionSensorState)
                    .copy(dialog = null, configuredDurationMinutes = o2 as RemoteActionDuration?)
            }
            23 -> {
                val h = p1 as ItemIcon
                // Kind 23 finds the first RoomIcon whose resource id equals the item's. first
                // throws NoSuchElementException when none matches. The icon is applied through a
                // kind 24 handler before the StateUpdater update, so the two state changes run in
                // that order.
                val selected = RoomIcon.values().first {
                    IconUtils2.getIconResId(it) == h.iconResId()
                }
                (o2 as CreateRoomViewModel).updateState(ScreenEventHandler(selected, 24))
                (o2 as CreateRoomViewModel).updateState(StateUpdater(false, 6))
                return a1
            }
            24 -> {
                val k = p1 as CreateRoomState
                // Kind 24 sets selectedIcon. It is used by kind 23, and a null owner clears the
                // icon.
                return k.copy(selectedIcon = o2 as RoomIcon?)
            }
            25 -> {
                val k = p1 as CreateRoomState
                // Kind 25 sets color. A null owner clears it.
                return k.copy(color = o2 as RoomColor?)
            }
            26 -> {
                // Kind 26 forwards the chosen day to the owner's setDay and returns Unit.
                val w = p1 as DayOfWeek
                (o2 as PickerCallbacks).setDay(w)
                return a1
            }
            27 -> {
                // Kind 27 sends NEXT and SAVE to the same create destination. IDLE does nothing,
                // BACK pops one entry, and any other event throws.
                val j1 = p1 as TriggerUiEvent
                val fragment = o2 as AddTimeTriggerFragment
                if (j1 == TriggerUiEvents.NEXT) {
                    navigateTo(
                        R.id.action_addTimeTriggerFragment_to_createTimeTriggerFragment,
                        fragment.findNavController(),
                    )
                } else if (j1 == TriggerUiEvents.IDLE) {
                } else if (j1 == TriggerUiEvents.BACK) {
                    fragment.findNavController().navigateUp()
                } else if (j1 == TriggerUiEvents.SAVE) {
                    navigateTo(
                        R.id.action_addTimeTriggerFragment_to_createTimeTriggerFragment,
                        fragment.findNavController(),
                    )
                } else {
                    throw IllegalStateError(0)
                }
                return a1
            }
            28 -> {
                // Kind 28 filters like kind 0, but drops the triggers whose id equals the owner's
                // getSceneName(). Other scene types pass through, and unknown subtypes throw.
                val h = p1 as DataState
                return if (h is UserScene) {
                    val m1 = h
                    m1.copy(
                        triggers = m1.triggers
                            .filter { it.id != (o2 as WakeupViewModel).getSceneName() },
                    )
                } else if (h is WakeupScene || h is OpenAndCloseSensorScene || h is WaterLeakSensorScene) {
                    h
                } else {
                    throw IllegalStateError(0)
                }
            }
            else -> {
                // The fallback reads items once into v. The count, the ListIndexValidator and the
                // LazyItemContent all use that same list reference, and the keys are null.
                val scope = p1 as ScreenContentScope
                val v = (o2 as ListHolder).items
                scope.items(v.size, null, ListIndexValidator(v, 14), ComposableLambda(
                    -632812321,
                    LazyItemContent(v, 3),
                    true,
                ))
                return a1
            }
        }
    }

    /**
     * selectItem makes the same copy as kind 3 with a given item and skips the lookup in
     * unboundShortcutButtons, so the selection is never null and triggerValid is set to true.
     */
    companion object {
        /** Picks [item] as the button whose single click starts the scene; the trigger can be saved then. */
        fun selectItem(state: ShortcutButtonSceneState, item: BatteryProductItem): ShortcutButtonSceneState =
            state.copy(selectedShortcutButton = item, triggerValid = true)
    }
}
