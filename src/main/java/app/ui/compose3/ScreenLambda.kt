package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.battery.actions.ShortcutButtonState
import app.device.model.DeviceCount
import app.device.model.LightColorTimeSlot
import app.device.model.Outlet
import app.energy6.Advice
import app.lights.detail.State as OutletState
import app.scene.trigger.IndexedTrigger
import app.scene.trigger.SunsetSunriseTrigger
import app.scene.trigger.TimeTrigger
import app.scenes.trigger.SunriseSunsetOptionsCard
import app.scenes.trigger.SunsetSunriseListener
import app.scenes.trigger.SunsetTriggerState
import app.scenes.trigger.SunsetTriggerViewModel
import app.scenes.trigger.SunsetTriggerWeekdays
import app.trigger.ui.SceneState
import app.ui.compose5.PresetItem
import app.ui2.AppTheme
import app.ui2.DialogContent
import brisarel.State as AdviceState
import com.selravik.system2.domain.model.home.energy.AdviceStatus
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianActions
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianPreset
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianUiState
import fenneto.ui.FenneToState
import kotlinx.datetime.LocalTime
import scene.UserScene

/**
 * One function object shared by several screens; [kind] selects what [invoke] does with its
 * argument and the three values handed in where it was built ([first], [second], [third]).
 * State updates (kinds 1, 5, 6, 21, 22, 24, 27) take the view model's current state and give the
 * next one; kinds 8 and 19 fill a screen's lazy list.
 */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /** The form the Java collectors build: the kind comes first. */
    constructor(kind: Int, first: Any?, second: Any?, third: Any?) : this(first, second, third, kind)

    override fun invoke(p1: Any?): Any? = when (kind) {
        // FenneTo: a new slot at the free time handed in, with the light level and colour
        // temperature of the slot it follows; it becomes the selected slot and can be saved.
        1 -> {
            val state = p1 as FenneToState
            val after = second as LightColorTimeSlot
            val slot = LightColorTimeSlot(third as LocalTime, after.lightLevel, after.colorTemperature)
            val slots = state.slots + slot
            state.copy(
                slots = slots,
                selectedSlot = slot,
                slotsOrderByTime = slots.sortedBy { it.startTime },
                saveEnabled = true,
                newSlotEnabled = slots.size < 20
            )
        }
        // Select sound: the edited scene's speakers, the first of them playing now and the home's
        // audio sources (PlayingDevicesCollector).
        5 -> {
            (p1 as app.playback.ui.SelectSoundState).copy(
                speakers = first as List<app.device.model.Speaker>,
                playingSpeaker = second as app.device.model.Speaker?,
                audioSources = third as List<app.device.model.AudioSource2>,
            )
        }
        // Shortcut remote: the click pattern picked for the button is written into the state.
        6 -> {
            val state = p1 as ShortcutButtonState
            val click = third as ClickPattern
            state.copy(buttonIndex = second as IndexedTrigger, pressTypes = state.pressTypes + (click.ordinal to true))
        }
        // Circadian presets: one card per preset, the selected one marked; a tap applies it.
        8 -> {
            val state = first as CircadianUiState
            val deviceId = second as String
            val actions = third as CircadianActions
            (p1 as LazyListScope).items(state.presets) { preset ->
                PresetItem(
                    preset,
                    deviceId,
                    { id, _, value -> actions.updateCircadian(id, value as CircadianPreset) },
                    if (preset.selected) AppTheme.colors().selected else AppTheme.colors().unselected,
                    if (preset.selected) 2.dp else 1.dp
                )
            }
        }
        // Sunset/sunrise trigger screen: the sunrise/sunset choice with its offset, then the days.
        19 -> {
            val state = first as SunsetTriggerState
            val listener = second as SunsetSunriseListener
            val scope = p1 as LazyListScope
            scope.item { SunriseSunsetOptionsCard(state, listener) }
            scope.item { SunsetTriggerWeekdays(state, listener) }
        }
        // Sunset/sunrise trigger being edited: the scene's name and the trigger's settings.
        21 -> {
            val scene = first as UserScene
            val trigger = third as SunsetSunriseTrigger
            (p1 as SunsetTriggerState).copy(
                editing = true,
                sceneName = scene.name,
                weekdays = trigger.days,
                selectedSunriseSunset = trigger.triggerType,
                selectedSunriseSunsetOffset = trigger.offset,
                triggerValid = trigger.days.isNotEmpty()
            )
        }
        // Wake-up time trigger being edited: the scene's name, the trigger's days and time; an
        // existing trigger can be removed.
        22 -> {
            val scene = second as UserScene
            val trigger = third as TimeTrigger
            (p1 as SceneState).copy(
                sceneName = scene.name,
                weekdays = trigger.days,
                selectedTime = trigger.time,
                triggerValid = trigger.days.isNotEmpty(),
                showRemoveButton = true
            )
        }
        // Energy advice: the advice loaded, with the date it was done on; advice already done or
        // discarded offers no discard button.
        24 -> {
            val advice = first as Advice
            (p1 as AdviceState).copy(
                advice = advice,
                doneDate = third as String?,
                showDiscardTipButton = advice.adviceStatus != AdviceStatus.NotRelevant &&
                    advice.adviceStatus != AdviceStatus.Implemented
            )
        }
        // Outlet control: the merged outlets handed in, counted over the items collected; one outlet's name as the
        // title (else "Outlets"), and its edit.
        27 -> {
            val items = first as List<*>
            val outlets = (third as List<*>).filterIsInstance<Outlet>()
            val state = p1 as OutletState
            state.copy(
                loading = false,
                outlets = outlets,
                onOff = outlets.any { it.isOn },
                reachable = outlets.any { it.reachable },
                requiresOta = outlets.any { it.otaRequired },
                roomName = outlets.firstOrNull()?.room?.name ?: state.roomName,
                groupTitle = outlets.singleOrNull()?.let { ui.text.DynamicString(it.name) }
                    ?: ui.text.FormattedStringResource(arrayOf(), com.selravik.system2.R.string.outlet_control_outlets),
                showEdit = outlets.size == 1,
                deviceCount = DeviceCount(items.size, items.count { (it as? Outlet)?.reachable == false }, 0),
                primaryProductPicture = outlets.getOrNull(0)?.productPicture ?: state.primaryProductPicture,
                secondaryProductPicture = outlets.getOrNull(1)?.productPicture ?: state.secondaryProductPicture,
                tertiaryProductPicture = outlets.getOrNull(2)?.productPicture ?: state.tertiaryProductPicture
            )
        }
        else -> throw IllegalStateException("ScreenLambda kind $kind")
    }
}

/** The circadian screen's list content (kind 8) in the type the list screen takes. */
@Suppress("UNCHECKED_CAST")
fun ScreenLambda(state: CircadianUiState, deviceId: String, actions: CircadianActions, kind: Int): LazyListScope.() -> Unit =
    ScreenLambda(state as Any?, deviceId, actions, kind) as LazyListScope.() -> Unit

/** The sunset/sunrise trigger screen under the name the fragment calls: its buttons and dialogs. */
@Composable
fun ScreenLambda(state: SunsetTriggerState, viewModel: SunsetTriggerViewModel) = DialogContent(state, viewModel)
