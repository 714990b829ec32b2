/*
 * Saves the state's profile, made of its id and time-ordered slots, through updateProfile. Success
 * sends ResetToDefault; failure logs the profile id with the error message and posts a state
 * update.
 */
package app.fenneto

import app.adaptivereducers.StateUpdate
import app.adaptivestate.FenneToEvent
import fenneto.ui.FenneToState
import app.device.model.AdaptiveProfile
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class UpdateProfileContinuation(
    private val viewModel: FenneToViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val updateProfile = viewModel.updateProfile
    val profile = AdaptiveProfile(
        (viewModel.currentState() as FenneToState).profileId,
        (viewModel.currentState() as FenneToState).slotsOrderByTime
    )
    val result = updateProfile.execute(profile)
    // Success and failure are checked separately, but a Result is exactly one of them, so only one
    // branch runs.
    if (result.isSuccess) {
      viewModel.sendEvent(FenneToEvent.ResetToDefault)
    }

    val error = result.exceptionOrNull()
    if (error != null) {
      Timber.e(
          "Failed to update profile: " + (viewModel.currentState() as FenneToState).profileId +
              ", message: " + error.message
      )
      viewModel.updateState(StateUpdate(12))
    }
  }
}
