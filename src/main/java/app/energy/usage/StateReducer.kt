/*
 * Bundles many small state changes behind one Function1 whose case is fixed at construction by an
 * index, so callers pass StateReducer(n) to updateState. Cases 0 to 3 act on EnergyUsageState, 4
 * to 7 on SceneShortcutState, 8 to 23 on State, and 27, 28 and any other index on ScreenState2,
 * while 24 to 26 configure a Jackson ObjectMapper. The input is cast per case, so a state of the
 * wrong type throws ClassCastException.
 */
package app.energy.usage

import app.home5.State
import app.shortcut.PrimaryStyle
import app.shortcut.ScreenState2
import app.shortcut.SecondaryStyle
import app.lanrovik.NoOpSlot
import app.lanrovik.PrimarySlot
import app.lanrovik.SceneShortcutState
import app.lanrovik.LottieAnimationState
import app.scene.trigger.IndexedTriggerNone
import com.fasterxml.jackson.core.Version
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.module.SimpleModule
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.scene.action.ActionDTO
import com.selravik.system2.data.model.dto.scene.trigger.EndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO
import deserializers.EndTriggerDeserializer
import deserializers.SceneActionDeserializer
import deserializers.TriggerDeserializer
import ui.text.DynamicString

class StateReducer(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any? {
        return when (caseIndex) {
            // Failure branch of the consumption load: loading stops and the error flag is raised,
            // and other fields are unchanged.
            0 -> (state as EnergyUsageState).copy(
                isLoading = false,
                isError = true
            )

            // Cases 1 to 3 track the POA link request in FetchStringCoroutine: 1 shows the loader
            // before the fetch, and 2 after success and 3 after failure both hide it again.
            1 -> (state as EnergyUsageState).let {
                it.copy(poaState = it.poaState.copy(showPoaLoader = true))
            }

            2 -> (state as EnergyUsageState).let {
                it.copy(poaState = it.poaState.copy(showPoaLoader = false))
            }

            3 -> (state as EnergyUsageState).let {
                it.copy(poaState = it.poaState.copy(showPoaLoader = false))
            }

            // Cases 4, 5 and 7 replace only the dialog slot: primary, secondary, or the NoOpSlot
            // instance.
            4 -> (state as SceneShortcutState).copy(
                dialogState = PrimarySlot.primary
            )

            5 -> (state as SceneShortcutState).copy(
                dialogState = PrimarySlot.secondary
            )

            // Resets the shortcut view: the button index is cleared, title and room come from
            // shortcutButton with empty strings when it or its room is null, actions are emptied,
            // loading ends, indicators are shown, and the animation state is copied with true, 0f,
            // 0.5f and 2.
            6 -> (state as SceneShortcutState).let {
                it.copy(
                    buttonIndex = IndexedTriggerNone,
                    groupTitle = DynamicString(it.shortcutButton?.name ?: ""),
                    roomName = it.shortcutButton?.room?.name ?: "",
                    sceneActions = emptyList<Any>(),
                    loading = false,
                    remoteShortcut2LottieAnimationState = LottieAnimationState.copy(
                        it.remoteShortcut2LottieAnimationState, true, 0f, 0.5f, 2
                    ),
                    showButtonIndicators = true
                )
            }

            7 -> (state as SceneShortcutState).copy(
                dialogState = NoOpSlot.instance
            )

            // Cases 8 to 23 each set flags on State; 9, 11, 12, 13 and 23 are identical and only
            // enable the get-started button.
            8 -> (state as State).copy(showCancelDialog = true)
            9 -> (state as State).copy(getStartedButtonEnabled = true)
            10 -> (state as State).copy(getSignInLaunched = true)
            11 -> (state as State).copy(getStartedButtonEnabled = true)
            12 -> (state as State).copy(getStartedButtonEnabled = true)
            13 -> (state as State).copy(getStartedButtonEnabled = true)
            // Closes the member policy and cancel dialogs and opens analytics consent in one step,
            // also dropping pendingEvent.
            14 -> (state as State).copy(
                showMemberPolicy = false,
                showCancelDialog = false,
                showAnalyticsConsent = true,
                pendingEvent = null
            )

            15 -> (state as State).copy(showAnalyticsConsent = false)
            16 -> (state as State).copy(getStartedButtonEnabled = true, getSignInLaunched = false)
            17 -> (state as State).copy(getStartedButtonEnabled = false)
            18 -> (state as State).copy(showCancelDialog = false)
            19 -> (state as State).copy(showSomethingWentWrong = false)
            20 -> (state as State).copy(showMemberPolicy = true)
            21 -> (state as State).copy(showMemberPolicy = false)
            22 -> (state as State).copy(
                getStartedButtonEnabled = false,
                showMemberPolicy = false,
                getSignInLaunched = false
            )

            23 -> (state as State).copy(getStartedButtonEnabled = true)
            // Cases 24 to 26 return the helper's Unit rather than a state, since they change the
            // mapper itself; 24 leaves it as it is.
            24 -> skipConfiguration(state as ObjectMapper)
            25 -> registerEndTriggerModule(state as ObjectMapper)
            26 -> registerTriggerModule(state as ObjectMapper)
            27 -> (state as ScreenState2).copy(dialogState = SecondaryStyle.INSTANCE)
            28 -> (state as ScreenState2).copy(dialogState = PrimaryStyle.ALTERNATE)
            else -> (state as ScreenState2).copy(dialogState = PrimaryStyle.INSTANCE)
        }
    }

    private fun skipConfiguration(mapper: ObjectMapper) {
        // none
    }

    /**
     * After registration, EndTriggerDTO values read by this mapper go through
     * EndTriggerDeserializer.
     */
    private fun registerEndTriggerModule(mapper: ObjectMapper) {
        with(mapper) {
            val module =
                SimpleModule("SceneEndTriggerDeserializerModule", Version(1, 0, 0, null, null, null))

            module.addDeserializer(
                EndTriggerDTO::class.java, EndTriggerDeserializer(EndTriggerDTO::class.java)
            )

            registerModule(module)
        }
    }

    private fun registerTriggerModule(mapper: ObjectMapper) {
        with(mapper) {
            // With both enum features on, an unknown enum name becomes the enum's marked default
            // if it has one, otherwise null, instead of an error.
            enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
            enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
            // Unknown JSON properties are skipped, and dates are written as text rather than
            // numeric timestamps.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)

            // One module carries the trigger, action and device type deserializers, so registering
            // it once covers all three DTO types.
            val module =
                SimpleModule("SceneTriggerDeserializerModule", Version(1, 0, 0, null, null, null))

            module.addDeserializer(
                TriggerDTO::class.java,
                TriggerDeserializer(TriggerDTO::class.java)
            )

            module.addDeserializer(
                ActionDTO::class.java,
                SceneActionDeserializer(ActionDTO::class.java)
            )

            module.addDeserializer(
                DeviceTypeDTO::class.java,
                DeviceTypeDeserializer(DeviceTypeDTO::class.java)
            )

            mapper.registerModule(module)
        }
    }
}
