/*
 * Maps one input to one output according to the opcode fixed at construction, so one class serves
 * as many unrelated lambdas. These include DTO key and id extractors, device-list filters, view
 * checks, lazy-list builders and state updates that return a copy of the given state. Each branch
 * casts the input to the type it expects, so input of another type throws ClassCastException.
 * Apart from opcode 8 and opcodes 9 and 24, which act on the passed scope and return Unit, every
 * branch depends only on its input.
 */
package app.devices.onboarding

import analytics.trackEntersAnalytic
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.bootstrap.BootstrapResult
import app.dashboard.callbacks.CallbacksDialogState
import app.dashboard.callbacks.CallbacksState
import app.device.model.AudioSource2
import app.hub.onboarding.ReadyForScanScreen
import app.hub3.JalraViaUpdateHubState
import app.onboarding2.OnboardingState
import app.playback.ui.SelectSoundState
import app.playback.ui.SoundDialogState
import app.services.AppServices
import app.shortcuts.ShortcutDisplayMode
import app.shortcuts.TriggerScreenState
import ui.text.FormattedStringResource
import com.selravik.system2.data.model.dto.config.AppRatingConfigDTO
import com.selravik.system2.data.model.dto.config.EnergyConfigDTO
import com.selravik.system2.data.model.dto.config.FeatureFlagDTO
import com.selravik.system2.data.model.dto.config.PushNotificationConfigDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import lazylist.ScreenContentScope
import navigation.NavigationScope

class ConfigMapperFunction(private val opcode: Int) : Function1<Any?, Any?> {
    // Each opcode selects a different stateless mapping or state update.
    override fun invoke(input: Any?): Any? {
        // Opcodes 29 and above, and any negative opcode, fall through to else, which hides the
        // callbacks dialog.
        when (opcode) {
            0 -> return (input as DeviceTypeFamilyDTO).value
            // Opcodes 1 and 2 split a device list into CONTROLLER devices and all others, so
            // together they keep every element exactly once, in the original order.
            1 -> {
                val devices = input as List<*>
                val result = ArrayList<Any?>()
                for (element in devices) {
                    if ((element as Device).getType() == DeviceTypeFamilyDTO.CONTROLLER) {
                        result.add(element)
                    }
                }
                // An empty input list gives an empty result, and a non-Device element throws at
                // the cast.
                return result
            }
            2 -> {
                val devices = input as List<*>
                val result = ArrayList<Any?>()
                for (element in devices) {
                    if ((element as Device).getType() != DeviceTypeFamilyDTO.CONTROLLER) {
                        result.add(element)
                    }
                }
                return result
            }
            3 -> {
                val devices = input as List<*>
                val result = ArrayList<Any?>()
                for (element in devices) {
                    // The safe call turns a missing identify period into null, which never equals
                    // 15, so such devices are left out.
                    if ((element as Device).getAttributes().getIdentifyPeriod()?.toInt() == 15) {
                        result.add(element)
                    }
                }
                return result
            }
            4 -> {
                val view = input as View
                // A value of 0 is View.VISIBLE, so invisible or gone image views give false, while
                // opcode 5 checks only the type.
                return view.visibility == 0 && view is AppCompatImageView
            }
            5 -> return input as View is AppCompatImageView
            // True only when the input is exactly 3.
            6 -> return (input as Int) == 3
            7 -> return (input as RoomDTO).id
            8 -> {
                val scope = input as ScreenContentScope
                // Adds header, content and footer items in that order, each with a null key.
                scope.item(null, ValueMap.headerItem)
                scope.item(null, ValueMap.contentItem)
                scope.item(null, ValueMap.footerItem)
                return Unit
            }
            9, 24 -> {
                val scope = input as NavigationScope
                // Opcodes 9 and 24 share this body, which records entry to ReadyForScanScreen for
                // the given scope.
                trackEntersAnalytic(ReadyForScanScreen, scope)
                return Unit
            }
            // Both 10 and 11 set the disabled mode, and only 12 sets the enabled mode.
            10, 11 -> {
                val state = input as TriggerScreenState
                return state.copy(dialogState = ShortcutDisplayMode.disabledMode)
            }
            12 -> {
                val state = input as TriggerScreenState
                return state.copy(dialogState = ShortcutDisplayMode.enabledMode)
            }
            13 -> {
                val state = input as OnboardingState
                // Builds a new state instead of copying, so every field except isScanCompleted
                // takes the constructor default and the input's values are dropped.
                return OnboardingState(isScanCompleted = true)
            }
            14 -> return (input as FeatureFlagDTO).getKey()
            15 -> return (input as AppRatingConfigDTO).key
            16 -> return (input as EnergyConfigDTO).key
            17 -> return (input as PushNotificationConfigDTO).key
            18 -> return (input as BootstrapResult).label
            19 -> return (input as AppServices).repository
            20 -> return (input as AudioSource2).id
            21 -> {
                val state = input as SelectSoundState
                return state.copy(dialogState = SoundDialogState.visible)
            }
            22 -> {
                val state = input as SelectSoundState
                return state.copy(dialogState = SoundDialogState.hidden)
            }
            23 -> {
                val state = input as SelectSoundState
                val selectedAudioSource = state.selectedAudioSource
                // Flips isPlaying on the selected source, so true becomes false. With no
                // selection, null stays null and only the outer copy changes.
                return state.copy(selectedAudioSource = if (selectedAudioSource != null) selectedAudioSource.copy(isPlaying = !selectedAudioSource.isPlaying) else null)
            }
            25 -> {
                val state = input as JalraViaUpdateHubState
                // Clears all three warning flags in one copy and leaves title, body and progress
                // fields unchanged.
                return state.copy(showFactoryReset = false, showNoInternet = false, showNoInternetOldHub = false)
            }
            26 -> {
                val state = input as JalraViaUpdateHubState
                // The empty vararg arrays give each FormattedStringResource no format arguments.
                // Status and progress text are cleared and the next button is shown.
                return state.copy(title = FormattedStringResource(2132017336, *arrayOfNulls<Any>(0)), body = FormattedStringResource(2132017335, *arrayOfNulls<Any>(0)), statusText = null, progressText = null, animation = 2131951656, showNextButton = true)
            }
            27 -> {
                val state = input as JalraViaUpdateHubState
                // Unlike opcode 26, this leaves title, body and showNextButton as they were and
                // sets only status, progress and animation.
                return state.copy(statusText = FormattedStringResource(2132019089, *arrayOfNulls<Any>(0)), progressText = FormattedStringResource(2132017330, *arrayOfNulls<Any>(0)), animation = 2131951655)
            }
            28 -> {
                val state = input as CallbacksState
                return state.copy(dialogState = CallbacksDialogState.visible)
            }
            else -> {
                val state = input as CallbacksState
                return state.copy(dialogState = CallbacksDialogState.hidden)
            }
        }
    }
}
