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
