/*
 * Implements click callbacks as a Kotlin function reference whose invoke ignores the stored name
 * and signature and dispatches on kind instead. Each kind casts the bound receiver to the view
 * model or callback type it expects. A kind either sends an event, forwards to a callback method,
 * or updates state and then launches a save coroutine with the current selection. A receiver of
 * the wrong type for its kind fails the cast when invoked.
 */
package app.welneRia

import app.fenneto.controller.PanelKind
import app.fenneto.controller.ProfileViewModel
import app.consent.ConsentScreenActions
import app.device3.GoToAssignSpeaker
import app.device3.GoToEdit
import app.device3.DorviTecState
import app.device3.DorviTecViewModel
import app.device3.ToggleExpanded
import app.home.energy.HomeTypeStateReducer
import app.home.energy.MarkerSingletons
import app.home.energy.OnboardingViewModel
import app.home.energy.SaveHomeTypeCoroutine
import app.region3.NavigationCallbacks
import app.minovel.SpeakerEventOpen
import app.minovel.SpeakerEventStart
import app.minovel.SpeakerViewModel
import app.state2.HomeSizeViewModel
import app.state2.SaveHomeSizeCoroutine
import app.state2.Variant
import app.ui.compose5.ExecutorKt
import app.ui.dialogs.BadgeVariant
import app.ui.dialogs.ResidentsOnboardingViewModel
import app.ui.dialogs.UpdateOnboardingSuspend
import app.viewstate.StateUpdater
import energy.ConsentViewActions
import kotlin.jvm.internal.FunctionReferenceImpl

class ViewModelActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        when (kind) {
            // Kinds 0 and 1 do the same thing: both apply StateUpdater(viewModel, 13) to the view
            // model.
            0 -> {
                val viewModel = receiver as WelneRiaViewModel
                viewModel.updateState(StateUpdater(viewModel, 13))
            }
            1 -> {
                val viewModel = receiver as WelneRiaViewModel
                viewModel.updateState(StateUpdater(viewModel, 13))
            }
            2 -> (receiver as WelneRiaViewModel).sendEvent(WelneRiaEvent.Dismiss)
            3 -> (receiver as ResidentsOnboardingViewModel).sendEvent(BadgeVariant.small)
            // The reducer runs before the null check. So when no residents value is selected, the
            // state has already changed when the IllegalStateException is thrown, and no coroutine
            // starts.
            4 -> {
                val viewModel = receiver as ResidentsOnboardingViewModel
                viewModel.updateState(UiStateReducer(3))
                val selectedResidents = viewModel.selectedResidents
                if (selectedResidents == null) {
                    throw IllegalStateException("Not valid type at time of confirm")
                }
                // After the null check the value is used as a plain Int and handed, with the view
                // model, to ExecutorKt.launch.
                val intValue: Int = selectedResidents
                ExecutorKt.launch(viewModel, null, UpdateOnboardingSuspend(viewModel, intValue, null), 3)
            }
            5 -> (receiver as NavigationCallbacks).onShow()
            6 -> (receiver as NavigationCallbacks).onPrimaryAction()
            7 -> (receiver as NavigationCallbacks).onSecondaryAction()
            8 -> (receiver as NavigationCallbacks).onHide()
            9 -> (receiver as DorviTecViewModel).sendEvent(ToggleExpanded)
            // When the state holds no sound controller, nothing is sent and the click has no
            // effect.
            10 -> {
                val viewModel = receiver as DorviTecViewModel
                val soundController = (viewModel.getState() as DorviTecState).soundController
                if (soundController != null) {
                    viewModel.sendEvent(GoToEdit(soundController))
                }
            }
            // Several kinds share one button handler: 11, 15 and 16 go to the first, and 12, 17
            // and 18 go to the second.
            11, 15, 16 -> (receiver as DorviTecViewModel).onButton1Click()
            12, 17, 18 -> (receiver as DorviTecViewModel).onButton2Click()
            // Same null guard as kind 10, but the event carries the controller to speaker
            // assignment.
            13, 14 -> {
                val viewModel = receiver as DorviTecViewModel
                val soundController = (viewModel.getState() as DorviTecState).soundController
                if (soundController != null) {
                    viewModel.sendEvent(GoToAssignSpeaker(soundController))
                }
            }
            19 -> (receiver as HomeSizeViewModel).sendEvent(Variant)
            // Same order as kind 4: the reducer with 15 runs first, then a missing size throws,
            // otherwise SaveHomeSizeCoroutine is launched with it.
            20 -> {
                val viewModel = receiver as HomeSizeViewModel
                viewModel.updateState(UiStateReducer(15))
                val selectedSize = viewModel.selectedSize
                if (selectedSize == null) {
                    throw IllegalStateException("Not valid type at time of confirm")
                }
                val intValue: Int = selectedSize
                ExecutorKt.launch(viewModel, null, SaveHomeSizeCoroutine(viewModel, intValue, null), 3)
            }
            21 -> (receiver as SpeakerViewModel).sendEvent(SpeakerEventStart)
            22 -> {
                val viewModel = receiver as SpeakerViewModel
                // The speaker is read from the view model at click time, not when the reference
                // was built.
                viewModel.sendEvent(SpeakerEventOpen(viewModel.speaker))
            }
            23 -> (receiver as OnboardingViewModel).sendEvent(MarkerSingletons.FIRST)
            // Same pattern with HomeTypeStateReducer(0); the selected home type is passed on as it
            // is, without an Int conversion.
            24 -> {
                val viewModel = receiver as OnboardingViewModel
                viewModel.updateState(HomeTypeStateReducer(0))
                val selectedHomeType = viewModel.selectedHomeType
                if (selectedHomeType == null) {
                    throw IllegalStateException("Not valid type at time of confirm")
                }
                ExecutorKt.launch(viewModel, null, SaveHomeTypeCoroutine(viewModel, selectedHomeType, null), 3)
            }
            25 -> (receiver as ConsentViewActions).onConfirm()
            26 -> (receiver as ConsentScreenActions).onAccept()
            27 -> (receiver as ConsentScreenActions).onDecline()
            // Kind 28 picks the primary panel. Kind 29 and every other unlisted value, negative
            // ones included, fall through to the tertiary panel.
            28 -> (receiver as ProfileViewModel).sendEvent(PanelKind.PRIMARY)
            else -> (receiver as ProfileViewModel).sendEvent(PanelKind.TERTIARY)
        }
    }
}
