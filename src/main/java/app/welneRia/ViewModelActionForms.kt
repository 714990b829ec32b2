package app.welneRia

import app.state2.HomeSizeViewModel
import app.ui.dialogs.ResidentsOnboardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// ViewModelActionRef's residents (kind 4) and home size (kind 20) steps in the forms they call.

/** The residents count the dialog shows now: what its confirm button saves. */
internal val ResidentsOnboardingViewModel.selectedResidents: Int?
    get() = currentState().residents

/**
 * The residents save as the coroutine body kind 4 launches in the view model's scope (the compiled step's
 * form: view model, count, continuation slot left null): the dialog's UpdateOnboardingSuspend.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun UpdateOnboardingSuspend(
    viewModel: ResidentsOnboardingViewModel,
    personCount: Int,
    completion: Continuation<*>?,
): suspend (CoroutineScope) -> Unit = { app.ui.dialogs.UpdateOnboardingSuspend(viewModel, personCount)() }

/** The home size the step shows now (the state's size; none while it is still loading, -1). */
internal val HomeSizeViewModel.selectedSize: Int?
    get() = state.value.size.takeIf { it >= 0 }

/** The home size save as kind 20 launches it (view model, size, continuation slot left null). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun SaveHomeSizeCoroutine(
    viewModel: HomeSizeViewModel,
    homeSize: Int,
    completion: Continuation<*>?,
): suspend (CoroutineScope) -> Unit = app.state2.SaveHomeSizeCoroutine(viewModel, homeSize)

// ViewModelActionRef's home size back (kind 19) and consent answers (kinds 25 to 27).

/** The home size step's back (kind 19; kind 20 is its confirm, as kinds 23 and 24 are the home type's): leaves the step. */
@Suppress("ObjectPropertyName")
internal val Variant: app.onboarding.homesize.HomeSizeEvent = app.onboarding.homesize.HomeSizeNavigation.BACK

/** The energy consent promo's confirm (kind 25): moves on with the consent as chosen (onProceed). */
internal fun energy.ConsentViewActions.onConfirm() = onProceed()

/** The terms accepted (kind 26). */
internal fun app.consent.TermsActions.onAccept() = accept()

/** The terms declined (kind 27): the screen is left without accepting. */
internal fun app.consent.TermsActions.onDecline() = onBack()

/** The sound controller screen's current state, in the call form kinds 13 and 14 read it by. */
internal fun app.device3.DorviTecViewModel.getState(): Any? = currentState()

/** The state's sound controller (soundController2), under the name kinds 13 and 14 read it by. */
internal val app.device3.DorviTecState.soundController: app.device.model.SoundController2? get() = soundController2
